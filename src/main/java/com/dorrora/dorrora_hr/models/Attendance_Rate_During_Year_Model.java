/*
 * Pairs a month label with an attendance rate. Gson fills them from the JSON keys ColName and
 * ColCount, so the Java field names can change freely, but the annotation values must match the
 * response.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendance_Rate_During_Year_Model implements Serializable {
    @SerializedName("ColName")
    String month_name;
    @SerializedName("ColCount")
    double attendance_rate;


    public String getMonth_name(){return  month_name;}
    public double getAttendance_rate(){return  attendance_rate;}
}
