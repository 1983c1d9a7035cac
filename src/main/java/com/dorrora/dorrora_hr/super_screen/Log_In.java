/*
 * Drives a sign-in screen where the user enters a server IP address, a database name, a username
 * and a password, picks Arabic or English, and chooses whether the credentials are kept. A single
 * text watcher checks each field, sets a flag per field, and enables the login button only while
 * all four flags are true. Pressing login checks connectivity, locks the form, shows a progress
 * bar and passes the values to CallingWebService.Verification. PassLoginData stores the returned
 * list and state and hands them to setAction. setAction either unlocks the form and explains the
 * failure in a snackbar, or saves a session through Shared_Preference and Status_Shared_Preference
 * and opens SuperAppScreen. To leave, the back button must be pressed twice within two seconds,
 * and the second press cancels a pending login call.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_interface.PassDataInterface;
import com.dorrora.dorrora_hr.models.Absence_Movement_Model;
import com.dorrora.dorrora_hr.models.Additional_Days_Hours_Attention_Model;
import com.dorrora.dorrora_hr.models.Appointment_During_Period_Model;
import com.dorrora.dorrora_hr.models.Attendance_Disclosure_Summary_Model;
import com.dorrora.dorrora_hr.models.Attendance_Rate_During_Year_Model;
import com.dorrora.dorrora_hr.models.Average_Staff_Age_Model;
import com.dorrora.dorrora_hr.models.Branch_Data_Model;
import com.dorrora.dorrora_hr.models.CallingWebService;
import com.dorrora.dorrora_hr.models.Categories_Manufacturer_Prices_Model;
import com.dorrora.dorrora_hr.models.Category_Data_Model;
import com.dorrora.dorrora_hr.models.Company_Departments_Model;
import com.dorrora.dorrora_hr.models.Company_Info_Model;
import com.dorrora.dorrora_hr.models.Company_Structure_Model;
import com.dorrora.dorrora_hr.models.Date_Model;
import com.dorrora.dorrora_hr.models.Delay_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Absence_Model;
import com.dorrora.dorrora_hr.models.Employee_Advances_Balance_Installments_Covenant_Model;
import com.dorrora.dorrora_hr.models.Employee_Advances_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Attendance_Disclosure_Model;
import com.dorrora.dorrora_hr.models.Employee_Category_Production_Move_Model;
import com.dorrora.dorrora_hr.models.Employee_Covenant_Move_Model;
import com.dorrora.dorrora_hr.models.Employee_Data_Model;
import com.dorrora.dorrora_hr.models.Employee_Delay_Discount_Model;
import com.dorrora.dorrora_hr.models.Employee_Expired_Document_Model;
import com.dorrora.dorrora_hr.models.Employee_Guide_Model;
import com.dorrora.dorrora_hr.models.Employee_Movement_Model;
import com.dorrora.dorrora_hr.models.Employee_Nationality_Model;
import com.dorrora.dorrora_hr.models.Employee_Period_Service_in_Company_Model;
import com.dorrora.dorrora_hr.models.Employee_Previous_Balance_Model;
import com.dorrora.dorrora_hr.models.Employee_Remaining_Installments_Model;
import com.dorrora.dorrora_hr.models.Employee_Vacation_Additional_Balance_Model;
import com.dorrora.dorrora_hr.models.Employee_Verification_Model;
import com.dorrora.dorrora_hr.models.General_Statistics_Model;
import com.dorrora.dorrora_hr.models.Highest_Employees_Discounts_Model;
import com.dorrora.dorrora_hr.models.Highest_Vacation_Rate_Model;
import com.dorrora.dorrora_hr.models.Incentive_Movement_Instant_Rewards_Discount_Movement_Model;
import com.dorrora.dorrora_hr.models.Item_Type_Model;
import com.dorrora.dorrora_hr.models.LogIn_Data_Model;
import com.dorrora.dorrora_hr.models.Male_Female_Model;
import com.dorrora.dorrora_hr.models.Monthly_Absence_Rate_Model;
import com.dorrora.dorrora_hr.models.Monthly_Traffic_line_Number_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Absence_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Delayed_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_take_instant_Rewards;
import com.dorrora.dorrora_hr.models.New_Appointment_Rate_Model;
import com.dorrora.dorrora_hr.models.Payable_Salaries_Model;
import com.dorrora.dorrora_hr.models.Reserved_Retired_Fired_Employees_Model;
import com.dorrora.dorrora_hr.models.Salaries_Groups_Bnod_Model;
import com.dorrora.dorrora_hr.models.Total_Employee_Category_Production_Model;
import com.dorrora.dorrora_hr.models.Total_Extra_Hours_Per_Month_Model;
import com.dorrora.dorrora_hr.models.Traffic_Lines_Model;
import com.dorrora.dorrora_hr.models.Vacations_Balance_Model;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.CustomTypefaceSpan;
import com.dorrora.dorrora_hr.utils.Localization;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as its own listener for text edits, clicks, the checkbox, the language radio group and
 * field focus. It is also the PassDataInterface given to CallingWebService, although most of those
 * callbacks do nothing here.
 */
