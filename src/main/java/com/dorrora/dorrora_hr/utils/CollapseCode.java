/*
 * Collects UI helpers for the HR screens: YoYo animations on views, Snackbars and AlertDialogs
 * whose text is drawn in the bundled font through CustomTypefaceSpan, styled spinner adapters,
 * button enable/disable styling, date-range filling for a period spinner, and SharedPreferences
 * flags plus a network check. Methods take the Activity or View they act on and can be called in
 * any order on a fresh instance. They share instance fields (typeface, bar, bar_text, alertDialog)
 * that each call reloads or overwrites, and static preferences/editor fields shared by all
 * instances. setPeriod depends on the order of R.array.period_spinner, and the two data-response
 * methods feed the adapter builders and ButtonState.
 */
package com.dorrora.dorrora_hr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.models.Branch_Data_Model;
import com.dorrora.dorrora_hr.models.Employee_Data_Model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Has no explicit constructor; the fields below carry the last font, snackbar, text and dialog
 * between calls on the same instance.
 */
public class CollapseCode {

   /**
    * Last snackbar built by show_dimissBar; the action listeners dismiss whatever this field holds
    * at the moment they are tapped.
    */
   public Snackbar bar ;
   /**
    * Font reloaded from assets by each UI method before use; the adapters read this field whenever
    * they draw a row.
    */
   Typeface typeface ;
   AlertDialog alertDialog ;
   /**
    * Scratch spanned text: bar_text is rebuilt for each title, message and button label in turn,
    * so only its latest value means anything after a call.
    */
   SpannableString bar_text,bar_button ;
   MediaPlayer mp ;
   /**
    * Static, so every instance and both static methods share and overwrite the last preferences
    * and editor they opened.
    */
   static   SharedPreferences preferences ;
    static SharedPreferences.Editor editor;

    /**
     * Maps a numeric code to a YoYo technique played once for time milliseconds. Codes 1 (Landing)
     * and 8 (ZoomInUp) animate each view passed; codes 0 and 2 to 7 animate only the first view,
     * so they need at least one; any other code does nothing. For example setAnimation(500, 8, a,
     * b) zooms both a and b in over half a second.
     */
    public void setAnimation(int time , int animation , View ...view){
        if (animation == 1){
            for (int i = 0 ; i < view.length ; i++) {
                // repeat(0) plays the animation a single time.
                YoYo.with(Techniques.Landing).duration(time).repeat(0).playOn(view[i]);
            }
        }

        else if (animation ==2)
            YoYo.with(Techniques.BounceInRight).duration(time).repeat(0).playOn(view[0]);

        else if (animation ==3)
            YoYo.with(Techniques.SlideInUp).duration(time).repeat(0).playOn(view[0]);

        else if (animation ==5)
            YoYo.with(Techniques.BounceIn).duration(time).repeat(0).playOn(view[0]);

        else if (animation ==6)
            YoYo.with(Techniques.RollIn).duration(time).repeat(0).playOn(view[0]);

        else if (animation ==7)
            YoYo.with(Techniques.BounceInLeft).duration(time).repeat(0).playOn(view[0]);


        else if (animation ==8){
            for (int i = 0 ; i < view.length ; i++) {
                YoYo.with(Techniques.ZoomInUp).duration(time).repeat(0).playOn(view[i]);
            }
        }

        else if (animation ==4)
            YoYo.with(Techniques.DropOut).duration(time).repeat(0).playOn(view[0]);

        else if (animation ==0)
            YoYo.with(Techniques.TakingOff).duration(time).repeat(0).playOn(view[0]);

    }

    /**
     * Single-view form using the same codes as the varargs version except 8; code 8 and unknown
     * codes do nothing here.
     */
    public void setAnimation(View view, int time , int animation){
        if (animation == 1)
            YoYo.with(Techniques.Landing).duration(time).repeat(0).playOn(view);

        else if (animation ==2)
            YoYo.with(Techniques.BounceInRight).duration(time).repeat(0).playOn(view);

        else if (animation ==3)
            YoYo.with(Techniques.SlideInUp).duration(time).repeat(0).playOn(view);

        else if (animation ==5)
            YoYo.with(Techniques.BounceIn).duration(time).repeat(0).playOn(view);

        else if (animation ==6)
            YoYo.with(Techniques.RollIn).duration(time).repeat(0).playOn(view);

        else if (animation ==7)
            YoYo.with(Techniques.BounceInLeft).duration(time).repeat(0).playOn(view);

        else if (animation ==4)
            YoYo.with(Techniques.DropOut).duration(time).repeat(0).playOn(view);

        else if (animation ==0)
            YoYo.with(Techniques.TakingOff).duration(time).repeat(0).playOn(view);

    }

