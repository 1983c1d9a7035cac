/*
 * Gson maps ColName to appointment_date, kept as a raw string, and ColCount to appointment_num.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class New_Appointment_Rate_Model implements Serializable {
    @SerializedName("ColName")
    String appointment_date;
    @SerializedName("ColCount")
    int appointment_num;

    public int getAppointment_num() {
        return appointment_num;
    }

    public String getAppointment_date() {
        return appointment_date;
    }
}
