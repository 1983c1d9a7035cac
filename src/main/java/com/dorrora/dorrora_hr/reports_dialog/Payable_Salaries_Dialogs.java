/*
 * Collects a branch, a period with from/to dates and, depending on report_name, either one
 * employee or a department, slice, job or shift, then fetches payable-salary lines and opens
 * ReportsScreen with them. Each request goes through CallingWebService, which answers by calling a
 * Pass* method here, and most answers trigger the next request: dates, then branches, then
 * employees or structure entries, then salary and group items, then salary lines. The mode flags
 * set in onCreate choose the layout and the branch each callback takes. Once back_pressed is set,
 * late answers are ignored.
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
import android.widget.LinearLayout;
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
import java.util.HashMap;
import java.util.Locale;

/**
 * This one object is the click, spinner, date and text listener and also the PassDataInterface
 * receiver. All UI events and web answers therefore land in the methods below and share the fields
 * of this instance.
 */
public class Payable_Salaries_Dialogs extends Dialog implements View.OnClickListener, PassDataInterface, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener, TextWatcher {
    /**
     * Starts as the mode key read by onCreate. It is then overwritten with the concrete report
     * key, such as a general_, detailed_ or horizontal_ name, which ReportsScreen receives under
     * the "report_name" extra.
     */
    String report_name;
    Activity activity;
    /**
     * A single Intent to ReportsScreen, built in the constructor and reused on every show. Each
     * putExtra replaces whatever an earlier run stored under the same key.
     */
    Intent intent;
    SimpleDateFormat sdf;
    PassDataInterface pass_data_interface;
    /**
     * Server address and database name, taken from the saved user data in onCreate. They go with
     * every web request and are also passed on to ReportsScreen.
     */
    String ip, db;
    Shared_Preference shared;
    HashMap<String, String> user;
    DatePickerDialog datepickerdialog;
    View view;
    Typeface typeface;
    Button show, close, general, detailed, common_general, common_detailed, common_horizontal_group, common_horizontal_salary;
    /**
     * onCreate sets at most one of these from report_name, and the rest stay false. Nearly every
     * callback branches on them to decide which controls to touch and which request comes next.
     */
    boolean payable_salaries, payable_salaries_to_group, payable_salaries_to_employee, department_payable_salaries, slice_payable_salaries, job_payable_salaries, shift_payable_salaries;
    /**
     * branch_loaded must be true before a structure-entry pick sends a request. back_pressed is
     * set when closing starts; from then on every callback and snackbar method returns without
     * touching the views.
     */
    boolean structure_loaded, branch_loaded, dialog_shown, back_pressed, company_structure_report;
    /**
     * Date pattern shared by sdf and by the min/max bounds taken from the date answer, so the
     * from/to fields always hold yyyy-MM-dd text.
     */
    String myFormat;
    TextView from, to, duration, type, title, branch, common_name;
    /**
     * state holds the status string of the latest web answer. Each Pass* method stores it before
     * calling the matching set...Response method, which reads it. min_dt and max_dt are the bounds
     * used when the first period entry is picked.
     */
    String period, branch_name, state, employee_name, company_structure_name, min_dt, max_dt;
    /**
     * True only for the department, slice, job and shift modes. It enables the extra structure
     * spinner handling in the shared callbacks and in refresh_retry.
     */
    boolean structure_reports = false;
    /**
     * Set after salary items arrive in a structure report. The next items answer is then stored as
     * group items instead, and later employee answers skip the items request.
     */
    boolean salaries_bnod_loaded;
    CustomSearchableSpinner searchable_period, searchable_employee_name, searchable_branch_name, searchable_common_name;
    EditText code_edit;
    LinearLayout report_type_layout;
    Snackbar bar;
    SpannableString bar_text,bar_button;
    ProgressBar progress_bar;
    /**
     * Answer of getAlldate. Only its first entry is read, for the minimum and maximum dates.
     */
    ArrayList<Date_Model> all_date;
    CallingWebService calling_web_service;
    ArrayAdapter<String> period_adapter;
    ArrayAdapter<Branch_Data_Model> branch_adapter;
    ArrayAdapter<Employee_Data_Model> employee_adapter;
    /**
     * flag tells onDateSet which field to fill: 0 means from, anything else means to. page stays 0
     * from the constructor and is sent on every employee-after-employee request. employee_index
     * walks employee_data during that request loop.
     */
    int flag, page, branch_id,code_edit_value, company_structure_id, employee_index;
    ArrayAdapter<Company_Structure_Model> company_adapter;
    /**
     * Id of the employee picked in the employee spinner, sent to getEmployeePayableSalaries and
     * passed to ReportsScreen.
     */
    double employee_id;


    /**
     * Value of the "ArName" user entry, passed as the language argument of the employee, item and
     * salary requests.
     */
    String DB_Lang;

    /**
     * pure_payable_salaries_data keeps only the latest single answer, while payable_salaries_data
     * below collects the answers of one show run.
     */
    ArrayList<Payable_Salaries_Model> pure_payable_salaries_data, company_structure_payable_salaries_data;
    /**
     * Static, so every instance shares one list. onCreate and each show click replace it with a
     * fresh list before PassEmployeePayableSalaries appends results to it.
     */
    public static ArrayList<Payable_Salaries_Model> payable_salaries_data = new ArrayList<>();

    /**
     * Only stores the inputs and prepares the intent. Views, the web client and all requests are
     * created later, in onCreate.
     */
    public Payable_Salaries_Dialogs(Activity activity, String report_name) {
        super(activity);
        page = 0;
        pure_payable_salaries_data = new ArrayList<>();
        company_structure_payable_salaries_data = new ArrayList<>();
        this.activity = activity;
        intent = new Intent(this.activity, ReportsScreen.class);
        this.report_name = report_name;
    }