public class Log_In extends AppCompatActivity implements PassDataInterface, TextWatcher, View.OnClickListener
        , CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, View.OnFocusChangeListener {
    TextInputEditText ip;
    EditText db, username, password;
    RadioGroup group;
    RadioButton arabic, english;
    CheckBox check;
    TextView welcome, choose, thanks;
    ImageView image_welcome;
    Button log_in;
    TextInputLayout text_input_ip, text_input_db, text_input_username, text_input_password;


    /**
     * Validity flags for the four fields. db_flag starts true, so the database field counts as
     * valid until it is edited to empty. The IP, username and password flags start false, so each
     * of those three must be edited into a valid value before the button can enable.
     */
    boolean ip_flag, db_flag = true, user_flag, pass_flag;
    /**
     * Snapshot of the field text, taken in login_process just before the request is sent.
     */
    String ip_text, db_text, username_text, password_text;
    /**
     * Language code, "ar" or "en". It is set from the device locale in onCreate, changed by the
     * radio group, and saved with the login session.
     */
    String lang;
    /**
     * Last state string received by PassCompanyInfo or PassLoginData. setAction treats "unsuccess"
     * and "failed" as errors and any other value as a completed lookup.
     */
    String state;
    CallingWebService calling_webservice;
    ArrayList<Company_Info_Model> com_info;
    /**
     * login_process resets this to an empty list before each request, and PassLoginData replaces
     * it with the list that comes back.
     */
    ArrayList<LogIn_Data_Model> log_in_data = new ArrayList<>();
    ProgressBar loading;
    /**
     * The one snackbar currently or last shown. Every listener dismisses it if it is visible, so
     * an old message disappears as soon as the user interacts again.
     */
    Snackbar bar;
    SpannableString edittext_error, bar_text, bar_button;
    PassDataInterface pass_data_interface;
    Shared_Preference shared;
    Status_Shared_Preference status_shared;
    /**
     * "save" keeps the username and password in the stored session, while "unsave" stores them as
     * empty strings. It starts as "save" and follows the checkbox only once the checkbox reports a
     * change.
     */
    String checkbox_state = "save";
    Typeface typeface;
    View view;
    /**
     * After onCreate normalises the intent extra, this is always "client" or "demo". A verified
     * login passes it to status_shared.
     */
    String user_state;
    /**
     * True for two seconds after the first back press; a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    View rootView;

    /**
     * Set by the exiting back press so that results arriving afterwards show no snackbar.
     */
    boolean back_pressed;
    /**
     * Records whether CollapseCode reported a first visit to "Log_In". The keyboard listener uses
     * it to decide whether the thanks view may reappear.
     */
    boolean first_time=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here so the same root view can be given to CollapseCode and later
        // used as the anchor for every snackbar.
        view = getLayoutInflater().inflate(R.layout.activity_log_in, null, false);
        setContentView(view);
        new CollapseCode().setAnimation(view, 1000, 2);
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Normalises the caller's user_state: null or any value other than "client" or "demo"
        // becomes "client". For example, "admin" becomes "client" and "demo" stays "demo".
        user_state = getIntent().getStringExtra("user_state");
        if (user_state != null) {
            if (!user_state.equals("client") && !user_state.equals("demo")) {
                user_state = "client";
            }
        } else {
            user_state = "client";
        }
        new Localization().simple_setLocale(Locale.getDefault().getLanguage(),this);
        arabic = findViewById(R.id.arabic);
        english = findViewById(R.id.english);
        // Preselects the language from the device locale, where "ar" and "en" map to themselves
        // and any other language, such as "fr", falls back to Arabic. The group listener is
        // attached only later, so checking the buttons here does not fire onCheckedChanged; lang
        // is assigned directly instead.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            lang = "ar";
            arabic.setChecked(true);
            english.setChecked(false);
        } else if (Locale.getDefault().getLanguage().equals("en")) {
            lang = "en";
            arabic.setChecked(false);
            english.setChecked(true);
        } else {
            lang = "ar";
            arabic.setChecked(true);
            english.setChecked(false);
        }
        // Kept as a field and handed to CallingWebService, which receives this activity as the
        // target of its PassDataInterface callbacks.
        pass_data_interface = this;
        bar_text = new SpannableString(getString(R.string.not_exist));

        thanks = findViewById(R.id.thanks);

        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        calling_webservice = new CallingWebService(getApplicationContext(), pass_data_interface);

        // Loads the custom font from assets. It is applied to the input layouts, fields and
        // buttons, and through CustomTypefaceSpan to every error, toast and snackbar text.
        typeface = Typeface.createFromAsset(getAssets(), "font/dorrora.ttf");
        image_welcome = findViewById(R.id.welcome_image);
        choose = findViewById(R.id.choose);
        choose.setOnClickListener(this);
        // Keeps the soft keyboard closed when the screen opens, and the clearFocus calls below
        // drop any initial focus from the inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        welcome = findViewById(R.id.welcome);
        text_input_ip = findViewById(R.id.text_input_ip);
        text_input_db = findViewById(R.id.text_input_db);
        text_input_username = findViewById(R.id.text_input_username);
        text_input_password = findViewById(R.id.text_input_password);
        ip = findViewById(R.id.ip);
        db = findViewById(R.id.db);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        group = findViewById(R.id.group);
        group.setOnCheckedChangeListener(this);
        check = findViewById(R.id.check);
        check.setOnCheckedChangeListener(this);
        log_in = findViewById(R.id.log_in);
        log_in.setOnClickListener(this);


        text_input_password.setTypeface(typeface);
        text_input_username.setTypeface(typeface);
        text_input_db.setTypeface(typeface);
        text_input_ip.setTypeface(typeface);
        ip.setTypeface(typeface);
        db.setTypeface(typeface);
        username.setTypeface(typeface);
        password.setTypeface(typeface);
        arabic.setTypeface(typeface);
        english.setTypeface(typeface);
        check.setTypeface(typeface);
        log_in.setTypeface(typeface);


        // One watcher serves all four fields, and afterTextChanged works out which field changed.
        ip.addTextChangedListener(this);
        db.addTextChangedListener(this);
        username.addTextChangedListener(this);
        password.addTextChangedListener(this);

        text_input_ip.clearFocus();
        text_input_db.clearFocus();
        text_input_password.clearFocus();
        text_input_username.clearFocus();
        ip.clearFocus();
        // Places the cursor after any text already in the database field before its focus is
        // cleared.
        db.setSelection(db.getText().length());
        db.clearFocus();
        password.clearFocus();
        username.clearFocus();


        // On a first visit, as reported by CollapseCode for the key "Log_In", the thanks view is
        // shown and first_time stays true so the view can come back after the keyboard hides.
        if (new CollapseCode().isFirstTime(this,"Log_In")){
            thanks.setVisibility(View.VISIBLE);
            first_time=true;
        }
        else {
            first_time=false;
        }

        // Hide the header views while the soft keyboard covers more than 15% of the screen
        final View activityRootView = findViewById(R.id.scroll);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        // Measures the height hidden below the visible frame, mostly taken by the
                        // keyboard. With a 2000 px root and r.bottom at 1400, the difference is
                        // 600, above the 300 px threshold, so the header views hide. With r.bottom
                        // at 1900, the 100 px gap keeps them shown.
                        int heightDiff = activityRootView.getRootView().getHeight() - r.bottom;
                        if (heightDiff > (activityRootView.getRootView().getHeight() * 0.15)) {
                            image_welcome.setVisibility(View.GONE);
                            thanks.setVisibility(View.GONE);
                            choose.setVisibility(View.GONE);
                        } else {
                            image_welcome.setVisibility(View.VISIBLE);
                            choose.setVisibility(View.VISIBLE);
                            // The thanks view returns only on a first visit; on later visits it
                            // stays gone even after the keyboard closes.
                            if (first_time) {
                                thanks.setVisibility(View.VISIBLE);
                            } else {
                                thanks.setVisibility(View.GONE);
                            }
                        }
                    }
                });


        loading = findViewById(R.id.loading);
        // These session stores are used by setAction on success, and status_shared receives
        // user_state.
        shared = new Shared_Preference(getApplicationContext());
        status_shared = new Status_Shared_Preference(getApplicationContext());
        status_shared.getStatusData();
        // Focus changes only dismiss a visible snackbar; validation happens on text edits.
        ip.setOnFocusChangeListener(this);
        db.setOnFocusChangeListener(this);
        username.setOnFocusChangeListener(this);
        password.setOnFocusChangeListener(this);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit first hides a visible error snackbar.
        if (bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
        // Finds the edited field by comparing the hash of the changed Editable with each field's
        // current text, in the order ip, db, username. Anything that matches none of them is
        // handled as the password field.
        if (s.hashCode() == ip.getText().hashCode()) {
            // An empty IP disables the button, shows the empty-IP error and turns the text red.
            if (ip.getText().toString().isEmpty()) {
                ButtonState("disable");
                edittext_error = new SpannableString(getString(R.string.empty_ip));
                edittext_error.setSpan(new CustomTypefaceSpan("", typeface), 0, edittext_error.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ip.setError(edittext_error);
                ip_flag = false;
                ip.setTextColor(Color.argb(255, 151, 2, 42));
            } else if (checkvalidip(ip.getText().toString())) {
                ip_flag = true;
                if (db_flag && ip_flag && user_flag && pass_flag)
                    ButtonState("enable");
                ip.setTextColor(Color.argb(255, 16, 142, 7));
            } else {
                ButtonState("disable");
                ip.setTextColor(Color.argb(255, 151, 2, 42));
                ip_flag = false;
                edittext_error = new SpannableString(getString(R.string.invalid_ip));
                edittext_error.setSpan(new CustomTypefaceSpan("", typeface), 0, edittext_error.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ip.setError(edittext_error);
            }
        } else if (s.hashCode() == db.getText().hashCode()) {
            // The database, username and password fields only need to be non-empty, and unlike the
            // IP they get no text colour change.
            if (db.getText().toString().isEmpty()) {
                ButtonState("disable");
                edittext_error = new SpannableString(getString(R.string.empty_database));
                edittext_error.setSpan(new CustomTypefaceSpan("", typeface), 0, edittext_error.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                db.setError(edittext_error);
                db_flag = false;
            } else {
                db_flag = true;
                if (db_flag && ip_flag && user_flag && pass_flag)
                    ButtonState("enable");
            }

        } else if (s.hashCode() == username.getText().hashCode()) {
            if (username.getText().toString().isEmpty()) {
                ButtonState("disable");
                edittext_error = new SpannableString(getString(R.string.empty_username));
                edittext_error.setSpan(new CustomTypefaceSpan("", typeface), 0, edittext_error.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                username.setError(edittext_error);
                user_flag = false;
            } else {
                user_flag = true;
                if (db_flag && ip_flag && user_flag && pass_flag)
                    ButtonState("enable");
            }
        } else {
            if (password.getText().toString().isEmpty()) {
                ButtonState("disable");
                edittext_error = new SpannableString(getString(R.string.empty_password));
                edittext_error.setSpan(new CustomTypefaceSpan("", typeface), 0, edittext_error.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                password.setError(edittext_error);
                pass_flag = false;
            } else {
                pass_flag = true;
                if (db_flag && ip_flag && user_flag && pass_flag)
                    ButtonState("enable");

            }
        }

    }

    /**
     * Uses Android's Patterns.IP_ADDRESS, which matches dotted numeric addresses. A host name such
     * as "example.com" does not match, so it keeps the button disabled.
     */
    private boolean checkvalidip(String ip) {
        return Patterns.IP_ADDRESS.matcher(ip).matches();
    }
    @Override
    public void onClick(View v) {
        if (bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
        // The login button starts a verification. The choose view opens Choose_Screen and finishes
        // this screen, so pressing back there does not return here.
        switch (v.getId()) {
            case R.id.log_in:
                login_process();
                break;
            case R.id.choose:
                startActivity(new Intent(this,Choose_Screen.class));
                finish();
                break;
        }

    }


    /**
     * Starts one verification attempt. The retry snackbar action also calls it, so every retry
     * re-checks connectivity and re-reads the current field text.
     */
    void login_process() {
        if (isNetworkAvailable()) {
            ip_text = ip.getText().toString();
            db_text = db.getText().toString();
            username_text = username.getText().toString();
            password_text = password.getText().toString();
            loading.setVisibility(View.VISIBLE);
            // Discards the previous attempt's results before the new request.
            log_in_data = new ArrayList<>();
            ButtonState("disable");

            // Locks every input plus the language, checkbox and choose controls so the submitted
            // values cannot change while the request runs. Each failure path in setAction unlocks
            // them again.
            text_input_ip.setEnabled(false);
            text_input_db.setEnabled(false);
            text_input_username.setEnabled(false);
            text_input_password.setEnabled(false);
            arabic.setEnabled(false);
            english.setEnabled(false);
            check.setEnabled(false);
            choose.setEnabled(false);
            // calling_webservice was built with this activity as its PassDataInterface, and
            // PassLoginData is the callback here that feeds setAction.
            calling_webservice.Verification(ip_text, db_text, username_text, password_text);

        } else {
            if (this !=null) {
                showRetrySnackBar("no_network");
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
        // Only records the choice; it takes effect when setAction saves the session.
        if (isChecked) {
            checkbox_state = "save";
        } else {
            checkbox_state = "unsave";
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
        // Any ID other than the two language buttons leaves lang unchanged.
        switch (checkedId) {
            case R.id.arabic:
                lang = "ar";
                break;
            case R.id.english:
                lang = "en";
                break;
        }
    }

    /**
     * Reports a network as available only when an active network exists and reports itself
     * connected. It does not test whether the server at the entered IP can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
        // On the second press within the window, this hides the progress bar and cancels any
        // in-flight login call held statically by CallingWebService. It also sets back_pressed
        // before leaving, so late callbacks skip their snackbars.
        if (doubleBackToExitPressedOnce) {
            loading.setVisibility(View.GONE);

            if (CallingWebService.call_login != null) {
                CallingWebService.call_login.cancel();
            }
            back_pressed = true;
            super.onBackPressed();
            finish();
            return;
        }
        // The first press only arms the flag and shows the back hint toast. The handler clears the
        // flag 2000 ms later, so two presses 2.5 s apart each just show the toast.
        this.doubleBackToExitPressedOnce = true;

        edittext_error = new SpannableString(getString(R.string.back));
        edittext_error.setSpan(new CustomTypefaceSpan("", typeface), 0, edittext_error.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        Toast.makeText(Log_In.this, edittext_error, Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Applies the outcome stored by PassLoginData. Error states unlock the form and offer a retry,
     * and a non-error state with an empty list means no such user. Otherwise, the first record's
     * isVerified decides between opening the app and reporting a wrong password.
     */
    private void setAction() {
        if (state.equals("unsuccess") || state.equals("failed")) {

            loading.setVisibility(View.GONE);
            // On the error path, this hides the progress bar, re-enables the button without
            // consulting the field flags, and unlocks every control so the same values can be sent
            // again.
            ButtonState("enable");
            text_input_ip.setEnabled(true);
            text_input_db.setEnabled(true);
            text_input_username.setEnabled(true);
            text_input_password.setEnabled(true);
            arabic.setEnabled(true);
            english.setEnabled(true);
            check.setEnabled(true);
            choose.setEnabled(true);
            if (this !=null && !back_pressed) {
                showRetrySnackBar("failed");
            }
        } else {
            // A non-error state with zero records is reported as an unknown user, using an OK
            // snackbar that does not resend.
            if (log_in_data.size() == 0) {
                loading.setVisibility(View.GONE);
                ButtonState("enable");
                text_input_ip.setEnabled(true);
                text_input_db.setEnabled(true);
                text_input_username.setEnabled(true);
                text_input_password.setEnabled(true);
                arabic.setEnabled(true);
                english.setEnabled(true);
                check.setEnabled(true);
                choose.setEnabled(true);
                if (this !=null && !back_pressed) {
                    showOkSnackBar("user_not_exist");
                }
            } else {
                // Only element 0 is checked, and any further records are ignored.
                if (log_in_data.get(0).isVerified()) {
                    // With the checkbox cleared, the session keeps the IP, database and language
                    // but stores an empty username and password.
                    if (checkbox_state.equals("save")) {
                        shared.createLoginSession(ip.getText().toString(), db.getText().toString(), username.getText().toString(),
                                password.getText().toString(), lang);
                    } else {
                        shared.createLoginSession(ip.getText().toString(), db.getText().toString(), "",
                                "", lang);
                    }
                    // Stores the user_state normalised in onCreate, then lets SuperAppScreen
                    // replace this activity.
                    status_shared.createStatusSession(user_state);
                    startActivity(new Intent(this, SuperAppScreen.class));
                    finish();
                } else {
                    // For an unverified record, the form is unlocked as on the other failure paths
                    // and a wrong-password message is shown instead of a retry.
                    ButtonState("enable");
                    loading.setVisibility(View.GONE);
                    ButtonState("enable");
                    text_input_ip.setEnabled(true);
                    text_input_db.setEnabled(true);
                    text_input_username.setEnabled(true);
                    text_input_password.setEnabled(true);
                    arabic.setEnabled(true);
                    english.setEnabled(true);
                    check.setEnabled(true);
                    choose.setEnabled(true);
                    if (this !=null && !back_pressed) {
                        showOkSnackBar("wrong_password");
                    }
                }
            }
        }
    }

    /**
     * This and the other empty PassDataInterface callbacks carry result types that this screen
     * ignores; only PassCompanyInfo and PassLoginData react.
     */
    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move_data, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> move, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> model, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_data, String state) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String state) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> list, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> list, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> list, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> list, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> list, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> list, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> com_info, String state) {
        // Stores the company info and state. A state other than "success" shows the retry snackbar
        // unless the user is exiting, but setAction is not called, so the form's enabled state is
        // left unchanged.
        this.com_info = com_info;
        this.state = state;
        if (!state.equals("success")) {
            if (this !=null && !back_pressed) {
                showRetrySnackBar("failed");
            }
        }
    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> log_in_data, String state) {
        // Receives the verification result: the list and state replace the stored ones, and
        // setAction applies them at once.
        this.log_in_data = log_in_data;
        this.state = state;
        setAction();
    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> previous, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> list, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> list, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> list, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> list, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> list, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> list, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> list, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> list, String state) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> list, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> list, String state) {

    }

    @Override
    public void passDate(ArrayList<Date_Model> list, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> list, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> list, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> list, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> list, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> list, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> list, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> list, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> list, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> totalExtraHoursPerMonthModels, ArrayList<Most_Employees_take_instant_Rewards> mostEmployeesTakeInstantRewards, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model>monthly_traffic_line_number_models, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines_models, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move_models, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> employee_category_production_move_models, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees_models, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_models, String state) {

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * "disable" gives a grey, non-clickable button and "enable" a purple one with white text. Any
     * other string leaves the button as it is.
     */
    private void ButtonState(String button) {
        switch (button) {
            case "disable":
                log_in.setBackgroundColor(Color.argb(255,226, 226, 226));
                log_in.setTextColor(Color.argb(255,158, 158, 158));
                log_in.setEnabled(false);
                break;
            case "enable":
                log_in.setBackgroundColor(Color.argb(255, 118, 35, 182));
                log_in.setTextColor(Color.WHITE);
                log_in.setEnabled(true);
                break;
        }
    }


    /**
     * Shows an indefinite snackbar for "failed" or "no_network" whose retry action dismisses it
     * and runs login_process again. Nothing is shown once back_pressed is set.
     */
    public void showRetrySnackBar(String message) {
        if (!back_pressed) {

            loading.setVisibility(View.GONE);
            // The bar is created with the previous bar_text, and the message-specific text
            // replaces it through setText just before show.
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (message.equals("failed")) {

                bar_text = new SpannableString(getString(R.string.failed));
                bar_button = new SpannableString(getString(R.string.retry));
                bar.setActionTextColor(getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.snack_back));
            } else if (message.equals("no_network")) {
                bar_text = new SpannableString(getString(R.string.no_netwrok));
                bar_button = new SpannableString(getString(R.string.retry));
                bar.setActionTextColor(getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.snack_back));
            }
            // Applies the custom font to both the message and the action label before they are
            // attached.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    bar.dismiss();
                    login_process();
                }
            });
            bar.setText(bar_text);

            bar.show();
        }

    }

    /**
     * Has the same shape as the retry bar, but is used for "user_not_exist" and "wrong_password",
     * with an OK action and the bar_color background.
     */
    public void showOkSnackBar(String message) {
        if (!back_pressed) {

            loading.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (message.equals("user_not_exist")) {

                bar_text = new SpannableString(getString(R.string.not_exist));
                bar_button = new SpannableString(getString(R.string.ok));
                bar.setActionTextColor(getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.bar_color));
            } else if (message.equals("wrong_password")) {
                bar_text = new SpannableString(getString(R.string.wrong_pass));
                bar_button = new SpannableString(getString(R.string.ok));
                bar.setActionTextColor(getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.bar_color));
            }
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // OK only closes the bar; to try again, the user must edit the fields or press
                    // login.
                    bar.dismiss();

                }
            });
            bar.setText(bar_text);

            bar.show();
        }


    }


}
