/*
 * Read-only row for one employee item movement with ItemType, Name, dt, dealing, note, and num,
 * value, Counts and TotalVal amounts.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Incentive_Movement_Instant_Rewards_Discount_Movement_Model implements Serializable {
    /**
     * TotalVal is stored as sent rather than computed from value and Counts, so value 50 with
     * Counts 3 reads 150 only if the source says 150.
     */
    double num,value,Counts,TotalVal;
    String ItemType,dt,dealing,note,Name,EmployeeName;
    int EmployeeNum;

    public String getItemType() {
        return ItemType;
    }

    public String getDt() {
        return dt;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getDealing() {
        return dealing;
    }

    public String getNote() {
        return note;
    }

    public double getNum() {
        return num;
    }

    public double getValue() {
        return value;
    }

    public double getCounts() {
        return Counts;
    }

    public double getTotalVal() {
        return TotalVal;
    }

    public String getName() {
        return Name;
    }

    public int getEmployeeNum() {
        return EmployeeNum;
    }
}