    /**
     * Salary items and group items from getSalaries_Groups_Bnod. Which list goes to ReportsScreen
     * depends on the mode and, in structure reports, on whether the chosen report name is a
     * horizontal salary or a horizontal group one.
     */
    ArrayList<Salaries_Groups_Bnod_Model> salaries_bnod = new ArrayList<>();
    ArrayList<Salaries_Groups_Bnod_Model> groups_bnod = new ArrayList<>();
    /**
     * Field initializers run after the Dialog constructor, so this inflater already belongs to the
     * activity context passed to super.
     */
    LayoutInflater inflator = getLayoutInflater();
    /**
     * Reads the user settings, then picks the layout and its setup method from report_name. Each
     * setup method finds its views and fires getAlldate, which starts the request chain. For a
     * report_name that matches no case, no layout is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One typeface, used for the employee and structure spinners, the code field and every
        // snackbar span.
        typeface = Typeface.createFromAsset(activity.getAssets(), "font/dorrora.ttf");
        // This must run before setContentView, which happens inside the setup methods called by
        // the switch below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        pass_data_interface = this;
        calling_web_service = new CallingWebService(activity, pass_data_interface);
        shared = new Shared_Preference(activity);//shared this mean shared class and later use shared.---------
        user = shared.getUserData();//user this mean name of variable and we get user data from shared class which every functions are there
        ip = user.get("ip");//here we get ip
        db = user.get("db");//and here db
        // Language value sent with later requests. The key is read as it stands from the saved
        // user map.
        DB_Lang = user.get("ArName");
        // Clears the shared static list so lines from an earlier dialog are not carried into this
        // one.
        payable_salaries_data = new ArrayList<>();
        // Keeps the soft keyboard closed when the dialog opens, even though the employee layout
        // contains an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        switch (report_name) {
            case "payable_salaries":
                payable_salaries = true;
                setPayableSalariesDialog();
                break;
            case "payable_salaries_to_group":
                payable_salaries_to_group = true;
                setPayableSalariesDialog();
                break;
            case "employee_payable_salaries":
                payable_salaries_to_employee = true;
                setPayableSalariestoEmployee();
                break;
            case "department_payable_salaries":
                department_payable_salaries = true;
                setCommonPayableSalaries();
                break;
            case "slice_payable_salaries":
               slice_payable_salaries = true;
               setCommonPayableSalaries();
                break;

            case "job_payable_salaries":
                job_payable_salaries = true;
                setCommonPayableSalaries();
                break;
            case "shift_payable_salaries":
                shift_payable_salaries = true;
                setCommonPayableSalaries();
                break;
        }
        // A single picker serves both the from and the to field. It opens on whatever date
        // myCalendar holds here, which is the current date because that field is initialized at
        // its declaration.
        datepickerdialog = new DatePickerDialog(activity, this, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        myFormat = "yyyy-MM-dd";
        // Locale.US keeps the formatted digits and separators in the same yyyy-MM-dd form whatever
        // the device locale.
        sdf = new SimpleDateFormat(myFormat, Locale.US);
    }

    /**
     * One handler for every button and date field in all three layouts. It closes any open
     * snackbar first, then either rewrites report_name or starts a request.
     */
    @Override
    public void onClick(View button) {
        dismiss_bar();
        switch (button.getId()) {
            case R.id.common_show:
                // The common_show id is only wired by setPayableSalariestoEmployee, so this case
                // serves the single-employee report.
                if(new CollapseCode().isNetworkAvailable(activity))
                {
                    // Resets the collected lines and the running-balance list so a second show
                    // never mixes in an earlier result.
                    payable_salaries_data = new ArrayList<>();
                    payable_salaries_data.clear();
                    salary = new ArrayList<>();
                    salary.clear();
                    // Locks the inputs while the request is in flight. setEmployeePayableSalaries
                    // unlocks them when the answer arrives, whether it succeeded or failed.
                    title.setEnabled(false);
                    new CollapseCode().ButtonState(show,"disable");
                    code_edit.setEnabled(false);
                    searchable_period.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    if(payable_salaries_to_employee)
                    {
                        // Sends page 1 and the employee picked in the spinner. Its answer goes to
                        // PassEmployeePayableSalaries, which routes it to
                        // setEmployeePayableSalaries because payable_salaries_to_employee is set.
                        calling_web_service.getEmployeePayableSalaries(ip,db, branch_id, employee_id, from.getText().toString(), to.getText().toString(),1,DB_Lang);
                    }

                }
                else
                {
                    showOkSnackBar("no_network");
                }
                break;
            case R.id.company_structure_close:
                closePressed();
                break;
            // Only rewrites report_name and recolours the pair of buttons. Nothing is fetched
            // until show is pressed.
            case R.id.detailed:
                if (payable_salaries) {
                    report_name = "detailed_payable_salaries";
                } else if (payable_salaries_to_group) {
                    report_name = "detailed_payable_salaries_to_group";
                }
                // setColor always receives the chosen button first, followed by its alternatives.
                new CollapseCode().setColor(detailed, general);
                break;
            // In structure reports the four mode flags map the chosen layout onto a kind-specific
            // report name. If none of them is set, report_name is left as it was.
            case R.id.common_detailed:
                if(department_payable_salaries) {
                    report_name = "detailed_department_payable_salaries";
                }
                else if(slice_payable_salaries) {
                    report_name = "detailed_slice_payable_salaries";
                }
                else if(job_payable_salaries)
                {
                    report_name = "detailed_job_payable_salaries";
                }
                else if(shift_payable_salaries)
                {
                    report_name = "detailed_shift_payable_salaries";
                }
                new CollapseCode().setColor(common_detailed, common_general, common_horizontal_salary,common_horizontal_group);
                break;
            case R.id.common_general:
                new CollapseCode().setColor(common_general,common_detailed, common_horizontal_salary,common_horizontal_group);
                if(department_payable_salaries) {
                    report_name = "general_department_payable_salaries";
                }
                else if(slice_payable_salaries) {
                    report_name = "general_slice_payable_salaries";
                }
                else if(job_payable_salaries)
                {
                    report_name = "general_job_payable_salaries";
                }
                else if(shift_payable_salaries)
                {
                    report_name = "general_shift_payable_salaries";
                }
                break;
            case R.id.general:
                if (payable_salaries) {
                    report_name = "general_payable_salaries";
                } else if (payable_salaries_to_group) {
                    report_name = "general_payable_salaries_to_group";
                }
                new CollapseCode().setColor(general, detailed);
                break;

            // A horizontal group name later makes setEmployeePayableSalariesEmployeeAfterEmployee
            // send groups_bnod to ReportsScreen.
            case R.id.common_horizontal_group:
                if(department_payable_salaries) {
                    report_name = "horizontal_group_department_payable_salaries";
                }
                else if(slice_payable_salaries) {
                    report_name = "horizontal_group_slice_payable_salaries";
                }
                else if(job_payable_salaries)
                {
                    report_name = "horizontal_group_job_payable_salaries";
                }
                else if(shift_payable_salaries)
                {
                    report_name = "horizontal_group_shift_payable_salaries";
                }
                new CollapseCode().setColor(common_horizontal_group, common_horizontal_salary,common_detailed,common_general);
                break;



            // A horizontal salary name later makes the salary items, salaries_bnod, go to
            // ReportsScreen instead.
            case R.id.common_horizontal_salary:
                if(department_payable_salaries) {
                    report_name = "horizontal_salary_department_payable_salaries";
                }
                else if(slice_payable_salaries) {
                    report_name = "horizontal_salary_slice_payable_salaries";
                }
                else if(job_payable_salaries)
                {
                    report_name = "horizontal_salary_job_payable_salaries";
                }
                else if(shift_payable_salaries)
                {
                    report_name = "horizontal_salary_shift_payable_salaries";
                }
                new CollapseCode().setColor(common_horizontal_salary, common_general,common_horizontal_group,common_detailed);
                break;


            case R.id.common_close:
            case R.id.close:
                closePressed();
                break;
            // Starts the request loop over the employees of the chosen branch and structure entry.
            // employee_index is 0 here because every loop resets it when it ends.
            case R.id.company_structure_show:
                if(new CollapseCode().isNetworkAvailable(activity)) {
                    dialog_shown = false;
                    payable_salaries_data = new ArrayList<>();
                    payable_salaries_data.clear();
                    new CollapseCode().ButtonState(show,"disable");
                    // Locks the report-type buttons and pickers until
                    // setEmployeePayableSalariesEmployeeAfterEmployee or a failure unlocks them.
                    new CollapseCode().setClickable(false,common_general, common_detailed,common_horizontal_salary,common_horizontal_group);
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    searchable_common_name.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    title.setEnabled(false);
                    // With no employees loaded there is nothing to loop over. The branch shows the
                    // no_employee bar and unlocks everything it just locked.
                    if(employee_data.size() != 0 ) {
                        progress_bar.setVisibility(View.VISIBLE);
                        getPayableSalariesEmployeeAfterEmployee();
                    } else {
                        showOkSnackBar("no_employee");
                        new CollapseCode().setClickable(true,common_general, common_detailed,common_horizontal_salary,common_horizontal_group);
                        searchable_branch_name.setEnabled(true);
                        searchable_period.setEnabled(true);
                        searchable_common_name.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                        title.setEnabled(true);
                    }
                }
                else
                {
                    showOkSnackBar("no_network");
                }
                break;
            // Same loop as the structure show, but for the plain and group salary reports, so it
            // locks only the general and detailed buttons.
            case R.id.show:
                if(new CollapseCode().isNetworkAvailable(activity)) {
                    payable_salaries_data = new ArrayList<>();
                    payable_salaries_data.clear();
                    new CollapseCode().ButtonState(show,"disable");
                    new CollapseCode().setClickable(false, general, detailed);
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    title.setEnabled(false);
                    if(employee_data.size() != 0 ) {
                        progress_bar.setVisibility(View.VISIBLE);
                        getPayableSalariesEmployeeAfterEmployee();
                    } else {
                        // Uses a fixed English message through CollapseCode, unlike the string
                        // resources used by the other bars.
                        new CollapseCode().show_dimissBar("No Employees for this Branch.", view,activity);
                        new CollapseCode().setClickable(true, general, detailed);
                        searchable_branch_name.setEnabled(true);
                        searchable_period.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                        title.setEnabled(true);
                    }
                }
                else
                {
                    showOkSnackBar("no_network");
                }
                break;
            // Storing flag after show() still works, because onDateSet only reads it once the user
            // confirms a date.
            case R.id.from:
                datepickerdialog.show();
                flag = 0;
                break;
            case R.id.to:
                datepickerdialog.show();
                flag = 1;
                break;
            // The title carries a refresh icon, and tapping it reloads the whole chain from the
            // dates request.
            case R.id.title:
                refresh_retry();
                break;
        }
    }

