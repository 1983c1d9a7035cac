/*
 * Gson maps the JSON keys ColName and ColCount onto a nationality name and its employee count.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Employee_Nationality_Model implements Serializable {
    @SerializedName("ColName")
    String nationality_name;
    /**
     * ColCount is read as an int, so a fractional value such as 3.5 makes Gson fail instead of
     * rounding.
     */
    @SerializedName("ColCount")
    int employee_num;

    public int getEmployee_num() {
        return employee_num;
    }

    public String getNationality_name() {
        return nationality_name;
    }
}
