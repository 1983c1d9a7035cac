package com.dorrora.dorrora_hr.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class PieFomat1 implements IAxisValueFormatter {

    private ArrayList<String> dates;

    public PieFomat1(ArrayList<String> dates) {
        this.dates = dates;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (dates == null || value < 0 || index >= dates.size() || dates.get(index) == null) {
            return "";
        }
        String date = dates.get(index);
        if (date.length() > 7) {
            return date.substring(0, 7);
        }
        return date;
    }
}