    /**
     * bar is null until the first snackbar has been made, hence the null check before isShown.
     */
    private void dismiss_bar() {
        if(bar != null) {
            if (bar.isShown()) {
                bar.dismiss();
            }
        }
    }

    /**
     * Requests the lines of the employee at employee_index for the chosen branch and dates. The
     * answer comes back to PassEmployeePayableSalaries, which may call this again for the next
     * index.
     */
    private void getPayableSalariesEmployeeAfterEmployee() {
                calling_web_service.getEmployeePayableSalaries(ip, db, branch_id, employee_data.get(employee_index).getId(), from.getText().toString(), to.getText().toString(), page, DB_Lang);
    }
    /**
     * Sets up the department, slice, job or shift layout, picks the title and default general_
     * report name from the mode flag, and starts with getAlldate.
     */
    private void setCommonPayableSalaries () {
        view = inflator.inflate(R.layout.payablesalaries_de_sl_jo_sh_dia, null, false);
        setContentView(view);
        // Both flags mark the structure layout. refresh_retry, PassSalariesGroupsBnod and the
        // success path check them to decide which controls to re-enable.
        structure_reports = true;
        company_structure_report = true;
        common_general = view.findViewById(R.id.common_general);
        common_detailed = view.findViewById(R.id.common_detailed);
        common_horizontal_salary = view.findViewById(R.id.common_horizontal_salary);
        common_horizontal_group = view.findViewById(R.id.common_horizontal_group);
        show = view.findViewById(R.id.company_structure_show);
        close = view.findViewById(R.id.company_structure_close);
        close.setOnClickListener(this);
        show.setOnClickListener(this);
        common_general.setOnClickListener(this);
        common_detailed.setOnClickListener(this);
        common_horizontal_salary.setOnClickListener(this);
        common_horizontal_group.setOnClickListener(this);
        // Starts with the general button highlighted, which matches the general_ report name
        // chosen below.
        new CollapseCode().setColor(common_general, common_detailed, common_horizontal_salary,common_horizontal_group);
        from = view.findViewById(R.id.from);
        from.setOnClickListener(this);
        to = view.findViewById(R.id.to);
        to.setOnClickListener(this);
        title = view.findViewById(R.id.title);
        common_name = view.findViewById(R.id.common_name);
        searchable_common_name = view.findViewById(R.id.searchable_common_name);
        searchable_common_name.setOnItemSelectedListener(this);
        // Stays disabled until its data arrives, so no selection can fire a request early.
        // PassSalariesGroupsBnod and the employee callbacks enable it again.
        searchable_common_name.setEnabled(false);
        searchable_branch_name = view.findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setTitle(activity.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(activity.getString(R.string.close));
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_branch_name.setEnabled(false);
        searchable_period = view.findViewById(R.id.searchable_period);
        searchable_period.setTitle(activity.getString(R.string.period));
        searchable_period.setPositiveButton(activity.getString(R.string.close));
        searchable_period.setOnItemSelectedListener(this);
        searchable_period.setEnabled(false);
        progress_bar = view.findViewById(R.id.progress_bar);
        title = findViewById(R.id.title);
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh,0,0,0);
        title.setOnClickListener(this);
        // Each kind sets its own title, spinner labels and default report name. Later button
        // clicks swap only the general_ prefix for detailed_ or horizontal_.
        if(department_payable_salaries)
        {
           title.setText(R.string.salary_payable_department);
            common_name.setText(activity.getString(R.string.department_name));
            report_name = "general_department_payable_salaries";
            searchable_common_name.setTitle(activity.getString(R.string.department_name));

        }
        else
            if(slice_payable_salaries)
            {
                report_name = "general_slice_payable_salaries";
                title.setText(R.string.salary_payable_slice);
                common_name.setText(activity.getString(R.string.slice_name));
                searchable_common_name.setTitle(activity.getString(R.string.slice_name));

            }
            else
                if(job_payable_salaries)
                {
                    report_name = "general_job_payable_salaries";
                    title.setText(R.string.salary_payable_job);
                    common_name.setText(activity.getString(R.string.job_name));
                    searchable_common_name.setTitle(activity.getString(R.string.job_name));
                }
                else
                    if (shift_payable_salaries)
                    {
                        title.setText(R.string.salary_payable_shift);
                        report_name = "general_shift_payable_salaries";
                        common_name.setText(activity.getString(R.string.shift_name));
                        searchable_common_name.setTitle(activity.getString(R.string.shift_name));
                }
        searchable_common_name.setPositiveButton(activity.getString(R.string.close));
        title.setSelected(true);
        // In this period list, index 0 means the full range from min_dt to max_dt (see
        // onItemSelected). Every other entry is handed to CollapseCode.setPeriod, which fills from
        // and to.
        period_adapter = new CollapseCode().InitializePeriodAdapter(activity);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        // Without a network no chain starts, and the retry bar lets the user start it again
        // through refresh_retry.
        if(new CollapseCode().isNetworkAvailable(activity))
        {
            calling_web_service.getAlldate(ip, db);
            progress_bar.setVisibility(View.VISIBLE);
        }
        else
        {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Sets up the layout shared by the plain payable-salaries report and the grouped one, then
     * starts the chain with getAlldate.
     */
    private void setPayableSalariesDialog() {
        view = inflator.inflate(R.layout.payablesalary_grouppayablesalary_dia, null, false);
        setContentView(view);
            // findViewById on the dialog works here because setContentView has just installed this
            // layout.
            report_type_layout = findViewById(R.id.report_type_layout);
            title = findViewById(R.id.title);
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
            title.setOnClickListener(this);
            title.setSelected(true);
            progress_bar = findViewById(R.id.progress_bar);
            title.setText(R.string.payable_salaries_title);
            show = findViewById(R.id.show);
            close = findViewById(R.id.close);
            detailed = findViewById(R.id.detailed);
            from = findViewById(R.id.from);
            to = findViewById(R.id.to);
            from.setOnClickListener(this);
            to.setOnClickListener(this);
            searchable_branch_name = findViewById(R.id.searchable_branch_name);
            searchable_period = findViewById(R.id.searchable_period);
            searchable_branch_name.setTitle(activity.getString(R.string.branch_name));
            searchable_branch_name.setPositiveButton(activity.getString(R.string.close));
            searchable_period.setTitle(activity.getString(R.string.period));
            searchable_period.setPositiveButton(activity.getString(R.string.close));
            searchable_branch_name.setEnabled(false);
            searchable_period.setEnabled(false);
            searchable_branch_name.setOnItemSelectedListener(this);
            searchable_period.setOnItemSelectedListener(this);
            show.setOnClickListener(this);
            close.setOnClickListener(this);
            general = findViewById(R.id.general);
            general.setOnClickListener(this);
            duration = findViewById(R.id.duration);
            detailed.setOnClickListener(this);
            branch = findViewById(R.id.branch);
            type = findViewById(R.id.type);
            // The plain report has no type choice: the general/detailed row is hidden and detailed
            // stays highlighted. The grouped report shows the row with general first.
            if(payable_salaries) {
                report_type_layout.setVisibility(View.GONE);
                new CollapseCode().setColor(detailed, general);
            } else {
                new CollapseCode().setColor(general, detailed);
            }
            period_adapter = new CollapseCode().InitializePeriodAdapter(activity);
            // Turns the mode key into the default concrete report name and sets the matching
            // title.
            switch (report_name) {
                case "payable_salaries":
                    report_name = "detailed_payable_salaries";
                    title.setText(R.string.payable_salary);
                    break;
                case "payable_salaries_to_group":
                    report_name = "general_payable_salaries_to_group";
                    title.setText(R.string.payable_salaries_group_title);
                    break;
            }
            searchable_period.setAdapter(period_adapter);
            searchable_period.setSelection(11);
            // The bar is shown before the network check. If the check fails, showRetrySnackBar
            // hides it again.
            progress_bar.setVisibility(View.VISIBLE);
            if (new CollapseCode().isNetworkAvailable(activity)) {
                calling_web_service.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
    }

    /**
     * Sets up the single-employee layout: branch, employee spinner, employee code field, period
     * and dates.
     */
    private void setPayableSalariestoEmployee() {
        view = inflator.inflate(R.layout.emp_mov_common_attendance_disclosure_dia, null, false);
        setContentView(view);

        title = view.findViewById(R.id.title);
        title.setText(R.string.payable_salaries_to_employee);
        title = findViewById(R.id.title);
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh,0,0,0);
        title.setOnClickListener(this);
        searchable_employee_name = view.findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_employee_name.setTitle(activity.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(activity.getString(R.string.close));
        searchable_branch_name = view.findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setTitle(activity.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(activity.getString(R.string.close));
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period = view.findViewById(R.id.searchable_period);
        searchable_period.setTitle(activity.getString(R.string.period));
        searchable_period.setPositiveButton(activity.getString(R.string.close));
        searchable_period.setOnItemSelectedListener(this);
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);
        from = view.findViewById(R.id.from);
        to = view.findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        code_edit = view.findViewById(R.id.code_edit);
        // Typing in the code field runs afterTextChanged, which selects the employee whose number
        // matches the code.
        code_edit.addTextChangedListener(this);
        code_edit.setTypeface(typeface);
        // This layout uses the common_show and common_close ids, which the first cases of onClick
        // handle.
        show = view.findViewById(R.id.common_show);
        close = view.findViewById(R.id.common_close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        progress_bar = view.findViewById(R.id.progress_bar);
        period_adapter = new CollapseCode().InitializePeriodAdapter(activity);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        if(new CollapseCode().isNetworkAvailable(activity))
        {
            calling_web_service.getAlldate(ip, db);
            progress_bar.setVisibility(View.VISIBLE);
        }
        else
        {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Closing cancels every pending call kept statically in CallingWebService and sets
     * back_pressed, so answers that still arrive are ignored. The dialog is cancelled 200 ms
     * later, after the view animation starts.
     */
    @Override
    public void onBackPressed() {
        back_pressed = true;
        // Each call is cancelled only when it exists, since any of them may not have been started
        // by this dialog.
        if (CallingWebService.date_returnCall != null) {
            CallingWebService.date_returnCall.cancel();
        }
        if (CallingWebService.call_branch!= null) {
            CallingWebService.call_branch.cancel();
        }
        if (CallingWebService.call_employee_data != null) {
            CallingWebService.call_employee_data.cancel();
        }
        if (CallingWebService.call_salaries_group_bnod != null) {
            CallingWebService.call_salaries_group_bnod.cancel();
        }
        if (CallingWebService.call_company_structure != null) {
            CallingWebService.call_company_structure.cancel();
        }
        if (CallingWebService.call_payable_salaries != null) {
            CallingWebService.call_payable_salaries.cancel();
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
     * Branch list from the last branch answer. Spinner positions index into it in onItemSelected.
     */
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    /**
     * Callback for getBranchName. It stores the answer and fills the branch spinner.
     */
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String state) {
        if(!back_pressed) {
            this.branch_data = branch_data;
            this.state = state;
            setbranchDataResponce(searchable_branch_name);
        }
    }

    /**
     * Fills the given spinner, or on failure or an empty list clears it and locks the controls
     * that depend on a branch.
     */
    private void setbranchDataResponce(Spinner spinner) {
        if(!back_pressed) {
            // Only "unsuccess" and "failed" count as failure here; any other state is treated as a
            // usable answer.
            if (state.equals("unsuccess") || state.equals("failed")) {
                showRetrySnackBar("failed");
                progress_bar.setVisibility(View.GONE);
                // Setting employee_state to failed also makes afterTextChanged ignore typing in
                // the code field.
                employee_state = "failed";
                if (payable_salaries || payable_salaries_to_group) {
                    new CollapseCode().ButtonState(show, "disable");
                    employee_state = "failed";
                } else if (payable_salaries_to_employee) {
                    searchable_employee_name.setAdapter(null);
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    new CollapseCode().ButtonState(show, "disable");
                } else {
                    searchable_common_name.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    employee_state = "failed";
                    new CollapseCode().ButtonState(show, "disable");
                }
                spinner.setAdapter(null);
            } else {
                // An empty list is reported with an OK bar rather than retry, and every control
                // that needs a branch is disabled.
                if (branch_data.size() == 0) {
                    showOkSnackBar("no_branch");
                    if (payable_salaries || payable_salaries_to_group) {
                        employee_state = "failed";
                        new CollapseCode().ButtonState(show, "disable");
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                    } else if (payable_salaries_to_employee) {
                        searchable_employee_name.setAdapter(null);
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        employee_state = "failed";
                        new CollapseCode().ButtonState(show, "disable");
                    } else if (department_payable_salaries || slice_payable_salaries || job_payable_salaries || shift_payable_salaries) {
                        searchable_common_name.setAdapter(null);
                        searchable_period.setEnabled(false);
                        new CollapseCode().ButtonState(show, "disable");
                        employee_state = "failed";
                        from.setEnabled(false);
                        to.setEnabled(false);
                    }
                    spinner.setAdapter(null);
                } else {
                    // branch_loaded lets a structure-entry pick send its employee request. Setting
                    // the adapter selects the first branch and so starts the next request in
                    // onItemSelected.
                    branch_loaded = true;
                    branch_adapter = new CollapseCode().InitializeBranchAdapter(activity, branch_data);
                    spinner.setAdapter(branch_adapter);
                }
            }
        }
    }

    /**
     * Reads the date bounds once dates arrive, then asks for branches.
     */
    private void setAllDateResponse() {
        if(!back_pressed) {
            if (state.equals("success")) {
                // If either bound is missing, both fall back to a fixed range, so the period's
                // first entry always has two dates to show.
                if (all_date.get(0).getMax_dt() == null || all_date.get(0).getMin_dt() == null) {
                    min_dt = "2008-01-01";
                    max_dt = "2028-12-31";
                } else {
                    // Keeps the first ten characters, the yyyy-MM-dd part of the server value,
                    // matching the format of the from and to fields.
                    min_dt = all_date.get(0).getMin_dt().substring(0, 10).trim();
                    max_dt = all_date.get(0).getMax_dt().substring(0, 10).trim();
                }
                // Without a network at this point no branch request is made, and no bar is shown.
                if(new CollapseCode().isNetworkAvailable(activity)) {
                    calling_web_service.getBranchName(ip, db);
                }
            } else {
                progress_bar.setVisibility(View.GONE);
                showRetrySnackBar(state);
            }
        }
    }
    /**
     * Running balance handed to ReportsScreen as the "salary" extra, one entry per salary line.
     */
    ArrayList<Double> salary = new ArrayList<>();
    /**
     * Handles the single-employee answer. It unlocks the inputs, builds the running balance and
     * opens ReportsScreen, or shows a bar when the answer failed or held no lines.
     */
    private void setEmployeePayableSalaries() {
        if(!back_pressed) {
            code_edit.setEnabled(true);
            title.setEnabled(true);
            new CollapseCode().ButtonState(show,"enable");
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");

            } else {
                salary = new ArrayList<>();
                if (payable_salaries_data.size() != 0) {
                    // running balance of additions minus deductions
                    for(int i = 0; i < payable_salaries_data.size(); i++) {
                        // Example: rows (100 added, 30 deducted) and (50, 10) give salary [70,
                        // 110]. Each entry is the balance after its row.
                        if (i == 0) {
                            salary.add(payable_salaries_data.get(i).getAddition() - payable_salaries_data.get(i).getDeduction());
                        } else {
                            salary.add((payable_salaries_data.get(i).getAddition() - payable_salaries_data.get(i).getDeduction()) + salary.get(i - 1));
                        }
                    }
                    // The lines are stored under the key equal to report_name itself, next to the
                    // "report_name" extra that names it.
                    intent.putExtra("report_name", report_name);
                    intent.putExtra(report_name, payable_salaries_data);
                    intent.putExtra("salary", salary);
                    intent.putExtra("ip", ip);
                    intent.putExtra("db", db);
                    // The code text is set from an employee number by the spinner handler, so it
                    // parses as an integer in that path.
                    intent.putExtra("code", Integer.parseInt(code_edit.getText().toString()));
                    intent.putExtra("employee_id", employee_id);
                    intent.putExtra("from", from.getText().toString());
                    intent.putExtra("to", to.getText().toString());
                    intent.putExtra("branch_name", branch_name);
                    intent.putExtra("branch_id", branch_id);
                    activity.startActivity(intent);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Ends the employee-after-employee loop. It unlocks the inputs, then opens ReportsScreen with
     * the collected lines, the item lists and the employee list, or shows no_data.
     */
    private void setEmployeePayableSalariesEmployeeAfterEmployee() {


        if(!back_pressed) {
            new CollapseCode().ButtonState(show,"enable");
            if (payable_salaries_to_group) {
                new CollapseCode().setClickable(true,general, detailed);
            }
            else if(structure_reports)
            {
                new CollapseCode().setClickable(true,common_general,common_detailed,common_horizontal_salary,common_horizontal_group);
            }
            searchable_period.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            title.setEnabled(true);
            if(structure_reports) {
                searchable_common_name.setEnabled(true);
            }
            progress_bar.setVisibility(View.GONE);
            // A failed answer stops the loop with an OK bar; the controls were already unlocked
            // above.
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                progress_bar.setVisibility(View.GONE);
                if (payable_salaries_data.size() != 0) {
               intent.putExtra("report_name",report_name);
               intent.putExtra("ip",ip);
               intent.putExtra("db",db);
               intent.putExtra("from",from.getText().toString());
               intent.putExtra("to",to.getText().toString());
               intent.putExtra("branch_name",branch_name);
               intent.putExtra("branch_id",branch_id);
                    // Plain reports take the salary items and grouped reports the group items.
                    // Structure reports choose by the horizontal report name, and general or
                    // detailed structure names send neither list.
                    if (payable_salaries) {
                        intent.putExtra("salaries_bnod", salaries_bnod);
                    }
                    else if (payable_salaries_to_group) {
                        intent.putExtra("groups_bnod", groups_bnod);
                    }
                    else if(report_name.equals("horizontal_salary_department_payable_salaries") || report_name.equals("horizontal_salary_slice_payable_salaries") || report_name.equals("horizontal_salary_job_payable_salaries") || report_name.equals("horizontal_salary_shift_payable_salaries")) {
                        intent.putExtra("salaries_bnod", salaries_bnod);
                    }
                    else if(report_name.equals("horizontal_group_department_payable_salaries") || report_name.equals("horizontal_group_slice_payable_salaries") || report_name.equals("horizontal_group_job_payable_salaries") || report_name.equals("horizontal_group_shift_payable_salaries")) {
                        intent.putExtra("groups_bnod", groups_bnod);
                    }
               // Lets ReportsScreen tell a structure report from the plain and grouped ones.
               intent.putExtra("company_structure_report",company_structure_report);
               intent.putExtra("employee_data",employee_data);
                    progress_bar.setVisibility(View.GONE);
               activity.startActivity(intent);
                } else {
                        showOkSnackBar("no_data");
                        if (payable_salaries || payable_salaries_to_group) {
                            new CollapseCode().ButtonState(show, "enable");
                            searchable_period.setEnabled(true);
                            searchable_branch_name.setEnabled(true);
                            from.setEnabled(true);
                            to.setEnabled(true);
                        }
                }
            }
        }
    }

    /**
     * Receives the salary lines of one employee. In the list reports it drives the loop across
     * employees; in the employee report it hands straight over to setEmployeePayableSalaries.
     */
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> pure_payable_salaries_data, String state) {
        if(!back_pressed) {
            this.pure_payable_salaries_data = pure_payable_salaries_data;
            // Appends rather than replaces, so the shared list holds everything collected since
            // the last show click.
            payable_salaries_data.addAll(this.pure_payable_salaries_data);
            this.state = state;
            if (payable_salaries || payable_salaries_to_group || department_payable_salaries || slice_payable_salaries || job_payable_salaries || shift_payable_salaries) {
                // no lines for this employee in the period: the next employee may have some
                if (state.equals("success") && payable_salaries_data.size() == 0 && ++employee_index < employee_data.size()) {
                    getPayableSalariesEmployeeAfterEmployee();
                    return;
                }
                // Reset on every exit, including failure and running out of employees, so the next
                // show starts at the first employee.
                employee_index = 0;
                setEmployeePayableSalariesEmployeeAfterEmployee();
            } else if (payable_salaries_to_employee) {
                setEmployeePayableSalaries();
            }
        }
    }

    /**
     * Employees of the chosen branch, or of the branch and structure entry. The show buttons loop
     * over it, and in the employee report its last entry is an empty placeholder.
     */
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    ArrayList<Company_Structure_Model> company_structure = new ArrayList<>();
    /**
     * Starts as "failed", so typing a code does nothing until the employee report has received a
     * usable employee answer.
     */
    String employee_state = "failed";
    /**
     * List reports continue to the items request. The employee report fills its spinner and sets
     * employee_state so the code field starts matching.
     */
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String state) {
        if(!back_pressed) {
            this.employee_data = employee_data;
            this.state = state;
            if (payable_salaries || payable_salaries_to_group || department_payable_salaries || slice_payable_salaries || job_payable_salaries || shift_payable_salaries) {
                setEmployeeDatafroPayablesalaries();
            } else {

                // The code field and both spinners are unlocked before the answer is checked.
                // setEmployeeDataResponse locks the code field again if the answer failed or was
                // empty.
                code_edit.setEnabled(true);
                employee_state = state;
                searchable_employee_name.setEnabled(true);
                searchable_branch_name.setEnabled(true);
                setEmployeeDataResponse();
            }
        }

    }

    /**
     * After employees arrive for a list report, asks for the salary or group items. Structure
     * reports reuse items already loaded, and an empty employee list shows a bar instead.
     */
    private void setEmployeeDatafroPayablesalaries() {
        if (!back_pressed) {
            if (state.equals("success")) {

             // With no employees, show stays disabled but the pickers are unlocked, so another
             // branch or entry can be chosen.
             if(employee_data.size() == 0) {
                 showOkSnackBar("no_employee");
                 new CollapseCode().ButtonState(show, "disable");
                 searchable_branch_name.setEnabled(true);
                 searchable_period.setEnabled(true);
                 if (structure_reports) {
                     searchable_common_name.setEnabled(true);
                 }
                 progress_bar.setVisibility(View.GONE);
             }
               else if (payable_salaries) {
                // Each branch pick in the plain report refetches the salary items.
                // PassSalariesGroupsBnod then unlocks show.
                calling_web_service.getSalaries_Groups_Bnod(ip, db, DB_Lang, "salarybnod");
                }
               else if (payable_salaries_to_group) {
                    calling_web_service.getSalaries_Groups_Bnod(ip, db, DB_Lang, "groupbnod");
               }

               else if(department_payable_salaries || slice_payable_salaries || job_payable_salaries || shift_payable_salaries)
                {
                    if (new CollapseCode().isNetworkAvailable(activity)) {
                        // Structure reports fetch items only once. After the first success,
                        // picking another branch or entry just unlocks the controls.
                        if (!salaries_bnod_loaded) {
                            calling_web_service.getSalaries_Groups_Bnod(ip, db, DB_Lang,"salarybnod");
                        } else {
                            progress_bar.setVisibility(View.GONE);
                            new CollapseCode().ButtonState(show, "enable");
                            searchable_common_name.setEnabled(true);
                            searchable_period.setEnabled(true);
                            searchable_branch_name.setEnabled(true);
                        }
                    } else {
                        showRetrySnackBar("no_network");
                    }
                }
            }

            else
            {
                progress_bar.setVisibility(View.GONE);
                showRetrySnackBar("failed");
                new CollapseCode().ButtonState(show, "disable");
                if (payable_salaries || payable_salaries_to_group) {
                    searchable_branch_name.setEnabled(true);
                    searchable_period.setEnabled(true);
                    from.setEnabled(true);
                    to.setEnabled(true);
                } else if (payable_salaries_to_employee) {
                    searchable_branch_name.setEnabled(true);
                    searchable_period.setEnabled(true);
                    searchable_employee_name.setAdapter(null);
                    from.setEnabled(true);
                    to.setEnabled(true);
                } else if(structure_reports){
                    searchable_branch_name.setEnabled(true);
                    searchable_period.setEnabled(true);
                    searchable_common_name.setEnabled(true);
                    from.setEnabled(true);
                    to.setEnabled(true);
                }
            }
        }


    }

    /**
     * Fills the employee spinner of the single-employee report, or clears it and locks the inputs
     * when the answer failed or held nobody.
     */
    private void setEmployeeDataResponse() {
        if(!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showRetrySnackBar("failed");
                searchable_employee_name.setAdapter(null);
                code_edit.setEnabled(false);
                code_edit.setText("");
                employee_state = "failed";
                new CollapseCode().ButtonState(show, "disable");
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
            } else {
                if (employee_data.size() == 0) {
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    searchable_employee_name.setAdapter(null);
                    showOkSnackBar("no_employee");
                } else {
                    code_edit.setEnabled(true);
                    // empty placeholder entry, selected when no code matches
                    employee_data.add(new Employee_Data_Model("",0,0.0));
                    // ArrayAdapter shows each item's toString text in the plain spinner layout,
                    // and both overrides apply the custom typeface, 12 sp in the closed spinner
                    // and 13 sp in the drop-down.
                    employee_adapter = new ArrayAdapter<Employee_Data_Model>(activity, android.R.layout.simple_spinner_item, employee_data) {

                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            ((TextView) v).setTextSize(12);
                            return v;
                        }

                        public View getDropDownView(int position, View convertView,
                                                    ViewGroup parent) {
                            View v = super.getDropDownView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            ((TextView) v).setTextSize(13);
                            return v;
                        }

                    };
                    // Setting the adapter selects position 0, the first real employee, through
                    // onItemSelected.
                    searchable_employee_name.setAdapter(employee_adapter);
                    code_edit.setEnabled(true);
                    searchable_period.setEnabled(true);
                    from.setEnabled(true);
                    to.setEnabled(true);
                    new CollapseCode().ButtonState(show, "enable");
                }
            }
        }
    }

    /**
     * Callback for getCompanyStructure. It stores the department, slice, job or shift entries and
     * fills the structure spinner.
     */
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure, String state) {
        if(!back_pressed) {
            this.company_structure = company_structure;
            this.state = state;
            setCompanyStructureResponse();
        }
    }
    /**
     * On failure it sets dialog_shown, clears the structure spinner and locks the period and
     * dates, leaving only the branch spinner usable.
     */
    private void setCompanyStructureResponse() {
        if(!back_pressed) {
            if(state.equals("unsuccess") || state.equals("failed")) {
                showRetrySnackBar("failed");
                dialog_shown = true;
                new CollapseCode().ButtonState(show, "disable");
                searchable_common_name.setAdapter(null);
                searchable_period.setEnabled(false);
                searchable_branch_name.setEnabled(true);
                from.setEnabled(false);
                to.setEnabled(false);
                employee_state = "failed";
                progress_bar.setVisibility(View.GONE);
            } else {
                // The empty message depends on the kind being listed. The branch spinner stays
                // usable so another branch can be tried.
                if (company_structure.size() == 0) {
                    if(department_payable_salaries) {
                        showOkSnackBar("no_department");
                    }
                    else if (slice_payable_salaries)
                    {
                        showOkSnackBar("no_slice");
                    }
                    else if (job_payable_salaries)
                    {
                        showOkSnackBar("no_job");
                    }
                    else if (shift_payable_salaries)
                    {
                        showOkSnackBar("no_shift");
                    }
                    searchable_branch_name.setEnabled(true);
                    new CollapseCode().ButtonState(show, "disable");
                } else {
                    // Setting this adapter selects its first entry, which sends the employee
                    // request through onItemSelected when branch_loaded is set.
                    structure_loaded = true;
                    company_adapter = new ArrayAdapter<Company_Structure_Model>(activity, android.R.layout.simple_spinner_item, company_structure) {

                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            ((TextView) v).setTextSize(12);
                            return v;
                        }

                        public View getDropDownView(int position, View convertView,
                                                    ViewGroup parent) {
                            View v = super.getDropDownView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            ((TextView) v).setTextSize(13);
                            return v;
                        }

                    };
                    searchable_common_name.setAdapter(company_adapter);
                }
            }
        }
    }
    /**
     * Receives item lists. Plain and grouped reports take one answer and store it in both fields.
     * Structure reports expect two answers in turn, salary items and then group items.
     */
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_bnod, String state) {
        if(!back_pressed) {
            // The branch spinner is unlocked first, whatever the state of the answer.
            searchable_branch_name.setEnabled(true);
            if(state.equals("success")) {
                // Both fields hold the same list here, so either extra chosen later carries the
                // one answer.
                if(payable_salaries || payable_salaries_to_group) {
                    this.salaries_bnod = salaries_bnod;
                    groups_bnod = salaries_bnod;
                    new CollapseCode().ButtonState(show, "enable");
                    searchable_period.setEnabled(true);
                    searchable_branch_name.setEnabled(true);
                    from.setEnabled(true);
                    to.setEnabled(true);
                    title.setEnabled(true);
                    progress_bar.setVisibility(View.GONE);
                    return;
                }
                else
                {
                    if (department_payable_salaries || slice_payable_salaries || job_payable_salaries || shift_payable_salaries) {
                        searchable_common_name.setEnabled(true);
                        // salary items arrive first, then the group items are requested
                        if(!salaries_bnod_loaded) {
                            // The first answer is salary items. The group items request follows
                            // and its answer comes back to this method.
                            salaries_bnod_loaded = true;
                            this.salaries_bnod = salaries_bnod;
                            calling_web_service.getSalaries_Groups_Bnod(ip, db, DB_Lang, "groupbnod");
                            return;
                        } else {
                            groups_bnod = salaries_bnod;
                            progress_bar.setVisibility(View.GONE);
                            new CollapseCode().ButtonState(show, "enable");
                            searchable_common_name.setEnabled(true);
                            searchable_branch_name.setEnabled(true);
                            searchable_period.setEnabled(true);
                            from.setEnabled(true);
                            to.setEnabled(true);
                            title.setEnabled(true);
                            return;
                        }
                    }
                    else
                    {
                        return;

                    }
                }
            } else {
                if(payable_salaries || payable_salaries_to_group) {
                    searchable_period.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    showRetrySnackBar("failed");
                    new CollapseCode().ButtonState(show, "disable");
                } else if(company_structure_report) {
                    progress_bar.setVisibility(View.GONE);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    title.setEnabled(true);
                    showRetrySnackBar("failed");
                    new CollapseCode().ButtonState(show, "disable");
                }
            }
        }
    }
    /**
     * From here to PassItemType, every callback except passDate has an empty body, so answers of
     * those kinds leave this dialog unchanged.
     */
    public void PassLoginData(ArrayList<LogIn_Data_Model> login_data, String state) {

    }





    public void PassCategoryData(ArrayList<Category_Data_Model> category_data, String state) {

    }


    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_move_data, String state) {

    }



    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence_data, String state) {

    }


    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employee_documents_data, String state) {

    }


    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> employee_expired_documents_data, String state) {

    }


    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> category_move_data, String state) {

    }



    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> category_manufacturer_price_data, String state) {

    }


    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move_data, String state) {

    }





    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_data, String state) {

    }


    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_data, String state) {

    }


    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> employee_production_data, String state) {

    }

    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> category_production_data, String state) {

    }

    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> employee_traffic_lines_data, String state) {

    }


    public void PassDelayMovement(ArrayList<Delay_Movement_Model> employee_delay_movement_data, String state) {

    }

    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> employee_absence_movement_data, String state) {

    }


    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> remaining_installment_data, String state) {

    }


    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance_data, String state) {

    }




    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move_data, String state) {

    }


    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_data, String state) {

    }


    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> delay_discount_data, String state) {

    }


    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_data, String state) {

    }




    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> advances_balance_installments_covenant_data, String state) {

    }


    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours_attendance_data, String state) {

    }


    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentives_movement_instant_rewards_discount_movement_data, String state) {

    }


    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure_data, String state) {

    }


    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advance_movement_data, String state) {

    }



    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> employee_previous_balance_data, String state) {

    }


    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary_data, String state) {

    }


    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period, String state) {

    }

    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info_data, String state) {

    }


    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_data, ArrayList<Male_Female_Model> male_female_data, ArrayList<Average_Staff_Age_Model> average_staff_age_data, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_data, ArrayList<Employee_Period_Service_in_Company_Model> period_service_data, ArrayList<Employee_Nationality_Model> nationality_data, ArrayList<Company_Departments_Model> company_departments_data, String state) {

    }



    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_data, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_data, ArrayList<Most_Employees_Absence_Model> most_employee_absence_data, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_data, ArrayList<Most_Employees_Delayed_Model> employees_delayed_data, ArrayList<Monthly_Traffic_line_Number_Model> traffic_line_number_data, String state) {

    }


    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_data, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_data, ArrayList<Most_Employees_take_instant_Rewards> instant_rewards_data, String state) {

    }


    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> company_structure_payable_salaries_data, String state) {

    }


    public void PassItemType(ArrayList<Item_Type_Model> item_type_data, String state) {

    }

    /**
     * Callback for getAlldate. It stores the dates and the state, then continues to the branch
     * request.
     */
    @Override
    public void passDate(ArrayList<Date_Model> all_date, String state) {
        if(!back_pressed) {
            this.all_date = all_date;
            this.state = state;
            setAllDateResponse();
        }
    }

    /**
     * Routes spinner picks by view id. Picking a period sets the dates, picking a branch starts
     * the branch-specific request, picking a structure entry requests its employees, and picking
     * an employee syncs the code field.
     */
    @Override
    public void onItemSelected(AdapterView<?> arg0, View item, int p, long arg3) {
        Spinner spiner = (Spinner) arg0;
        if (spiner.getId() == R.id.searchable_period) {
            period = arg0.getItemAtPosition(p).toString();
            // Position 0 means the full stored range. Any other entry is turned into from and to
            // dates by CollapseCode.setPeriod.
            if (p != 0) {
                setPeriod(period);
} else {
                from.setText(min_dt);
                to.setText(max_dt);
            }
        }
        else if (spiner.getId() == R.id.searchable_branch_name) {
            dismiss_bar();
            // The position p indexes branch_data, the list the branch adapter was built from.
            branch_name = branch_data.get(p).getName();
            branch_id = branch_data.get(p).getId();
            if(payable_salaries || payable_salaries_to_group) {
                dismiss_bar();
                if (new CollapseCode().isNetworkAvailable(activity)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    // Entry id 0 and the "payable_salaries" kind ask for all employees of the
                    // branch. The answer reaches setEmployeeDatafroPayablesalaries through
                    // PassEmployeeData.
                    calling_web_service.getEmployeeDataforCompanyStructure(ip, db, DB_Lang, branch_id,0,"payable_salaries");
                } else {
                    showRetrySnackBar("no_network");
                }
            }
            else
                if(payable_salaries_to_employee) {
                if (new CollapseCode().isNetworkAvailable(activity)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    code_edit.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    // The employee report needs the branch's employees for its spinner. The answer
                    // goes to setEmployeeDataResponse.
                    calling_web_service.getEmployeeData(ip, db,DB_Lang, branch_id);
                } else {
                    showRetrySnackBar("no_network");
                }
            }
            else
                if(department_payable_salaries || slice_payable_salaries || job_payable_salaries || shift_payable_salaries) {
                if (new CollapseCode().isNetworkAvailable(activity)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_common_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    // A branch pick in structure reports first loads the list of the chosen kind.
                    // Its employees are requested only once an entry is picked.
                    if (department_payable_salaries) {
                        calling_web_service.getCompanyStructure(ip, db, "departments_name");
                    } else if (slice_payable_salaries) {
                        calling_web_service.getCompanyStructure(ip, db, "slices_name");
                    } else if (job_payable_salaries) {
                        calling_web_service.getCompanyStructure(ip, db, "jobs_name");
                    } else if (shift_payable_salaries) {
                        calling_web_service.getCompanyStructure(ip, db, "shifts_name");
                    }
                } else {
                    new CollapseCode().ButtonState(show, "disable");
                    showRetrySnackBar("no_network");
                }
            }
        }
        else if (spiner.getId() == R.id.searchable_common_name) {
            dismiss_bar();
            company_structure_id = company_structure.get(p).getId();
            company_structure_name = company_structure.get(p).getName();
            // No request is made before branches loaded or while branch_id is still 0, its initial
            // value.
            if(branch_loaded) {
                if (branch_id != 0) {
                    if (new CollapseCode().isNetworkAvailable(activity)) {
                        new CollapseCode().ButtonState(show, "disable");
                        searchable_common_name.setEnabled(false);
                        searchable_period.setEnabled(false);
                        searchable_branch_name.setEnabled(false);
                        progress_bar.setVisibility(View.VISIBLE);
                            // The kind string picks which structure field filters the employees.
                            // The answer is handled in setEmployeeDatafroPayablesalaries.
                            if (department_payable_salaries) {
                                calling_web_service.getEmployeeDataforCompanyStructure(ip,db,DB_Lang,branch_id,company_structure_id,"department_salary");
                            } else if (slice_payable_salaries) {
                                calling_web_service.getEmployeeDataforCompanyStructure(ip,db,DB_Lang,branch_id,company_structure_id,"slice_salary");
                            } else if (job_payable_salaries) {
                                calling_web_service.getEmployeeDataforCompanyStructure(ip,db,DB_Lang,branch_id,company_structure_id,"job_salary");
                            } else if (shift_payable_salaries) {
                                calling_web_service.getEmployeeDataforCompanyStructure(ip,db,DB_Lang,branch_id,company_structure_id,"shift_salary");
                            }
                    } else {
                        new CollapseCode().ButtonState(show, "disable");
                        showRetrySnackBar("no_network");
                    }
                }
            }
        }
        else if (spiner.getId() == R.id.searchable_employee_name) {
                dismiss_bar();
                employee_id = employee_data.get(p).getId();
                // When the typed code differs from the picked employee, the code is overwritten
                // with that employee's number. If the placeholder was picked, show is disabled
                // instead.
                if(!code_edit.getText().toString().equals("")) {
                    if((int) Double.parseDouble(code_edit.getText().toString()) != employee_data.get(p).getNum() ) {
                        if(employee_data.get(p).getArName().equals("")) {
                            new CollapseCode().ButtonState(show, "disable");
                        } else {
                            // Setting the text runs afterTextChanged again, which finds this same
                            // employee, so the spinner keeps its selection.
                            code_edit.setText("" + employee_data.get(p).getNum());
                            code_edit.setSelection(code_edit.getText().length());
                            employee_name = employee_data.get(p).getArName();
                        }
                    }
                } else {
                    // With an empty code field, picking a real employee writes its number in,
                    // while picking the placeholder leaves the field empty.
                    if(!employee_data.get(p).getArName().equals("")) {
                        code_edit.setText("" + employee_data.get(p).getNum());
                        code_edit.setSelection(code_edit.getText().length());
                        employee_name = employee_data.get(p).getArName();
                    }
                }
        }
    }
    /**
     * Matching is skipped until a usable employee answer arrived and while the employee list is
     * empty.
     */
    public void afterTextChanged(Editable arg0) {
        if(!employee_state.equals("failed") && !employee_state.equals("unsuccess")) {
            if (employee_data.size() != 0) {
                setAfterCodeChanged();
            }
        }
    }
    /**
     * Selects the employee whose number equals the typed code, and enables show only for a real
     * match. The empty placeholder is the fallback.
     */
    private void setAfterCodeChanged() {
        // last entry is the empty placeholder
        int selection = employee_data.size() - 1;
        if (code_edit.getText().toString().equals("")) {
            searchable_employee_name.setSelection(selection);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            new CollapseCode().ButtonState(show, "enable");
            // Parsing as double then casting accepts a typed "12.0" as 12. A value like 12.7 is
            // cut down to 12.
            code_edit_value = (int) Double.parseDouble(code_edit.getText().toString());
            // The loop does not stop at a match, so if two employees share a number, the later one
            // is selected.
            for (int i = 0; i < employee_data.size(); i++) {
                if (employee_data.get(i).getNum() == (int) Double.parseDouble(code_edit.getText().toString())) {
                    selection = i;
                }
            }
        }
        // Example: numbers 7 and 12 plus the placeholder at index 2. Typing 12 selects index 1 and
        // enables show. Typing 99 matches nothing, stays at 2 and disables show.
        searchable_employee_name.setSelection(selection);
        if (selection == employee_data.size() - 1) {
            searchable_employee_name.setSelection(selection);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            new CollapseCode().ButtonState(show, "enable");
        }
    }
    /**
     * Writes the picked date into myCalendar and formats it into the field chosen by flag.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (flag == 0) {
            from.setText("" + sdf.format(myCalendar.getTime()));
        } else {
            to.setText("" + sdf.format(myCalendar.getTime()));
        }
    }
    /**
     * Close buttons share the back path, so their pending requests are cancelled too.
     */
    void closePressed() {
        onBackPressed();
    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
    /**
     * CollapseCode fills the from and to fields for the chosen period label.
     */
    void setPeriod(String duration) {
        new CollapseCode().setPeriod(duration, activity,from, to);
    }
    /**
     * Shared calendar for the date picker. It is initialized at its declaration, so onCreate can
     * read it before any date is picked.
     */
    Calendar myCalendar = Calendar.getInstance();


    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }
    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
    /**
     * Shows an indefinite bar whose retry button reruns refresh_retry. Failure reasons and
     * no_network set the text and colours.
     */
    public void showRetrySnackBar(String reason) {
        if(!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            // The bar is created with the previous text and gets its current text from setText
            // below, after the reason branch has chosen it.
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (reason.equals("failed") || reason.equals("unsuccess")) {
                bar_text = new SpannableString(activity.getString(R.string.failed));
                bar_button = new SpannableString(activity.getString(R.string.retry));
                bar.setActionTextColor(activity.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack_back));

            } else if (reason.equals("no_network")) {
                bar_text = new SpannableString(activity.getString(R.string.no_netwrok));
                bar_button = new SpannableString(activity.getString(R.string.retry));
                bar.setActionTextColor(activity.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack_back));

            }
            // Spans cover the whole text, so the custom typeface applies to every character of the
            // message and the button.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Retry dismisses the bar first, so refresh_retry starts with no bar on screen.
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
     * Resets the mode's inputs and cached lists and restarts the chain at getAlldate. Clearing the
     * branch adapter means the reloaded branches trigger a fresh selection.
     */
    void refresh_retry() {
       if (payable_salaries || payable_salaries_to_group)
        {
            if (new CollapseCode().isNetworkAvailable(activity)) {
                // The items are dropped so the next branch pick fetches them again.
                salaries_bnod = new ArrayList<>();
                salaries_bnod.clear();
                groups_bnod = new ArrayList<>();
                groups_bnod.clear();
                searchable_branch_name.setEnabled(false);
                searchable_period.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                from.setEnabled(false);
                to.setEnabled(false);
                new CollapseCode().ButtonState(show,"disable");
                calling_web_service.getAlldate(ip, db);
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (payable_salaries_to_employee) {
            if (new CollapseCode().isNetworkAvailable(activity)) {
                new CollapseCode().ButtonState(show,"disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                searchable_employee_name.setAdapter(null);
                code_edit.setEnabled(false);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                calling_web_service.getAlldate(ip, db);
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                showRetrySnackBar("no_network");
            }
        }
       else if (structure_reports) {
            if (new CollapseCode().isNetworkAvailable(activity)) {
                dialog_shown = false;
                // Clearing this flag makes the next employee answer request salary items and then
                // group items again.
                salaries_bnod_loaded = false;
                salaries_bnod = new ArrayList<>();
                groups_bnod = new ArrayList<>();
                employee_data = new ArrayList<>();
               employee_data.clear();
                salaries_bnod.clear();
               groups_bnod.clear();
               searchable_common_name.setEnabled(false);
                searchable_branch_name.setEnabled(false);
                searchable_period.setEnabled(false);
                searchable_common_name.setAdapter(null);
                searchable_branch_name.setAdapter(null);
                from.setEnabled(false);
                to.setEnabled(false);
                new CollapseCode().ButtonState(show,"disable");
                calling_web_service.getAlldate(ip, db);
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                showRetrySnackBar("no_network");
            }
        }
    }
    /**
     * Shows an indefinite bar whose button only dismisses it. The reason picks the message
     * resource and colours.
     */
    public void showOkSnackBar(String reason) {
        if(!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            // As in showRetrySnackBar, the real text is applied by setText after the reason branch
            // runs.
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (reason.equals("no_branch")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_employee")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_network")) {
                bar_text = new SpannableString(activity.getString(R.string.no_netwrok));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.setActionTextColor(activity.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack_back));

            } else if (reason.equals("no_branch")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_employee")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_department")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_department));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_slice")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_slice));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_job")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_job));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_shift")) {
                bar_text = new SpannableString(activity.getResources().getString(R.string.no_shift));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack));
            } else if (reason.equals("no_data")) {
                bar_text = new SpannableString(activity.getString(R.string.no_data));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.setActionTextColor(activity.getResources().getColor(R.color.Source));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.bar_color));
            } else if (reason.equals("failed")) {
                bar_text = new SpannableString(activity.getString(R.string.failed));
                bar_button = new SpannableString(activity.getString(R.string.ok));
                bar.setActionTextColor(activity.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.snack_back));
            }
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The OK action only closes the bar and starts no request.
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
}
