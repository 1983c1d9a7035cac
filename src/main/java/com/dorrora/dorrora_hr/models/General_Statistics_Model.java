/*
 * Gson fills one summary row, reading Counts into num_of_employees and AvgAge and AvgSalary by
 * their own names.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class General_Statistics_Model implements Serializable {
    @SerializedName("Counts")
    int num_of_employees;
    /**
     * AvgAge is an int, so a JSON value such as 34.6 fails parsing rather than truncating to 34.
     */
    int AvgAge;
    double AvgSalary;

    public int getNum_of_employees() {
        return num_of_employees;
    }

    public int getAvgAge() {
        return AvgAge;
    }

    public double getAvgSalary() {
        return AvgSalary;
    }
}
