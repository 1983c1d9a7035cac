/*
 * Wraps one list of traffic line records, returned as stored by its getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Traffic_Lines_Model;

import java.util.ArrayList;

public class Traffic_Lines_Return {
    ArrayList<Traffic_Lines_Model> traffic_line;

    public ArrayList<Traffic_Lines_Model> getTraffic_line() {
        return traffic_line;
    }
}