    /**
     * Picks a localized message by key, sets it in the bundled font, and shows it on a snackbar
     * 600 ms later. A one-second bar is built first; the "success" and "No Data to Show !" keys
     * replace it with an indefinite bar that stays until its OK action is tapped. A key matching
     * no case leaves bar_text at its previous value, which is null if nothing on this instance has
     * set it yet.
     */
    public void show_dimissBar(String key , View view , Activity c){
        typeface = Typeface.createFromAsset(c.getAssets(),"font/dorrora.ttf");
        // 1000 is a duration in milliseconds rather than a LENGTH_ constant, so this default bar
        // hides itself after one second.
        bar = Snackbar.make(view,"", 1000)
                .setActionTextColor(Color.WHITE)
                ;
        // The background colour belongs to this bar's own view, so each replacement bar below has
        // to set it again.
        bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
        switch (key){
            case "success" :
                // Replacing bar discards the default one; the listener refers to the field, so it
                // dismisses whatever bar holds when it is tapped.
                bar = Snackbar.make(view,"", Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.WHITE)
                        ;
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
                bar_text = new SpannableString(c.getResources().getString(R.string.data_loaded));
                // The span covers the whole string from 0 to its length, and EXCLUSIVE_INCLUSIVE
                // also extends it to text appended at the end.
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setAction(c.getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bar.dismiss();
                    }
                });
                break;
            case "failed" :
                bar_text = new SpannableString(c.getResources().getString(R.string.failed));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The retry label only dismisses the bar; nothing is retried here, and this bar
                // keeps the one-second default duration.
                bar.setAction(c.getResources().getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bar.dismiss();
                    }
                });
                break;
            // No action button is added, so this text shows on the one-second bar, which hides
            // itself.
            case "unsuccess" :
                bar_text = new SpannableString(c.getResources().getString(R.string.unsuccess));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Data to Show !" :
                bar = Snackbar.make(view,"", Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.WHITE)
                ;
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
                bar_text = new SpannableString(c.getResources().getString(R.string.no_data));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setAction(c.getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       bar.dismiss();
                    }
                });
                break;
            // These Arabic keys display a literal string rather than a string resource, so their
            // text does not follow the app's localized resources.
            case "لا يوجد بنود" :
                bar_text = new SpannableString("لا يوجد بنود");
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Branches Found !" :
                bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Employees for this Branch." :
                bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Categories for this Branch." :
                bar_text = new SpannableString(c.getResources().getString(R.string.no_category));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "تحت الإنشاء!" :
                bar_text = new SpannableString("تحت الإنشاء !");
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0,  bar_text.length()
                        ,        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;

        }

        bar.setText(bar_text);
            // new Handler() binds to the calling thread's Looper, so the caller must be on a
            // looper thread such as the UI thread; show() runs 600 ms later on that thread, by
            // which time bar may already hold a bar from a later call.
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {

                    bar.show();
                }
            }, 600);

    }

   /**
    * Spinner adapter over the R.array.period_spinner labels, drawn centered in the bundled font,
    * with 12sp text in the closed spinner and 13sp in the drop-down rows. setPeriod matches the
    * selected label against the same array, so both must read the same resource.
    */
   public ArrayAdapter<String> InitializePeriodAdapter(Activity activity) {
       typeface = Typeface.createFromAsset(activity.getAssets(),"font/dorrora.ttf");
       return new ArrayAdapter<String>(activity , android.R.layout.simple_spinner_item , activity.getResources().getStringArray(R.array.period_spinner)){
           @Override
           public View getView(int position, View convertView, ViewGroup parent) {
               // The cast holds because simple_spinner_item's root is a TextView; a layout with
               // another root view would throw ClassCastException.
               View v = super.getView(position, convertView, parent);
               ((TextView) v).setTypeface(typeface);
               ((TextView) v).setGravity(Gravity.CENTER);
               ((TextView) v).setTextSize(12);

               return v;
           }

           // Lacks @Override but still overrides ArrayAdapter.getDropDownView because the
           // signature matches.
           public View getDropDownView(int position, View convertView, ViewGroup parent) {
               View v =super.getDropDownView(position, convertView, parent);
               ((TextView) v).setTypeface(typeface);
               ((TextView) v).setGravity(Gravity.CENTER);
               ((TextView) v).setTextSize(13);
               return v;
           }
       };
   }

    /**
     * Same styling as the period adapter, backed directly by the caller's list; each row shows the
     * model's toString() text, as ArrayAdapter does for items that are not CharSequence.
     */
    public ArrayAdapter<Branch_Data_Model> InitializeBranchAdapter(Activity activity , ArrayList<Branch_Data_Model> list) {
        typeface = Typeface.createFromAsset(activity.getAssets(),"font/dorrora.ttf");
        return new ArrayAdapter<Branch_Data_Model>(activity , android.R.layout.simple_spinner_item , list){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTypeface(typeface);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setTextSize(12);

                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v =super.getDropDownView(position, convertView, parent);
                ((TextView) v).setTypeface(typeface);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setTextSize(13);
                return v;
            }
        };
    }

    /**
     * Employee version of the branch adapter; ArrayAdapter keeps the given list, so later changes
     * to it appear after notifyDataSetChanged().
     */
    public ArrayAdapter<Employee_Data_Model> InitializeEmployeeAdapter(Activity activity , ArrayList<Employee_Data_Model> list) {
        typeface = Typeface.createFromAsset(activity.getAssets(),"font/dorrora.ttf");
        return new ArrayAdapter<Employee_Data_Model>(activity , android.R.layout.simple_spinner_item , list){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTypeface(typeface);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setTextSize(12);

                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v =super.getDropDownView(position, convertView, parent);
                ((TextView) v).setTypeface(typeface);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setTextSize(13);
                return v;
            }
        };
    }

    /**
     * Applies the enabled look (button drawable, white text) or the disabled look (inactive
     * drawable, grey 158,158,158 text) together with the matching enabled flag; any other state
     * string leaves the button unchanged.
     */
    public void ButtonState(Button button, String state) {
        switch (state) {
            case "enable":
                button.setBackgroundResource(R.drawable.button);
                button.setTextColor(Color.WHITE);
                button.setEnabled(true);
                break;
            case "disable":
                button.setBackgroundResource(R.drawable.in_active_button);
                button.setTextColor(Color.argb(255, 158, 158, 158));
                button.setEnabled(false);
                break;
        }
    }

    /**
     * Sets the clickable flag on each view given; with no views it does nothing.
     */
    public void setClickable (boolean status , View ...view){
        for (int i =0 ; i < view.length ; i++){
            view[i].setClickable(status);
        }
    }

    /**
     * Varargs form of ButtonState applied to each button; an unknown state changes none of them.
     */
    public void MultiButtonState(String state, Button ...button) {
        switch (state) {
            case "enable":
                for (int i = 0 ; i < button.length ; i++) {
                    button[i].setBackgroundResource(R.drawable.button);
                    button[i].setTextColor(Color.WHITE);
                    button[i].setEnabled(true);
                }
                break;
            case "disable":
                for (int i = 0 ; i < button.length ; i++) {
                    button[i].setBackgroundResource(R.drawable.in_active_button);
                    button[i].setTextColor(Color.argb(255, 158, 158, 158));
                    button[i].setEnabled(false);
                }
                break;
        }
    }

    /**
     * Fills the from/to TextViews with a date range for the chosen period label, found by matching
     * entries 1 to 13 of R.array.period_spinner in order; entry 0 or any other text leaves both
     * fields untouched. Fixed boundaries come from setfromDate/settoDate without zero padding
     * (2024-1-1), while ends at today use the yyyy-MM-dd formatter (2024-03-05), so one range can
     * mix both styles.
     */
    public void setPeriod(String period  , Activity activity , TextView from , TextView to){
        Date date = new Date();

        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        SimpleDateFormat dfDate  = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Entry 1: the whole previous calendar year, e.g. during 2024 from 2023-1-1 to 2023-12-31.
        if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[1])){
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR) - 1;
            setfromDate(from ,currentYear + "" , "1" , "1");
            settoDate(to ,currentYear + "" , "12" , "31");
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[2])){
            // Entry 2: start of the previous year up to today, e.g. on 2024-03-05 from 2023-1-1 to
            // 2024-03-05.
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR) - 1;
            setfromDate(from ,currentYear + "" , "1" , "1");
            to.setText(dfDate.format(GregorianCalendar.getInstance().getTime()));

        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[3])){
            // Entry 3: the whole current year.
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            setfromDate(from ,currentYear + "" , "1" , "1");
            settoDate(to ,currentYear + "" , "12" , "31");

        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[4])){
            // Entries 4 to 7 are the quarters of the current year; each end is the first day of
            // the next quarter, e.g. the first quarter runs 2024-1-1 to 2024-4-1.
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            setfromDate(from ,currentYear + "" , "1" , "1");
            settoDate(to ,currentYear + "" , "4" , "1");
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[5])){
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            setfromDate(from ,currentYear + "" , "4" , "1");
            settoDate(to ,currentYear + "" , "7" , "1");
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[6])){
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            setfromDate(from ,currentYear + "" , "7" , "1");
            settoDate(to ,currentYear + "" , "10" , "1");
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[7])){
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            setfromDate(from ,currentYear + "" , "10" , "1");
            // The fourth quarter ends in the next year: in 2024 it runs from 2024-10-1 to
            // 2025-1-1.
            settoDate(to ,(currentYear + 1 ) + "" , "1" , "1");
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[8])){
            // Entry 8: from the first day of the month three months back until today; add()
            // crosses the year boundary, so on 2024-02-15 the start is 2023-11-1.
            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.MONTH, -3);
            // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month number written
            // into the text.
            int Month = cal1.get(Calendar.MONTH) + 1;
            setfromDate(from ,cal1.get(Calendar.YEAR) + ""  ,Month + "","1" );
            to.setText(dfDate.format(GregorianCalendar.getInstance().getTime()));

        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[9])){
            // Entry 9: like entry 8 but two months back, e.g. on 2024-02-15 from 2023-12-1 to
            // today.
            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.MONTH, -2);
            int Month = cal1.get(Calendar.MONTH) + 1;
            setfromDate(from ,cal1.get(Calendar.YEAR) + ""  ,Month + "","1" );
            to.setText(dfDate.format(GregorianCalendar.getInstance().getTime()));
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[10])){
            // Entry 10: the whole previous month. On 2024-01-10 cal1 becomes 2023-12-10, giving
            // 2023-12-1 to 2023-12-31.
            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.MONTH, -1);
            int Month = cal1.get(Calendar.MONTH) + 1;
            int year = cal1.get(Calendar.YEAR);
            Calendar.getInstance().getActualMaximum(Month);
            // The end day is chosen after the start is written; February takes cal1's actual
            // maximum, e.g. 29 in 2024 and 28 in 2023.
            setfromDate(from ,year + ""  ,Month + "","1" );
            // months with 30 days: June, November, April, September
            if (Month - 5 == 1 || Month - 10 == 1 || Month == 4 || Month == 9)
                settoDate(to ,year + ""  ,Month + "","30" );
            else if (Month == 2)
                settoDate(to ,year + ""  ,Month + "",cal1.getActualMaximum(Calendar.DAY_OF_MONTH) + "" );
            else
                settoDate(to ,year + ""  ,Month + "","31" );
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[11])){
            // Entry 11: the current month from day 1 to its last day; getActualMaximum(DATE) on a
            // fresh calendar gives that day count, e.g. 30 in April.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            int Month = cal1.get(Calendar.MONTH) + 1;
            int year = cal1.get(Calendar.YEAR);
            setfromDate(from ,year + ""  ,Month + "","1" );
            int dayNums =  Calendar.getInstance().getActualMaximum(Calendar.DATE);
            settoDate(to ,year + ""  ,Month + "",dayNums + "" );
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[12])){
            // Entry 12: the seven days ending today; the end is formatted before add() moves the
            // calendar back six days, so on 2024-03-05 the range is 2024-02-28 to 2024-03-05.
            Calendar week = GregorianCalendar.getInstance();
            week.setFirstDayOfWeek(Calendar.SATURDAY);
            String end = (dfDate.format(week.getTime()));
            week.add(Calendar.DAY_OF_MONTH, -6);
            String start = (dfDate.format(week.getTime()));
            to.setText(end);
            from.setText(start);
        }

        else if (period.equals(activity.getResources().getStringArray(R.array.period_spinner)[13])){
            // Entry 13: today only, written to both fields.
            String Date_oaly = (dfDate.format(GregorianCalendar.getInstance().getTime()));
            from.setText(Date_oaly);
            to.setText(Date_oaly);
        }

    }

    /**
     * Joins the parts with dashes exactly as given; callers pass unpadded numbers, so month 4
     * stays "4".
     */
    public void setfromDate(TextView from ,String year , String month , String day){
        from.setText(year + "-" + month + "-" + day);
    }

    public void settoDate(TextView to ,String year , String month , String day){
        to.setText(year + "-" + month + "-" + day);
    }

    /**
     * Colours the first button with the solid colour (68, 186, 236) and gives each of the others
     * the bottom drawable; at least one button must be passed.
     */
    public void setColor(Button ...button){
        button[0].setBackgroundColor(Color.argb(255,68,186,236));
        for (int i = 1 ; i<button.length ; i++){
            button[i].setBackgroundResource(R.drawable.bottom);
        }
    }

    /**
     * Turns a branch-load result into spinner state: "unsuccess", "failed" or an empty list clear
     * the spinner and disable the load button, otherwise the list gets a styled adapter. The
     * result is that adapter, or an empty unstyled one on every other path, so callers always get
     * a non-null adapter. The success path leaves the load button's state as it was.
     */
    public ArrayAdapter<Branch_Data_Model> setbranchDataResponce(Spinner spinner , String state , View view , Button load ,
                                                                 Activity activity , ArrayList<Branch_Data_Model> b_d) {
        // Value returned on the clearing paths: an empty adapter without the font styling.
        ArrayAdapter<Branch_Data_Model> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item);
        if (state.equals("unsuccess")) {
            ButtonState(load, "disable");
            spinner.setAdapter(null);
        } else if (state.equals("failed")) {
            spinner.setAdapter(null);
            ButtonState(load, "disable");
        } else if (b_d.size() != 0) {
            adapter = InitializeBranchAdapter(activity, b_d);
            spinner.setAdapter(adapter);
        } else {
            spinner.setAdapter(null);
            ButtonState(load, "disable");
        }
        return adapter ;
    }

    /**
     * Employee version with the same clearing paths. On success it appends Employee_Data_Model("",
     * 0, 0) to the caller's list before building the adapter, so the list grows by one on each
     * successful call and the spinner gets an extra last entry; selection is then set to position
     * 0, the first entry of the list as passed.
     */
    public  ArrayAdapter<Employee_Data_Model> setEmployeeDataResponse(Spinner spinner , String state , View view , Button load,
                                                                      Activity activity , ArrayList<Employee_Data_Model> d_d){
        ArrayAdapter<Employee_Data_Model> adapter = new ArrayAdapter<>(activity , android.R.layout.simple_spinner_item);
        if (state.equals("unsuccess")) {
            spinner.setAdapter(null);
            ButtonState(load, "disable");
        } else if (state.equals("failed")) {
            spinner.setAdapter(null);
            ButtonState(load, "disable");
        } else if (d_d.size() != 0) {
            d_d.add(new Employee_Data_Model("" , 0 , 0));
            adapter = InitializeEmployeeAdapter(activity, d_d);
            spinner.setAdapter(adapter);
            spinner.setSelection(0);
        } else {
            spinner.setAdapter(null);
           ButtonState(load, "disable");
        }
        return adapter;
    }


    /**
     * Returns true only the first time a given title is checked for this Activity and records the
     * flag at once; later calls return false. getPreferences is scoped to the Activity class, so
     * the same title in another Activity counts separately, and commit() writes synchronously
     * before the method returns.
     */
    public boolean isFirstTime(Activity activity  , String title) {
        SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
        boolean previouslyStarted = preferences.getBoolean(title, false);
        if (!previouslyStarted) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean(title, Boolean.TRUE);
            edit.commit();
            return true;
        }
        return false;
    }

    /**
     * Handle on the app-wide "privacy" preferences file, reopened by both policy methods.
     */
    public SharedPreferences policy_preferences;
    public SharedPreferences.Editor policy_editor;

    /**
     * Records acceptance in the app-wide file; no method here clears it.
     */
    public void AcceptPrivacyPolicy(Context context){
        policy_preferences = context.getSharedPreferences("privacy" , Context.MODE_PRIVATE);
        policy_editor = policy_preferences.edit();
        policy_editor.putBoolean("privacy policy" , true);
        policy_editor.commit();
    }

    /**
     * Defaults to false when the key was never written, so a fresh install reports the policy as
     * not accepted.
     */
    public boolean CheckIfPrivacyPolicyAccepted(Context context){
        policy_preferences = context.getSharedPreferences("privacy" , Context.MODE_PRIVATE);
        policy_editor = policy_preferences.edit();
        boolean accepted = policy_preferences.getBoolean("privacy policy" , false);
        if (accepted)
            return true;
        else
            return false;
    }

    /**
     * Read-only half of a first-time check: true until createFirstTimeInfo stores the title, so
     * the check and the marking can happen at different moments.
     */
    public boolean isFirstTimeInfo(Activity activity , String title){
        preferences = activity.getPreferences(Context.MODE_PRIVATE);
        boolean previouslyShown = preferences.getBoolean(title , false);
        return !previouslyShown;
    }

    /**
     * Marks the title in the same Activity-scoped preferences that isFirstTimeInfo reads, so it
     * only affects that check when called from the same Activity class.
     */
    public void createFirstTimeInfo(Activity activity , String title ){
        preferences = activity.getPreferences(Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean(title, Boolean.TRUE);
        editor.commit();
    }

    /**
     * Stores the user name under "user_name" and deletes any stored "password" entry; the pass
     * argument is not written, so ReturnUserAndPass reports a null password after this call.
     */
    public static  void SaveUserAndPass(Activity activity , String user , String pass ){
        preferences = activity.getPreferences(Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("user_name" , user);
        editor.remove("password");
        editor.commit();
    }
    /**
     * Both keys are always present in the returned map, with null values for anything not saved in
     * this Activity's preferences.
     */
    public static HashMap<String,String> ReturnUserAndPass(Activity activity){
        preferences = activity.getPreferences(Context.MODE_PRIVATE);
        HashMap<String , String> data = new HashMap<>();
        data.put("user_name" , preferences.getString("user_name" , null));
        data.put("password" , preferences.getString("password" , null));
        return data ;
    }

    /**
     * Shows a dialog with the app name as title, the data-loaded message and a Close button, each
     * in the bundled font. Touching outside does not close it, and its window uses the DialogTheme
     * style for animations.
     */
    public void showEndReport(Activity activity ) {
        alertDialog = new AlertDialog.Builder(activity).create();
        typeface = Typeface.createFromAsset(activity.getAssets(), "font/dorrora.ttf");
        alertDialog.setIcon(R.mipmap.hr_icon);
        bar_text = new SpannableString(activity.getResources().getString(R.string.app_name));
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        alertDialog.setTitle(bar_text);
        bar_text = new SpannableString(activity.getResources().getString(R.string.data_loaded));
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        alertDialog.setMessage(bar_text);
        bar_text = new SpannableString(activity.getResources().getString(R.string.close));
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, bar_text
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss( );
                    }
                });
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog's window exists once create() has run, so the animation style can be set
        // before show().
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        alertDialog.show();
    }

    /**
     * Same dialog layout as showEndReport, with the message picked by key. A key matching no case
     * leaves bar_text as the last string built, which here is the app name just set as the title,
     * so the message repeats it.
     */
    public void dialog_message(Activity activity, String key) {
        alertDialog = new AlertDialog.Builder(activity).create();
        typeface = Typeface.createFromAsset(activity.getAssets(), "font/dorrora.ttf");
        alertDialog.setIcon(R.mipmap.hr_icon);
        bar_text = new SpannableString(activity.getResources().getString(R.string.app_name));
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        alertDialog.setTitle(bar_text);
        switch (key) {
            case "unsuccess":
                bar_text = new SpannableString(activity.getResources().getString(R.string.please_check_connection));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "failed":
                bar_text = new SpannableString(activity.getResources().getString(R.string.failed));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "user not exist":
                bar_text = new SpannableString(activity.getResources().getString(R.string.not_exist));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "wrong pass":
                bar_text = new SpannableString(activity.getResources().getString(R.string.wrong_pass));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "no network":
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_netwrok));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "no bnod":
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_bnod));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Branches Found !":
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Categories for this Branch.":
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_category));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Employees for this Branch.":
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "No Data to Show !":
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_data));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "no_job" :
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_job));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "no_slice" :
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_slice));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "no_department" :
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_department));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case "no_shift" :
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_shift));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                        , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
        }
        alertDialog.setMessage(bar_text);
        // bar_text now refers to a new string; the message set above keeps its own object, so this
        // reassignment does not change it.
        bar_text = new SpannableString(activity.getResources().getString(R.string.close));
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, bar_text
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        if (activity != null)
            alertDialog.show();
    }

    /**
     * Reports whether an active network exists and is connected; a null activity or no active
     * network gives false. It reflects only the device's link state, not whether a server answers,
     * and getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean isNetworkAvailable(Activity activity) {
        if(activity != null)
        {
            ConnectivityManager cm = (ConnectivityManager)
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            boolean isAvailable = false;
            if (activeNetworkInfo != null
                    && activeNetworkInfo.isConnected())
            {
                isAvailable = true;
            }
            return isAvailable;
        }
        else
            return false;

    }
}
