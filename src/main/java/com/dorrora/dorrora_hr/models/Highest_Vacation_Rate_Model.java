/*
 * Gson fills one row with an employee name, a vacation count and an id from the keys ColName,
 * ColCount and id.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Highest_Vacation_Rate_Model implements Serializable {
    @SerializedName("ColName")
    String employee_name;
    @SerializedName("ColCount")
    int vacation_num;
    /**
     * The annotation makes the JSON id key fill employee_id; a key named employee_id would be
     * ignored.
     */
    @SerializedName("id")
    double employee_id;

    public int getVacation_num() {
        return vacation_num;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public double getEmployee_id() {
        return employee_id;
    }
}
