/*
 * Gson maps ColName to month_name and ColCount to absence_rate for one month row.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Monthly_Absence_Rate_Model implements Serializable {
    @SerializedName("ColName")
    String month_name;
    /**
     * Because absence_rate is an int, a fractional value such as 2.5 fails parsing rather than
     * rounding.
     */
    @SerializedName("ColCount")
    int absence_rate;

    public String getMonth_name() {
        return month_name;
    }

    public int getAbsence_rate() {
        return absence_rate;
    }
}
