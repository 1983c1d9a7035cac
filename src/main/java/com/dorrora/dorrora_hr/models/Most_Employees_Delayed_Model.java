/*
 * Gson fills one ranked row, reading ColName into employee_name, ColCount into delayed_num and
 * WorkID into employee_id.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Most_Employees_Delayed_Model implements Serializable {
    @SerializedName("ColName")
    String employee_name;
    @SerializedName("ColCount")
    int delayed_num;
    /**
     * The JSON key WorkID, not employee_id, fills this double, so 57 prints as 57.0.
     */
    @SerializedName("WorkID")
    double employee_id;

    public String getEmployee_name() {
        return employee_name;
    }

    public int getDelayed_num() {
        return delayed_num;
    }

    public double getEmployee_id() {
        return employee_id;
    }
}
