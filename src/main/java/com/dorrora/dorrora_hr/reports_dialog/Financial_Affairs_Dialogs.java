/*
 * Runs a popup dialog that collects filters for one of six financial reports on employee advances,
 * installments and covenants, asks a web service for the report rows, and opens ReportsScreen with
 * the result. The report key given to the constructor picks the layout and raises one mode flag,
 * and most later methods branch on those flags. Requests go out through CallingWebService, and
 * answers come back through the PassDataInterface callbacks below, which store the list and the
 * shared state string and then hand off to a matching response method. That method either starts
 * the next request or unlocks the controls. Loading runs from date bounds to branches to employees
 * (and to item types for advance movements), while the balance reports go straight to branches,
 * and back_pressed makes the callbacks drop answers once the dialog is closing.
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
import android.text.SpannableString;
import android.text.Spanned;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Acts as the dialog and as its own click listener, web-service receiver, date-picker listener,
 * spinner listener and text watcher, so every event lands in this one object and works on the same
 * fields.
 */
public class Financial_Affairs_Dialogs extends Dialog implements
        View.OnClickListener, PassDataInterface, android.app.DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener, TextWatcher {

    /**
     * Last snackbar shown; kept so dismiss_bar can hide it on the next click or selection, and so
     * the action listeners can dismiss it.
     */
    Snackbar bar;
    TextView manufacturing_prices_title, to, from, total_employees_items_production_title, title,
            incentive_payout_discount_title, financial_common_title;
    /**
     * ip and db come from the stored user data and are passed with every web request; min_dt and
     * max_dt hold the date bounds used when the first period entry is picked; myFormat is the
     * yyyy-MM-dd pattern written into the from and to fields.
     */
    String db, myFormat, employee_name, branch_name, min_dt, max_dt, DB_Lang, ip,period;
    ProgressBar progress_bar;
    Date date;
    Button close, show, total_item_type_advance, general_advance, total_employee_advance, with_employee_advance,
            item_type_advance;
    ArrayAdapter<Branch_Data_Model> branch_adapter;
    ArrayAdapter<Employee_Data_Model> employee_adapter;
    DatePickerDialog datepickerdialog;
    /**
     * Holds the last date picked. onDateSet writes into it and formats it for whichever field flag
     * points at, and the picker dialog is seeded from it once in onCreate.
     */
    final Calendar myCalendar = Calendar.getInstance();
    CustomSearchableSpinner searchable_branch_name, searchable_employee_name,
            searchable_with_employee, searchable_with_item_type,searchable_period;
    LinearLayout linear_employee, linear_with_item;
    /**
     * Item types for the advance-movement mode; setItemType appends one blank entry after the real
     * types, and that entry is selected first.
     */
    ArrayList<Item_Type_Model> item_type = new ArrayList<>();
    ArrayList<Date_Model> all_date;
    EditText code_edit;
    ArrayAdapter<Item_Type_Model> item_type_adapter;
    ArrayAdapter<String> period_adapter;
    Shared_Preference shared;
    Typeface typeface;
    HashMap<String, String> user;
    SimpleDateFormat sdf;
    SpannableString bar_text, bar_button;
    /**
     * flag is 0 while the from field's picker is open and 1 for the to field; branch_id and
     * code_edit_value follow the selected branch and employee; selection is the employee index
     * matched from the typed code; num comes from the chosen item type.
     */
    int flag, branch_id, code_edit_value, selection, num;
    /**
     * employee_state is kept apart from state because state is overwritten by the other responses,
     * while afterTextChanged must know whether the employee list itself loaded. It starts as
     * "failed", so typing in the code field before a list arrives does nothing. state holds
     * "success", "unsuccess" or "failed" from the latest callback that set it.
     */
    String employee_state = "failed", state, item_name, item_report, report_name;
    /**
     * employee_id and item_id are sent to the web service as doubles; previous_balance comes from
     * the previous-balance response and is forwarded to the covenant-movement report.
     */
    double employee_id, item_id, previous_balance;
    /**
     * One Intent to ReportsScreen is built in the constructor and reused for each launch, so
     * extras put on an earlier launch stay on it unless the same key is written again.
     */
    Intent i;
    /**
     * Field initializers run after the Dialog constructor, so getLayoutInflater already has a
     * context here; each setup method fetches the inflater again before inflating.
     */
    LayoutInflater inflator = getLayoutInflater();
    Spinner spinner;
    CallingWebService calling_webservice;
    View view;
    PassDataInterface pass_data_interface;
    public Activity c;
    /**
     * At most one of the six mode flags is raised in onCreate from the report key, and it does not
     * change afterwards. back_pressed turns true in onBackPressed and makes the callbacks,
     * response methods and snackbars stop touching the views.
     */
    boolean back_pressed = false, employee_advance_balance,
            installment_advances_balance, employee_covenant_balance,
            employee_advance_trans, remaining_employee_advance, employee_covenant_trans;

    /**
     * Only stores the activity and the report key and prepares the Intent; views, preferences and
     * the web-service client are set up later in onCreate, which reads report_name to choose the
     * layout.
     */
    public Financial_Affairs_Dialogs(Activity a, String report) {
        super(a);
        this.c = a;
        i = new Intent(c, ReportsScreen.class);
        report_name = report;
    }

    /**
     * Result lists start empty so size checks, such as employee_data.size() in afterTextChanged,
     * work before any response arrives; the callbacks replace them with the lists they receive.
     */
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_move = new ArrayList<>();
    ArrayList<Employee_Previous_Balance_Model> employee_previous_balance = new ArrayList<>();
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_employee = new ArrayList<>();
    ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installments = new ArrayList<>();
    /**
     * Left null until its callback sets it; it is read only in the response method that this
     * callback calls.
     */
    ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_installments_covenant;
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    ArrayList<Employee_Advances_Movement_Model> employee_advance_move = new ArrayList<>();

    /**
     * Reads the server address, database name and the language value stored under ArName before
     * any setup method runs, because each setup method starts a request with them right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the custom font once; it is applied to the date and code fields, the item-type
        // rows and the snackbar text.
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        shared = new Shared_Preference(c);
        user = shared.getUserData();
        date = new Date();
        ip = user.get("ip");
        db = user.get("db");
        DB_Lang = user.get("ArName");
        // The title feature must be removed before setContentView, which each setup method below
        // calls; Android throws if a window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        pass_data_interface = this;
        // Keeps the soft keyboard closed when the dialog opens, even though some layouts start
        // with the code field on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The client gets this dialog as its PassDataInterface, so its answers arrive through the
        // Pass methods below.
        calling_webservice = new CallingWebService(c, pass_data_interface);
        // The report key picks the layout and raises one mode flag; the three balance reports
        // share one layout. The flag is raised after the setup call, which does not read it; the
        // answers to its request are handled later. A key outside these cases sets no content view
        // and no flag.
        switch (report_name) {
            case "employee_advances_balance":
                setFinancialCommon(report_name);
                employee_advance_balance = true;
                break;
            case "advances_balances_installments":
                setFinancialCommon(report_name);
                installment_advances_balance = true;
                break;
            case "employee_advances_movements":
                setEmployeeAdvancesMovements();
                employee_advance_trans = true;
                break;
            case "remaining_premiums_employee":
                setRemainingPremiums();
                remaining_employee_advance = true;
                break;
            case "employee_covenant_balance":
                setFinancialCommon(report_name);
                employee_covenant_balance = true;
                break;
            case "employee_covenant_movement":
                setEmployeeConvenant();
                employee_covenant_trans = true;
                break;
        }
        // One picker serves both the from and to fields; onClick records which field opened it
        // through flag. It is built after the setup call, which is fine because it is only shown
        // on a click.
        datepickerdialog = new android.app.DatePickerDialog(c, Financial_Affairs_Dialogs.this,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // sdf is used only in onDateSet; Locale.US keeps the digits ASCII whatever the device
        // locale is.
        myFormat = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
    }

    /**
     * Builds the screen shared by the three balance reports: a branch spinner plus Show and Close
     * buttons, with the title chosen by the report key. These reports need no dates, so the branch
     * request goes out at once instead of after the date-bounds request.
     */
    private void setFinancialCommon(String report_name) {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.financial_common_dia, null, false);
        setContentView(view);
        financial_common_title = (TextView) findViewById(R.id.financial_common_title);
        financial_common_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        financial_common_title.setOnClickListener(this);
        financial_common_title.setSelected(true);
        show = (Button) findViewById(R.id.financial_common_show);
        close = (Button) findViewById(R.id.financial_common_close);
        close.setOnClickListener(this);
        show.setOnClickListener(this);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        // The branch spinner stays disabled until a non-empty branch list arrives;
        // setbranchDataResponce then enables it together with Show for these reports.
        searchable_branch_name.setEnabled(false);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        switch (report_name) {
            case "employee_advances_balance":
                financial_common_title.setText(R.string.employee_advances_balances);
                break;
            case "advances_balances_installments":
                financial_common_title.setText(R.string.balances_of_advances_in_installments);
                break;
            case "employee_covenant_balance":
                financial_common_title.setText(R.string.crown_balances_with_employees);
                break;
        }
        // The progress bar stays visible while the request runs; the branch response or the retry
        // snackbar hides it.
        progress_bar.setVisibility(View.VISIBLE);
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getBranchName(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Builds the covenant-movement screen: branch, employee and period spinners, a code field, and
     * from and to date fields. Setup starts with the date-bounds request, and the branch list is
     * requested only after the dates answer.
     */
    private void setEmployeeConvenant() {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.emp_mov_common_attendance_disclosure_dia, null, false);
        setContentView(view);
        title = (TextView) findViewById(R.id.title);
        title.setText(R.string.movements_of_covenant_to_an_employee);
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        title.setOnClickListener(this);
        title.setSelected(true);
        show = (Button) findViewById(R.id.common_show);
        close = (Button) findViewById(R.id.common_close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        code_edit = (EditText) findViewById(R.id.code_edit);
        // Typing in the code field drives afterTextChanged, which moves the employee spinner to
        // the employee with that number.
        code_edit.addTextChangedListener(this);
        code_edit.clearFocus();
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        from.setTypeface(typeface);
        to.setTypeface(typeface);
        code_edit.setTypeface(typeface);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setEnabled(false);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_period.setEnabled(false);
        // The period list comes from CollapseCode and the entry at index 11 is preselected; the
        // spinner stays disabled until the employee list loads.
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period.setOnItemSelectedListener(this);
        progress_bar.setVisibility(View.VISIBLE);
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Builds the remaining-installments screen on the manufacturing_prices_dia layout, so the
     * employee spinner and code field use that layout's ids; for this reason onItemSelected also
     * accepts searchable_employee_category_name. The screen has no date fields, yet setup still
     * asks for the date bounds first.
     */
    private void setRemainingPremiums() {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.manufacturing_prices_dia, null, false);
        setContentView(view);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_category_name);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        code_edit = (EditText) findViewById(R.id.code_text);
        code_edit.addTextChangedListener(this);
        code_edit.clearFocus();
        manufacturing_prices_title = (TextView) findViewById(R.id.manufacturing_prices_title);
        manufacturing_prices_title.setText(R.string.remaining_premiums_on_the_employee);
        manufacturing_prices_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        manufacturing_prices_title.setOnClickListener(this);
        manufacturing_prices_title.setSelected(true);
        show = (Button) findViewById(R.id.manufacturing_prices_remaining_advance_show);
        close = (Button) findViewById(R.id.manufacturing_prices_remaining_advance_close);
        close.setOnClickListener(this);
        show.setOnClickListener(this);
        // Both spinners start enabled here; they are locked only once a branch is picked and its
        // employees are loading.
        progress_bar.setVisibility(View.VISIBLE);
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Builds the advance-movement screen with five sub-report buttons, branch, period, employee
     * and item-type spinners, and date fields. report_name is replaced by the general sub-report
     * key, so the key given to the constructor is not used again, and the sub-report buttons in
     * onClick swap it later.
     */
    private void setEmployeeAdvancesMovements() {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.incenmov_instantpaymov_dismov_vacationmov_dia, null, false);
        setContentView(view);
        item_report = "employee_advances_move_general";
        report_name = item_report;
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        incentive_payout_discount_title = (TextView) findViewById(R.id.incentive_payout_discount_title);
        incentive_payout_discount_title.setText(R.string.movements_of_advances_to_employee);
        incentive_payout_discount_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        incentive_payout_discount_title.setOnClickListener(this);
        incentive_payout_discount_title.setSelected(true);
        general_advance = (Button) findViewById(R.id.incentive_payout_discount_total_advance_employee_general);
        total_item_type_advance = (Button) findViewById(R.id.incentive_payout_discount_total_advance_total_item_type);
        total_employee_advance = (Button) findViewById(R.id.incentive_payout_discount_total_by_staff_advance);
        with_employee_advance = (Button) findViewById(R.id.incentive_payout_discount_with_an_employee_advance);
        item_type_advance = (Button) findViewById(R.id.incentive_payout_discount_with_item_type_advance);
        show = (Button) findViewById(R.id.show);
        close = (Button) findViewById(R.id.close);
        linear_employee = (LinearLayout) findViewById(R.id.linear_employee);
        linear_with_item = (LinearLayout) findViewById(R.id.linear_with_item);
        general_advance.setOnClickListener(this);
        total_item_type_advance.setOnClickListener(this);
        total_employee_advance.setOnClickListener(this);
        with_employee_advance.setOnClickListener(this);
        item_type_advance.setOnClickListener(this);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setOnItemSelectedListener(this);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        to.setOnClickListener(this);
        from.setOnClickListener(this);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_with_item_type = (CustomSearchableSpinner) findViewById(R.id.searchable_with_item_type);
        searchable_with_item_type.setOnItemSelectedListener(this);
        // Every spinner starts disabled and is unlocked step by step: branch and employee in
        // PassEmployeeData, period and item type in setItemType.
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);
        searchable_employee_name.setEnabled(false);
        searchable_with_item_type.setEnabled(false);
        // The general button is passed first, matching the general key just stored; onClick
        // likewise always passes the clicked button first.
        new CollapseCode().setColor(general_advance, total_item_type_advance, total_employee_advance, with_employee_advance, item_type_advance);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        progress_bar.setVisibility(View.VISIBLE);
        if (new CollapseCode().isNetworkAvailable(c)) {
           calling_webservice.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    /**
     * Applies the branch response stored by PassBranchData to the given spinner, which is always
     * the branch spinner. Only the balance reports enable Show here; the other modes wait, because
     * setting an adapter makes the spinner report its first selection to onItemSelected, and that
     * asks for employees.
     */
    private void setbranchDataResponce(Spinner spinner) {
        // The check is repeated here, although the caller already made it, because this method
        // touches many views.
        if (!back_pressed) {
            // "unsuccess" and "failed" are handled alike: a Retry snackbar, then the current
            // mode's controls that depend on branches are cleared and locked.
            switch (state) {
                case "unsuccess":
                case "failed":
                    showRetrySnackBar("failed");
                    progress_bar.setVisibility(View.GONE);
                    if (employee_advance_balance || installment_advances_balance || employee_covenant_balance) {
                        spinner.setAdapter(null);
                        new CollapseCode().ButtonState(show, "disable");
                    } else if (employee_advance_trans) {
                        spinner.setAdapter(null);
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_employee_name.setAdapter(null);
                        searchable_with_item_type.setAdapter(null);
                        new CollapseCode().ButtonState(show, "disable");
                    } else if (remaining_employee_advance) {
                        spinner.setAdapter(null);
                        searchable_employee_name.setAdapter(null);
                        new CollapseCode().ButtonState(show, "disable");
                    } else if (employee_covenant_trans) {
                        // employee_state is reset before the code field is cleared, because
                        // clearing it fires afterTextChanged, which then sees "failed" and does
                        // nothing.
                        employee_state = "failed";
                        new CollapseCode().ButtonState(show, "disable");
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        searchable_employee_name.setAdapter(null);
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                    }
                    break;
                case "success":
                    // A successful answer with no branches is treated like a failure, but with an
                    // OK snackbar instead of Retry, since retrying would return the same empty
                    // list.
                    if (branch_data.size() == 0) {
                        progress_bar.setVisibility(View.GONE);
                        showOkSnackBar("no_branch");
                        if (employee_advance_balance || installment_advances_balance || employee_covenant_balance) {
                            new CollapseCode().ButtonState(show, "disable");
                        } else if (employee_advance_trans) {
                            searchable_period.setEnabled(false);
                            from.setEnabled(false);
                            to.setEnabled(false);
                            searchable_employee_name.setAdapter(null);
                            searchable_with_item_type.setAdapter(null);
                            new CollapseCode().ButtonState(show, "disable");
                        } else if (remaining_employee_advance) {
                            spinner.setAdapter(null);
                            searchable_employee_name.setAdapter(null);
                            new CollapseCode().ButtonState(show, "disable");
                        } else if (employee_covenant_trans) {
                            // As in the failure case, employee_state is reset before setText("")
                            // so the text watcher ignores the cleared field.
                            employee_state = "failed";
                            code_edit.setText("");
                            new CollapseCode().ButtonState(show, "disable");
                            code_edit.setEnabled(false);
                            searchable_employee_name.setAdapter(null);
                            searchable_period.setEnabled(false);
                            from.setEnabled(false);
                            to.setEnabled(false);
                        }
                    } else {
                        // Spinner positions are later used in onItemSelected as indexes into
                        // branch_data, to read the branch id and name.
                        branch_adapter = new CollapseCode()
                                .InitializeBranchAdapter(c, branch_data);
                        spinner.setAdapter(branch_adapter);
                        // The balance reports need only a branch, so a loaded list is enough to
                        // unlock the spinner and Show here.
                        if (employee_advance_balance || installment_advances_balance || employee_covenant_balance) {
                            new CollapseCode().ButtonState(show, "enable");
                            spinner.setEnabled(true);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Routes clicks by view id. Listeners are set only on views of the layout that was inflated,
     * so only that layout's cases can fire. dismiss_bar runs first, so any open snackbar is hidden
     * before the action.
     */
    @Override
    public void onClick(View v) {
        dismiss_bar();
        switch (v.getId()) {
            // Balance reports: Show locks the branch spinner and the title until
            // setEmployeeAdvancesBalanceInstallmentsCovenantResponse unlocks them. report_name
            // here is still the constructor's key and is passed as the report argument, which
            // selects among the three balances.
            case R.id.financial_common_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    financial_common_title.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.EmployeeAdvancesBalanceInstallmentsCovenant(ip, db, DB_Lang, branch_id, report_name, 1);
                } else {
                    showOkSnackBar("no_network");
                }
                break;
            // Covenant movement: first asks for the employee's previous balance as of the from
            // date; the movement request follows in setEmployeePreviousBalanceResponse. Every
            // input stays locked until the movement answer, or a failed balance answer, unlocks
            // it.
            case R.id.common_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    code_edit.setEnabled(false);
                    title.setEnabled(false);
                    searchable_period.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    // from is read as text, so it is sent in the yyyy-MM-dd form that onDateSet or
                    // the period choice wrote.
                    calling_webservice.getEmployeePreviousBalance(ip, db, employee_id, from.getText().toString(), report_name);
                } else {
                    showOkSnackBar("no_network");
                }
                break;
            // Advance movements: sends every filter with the current sub-report key. The employee
            // and item values are the last ones selected and are sent even for sub-reports whose
            // rows are hidden.
            case R.id.show:
                new CollapseCode().ButtonState(show, "disable");
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getEmployeeAdvancedMovement(ip, db,from.getText().toString()
                        ,to.getText().toString(),DB_Lang, employee_id, branch_id, item_id,report_name, 1);
                break;
            // Each layout's title carries a refresh icon and works as a refresh control through
            // refresh_retry.
            case R.id.financial_common_title:
            case R.id.title:
            case R.id.manufacturing_prices_title:
            case R.id.incentive_payout_discount_title:
                refresh_retry();
                break;
            // show() returns at once, so flag is set before the user can pick a date, and
            // onDateSet reads the right value.
            case R.id.from:
                datepickerdialog.show();
                flag = 0;
                break;
            case R.id.to:
                datepickerdialog.show();
                flag = 1;
                break;
            // Remaining installments: locks the code field, title and both spinners until
            // setEmployeeRemainingInstallmentsResponse unlocks them; only the employee id is sent.
            case R.id.manufacturing_prices_remaining_advance_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    code_edit.setEnabled(false);
                    manufacturing_prices_title.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getEmployeeRemainingInstallments(ip, db, employee_id, DB_Lang, 1);
                } else {
                    showOkSnackBar("no_network");
                }
                break;
            // All four close buttons go through onBackPressed, so closing always cancels pending
            // calls and animates out.
            case R.id.close:
            case R.id.financial_common_close:
            case R.id.common_close:
            case R.id.manufacturing_prices_remaining_advance_close:
                closePressed();
                break;
            // The five sub-report buttons change only report_name and the highlight; nothing is
            // fetched until Show. The key set here becomes both the request's report argument and
            // the Intent extra key for the result list.
            case R.id.incentive_payout_discount_total_advance_employee_general:
                report_name = "employee_advances_move_general";
                new CollapseCode().setColor(general_advance, total_item_type_advance, total_employee_advance,
                        with_employee_advance, item_type_advance);
                break;
            case R.id.incentive_payout_discount_total_advance_total_item_type:
                report_name = "employee_advances_move_total_item_type";
                new CollapseCode().setColor(total_item_type_advance, general_advance, with_employee_advance,
                        item_type_advance, total_employee_advance);
                break;
            case R.id.incentive_payout_discount_total_by_staff_advance:
                report_name = "employee_advances_move_total_employees";
                new CollapseCode().setColor(total_employee_advance, general_advance, with_employee_advance,
                        item_type_advance, total_item_type_advance);
                break;
            // Only the employee sub-report shows the employee row, and only the item-type
            // sub-report shows the item row; INVISIBLE keeps the hidden row's space. The other
            // three buttons leave both rows as they were.
            case R.id.incentive_payout_discount_with_an_employee_advance:
                report_name = "employee_advances_move_with_employee";
                linear_employee.setVisibility(View.VISIBLE);
                linear_with_item.setVisibility(View.INVISIBLE);
                new CollapseCode().setColor(with_employee_advance, total_item_type_advance, general_advance,
                        total_employee_advance, item_type_advance);
                break;
            case R.id.incentive_payout_discount_with_item_type_advance:
                linear_employee.setVisibility(View.INVISIBLE);
                linear_with_item.setVisibility(View.VISIBLE);
                report_name = "employee_advances_move_with_item_type";
                new CollapseCode().setColor(item_type_advance, total_item_type_advance, general_advance,
                        with_employee_advance, total_employee_advance);
                break;
        }
    }

    /**
     * Login data is not used by this dialog; this callback and the other empty ones below exist
     * only because PassDataInterface declares them.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> login_data, String state) {

    }

    /**
     * Stores the list and state before the response method runs, because setbranchDataResponce
     * reads both fields, not parameters.
     */
    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String state) {
        if (!back_pressed) {
            this.branch_data = branch_data;
            this.state = state;
            progress_bar.setVisibility(View.GONE);
            setbranchDataResponce(searchable_branch_name);
        }
    }

    /**
     * Keeps the date rows and state for setAllDateResponse; all later branch loading in the
     * date-first modes starts from here.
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
     * On success, takes the bounds from the first date row and then requests branches; a
     * successful answer is expected to hold at least one row. On failure, the Retry snackbar's
     * refresh_retry starts over.
     */
    private void setAllDateResponse() {
        if (!back_pressed) {
            if (state.equals("success")) {
                if (all_date.get(0).getMax_dt() != null && all_date.get(0).getMin_dt() != null) {
                    // substring(0, 10) keeps the first ten characters, the length of the
                    // yyyy-MM-dd pattern, and drops any time part; a value shaped like "YYYY-MM-DD
                    // hh:mm:ss" becomes "YYYY-MM-DD". Each bound must be at least ten characters
                    // long.
                    min_dt = all_date.get(0).getMin_dt().substring(0, 10).trim();
                    max_dt = all_date.get(0).getMax_dt().substring(0, 10).trim();
                } else {
                    // When the server gives no bounds, the fixed fallback bounds written here are
                    // used for the first period entry.
                    min_dt = "2008-01-01";
                    max_dt = "2028-12-31";
                }
                // The progress bar is left visible, since the branch request continues the same
                // loading sequence.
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
     * Stores the list and its state in employee_state, not state, so afterTextChanged can still
     * check it after later responses overwrite state.
     */
    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String state) {
        if (!back_pressed) {
            this.employee_data = employee_data;
            employee_state = state;
            // Both spinners were locked while the employees loaded; they are unlocked before the
            // result is applied, whatever its outcome.
            searchable_employee_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            setEmployeeDataResponse((searchable_employee_name));
        }
    }

    /**
     * CollapseCode builds and sets the employee adapter from the state and list, and this method
     * only adjusts the mode's other controls. For advance movements a good, non-empty list is
     * followed by the item-type request, and Show waits for setItemType.
     */
    private void setEmployeeDataResponse(Spinner spinner) {
        if (!back_pressed) {
            employee_adapter = new CollapseCode()
                    .setEmployeeDataResponse(spinner, employee_state, view, show, c, employee_data);
            // On failure, the controls that come after the employee choice are locked for the
            // current mode, and the Retry snackbar leads to refresh_retry.
            if (employee_state.equals("unsuccess") || employee_state.equals("failed")) {
                progress_bar.setVisibility(View.GONE);
                showRetrySnackBar("failed");
                if (employee_advance_trans) {
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_with_item_type.setAdapter(null);
                } else if (remaining_employee_advance) {
                    code_edit.setEnabled(false);
                } else if (employee_covenant_trans) {
                    code_edit.setEnabled(false);
                }
            } else if (employee_data.size() == 0) {
                // In the two modes with a code field, an empty list clears and locks the field;
                // the cleared text reaches afterTextChanged, which ignores it because the list is
                // empty.
                if (employee_covenant_trans || remaining_employee_advance) {
                    code_edit.setEnabled(false);
                    code_edit.setText("");
                    progress_bar.setVisibility(View.GONE);
                    showOkSnackBar("no_employee");
                } else if (employee_advance_trans) {
                    showOkSnackBar("no_employee");
                }
            } else if (remaining_employee_advance) {
                // A non-empty list is enough for remaining installments, so the code field and
                // Show unlock at once.
                code_edit.setEnabled(true);
                progress_bar.setVisibility(View.GONE);
                new CollapseCode().ButtonState(show, "enable");
            } else if (employee_covenant_trans) {
                // Covenant movement also unlocks the period and date fields here, because its date
                // bounds were loaded before the branches.
                code_edit.setEnabled(true);
                searchable_period.setEnabled(true);
                from.setEnabled(true);
                new CollapseCode().ButtonState(show, "enable");
                to.setEnabled(true);
                progress_bar.setVisibility(View.GONE);
            } else if (employee_advance_trans) {
                // The item-type request is the last loading step in this mode; the progress bar
                // stays visible until setItemType hides it.
                calling_webservice.getItemtype(ip, db, "employee_advances_movements", DB_Lang);
            }
        }
    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary, String state) {
    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries, String state) {
    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_model, String state) {
    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries, String state) {
    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info, String state) {
    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics, ArrayList<Male_Female_Model> male_female
            , ArrayList<Average_Staff_Age_Model> age, ArrayList<New_Appointment_Rate_Model> new_app,
                                      ArrayList<Employee_Period_Service_in_Company_Model> service_period
            , ArrayList<Employee_Nationality_Model> nationality, ArrayList<Company_Departments_Model> departments, String state) {
    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employee_discount
            , ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hour,
                                               ArrayList<Most_Employees_take_instant_Rewards>instants
            , String state) {
    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate
            , ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate,
                                               ArrayList<Most_Employees_Absence_Model>absence
            , ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate,
                                               ArrayList<Most_Employees_Delayed_Model>delayed
            , ArrayList<Monthly_Traffic_line_Number_Model> traffic_line, String state) {
    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_employee_category
            , String state) {
    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data_model, String state) {
    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model>
                                                   employee_category_production_move_models, String state) {
    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> total_categories_manufacturer_prices, String state) {
    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> employee_category_production, String state) {
    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move_data, String state) {
    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence, String state) {
    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance, String state) {
    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model>
                                                    employee_previous, String state) {
        // back_pressed is checked before any field is written, so an answer that arrives while the
        // dialog closes changes nothing; the other result callbacks below follow the same pattern.
        if (!back_pressed) {
            employee_previous_balance = employee_previous;
            this.state = state;
            setEmployeePreviousBalanceResponse();
        }
    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model>
                                                          employee_remaining, String state) {
        if (!back_pressed) {
            employee_remaining_installments = employee_remaining;
            this.state = state;
            setEmployeeRemainingInstallmentsResponse();
        }
    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model>
                                                                            advances_balance_installments_covenant, String state) {
        if (!back_pressed) {
            employee_advances_balance_installments_covenant = advances_balance_installments_covenant;
            this.state = state;
            setEmployeeAdvancesBalanceInstallmentsCovenantResponse();
        }
    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> moves, String state) {
        if (!back_pressed) {
            employee_covenant_move = moves;
            this.state = state;
            setEmployeeCovenantMoveResponse();
        }
    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model>
                                                     expired_documents, String state) {
    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model>
                                              employee_documents, String state) {
    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide, String state) {
    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_model, String state) {
    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_model, String state) {
    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> groups_bnod_model, String state) {
    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_model
            , String state) {
    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model>
                                                             employee_attendance_move, String state) {
    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement, String state) {
    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model>
                                                      employee_delay_data, String state) {
    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movements, String state) {
    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period_model, String state) {
    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours_attention_model, String state) {
    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model>
                                                 reserved_retired_model, String state) {
    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model>
                                                                            instant_rewards_disount_movement_model, String state) {
    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model>
                                                       employee_category_production_move_models, String state) {
    }

    /**
     * Keeps the item types and state for setItemType, the last loading step of the
     * advance-movement mode.
     */
    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_types, String state) {
        if (!back_pressed) {
            item_type = item_types;
            this.state = state;
            setItemType();
        }
    }

    /**
     * Receives the advance-movement rows requested by Show; its only caller of the response method
     * checks back_pressed here.
     */
    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> advance_moves, String state) {
        if (!back_pressed) {
            employee_advance_move = advance_moves;
            this.state = state;
            setEmployeeAdvanceMovementResponse();
        }
    }

    /**
     * Hides the progress bar and re-enables Show whatever the outcome. The rows go on the Intent
     * under the current sub-report key, which is also sent as report_name, along with every filter
     * value including item and period.
     */
    private void setEmployeeAdvanceMovementResponse() {
        progress_bar.setVisibility(View.GONE);
        new CollapseCode().ButtonState(show, "enable");
        // "unsuccess" and "failed" both go to CollapseCode.show_dimissBar, not to this dialog's
        // own snackbars.
        if (state.equals("unsuccess")) {
            new CollapseCode().show_dimissBar(state, view, c);
        } else if (state.equals("failed")) {
            new CollapseCode().show_dimissBar(state, view, c);
        } else if (employee_advance_move.size() != 0){
            i.putExtra("report_name", report_name);
            i.putExtra(report_name, employee_advance_move);
            i.putExtra("ip", ip);
            i.putExtra("db", db);
            i.putExtra("from", from.getText().toString());
            i.putExtra("to", to.getText().toString());
            i.putExtra("code", code_edit_value);
            i.putExtra("employee_id", employee_id);
            i.putExtra("branch_name", branch_name);
            i.putExtra("branch_id", branch_id);
            i.putExtra("employee_name", employee_name);
            i.putExtra("item_id", item_id);
            i.putExtra("item_name", item_name);
            i.putExtra("num", num);
            c.startActivity(i);
        }else {
            // An empty success is reported through a dialog message here, unlike the other modes,
            // which use the no_data snackbar.
            new CollapseCode().dialog_message(c, "No Data to Show !");
        }
    }

    /**
     * Applies the item-type answer. Failures and an empty list clear the spinner and keep Show
     * locked; a loaded list unlocks the item, period and date controls.
     */
    private void setItemType() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess")) {
                searchable_with_item_type.setAdapter(null);
                new CollapseCode().dialog_message(c, state);
                new CollapseCode().ButtonState(show, "disable");
            } else if (state.equals("failed")) {
                searchable_with_item_type.setAdapter(null);
                new CollapseCode().dialog_message(c, state);
                new CollapseCode().ButtonState(show, "disable");
            } else {
                if (item_type.size() != 0) {
                    searchable_with_item_type.setEnabled(true);
                    // The blank entry is added after the real types and selected below, so the
                    // spinner starts on it and onItemSelected stores its values until the user
                    // picks a real type.
                    item_type.add(new Item_Type_Model("", 0, 0.0));
                    from.setEnabled(true);
                    to.setEnabled(true);
                    searchable_period.setEnabled(true);

                    // Show unlocks only if employees also loaded; both lists must be present
                    // before a report can be requested.
                    if (employee_data.size() != 0) {
                        new CollapseCode().ButtonState(show, "enable");
                    }
                    // The anonymous adapter applies the custom font to both the closed view and
                    // the drop-down rows. The TextView casts hold because simple_spinner_item's
                    // root is a TextView, and ArrayAdapter uses the same layout for drop-down rows
                    // unless told otherwise.
                    item_type_adapter = new ArrayAdapter<Item_Type_Model>
                            (c, android.R.layout.simple_spinner_item, item_type) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            return v;
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup
                                parent) {
                            View v = super.getDropDownView(position, convertView, parent);
                            ((TextView) v).setTypeface(typeface);
                            return v;

                        }
                    };
                    searchable_with_item_type.setAdapter(item_type_adapter);
                    // size() - 1 is the index of the blank entry appended above.
                    searchable_with_item_type.setSelection(item_type.size() - 1);
                } else {
                    searchable_with_item_type.setAdapter(null);
                    new CollapseCode().ButtonState(show, "disable");
                    new CollapseCode().dialog_message(c, "no bnod");
                }
            }
        }
    }

    /**
     * Unlocks every control Show locked before checking the result, so the user can retry or pick
     * another employee in every case.
     */
    private void setEmployeeRemainingInstallmentsResponse() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            new CollapseCode().ButtonState(show, "enable");
            code_edit.setEnabled(true);
            manufacturing_prices_title.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                // The extras carry the employee's code, id and name with the rows; branch_name is
                // whatever the branch spinner last reported.
                if (employee_remaining_installments.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, employee_remaining_installments);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("code", code_edit_value);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("employee_name", employee_name);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Last step of the covenant-movement Show: unlocks every control the click locked, then opens
     * the report or shows a snackbar.
     */
    private void setEmployeeCovenantMoveResponse() {
        if (!back_pressed) {
            code_edit.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            title.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                if (employee_covenant_move.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, employee_covenant_move);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("code", code_edit_value);
                    i.putExtra("employee_id", employee_id);
                    // previous_balance was set in setEmployeePreviousBalanceResponse just before
                    // this request, and is 0.0 when the server returned no balance row.
                    i.putExtra("previous_balance", previous_balance);
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("employee_name", employee_name);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Unlocks the branch spinner, title and Show, then opens the balance report for the chosen
     * branch or shows a snackbar.
     */
    private void setEmployeeAdvancesBalanceInstallmentsCovenantResponse() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            new CollapseCode().ButtonState(show, "enable");
            searchable_branch_name.setEnabled(true);
            financial_common_title.setEnabled(true);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                // The list is put under the constructor's report key, which is also sent as
                // report_name.
                if (employee_advances_balance_installments_covenant.size() != 0) {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, employee_advances_balance_installments_covenant);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("branch_id", branch_id);
                    i.putExtra("branch_name", branch_name);
                    c.startActivity(i);
                } else {
                    showOkSnackBar("no_data");
                }
            }
        }
    }

    /**
     * Writes the picked day into myCalendar and formats it with sdf into from when flag is 0,
     * otherwise into to. DatePicker months start at 0, as Calendar.MONTH does, so no shift is
     * needed; sdf's MM prints month 0 as 01.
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
     * Hides the last snackbar if one exists and is still showing; does nothing before the first
     * snackbar is made.
     */
    void dismiss_bar() {
        if (bar != null)
            if (bar.isShown()) {
                bar.dismiss();
            }
    }

    /**
     * Handles selections from all spinners, told apart by view id. It also runs when an adapter is
     * first set or setSelection changes the position, which is how loading moves from branches to
     * employees.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spinner = (Spinner) parent;
        if (spinner.getId() == R.id.searchable_branch_name) {
            dismiss_bar();
            // The spinner position is used directly as an index into branch_data.
            branch_id = branch_data.get(position).getId();
            branch_name = branch_data.get(position).getName();
            // Each of the three movement-style modes asks for the chosen branch's employees, and
            // covenant movement uses its own employee request. The balance reports need nothing
            // more, since the id and name stored above are all their Show uses.
            if (employee_advance_trans) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);

            } else if (remaining_employee_advance) {
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    code_edit.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
                } else {
                    showRetrySnackBar("no_network");
                }
            } else if (employee_covenant_trans) {
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    code_edit.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getCovenentEmployeeData(ip, db, DB_Lang, branch_id);
                } else {
                    showRetrySnackBar("no_network");
                }
            }
        } else if (spinner.getId() == R.id.searchable_period) {
            // Position 0 fills the date fields with the bounds from setAllDateResponse; every
            // other entry is turned into from and to dates by CollapseCode.setPeriod.
            period = parent.getItemAtPosition(position).toString();
            if(position != 0){
                setPeriod(period);
            }else {
                from.setText(min_dt);
                to.setText(max_dt);
            }

        }else if (spinner.getId() == R.id.searchable_employee_category_name ||
                spinner.getId() == R.id.searchable_employee_name) {
            // The name, code and id are taken from the selected row first. The last row is treated
            // as the empty choice and locks Show.
            dismiss_bar();
            employee_name = employee_data.get(position).getArName();
            code_edit_value = employee_data.get(position).getNum();
            employee_id = employee_data.get(position).getId();
            if (position == employee_data.size() - 1) {
                new CollapseCode().ButtonState(show, "disable");
            }
            // In the two modes with a code field, the field is kept in step with the chosen
            // employee. The text is rewritten only when it differs from the employee's number,
            // because each rewrite fires afterTextChanged and runs the lookup again. Example: a
            // typed "7" with employee number 7 is left alone; picking employee 12 writes "12".
            if (employee_covenant_trans || remaining_employee_advance) {
                code_edit.setEnabled(true);
                if (position == employee_data.size() - 1) {
                    new CollapseCode().ButtonState(show, "disable");
                } else {
                    if (!code_edit.getText().toString().equals("")) {
                        // The text is parsed as a double and cut to int, so "12.0" compares equal
                        // to 12.
                        if ((int) Double.parseDouble(code_edit.getText().toString()) !=
                                employee_data.get(position).getNum()) {
                            code_edit.setText("" + employee_data.get(position).getNum());
                            code_edit.setSelection(code_edit.getText().length());
                        }
                    } else {
                        // With an empty field, the code is filled in only for rows whose name is
                        // not empty.
                        if (!employee_data.get(position).getArName().equals("")) {
                            code_edit.setText("" + employee_data.get(position).getNum());
                            code_edit.setSelection(code_edit.getText().length());
                            employee_name = employee_data.get(position).getArName();
                        }
                    }
                }
                // Moves the cursor to the end after any rewrite, so further typing appends.
                code_edit.setSelection(code_edit.getText().length());
            }
        } else if (spinner.getId() == R.id.searchable_with_item_type) {
            // Stores the chosen type's name, number and id for the next Show; the blank last entry
            // supplies its own placeholder values.
            item_name = item_type.get(position).getItem_type_name();
            num = item_type.get(position).getNum();
            item_id = item_type.get(position).getId();
        }
    }

    /**
     * Delegates to CollapseCode, which writes the period's start and end into the from and to
     * fields.
     */
    private void setPeriod(String period) {
        new CollapseCode().setPeriod(period, c ,from, to);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Only afterTextChanged does any work; the other two TextWatcher methods are required by the
     * interface.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Acts only on the code field, and only once a non-empty employee list has loaded
     * successfully. Before that, employee_state is still "failed" or the list is empty, and typing
     * is ignored.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == code_edit.getEditableText()) {
            if (!employee_state.equals("failed") && !employee_state.equals("unsuccess") && employee_data.size() != 0) {
                setAfterCodeChanged();
            }
        }
    }

    /**
     * Finds the employee whose number equals the typed code and selects it in the employee
     * spinner. No match, or an empty field, leaves selection on the last row (the empty choice)
     * and locks Show. With duplicate numbers the loop keeps the last match. Example: with five
     * employees, "42" matching index 2 gives selection 2 and Show enabled; "99" with no match
     * stays at 4 and Show is locked.
     */
    private void setAfterCodeChanged() {
        selection = employee_data.size() - 1;
        if (code_edit.getText().toString().equals("")) {
            searchable_employee_name.setSelection(selection);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            new CollapseCode().ButtonState(show, "enable");
            // Show is enabled first and is locked again below if no employee matches.
            code_edit_value = (int) Double.parseDouble(code_edit.getText().toString());
            for (int i = 0; i < employee_data.size(); i++) {
                if (employee_data.get(i).getNum() == code_edit_value) {
                    selection = i;
                }
            }
        }
        // The spinner reports the new position to onItemSelected, which stores that employee's
        // name, code and id.
        searchable_employee_name.setSelection(selection);
        if (selection == employee_data.size() - 1) {
            searchable_employee_name.setSelection(selection);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            new CollapseCode().ButtonState(show, "enable");
        }
    }

    /**
     * Second step of the covenant-movement Show. A failure unlocks the controls at once; on
     * success they stay locked and the movement request follows.
     */
    private void setEmployeePreviousBalanceResponse() {
        if (!back_pressed) {
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
                code_edit.setEnabled(true);
                new CollapseCode().ButtonState(show, "enable");
                title.setEnabled(true);
                searchable_branch_name.setEnabled(true);
                searchable_period.setEnabled(true);
                searchable_employee_name.setEnabled(true);
                to.setEnabled(true);
                from.setEnabled(true);
                progress_bar.setVisibility(View.GONE);
            } else {
                // An empty answer gets one 0.0 row, so previous_balance has a value in both
                // branches. Example: no row from the server gives a previous_balance of 0.0, which
                // is sent on with the report.
                if (employee_previous_balance.size() == 0) {
                    employee_previous_balance.add(new Employee_Previous_Balance_Model(0.0));
                    previous_balance = employee_previous_balance.get(0).getPrevious_balance();
                    if (new CollapseCode().isNetworkAvailable(c)) {
                        calling_webservice.getEmployeeCovenantMove(ip, db, DB_Lang, employee_id,
                                        from.getText().toString(), to.getText().toString(), 1);
                    } else {
                        showOkSnackBar("no_network");
                    }
                } else {
                    previous_balance = employee_previous_balance.get(0).getPrevious_balance();
                    if (new CollapseCode().isNetworkAvailable(c)) {
                        calling_webservice.getEmployeeCovenantMove (ip, db, DB_Lang, employee_id,
                                from.getText().toString(),to.getText().toString(), 1);
                    } else {
                        showOkSnackBar("no_network");
                    }
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar whose Retry action dismisses it and runs refresh_retry, and
     * hides the progress bar first. Failures and no-network have their own text, and both texts
     * get the custom font over their full length.
     */
    public void showRetrySnackBar(String type) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            // Snackbar.make receives the previous bar_text; setText below replaces it with the
            // text chosen here.
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (type.equals("failed") || type.equals("unsuccess")) {
                bar_text = new SpannableString(c.getString(R.string.failed));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            } else if (type.equals("no_network")) {
                bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            }
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The action dismisses the bar before refresh_retry, so a new snackbar from that call
            // is not hidden behind this one.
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
     * Restarts loading for the current mode after clearing and locking its spinners. The balance
     * reports and remaining installments start again from the branch request, while the two
     * movement modes start from the date-bounds request, as their setup did.
     */
    private void refresh_retry() {
        if (employee_advance_balance || installment_advances_balance || employee_covenant_balance) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                searchable_branch_name.setAdapter(null);
                searchable_branch_name.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                new CollapseCode().ButtonState(show, "disable");
                calling_webservice.getBranchName(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (remaining_employee_advance) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                searchable_employee_name.setAdapter(null);
                code_edit.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getBranchName(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (employee_covenant_trans) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                searchable_employee_name.setAdapter(null);
                code_edit.setEnabled(false);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                // Starting from the dates reloads the bounds used by the first period entry before
                // the branches come back.
                calling_webservice.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (employee_advance_trans) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                searchable_with_item_type.setEnabled(false);
                searchable_branch_name.setAdapter(null);
                searchable_employee_name.setAdapter(null);
                searchable_with_item_type.setAdapter(null);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        }
    }

    /**
     * Builds a snackbar the same way as showRetrySnackBar, but its OK action only dismisses the
     * bar. Each known type sets its text, button and colours, and the setSpan calls after the
     * chain apply the font to whichever text was chosen.
     */
    public void showOkSnackBar(String types) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            // As in showRetrySnackBar, make gets the previous bar_text, and setText below puts in
            // the current one.
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (types.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (types.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (types.equals("no_bnod")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_bnod));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (types.equals("no_network")) {
                bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            } else if (types.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (types.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (types.equals("no_data")) {
                bar_text = new SpannableString(c.getString(R.string.no_data));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.bar_color));
            } else if (types.equals("failed")) {
                bar_text = new SpannableString(c.getString(R.string.failed));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            }
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length()
                    , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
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
     * Lets the layouts' close buttons use the same path as the system back key.
     */
    public void closePressed() {
        onBackPressed();
    }

    /**
     * Sets back_pressed first, so any answer that still arrives is dropped by the guards, then
     * cancels the pending web calls kept on CallingWebService. Calls not listed here, such as item
     * types or advance movements, may still return, but they meet the same guard.
     */
    @Override
    public void onBackPressed() {
        back_pressed = true;
        // The calls are static fields, so each is checked for null in case that request never
        // started.
        if (CallingWebService.date_returnCall != null) {
            CallingWebService.date_returnCall.cancel();
        }
        if (CallingWebService.call_branch != null) {
            CallingWebService.call_branch.cancel();
        }
        if (CallingWebService.call_employee_data != null) {
            CallingWebService.call_employee_data.cancel();
        }
        if (CallingWebService.call_previous_balance != null) {
            CallingWebService.call_previous_balance.cancel();
        }
        if (CallingWebService.call_advance_balance_installment_covenant_balance != null) {
            CallingWebService.call_advance_balance_installment_covenant_balance.cancel();
        }
        if (CallingWebService.call_remaining_installment != null) {
            CallingWebService.call_remaining_installment.cancel();
        }
        if (CallingWebService.call_covenant_move != null) {
            CallingWebService.call_covenant_move.cancel();
        }
        // CollapseCode animates the dialog's view out before the window closes.
        new CollapseCode().setAnimation(view, 600, 0);
        // cancel() runs 200 ms later on the thread that handled the back press, so the window
        // closes after the animation has started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, 200);
    }
}
