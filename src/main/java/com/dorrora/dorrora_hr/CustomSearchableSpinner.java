/*
 * Lets a tap on the library's searchable spinner go through only once until a delayed reset, using
 * a static flag and disabling the touched view meanwhile.
 */
package com.dorrora.dorrora_hr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

@SuppressLint("ParcelCreator")
public class CustomSearchableSpinner extends SearchableSpinner implements Parcelable {
    /**
     * Set only by the one-argument constructor; the other constructors leave it null.
     */
    Context context;

    public CustomSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomSearchableSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public CustomSearchableSpinner(Context context) {

        super(context);
        this.context = context;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
    }

    /**
     * Static, so it is shared by every instance.
     */
    public static boolean isSpinnerDialogOpen = false;

    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        // Only a release with the flag clear reaches the library; that path posts no reset and
        // relies on one posted by an earlier event, such as the same tap's ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setEnabled(false);
            if (!isSpinnerDialogOpen) {
                isSpinnerDialogOpen = true;
                return super.onTouch(v, event);
            }
        }

        // Every other event is consumed, and 500 ms later it clears the flag and re-enables the
        // view.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                isSpinnerDialogOpen = false; // delayed reset to false
                v.setEnabled(true);
            }
        }, 500);

        return true;
    }


}
