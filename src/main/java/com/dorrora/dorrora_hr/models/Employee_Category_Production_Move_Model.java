/*
 * Holds one per-employee item row with ItemNumber, ItemName, EmployeeName, Dt, and qty, cost and
 * total amounts, read through plain getters.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Category_Production_Move_Model implements Serializable {
    double qty;
    double cost;
    double total;
    String ItemNumber,ItemName,EmployeeName,Dt;
    int EmployeeNumber;

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getItemNumber() {
        return ItemNumber;
    }

    public String getDt() {
        return Dt;
    }

    public double getCost() {
        return cost;
    }

    public double getQty() {
        return qty;
    }

    /**
     * total is returned as stored; nothing here multiplies qty by cost, so the value depends
     * entirely on what filled the field.
     */
    public double getTotal() {
        return total;
    }
}
