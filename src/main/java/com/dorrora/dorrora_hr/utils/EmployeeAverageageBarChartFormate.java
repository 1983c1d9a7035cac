package com.dorrora.dorrora_hr.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

//the label of entry x is labels.get(x); axis values between the entries get no label
public class EmployeeAverageageBarChartFormate implements IAxisValueFormatter {

    private ArrayList<String> labels;

    public EmployeeAverageageBarChartFormate(ArrayList<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        // Negative values are checked separately because (int) -0.5 is 0. Fractions such as 1.5,
        // indexes past the list and null labels all show as empty.
        if (value < 0 || value != index || index >= labels.size() || labels.get(index) == null) {
            return "";
        }
        return labels.get(index);
    }
}
