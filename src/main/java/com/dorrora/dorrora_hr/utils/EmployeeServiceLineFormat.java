package com.dorrora.dorrora_hr.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class EmployeeServiceLineFormat implements IAxisValueFormatter {

    private ArrayList<String> periods;

    public EmployeeServiceLineFormat(ArrayList<String> periods) {
        this.periods = periods;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (periods == null || value < 0 || index >= periods.size() || periods.get(index) == null) {
            return "";
        }
        return periods.get(index);
    }
}
