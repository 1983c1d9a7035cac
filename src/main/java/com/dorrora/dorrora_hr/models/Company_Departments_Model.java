/*
 * Holds one department name with its employee count, which Gson maps from ColName and ColCount,
 * the same key pair that Average_Staff_Age_Model uses.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Company_Departments_Model implements Serializable {

    @SerializedName("ColName")
    String department_name;

    @SerializedName("ColCount")
    int employee_num;

    public int getEmployee_num() {
        return employee_num;
    }

    public String getDepartment_name() {
        return department_name;
    }
}
