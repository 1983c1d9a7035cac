/*
 * Gson maps ColName to date, a raw string, and ColCount to extra_hours, an int.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Total_Extra_Hours_Per_Month_Model implements Serializable {
    @SerializedName("ColName")
    String date;
    /**
     * Hours are whole numbers here, so a fractional ColCount such as 1.5 fails parsing.
     */
    @SerializedName("ColCount")
    int extra_hours;

    public int getExtra_hours() {
        return extra_hours;
    }

    public String getDate() {
        return date;
    }
}
