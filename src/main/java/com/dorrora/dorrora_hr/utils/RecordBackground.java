/*
 * Stripes table rows: cells at even positions turn white and cells at odd positions light purple,
 * applied to every cell passed.
 */
package com.dorrora.dorrora_hr.utils;

import android.graphics.Color;
import android.view.View;

public class RecordBackground {

    //even and odd records get different colors
    public void setRecordBackground(int position, View... cells) {
        int color = position % 2 == 0 ? Color.WHITE : Color.argb(255, 237, 231, 246);
        for (View cell : cells) {
            cell.setBackgroundColor(color);
        }
    }
}
