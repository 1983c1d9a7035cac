/*
 * Builds a report-filter dialog for incentive, instant-reward, discount, additional-day,
 * additional-hour and attention movements, then opens ReportsScreen with the rows fetched for the
 * chosen filters. Setup runs as a chain of asynchronous CallingWebService requests whose results
 * come back through PassDataInterface callbacks: date bounds first, then branches, then the
 * employees of the selected branch, and then item types for the incentive, instant-reward and
 * discount reports. Each callback stores its list and status in shared fields and hands off to a
 * set... method, which unlocks the next controls, starts the next request or shows a snackbar.
 * Show locks the form, sends the report request and unlocks it when the rows arrive. Closing sets
 * back_pressed, which turns every later callback into a no-op, and cancels the pending calls.
 */
package com.dorrora.dorrora_hr.reports_dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.dorrora_hr.CustomSearchableSpinner;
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
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.CustomTypefaceSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The dialog is its own listener for clicks, spinner selections, date picks and web-service
 * results. All UI state therefore lives in the fields below, and each handler reads what earlier
 * handlers stored there.
 */
public class Incentives_Sanctions_Dialogs extends Dialog
        implements
        PassDataInterface,
        View.OnClickListener,
        android.widget.AdapterView.OnItemSelectedListener
        , DatePickerDialog.OnDateSetListener {

    /**
     * Created in onCreate with this dialog as the callback target, so every response it fetches
     * returns through one of the Pass... methods of this class.
     */
    CallingWebService calling_web_service;
    SpannableString bar_text;
    SpannableString bar_button;
    Snackbar bar;
    Shared_Preference shared;
    HashMap<String, String> user;
    /**
     * Server address, database name and language value, read from the saved user data in onCreate
     * and sent with the requests made here.
     */
    String ip, db, DB_Lang;
    /**
     * Text of the last chosen period entry, taken from the spinner item's toString.
     */
    String period;
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    ArrayAdapter<Branch_Data_Model> branch_adapter;
    CustomSearchableSpinner searchable_branch_name, searchable_employee_name, searchable_with_item_type;
    CustomSearchableSpinner searchable_period;
    ArrayAdapter<String> period_adapter;
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    ArrayAdapter<Employee_Data_Model> employee_adapter;
    /**
     * Status of the latest response, such as "success", "unsuccess" or "failed". Each Pass...
     * callback overwrites it and the matching set... method reads it straight after, so it only
     * ever describes the most recent response.
     */
    String state;
    Spinner spinner;
    TextView from, to;
    /**
     * Shared by both date fields. onDateSet writes the picked day into it before formatting, so it
     * always holds the last date picked for either field.
     */
    Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog datepickerdialog;
    ArrayList<Item_Type_Model> item_data = new ArrayList<>();
    ArrayAdapter<Item_Type_Model> item_adapter;
    /**
     * Earliest and latest dates the server reports, cut to yyyy-MM-dd in setAllDateResponse. They
     * fill the from and to fields when the first period entry is chosen.
     */
    String max_dt, min_dt, employee_state = "failed";
    /**
     * Points at this dialog so that CallingWebService can deliver its results here.
     */
    PassDataInterface myinterface;
    Typeface typeface;
    ProgressBar progress_bar;
    Button with_employee, detailed, total, incentive_payout_discount_general,
            total_items_type, total_by_staff, incentive_payout_discount_with_an_employee,
            incentive_payout_discount_with_item_type, show, close;
    /**
     * report is passed to getItemtype: "discount_movement" for the discount report and "def" for
     * the other two. report_name starts as the constructor argument and is rewritten to a
     * mode-specific name such as general_... or with_employee_.... It is sent with each report
     * request and later used as an intent extra key.
     */
    String report, report_name;
    TextView incentive_payout_discount_title, incentive_payout_discount_type, incentive_payout_discount_duration, incentive_payout_discount_branch, incentive_additional_extra_attention_title;
    LinearLayout linear_with_item, linear_employee;
    String item_name;
    LayoutInflater inflator;
    View view;
    /**
     * Ids of the chosen employee and item type. The field default 0.0 stands for nothing chosen,
     * and the with-employee and with-item Show paths refuse to send a request while it is still
     * 0.0.
     */
    double employee_id, item_id;
    SimpleDateFormat sdf;
    Date date;
    ArrayList<Date_Model> all_date;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount_movement = new ArrayList<>();
    ArrayList<Additional_Days_Hours_Attention_Model> additional_day_hours = new ArrayList<>();
    /**
     * Set to 0 when the picker is opened from the from field and to 1 for the to field; onDateSet
     * uses it to decide which TextView gets the date.
     */
    int flag;
    /**
     * code and num come from getNum of the selected employee and item, and branch_id from the
     * selected branch. All three are forwarded as request arguments or intent extras.
     */
    int code, num, branch_id;

    /**
     * The hosting Activity. It is used for resources, toasts, the web-service helper and starting
     * ReportsScreen.
     */
    public Activity c;
    /**
     * back_pressed makes every later callback a no-op once the dialog is closing. onCreate sets at
     * most one of the six report flags from report_name, and the rest of the class branches on
     * these flags rather than on the string, which it rewrites.
     */
    boolean back_pressed = false, incentive_movement_report, instant_reward_movement_report, discount_movement_report, additional_day_report, additional_hour_report, drew_attention_report;
    String branch_name;
    /**
     * One Intent to ReportsScreen, reused for every successful Show. putExtra overwrites keys of
     * the same name, while extras stored under other keys stay in the intent.
     */
    Intent i;
    String myFormat;

    /**
     * Only stores the activity, the report name and the target intent. The layout and the first
     * request are set up later, in onCreate.
     */
    public Incentives_Sanctions_Dialogs(Activity a, String report_name) {
        super(a);
        c = a;
        i = new Intent(c, ReportsScreen.class);
        this.report_name = report_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once from assets, then applied to the movement buttons, the item-type rows and
        // the snackbar text.
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog itself receives the web-service results, so the helper built on the next line
        // calls back into this instance.
        myinterface = this;
        calling_web_service = new CallingWebService(c, myinterface);
        shared = new Shared_Preference(c);
        // A key missing from the stored user data leaves the matching field null, and that null is
        // passed on to the requests unchanged.
        user = shared.getUserData();
        ip = user.get("ip");
        db = user.get("db");
        DB_Lang = user.get("ArName");
        // Keeps the soft keyboard hidden when the dialog opens, because its inputs are spinners
        // and date fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Sets at most one report flag and builds one of two layouts. The three movement reports
        // share setIncentive_Payouts_discount, while the day, hour and attention reports share
        // setAdditional_Extra_Attention. A name that matches no case sets no flag and no content
        // view.
        switch (report_name) {
            case "incentive_movement":
                incentive_movement_report = true;
                setIncentive_Payouts_discount();
                break;

            case "instant_rewards_movement":
                instant_reward_movement_report = true;
                setIncentive_Payouts_discount();
                break;

            case "discount_movement":
                discount_movement_report = true;
                setIncentive_Payouts_discount();
                break;

            case "additional_day_movement":
                additional_day_report = true;
                setAdditional_Extra_Attention(report_name);
                break;

            case "additional_hour_movement":
                additional_hour_report = true;
                setAdditional_Extra_Attention(report_name);
                break;

            case "drew_attention_movement":
                drew_attention_report = true;
                setAdditional_Extra_Attention(report_name);
                break;
        }

        // A single picker serves both date fields. It starts on the current date and reports to
        // onDateSet, which reads flag to pick the target field.
        datepickerdialog = new DatePickerDialog(c, this, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // Pattern for the from and to text, which is also sent to the server. Locale.US keeps the
        // digits ASCII whatever the device locale.
        myFormat = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        date = new Date();
    }

    /**
     * Builds the layout for the day, hour and attention reports, wires every listener to this
     * dialog, locks the period and branch pickers, and starts the chain with getAlldate. This
     * layout has no item-type spinner, so searchable_with_item_type stays null for these reports;
     * any code that touches it checks the movement-report flags first.
     */
    private void setAdditional_Extra_Attention(String report_name) {

        //====================additional / extra=========================//
        inflator = getLayoutInflater();
        // Inflated without a parent and kept in view, which later anchors the snackbars and the
        // close animation.
        view = inflator.inflate(R.layout.addday_extrahour_drewatten_delay_absence_trafficline_dia, null, false);
        setContentView(view);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        linear_employee = (LinearLayout) findViewById(R.id.searchable_employee_name_layout);
        // All three spinners report to the same onItemSelected, which tells them apart by view id.
        searchable_period.setOnItemSelectedListener(this);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        // Locked until the date, branch and employee responses arrive. setEmployeeDataResponse
        // unlocks them at the end of the chain for these reports.
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        show = (Button) findViewById(R.id.show);
        close = (Button) findViewById(R.id.close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        detailed = (Button) findViewById(R.id.detailed);
        total = (Button) findViewById(R.id.total);
        with_employee = (Button) findViewById(R.id.with_employee);
        detailed.setOnClickListener(this);
        total.setOnClickListener(this);
        with_employee.setOnClickListener(this);
        // Marks detailed as the starting mode. Each mode click also calls setColor with its own
        // button first, so the first argument is always the button just chosen.
        new CollapseCode().setColor(detailed, total, with_employee);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        incentive_additional_extra_attention_title = (TextView) findViewById(R.id.incentive_additional_extra_attention_absence_traffic_title);
        // The refresh icon makes the title a retry control: clicking it runs refresh_retry, which
        // restarts the whole chain.
        incentive_additional_extra_attention_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        incentive_additional_extra_attention_title.setOnClickListener(this);
        incentive_additional_extra_attention_title.setSelected(true);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        // Preselects entry 11 of the period list. onItemSelected turns any entry other than 0 into
        // from and to dates through setPeriod.
        searchable_period.setSelection(11);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.VISIBLE);

        // The chain starts with the date bounds. Without a network the retry snackbar lets the
        // user restart it later through refresh_retry.
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_web_service.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }

        //===================================additional / extra==================================//
        switch (report_name) {
            // The day and hour reports start with their detailed report names, matching the
            // highlighted detailed button. The attention report keeps its original name and only
            // gets a title.
            case "additional_day_movement":

                //====================additional / extra=========================//
                this.report_name = "detailed_additional_days_movement";
                incentive_additional_extra_attention_title.setText(R.string.additional);
                break;

            case "additional_hour_movement":

                //====================additional / extra=========================//
                this.report_name = "detailed_additional_hours_movement";
                incentive_additional_extra_attention_title.setText(R.string.hour);
                break;

            case "drew_attention_movement":

                incentive_additional_extra_attention_title.setText(R.string.attention);
                break;
        }
    }

    /**
     * Builds the layout shared by the incentive, instant-reward and discount reports, which has
     * five mode buttons plus employee and item-type filters. It locks every picker until the
     * response chain fills them, starts the chain with getAlldate, and sets the general mode as
     * the starting report_name.
     */
    private void setIncentive_Payouts_discount() {

        // Inflated without a parent and kept in view for the snackbars and the close animation,
        // the same as in the other layout.
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.incenmov_instantpaymov_dismov_vacationmov_dia, null, false);
        setContentView(view);
        incentive_payout_discount_title = (TextView) findViewById(R.id.incentive_payout_discount_title);
        incentive_payout_discount_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        incentive_payout_discount_title.setOnClickListener(this);
        incentive_payout_discount_title.setSelected(true);
        incentive_payout_discount_type = (TextView) findViewById(R.id.incentive_payout_discount_type);
        incentive_payout_discount_branch = (TextView) findViewById(R.id.incentive_payout_discount_branch);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        linear_with_item = (LinearLayout) findViewById(R.id.linear_with_item);
        linear_employee = (LinearLayout) findViewById(R.id.linear_employee);
        incentive_payout_discount_general = (Button) findViewById(R.id.incentive_payout_discount_total_advance_employee_general);
        total_items_type = (Button) findViewById(R.id.incentive_payout_discount_total_advance_total_item_type);
        total_by_staff = (Button) findViewById(R.id.incentive_payout_discount_total_by_staff_advance);
        incentive_payout_discount_with_an_employee = (Button) findViewById(R.id.incentive_payout_discount_with_an_employee_advance);
        incentive_payout_discount_with_item_type = (Button) findViewById(R.id.incentive_payout_discount_with_item_type_advance);
        show = (Button) findViewById(R.id.show);
        close = (Button) findViewById(R.id.close);
        // Only these three buttons get the custom typeface; the two total buttons keep the
        // layout's font.
        incentive_payout_discount_general.setTypeface(typeface);
        incentive_payout_discount_with_an_employee.setTypeface(typeface);
        incentive_payout_discount_with_item_type.setTypeface(typeface);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        incentive_payout_discount_general.setOnClickListener(this);
        total_items_type.setOnClickListener(this);
        total_by_staff.setOnClickListener(this);
        incentive_payout_discount_with_an_employee.setOnClickListener(this);
        incentive_payout_discount_with_item_type.setOnClickListener(this);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_with_item_type = (CustomSearchableSpinner) findViewById(R.id.searchable_with_item_type);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_period.setOnItemSelectedListener(this);
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_with_item_type.setOnItemSelectedListener(this);
        searchable_with_item_type.setTitle(c.getString(R.string.item_name));
        searchable_with_item_type.setPositiveButton(c.getString(R.string.close));

        // All four pickers start locked. The branch and employee callbacks, and finally
        // setItemType, unlock them step by step as data arrives.
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);
        searchable_employee_name.setEnabled(false);
        searchable_with_item_type.setEnabled(false);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        // General is the starting mode, matching the general_... report_name set by the switch
        // below.
        new CollapseCode().setColor(incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);

        // Choice of item-type request parameter: the discount report asks with
        // "discount_movement", and the incentive and instant-reward reports ask with "def".
        if (discount_movement_report) {
            report = "discount_movement";
        } else {
            report = "def";
        }
        // The progress bar is shown only when a request is really sent; without a network the
        // retry snackbar appears instead.
        if (new CollapseCode().isNetworkAvailable(c)) {
            progress_bar.setVisibility(View.VISIBLE);
            calling_web_service.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }

        // Rewrites report_name from the screen name to the name of its general mode, which Show
        // sends until another mode button is pressed.
        switch (report_name) {
            case "incentive_movement":

                //===================================incentive movement==================================//
                this.report_name = "general_incentive_movement";
                incentive_payout_discount_title.setText(R.string.incentive);
                break;
            case "instant_rewards_movement":

                //===================================instant reward movement==================================//
                this.report_name = "general_instant_reward_movement";
                incentive_payout_discount_title.setText(R.string.instant);
                break;

            case "discount_movement":

                //===================================discount movement==================================//
                this.report_name = "general_discount_movement";
                incentive_payout_discount_title.setText(R.string.discount_move);
                break;

        }


    }

    @Override
    public void onClick(View v) {
        // Any click first hides a visible snackbar, so an old message does not stay on screen over
        // the new action.
        dismiss_bar();
        switch (v.getId()) {

//===================================================incentive_additional_extra_attention_title=================================================//
            case R.id.incentive_additional_extra_attention_absence_traffic_title:
                // The title acts as a refresh control and reloads everything from the date bounds
                // onward.
                refresh_retry();
                break;
//===================================================incentive_payout_discount_title=================================================//
            case R.id.incentive_payout_discount_title:
                refresh_retry();
                break;
//===================================================3 option=================================================//
            case R.id.detailed:
                new CollapseCode().setColor(detailed, total, with_employee);
                linear_employee.setVisibility(View.GONE);

                //===================================================additional / extra=================================================//
                if (additional_day_report) {
                    report_name = "detailed_additional_days_movement";
                } else if (additional_hour_report) {
                    report_name = "detailed_additional_hours_movement";
                }
                break;
            case R.id.total:
                new CollapseCode().setColor(total, detailed, with_employee);
                linear_employee.setVisibility(View.GONE);

                //===================================================additional / extra=================================================//
                if (additional_day_report) {
                    report_name = "total_additional_days_movement";
                } else if (additional_hour_report) {
                    report_name = "total_additional_hours_movement";
                }
                break;
            case R.id.with_employee:
                new CollapseCode().setColor(with_employee, total, detailed);
                linear_employee.setVisibility(View.VISIBLE);

                //===================================================additional / extra=================================================//
                if (additional_day_report) {
                    report_name = "with_employee_additional_days_movement";
                } else if (additional_hour_report) {
                    report_name = "with_employee_additional_hours_movement";
                }
                break;
            // Movement-report modes. Each one maps the active report flag to a mode-specific
            // report_name and shows only the filter row that mode needs; general, total item type
            // and total by staff hide both rows. For example, total item type with the discount
            // flag set gives total_item_type_discount_movement.
            case R.id.incentive_payout_discount_total_advance_employee_general:
                linear_employee.setVisibility(View.GONE);
                linear_with_item.setVisibility(View.GONE);

                if (incentive_movement_report) {
                    report_name = "general_incentive_movement";
                } else if (instant_reward_movement_report) {
                    report_name = "general_instant_reward_movement";
                } else if (discount_movement_report) {
                    report_name = "general_discount_movement";
                }
                new CollapseCode().setColor(incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                break;

            case R.id.incentive_payout_discount_total_advance_total_item_type:
                linear_employee.setVisibility(View.GONE);
                linear_with_item.setVisibility(View.GONE);
                if (incentive_movement_report) {
                    report_name = "total_item_type_incentive_movement";
                } else if (instant_reward_movement_report) {
                    report_name = "total_item_type_instant_reward_movement";
                } else if (discount_movement_report) {
                    report_name = "total_item_type_discount_movement";
                }
                new CollapseCode().setColor(total_items_type, incentive_payout_discount_general, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                break;

            case R.id.incentive_payout_discount_total_by_staff_advance:
                linear_employee.setVisibility(View.GONE);
                linear_with_item.setVisibility(View.GONE);
                if (incentive_movement_report) {
                    report_name = "total_with_employee_incentive_movement";
                } else if (instant_reward_movement_report) {
                    report_name = "total_with_employee_instant_reward_movement";
                } else if (discount_movement_report) {
                    report_name = "total_with_employee_discount_movement";
                }
                new CollapseCode().setColor(total_by_staff, incentive_payout_discount_general, total_items_type, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                break;

            // Shows only the employee row. Show then refuses to send this mode until employee_id
            // is no longer 0.0.
            case R.id.incentive_payout_discount_with_an_employee_advance:
                if (incentive_movement_report) {
                    report_name = "with_employee_incentive_movement";
                } else if (instant_reward_movement_report) {
                    report_name = "with_employee_instant_reward_movement";
                } else if (discount_movement_report) {
                    report_name = "with_employee_discount_movement";
                }
                linear_employee.setVisibility(View.VISIBLE);
                linear_with_item.setVisibility(View.GONE);
                new CollapseCode().setColor(incentive_payout_discount_with_an_employee, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_item_type);
                break;

            // Shows only the item-type row. Show then refuses to send this mode until item_id is
            // no longer 0.0.
            case R.id.incentive_payout_discount_with_item_type_advance:
                if (incentive_movement_report) {
                    report_name = "with_item_type_incentive_movement";
                } else if (instant_reward_movement_report) {
                    report_name = "with_item_type_instant_reward_movement";
                } else if (discount_movement_report) {
                    report_name = "with_item_type_discount_movement";
                }
                new CollapseCode().setColor(incentive_payout_discount_with_item_type, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee);
                linear_employee.setVisibility(View.GONE);
                linear_with_item.setVisibility(View.VISIBLE);
                break;

            // flag is set right after show() because show() returns at once and onDateSet runs
            // later, when the user confirms a date.
            case R.id.from:
                datepickerdialog.show();
                flag = 0;
                break;

            case R.id.to:
                datepickerdialog.show();
                flag = 1;
                break;

            // Needs a network; without one only an OK snackbar appears and nothing is locked. For
            // the movement reports every control is locked and the progress bar shown before
            // validation, so each failed validation below has to unlock exactly the controls
            // locked here.
            case R.id.show:
                if (new CollapseCode().isNetworkAvailable(c)) {

                    if (incentive_movement_report || instant_reward_movement_report || discount_movement_report) {
                        new CollapseCode().ButtonState(show, "disable");
                        new CollapseCode().setClickable(false, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                        searchable_branch_name.setEnabled(false);
                        searchable_period.setEnabled(false);
                        searchable_with_item_type.setEnabled(false);
                        searchable_employee_name.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        incentive_payout_discount_title.setEnabled(false);
                        progress_bar.setVisibility(View.VISIBLE);
                    }

//======================================================Incentive Movement==============================================================//
                    if (incentive_movement_report) {
                        // The with_employee and with_item_type modes need a chosen id. Every other
                        // mode sends whatever branch, employee and item ids are stored, with the
                        // current from and to text as the date range.
                        if (report_name.equals("with_employee_incentive_movement")) {
                            if (employee_id == 0.0) {
                                Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_with_item_type.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                incentive_payout_discount_title.setEnabled(true);
                                from.setEnabled(true);
                                to.setEnabled(true);
                            } else {
                                // The rows come back in
                                // PassIncentiveMovementInstanceRewardsDisountMovement, which
                                // unlocks the controls and opens the report.
                                calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }


                        } else if (report_name.equals("with_item_type_incentive_movement")) {
                            if (item_id == 0.0) {
                                Toast.makeText(c, c.getString(R.string.choose_band_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_with_item_type.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                incentive_payout_discount_title.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                from.setEnabled(true);
                                to.setEnabled(true);
                            } else {
                                calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }
                        } else {
                            calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                        }
//========================================================= instant rewards ===============================================================//
                    } else if (instant_reward_movement_report) {
                        if (report_name.equals("with_employee_instant_reward_movement")) {
                            if (employee_id == 0.0) {
                                //===============================otherwise choose first=====================================//
                                Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                incentive_payout_discount_title.setEnabled(true);
                                searchable_with_item_type.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                from.setEnabled(true);
                                to.setEnabled(true);
                            } else {
                                calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }

                        } else if (report_name.equals("with_item_type_instant_reward_movement")) {
                            if (item_id == 0.0) {
                                //====================instant rewards choose band==========================//
                                Toast.makeText(c, c.getString(R.string.choose_band_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_with_item_type.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                incentive_payout_discount_title.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                from.setEnabled(true);
                                to.setEnabled(true);
                            } else {
                                calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }
                        } else {
                            calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                        }
//======================================================discount movement================================================================//
                    } else if (discount_movement_report) {

                        if (report_name.equals("with_employee_discount_movement")) {

                            if (employee_id == 0.0) {
                                //===============================otherwise choose first=====================================//
                                Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_with_item_type.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                incentive_payout_discount_title.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                from.setEnabled(true);
                                to.setEnabled(true);
                            } else {
                                calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }

                        } else if (report_name.equals("with_item_type_discount_movement")) {

                            if (item_id == 0.0) {

                                Toast.makeText(c, c.getString(R.string.choose_band_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_with_item_type.setEnabled(true);
                                incentive_payout_discount_title.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                                from.setEnabled(true);
                                to.setEnabled(true);

                            } else {
                                calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }
                        } else {
                            calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                        }
//======================================================additional day report==================================================================//
                    } else if (additional_day_report) {
                        new CollapseCode().ButtonState(show, "disable");
                        new CollapseCode().setClickable(false, detailed, total, with_employee);
                        searchable_branch_name.setEnabled(false);
                        searchable_period.setEnabled(false);
                        searchable_employee_name.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        incentive_additional_extra_attention_title.setEnabled(false);
                        progress_bar.setVisibility(View.VISIBLE);

                        // Only the with_employee mode needs a chosen employee. The detailed and
                        // total modes send the stored ids without checking them.
                        if (report_name.equals("with_employee_additional_days_movement")) {

                            if (employee_id == 0.0) {
                                Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();

                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, detailed, total, with_employee);
                                incentive_additional_extra_attention_title.setEnabled(true);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                from.setEnabled(true);
                                to.setEnabled(true);
                                incentive_additional_extra_attention_title.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                // The rows come back in PassAdditonalDaysHours, which unlocks the
                                // form and opens the report.
                                calling_web_service.getAdditonalDays(ip, db, branch_id, employee_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }

                        } else {
                            calling_web_service.getAdditonalDays(ip, db, branch_id, employee_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                        }
//======================================================additional hour report=================================================================//
                    } else if (additional_hour_report) {

                        new CollapseCode().ButtonState(show, "disable");
                        new CollapseCode().setClickable(false, detailed, total, with_employee);
                        searchable_branch_name.setEnabled(false);
                        searchable_period.setEnabled(false);
                        searchable_employee_name.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        incentive_additional_extra_attention_title.setEnabled(false);
                        progress_bar.setVisibility(View.VISIBLE);

                        if (report_name.equals("with_employee_additional_hours_movement")) {

                            if (employee_id == 0.0) {
                                Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                                new CollapseCode().ButtonState(show, "enable");
                                new CollapseCode().setClickable(true, detailed, total, with_employee);
                                incentive_additional_extra_attention_title.setEnabled(true);
                                searchable_branch_name.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_employee_name.setEnabled(true);
                                from.setEnabled(true);
                                to.setEnabled(true);
                                incentive_additional_extra_attention_title.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                calling_web_service.getAdditionalHours(ip, db, branch_id, employee_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                            }

                        } else {
                            calling_web_service.getAdditionalHours(ip, db, branch_id, employee_id, from.getText().toString(), to.getText().toString(), DB_Lang, report_name, 1);
                        }

                    }
                } else {
                    // An OK snackbar rather than a retry one, because pressing Show again repeats
                    // the attempt.
                    showOkSnackBar("no_network");
                }

                break;

            case R.id.close:
                // Shares the back-button path, so closing with the button also cancels pending
                // calls and plays the close animation.
                closePressed();
                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Each listened spinner is treated as a Spinner and identified by its view id.
        spinner = (Spinner) parent;

        // Picking a branch stores its id and name, disables Show and the pickers, and asks for
        // that branch's employees; PassEmployeeData continues the chain from there. Without a
        // network only the retry snackbar appears, and Show stays disabled.
        if (spinner.getId() == R.id.searchable_branch_name) {
            dismiss_bar();
            branch_id = branch_data.get(position).getId();
            branch_name = branch_data.get(position).getName();
            new CollapseCode().ButtonState(show, "disable");
            if (new CollapseCode().isNetworkAvailable(c)) {
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                // The item-type spinner exists only in the movement layout and is null for the
                // day, hour and attention reports, hence the flag check.
                if (!(additional_day_report || additional_hour_report || drew_attention_report))
                    searchable_with_item_type.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_web_service.getEmployeeData(ip, db, DB_Lang, branch_id);
            } else {
                showRetrySnackBar("no_network");
            }

        } else if (spinner.getId() == R.id.searchable_period) {
            // Position 0 stands for the full server range from min_dt to max_dt. Any other entry
            // is turned into dates by CollapseCode.setPeriod.
            period = parent.getItemAtPosition(position).toString();
            if (position != 0) {
                setPeriod(period);
            } else {
                from.setText(min_dt);
                to.setText(max_dt);
            }

        } else if (spinner.getId() == R.id.searchable_employee_name) {
            dismiss_bar();
            // Stores the chosen employee's num and id. A non-zero id unlocks the with-employee
            // Show path.
            code = employee_data.get(position).getNum();
            employee_id = employee_data.get(position).getId();
        } else if (spinner.getId() == R.id.searchable_with_item_type) {
            dismiss_bar();
            // Stores the chosen item's num, id and name. The name and num are sent to
            // ReportsScreen as extras.
            num = item_data.get(position).getNum();
            item_id = item_data.get(position).getId();
            item_name = item_data.get(position).getItem_type_name();

        }
    }

    /**
     * Thin wrapper that lets CollapseCode write the dates for the chosen period label into the
     * from and to fields.
     */
    private void setPeriod(String selected_period) {

        CollapseCode cs = new CollapseCode();
        cs.setPeriod(selected_period, c, from, to);

    }

    /**
     * Left empty, so the stored ids and dates keep their last values when the selection is
     * cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Stores the branch list and status, then fills or clears the branch spinner. Once back has
     * been pressed the response is dropped.
     */
    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String state) {
        if (!back_pressed) {
            this.branch_data = branch_data;
            this.state = state;
            setbranchDataResponce(searchable_branch_name);
        }
    }

    /**
     * First link of the response chain: the result is stored and then handled in
     * setAllDateResponse.
     */
    @Override
    public void passDate(ArrayList<Date_Model> all_date, String state) {
        if (!back_pressed) {
            this.all_date = all_date;
            this.state = state;
            setAllDateResponse();
        }
    }

    /**
     * On success it keeps the first ten characters of the first row's min and max values and then
     * requests the branches. If either bound is null, a fixed fallback range is used instead. Any
     * other status hides the progress bar and offers a retry.
     */
    private void setAllDateResponse() {
        if (!back_pressed) {
            if (state.equals("success")) {

                if (all_date.get(0).getMax_dt() != null && all_date.get(0).getMin_dt() != null) {

                    // The first ten characters are the yyyy-MM-dd part of a longer date-time text,
                    // so a value of the form yyyy-MM-dd HH:mm:ss keeps only its date. A value
                    // shorter than ten characters would throw StringIndexOutOfBoundsException.
                    min_dt = all_date.get(0).getMin_dt().substring(0, 10).trim();
                    max_dt = all_date.get(0).getMax_dt().substring(0, 10).trim();
                } else {

                    min_dt = "2008-01-01";
                    max_dt = "2028-12-31";
                }

                if (new CollapseCode().isNetworkAvailable(c)) {
                    // Second link of the chain. Its result returns through PassBranchData.
                    calling_web_service.getBranchName(ip, db);
                } else {
                    showRetrySnackBar("no_network");
                }

            } else {
                progress_bar.setVisibility(View.GONE);
                // The raw state is passed on; showRetrySnackBar picks its text for failed,
                // unsuccess and no_network.
                showRetrySnackBar(state);
            }
        }
    }

    /**
     * On failure it clears the branch spinner and the spinners that depend on it, keeps the period
     * and dates locked, disables Show and offers a retry. A success with no branches locks the
     * same controls and shows an OK notice. Otherwise it sets the branch adapter, and further
     * progress depends on the branch selection handler.
     */
    private void setbranchDataResponce(Spinner spinner) {
        if (!back_pressed) {
            // The movement variant also clears the item-type spinner, which exists only in its
            // layout.
            if (state.equals("unsuccess") || state.equals("failed")) {
                progress_bar.setVisibility(View.GONE);

                if (incentive_movement_report || instant_reward_movement_report || discount_movement_report) {
                    spinner.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);

                    searchable_employee_name.setAdapter(null);
                    searchable_with_item_type.setAdapter(null);
                    new CollapseCode().ButtonState(show, "disable");
                    showRetrySnackBar("failed");

                } else if (additional_day_report || additional_hour_report || drew_attention_report) {
                    spinner.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_employee_name.setAdapter(null);
                    new CollapseCode().ButtonState(show, "disable");
                    showRetrySnackBar("failed");
                }

            } else if (state.equals("success")) {
                // An empty success shows an OK notice rather than a retry, because repeating the
                // request would return the same empty list.
                if (branch_data.size() == 0) {
                    if (incentive_movement_report || instant_reward_movement_report || discount_movement_report) {
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_employee_name.setAdapter(null);
                        searchable_with_item_type.setAdapter(null);
                        new CollapseCode().ButtonState(show, "disable");

                    } else if (additional_hour_report || additional_day_report || drew_attention_report) {
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        new CollapseCode().ButtonState(show, "disable");
                    }
                    showOkSnackBar("no_branch");
                } else {
                    // Setting the adapter hands control to onItemSelected: a branch selection
                    // there fetches that branch's employees.
                    branch_adapter = new CollapseCode().InitializeBranchAdapter(c, branch_data);
                    spinner.setAdapter(branch_adapter);
                }
            }
        }
    }

    /**
     * Unlocks the employee picker before looking at the status, so it is enabled whether or not
     * the request succeeded.
     */
    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String state) {
        if (!back_pressed) {
            this.employee_data = employee_data;
            this.state = state;

            searchable_employee_name.setEnabled(true);
            setEmployeeDataResponse(searchable_employee_name);
        }
    }

    /**
     * Adapter setup is delegated to CollapseCode, which gets the spinner, status, root view, Show
     * button and list; the adapter it returns is kept. The rest of the method decides which
     * controls to unlock and whether the chain continues.
     */
    private void setEmployeeDataResponse(Spinner spinner) {
        if (!back_pressed) {
            employee_adapter = new CollapseCode().setEmployeeDataResponse(spinner, state, view, show, c, employee_data);

            // On failure the branch picker is unlocked so that another branch can be tried, while
            // the period and date fields stay locked.
            if (state.equals("unsuccess") || state.equals("failed")) {
                progress_bar.setVisibility(View.GONE);
                searchable_branch_name.setEnabled(true);
                showRetrySnackBar("failed");
                if (incentive_movement_report || instant_reward_movement_report || discount_movement_report) {
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_with_item_type.setAdapter(null);

                } else if (additional_day_report || additional_hour_report || drew_attention_report) {
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                }


            } else {
                // An empty employee list unlocks the branch picker and shows a notice. Show is not
                // re-enabled here.
                if (employee_data.size() == 0) {
                    searchable_branch_name.setEnabled(true);
                    showOkSnackBar("no_employee");
                } else {
                    // The movement reports continue with the item types; the progress bar stays
                    // visible until setItemType hides it.
                    if (incentive_movement_report || instant_reward_movement_report || discount_movement_report) {
                        if (new CollapseCode().isNetworkAvailable(c)) {
                            calling_web_service.getItemtype(ip, db, report, DB_Lang);
                        } else {
                            showOkSnackBar("no_network");
                        }

                    } else if (additional_hour_report || additional_day_report || drew_attention_report) {
                        // The chain ends here for the day, hour and attention reports, so the
                        // period, dates, branch picker and Show are unlocked.
                        searchable_period.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                        searchable_branch_name.setEnabled(true);
                        new CollapseCode().ButtonState(show, "enable");
                        progress_bar.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    /**
     * Unlocks the branch picker whatever the status, since this is the last response in the
     * movement chain.
     */
    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_data, String state) {
        if (!back_pressed) {
            this.item_data = item_data;
            this.state = state;
            searchable_branch_name.setEnabled(true);
            setItemType();
        }
    }

    /**
     * Final step of the movement chain. It hides the progress bar, then either unlocks the period,
     * dates and item picker with a filled adapter, or clears the item spinner, disables Show and
     * shows a retry or an OK notice.
     */
    private void setItemType() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);

            if (state.equals("unsuccess") || state.equals("failed")) {
                searchable_with_item_type.setAdapter(null);
                showRetrySnackBar("failed");
                new CollapseCode().ButtonState(show, "disable");

            } else {
                if (item_data.size() != 0) {
                    searchable_with_item_type.setEnabled(true);
                    // Adds one entry after the server rows, so a list of n item types shows n+1
                    // rows with the added one last.
                    item_data.add(new Item_Type_Model("", 0, 0.0));
                    from.setEnabled(true);
                    to.setEnabled(true);
                    searchable_period.setEnabled(true);
                    // Show is enabled only when the selected branch also had employees.
                    if (employee_data.size() != 0) {
                        new CollapseCode().ButtonState(show, "enable");
                    }
                    // Anonymous adapter that applies the app typeface at size 12 in the closed
                    // spinner and 13 in the dropdown, both in sp because setTextSize takes sp by
                    // default.
                    item_adapter = new ArrayAdapter<Item_Type_Model>(c, android.R.layout.simple_spinner_item, item_data) {

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            ((TextView) v).setTextSize(12);
                            return v;
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {

                            View v = super.getDropDownView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            ((TextView) v).setTextSize(13);
                            return v;

                        }

                    };
                    searchable_with_item_type.setAdapter(item_adapter);
                } else {
                    // An empty item list disables Show and tells the user there are no item types.
                    searchable_with_item_type.setAdapter(null);
                    new CollapseCode().ButtonState(show, "disable");
                    showOkSnackBar("no_bnod");
                }
            }
        }
    }

    /**
     * Empty overrides like this one satisfy PassDataInterface for results used by other screens.
     * This dialog acts on dates, branches, employees, item types, movement rows and additional day
     * and hour rows.
     */
    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> items, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> items, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> items, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> items, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> items, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> items, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_model, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_movement_model, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> items, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> items, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> items, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> items, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> items, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> items, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> items, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> items, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movement_models, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement_models, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> items, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> items, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> items, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> items, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> items, String state) {

    }

    /**
     * Shared result callback for the incentive, instant-reward and discount requests. It stores
     * the rows and status, hides the progress bar and continues in
     * setIncentiveMovementInstantRewardsDiscount.
     */
    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> employee_incentive, String state) {
        if (!back_pressed) {
            this.incentive_movement_instant_rewards_discount_movement = employee_incentive;
            this.state = state;
            progress_bar.setVisibility(View.GONE);
            setIncentiveMovementInstantRewardsDiscount();
        }
    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> items, String state) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> items, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> items, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> items, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> login_data_model, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> items, String state) {
    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> items, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> service_period_models, ArrayList<Employee_Nationality_Model> nationality_models, ArrayList<Company_Departments_Model> departments_models, String state) {
    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info_model, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_sanctions, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String state) {
    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String state) {

    }


    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> items, String state) {

    }

    /**
     * Unlocks every control that Show locked before looking at the status, so the form is usable
     * again after success, failure or empty data. With rows present, it packs the rows and the
     * filter values into the intent and starts ReportsScreen.
     */
    private void setIncentiveMovementInstantRewardsDiscount() {
        if (!back_pressed) {
            new CollapseCode().ButtonState(show, "enable");
            new CollapseCode().setClickable(true, incentive_payout_discount_general, total_items_type, total_by_staff, incentive_payout_discount_with_an_employee, incentive_payout_discount_with_item_type);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_with_item_type.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            incentive_payout_discount_title.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);

            // A failure offers a retry, which reloads the whole form through refresh_retry rather
            // than repeating the report request.
            if (state.equals("unsuccess") || state.equals("failed")) {
                showRetrySnackBar("failed");
            } else {

                if (incentive_movement_instant_rewards_discount_movement.size() != 0) {

                    // The rows are stored under the current report_name value as their key, and
                    // the "report_name" extra names that key. ReportsScreen can therefore find the
                    // list by reading "report_name" first.
                    i.putExtra("report_name", report_name);
                    // The ArrayList is passed through the Serializable overload of putExtra, so
                    // its element type must be serializable for the intent to be delivered.
                    i.putExtra(report_name, incentive_movement_instant_rewards_discount_movement);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("code", code);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("item_id", item_id);
                    i.putExtra("num", num);
                    i.putExtra("item_name", item_name);
                    // The dialog stays open under the started screen, and its fields keep their
                    // values for the next Show.
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }

            }


        }


    }


    /**
     * Result callback for the additional day and hour requests. It hides the progress bar only
     * after the handler has run.
     */
    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours, String state) {
        if (!back_pressed) {
            this.additional_day_hours = additional_days_hours;
            this.state = state;

            setAdditionalHoursDaysresponse();
            progress_bar.setVisibility(View.GONE);
        }


    }

    /**
     * Mirrors the movement handler: it unlocks the controls first, then either offers a retry,
     * shows a no-data notice, or opens ReportsScreen. The item id, num and name extras are left
     * out because these reports have no item filter.
     */
    private void setAdditionalHoursDaysresponse() {
        if (!back_pressed) {

            new CollapseCode().setClickable(true, detailed, total, with_employee);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            new CollapseCode().setClickable(true, detailed, total, with_employee);
            incentive_additional_extra_attention_title.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");

            if (state.equals("unsuccess") || state.equals("failed")) {
                showRetrySnackBar("failed");
            } else {

                if (additional_day_hours.size() != 0) {

                    // Same key scheme as the movement reports: the rows are stored under the
                    // report_name value, which the "report_name" extra holds.
                    i.putExtra("report_name", report_name);
                    //====================additional / extra=========================//
                    i.putExtra(report_name, additional_day_hours);

                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("code", code);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    c.startActivity(i);

                } else {
                    showOkSnackBar("no_data");
                }

            }

        }


    }

    /**
     * DatePicker and Calendar both count months from zero, so the month passes straight through;
     * sdf then prints it from one, so month 0 appears as 01.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // flag, set when the picker was opened, decides whether the from or the to field receives
        // the formatted date.
        if (flag == 0)
            from.setText("" + sdf.format(myCalendar.getTime()));
        else
            to.setText("" + sdf.format(myCalendar.getTime()));
    }

    /**
     * Shows an indefinite snackbar on view whose Retry action dismisses it and runs refresh_retry,
     * restarting the whole chain. Text and colours are set for failed, unsuccess and no_network;
     * for any other status the text from the previous snackbar stays.
     */
    public void showRetrySnackBar(String status) {

        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            // The snackbar is built with the current bar_text; the text chosen below replaces it
            // through setText just before show.
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (status.equals("failed") || status.equals("unsuccess")) {
                bar_text = new SpannableString(c.getString(R.string.failed));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));

            } else {
                if (status.equals("no_network")) {
                    bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                    bar_button = new SpannableString(c.getString(R.string.retry));
                    bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                    bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));

                }
            }


            // The span covers the whole text and applies the app typeface.
            // SPAN_EXCLUSIVE_INCLUSIVE would also stretch it over text appended at the end.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    bar.dismiss();
                    refresh_retry();
                }
            });

            bar.setText(bar_text);
            bar.show();
        }


    }

    /**
     * Built the same way as the retry bar, but its OK action only dismisses. Each reason maps to a
     * message and a colour pair: no_branch, no_employee and no_bnod use the snack background,
     * no_network and failed use snack_back, and no_data uses bar_color.
     */
    public void showOkSnackBar(String reason) {

        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (reason.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else if (reason.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else if (reason.equals("no_bnod")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_bnod));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else {
                if (reason.equals("no_network")) {
                    bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                    bar_button = new SpannableString(c.getString(R.string.ok));
                    bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                    bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));

                } else if (reason.equals("no_branch")) {
                    bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
                    bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                    bar_button = new SpannableString(c.getString(R.string.ok));
                    bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

                } else if (reason.equals("no_employee")) {
                    bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                    bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                    bar_button = new SpannableString(c.getString(R.string.ok));
                    bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

                } else if (reason.equals("no_data")) {
                    // Used when a report request succeeds with zero rows; the form stays unlocked
                    // so the filters can be changed.
                    bar_text = new SpannableString(c.getString(R.string.no_data));
                    bar_button = new SpannableString(c.getString(R.string.ok));
                    bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                    bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
                } else if (reason.equals("failed")) {
                    bar_text = new SpannableString(c.getString(R.string.failed));
                    bar_button = new SpannableString(c.getString(R.string.ok));
                    bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                    bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
                }
            }

            // The typeface span is applied again after the branches, so it also reaches the texts
            // built without one.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The OK action only dismisses; unlike the retry bar it starts no request.
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bar.dismiss();
                }
            });

            bar.setText(bar_text);
            bar.show();
        }

    }

    /**
     * Reached from the title refresh icon and from the Retry action. It clears the branch and
     * employee adapters, and for the movement reports the item adapter too, locks the pickers and
     * Show, then restarts the chain with getAlldate. Without a network it only shows the retry bar
     * again.
     */
    private void refresh_retry() {

        // The two branches differ only in the item-type spinner, which exists only in the movement
        // layout.
        if (incentive_movement_report || discount_movement_report || instant_reward_movement_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setEnabled(false);
                searchable_period.setEnabled(false);
                searchable_with_item_type.setEnabled(false);
                searchable_employee_name.setAdapter(null);
                searchable_branch_name.setAdapter(null);
                searchable_with_item_type.setAdapter(null);
                from.setEnabled(false);
                to.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                new CollapseCode().ButtonState(show, "disable");
                calling_web_service.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (additional_day_report || additional_hour_report || drew_attention_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setEnabled(false);
                searchable_period.setEnabled(false);
                searchable_employee_name.setAdapter(null);
                searchable_branch_name.setAdapter(null);
                from.setEnabled(false);
                to.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                new CollapseCode().ButtonState(show, "disable");
                calling_web_service.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        }


    }

    /**
     * The null check covers clicks made before any snackbar has been created.
     */
    void dismiss_bar() {
        if (bar != null) {
            if (bar.isShown())
                bar.dismiss();
        }
    }

    /**
     * On click close button
     */
    public void closePressed() {
        // Sends the close button through the same path as the back key.
        onBackPressed();
    }

    /**
     * On press back button
     */
    @Override
    public void onBackPressed() {
        // Set first, so that any response that still arrives finds the flag and does nothing.
        back_pressed = true;
        // Each pending call held in CallingWebService's static fields is cancelled if present,
        // covering the dates, branches, employees, item types and every report request this dialog
        // can start.
        if (CallingWebService.date_returnCall != null)
            CallingWebService.date_returnCall.cancel();
        if (CallingWebService.call_branch != null)
            CallingWebService.call_branch.cancel();
        if (CallingWebService.call_employee_data != null)
            CallingWebService.call_employee_data.cancel();
        if (CallingWebService.call_item_type != null)
            CallingWebService.call_item_type.cancel();
        if (CallingWebService.call_incentive_movement != null)
            CallingWebService.call_incentive_movement.cancel();
        if (CallingWebService.call_instant_reward != null)
            CallingWebService.call_instant_reward.cancel();
        if (CallingWebService.call_discount_movemnt != null)
            CallingWebService.call_discount_movemnt.cancel();
        if (CallingWebService.call_additional_day != null)
            CallingWebService.call_additional_day.cancel();
        if (CallingWebService.call_additional_hour != null)
            CallingWebService.call_additional_hour.cancel();
        // Starts the close animation on the root view. The dialog is cancelled 200 ms later rather
        // than dismissed at once, and super.onBackPressed is not called.
        new CollapseCode().setAnimation(view, 600, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Incentives_Sanctions_Dialogs.this.cancel();
            }
        }, 200);

    }
}
