/*
 * Gson maps ColName to month_name and ColCount to traffic_line_num for one month row, and a
 * missing key leaves its field null or 0.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Monthly_Traffic_line_Number_Model implements Serializable {
    @SerializedName("ColName")
    String month_name;
    @SerializedName("ColCount")
    int traffic_line_num;

    public String getMonth_name() {
        return month_name;
    }

    public int getTraffic_line_num() {
        return traffic_line_num;
    }
}
