/*
 * Gson fills one ranked row, reading ColName into employee_name, ColCount into absence_number and
 * WorkID into employee_id.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Most_Employees_Absence_Model implements Serializable {
    @SerializedName("ColName")
    String employee_name;
    @SerializedName("ColCount")
    int absence_number;
    /**
     * employee_id is a double, so an integer WorkID such as 57 reads back as 57.0.
     */
    @SerializedName("WorkID")
    double employee_id;

    public String getEmployee_name() {
        return employee_name;
    }

    public int getAbsence_number() {
        return absence_number;
    }

    public double getEmployee_id() {
        return employee_id;
    }
}
