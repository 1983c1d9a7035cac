/*
 * Gson maps one ranked row, reading ColName into employee_name, ColValue into discounts_val and
 * ColCount into discounts_num.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Highest_Employees_Discounts_Model implements Serializable {
    @SerializedName("ColName")
    String employee_name;
    @SerializedName("ColValue")
    double discounts_val;
    /**
     * ColCount and ColValue are independent keys; nothing here ties the count to the value.
     */
    @SerializedName("ColCount")
    int discounts_num;

    public int getDiscounts_num() {
        return discounts_num;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public double getDiscounts_val() {
        return discounts_val;
    }
}
