/*
 * Collects the inputs for one HR report in a dialog: a branch, an employee or code, a date range,
 * or a sort choice. It then asks a web-service helper for the data and, when results come back,
 * opens the reports screen with them. onCreate picks a layout from the report name. Period reports
 * fetch date bounds first, and the branch list follows from that callback; the documents report
 * loads branches at once and loads employees when a branch is selected. Every callback writes the
 * shared status field before its handler reads it. A back_pressed flag, set on close, turns later
 * callbacks into no-ops.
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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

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
 * One object listens for its own widgets (clicks, date picks, spinner selections, code typing) and
 * for the web-service results, so every handler tells its sources apart by view id or by callback
 * name. Only the branch, date, employee, document, expired-document, appointment,
 * reserved/retired/fired and guide callbacks have bodies; the rest are empty.
 */
public class Employee_Data_Dialogs extends Dialog implements PassDataInterface, View.OnClickListener
        , DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener, TextWatcher {
    /**
     * Created in onCreate with this dialog as the listener. Every request goes through it, and its
     * answers arrive on the Pass methods below.
     */
    CallingWebService calling_webservice;
    /**
     * The snackbar shown last. dismiss_bar hides it before each click or spinner selection, so a
     * stale message does not stay over new input.
     */
    Snackbar bar;
    SpannableString bar_text, bar_button;
    PassDataInterface pass_data_interface;
    ProgressBar progress_bar;
    SimpleDateFormat sdf;
    Shared_Preference shared;
    HashMap<String, String> user;
    View view;
    /**
     * branch_id comes from the selected branch and is sent with every branch-filtered request and
     * passed as an extra. flag is 1 when the "from" field was tapped and 2 for "to", and tells
     * onDateSet which field to fill.
     */
    int branch_id, flag;
    Typeface typeface;
    LayoutInflater inflator;
    DatePickerDialog datepickerdialog;
    /**
     * Set from the selected employee and sent with the documents request; also passed on to the
     * reports screen.
     */
    double employee_id;
    /**
     * state holds the status of the latest callback ("success", "failed" or "unsuccess") and is
     * shared by all of them, so each handler reads it right after its Pass method sets it.
     * employee_state starts as "failed", so typing a code is ignored until an employee list loads.
     * min_dt and max_dt bound the whole date range.
     */
    String DB_Lang, state, period, report_name, employee_state = "failed", branch_name, employee_name,
            max_dt, min_dt, ip, db;
    public Activity c;
    /**
     * Starts at the current date to seed the date picker, and keeps the last picked date, so the
     * next pick starts from there.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * The report flags are set in onCreate and decide which widgets the shared handlers touch; at
     * most one is true. back_pressed is set once, on close, and every callback checks it so
     * nothing updates views or starts an activity while the dialog goes away.
     */
    boolean employee_guide_report, search_employee_report,
            employee_document_report, common_report, back_pressed = false;
    TextView common_to, common_from, title;
    Date date;
    Spinner spinner;
    Button close, show;
    CustomSearchableSpinner searchable_branch_name,
            searchable_employee_name, searchable_period, searchable_employee_guide;
    EditText code_edit;
    /**
     * One Intent is reused for every launch; putExtra adds to it, so extras put for an earlier
     * launch from this dialog are still on it at the next one.
     */
    Intent i;

    /**
     * Each list holds the last result of its callback. The handlers read them after the matching
     * Pass method stores them.
     */
    ArrayList<Employee_Expired_Document_Model> employees_documents = new ArrayList<>(), employees_expired_documents = new ArrayList<>();
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees = new ArrayList<>();
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    ArrayList<Appointment_During_Period_Model> appointment_during_period = new ArrayList<>();
    /**
     * period_adapter holds the period names for the period spinner; adapter holds the sort choices
     * for the guide spinner.
     */
    ArrayAdapter<String> period_adapter, adapter;
    ArrayAdapter<Branch_Data_Model> branch_adapter;
    ArrayAdapter<Employee_Data_Model> employee_adapter;
    ArrayList<Date_Model> all_date;
    ArrayList<Employee_Guide_Model> employee_guide;

    /**
     * Stores the host activity and the report name, and points the reusable Intent at the reports
     * screen; layout and services wait for onCreate.
     */
    public Employee_Data_Dialogs(Activity c, String report_name) {
        super(c);
        this.c = c;
        inflator = getLayoutInflater();
        i = new Intent(this.c, ReportsScreen.class);
        this.report_name = report_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any setContentView, because a window feature can't be requested once
        // content is set, and each setup method below sets content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflator = getLayoutInflater();
        date = new Date();
        // The web-service helper is built after the listener is assigned, because the helper takes
        // that listener as its callback target.
        pass_data_interface = this;
        calling_webservice = new CallingWebService(c, pass_data_interface);
        shared = new Shared_Preference(c);
        // ip and db from the stored user data go into every request; the "ArName" value is sent as
        // the language argument of most of them.
        user = shared.getUserData();
        ip = user.get("ip");
        db = user.get("db");
        DB_Lang = user.get("ArName");

        // Loaded before the setup methods run, because their snackbars and the guide spinner rows
        // apply this typeface.
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Picks layout and flag from the report name. "movements" uses the period layout but sets
        // no flag, so the branches that check employee_document_report or common_report skip it. A
        // name matching no case gets no content view.
        switch (report_name) {
            case "guide":
                setEmployeeGuide();
                employee_guide_report = true;
                break;
            case "search":
                setEmployeeSearch();
                search_employee_report = true;
                break;
            case "documents":
                setEmployeeDocuments();
                employee_document_report = true;
                break;
            case "movements":
                setExpiredAppointmentReservedRetiredDismissed(report_name);
                break;
            case "appointment":
                setExpiredAppointmentReservedRetiredDismissed(report_name);
                common_report = true;
                break;
            case "reserved_employees":
                setExpiredAppointmentReservedRetiredDismissed(report_name);
                common_report = true;
                break;
            case "retired_employees":
                setExpiredAppointmentReservedRetiredDismissed(report_name);
                common_report = true;
                break;
            case "fired_employees":
                setExpiredAppointmentReservedRetiredDismissed(report_name);
                common_report = true;
                break;
            case "expired":
                setExpiredAppointmentReservedRetiredDismissed(report_name);
                common_report = true;
                break;
        }
        // Reset after setup, so afterTextChanged's size check fails until PassEmployeeData stores
        // a real list.
        employee_data = new ArrayList<>();
        // Built from myCalendar's current date. It is only shown when the from or to field is
        // clicked, and by then it exists.
        datepickerdialog = new DatePickerDialog(c, this, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Formats picked dates as yyyy-MM-dd, the same form as the trimmed server bounds.
        // Locale.US keeps the digits ASCII whatever the device locale is.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /**
     * Only inflates and animates the search layout. No listeners or service calls are attached
     * here, and no field read by the handlers is bound.
     */
    private void setEmployeeSearch() {
        view = inflator.inflate(R.layout.search_for_employees_dia, null, false);
        new CollapseCode().setAnimation(view, 600, 2);
        setContentView(view);
    }

    /**
     * Builds the document screen. Both spinners stay disabled until data arrives, and the branch
     * list is requested at once, with no date step. Its answer goes to PassBranchData, and the
     * branch selection that follows loads that branch's employees.
     */
    private void setEmployeeDocuments() {

        view = inflator.inflate(R.layout.employee_document_dia, null, false);
        setContentView(view);

        title = (TextView) findViewById(R.id.title);
        // The refresh icon marks the title as a button; its click reaches refresh_retry through
        // onClick.
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        title.setSelected(true);
        title.setOnClickListener(this);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        show = (Button) findViewById(R.id.employee_document_show);
        close = (Button) findViewById(R.id.employee_document_close);

        show.setOnClickListener(this);
        close.setOnClickListener(this);

        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);

        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));

        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));

        // Disabled until the branch and employee callbacks re-enable them, so no selection can
        // fire against an empty list.
        searchable_branch_name.setEnabled(false);
        searchable_employee_name.setEnabled(false);

        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_branch_name.setOnItemSelectedListener(this);

        code_edit = (EditText) findViewById(R.id.code_edit);
        // Typing a code makes afterTextChanged select the matching employee in the employee
        // spinner.
        code_edit.addTextChangedListener(this);
        code_edit.clearFocus();

        // The spinner stays visible until setbranchDataResponce or a snackbar hides it.
        progress_bar.setVisibility(View.VISIBLE);

        // Without a network the request is skipped, and the retry snackbar offers refresh_retry
        // instead.
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getBranchName(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Builds the guide screen. No request is made on open; the sort spinner holds the sort_by
     * choices, and selecting one replaces report_name with the chosen text, which then becomes the
     * request argument and the extras key.
     */
    private void setEmployeeGuide() {
        view = inflator.inflate(R.layout.employee_guide_dia, null, false);
        setContentView(view);
        findViewById(R.id.employee_guide_title).setSelected(true);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        show = (Button) findViewById(R.id.employee_guide_show);
        close = (Button) findViewById(R.id.employee_guide_close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        searchable_employee_guide = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_guide);
        searchable_employee_guide.setOnItemSelectedListener(this);
        searchable_employee_guide.setTitle(c.getString(R.string.accord));
        searchable_employee_guide.setPositiveButton(c.getString(R.string.close));

        // An anonymous adapter that overrides both row views to apply the custom typeface: 12 sp
        // in the closed spinner and 13 sp in the drop-down list, since setTextSize(float) uses sp.
        adapter = new ArrayAdapter<String>(c,
                android.R.layout.simple_spinner_item, c.getResources().getStringArray(R.array.sort_by)) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView myTV = (TextView) v;

                myTV.setTypeface(typeface);
                myTV.setTextSize(12);
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                TextView myTV = (TextView) v;
                myTV.setTypeface(typeface);
                myTV.setTextSize(13);
                return v;
            }

        };
        searchable_employee_guide.setAdapter(adapter);
    }

    /**
     * Builds the shared layout of the period-based reports. Branch and period stay disabled while
     * the date bounds are fetched; setAllDateResponse then asks for branches, and
     * setbranchDataResponce enables the controls.
     */
    private void setExpiredAppointmentReservedRetiredDismissed(String report_name) {
        view = inflator.inflate(R.layout.full_branch_period_layout, null, false);
        setContentView(view);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        title = (TextView) findViewById(R.id.total_employees_items_production_title);

        common_to = (TextView) findViewById(R.id.to);
        common_from = (TextView) findViewById(R.id.from);

        common_from.setOnClickListener(this);
        common_to.setOnClickListener(this);

        show = (Button) findViewById(R.id.total_employees_items_production_retired_reserved_show);
        close = (Button) findViewById(R.id.total_employees_items_production_retired_reserved_close);

        close.setOnClickListener(this);
        show.setOnClickListener(this);

        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);

        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));

        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));

        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);

        searchable_period.setOnItemSelectedListener(this);
        searchable_branch_name.setOnItemSelectedListener(this);

        // The period list comes from the helper; index 0 is the choice that onItemSelected turns
        // into the full min/max range.
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        // Preselects index 11, which is not 0, so when onItemSelected reports it, setPeriod fills
        // the from and to fields rather than the server bounds.
        searchable_period.setSelection(11);
        progress_bar.setVisibility(View.VISIBLE);

        // The date-bounds request starts the chain that fills the branch spinner; offline, the
        // retry snackbar starts the same chain again through refresh_retry.
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }

        // Sets the title text for the report; the refresh icon and click listener set below make
        // the title act as a reload button.
        switch (report_name) {
            case "expired":
                title.setText(R.string.expire);
                break;
            case "appointment":
                title.setText(R.string.appoint);
                break;
            case "reserved_employees":
                title.setText(R.string.reserve);
                break;
            case "retired_employees":
                title.setText(R.string.retired);
                break;
            case "fired_employees":
                title.setText(R.string.dismissed);
                break;
            case "movements":
                title.setText(R.string.movements);
                break;
        }
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        title.setOnClickListener(this);
        title.setSelected(true);
    }

    /**
     * Handles clicks for every layout in one switch on view id. Any open snackbar is dismissed
     * first.
     */
    @Override
    public void onClick(View view) {
        dismiss_bar();
        switch (view.getId()) {
            // Locks every input, including the refresh title, while the documents of employee_id
            // load. PassEmployeeDocuments unlocks them.
            case R.id.employee_document_show:
                new CollapseCode().ButtonState(show, "disable");
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setEnabled(false);
                title.setEnabled(false);
                code_edit.setEnabled(false);
                calling_webservice.getEmployeeDocuments(ip, db, employee_id, 1);
                progress_bar.setVisibility(View.VISIBLE);
                break;
            case R.id.employee_document_close:
                closePressed();
                break;
            case R.id.from:
            case R.id.to:
                datepickerdialog.show();
                // flag is set right after show(), which is fine because onDateSet runs only when
                // the user confirms a date later.
                flag = view.getId() == R.id.from ? 1 : 2;
                break;
            // Locks the inputs, then maps the report name to a counter and the counter to a
            // request. For example, "retired_employees" gives 1, which sends "Work_Leave" to the
            // reserved/retired/fired request. A name with no case leaves counter at -1, which
            // matches no request case.
            case R.id.total_employees_items_production_retired_reserved_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    common_to.setEnabled(false);
                    common_from.setEnabled(false);
                    title.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    int counter = -1;
                    switch (report_name) {
                        case "reserved_employees":
                            counter = 0;
                            break;
                        case "retired_employees":
                            counter = 1;
                            break;
                        case "fired_employees":
                            counter = 2;
                            break;
                        case "expired":
                            counter = 3;
                            break;
                        case "appointment":
                            counter = 4;
                            break;
                    }
                    String work_status = "";
                    switch (counter) {
                        case 0:
                            work_status = "Work_SalaryStop";
                            // The from and to texts are sent as they are shown; the picker,
                            // setPeriod or the server bounds fill them, in yyyy-MM-dd form when
                            // set by the picker or the bounds.
                            calling_webservice.getReservedRetiredFiredEmployeesData(ip, db, DB_Lang, branch_id, work_status, common_from.getText().toString(), common_to.getText().toString(), 1);
                            break;
                        case 1:
                            work_status = "Work_Leave";
                            calling_webservice.getReservedRetiredFiredEmployeesData(ip, db, DB_Lang, branch_id, work_status, common_from.getText().toString(), common_to.getText().toString(), 1);
                            break;
                        case 2:
                            work_status = "Work_Refusal";
                            calling_webservice.getReservedRetiredFiredEmployeesData(ip, db, DB_Lang, branch_id, work_status, common_from.getText().toString(), common_to.getText().toString(), 1);
                            break;
                        case 3:
                            // The expired list comes back through PassEmployeeExpiredDocuments,
                            // the appointments through PassAppointmentDuringPeriod, and the three
                            // status reports through PassReservedRetiredFired.
                            calling_webservice.getEmployeeExpiredDocuments(ip, db, DB_Lang, branch_id, common_from.getText().toString(), common_to.getText().toString(), 1);
                            break;
                        case 4:
                            calling_webservice.getAppointmentDuringPeriod(ip, db, DB_Lang, branch_id, common_from.getText().toString(), common_to.getText().toString(), 1);
                            break;
                    }
                } else {
                    showOkSnackBar("no_network");
                }
                break;
            case R.id.total_employees_items_production_retired_reserved_close:
                closePressed();
                break;
            // Both title ids lead to refresh_retry: the first is the period layout's title, the
            // second the documents layout's.
            case R.id.total_employees_items_production_title:
                refresh_retry();
                break;
            case R.id.title:
                refresh_retry();
                break;
            case R.id.employee_guide_close:
                closePressed();
                break;
            // report_name here is whatever onItemSelected last stored from the sort spinner, or
            // the name given to the constructor if no selection has arrived yet.
            case R.id.employee_guide_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getEmployeeGuide(ip, db, DB_Lang, report_name, 1);
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_employee_guide.setEnabled(false);
                } else {
                    showOkSnackBar("no_network");
                }
                break;
        }
    }

    /**
     * Handles the branch list for the spinner passed in, which PassBranchData always sets to
     * searchable_branch_name. On success with branches it sets the adapter, and for period reports
     * it also enables the controls. On success with none it shows a notice and locks what depends
     * on a branch. On "failed" or "unsuccess" it clears the spinner and offers a retry. Any other
     * status changes nothing.
     */
    private void setbranchDataResponce(Spinner spinner) {
        if (!back_pressed) {
            if (state.equals("success")) {
                if (branch_data.size() == 0) {
                    progress_bar.setVisibility(View.GONE);
                    showOkSnackBar("no_branch");
                    if (employee_document_report) {
                        searchable_employee_name.setAdapter(null);
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        employee_state = "failed";
                    } else if (common_report) {
                        progress_bar.setVisibility(View.GONE);
                        common_to.setEnabled(false);
                        common_from.setEnabled(false);
                        searchable_period.setEnabled(false);
                    }
                } else {
                    // In the documents report nothing is enabled here; PassEmployeeData enables
                    // the branch, employee and code controls after the branch selection has loaded
                    // employees.
                    branch_adapter = new CollapseCode().InitializeBranchAdapter(c, branch_data);
                    if (common_report) {
                        progress_bar.setVisibility(View.GONE);
                        spinner.setEnabled(true);
                        new CollapseCode().ButtonState(show, "enable");
                        searchable_period.setEnabled(true);
                        common_from.setEnabled(true);
                        common_to.setEnabled(true);
                    }
                    // Setting the adapter makes the spinner report its first item through
                    // onItemSelected, which in the documents report requests that branch's
                    // employees.
                    spinner.setAdapter(branch_adapter);
                }
            } else if (state.equals("unsuccess") || state.equals("failed")) {
                showRetrySnackBar("failed");
                spinner.setAdapter(null);
                // Marks the employee list as unusable, so afterTextChanged ignores typing until a
                // new list loads.
                employee_state = "failed";
                progress_bar.setVisibility(View.GONE);
                if (employee_document_report) {
                    searchable_employee_name.setAdapter(null);
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    new CollapseCode().ButtonState(show, "disable");
                } else if (common_report) {
                    searchable_period.setEnabled(false);
                    common_from.setEnabled(false);
                    common_to.setEnabled(false);
                    new CollapseCode().ButtonState(show, "disable");
                } else {
                    new CollapseCode().ButtonState(show, "disable");
                }
            }
        }
    }

    /**
     * Writes the picked date into the field chosen by flag. The month arrives zero-based, so a
     * picked March comes in as 2; setting the calendar with 2 makes sdf print 03. A flag of 0, set
     * before any field was tapped, writes nothing.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (flag == 1) {
            common_from.setText("" +sdf.format(myCalendar.getTime() ));
        } else if (flag == 2) {
            common_to.setText("" + sdf.format(myCalendar.getTime()));
        }
    }

    /**
     * Guards against no snackbar having been made yet.
     */
    void dismiss_bar() {
        if (bar != null && bar.isShown()) bar.dismiss();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * One listener serves all four spinners, told apart by id. The position indexes the backing
     * list directly, which relies on each adapter keeping its list's order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spinner = (Spinner) parent;
        if (spinner.getId() == R.id.searchable_branch_name) {
            dismiss_bar();
            // Keeps the id for later requests and extras, and the name for the report screen.
            branch_id = branch_data.get(position).getId();
            branch_name = branch_data.get(position).getName();

            // Only the documents report reloads employees on a branch change, and it locks the
            // inputs until PassEmployeeData unlocks them.
            if (employee_document_report) {
                if (new CollapseCode().isNetworkAvailable(c)) {
                    progress_bar.setVisibility(View.VISIBLE);
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    code_edit.setEnabled(false);
                    calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
                } else {
                    showRetrySnackBar("no_network");
                }
            }
        } else if (spinner.getId() == R.id.searchable_employee_name) {
            dismiss_bar();
            // The last entry of employee_data works as the "no employee" entry:
            // setAfterCodeChanged selects it when no code matches, and selecting it disables Show.
            employee_id = employee_data.get(position).getId();
            employee_name = employee_data.get(position).getArName();

            if (position == employee_data.size() - 1) {
                new CollapseCode().ButtonState(show, "disable");
            } else {
                // The code is only rewritten when it differs from the selected employee's number.
                // For example, typing 42 selects the employee with number 42, and this check then
                // sees 42 equal to 42 and leaves the text alone, so afterTextChanged is not fired
                // again. Parsing through double also lets "42.0" match 42.
                if (!code_edit.getText().toString().equals("")) {
                    if ((int) Double.parseDouble(code_edit.getText().toString()) != employee_data.get(position).getNum()) {
                        code_edit.setText("" + employee_data.get(position).getNum());
                        // Moves the cursor to the end of the rewritten code, so further typing
                        // appends.
                        code_edit.setSelection(code_edit.getText().length());
                        code_edit.setSelection(code_edit.length());
                    }
                } else {
                    // With an empty code field, the code is filled in only for an entry with a
                    // non-empty name.
                    if (!employee_data.get(position).getArName().equals("")) {
                        code_edit.setText("" + employee_data.get(position).getNum());
                        code_edit.setSelection(code_edit.getText().length());
                        employee_name = employee_data.get(position).getArName();
                    }
                }
            }
        } else if (spinner.getId() == R.id.searchable_period) {
            // Index 0 restores the full server range from setAllDateResponse; any other period is
            // turned into dates by setPeriod.
            period = parent.getItemAtPosition(position).toString();
            if (position != 0) {
                setPeriod(period);
            } else {
                common_from.setText(min_dt);
                common_to.setText(max_dt);
            }
        } else if (spinner.getId() == R.id.searchable_employee_guide) {
            // The sort choice replaces report_name, which the guide request and the launch extras
            // then use.
            report_name = parent.getItemAtPosition(position).toString();
        }
    }


    /**
     * Stores the list and status, then hands the branch spinner to the shared handler. Ignored
     * after close.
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
     * Stores the date bounds and status for setAllDateResponse; ignored after close.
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
     * On success it reads the bounds of the first element, which therefore must exist.
     * substring(0, 10) keeps the date part of a value shaped like "YYYY-MM-DD hh:mm:ss". If either
     * bound is null, a fixed fallback range is used. It then requests branches; any other status
     * shows the retry snackbar.
     */
    private void setAllDateResponse() {
        if (!back_pressed) {
            if (state.equals("success")) {
                if (all_date.get(0).getMax_dt() != null && all_date.get(0).getMin_dt() != null) {
                    min_dt = all_date.get(0).getMin_dt().substring(0, 10).trim();
                    max_dt = all_date.get(0).getMax_dt().substring(0, 10).trim();
                } else {
                    min_dt = "2008-01-01";
                    max_dt = "2028-12-31";
                }
                if (new CollapseCode().isNetworkAvailable(c)) {
                    calling_webservice.getBranchName(ip, db);
                } else {
                    showRetrySnackBar("no_network");
                }
            } else {
                progress_bar.setVisibility(View.GONE);
                showRetrySnackBar(state);
            }
        }
    }

    /**
     * Unlocks the controls locked by the branch selection before the list is checked, so they are
     * usable again even when the request failed.
     */
    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String employee_state) {
        if (!back_pressed) {
            searchable_employee_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            code_edit.setEnabled(true);
            this.employee_data = employee_data;
            this.employee_state = employee_state;
            setEmployeeDataResponse(searchable_employee_name);
        }
    }

    /**
     * The helper builds the employee adapter from the status, list and Show button. This method
     * then sets the code field: cleared and locked on failure or an empty list, and unlocked with
     * Show enabled when employees exist.
     */
    private void setEmployeeDataResponse(Spinner spinner) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            employee_adapter = new CollapseCode().setEmployeeDataResponse(spinner, employee_state, view, show, c, employee_data);

            if (employee_state.equals("failed") || employee_state.equals("unsuccess")) {
                showRetrySnackBar("failed");
                code_edit.setEnabled(false);
                code_edit.setText("");
            } else {
                if (employee_data.size() == 0) {
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    showOkSnackBar("no_employee");
                } else {
                    code_edit.setEnabled(true);
                    new CollapseCode().ButtonState(show, "enable");
                }
            }
        }
    }

    /**
     * Expired documents share setEmployeeDocumentsResponse with the per-employee documents,
     * because both use the same model type.
     */
    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> employees_expired_documents, String state) {
        if (!back_pressed) {
            this.employees_expired_documents = employees_expired_documents;
            this.state = state;
            setEmployeeDocumentsResponse(this.employees_expired_documents);
        }
    }

    /**
     * Unlocks the inputs of whichever report is open. With data it launches the reports screen,
     * with the list under the key named by report_name. For example, "expired" sends
     * "report_name"="expired" and "expired"=the list, plus from, to and branch_id; "documents"
     * sends the code, employee id and employee name instead. An empty list only shows a notice.
     */
    private void setEmployeeDocumentsResponse(ArrayList<Employee_Expired_Document_Model> documents) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            title.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            if (employee_document_report) {
                searchable_employee_name.setEnabled(true);
                code_edit.setEnabled(true);
                searchable_branch_name.setEnabled(true);
            } else if (common_report) {
                searchable_branch_name.setEnabled(true);
                searchable_period.setEnabled(true);
                common_from.setEnabled(true);
                common_to.setEnabled(true);
            }
            if (state.equals("failed") || state.equals("unsuccess")) {
                showOkSnackBar("failed");
            } else {
                if (documents.size() != 0) {
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, documents);
                    i.putExtra("branch_name", branch_name);
                    switch (report_name) {
                        case "expired":
                            i.putExtra("from", common_from.getText().toString());
                            i.putExtra("to", common_to.getText().toString());
                            i.putExtra("branch_id", branch_id);
                            break;
                        case "documents":
                            // The code field was filled when the employee was selected; parsing
                            // through double and casting to int sends a whole number.
                            i.putExtra("code", (int) Double.parseDouble(code_edit.getText().toString()));
                            i.putExtra("employee_id", employee_id);
                            i.putExtra("employee_name", employee_name);
                            break;
                    }
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Stores the appointment list and status for setAppointmentResponse; ignored after close.
     */
    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period, String state) {
        if (!back_pressed) {
            this.appointment_during_period = appointment_during_period;
            this.state = state;
            setAppointmentResponse();
        }
    }

    /**
     * Unlocks the period-report inputs, then either launches the reports screen with the list
     * keyed by report_name, the branch and the date range, or shows a notice when the request
     * failed or found nothing.
     */
    private void setAppointmentResponse() {
        if (!back_pressed) {
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            common_to.setEnabled(true);
            common_from.setEnabled(true);
            title.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            progress_bar.setVisibility(View.GONE);
            if (state.equals("failed") || state.equals("unsuccess")) {
                showOkSnackBar("failed");
            } else {
                if (appointment_during_period.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, appointment_during_period);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("from", common_from.getText().toString());
                    i.putExtra("to", common_to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Syncs the employee spinner only once a successful, non-empty employee list is loaded; before
     * that, typing changes nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!employee_state.equals("failed") && !employee_state.equals("unsuccess") && employee_data.size() != 0) {
            setAfterCodeChanged();
        }
    }

    /**
     * Finds the employee whose number equals the typed code, defaulting to the last, "no
     * employee", entry. For example, with numbers [7, 9, placeholder], typing 9 selects index 1
     * and enables Show, while typing 5 or clearing the field selects index 2 and disables it. If
     * two entries share a number, the later one wins, because the loop does not stop early.
     */
    private void setAfterCodeChanged() {
        dismiss_bar();
        int position = employee_data.size() - 1;
        if (code_edit.getText().toString().equals("")) {
            searchable_employee_name.setSelection(position);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            for (int employee_found = 0; employee_found < employee_data.size(); employee_found++) {
                if (employee_data.get(employee_found).getNum() == (int) Double.parseDouble(code_edit.getText().toString()))
                    position = employee_found;
            }
        }
        searchable_employee_name.setSelection(position);
        if (position == employee_data.size() - 1) {
            searchable_employee_name.setSelection(position);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            new CollapseCode().ButtonState(show, "enable");
        }
    }

    /**
     * Delegates to the helper, which fills both date fields for the chosen period name.
     */
    void setPeriod(String selected_period) {
        new CollapseCode().setPeriod(selected_period, c, common_from, common_to);
    }

    /**
     * This callback and the other empty ones below are required by the interface; this dialog
     * never asks for their data.
     */
    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movements, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> data, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> data, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> data, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> data, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> data, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> data, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> data, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> data, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> data, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> data, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> data, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> data, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> data, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> data, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> data, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> data, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> data, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> data, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> data, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> data, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> data, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> data, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> data, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> data, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics, ArrayList<Male_Female_Model> male_female_rate, ArrayList<Average_Staff_Age_Model> staff_average_age, ArrayList<New_Appointment_Rate_Model> new_appointment_rate, ArrayList<Employee_Period_Service_in_Company_Model> period_of_service, ArrayList<Employee_Nationality_Model> employees_nationality, ArrayList<Company_Departments_Model> company_departments_data, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attrndance_rate_during_year_data, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_data, ArrayList<Most_Employees_Absence_Model> most_employees_absence_data, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_data, ArrayList<Most_Employees_Delayed_Model> employees_delayed_data, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_data, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discount, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month, ArrayList<Most_Employees_take_instant_Rewards> employees_take_instant_rewards, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> data, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> data, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> data, String state) {

    }

    /**
     * Stores the employee's documents and reuses the document handler, which launches with the
     * "documents" extras.
     */
    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employees_documents, String state) {
        if (!back_pressed) {
            this.employees_documents = employees_documents;
            this.state = state;
            setEmployeeDocumentsResponse(this.employees_documents);
        }
    }

    /**
     * Stores the reserved, retired or fired list for setReservedRetiredFiredResponse; ignored
     * after close.
     */
    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees, String state) {
        if (!back_pressed) {
            this.reserved_retired_fired_employees = reserved_retired_fired_employees;
            this.state = state;
            setReservedRetiredFiredResponse();
        }
    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> data, String state) {

    }

    /**
     * Unlike the other callbacks, this one hides the progress bar itself before delegating.
     */
    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide, String state) {
        if (!back_pressed) {
            this.employee_guide = employee_guide;
            this.state = state;
            progress_bar.setVisibility(View.GONE);
            setEmployeeGuideResponse();
        }
    }

    /**
     * Unlocks the sort spinner and Show, then launches with only the report name, the list keyed
     * by that name, ip and db. The guide takes no branch or dates.
     */
    private void setEmployeeGuideResponse() {
        if (!back_pressed) {
            searchable_employee_guide.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            if (state.equals("failed") || state.equals("unsuccess")) {
                showOkSnackBar("failed");
            } else {
                if (employee_guide.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, employee_guide);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Like setAppointmentResponse: it unlocks the period inputs, then launches with the list,
     * branch and date range, or shows a notice for a failure or an empty result.
     */
    private void setReservedRetiredFiredResponse() {
        if (!back_pressed) {
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            common_to.setEnabled(true);
            common_from.setEnabled(true);
            title.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            progress_bar.setVisibility(View.GONE);

            if (state.equals("failed") || state.equals("unsuccess")) {
                showOkSnackBar("failed");
            } else {
                if (reserved_retired_fired_employees.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, reserved_retired_fired_employees);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("from", common_from.getText().toString());
                    i.putExtra("to", common_to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Sets back_pressed first, so callbacks arriving later do nothing, then cancels each pending
     * request that the web-service helper keeps in its static fields, if one exists. The closing
     * animation starts, and cancel() runs 200 ms later on the main thread.
     */
    @Override
    public void onBackPressed() {
        back_pressed = true;
        if (CallingWebService.date_returnCall != null) {
            CallingWebService.date_returnCall.cancel();
        }
        if (CallingWebService.call_branch != null) {
            CallingWebService.call_branch.cancel();
        }
        if (CallingWebService.call_employee_data != null) {
            CallingWebService.call_employee_data.cancel();
        }
        if (CallingWebService.call_employee_guide != null) {
            CallingWebService.call_employee_guide.cancel();
        }
        if (CallingWebService.call_employee_document != null) {
            CallingWebService.call_employee_document.cancel();
        }
        if (CallingWebService.call_reserved_retired_fired != null) {
            CallingWebService.call_reserved_retired_fired.cancel();
        }
        if (CallingWebService.call_expired_document != null) {
            CallingWebService.call_expired_document.cancel();
        }
        if (CallingWebService.call_appointment_during_period != null) {
            CallingWebService.call_appointment_during_period.cancel();
        }
        new CollapseCode().setAnimation(view, 600, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, 200);
    }

    /**
     * Shows an indefinite snackbar whose button dismisses it and runs refresh_retry. The bar is
     * made with the previous bar_text; setText then replaces it. Values other than "failed",
     * "unsuccess" and "no_network" leave the texts and colours of an earlier call in place.
     */
    public void showRetrySnackBar(String fail) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (fail.equals("failed") || fail.equals("unsuccess")) {
                bar_text = new SpannableString(c.getString(R.string.failed));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            } else if (fail.equals("no_network")) {
                bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            }
            // Applies the custom typeface across the whole message and button label.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    refresh_retry();
                }
            });
            bar.setText(bar_text);
            bar.show();
        }
    }

    /**
     * Restarts loading from the date-bounds request for both report kinds; setAllDateResponse then
     * requests the branch list, so adapters are cleared first and refilled from scratch. The guide
     * and search screens set neither flag, so nothing happens for them.
     */
    void refresh_retry() {
        if (employee_document_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                searchable_employee_name.setAdapter(null);
                code_edit.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (common_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_period.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                common_to.setEnabled(false);
                common_from.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        }
    }

    /**
     * Shows an indefinite notice whose button only dismisses it. Informational messages use one
     * colour scheme, and network or failure messages use the snack_back colours of the retry bar.
     */
    public void showOkSnackBar(String fail) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (fail.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (fail.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (fail.equals("no_network")) {
                bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            } else if (fail.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (fail.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (fail.equals("no_data")) {
                bar_text = new SpannableString(c.getString(R.string.no_data));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
            } else if (fail.equals("failed")) {
                bar_text = new SpannableString(c.getString(R.string.failed));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            }
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                }
            });
            bar.setText(bar_text);
            bar.show();
        }
    }

    /**
     * Close buttons take the same path as Back, so pending requests are cancelled and late
     * callbacks ignored.
     */
    void closePressed() {
        onBackPressed();
    }
}
