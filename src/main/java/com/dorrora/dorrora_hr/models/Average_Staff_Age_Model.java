/*
 * Holds an age band label and its employee count, which Gson reads from the JSON keys ColName and
 * ColCount into a String and an int.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Average_Staff_Age_Model implements Serializable {

    @SerializedName("ColName")
    String staff_age;
    @SerializedName("ColCount")
    int employee_num;

    public  String getStaff_age(){return  staff_age;}
    public  int getEmployee_num(){return  employee_num;}
}
