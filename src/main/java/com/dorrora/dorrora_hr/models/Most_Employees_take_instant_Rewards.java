/*
 * Gson fills one ranked row, reading ColName into employee_name, ColCount into rewards_num and
 * ColValue into rewards_val.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Most_Employees_take_instant_Rewards implements Serializable {
    @SerializedName("ColName")
    String employee_name;
    @SerializedName("ColCount")
    int rewards_num;
    /**
     * ColValue may be fractional, but ColCount must be a whole number or Gson fails to parse it.
     */
    @SerializedName("ColValue")
    double rewards_val;

    public int getRewards_num() {
        return rewards_num;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public double getRewards_val() {
        return rewards_val;
    }
}
