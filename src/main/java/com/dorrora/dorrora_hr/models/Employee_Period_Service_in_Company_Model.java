/*
 * Gson fills this from ColName, ColCount and ColOrder: a service_period label, an employee count
 * and an order value.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Employee_Period_Service_in_Company_Model implements Serializable {
    @SerializedName("ColName")
    String service_period;
    @SerializedName("ColCount")
    int employee_num;
    /**
     * ColOrder has no annotation, so its JSON key must match the field name exactly, including
     * case.
     */
    int ColOrder;

    public String getService_period() {
        return service_period;
    }

    public int getEmployee_num() {
        return employee_num;
    }

    public int getColOrder() {
        return ColOrder;
    }
}
