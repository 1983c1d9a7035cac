/*
 * Collects the filters for one attendance or vacation report (branch, employee, date range or
 * period, report variant) and turns the server's answer into a launch of ReportsScreen. onCreate
 * picks one of five layouts from the menu key and sets a mode flag. Each setup method then starts
 * a chain of web-service calls: date bounds, then branches, then employees (or item types). The
 * answers come back through the PassDataInterface callbacks, which refill the spinners and
 * re-enable the controls. Show locks the form, requests the report, and the matching Pass callback
 * unlocks it and opens ReportsScreen through the shared Intent. The back_pressed flag, set when
 * the dialog closes, makes every later callback a no-op.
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
 * One object plays four roles: the dialog itself, the click handler for every button and title,
 * the receiver of web-service results, and the listener for the date picker and all searchable
 * spinners. Handlers therefore tell sources apart by view id.
 */
public class Attendance_Departure_Dialogs extends Dialog implements View.OnClickListener, PassDataInterface, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {
    /**
     * Host activity. It is the context for resources, network checks, the web-service client and
     * the adapters, and it is the activity that starts ReportsScreen.
     */
    public Activity c;
    // Snackbar
    Snackbar bar;
    /**
     * Snackbar message and action label. They are rebuilt inside showRetrySnackBar and
     * showOkSnackBar before each bar is shown, and a font span is applied to each.
     */
    SpannableString bar_text;
    /**
     * The action label pairs with bar_text: Retry on the retry bar, Ok on the informational bar.
     */
    SpannableString bar_button;
    /**
     * Custom font loaded from assets. It is applied to the date fields, the item-type rows and
     * both snackbar spans.
     */
    Typeface typeface;
    /**
     * Mode flags chosen by onCreate. For the five known keys exactly one of summary_attendance,
     * absence_move, delay_move, traffic_line, vacation_move, vacation_balance is true.
     * common_report is also true for the three reports that share the absence/delay/traffic
     * layout, so their branches in the handlers can be merged.
     */
    boolean common_report = false, absence_move, delay_move, traffic_line, vacation_move, vacation_balance, summary_attendance;
    // ArrayList
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    /**
     * Employees of the selected branch, replaced by PassEmployeeData. Positions in the employee
     * spinner index into this list.
     */
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    /**
     * Result rows for the attendance summary. The whole list is handed to ReportsScreen.
     */
    ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary = new ArrayList<>();
    /**
     * Result rows for absence movement, set by PassAbsenceMovement just before
     * setAbsenceMovementResponse reads them.
     */
    ArrayList<Absence_Movement_Model> absence_movement = new ArrayList<>();
    /**
     * Result rows for delay movement. They are read only in setDelayMovementResponse.
     */
    ArrayList<Delay_Movement_Model> delay_movement = new ArrayList<>();
    /**
     * Result rows for traffic lines. They are read only in setTrafficLinesResponse.
     */
    ArrayList<Traffic_Lines_Model> traffic_lines = new ArrayList<>();
    /**
     * Result rows for vacation balance. They are read only in setVacationBalanceResponse.
     */
    ArrayList<Vacations_Balance_Model> vacations_balance = new ArrayList<>();
    /**
     * Item types for the vacation-movement filter. Positions in searchable_with_item_type index
     * into this list.
     */
    ArrayList<Item_Type_Model> item_data = new ArrayList<>();
    /**
     * Date bounds from getAlldate. Only element 0 is read, and only for its min and max date
     * strings.
     */
    ArrayList<Date_Model> all_date;

    // ArrayAdapter
    ArrayAdapter<Employee_Data_Model> employee_adapter;
    /**
     * Built from branch_data whenever a non-empty branch list arrives, so a selected position
     * always maps back into that same list.
     */
    ArrayAdapter<Branch_Data_Model> branch_adapter;
    /**
     * Built in setItemTypDataResponse with the custom font on every row.
     */
    ArrayAdapter<Item_Type_Model> item_adapter;

    // Button
    Button show, close, detailed, total, with_employee, general_vacation, total_with_item_type_vacation, total_with_employee_vacation, with_employee_vacation, with_item_type_vacation, total_vaction_balance, with_employee_vaction_balance;

    // TextView
    TextView from, to, summary_attendance_title, absence_delay_traffic_title, vacation_move_title, vaction_balance_title;

    // LinearLayout
    LinearLayout searchable_employee_name_layout, linear_employee, linear_with_item;

    // CustomSearchableSpinner
    CustomSearchableSpinner searchable_period, searchable_branch_name, searchable_employee_name, searchable_with_item_type;

    // progress_bar
    ProgressBar progress_bar;

    // Spinner
    Spinner spinner;

    // String
    String DB_Lang, ip, db, state, period, employee_state = "failed", report_name, min_dt, max_dt, item_name, branch_name;

    // Shared_Preference
    Shared_Preference shared;
    /**
     * User settings read in onCreate. The keys "ip", "db" and "ArName" supply the server address,
     * database and language value sent with every request.
     */
    HashMap<String, String> user;

    // View
    View view;

    // back_pressed
    boolean back_pressed = false;

    // LayoutInflater
    LayoutInflater inflator = getLayoutInflater();

    // int
    int branch_id, code;
    // double
    double employee_id, item_id;

    // DatePickerDialog
    DatePickerDialog datepickerdialog;

    // ArrayAdapter
    ArrayAdapter<String> period_adapter;

    // SimpleDateFormat
    SimpleDateFormat sdf;

    // int
    int flag = 0;

    // Calendar
    Calendar myCalendar = Calendar.getInstance();

    // PassDataInterface
    PassDataInterface pass_data_interface;

    // CallingWebService
    CallingWebService calling_webservice;

    Date date;

    /**
     * The single Intent to ReportsScreen, built once in the constructor and reused for every
     * launch. putExtra replaces values under the same key, but extras under other keys from an
     * earlier launch stay on it.
     */
    Intent i;

