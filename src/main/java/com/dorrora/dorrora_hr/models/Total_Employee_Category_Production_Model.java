/*
 * Read-only totals row per employee and item with qty, cost, total, counts, id, and item and
 * employee names.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Total_Employee_Category_Production_Model implements Serializable {
    /**
     * total and counts arrive precomputed, so with qty 4 and cost 2.5, total reads 10 only if the
     * source sent 10.
     */
    double qty,cost,total,id;
    int EmployeeNumber,counts;
    String ItemNumber,ItemName,EmployeeName;

    public double getId() {
        return id;
    }

    public double getTotal() {
        return total;
    }

    public double getCost() {
        return cost;
    }

    public double getQty() {
        return qty;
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

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }

    public int getCounts() {
        return counts;
    }
}
