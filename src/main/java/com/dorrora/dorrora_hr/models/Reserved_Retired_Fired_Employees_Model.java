/*
 * Holds one employee row with EmployeeNum, EmployeeName, note, HiringDate, and a stop date that
 * Gson reads from the JSON key dt.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reserved_Retired_Fired_Employees_Model implements Serializable {
    int EmployeeNum;
    String EmployeeName,note,HiringDate;

    public String getEmployeeName() {
        return EmployeeName;
    }

    public int getEmployeeNum() {
        return EmployeeNum;
    }

    /**
     * Gson reads the dt key into stop_date; the annotation works wherever the field sits in the
     * class.
     */
    @SerializedName("dt")
    String stop_date;

    public String getStop_date() {
        return stop_date;
    }

    public String getNote() {
        return note;
    }

    public String getHiringDate() {
        return HiringDate;
    }
}