    // Constructor
    public Attendance_Departure_Dialogs(Activity a, String report_name) {
        // Binds the dialog to the activity's window and theme. Views are not built here but in
        // onCreate.
        super(a);
        this.c = a;
        // The Intent is created here, while the activity context is known; only its extras change
        // later.
        i = new Intent(c, ReportsScreen.class);
        // The menu key, such as "absence_movement". The setup methods overwrite it with the
        // default variant key, and onClick rewrites it per variant.
        this.report_name = report_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate fires once, when the dialog is first shown, so all views and requests start
        // only at that point.
        super.onCreate(savedInstanceState);
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        // The no-title feature must be requested before any content is set. The setup methods in
        // the switch below call setContentView, so this line has to stay above the switch.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        date=new Date();
        // The dialog receives its own web-service results. CallingWebService gets this reference
        // and reports back through the Pass methods.
        pass_data_interface=this;
        calling_webservice=new CallingWebService(c,pass_data_interface);
        shared = new Shared_Preference(c);
        // ip, db and DB_Lang must be read before the switch, because each setup method sends
        // requests that use them at once.
        user = shared.getUserData();
        ip = user.get("ip");
        db = user.get("db");
        DB_Lang=user.get("ArName");
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        // Keeps the keyboard closed when the dialog opens, since all inputs here are pickers
        // rather than text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Each case builds its layout and sends its first request. The setup methods read none of
        // the mode flags, so setting a flag after the setup call is enough for the callbacks that
        // read it later. A key outside these five sets no layout and no flag.
        switch (report_name) {
            case "summary_attendance":
                setSummaryAttendanceDialog();
                summary_attendance = true;
                break;
            case "absence_movement":
                setAbsenceDelayTrafficDialog(report_name);
                absence_move = true;
                // Absence, delay and traffic share one layout and one loading chain; common_report
                // lets the handlers treat them as one group.
                common_report=true;
                break;
            case "delay_movement":
                setAbsenceDelayTrafficDialog(report_name);
                delay_move = true;
                common_report=true;
                break;
            case "traffic_lines":
                setAbsenceDelayTrafficDialog(report_name);
                traffic_line = true;
                common_report=true;
                break;
            case "vacation_movement":
                setVacationMovement();
                vacation_move = true;
                break;
            case "vacation_balance":
                vacation_balance = true;
                setVacationBalance();
                break;
        }
        // One picker serves both date fields; flag records which field receives the chosen date.
        // It opens on today's date, taken from myCalendar at creation.
        datepickerdialog = new DatePickerDialog(c, this, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Locale.US keeps the digits Western regardless of the device language, so the yyyy-MM-dd
        // strings sent to the server have a fixed form.
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /**
     * Vacation balance has no period or dates, so the chain starts at the branch list rather than
     * at the date bounds. The variant starts as the total report.
     */
    private void setVacationBalance() {
        view = inflator.inflate(R.layout.vacation_balance_dia, null, false);
        setContentView(view);
        vaction_balance_title=(TextView)findViewById(R.id.vaction_balance_title);
        // Default variant key. It is used as the request's report name and as the Intent extra key
        // until the user taps with-employee.
        report_name="total_vacations_balance";
        progress_bar=(ProgressBar)view.findViewById(R.id.progress_bar);
        show=(Button) view.findViewById(R.id.vacation_balance_show);
        close=(Button) view.findViewById(R.id.vacation_balance_close);
        total_vaction_balance=(Button)view.findViewById(R.id.total_vaction_balance);
        vaction_balance_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh,0,0,0);
        vaction_balance_title.setOnClickListener(this);
        // The total button starts selected, matching the default report_name set above.
        total_vaction_balance.setSelected(true);
        with_employee_vaction_balance=(Button)view.findViewById(R.id.with_employee_vacation_balance);
        show.setOnClickListener(this);
        total_vaction_balance.setOnClickListener(this);
        // As in every setColor call in onClick, the chosen button is passed first and the other
        // one after it.
        new CollapseCode().setColor(total_vaction_balance,with_employee_vaction_balance);
        with_employee_vaction_balance.setOnClickListener(this);
        searchable_employee_name_layout=(LinearLayout)findViewById(R.id.searchable_employee_name_layout);
        searchable_employee_name=(CustomSearchableSpinner)findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        // The branch spinner stays disabled until PassEmployeeData re-enables it. That happens
        // after the adapter is set and the first branch is selected automatically, which loads its
        // employees.
        searchable_branch_name.setEnabled(false);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        close=(Button)findViewById(R.id.vacation_balance_close);
        close.setOnClickListener(this);
        progress_bar.setVisibility(View.VISIBLE);
        // Without a network the chain never starts; the retry bar's action calls refresh_retry,
        // which starts it again from getBranchName.
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getBranchName(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Reuses a layout shared with other movement reports and retitles it. Branches and item types
     * are loaded in parallel, and five buttons choose among the vacation-movement variants.
     */
    private void setVacationMovement() {
        view = inflator.inflate(R.layout.incenmov_instantpaymov_dismov_vacationmov_dia, null, false);
        // Entry animation on the inflated view, set before it becomes the content.
        new CollapseCode().setAnimation(view, 900, 2);
        setContentView(view);
        vacation_move_title = (TextView) findViewById(R.id.incentive_payout_discount_title);
        vacation_move_title.setText(R.string.vacation_move);
        vacation_move_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh,0,0,0);
        vacation_move_title.setOnClickListener(this);
        vacation_move_title.setSelected(true);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        general_vacation = (Button) findViewById(R.id.incentive_payout_discount_total_advance_employee_general);
        total_with_item_type_vacation = (Button) findViewById(R.id.incentive_payout_discount_total_advance_total_item_type);
        total_with_employee_vacation = (Button) findViewById(R.id.incentive_payout_discount_total_by_staff_advance);
        with_employee_vacation = (Button) findViewById(R.id.incentive_payout_discount_with_an_employee_advance);
        with_item_type_vacation = (Button) findViewById(R.id.incentive_payout_discount_with_item_type_advance);
        general_vacation.setOnClickListener(this);
        total_with_item_type_vacation.setOnClickListener(this);
        total_with_employee_vacation.setOnClickListener(this);
        with_employee_vacation.setOnClickListener(this);
        with_item_type_vacation.setOnClickListener(this);
        linear_employee = (LinearLayout) findViewById(R.id.linear_employee);
        linear_with_item = (LinearLayout) findViewById(R.id.linear_with_item);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setOnItemSelectedListener(this);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_with_item_type = (CustomSearchableSpinner) findViewById(R.id.searchable_with_item_type);
        searchable_with_item_type.setOnItemSelectedListener(this);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        show = (Button) view.findViewById(R.id.show);
        close = (Button) view.findViewById(R.id.close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        // Index 11 of the list from InitializePeriodAdapter is the starting period. Because it is
        // not 0, the resulting onItemSelected fills from and to through setPeriod rather than from
        // min_dt and max_dt.
        searchable_period.setSelection(11);
        progress_bar.setVisibility(View.VISIBLE);
        // Both requests start at once and their answers arrive separately, through PassBranchData
        // and PassItemType. There is no date-bounds step in this mode.
        calling_webservice.getBranchName(ip, db);
        calling_webservice.getItemtype(ip,db,"vacation_movement",DB_Lang);
    }

    /**
     * The parameter is the menu key; the field is reassigned through this.report_name in the
     * switch at the end. Branch, period and employee pickers start disabled and are enabled as the
     * loading chain answers.
     */
    private void setAbsenceDelayTrafficDialog(String report_name) {
        view = inflator.inflate(R.layout.addday_extrahour_drewatten_delay_absence_trafficline_dia, null, false);
        setContentView(view);
        absence_delay_traffic_title=(TextView)findViewById(R.id.incentive_additional_extra_attention_absence_traffic_title);
        absence_delay_traffic_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh,0,0,0);
        absence_delay_traffic_title.setOnClickListener(this);
        absence_delay_traffic_title.setSelected(true);
        from=(TextView)findViewById(R.id.from);
        to=(TextView)findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        detailed=(Button)findViewById(R.id.detailed);
        total=(Button)findViewById(R.id.total);
        with_employee=(Button)findViewById(R.id.with_employee);
        show=(Button)findViewById(R.id.show);
        close=(Button)findViewById(R.id.close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        detailed.setOnClickListener(this);
        total.setOnClickListener(this);
        with_employee.setOnClickListener(this);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        // The branch spinner stays disabled here. In this mode it is re-enabled by
        // PassEmployeeData once the first branch's employees have loaded.
        searchable_branch_name.setEnabled(false);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setEnabled(false);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_employee_name.setEnabled(false);
        searchable_period.setOnItemSelectedListener(this);
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_employee_name_layout = (LinearLayout) findViewById(R.id.searchable_employee_name_layout);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        // Starts on period index 11, so from and to come from setPeriod rather than from the
        // server bounds.
        searchable_period.setSelection(11);
        searchable_period.setOnItemSelectedListener(this);
        progress_bar.setVisibility(View.VISIBLE);
        if (new CollapseCode().isNetworkAvailable(c)) {
            // The date bounds are requested first; setAllDateResponse then asks for branches, and
            // selecting a branch loads employees.
            calling_webservice.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
        // Picks the default variant for each report and highlights its button. Delay movement
        // starts on the total variant and hides the detailed button with INVISIBLE, which keeps
        // its space in the row.
        switch (report_name) {
            case "absence_movement":
                absence_delay_traffic_title.setText(R.string.absence_move);
                this.report_name = "detailed_absence_move";
                new CollapseCode().setColor(detailed, total, with_employee);
                break;
            case "delay_movement":
                detailed.setVisibility(View.INVISIBLE);
                absence_delay_traffic_title.setText(R.string.delay);
                this.report_name = "total_delay_move";
                new CollapseCode().setColor(total, with_employee);
                break;
            case "traffic_lines":
                absence_delay_traffic_title.setText(R.string.lines);
                this.report_name = "detailed_traffic_line";
                new CollapseCode().setColor(detailed, total, with_employee);
                break;
        }
    }

    /**
     * The summary report needs only a branch and a date range, so the chain stops at the branch
     * list and never loads employees. The Show and Close buttons use ids of their own, handled in
     * onClick.
     */
    private void setSummaryAttendanceDialog() {
        view = inflator.inflate(R.layout.full_branch_period_layout, null, false);
        setContentView(view);
        summary_attendance_title=(TextView)findViewById(R.id.total_employees_items_production_title);
        summary_attendance_title.setText(R.string.summary);
        summary_attendance_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh,0,0,0);
        summary_attendance_title.setOnClickListener(this);
        summary_attendance_title.setSelected(true);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        // The period picker stays disabled until setbranchDataResponce receives a non-empty branch
        // list.
        searchable_period.setEnabled(false);
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        progress_bar=(ProgressBar)findViewById(R.id.progress_bar);
        from = (TextView) findViewById(R.id.from);
        from.setTypeface(typeface);
        to = (TextView) findViewById(R.id.to);
        to.setTypeface(typeface);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        show=(Button)findViewById(R.id.total_employees_items_production_retired_reserved_show);
        close=(Button)findViewById(R.id.total_employees_items_production_retired_reserved_close);
        close.setOnClickListener(this);
        show.setOnClickListener(this);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        // Period index 11 is preselected, so setPeriod fills the dates when the selection event
        // fires.
        searchable_period.setSelection(11);
        searchable_period.setOnItemSelectedListener(this);
        progress_bar.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.VISIBLE);
        // Same chain as the absence/delay/traffic dialogs: the date bounds first, then branches.
        if(new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getAlldate(ip, db);
        }else
        {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Handles every clickable view in all five layouts. Ids that are absent from the current
     * layout never arrive, so each case only has to serve the layouts that contain its view.
     */
    @Override
    public void onClick(View v) {
        // Any open snackbar is closed first, so a stale message or Retry action does not outlive
        // the action the user just took.
        dismiss_bar();
        switch (v.getId()) {
            // The report key is the variant prefix plus the report, for example "detailed_" with
            // absence gives "detailed_absence_move". Detailed and total reports cover the whole
            // branch, so the employee picker is hidden.
            case R.id.detailed:
                if (absence_move) {
                    report_name = "detailed_absence_move";
                } else if (delay_move) {
                    report_name = "detailed_delay_move";
                } else if (traffic_line) {
                    report_name = "detailed_traffic_line";
                }
                new CollapseCode().setColor(detailed,total,with_employee);
                searchable_employee_name_layout.setVisibility(View.GONE);
                break;
            case R.id.total:
                if (absence_move) {
                    report_name = "total_absence_move";
                } else if (delay_move) {
                    report_name = "total_delay_move";
                } else if (traffic_line) {
                    report_name = "total_traffic_line";
                }
                new CollapseCode().setColor(total,detailed,with_employee);
                searchable_employee_name_layout.setVisibility(View.GONE);
                break;
            // Close ids from the different layouts all lead to the same close path.
            case R.id.common_close:
            case R.id.vacation_balance_close:
            case R.id.total_employees_items_production_retired_reserved_close:
            case R.id.close:
                closePressed();
                break;
            // Only this variant needs an employee, so the picker is shown. The choice is checked
            // on Show through employee_id.
            case R.id.with_employee:
                if (absence_move) {
                    report_name = "with_employee_absence_move";
                } else if (delay_move) {
                    report_name = "with_employee_delay_move";
                } else if (traffic_line) {
                    report_name = "with_employee_traffic_line";
                }
                new CollapseCode().setColor(with_employee,total,detailed);
                searchable_employee_name_layout.setVisibility(View.VISIBLE);
                break;
            // Show locks the form before sending, so a second tap or a filter change cannot send a
            // second request while one is pending. The matching set...Response method unlocks it.
            case R.id.common_show:
            case R.id.show:
            case R.id.vacation_balance_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    progress_bar.setVisibility(View.VISIBLE);
                    // Summary attendance has its own Show id and is handled further down.
                    if (common_report) {
                        new CollapseCode().ButtonState(show, "disable");
                        new CollapseCode().setClickable(false, detailed, total, with_employee);
                        absence_delay_traffic_title.setEnabled(false);
                        searchable_branch_name.setEnabled(false);
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_employee_name.setEnabled(false);
                    }else if (vacation_balance)
                    {
                        new CollapseCode().ButtonState(show, "disable");
                        new CollapseCode().setClickable(false, total_vaction_balance, with_employee_vaction_balance);
                        vaction_balance_title.setEnabled(false);
                        searchable_branch_name.setEnabled(false);
                        searchable_employee_name.setEnabled(false);
                    }
                if (absence_move) {
                    if (report_name.equals("with_employee_absence_move")) {
                        // employee_id stays 0 until an employee is chosen in onItemSelected. In
                        // that case nothing is sent: a prompt appears and the controls locked
                        // above are unlocked again by hand.
                        if (employee_id == 0) {
                            Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                            new CollapseCode().setClickable(true, detailed, total, with_employee);
                            progress_bar.setVisibility(View.GONE);
                            new CollapseCode().ButtonState(show, "enable");
                            searchable_branch_name.setEnabled(true);
                            searchable_period.setEnabled(true);
                            absence_delay_traffic_title.setEnabled(true);
                            from.setEnabled(true);
                            to.setEnabled(true);
                            searchable_employee_name.setEnabled(true);
                        } else {
                            // The same employee_id goes with every variant. For detailed or total
                            // it is whatever employee was last selected, or 0.
                            calling_webservice.getAbsenceMovement(ip, db, branch_id, from.getText().toString(), to.getText().toString(), employee_id, DB_Lang, report_name, 1);
                        }
                    } else {
                        calling_webservice.getAbsenceMovement(ip, db, branch_id, from.getText().toString(), to.getText().toString(), employee_id, DB_Lang, report_name, 1);
                    }
                } else if (delay_move) {
                    if (report_name.equals("with_employee_delay_move")) {
                        if (employee_id == 0) {
                            Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                            new CollapseCode().setClickable(true, detailed, total, with_employee);
                            progress_bar.setVisibility(View.GONE);
                            new CollapseCode().ButtonState(show, "enable");
                            searchable_branch_name.setEnabled(true);
                            searchable_period.setEnabled(true);
                            absence_delay_traffic_title.setEnabled(true);
                            from.setEnabled(true);
                            to.setEnabled(true);
                            searchable_employee_name.setEnabled(true);
                        } else {
                            calling_webservice.getDelayMovement(ip, db, branch_id, from.getText().toString(), to.getText().toString(), employee_id, DB_Lang, report_name, 1);
                        }
                    } else {
                        calling_webservice.getDelayMovement(ip, db, branch_id, from.getText().toString(), to.getText().toString(), employee_id, DB_Lang, report_name, 1);
                    }
                } else if (traffic_line) {
                    if (report_name.equals("with_employee_traffic_line")) {
                        if (employee_id == 0) {
                            Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                            new CollapseCode().setClickable(true, detailed, total, with_employee);
                            progress_bar.setVisibility(View.GONE);
                            new CollapseCode().ButtonState(show, "enable");
                            searchable_branch_name.setEnabled(true);
                            searchable_period.setEnabled(true);
                            from.setEnabled(true);
                            to.setEnabled(true);
                            absence_delay_traffic_title.setEnabled(true);
                            searchable_employee_name.setEnabled(true);
                        } else {
                            calling_webservice.getTrafficLines(ip, db, branch_id, from.getText().toString(), to.getText().toString(), employee_id, DB_Lang, report_name, 1);
                        }
                    } else {
                        calling_webservice.getTrafficLines(ip, db, branch_id, from.getText().toString(), to.getText().toString(), employee_id, DB_Lang, report_name, 1);
                    }
                } else if (vacation_balance) {
                    // The vacation balance request carries no dates, only the branch, the employee
                    // and the variant key.
                    if (report_name.equals("with_employee_vacations_balance")) {
                        if (employee_id == 0) {
                            Toast.makeText(c, c.getString(R.string.choose_first), Toast.LENGTH_SHORT).show();
                            new CollapseCode().ButtonState(show, "enable");
                            new CollapseCode().setClickable(true, total_vaction_balance, with_employee_vaction_balance);
                            progress_bar.setVisibility(View.GONE);
                            searchable_branch_name.setEnabled(true);
                            vaction_balance_title.setEnabled(true);
                            searchable_employee_name.setEnabled(true);
                        } else {
                            calling_webservice.getVacationsBalance(ip, db, branch_id, employee_id, DB_Lang, report_name, 1);
                        }
                    } else {
                        calling_webservice.getVacationsBalance(ip, db, branch_id, employee_id, DB_Lang, report_name, 1);
                    }
                }
                } else {
                    // With no network nothing is locked, because the locking above sits inside the
                    // network check.
                    showOkSnackBar("no_network");
                }
                break;
            // Tapping any of the three titles, which carry a refresh icon, reloads the pickers
            // through refresh_retry.
            case R.id.vaction_balance_title:
            case R.id.incentive_additional_extra_attention_absence_traffic_title:
            case R.id.total_employees_items_production_title:
                refresh_retry();
                break;
            // Vacation-movement variants set report_name and show at most one extra filter row.
            // INVISIBLE keeps the rows' space, so the layout does not jump between variants.
            case R.id.incentive_payout_discount_total_advance_total_item_type:
                report_name = "total_with_item_vacation_move";
                linear_employee.setVisibility(View.INVISIBLE);
                linear_with_item.setVisibility(View.INVISIBLE);
                new CollapseCode().setColor(total_with_item_type_vacation,general_vacation, total_with_employee_vacation, with_employee_vacation, with_item_type_vacation);
                break;
            case R.id.incentive_payout_discount_total_advance_employee_general:
                report_name = "general_vacation_move";
                linear_employee.setVisibility(View.INVISIBLE);
                linear_with_item.setVisibility(View.INVISIBLE);
                new CollapseCode().setColor(general_vacation, total_with_item_type_vacation, total_with_employee_vacation, with_employee_vacation, with_item_type_vacation);
                break;
            case R.id.incentive_payout_discount_total_by_staff_advance:
                report_name = "total_with_employee_vacation_move";
                linear_employee.setVisibility(View.INVISIBLE);
                linear_with_item.setVisibility(View.INVISIBLE);
                new CollapseCode().setColor(total_with_employee_vacation, total_with_item_type_vacation, general_vacation, with_employee_vacation, with_item_type_vacation);
                break;
            // Only the with-employee variant shows the employee row.
            case R.id.incentive_payout_discount_with_an_employee_advance:
                report_name = "with_employee_vacation_move";
                linear_employee.setVisibility(View.VISIBLE);
                linear_with_item.setVisibility(View.INVISIBLE);
                new CollapseCode().setColor(with_employee_vacation, total_with_item_type_vacation, general_vacation, total_with_employee_vacation, with_item_type_vacation);
                break;
            // Only the with-item-type variant shows the item row.
            case R.id.incentive_payout_discount_with_item_type_advance:
                report_name = "with_item_type_vacation_move";
                new CollapseCode().setColor(with_item_type_vacation, total_with_item_type_vacation, general_vacation, total_with_employee_vacation, with_employee_vacation);
                linear_employee.setVisibility(View.INVISIBLE);
                linear_with_item.setVisibility(View.VISIBLE);
                break;
            // The picker appears without blocking, and onDateSet runs only after the user picks,
            // so setting flag after show() still routes the date to the right field. 0 means from,
            // 1 means to.
            case R.id.from:
                datepickerdialog.show();
                flag = 0;
                break;
            case R.id.to:
                datepickerdialog.show();
                flag = 1;
                break;
            // Summary Show: branch_id and the two date strings are sent as they stand;
            // setAttendanceDisclosureSummaryResponse unlocks the form.
            case R.id.total_employees_items_production_retired_reserved_show:
                if(new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    summary_attendance_title.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getAttendanceDisclosureSummary(ip,db,branch_id, from.getText().toString(),to.getText().toString(),DB_Lang,1);
                }else
                {
                    showOkSnackBar("no_network");
                }
                break;
            // Vacation balance variants toggle the employee picker and set the key that Show
            // sends, for example "with_employee_vacations_balance".
            case R.id.total_vaction_balance:
                searchable_employee_name_layout.setVisibility(View.GONE);
                report_name = "total_vacations_balance";
                new CollapseCode().setColor(total_vaction_balance, with_employee_vaction_balance);
                break;
            case R.id.with_employee_vacation_balance:
                searchable_employee_name_layout.setVisibility(View.VISIBLE);
                report_name = "with_employee_vacations_balance";
                new CollapseCode().setColor(with_employee_vaction_balance, total_vaction_balance);
                break;
        }
    }

    /**
     * Every data callback checks back_pressed, so an answer that arrives after closing touches no
     * views. Branch results always go to searchable_branch_name.
     */
    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String response_state) {
    if (!back_pressed) {
        this.branch_data = branch_data;
        this.state = response_state;
        setbranchDataResponce(searchable_branch_name);
    }
    }

    /**
     * Callbacks with empty bodies belong to reports this dialog does not show; anything delivered
     * to them is dropped.
     */
    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics, ArrayList<Male_Female_Model> male_female, ArrayList<Average_Staff_Age_Model> average_staff_age, ArrayList<New_Appointment_Rate_Model> new_appointment_rate, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service, ArrayList<Employee_Nationality_Model> employee_nationality, ArrayList<Company_Departments_Model> company_departments, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_models, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> company_structure_payable_salaries_models, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String state) {

    }

    /**
     * The date bounds continue the chain in setAllDateResponse, which asks for branches.
     */
    @Override
    public void passDate(ArrayList<Date_Model> all_date, String state) {
    if (!back_pressed) {
        this.all_date = all_date;
        this.state = state;
        setAllDateResponse();
    }
    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employee_documents, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_models, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_category_production_move, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> employee_category_production_move, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> employee_delay_discount_models, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_models, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence_models, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installments_models, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> employee_previous_balance, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance_models, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advances_movement, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure_models, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_models, String state) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period_models, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_prices, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> categoryProductionModels, String response_state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> employeeProductionModels, String response_state) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movement, String response_state) {
    // The list and state are saved to fields before the response method runs, because that method
    // reads them from the fields.
    if (!back_pressed) {
        this.absence_movement = absence_movement;
        this.state = response_state;
        setAbsenceMovementResponse();
    }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement, String response_state) {
   if (!back_pressed) {
        this.delay_movement = delay_movement;
        this.state = response_state;
        setDelayMovementResponse();
    }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines, String response_state) {
    if (!back_pressed) {
        this.traffic_lines = traffic_lines;
        this.state = response_state;
        setTrafficLinesResponse();
    }
    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary, String response_state) {
    // Same pattern as the movement callbacks: store the list and state, then let the response
    // method unlock the form and launch.
    if (!back_pressed) {
        this.attendance_disclosure_summary = attendance_disclosure_summary;
        this.state = response_state;
        setAttendanceDisclosureSummaryResponse();
    }
    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> login_data, String state) {

    }

    /**
     * The employee state goes to employee_state rather than state, so a branch or report answer
     * cannot overwrite it. Both spinners are enabled again before the adapter is built.
     */
    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String state) {
    if (!back_pressed) {
        this.employee_data = employee_data;
        this.employee_state = state;
        searchable_employee_name.setEnabled(true);
        searchable_branch_name.setEnabled(true);
        setEmployeeDataResponse();
    }
    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups_bnod_models, String state) {

    }

    /**
     * Unlike the other response methods, setItemTypDataResponse has no back_pressed check of its
     * own and relies on this one.
     */
    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_data, String response_state) {
    if (!back_pressed) {
        this.item_data = item_data;
        this.state = response_state;
        setItemTypDataResponse();
    }
    }

    /**
     * The balance rows go to the response method, which decides between launch, no_data and
     * failed.
     */
    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance, String response_state) {
    if (!back_pressed) {
        this.vacations_balance = vacations_balance;
        this.state = response_state;
        setVacationBalanceResponse();
    }
    }

    /**
     * The controls are unlocked before the outcome is checked, so the form is usable again after
     * success, empty data or failure alike.
     */
    private void setVacationBalanceResponse() {
        if (!back_pressed) {
            new CollapseCode().ButtonState(show, "enable");
            new CollapseCode().setClickable(true, total_vaction_balance, with_employee_vaction_balance);
            searchable_branch_name.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            vaction_balance_title.setEnabled(true);
            progress_bar.setVisibility(View.GONE);
            // Any state other than "unsuccess" or "failed" counts as success here. This check is
            // looser than setAllDateResponse, which accepts only "success".
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (vacations_balance.size() != 0) {
                    // The rows are stored under a key equal to the report name. For the total
                    // variant, "report_name" holds "total_vacations_balance" and the list sits
                    // under "total_vacations_balance", so ReportsScreen can find the list from the
                    // name. No dates are sent, since this report has none.
                    i.putExtra("report_name", report_name);
                    // An ArrayList binds to the Serializable overload of putExtra.
                    i.putExtra(report_name, vacations_balance);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("code", code);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            } else {
                showOkSnackBar("failed");
            }
        }
    }

    /**
     * Same unlock, check and launch sequence as the absence response, over traffic_lines. The from
     * and to texts are added because this report is bounded by dates.
     */
    private void setTrafficLinesResponse() {
        if (!back_pressed) {
            new CollapseCode().ButtonState(show, "enable");
            new CollapseCode().setClickable(true, detailed, total, with_employee);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            absence_delay_traffic_title.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            progress_bar.setVisibility(View.GONE);
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (traffic_lines.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, traffic_lines);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("code", code);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            } else {
                showOkSnackBar("failed");
            }
        }
    }

    /**
     * Mirrors setTrafficLinesResponse over delay_movement. The report key may be the total or
     * with-employee delay variant.
     */
    private void setDelayMovementResponse() {
        if (!back_pressed) {
            new CollapseCode().ButtonState(show, "enable");
            new CollapseCode().setClickable(true, detailed, total, with_employee);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            absence_delay_traffic_title.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            progress_bar.setVisibility(View.GONE);
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (delay_movement.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, delay_movement);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("code", code);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            } else {
                showOkSnackBar("failed");
            }
        }
    }

    /**
     * Unlocks every control that onClick locked for the shared layout, then launches only if the
     * state is not a failure and the list has rows.
     */
    private void setAbsenceMovementResponse() {
        if (!back_pressed) {
            new CollapseCode().ButtonState(show, "enable");
            new CollapseCode().setClickable(true, detailed, total, with_employee);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            absence_delay_traffic_title.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            progress_bar.setVisibility(View.GONE);
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (absence_movement.size() != 0) {
                    // The key for the list is the current variant, for example
                    // "with_employee_absence_move".
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, absence_movement);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("code", code);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            } else {
                showOkSnackBar("failed");
            }
        }
    }

    /**
     * Here report_name is still "summary_attendance" from the constructor, because the summary
     * setup never rewrites it; that is the key ReportsScreen receives.
     */
    private void setAttendanceDisclosureSummaryResponse() {
     if (!back_pressed) {
         searchable_branch_name.setEnabled(true);
         searchable_period.setEnabled(true);
         to.setEnabled(true);
         summary_attendance_title.setEnabled(true);
         from.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
         progress_bar.setVisibility(View.GONE);
        if (!state.equals("unsuccess") &&!state.equals("failed")) {
            if(attendance_disclosure_summary.size()!=0) {
                i.putExtra("report_name", report_name);
                i.putExtra(report_name, attendance_disclosure_summary);
                i.putExtra("ip", ip);
                i.putExtra("db", db);
                i.putExtra("from", from.getText().toString());
                i.putExtra("to", to.getText().toString());
                i.putExtra("branch_name", branch_name);
                i.putExtra("branch_id", branch_id);
                i.putExtra("employee_id", employee_id);
                i.putExtra("code", code);
                c.startActivity(i);
            }else
            {
                showOkSnackBar("no_data");
            }
        }else
        {
            showOkSnackBar("failed");
        }
    }
    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> expired_documents, String response_state) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement, String response_state) {

    }

    @Override
    public void PassAdditonalDaysHours( ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours, String state){

}

    /**
     * Only the exact state "success" is accepted. On success, all_date must hold at least one
     * element, because element 0 is read without a size check.
     */
    @SuppressWarnings("unchecked")
    private void setAllDateResponse() {
     if (!back_pressed) {
        if (state.equals("success")) {
            if(all_date.get(0).getMax_dt()!=null && all_date.get(0).getMin_dt()!=null) {
                // Keeps the first ten characters, the yyyy-MM-dd part of a longer timestamp, and
                // trims them. The result is shown in from and to when period position 0 is chosen.
                min_dt = all_date.get(0).getMin_dt().substring(0, 10).trim();
                max_dt = all_date.get(0).getMax_dt().substring(0, 10).trim();
            }else
            {
                // Fixed bounds used when the server gives either bound as null.
                min_dt="2008-01-01";
                max_dt="2028-12-31";
            }
            // The next link of the chain: branches, answered by PassBranchData.
            if (new CollapseCode().isNetworkAvailable(c)) {
                calling_webservice.getBranchName(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else {
            progress_bar.setVisibility(View.GONE);
            // Failures and unexpected states are shown on the retry bar, whose action restarts the
            // chain.
            showRetrySnackBar(state);
        }
    }
    }

    /**
     * Three outcomes: an empty successful list disables the later steps, a non-empty list fills
     * the branch spinner, and a failure clears it and offers a retry. The spinner argument is
     * always searchable_branch_name.
     */
    @SuppressWarnings("unchecked")
    private void setbranchDataResponce(Spinner spinner) {
    if (!back_pressed) {
        if (!state.equals("unsuccess") && !state.equals("failed")) {
            if (state.equals("success")) {
                // With no branch, period, dates and employee list are disabled or cleared.
                // employee_state is set to "failed" so it matches the empty employee side.
                if (branch_data.size() == 0) {
                    progress_bar.setVisibility(View.GONE);
                    showOkSnackBar("no_branch");
                    if (summary_attendance) {
                        employee_state="failed";
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                    } else if (common_report) {
                        searchable_period.setEnabled(false);
                            employee_state="failed";
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_employee_name.setAdapter(null);
                        new CollapseCode().ButtonState(show, "disable");
                    } else if (vacation_balance)
                    {
                        searchable_employee_name.setAdapter(null);
                        new CollapseCode().ButtonState(show, "disable");
                    }
                } else {
                    // Summary attendance needs no employees, so its form is enabled here. The
                    // other modes stay locked until PassEmployeeData answers.
                    branch_adapter = new CollapseCode().InitializeBranchAdapter(c, branch_data);
                    if (summary_attendance) {
                        progress_bar.setVisibility(View.GONE);
                        spinner.setEnabled(true);
                        new CollapseCode().ButtonState(show, "enable");
                        searchable_period.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                    } else if (common_report) {
                    }
                    // Setting the adapter last matters: the spinner then selects branch 0, and
                    // that selection triggers onItemSelected, which loads employees once the rest
                    // of the form is in the state set above.
                    spinner.setAdapter(branch_adapter);
                }
            }
        } else {
            progress_bar.setVisibility(View.GONE);
            // The adapter is cleared so no branches from an earlier load stay selectable after a
            // failure.
            spinner.setAdapter(null);
            employee_state="failed";
            showRetrySnackBar("failed");
            if (summary_attendance) {
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                new CollapseCode().ButtonState(show, "disable");
            } else if (common_report)
            {
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                searchable_employee_name.setAdapter(null);
                new CollapseCode().ButtonState(show, "disable");
            }
            else if (vacation_balance)
            {
                searchable_employee_name.setAdapter(null);
                new CollapseCode().ButtonState(show, "disable");
            }
        }
    }
    }

    /**
     * The CollapseCode helper gets the spinner, employee_state, view, Show button and list, and
     * returns the employee adapter. This method then decides which inputs to unlock.
     */
    @SuppressWarnings("unchecked")
    private void setEmployeeDataResponse() {
   if (!back_pressed) {
       employee_adapter = new CollapseCode().setEmployeeDataResponse(searchable_employee_name, employee_state, view, show, c, employee_data);
       progress_bar.setVisibility(View.GONE);
        // Success is any state except "unsuccess" or "failed". An empty list shows no_employee and
        // unlocks nothing further.
        if (!employee_state.equals("unsuccess")&&!employee_state.equals("failed")) {
            if (employee_data.size() == 0 ) {
                showOkSnackBar("no_employee");
            } else {
                // Vacation balance has no period or dates, so only the picker and Show are
                // enabled. The other modes also re-enable the period and both date fields.
                if (vacation_balance)
                {
                    new CollapseCode().ButtonState(show,"enable");
                    searchable_employee_name.setEnabled(true);
                }else {
                    searchable_period.setEnabled(true);
                    from.setEnabled(true);
                    to.setEnabled(true);
                    new CollapseCode().ButtonState(show,"enable");
                }
            }
        } else {
            // On failure the date inputs are locked, except in vacation balance, which has none to
            // lock. The retry bar's action restarts the mode's loading chain.
            if (!vacation_balance) {
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
            }
            showRetrySnackBar("failed");
        }
    }
    }

    @SuppressWarnings("unchecked")
    private void setItemTypDataResponse() {
        // Both failure states go to the same CollapseCode bar on the dialog's view.
        if (state.equals("unsuccess")) {
            new CollapseCode().show_dimissBar(state, view, c);
        } else if (state.equals("failed")) {
            new CollapseCode().show_dimissBar(state, view, c);
        } else {
            if (item_data.size() != 0) {
                // android.R.layout.simple_spinner_item has a TextView root, and no drop-down
                // resource is set, so both overrides can cast the row to TextView to apply the
                // custom font.
                item_adapter = new ArrayAdapter<Item_Type_Model>(c, android.R.layout.simple_spinner_item, item_data) {
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        ((TextView) view).setTypeface(typeface);
                        return view;
                    }

                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        ((TextView) view).setTypeface(typeface);
                        return view;
                    }
                };
                searchable_with_item_type.setAdapter(item_adapter);
            } else {
                // An empty item list gets a fixed message string rather than a string resource.
                new CollapseCode().show_dimissBar("لا يوجد بنود", view, c);
            }
        }
    }

    /**
     * monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged and sdf prints it
     * one higher, with 0 shown as 01. flag, set by the from or to click, picks the field that
     * receives the date.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (flag == 0) {
            from.setText(sdf.format(myCalendar.getTime()) + "");
        } else {
            to.setText(sdf.format(myCalendar.getTime()) + "");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The sender is kept in the spinner field, and its view id decides which list the position
        // indexes.
        spinner = (Spinner) parent;
        if (spinner.getId() == R.id.searchable_branch_name) {
            // The position is valid only while the branch adapter was built from this same
            // branch_data.
            branch_id = branch_data.get(position).getId();
            branch_name = branch_data.get(position).getName();
            dismiss_bar();
            // Choosing a branch loads its employees in the modes that pick an employee. The form
            // is locked until PassEmployeeData answers. Summary and vacation movement only store
            // the branch.
            if (common_report) {
                if(new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
                }else
                {
                    showRetrySnackBar("no_network");
                }
            }else if (vacation_balance)
            {
                if(new CollapseCode().isNetworkAvailable(c)) {
                    progress_bar.setVisibility(View.VISIBLE);
                    searchable_employee_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
                }else
                {
                    showRetrySnackBar("no_network");
                }
            }
        } else if (spinner.getId() == R.id.searchable_employee_name) {
            dismiss_bar();
            // employee_id feeds the request, and code, the employee number, is passed to
            // ReportsScreen. A non-zero employee_id is what lets with-employee reports pass the
            // check on Show.
            employee_id = employee_data.get(position).getId();
            code = employee_data.get(position).getNum();
        } else if (spinner.getId() == R.id.searchable_with_item_type) {
            dismiss_bar();
            item_id = item_data.get(position).getId();
            item_name = item_data.get(position).getItem_type_name();
        } else if (spinner.getId() == R.id.searchable_period) {
            period = parent.getItemAtPosition(position).toString();
            if (position != 0) {
                setPeriod(period);
            } else {
                from.setText(min_dt);
                to.setText(max_dt);
            }
        }
    }

    /**
     * Wraps the CollapseCode helper so onItemSelected stays short; it receives the period text and
     * both date fields.
     */
    private void setPeriod(String period) {
        new CollapseCode().setPeriod(period,c,from,to);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows an indefinite bar that stays until dismissed. Its Retry action dismisses it and calls
     * refresh_retry. "failed" and "unsuccess" share one message, "no_network" has its own, and the
     * progress bar is hidden first.
     */
    public void showRetrySnackBar(String state) {
     if (!back_pressed) {
        progress_bar.setVisibility(View.GONE);
        bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
        if (state.equals("failed") || state.equals("unsuccess")) {
            bar_text = new SpannableString(c.getString(R.string.failed));
            bar_button = new SpannableString(c.getString(R.string.retry));
            bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
        } else if (state.equals("no_network")) {
            bar_text = new SpannableString(c.getString(R.string.no_netwrok));
            bar_button = new SpannableString(c.getString(R.string.retry));
            bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
        }
        // The span covers the whole text, and SPAN_EXCLUSIVE_INCLUSIVE lets it cover text later
        // appended at the end.
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        bar.setAction(bar_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bar.dismiss();
                refresh_retry();
            }
        });
        // The text set here replaces the text given to Snackbar.make above, so the message chosen
        // by state is the one shown.
        bar.setText(bar_text);
        bar.show();
    }
    }

    /**
     * Informational bar whose Ok action only dismisses it. no_branch, no_employee and no_data use
     * the Source action colour, while no_network and failed use the failure colours of the retry
     * bar.
     */
    public void showOkSnackBar(String state) {
    if (!back_pressed) {
        progress_bar.setVisibility(View.GONE);
        bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
        if (state.equals("no_branch")) {
            bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(c.getResources().getColor(R.color.Source));
            bar_button = new SpannableString(c.getString(R.string.ok));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
        } else if (state.equals("no_employee")) {
            bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(c.getResources().getColor(R.color.Source));
            bar_button = new SpannableString(c.getString(R.string.ok));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
        } else if (state.equals("no_network")) {
            bar_text = new SpannableString(c.getString(R.string.no_netwrok));
            bar_button = new SpannableString(c.getString(R.string.ok));
            bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
        } else if (state.equals("no_branch")) {
            bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(c.getResources().getColor(R.color.Source));
            bar_button = new SpannableString(c.getString(R.string.ok));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
        } else if (state.equals("no_employee")) {
            bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(c.getResources().getColor(R.color.Source));
            bar_button = new SpannableString(c.getString(R.string.ok));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
        } else if (state.equals("no_data")) {
            bar_text = new SpannableString(c.getString(R.string.no_data));
            bar_button = new SpannableString(c.getString(R.string.ok));
            bar.setActionTextColor(c.getResources().getColor(R.color.Source));
            bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
        } else if (state.equals("failed")) {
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
     * Restarts the loading chain for the current mode from its first step. Summary and the shared
     * absence/delay/traffic mode start again at the date bounds, vacation balance at the branch
     * list. The adapters are cleared first, so old lists cannot be picked while new ones load.
     */
    private void refresh_retry() {
     if (summary_attendance) {
         if(new CollapseCode().isNetworkAvailable(c)) {
             new CollapseCode().ButtonState(show, "disable");
             searchable_branch_name.setEnabled(false);
             searchable_period.setEnabled(false);
             searchable_branch_name.setAdapter(null);
             to.setEnabled(false);
             from.setEnabled(false);
             progress_bar.setVisibility(View.VISIBLE);
             calling_webservice.getAlldate(ip, db);
         }else
         {
             showRetrySnackBar("no_network");
         }
        } else if (common_report) {
            if(new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                searchable_employee_name.setAdapter(null);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getAlldate(ip, db);
            }else
            {
                showRetrySnackBar("no_network");
            }
            }else if (vacation_balance) {
         if(new CollapseCode().isNetworkAvailable(c)) {
             new CollapseCode().ButtonState(show, "disable");
             searchable_branch_name.setEnabled(false);
             searchable_employee_name.setEnabled(false);
             searchable_branch_name.setAdapter(null);
             searchable_employee_name.setAdapter(null);
             progress_bar.setVisibility(View.VISIBLE);
             calling_webservice.getBranchName(ip, db);
         }else
         {
             showRetrySnackBar("no_network");
         }
        }
    }
    /**
     * bar is null until the first snackbar has been shown, hence the null check.
     */
    void dismiss_bar() {
        if (bar != null && bar.isShown()) {
            bar.dismiss();
        }
    }

    /**
     * Every Close button goes through the back-press path, so closing also cancels pending calls.
     */
    public void closePressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Set first, so any answer that arrives during the 200 ms close delay or after it is
        // ignored by the back_pressed checks.
        back_pressed = true;
        // The pending calls are held in static fields of CallingWebService, so these checks cancel
        // whichever call of each kind was last started.
        if (CallingWebService.date_returnCall != null) {
            CallingWebService.date_returnCall.cancel();
        }
        if (CallingWebService.call_branch != null) {
            CallingWebService.call_branch.cancel();
        }
        if (CallingWebService.call_employee_data != null) {
            CallingWebService.call_employee_data.cancel();
        }
        if (CallingWebService.call_attendance_summary != null) {
            CallingWebService.call_attendance_summary.cancel();
        }
        if (CallingWebService.call_absence_move != null) {
            CallingWebService.call_absence_move.cancel();
        }
        if (CallingWebService.call_delay_move != null) {
            CallingWebService.call_delay_move.cancel();
        }
        if (CallingWebService.call_traffic_line != null) {
            CallingWebService.call_traffic_line.cancel();
        }
        if (CallingWebService.call_vacation_balance != null) {
            CallingWebService.call_vacation_balance.cancel();
        }
        // The exit animation runs, and cancel() closes the dialog 200 ms later instead of at once.
        new CollapseCode().setAnimation(view, 600, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, 200);
    }

}
