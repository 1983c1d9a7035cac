/*
 * Runs one parameter dialog for five production reports: employee production movement, category
 * production movement, total employee production, total category production and category
 * manufacturing prices. The procedure string given to the constructor picks the layout in onCreate
 * and sets one report flag, and every later handler branches on those flags. Data loads as a chain
 * of CallingWebService requests whose results come back through the PassDataInterface callbacks of
 * this class. Each callback fills a spinner and enables the controls the next step needs, in the
 * order date range, branches, employees, then categories. Show sends the report request, and a
 * non-empty result is packed with its filters into an Intent for ReportsScreen. Back sets
 * back_pressed, cancels pending calls and closes the dialog.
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

public class Manufacturing_Production_Dialogs extends Dialog implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        DatePickerDialog.OnDateSetListener, PassDataInterface, TextWatcher {

    /**
     * Host activity. It serves as the Context for the web service, preferences, strings, colors
     * and the date picker, and it starts ReportsScreen when a report returns rows.
     */
    public Activity c;
    /**
     * Root view inflated by whichever setup method ran. Snackbars are anchored to it and
     * onBackPressed animates it, so it must be set before any network result arrives.
     */
    View view;
    /**
     * searchable_employee_category_name is the primary list: employees for the employee and price
     * reports, categories for the category report. searchable_with_employee_with_category_name
     * holds the other list in the two movement reports.
     */
    CustomSearchableSpinner searchable_branch_name, searchable_period, searchable_employee_category_name,
            searchable_with_employee_with_category_name;
    /**
     * Scratch reference used by onItemSelected to read the id of whichever spinner fired.
     */
    Spinner spinner;
    TextView employee_item_production_title, to, from, employee_category_name,
            total_employees_items_production_title, total_employees_items_production_period,
            with_employee_category_text, manufacturing_prices_title;
    /**
     * Formatter built in onCreate with the pattern in myFormat. onDateSet uses it to write picked
     * dates into from and to.
     */
    SimpleDateFormat sdf;
    Date date;
    /**
     * Each layout has its own progress bar. It stays visible while a request in the load chain is
     * pending and is hidden by the response handlers or by the snackbar methods.
     */
    ProgressBar progress_bar;
    /**
     * Number or code box. Its watcher keeps the primary spinner in step with the typed value
     * through setAfterCodeChanged.
     */
    EditText code_edit;
    /**
     * min_dt and max_dt hold the bounds from the date service and fill from and to when period
     * index 0 is chosen. state holds the status of the last date, branch or report callback. For
     * the movement reports, report_name is overwritten with the general or with variant that is
     * sent to the service and used as the Intent key.
     */
    String min_dt, max_dt, period, myFormat, db, ip, state, employee_name, category_name, category_code, branch_name,
            report_name, DB_Lang;
    /**
     * A single picker serves both date fields. flag records which field the next onDateSet result
     * goes to.
     */
    DatePickerDialog datepickerdialog;
    /**
     * Replaced by each PassBranchData result. Branch adapter positions match indexes in this list,
     * which is how onItemSelected turns a position into branch_id and branch_name.
     */
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    /**
     * show and close are bound to different buttons in each layout. The two mode buttons exist
     * only in the movement layout.
     */
    Button show, close, employee_category_production_show, employee_category_production_close,
            general_employee_category_production_move, with_category_with_employee_employee_production_move;
    Typeface typeface;
    /**
     * The current snackbar, if any. Each show method replaces it, and dismiss_bar closes it before
     * user actions.
     */
    Snackbar bar;
    /**
     * Text and action label of the next snackbar. Both are rebuilt per state and given the app
     * typeface through CustomTypefaceSpan.
     */
    SpannableString bar_text, bar_button;
    Shared_Preference shared_preference;
    /**
     * Stored user settings. The ip, db and ArName entries are read once in onCreate and passed to
     * every web-service call.
     */
    HashMap<String, String> user;
    /**
     * Issues every request. Its results come back through the PassDataInterface methods of this
     * class, because the dialog registers itself as the callback.
     */
    CallingWebService calling_webservice;
    PassDataInterface pass_data_interface;
    /**
     * Both states start as failed so that afterTextChanged ignores typing until a successful
     * employee or category list has arrived. The response handlers reset them to failed whenever a
     * list is cleared.
     */
    String employee_state = "failed";
    String category_state = "failed";
    /**
     * Set in onBackPressed. Every callback and response handler checks it, so results that arrive
     * after closing never touch the views.
     */
    boolean back_pressed = false;
    ArrayList<Date_Model> all_date;
    /**
     * Starts at today and seeds the picker. onDateSet overwrites its fields in place, so the last
     * picked date carries over between picks.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Employee list from the last PassEmployeeData. Spinner positions index into it, and
     * setAfterCodeChanged treats its last position as no selection.
     */
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<Employee_Data_Model>();
    /**
     * Category list from the last PassCategoryData. setCategoryDataResponse appends an empty entry
     * with id 0.0, so its last position always means nothing chosen.
     */
    ArrayList<Category_Data_Model> category_data = new ArrayList<Category_Data_Model>();
    /**
     * The five result lists hold the latest response for each report. They are passed as Intent
     * extras under the report_name key.
     */
    ArrayList<Employee_Category_Production_Move_Model> employee_production_move =
            new ArrayList<Employee_Category_Production_Move_Model>();
    ArrayList<Employee_Category_Production_Move_Model> category_production_move =
            new ArrayList<Employee_Category_Production_Move_Model>();
    ArrayList<Total_Employee_Category_Production_Model> total_employee_production =
            new ArrayList<Total_Employee_Category_Production_Model>();
    ArrayList<Total_Employee_Category_Production_Model> total_category_production =
            new ArrayList<Total_Employee_Category_Production_Model>();
    ArrayList<Categories_Manufacturer_Prices_Model> category_manufacturer_price =
            new ArrayList<Categories_Manufacturer_Prices_Model>();
    ArrayAdapter<Employee_Data_Model> employee_adapter;
    /**
     * flag is 0 when the from field opened the picker and 1 for the to field. code holds the
     * number of the selected employee, and branch_id holds the id of the selected branch.
     */
    int flag = 0, code, branch_id;
    /**
     * Both ids stay 0 until an entry is chosen. onClick checks for 0 to refuse a with-mode request
     * that has no second filter.
     */
    double employee_id, category_id;
    ArrayAdapter<Category_Data_Model> category_adapter;
    ArrayAdapter<Branch_Data_Model> branch_adapter;
    ArrayAdapter<String> period_adapter;
    /**
     * Set in onCreate from the procedure string, at most one true. They stay fixed for the
     * dialog's life while report_name changes, so all branching uses them.
     */
    boolean category_production_move_report, employee_production_move_report, manufacturing_production_price_report,
            total_employee_production_report, total_category_production_report;
    /**
     * Row holding the secondary spinner. It is shown only in with mode.
     */
    LinearLayout employee_category_name_layout;
    LayoutInflater inflator = getLayoutInflater();
    /**
     * Last typed code parsed to an int, which setAfterCodeChanged compares against employee
     * numbers.
     */
    int code_text_int_value;
    /**
     * One Intent created in the constructor and reused for every Show. putExtra overwrites
     * existing keys on each later report.
     */
    Intent i;

    /**
     * Only stores the host activity and the procedure name. Views, preferences and the web service
     * are set up in onCreate, once the dialog is created.
     */
    public Manufacturing_Production_Dialogs(Activity a, String procedure) {
        super(a);
        this.c = a;
        i = new Intent(c, ReportsScreen.class);
        report_name = procedure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this dialog as the receiver for all web-service results, so the Pass methods
        // below are invoked when requests finish.
        pass_data_interface = this;
        calling_webservice = new CallingWebService(c, pass_data_interface);
        shared_preference = new Shared_Preference(c);
        user = shared_preference.getUserData();
        ip = user.get("ip");
        db = user.get("db");
        DB_Lang = user.get("ArName");
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        // Must run before setContentView, which each setup method below calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Maps the procedure name to a report flag and a layout. The two movement reports share
        // one layout, and the two total reports share another.
        switch (report_name) {
            case "employee_production_move":
                employee_production_move_report = true;
                setEmploye_Item_Production_Movement();
                break;

            case "category_production_move":
                category_production_move_report = true;
                setEmploye_Item_Production_Movement();
                break;

            case "total_employees_production":
                total_employee_production_report = true;
                setTotal_Employees_Items_Production();
                break;

            case "total_categories_production":
                total_category_production_report = true;
                setTotal_Employees_Items_Production();
                break;

            case "manufacturing_prices":
                manufacturing_production_price_report = true;
                setManufacturing_Prices();
                break;

        }
        // The picker opens on today's date. Whichever field opened it is recorded in flag by
        // onClick.
        datepickerdialog =
                new DatePickerDialog(c, this, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
        myFormat = "yyyy-MM-dd";
        // Locale.US keeps the digits ASCII whatever the device locale is, so the same dates in
        // yyyy-MM-dd form go to the service on every device. For example, month index 2 from the
        // picker is written as 03.
        sdf = new SimpleDateFormat(myFormat, Locale.US);
        date = new Date();
    }

    /**
     * The price report has no period, so its load chain starts directly with branches and skips
     * the date request. Employees load once the branch spinner selects an entry.
     */
    private void setManufacturing_Prices() {
        view = inflator.inflate(R.layout.manufacturing_prices_dia, null, false);
        setContentView(view);

        manufacturing_prices_title = (TextView) findViewById(R.id.manufacturing_prices_title);
        // The refresh icon makes the title a retry control, and its clicks reach refresh_retry
        // through onClick.
        manufacturing_prices_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        manufacturing_prices_title.setOnClickListener(this);
        manufacturing_prices_title.setSelected(true);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));

        searchable_employee_category_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_category_name);
        searchable_employee_category_name.setOnItemSelectedListener(this);
        searchable_employee_category_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_category_name.setPositiveButton(c.getString(R.string.close));

        code_edit = (EditText) findViewById(R.id.code_text);
        // Typing an employee number selects the matching employee through afterTextChanged.
        code_edit.addTextChangedListener(this);
        code_edit.clearFocus();

        show = (Button) findViewById(R.id.manufacturing_prices_remaining_advance_show);
        close = (Button) findViewById(R.id.manufacturing_prices_remaining_advance_close);
        close.setOnClickListener(this);
        show.setOnClickListener(this);
        // The bar stays visible after the branch list arrives, until the branch spinner's first
        // selection requests employees and setEmployeeDataResponse hides it.
        progress_bar.setVisibility(View.VISIBLE);
        // With no network, a retry snackbar is shown instead. Its action calls refresh_retry,
        // which repeats this branch request.
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getBranchName(ip, db);
        } else
            showRetrySnackBar("no_network");
    }


    /**
     * Builds the layout shared by the two total reports. The chain here is date range, then
     * branches. Branch, period and dates stay disabled until setbranchDataResponce receives a
     * non-empty branch list.
     */
    private void setTotal_Employees_Items_Production() {
        view = inflator.inflate(R.layout.full_branch_period_layout, null, false);
        setContentView(view);

        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        total_employees_items_production_title = (TextView) findViewById(R.id.total_employees_items_production_title);
        total_employees_items_production_title.setTypeface(typeface);
        total_employees_items_production_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        total_employees_items_production_title.setOnClickListener(this);
        total_employees_items_production_title.setSelected(true);

        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setOnItemSelectedListener(this);
        from = (TextView) findViewById(R.id.from);
        from.setTypeface(typeface);
        to = (TextView) findViewById(R.id.to);
        to.setTypeface(typeface);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        show = (Button) findViewById(R.id.total_employees_items_production_retired_reserved_show);
        close = (Button) findViewById(R.id.total_employees_items_production_retired_reserved_close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        // Index 0 of this list means the full range from the date service, and other indexes go
        // through CollapseCode.setPeriod in onItemSelected. Setting index 11 here picks the
        // default period.
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        progress_bar.setVisibility(View.VISIBLE);
        // Disabled so no choice can be made before min_dt and max_dt are known.
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        // The layout is shared, so only the title text tells the two total reports apart.
        switch (report_name) {
            case "total_employees_production":
                total_employees_items_production_title.setText(R.string.total_employee_production);
                break;

            case "total_categories_production":
                total_employees_items_production_title.setText(R.string.item_total_productivity);
                break;
        }
        // Requests the date range first. setAllDateResponse asks for branches once the range has
        // been stored.
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getAlldate(ip, db);
            progress_bar.setVisibility(View.VISIBLE);
        } else {
            showRetrySnackBar("no_network");
        }


    }

    /**
     * Builds the layout shared by both movement reports. The primary spinner lists employees or
     * categories and the secondary with spinner lists the other. The chain is date range,
     * branches, then employees on branch selection, then categories, and each step enables more
     * controls.
     */
    private void setEmploye_Item_Production_Movement() {
        view = inflator.inflate(R.layout.empprodmov_itemprodmov_dia, null, false);
        setContentView(view);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        employee_category_name = (TextView) findViewById(R.id.employee_category_name);
        employee_item_production_title = (TextView) findViewById(R.id.employee_item_production_title);
        employee_item_production_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        employee_item_production_title.setOnClickListener(this);
        employee_item_production_title.setSelected(true);
        // The primary spinner gets its title in the report switch below, because its content
        // depends on the report.
        searchable_employee_category_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_category_name);
        searchable_employee_category_name.setOnItemSelectedListener(this);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setOnItemSelectedListener(this);
        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        employee_category_name_layout = (LinearLayout) findViewById(R.id.employee_category_name_layout);
        with_employee_category_text = (TextView) findViewById(R.id.with_employee_category_text);
        searchable_with_employee_with_category_name = (CustomSearchableSpinner) findViewById(R.id.searchable_with_employee_with_category_name);
        searchable_with_employee_with_category_name.setOnItemSelectedListener(this);
        code_edit = (EditText) findViewById(R.id.code_text);
        code_edit.setTypeface(typeface);
        code_edit.addTextChangedListener(this);
        code_edit.clearFocus();
        to = (TextView) findViewById(R.id.to);
        from = (TextView) findViewById(R.id.from);
        to.setOnClickListener(this);
        from.setOnClickListener(this);

        general_employee_category_production_move =
                (Button) findViewById(R.id.general_employee_category_production_move);
        with_category_with_employee_employee_production_move =
                (Button) findViewById(R.id.with_category_with_employee_employee_production_move);
        general_employee_category_production_move.setOnClickListener(this);
        with_category_with_employee_employee_production_move.setOnClickListener(this);
        show = (Button) findViewById(R.id.employee_category_production_show);
        close = (Button) findViewById(R.id.employee_category_production_close);
        show.setOnClickListener(this);
        close.setOnClickListener(this);
        // Swaps labels so the same views read as employee-first or category-first. The secondary
        // spinner is titled with whatever list it will carry.
        switch (report_name) {
            case "employee_production_move":
                employee_item_production_title.setText(R.string.employee_production_movement);
                with_category_with_employee_employee_production_move
                        .setText(R.string.with_item);
                employee_category_name.setText(R.string.employee_name);
                searchable_employee_category_name.setTitle(c.getString(R.string.employee_name));
                searchable_with_employee_with_category_name.setTitle(c.getString(R.string.with_item));
                break;

            case "category_production_move":
                employee_item_production_title.setText(R.string.item_production_movement);
                with_category_with_employee_employee_production_move
                        .setText(R.string.with_employee);
                searchable_employee_category_name.setTitle(c.getString(R.string.category_name));
                employee_category_name.setText(R.string.category_name);
                searchable_with_employee_with_category_name.setTitle(c.getString(R.string.with_employee));
                break;

        }
        searchable_employee_category_name.setPositiveButton(c.getString(R.string.close));
        searchable_with_employee_with_category_name.setPositiveButton(c.getString(R.string.close));
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        // Highlights the general button as the active mode. The order of arguments sets which
        // button is marked active.
        new CollapseCode().setColor(general_employee_category_production_move,
                with_category_with_employee_employee_production_move);
        // Starts in general mode. From here on report_name holds the request mode rather than the
        // procedure, and the report flags identify the report.
        if (employee_production_move_report)
            report_name = "general_employee_production_move";
        else if (category_production_move_report)
            report_name = "general_category_production_move";

        // Everything stays disabled until the chain reaches its last step. setCategoryDataResponse
        // re-enables the period, dates and Show.
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);
        searchable_employee_category_name.setEnabled(false);
        searchable_with_employee_with_category_name.setEnabled(false);
        progress_bar.setVisibility(View.VISIBLE);
        if (new CollapseCode().isNetworkAvailable(c)) {
            calling_webservice.getAlldate(ip, db);
        } else {
            showRetrySnackBar("no_network");
        }
    }

    @Override
    public void onClick(View view) {

        dismiss_bar();
        switch (view.getId()) {
            // The close buttons from all three layouts go through closePressed, so each layout
            // cancels the same way.
            case R.id.employee_category_production_close:
            case R.id.manufacturing_prices_remaining_advance_close:
            case R.id.total_employees_items_production_retired_reserved_close:
                closePressed();
                break;

            // With mode needs a second filter. It shows the secondary row and switches report_name
            // to the with variant, which the Show branch then checks against the second id.
            case R.id.with_category_with_employee_employee_production_move:
                employee_category_name_layout.setVisibility(View.VISIBLE);
                if (employee_production_move_report) {
                    report_name = "with_category_employee_production_move";
                    with_employee_category_text.setText(c.getResources().getString(R.string.category_name));
                } else if (category_production_move_report) {
                    report_name = "with_employee_category_production_move";
                    with_employee_category_text.setText(c.getResources().getString(R.string.employee_name));
                }
                new CollapseCode().setColor(with_category_with_employee_employee_production_move,
                        general_employee_category_production_move);
                break;

            // General mode hides the second filter and returns report_name to the general variant.
            // Any chosen second id still goes into the request.
            case R.id.general_employee_category_production_move:
                employee_category_name_layout.setVisibility(View.GONE);
                if (employee_production_move_report)
                    report_name = "general_employee_production_move";
                else if (category_production_move_report)
                    report_name = "general_category_production_move";
                new CollapseCode().setColor(general_employee_category_production_move,
                        with_category_with_employee_employee_production_move);

                break;

            // Movement Show: all inputs are locked before validation, so that a request in flight
            // cannot be changed. If validation fails, the same set of controls is unlocked again.
            case R.id.employee_category_production_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    if (employee_production_move_report) {
                        new CollapseCode().ButtonState(
                                show, "disable");
                        new CollapseCode().setClickable(false,
                                general_employee_category_production_move, with_category_with_employee_employee_production_move);
                        code_edit.setEnabled(false);
                        employee_item_production_title.setEnabled(false);
                        searchable_period.setEnabled(false);
                        searchable_employee_category_name.setEnabled(false);
                        searchable_with_employee_with_category_name.setEnabled(false);
                        searchable_branch_name.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        progress_bar.setVisibility(View.VISIBLE);
                        if (report_name.equals("with_category_employee_production_move")) {
                            // An id of 0.0 means no category was picked. The field starts there,
                            // and the empty last entry added in setCategoryDataResponse carries
                            // that id.
                            if (category_id == 0.0) {
                                Toast.makeText(c, c.getString(R.string.choose_category_name_first),
                                        Toast.LENGTH_SHORT).show();
                                new CollapseCode().setClickable(true,
                                        general_employee_category_production_move, with_category_with_employee_employee_production_move);
                                code_edit.setEnabled(true);
                                new CollapseCode().ButtonState(
                                        show, "enable");
                                employee_item_production_title.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_employee_category_name.setEnabled(true);
                                searchable_with_employee_with_category_name.setEnabled(true);
                                searchable_branch_name.setEnabled(true);
                                from.setEnabled(true);
                                to.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                // The employee report sends employee_id as the main filter and
                                // category_id as the second. Both date fields go as typed text, in
                                // yyyy-MM-dd form when set by the picker.
                                calling_webservice.getEmployeeProductionMove(ip, db, branch_id, employee_id,
                                        category_id, DB_Lang, from.getText().toString(), to.getText().toString(),
                                        report_name, 1);
                            }
                        } else {
                            calling_webservice.getEmployeeProductionMove(ip, db, branch_id, employee_id,
                                    category_id, DB_Lang, from.getText().toString(), to.getText().toString(),
                                    report_name, 1);
                        }
                    } else if (category_production_move_report) {
                        new CollapseCode().ButtonState(
                                show, "disable");
                        new CollapseCode().setClickable(false,
                                general_employee_category_production_move, with_category_with_employee_employee_production_move);
                        code_edit.setEnabled(false);
                        employee_item_production_title.setEnabled(false);
                        searchable_period.setEnabled(false);
                        searchable_employee_category_name.setEnabled(false);
                        searchable_with_employee_with_category_name.setEnabled(false);
                        searchable_branch_name.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        progress_bar.setVisibility(View.VISIBLE);
                        if (report_name.equals("with_employee_category_production_move")) {
                            // Mirrors the check above for the category report. Here the employee
                            // is the required second filter, and 0 means no employee was chosen.
                            if (employee_id == 0) {
                                Toast.makeText(c, c.getString(R.string.choose_em_nam), Toast.LENGTH_SHORT).show();
                                new CollapseCode().setClickable(true,
                                        general_employee_category_production_move, with_category_with_employee_employee_production_move);
                                code_edit.setEnabled(true);
                                new CollapseCode().ButtonState(
                                        show, "enable");
                                employee_item_production_title.setEnabled(true);
                                searchable_period.setEnabled(true);
                                searchable_employee_category_name.setEnabled(true);
                                searchable_with_employee_with_category_name.setEnabled(true);
                                searchable_branch_name.setEnabled(true);
                                from.setEnabled(true);
                                to.setEnabled(true);
                                progress_bar.setVisibility(View.GONE);
                            } else {
                                // Same request shape with the roles swapped: category_id first,
                                // employee_id second.
                                calling_webservice.getCategoryProductionMove(ip, db, branch_id, category_id,
                                        employee_id, DB_Lang, from.getText().toString(), to.getText().toString(),
                                        report_name, 1);
                            }
                        } else {
                            calling_webservice.getCategoryProductionMove(ip, db, branch_id, category_id,
                                    employee_id, DB_Lang, from.getText().toString(), to.getText().toString(),
                                    report_name, 1);
                        }
                    }
                } else {
                    showOkSnackBar("no_network");
                }
                break;

            // Totals Show locks branch, period and dates, then requests whichever total the report
            // flag selects. Both requests take the branch and the two dates.
            case R.id.total_employees_items_production_retired_reserved_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    new CollapseCode().ButtonState(
                            show, "disable");
                    searchable_branch_name.setEnabled(false);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    total_employees_items_production_title.setEnabled(false);
                    progress_bar.setVisibility(View.VISIBLE);
                    if (total_employee_production_report) {
                        calling_webservice.getTotalEmployeeProduction(ip, db, branch_id,
                                DB_Lang, from.getText().toString(), to.getText().toString(), 1);
                    } else if (total_category_production_report) {
                        calling_webservice.getTotalCategoryProduction(ip, db, branch_id,
                                DB_Lang, from.getText().toString(), to.getText().toString(), 1);
                    }
                } else {
                    showOkSnackBar("no_network");
                }
                break;

            // show only opens the picker, and the date is delivered later through onDateSet, so
            // setting flag after show still routes the result to the right field.
            case R.id.from:
                datepickerdialog.show();
                flag = 0;
                break;

            case R.id.to:
                datepickerdialog.show();
                flag = 1;
                break;

            // All three layout titles carry the refresh icon and restart the load chain of their
            // report.
            case R.id.employee_item_production_title:
                refresh_retry();
                break;

            case R.id.total_employees_items_production_title:
                refresh_retry();
                break;

            case R.id.manufacturing_prices_title:
                refresh_retry();
                break;

            // Price Show locks the filters and requests prices for the chosen branch and employee.
            // setCategoryManufacturerPriceResponse unlocks them.
            case R.id.manufacturing_prices_remaining_advance_show:
                if (new CollapseCode().isNetworkAvailable(c)) {
                    manufacturing_prices_title.setEnabled(false);
                    searchable_employee_category_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    code_edit.setEnabled(false);
                    new CollapseCode().ButtonState(
                            show, "disable");
                    progress_bar.setVisibility(View.VISIBLE);
                    calling_webservice.getCategoryManufacturerPrice(ip, db, branch_id, employee_id, DB_Lang, 1);
                } else {
                    showOkSnackBar("no_network");
                }

                break;
        }
    }

    /**
     * Sends the close buttons through onBackPressed, so pending requests are cancelled and the
     * exit animation runs exactly as for the back key.
     */
    void closePressed() {
        onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        spinner = (Spinner) adapterView;
        if (spinner.getId() == R.id.searchable_branch_name) {
            dismiss_bar();
            // The adapter is built from branch_data, so position i gives the same branch here.
            branch_id = branch_data.get(i).getId();
            branch_name = branch_data.get(i).getName();
            // For the total reports, the first selection after the branch adapter is set marks the
            // end of loading, so the bar is hidden.
            if (total_employee_production_report || total_category_production_report) {
                progress_bar.setVisibility(View.GONE);
            }
            // In the movement reports a branch change reloads the employee list.
            // setEmployeeDataResponse then chains the category request, so branch and dependent
            // lists are locked meanwhile.
            if (employee_production_move_report || category_production_move_report) {
                if (new CollapseCode().isNetworkAvailable(c)) {
                    progress_bar.setVisibility(View.VISIBLE);
                    searchable_branch_name.setEnabled(false);
                    new CollapseCode().ButtonState(
                            show, "disable");
                    calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
                    employee_item_production_title.setEnabled(false);
                    searchable_employee_category_name.setEnabled(false);
                    searchable_with_employee_with_category_name.setEnabled(false);
                } else {
                    showRetrySnackBar("no_network");
                }
            } else if (manufacturing_production_price_report) {
                if (new CollapseCode().isNetworkAvailable(c)) {
                    progress_bar.setVisibility(View.VISIBLE);
                    searchable_branch_name.setEnabled(false);
                    new CollapseCode().ButtonState(
                            show, "disable");
                    searchable_employee_category_name.setEnabled(false);
                    code_edit.setEnabled(false);
                    calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
                } else {
                    showRetrySnackBar("no_network");
                }
            }
        } else if (spinner.getId() == R.id.searchable_with_employee_with_category_name) {
            dismiss_bar();
            // The secondary spinner holds categories for the employee report and employees for the
            // category report, so the same position fills the second filter from a different list.
            if (employee_production_move_report) {
                category_id = category_data.get(i).getCategory_id();
                category_code = category_data.get(i).getCategory_code();
            } else if (category_production_move_report) {
                employee_id = employee_data.get(i).getId();
                code = employee_data.get(i).getNum();
            }
        } else if (spinner.getId() == R.id.searchable_employee_category_name) {
            dismiss_bar();
            if (!manufacturing_production_price_report)
                dismiss_bar();
            // The primary spinner holds employees here. Choosing one copies its number into
            // code_edit, which keeps the code box and the spinner in step.
            if (employee_production_move_report || manufacturing_production_price_report) {
                employee_name = employee_data.get(i).getArName();
                employee_id = employee_data.get(i).getId();
                code = employee_data.get(i).getNum();
                // The last position counts as no selection, so Show is disabled.
                if (i == employee_data.size()
                        - 1) {
                    new CollapseCode().ButtonState(
                            show, "disable");
                } else {
                    // The text is rewritten only when its parsed value differs from the chosen
                    // number, so "12.0" and 12 count as equal. setText fires afterTextChanged,
                    // which selects again, and this check stops that from looping.
                    if (!code_edit.getText().toString().equals("")) {
                        if ((int) Double.parseDouble(code_edit.getText().toString()) !=
                                employee_data.get(i).getNum()) {
                            code_edit.setText("" + employee_data.get(i).getNum());
                            code_edit.setSelection(code_edit.length());
                            employee_name = employee_data.get(i).getArName();
                        }
                    } else {
                        // With an empty box the number is filled in only for an entry with a
                        // non-empty name.
                        if (!employee_data.get(i).getArName().equals("")) {
                            code_edit.setText("" + employee_data.get(i).getNum());
                            employee_name = employee_data.get(i).getArName();
                        }
                    }
                }
                code_edit.setSelection(code_edit.getText().length());
            } else if (category_production_move_report) {
                dismiss_bar();
                category_id = category_data.get(i).getCategory_id();
                category_code = category_data.get(i).getCategory_code();
                category_name = category_data.get(i).getCategory_name();
                // The last position is the empty entry appended in setCategoryDataResponse, so
                // picking it disables Show.
                if (i ==
                        category_data.size()
                                - 1) {
                    new CollapseCode().ButtonState(
                            show, "disable");
                } else {
                    // Writing a different code fires afterTextChanged, and setAfterCodeChanged
                    // then enables Show for any entry other than the last.
                    if (!code_edit.getText().toString().equals("")) {
                        if (!code_edit.getText().toString().equals(category_data.get(i).getCategory_code())) {
                            code_edit.setText(category_data.get(i).getCategory_code());
                            code_edit.setSelection(code_edit.getText().length());
                            category_name = category_data.get(i).getCategory_name();
                        }
                    } else {
                        if (!category_data.get(i).getCategory_name().equals("")) {
                            code_edit.setText(category_data.get(i).getCategory_code());
                            category_name = category_data.get(i).getCategory_name();
                        }
                    }
                }
                code_edit.setSelection(code_edit.getText().length());

            }
        } else if (spinner.getId() == R.id.searchable_period) {
            // Index 0 restores the full service range held in min_dt and max_dt. Every other index
            // lets CollapseCode.setPeriod write the from and to fields.
            period = adapterView.getItemAtPosition(i).toString();
            if (i != 0) {
                new CollapseCode().setPeriod(period, c, from, to);
            } else {
                from.setText(min_dt);
                to.setText(max_dt);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        myCalendar.set(Calendar.YEAR, i);
        myCalendar.set(Calendar.MONTH, i1);
        myCalendar.set(Calendar.DAY_OF_MONTH, i2);
        if (flag == 0) {
            from.setText("" + sdf.format(myCalendar.getTime()));
        } else {
            to.setText(
                    "" + sdf.format(myCalendar.getTime()));
        }
    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String state) {
        if (!back_pressed) {
            this.branch_data = branch_data;
            this.state = state;
            setbranchDataResponce(searchable_branch_name);
        }
    }

    @Override
    public void passDate(ArrayList<Date_Model> all_date, String state) {
        if (!back_pressed) {
            this.all_date = all_date;
            this.state = state;
            setAllDateResponse();
        }
    }

    /**
     * Only the first row is read. substring(0, 10) keeps the yyyy-MM-dd prefix of a longer
     * timestamp, so a value with a time part shrinks to its ten date characters. If either bound
     * is null, a fixed fallback range is used.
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
                // A stored range leads on to the branch request. On failure the bar is hidden and
                // the status itself picks the retry text.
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
     * Handles three outcomes: failure, a successful empty list, and a list to show. Failure and an
     * empty list clear and disable whatever depends on the branch for the current report.
     */
    private void setbranchDataResponce(Spinner branch_spinner) {
        if (!back_pressed) {
            // Both unsuccess and failed count as failure, so the branch adapter is dropped and all
            // fields that depend on it are locked.
            if (state.equals("unsuccess") || state.equals("failed")) {
                progress_bar.setVisibility(View.GONE);
                showRetrySnackBar("failed");
                if (employee_production_move_report || category_production_move_report) {
                    branch_spinner.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_employee_category_name.setAdapter(null);
                    searchable_with_employee_with_category_name.setAdapter(null);
                    employee_state = "failed";
                    category_state = "failed";
                    code_edit.setText("");
                    new CollapseCode().ButtonState(
                            show, "disable");
                    code_edit.setEnabled(false);
                } else if (total_employee_production_report || total_category_production_report) {
                    branch_spinner.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    new CollapseCode().ButtonState(
                            show, "disable");

                } else if (manufacturing_production_price_report) {
                    branch_spinner.setAdapter(null);
                    searchable_employee_category_name.setEnabled(false);
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    employee_state = "failed";
                    new CollapseCode().ButtonState(
                            show, "disable");
                }
            } else if (state.equals("success")) {
                // A successful but empty list gets an info snackbar rather than a retry, because
                // repeating the request would return the same result.
                if (branch_data.size() == 0) {
                    progress_bar.setVisibility(View.GONE);
                    showOkSnackBar("no_branch");
                    if (employee_production_move_report || category_production_move_report) {
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_employee_category_name.setAdapter(null);
                        searchable_with_employee_with_category_name.setAdapter(null);
                        employee_state = "failed";
                        category_state = "failed";
                        code_edit.setText("");
                        branch_spinner.setEnabled(true);
                        new CollapseCode().ButtonState(
                                show, "disable");
                        code_edit.setEnabled(false);
                    } else if (total_employee_production_report || total_category_production_report) {
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        new CollapseCode().ButtonState(
                                show, "disable");

                    } else if (manufacturing_production_price_report) {
                        branch_spinner.setAdapter(null);
                        searchable_employee_category_name.setEnabled(false);
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        employee_state = "failed";
                        new CollapseCode().ButtonState(
                                show, "disable");
                    }
                } else {
                    // For the movement and price reports, loading continues when the spinner
                    // selects its first entry and fires onItemSelected. Only the total reports
                    // finish here and unlock their controls directly.
                    branch_adapter = new
                            CollapseCode().InitializeBranchAdapter(c, branch_data);
                    branch_spinner.setAdapter(branch_adapter);

                    if (total_employee_production_report || total_category_production_report) {
                        progress_bar.setVisibility(View.GONE);
                        new CollapseCode().ButtonState(
                                show, "enable");
                        branch_spinner.setEnabled(true);
                        searchable_period.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                    }

                }
            }
        }
    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String employee_state) {
        if (!back_pressed) {
            this.employee_data = employee_data;
            this.employee_state = employee_state;
            searchable_employee_category_name.setEnabled(true);
            if (employee_production_move_report || category_production_move_report)
                employee_item_production_title.setEnabled(true);
            if (manufacturing_production_price_report)
                searchable_branch_name.setEnabled(true);
            setEmployeeDataResponse();
        }
    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data, String category_state) {
        if (!back_pressed) {
            this.category_data = category_data;
            this.category_state = category_state;
            searchable_branch_name.setEnabled(true);
            setCategoryDataResponse();
            progress_bar.setVisibility(View.GONE);
        }
    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_production_move, String state) {
        if (!back_pressed) {
            this.employee_production_move = employee_production_move;
            this.state = state;
            setEmployeeProductionMove();
            progress_bar.setVisibility(View.GONE);
        }
    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> category_production_move, String state) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            this.category_production_move = category_production_move;
            this.state = state;
            setCategoryProductionMove();
        }
    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_employee_production, String state) {
        if (!back_pressed) {
            this.total_employee_production = total_employee_production;
            this.state = state;
            setTotalEmployeeCategoryProductionResponse(this.total_employee_production);
        }
    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> total_category_production, String state) {
        if (!back_pressed) {
            this.total_category_production = total_category_production;
            this.state = state;
            setTotalEmployeeCategoryProductionResponse(this.total_category_production);
        }
    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> category_manufacturer_price, String state) {
        if (!back_pressed) {
            this.category_manufacturer_price = category_manufacturer_price;
            this.state = state;
            setCategoryManufacturerPriceResponse();
        }

    }

    /**
     * Controls are unlocked before the status is checked, so the user can retry after a failure or
     * after an empty result.
     */
    private void setCategoryManufacturerPriceResponse() {
        if (!back_pressed) {
            manufacturing_prices_title.setEnabled(true);
            searchable_employee_category_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            code_edit.setEnabled(true);
            new CollapseCode().ButtonState(
                    show, "enable");
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                if (category_manufacturer_price.size() == 0) {
                    showOkSnackBar("no_data");
                } else {
                    // ReportsScreen gets the report name under the key report_name and the rows
                    // under a key equal to that name, along with the filters used, which it can
                    // show again or send with a later request.
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, category_manufacturer_price);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("code", code);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("employee_name", employee_name);
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    c.startActivity(i);
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name and may hold either total list. report_name
     * stays at the procedure name for these reports, so the extra key tells the two apart.
     */
    private void setTotalEmployeeCategoryProductionResponse
            (ArrayList<Total_Employee_Category_Production_Model> total_employee_production) {
        if (!back_pressed) {
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            total_employees_items_production_title.setEnabled(true);
            new CollapseCode().ButtonState(
                    show, "enable");
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                if (total_employee_production.size() == 0) {
                    showOkSnackBar("no_data");
                } else {
                    // From and to are sent as the texts shown, so the report screen receives
                    // exactly the range that was requested.
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, total_employee_production);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    c.startActivity(i);
                }
            }
        }
    }

    /**
     * Unlocks every control that the Show branch locked, including both mode buttons, and only
     * then checks the result.
     */
    private void setCategoryProductionMove() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            new CollapseCode().ButtonState(
                    show, "enable");
            new CollapseCode().setClickable(true,
                    general_employee_category_production_move, with_category_with_employee_employee_production_move);
            code_edit.setEnabled(true);
            employee_item_production_title.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_category_name.setEnabled(true);
            searchable_with_employee_with_category_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                if (category_production_move.size() == 0) {
                    showOkSnackBar("no_data");
                } else {
                    // Here report_name is the general or with variant of the category report, so
                    // that string is both the report_name extra and the key of the rows.
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, category_production_move);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("category_id", category_id);
                    i.putExtra("category_code", category_code);
                    i.putExtra("code", code);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    c.startActivity(i);
                }
            }

        }
    }

    /**
     * Same unlock-then-check pattern as the category handler. The extras carry the employee as the
     * main filter and the category as the second.
     */
    private void setEmployeeProductionMove() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            new CollapseCode().ButtonState(
                    show, "enable");
            new CollapseCode().setClickable(true,
                    general_employee_category_production_move, with_category_with_employee_employee_production_move);
            code_edit.setEnabled(true);
            employee_item_production_title.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_category_name.setEnabled(true);
            searchable_with_employee_with_category_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            from.setEnabled(true);
            to.setEnabled(true);
            if (state.equals("unsuccess") || state.equals("failed")) {
                showOkSnackBar("failed");
            } else {
                if (employee_production_move.size() == 0) {
                    showOkSnackBar("no_data");
                } else {
                    i.putExtra("report_name", report_name);
                    i.putExtra(report_name, employee_production_move);
                    i.putExtra("ip", ip);
                    i.putExtra("db", db);
                    i.putExtra("code", code);
                    i.putExtra("employee_id", employee_id);
                    i.putExtra("category_id", category_id);
                    i.putExtra("category_code", category_code);
                    i.putExtra("from", from.getText().toString());
                    i.putExtra("to", to.getText().toString());
                    i.putExtra("branch_name", branch_name);
                    i.putExtra("branch_id", branch_id);
                    c.startActivity(i);
                }
            }
        }
    }

    /**
     * Places employees in the spinner that fits the report: primary for the employee and price
     * reports, secondary for the category report. On success the movement reports go on to request
     * categories, and the price report finishes here.
     */
    private void setEmployeeDataResponse() {
        if (!back_pressed) {
            // On failure the branch picker is unlocked so another branch can be tried. Each report
            // clears the lists that depend on employees and disables the code box.
            if (employee_state.equals("unsuccess") || employee_state.equals("failed")) {
                progress_bar.setVisibility(View.GONE);
                searchable_branch_name.setEnabled(true);
                showRetrySnackBar("failed");
                if (employee_production_move_report) {
                    employee_adapter =
                            new CollapseCode().setEmployeeDataResponse(searchable_employee_category_name,
                                    employee_state, view, show, c, employee_data);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_employee_category_name.setAdapter(null);
                    searchable_with_employee_with_category_name.setAdapter(null);
                    employee_state = "failed";
                    code_edit.setText("");
                    new CollapseCode().ButtonState(
                            show, "disable");
                    code_edit.setEnabled(false);
                } else if (category_production_move_report) {
                    employee_adapter = new CollapseCode().
                            setEmployeeDataResponse(searchable_with_employee_with_category_name,
                                    employee_state, view, show, c, employee_data);
                    searchable_with_employee_with_category_name.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    searchable_employee_category_name.setAdapter(null);
                    category_state = "failed";
                    code_edit.setText("");
                    new CollapseCode().ButtonState(
                            show, "disable");
                    code_edit.setEnabled(false);
                } else if (manufacturing_production_price_report) {
                    employee_adapter =
                            new CollapseCode().setEmployeeDataResponse(searchable_employee_category_name,
                                    employee_state, view, show, c, employee_data);
                    searchable_employee_category_name.setAdapter(null);
                    code_edit.setEnabled(false);
                    code_edit.setText("");
                    employee_state = "failed";
                }
            } else {
                // Success with no employees is reported as information. Period and dates stay
                // locked, because nothing can be filtered without an employee.
                if (employee_data.size() == 0) {
                    searchable_branch_name.setEnabled(true);
                    showOkSnackBar("no_employee");
                    if (employee_production_move_report) {
                        employee_adapter = new
                                CollapseCode().setEmployeeDataResponse(searchable_employee_category_name,
                                employee_state, view, show, c, employee_data);
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_with_employee_with_category_name.setAdapter(null);
                        employee_state = "failed";
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        progress_bar.setVisibility(View.GONE);
                    } else if (category_production_move_report) {
                        employee_adapter = new
                                CollapseCode().setEmployeeDataResponse(searchable_with_employee_with_category_name,
                                employee_state, view, show, c, employee_data);
                        searchable_with_employee_with_category_name.setAdapter(null);
                        searchable_period.setEnabled(false);
                        from.setEnabled(false);
                        to.setEnabled(false);
                        searchable_with_employee_with_category_name.setAdapter(null);
                        employee_state = "failed";
                        category_state = "failed";
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        progress_bar.setVisibility(View.GONE);
                    } else if (manufacturing_production_price_report) {
                        employee_adapter = new
                                CollapseCode().setEmployeeDataResponse(searchable_employee_category_name,
                                employee_state, view, show, c, employee_data);
                        searchable_employee_category_name.setAdapter(null);
                        code_edit.setEnabled(false);
                        code_edit.setText("");
                        employee_state = "failed";
                        progress_bar.setVisibility(View.GONE);
                    }
                } else {
                    // The employee report keeps the employee adapter from CollapseCode and asks
                    // for categories next, and setCategoryDataResponse then unlocks the rest.
                    if (employee_production_move_report) {
                        employee_adapter = new
                                CollapseCode().setEmployeeDataResponse(searchable_employee_category_name, employee_state, view,
                                show, c, employee_data);
                        code_edit.setEnabled(true);
                        if (new CollapseCode().isNetworkAvailable(c)) {
                            calling_webservice.getCategoryData(ip, db, DB_Lang);
                        } else {
                            showRetrySnackBar("no_network");
                        }

                    } else if (category_production_move_report) {
                        // The category report puts employees in the secondary spinner and still
                        // needs the category list for its primary spinner.
                        employee_adapter =
                                new CollapseCode().setEmployeeDataResponse(searchable_with_employee_with_category_name,
                                        employee_state, view, show, c, employee_data);
                        searchable_with_employee_with_category_name.setAdapter(employee_adapter);
                        searchable_with_employee_with_category_name.setEnabled(true);
                        if (new CollapseCode().isNetworkAvailable(c)) {
                            calling_webservice.getCategoryData(ip, db, DB_Lang);
                        } else {
                            showRetrySnackBar("no_network");
                        }
                    } else if (manufacturing_production_price_report) {
                        // Price report: employees are the last list it needs, so the spinner, code
                        // box and Show are enabled and the bar is hidden.
                        employee_adapter =
                                new CollapseCode().setEmployeeDataResponse(searchable_employee_category_name,
                                        employee_state, view, show, c, employee_data);
                        searchable_employee_category_name.setAdapter(employee_adapter);
                        searchable_employee_category_name.setEnabled(true);
                        code_edit.setEnabled(true);
                        progress_bar.setVisibility(View.GONE);
                        new CollapseCode().ButtonState(
                                show, "enable");
                    }
                }
            }
        }
    }

    /**
     * Last step of the movement chain. On failure or an empty list, the spinner that would hold
     * categories is cleared. Otherwise the list is shown with its empty last entry.
     */
    private void setCategoryDataResponse() {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            if (category_state.equals("unsuccess") || category_state.equals("failed")) {
                showRetrySnackBar("failed");
                if (employee_production_move_report) {
                    searchable_with_employee_with_category_name.setAdapter(null);
                    new CollapseCode().ButtonState(
                            show, "disable");
                } else if (category_production_move_report) {
                    searchable_employee_category_name.setAdapter(null);
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    category_state = "failed";
                }
            } else {
                if (category_data.size() == 0) {
                    if (employee_production_move_report) {
                        searchable_with_employee_with_category_name.setAdapter(null);
                        new CollapseCode().ButtonState(
                                show, "disable");
                    } else if (category_production_move_report) {
                        searchable_employee_category_name.setAdapter(null);
                        code_edit.setText("");
                        code_edit.setEnabled(false);
                        category_state = "failed";
                        new CollapseCode().ButtonState(
                                show, "disable");
                    }
                    showOkSnackBar("no_category");
                } else {
                    // Appends an entry with empty code and name and id 0.0. The last position
                    // therefore means nothing chosen, and selecting it resets category_id to 0.0,
                    // which the with-mode check rejects.
                    category_data.add(new Category_Data_Model("", "", 0.0));
                    // Anonymous adapter that only restyles rows: the app typeface with size 12 for
                    // the closed spinner and 13 for dropdown rows.
                    category_adapter =
                            new ArrayAdapter<Category_Data_Model>(c, android.R.layout.simple_spinner_item,
                                    category_data) {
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

                    // The employee report puts categories in the secondary spinner and can enable
                    // Show, since its employee filter is already loaded.
                    if (employee_production_move_report) {
                        searchable_with_employee_with_category_name.setAdapter(category_adapter);
                        searchable_with_employee_with_category_name.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                        new CollapseCode().ButtonState(
                                show, "enable");
                        searchable_period.setEnabled(true);
                        progress_bar.setVisibility(View.GONE);
                    } else if (category_production_move_report) {
                        searchable_employee_category_name.setAdapter(category_adapter);
                        code_edit.setEnabled(true);
                        from.setEnabled(true);
                        to.setEnabled(true);
                        searchable_period.setEnabled(true);
                        progress_bar.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (employee_production_move_report || manufacturing_production_price_report) {
            if (!employee_state.equals("failed") && employee_data.size() != 0) {
                setAfterCodeChanged(show);
            }
        } else if (category_production_move_report) {
            if (!category_state.equals("failed") && category_data.size() != 0) {
                setAfterCodeChanged(show);
            }
        }
    }

    /**
     * Maps the typed code to a spinner position, starting from the last position (no selection).
     * The loop does not stop at a match, so with duplicate codes the last matching entry wins.
     * Show is enabled only when a real entry matched.
     */
    private void setAfterCodeChanged(Button show) {
        int selection;
        if (employee_production_move_report || manufacturing_production_price_report) {
            selection = employee_data.size() -
                    1;
            if (code_edit.getText().toString().equals("")) {
                searchable_employee_category_name.setSelection(selection);
                new CollapseCode().ButtonState(
                        show, "disable");
                if (manufacturing_production_price_report)
                    dismiss_bar();
            } else {
                // Parsed as a double then cut to int, so "15" and "15.0" both give 15. If employee
                // 15 is at index 3, selection becomes 3 and Show is enabled. With no match,
                // selection stays last and Show is disabled.
                code_text_int_value = (int) Double.parseDouble(code_edit.getText().toString());
                for (int i = 0; i <
                        employee_data.size(); i++) {
                    if (employee_data.get(i).getNum() == code_text_int_value)
                        selection = i;
                }
            }
            searchable_employee_category_name.setSelection(selection);
            if (selection == employee_data.size() - 1) {
                new CollapseCode().ButtonState(
                        show, "disable");
            } else {
                if (!manufacturing_production_price_report) {
                    // The employee report also needs the categories to have loaded before Show is
                    // allowed.
                    if (category_state.equals("success")) {
                        new CollapseCode().ButtonState(
                                show, "enable");
                    }
                } else {
                    new CollapseCode().ButtonState(
                            show, "enable");
                }
            }
        } else if (category_production_move_report) {
            // Category codes are compared as text, so a typed "12" matches code "12" but not
            // "012".
            selection = category_data.size() -
                    1;
            if (code_edit.getText().toString().equals("")) {
                searchable_employee_category_name.setSelection(selection);
                new CollapseCode().ButtonState(
                        show, "disable");
            } else {
                for (int i = 0; i <
                        category_data.size(); i++) {
                    code_text_int_value = (int) Double.parseDouble(code_edit.getText().toString());
                    if (category_data.get(i).getCategory_code().equals(code_edit.getText().toString())) {
                        selection = i;
                    }
                }
            }
            searchable_employee_category_name.setSelection(selection);
            if (selection ==
                    category_data.size()
                            - 1) {
                searchable_employee_category_name.setSelection(selection);
                new CollapseCode().ButtonState(
                        show, "disable");
            } else {
                new CollapseCode().ButtonState(
                        show, "enable");
            }
        }
    }

    /**
     * Indefinite bar whose action dismisses it and restarts the load chain through refresh_retry.
     * failed and unsuccess get the failure text, no_network the offline text.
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
            // Applies the app typeface to the message and the action label across their whole
            // length.
            bar_text.setSpan(
                    new CustomTypefaceSpan("", typeface),
                    0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0,
                    bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button,
                    new View.OnClickListener() {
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
     * Closes the current bar only if it exists and is showing, so it can be called before any bar
     * was made.
     */
    void dismiss_bar() {
        if (bar != null && bar.isShown()) {
            bar.dismiss();
        }
    }

    /**
     * Restarts the load chain of the current report from its first step: the date range for the
     * movement and total reports, branches for the price report. Stale adapters are cleared and
     * inputs locked first.
     */
    private void refresh_retry() {
        if (employee_production_move_report || category_production_move_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                searchable_employee_category_name.setAdapter(null);
                searchable_branch_name.setAdapter(null);
                searchable_period.setEnabled(false);
                searchable_with_employee_with_category_name.setEnabled(false);
                searchable_employee_category_name.setAdapter(null);
                searchable_branch_name.setAdapter(null);
                searchable_with_employee_with_category_name.setAdapter(null);
                from.setEnabled(false);
                to.setEnabled(false);
                code_edit.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                new CollapseCode().ButtonState(
                        show, "disable");
                calling_webservice.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (total_category_production_report || total_employee_production_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(
                        show, "disable");
                searchable_branch_name.setAdapter(null);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getAlldate(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        } else if (manufacturing_production_price_report) {
            if (new CollapseCode().isNetworkAvailable(c)) {
                searchable_employee_category_name.setAdapter(null);
                searchable_branch_name.setAdapter(null);
                code_edit.setEnabled(false);
                new CollapseCode().ButtonState(
                        show, "disable");
                progress_bar.setVisibility(View.VISIBLE);
                calling_webservice.getBranchName(ip, db);
            } else {
                showRetrySnackBar("no_network");
            }
        }
    }

    /**
     * Like showRetrySnackBar, except that the action only dismisses the bar. Empty results use the
     * informational colors, while failed and no_network keep the failure colors.
     */
    public void showOkSnackBar(String state) {
        if (!back_pressed) {
            progress_bar.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (state.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_branch));
                bar_text.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (state.equals("no_category")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_category));
                bar_text.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (state.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                bar_text.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (state.equals("no_bnod")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_bnod));
                bar_text.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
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
                bar_text.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));
            } else if (state.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(R.string.no_employee));
                bar_text.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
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
            bar_text.setSpan(
                    new CustomTypefaceSpan("", typeface),
                    0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0,
                    bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bar.dismiss();
                        }
                    });
            bar.setText(bar_text);
            bar.show();
        }
    }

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
        if (CallingWebService.call_category_data != null) {
            CallingWebService.call_category_data.cancel();
        }
        if (CallingWebService.call_employee_production_move != null) {
            CallingWebService.call_employee_production_move.cancel();
        }
        if (CallingWebService.call_category_production != null) {
            CallingWebService.call_category_production.cancel();
        }
        if (CallingWebService.call_total_employee_production != null) {
            CallingWebService.call_total_employee_production.cancel();
        }
        if (CallingWebService.call_total_category_productoin != null) {
            CallingWebService.call_total_category_productoin.cancel();
        }
        if (CallingWebService.call_category_manu_price != null) {
            CallingWebService.call_category_manu_price.cancel();
        }
        // The dialog is removed 200 ms later, which gives the animation started above time to run
        // first.
        new CollapseCode().setAnimation(view, 600, 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, 200);
    }


    /**
     * The remaining PassDataInterface methods serve other reports and are left empty. This dialog
     * reacts only to date, branch, employee, category, production and price results.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> log_in_data_models, String s) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period_data_models, String s) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement_data_models, String s) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movement_data_models, String s) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours_attention_models, String s) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_data, String s) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_type_data, String s) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_line_data, String s) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_data_models, String s) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> vacation_additional_balance_data_models, String s) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advances_movement_models, String s) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_installments_covenant_data_models, String s) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_data_models, ArrayList<Male_Female_Model> male_female_data_models, ArrayList<Average_Staff_Age_Model> average_staff_age_data, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_data, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_data, ArrayList<Employee_Nationality_Model> employee_nationality_data_models, ArrayList<Company_Departments_Model> company_departments_data_models, String s) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_data, String s) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String s) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String s) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_models, String s) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence_models, String s) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> employee_delay_discount_models, String s) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees_models, String s) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employee_expired_document_models, String s) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary_models, String s) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure_models, String s) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info_data, String s) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installments_models, String s) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move_models, String s) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> employee_previous_balance_models, String s) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_models, String s) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups_bnod_models, String s) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String s) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> employee_expired_document_models, String s) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_movement_data, String s) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String s) {

    }
}
