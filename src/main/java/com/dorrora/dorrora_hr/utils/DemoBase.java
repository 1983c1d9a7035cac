/*
 * Static light and regular Typeface slots, null until some code assigns them.
 */
package com.dorrora.dorrora_hr.utils;

import android.graphics.Typeface;

public class DemoBase {
    public static Typeface mTfLight, mTfRegular;
}
