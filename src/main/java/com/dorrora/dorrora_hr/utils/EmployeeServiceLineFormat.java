/*
 * Adds nothing to EmployeeAverageageBarChartFormate; only passes the period labels through.
 */
package com.dorrora.dorrora_hr.utils;

import java.util.ArrayList;

public class EmployeeServiceLineFormat extends EmployeeAverageageBarChartFormate {

    public EmployeeServiceLineFormat(ArrayList<String> periods) {
        super(periods);
    }
}
