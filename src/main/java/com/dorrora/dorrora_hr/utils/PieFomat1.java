package com.dorrora.dorrora_hr.utils;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;

//dates shown as yyyy-MM, as the charts' tap toasts show them
public class PieFomat1 extends EmployeeAverageageBarChartFormate {

    public PieFomat1(ArrayList<String> dates) {
        super(dates);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String date = super.getFormattedValue(value, axis);
        return date.length() > 7 ? date.substring(0, 7) : date;
    }
}
