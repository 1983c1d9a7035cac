// Stand-in for com.toptoche.searchablespinner:searchablespinnerlibrary, which no registry here serves:
// a plain Spinner that, when tapped, lists its adapter's items in a plain AlertDialog (no search box).
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class SearchableSpinner extends Spinner implements View.OnTouchListener {

    /**
     * Title and button text stay null until set, which leaves the dialog untitled; the library's
     * dialog falls back to a default title and close-button text instead.
     */
    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPositiveButton(String text) {
        this.positiveButton = text;
    }

    public String getPositiveButton() {
        return positiveButton;
    }

    /** On ACTION_UP, opens the item dialog when an adapter is set. Always consumes the event. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SpinnerAdapter adapter = getAdapter();
            if (adapter != null) {
                showItemDialog(adapter);
            }
        }
        return true;
    }

    private void showItemDialog(SpinnerAdapter adapter) {
        CharSequence[] items = new CharSequence[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(adapter.getItem(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setSelection(which);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
