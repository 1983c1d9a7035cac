/*
 * A TextView that applies the font/dorrora.ttf asset from both its code and XML constructors.
 */
package com.dorrora.dorrora_hr.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class DorroraTextView extends TextView {

    public DorroraTextView(Context context) {
        super(context);
        // Each new view loads the font from assets again; nothing is cached between instances.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/dorrora.ttf"));
    }

    public DorroraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/dorrora.ttf"));
    }
}
