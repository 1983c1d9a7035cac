/*
 * Runs an Android dialog where the user picks a branch, an employee, a date range and, for
 * movement reports, a transaction type. It then fetches that employee's report from a web service
 * and opens ReportsScreen with the records and request values as Intent extras. The report name
 * given to the constructor picks the layout in onCreate. Setup then asks for the server's date
 * range; that reply triggers the branch request, and choosing a branch requests its employees.
 * CallingWebService answers through the PassDataInterface callbacks here: each stores its list and
 * status string in shared fields and hands off to a set...Response method, which unlocks the
 * inputs and shows a snackbar or starts the report screen. A back_pressed flag set on close turns
 * every acting callback into a no-op.
 */
package com.dorrora.dorrora_hr.reports_dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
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

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click, date, spinner, text and web-service listener, so one instance holds all
 * the state of a single report request. The fields below are shared between the UI handlers and
 * the asynchronous callbacks.
 */
public class Employee_Movement_Dialogs extends Dialog implements
        PassDataInterface, android.view.View.OnClickListener, DatePickerDialog.OnDateSetListener,
        AdapterView.OnItemSelectedListener, TextWatcher
{
    /**
     * Hosting activity, used for strings, colors, network checks, the web-service helper and to
     * start ReportsScreen.
     */
    public Activity c;
    /**
     * Formats picked dates and parses record dates with the yyyy-MM-dd pattern in US locale. It is
     * created at the end of onCreate, so only handlers that run after setup use it.
     */
    SimpleDateFormat sdf ;
    DatePickerDialog datepickerdialog ;
    LayoutInflater inflator ;
    SpannableString bar_text , bar_button;
    View view;
    /**
     * state holds the status of the latest response other than the employee list, which is tracked
     * in employee_state instead. employee_state starts as failed, so the code watcher ignores
     * typing until a list loads. min_dt and max_dt are the server's date bounds used by period
     * position 0. report_name picks the layout, the request on Show and the key of some extras.
     */
    String max_dt,min_dt,myFormat,ip,db,employee_state = "failed", state,report_name,branch_name,DB_Lang;
    Typeface typeface ;
    ArrayList<String> days_names = new ArrayList<>();
    CallingWebService calling_webservice ;
    HashMap<String, String > user ;
    Shared_Preference shared;
    PassDataInterface pass_data_interface ;
    boolean employee_move_report , common_report ;
    ArrayList<Branch_Data_Model> branch_data = new ArrayList<>();
    ArrayList<Employee_Previous_Balance_Model> employee_previous_balance = new ArrayList<>();
    ArrayList<Employee_Movement_Model> employee_move = new ArrayList<>();
    /**
     * flag tells onDateSet which field to fill (0 for from, 1 for to). selection and
     * code_edit_value are scratch values used while matching the typed code to an employee
     * position.
     */
    int branch_id , code_edit_value , flag , selection ;
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    String employee_name ;
    Date date1 ;
    Calendar myCalendar = Calendar.getInstance();
    CollapseCode collapse = new CollapseCode();
    Spinner spinner ;
    Intent intent ;
    double previous_balance ;
    /**
     * Id of the chosen employee, read from employee_data by spinner position and sent with every
     * report request.
     */
    double employee_id;
    TextView type,branch, from, to,duration , employee_name_text , code_text ,title, common_title;
    Button close,show,payable_salary,financial_transaction ,nonfinancial_transaction ,alldeal ;
    ProgressBar progressbar;
    /**
     * salary receives the running payable-salary totals. Before each movement request it is
     * replaced with a new empty list, so its indices line up with the salary records.
     */
    ArrayList<Double> balance = new ArrayList<>() , salary = new ArrayList<>();
    EditText code_edit ;
    Snackbar bar ;
    /**
     * back_pressed is set once the dialog starts closing and makes the callbacks and snackbar
     * methods do nothing. show_pressed is true while a Show request is in flight.
     */
    boolean back_pressed = false, show_pressed = false;
    ArrayList<Date_Model> all_date;
    ArrayAdapter <String> period_adapter ;
    CustomSearchableSpinner searchable_employee_name,searchable_branch_name,
            searchable_period;
    ArrayList<Employee_Absence_Model> employee_absence= new ArrayList<>() ;
    ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance= new ArrayList<>() ;
    ArrayList<Employee_Delay_Discount_Model> employee_delay_discount= new ArrayList<>() ;
    ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure= new ArrayList<>() ;
    ArrayList<Payable_Salaries_Model> employee_payable_salaries = new ArrayList<>();

    ArrayAdapter<Employee_Data_Model> employee_adapter;
    ArrayAdapter<Branch_Data_Model> branch_adapter;

    /**
     * Only stores the activity and report name and prepares the Intent to ReportsScreen; no layout
     * exists until onCreate. This one Intent is reused for every launch, so each launch overwrites
     * the keys it puts, and keys put by an earlier launch stay on it.
     */
    public Employee_Movement_Dialogs(Activity activity,String report_name) {
        super(activity);
        this.c = activity;
        intent = new Intent(this.c , ReportsScreen.class);
        this.report_name = report_name;
    }

    /**
     * Reads the connection settings before the layout switch because the setup methods send web
     * requests with ip and db right away. A report name that matches no case builds no layout at
     * all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires the window feature before any content is set, and the setup methods
        // below call setContentView, so this call must stay ahead of the switch.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        shared = new Shared_Preference(c);
        // The custom font is loaded once and reused for the date fields, the code field and every
        // snackbar span.
        typeface = Typeface.createFromAsset(c.getAssets(), "font/dorrora.ttf");
        // The dialog registers itself as the callback target, so CallingWebService results come
        // back to the Pass... methods of this class.
        pass_data_interface = this ;
        calling_webservice = new CallingWebService(c, pass_data_interface);
        // ip, db and ArName from the stored user data are passed unchanged to every web request;
        // ArName is kept as DB_Lang.
        user = shared.getUserData();
        ip = user.get("ip");
        db = user.get("db");
        DB_Lang = user.get("ArName");
        // Keeps the soft keyboard hidden when the dialog opens, even though the layout has an
        // editable code field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        switch (report_name)
        {
            // These five reports share one layout. The title and the request sent on Show are
            // chosen later from report_name, which keeps its constructor value on this path.
            case "employee_absence": case "employee_vacation": case "discount_employee_delay":
                case "vacations_additional_balance_employee":
                case "attendance_disclosure":
                common_report = true;
                setEmployeeCommonDialog();
                break;

            // The movement setup then overwrites report_name with a transaction type, so the
            // constructor's name is not kept for this report.
            case "employee_move":
                employee_move_report = true;
                setEmployeeMoveDialog();
                break;

            case "employee_move_end":
                setEmployeeMoveEnd();
                break;

            case "new data":
                setNewData();
                break;
        }

        // One picker serves both the from and to fields and opens on the date current at creation
        // time. onClick sets flag so onDateSet knows which field to fill.
        datepickerdialog = new DatePickerDialog(this.c, this, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        myFormat = "yyyy-MM-dd";
        sdf = new SimpleDateFormat(myFormat, Locale.US);
    }

    /**
     * Shows a static layout with the entry animation. No data is loaded and no listeners are
     * attached.
     */
    private void setNewData()
    {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.new_data, null, false);
        CollapseCode collapse = new CollapseCode();
        collapse.setAnimation(view,900, 2);
        setContentView(view);
    }

    /**
     * Summarises employee_move: debit and credit are summed over all records, and the last entry
     * of balance is shown as the closing balance. It reads the first record for the name and the
     * last balance entry, so both lists must be non-empty when this runs.
     */
    private void setEmployeeMoveEnd()
    {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.employee_move_end, null, false);
        CollapseCode collapse = new CollapseCode();
        collapse.setAnimation(view,900, 2);
        setContentView(view);
        TextView employee_name_text = (TextView) view
                .findViewById(R.id.employee_name_text);
        TextView total_credit = (TextView) view
                .findViewById(R.id.total_credit_text);
        TextView total_debit = (TextView) view
                .findViewById(R.id.total_debit_text);
        TextView total_balance = (TextView) view
                .findViewById(R.id.total_balance_text);

        double all_debit = 0 ;
        double all_credit =  0 ;

        employee_name_text.setText(employee_move.get(0).getEmployeeName());

        // Example: debits 10 and 5 with credits 3 and 0 give totals of 15 and 3.
        for (int i =  0 ; i < employee_move.size() ; i++)
        {
            all_debit += employee_move.get(i).getDebit();
            all_credit += employee_move.get(i).getCredit();
        }

        // The #.### pattern keeps at most three decimals and drops trailing zeros, so 2.50 prints
        // as 2.5 and 1.23456 as 1.235.
        total_credit.setText(" " + " : " + new DecimalFormat("#.###")
                .format(all_credit));
        total_debit.setText("  " + " : " + new DecimalFormat("#.###")
                .format(all_debit));
        total_balance.setText(" " + " : " + new DecimalFormat("#.###")
                .format(balance.get(balance.size() - 1)));
    }

    /**
     * Builds the layout shared by the absence, vacation, delay-discount, additional-balance and
     * disclosure reports. The branch and period pickers start disabled, and the title doubles as a
     * refresh button through onClick. Loading starts with the date-range request at the end.
     */
    private void setEmployeeCommonDialog()
    {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.emp_mov_common_attendance_disclosure_dia, null, false);
        setContentView(view);
        // findViewById on the dialog finds these views only because setContentView has already
        // run.
        common_title = (TextView) findViewById(R.id.title) ;
        // The refresh icon on the title marks it as tappable; a tap calls Refresh_Retry.
        common_title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        common_title.setSelected(true);
        code_text = (TextView) findViewById(R.id.code_text);
        code_edit = (EditText) findViewById(R.id.code_edit);
        code_edit.addTextChangedListener(this);
        code_edit.clearFocus();
        progressbar = (ProgressBar) findViewById(R.id.progress_bar);
        employee_name_text = (TextView) findViewById(R.id.employee_name);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        to.setTypeface(typeface);
        from.setTypeface(typeface);
        close = (Button) findViewById(R.id.common_close);
        show = (Button) findViewById(R.id.common_show);

        show.setOnClickListener(this);
        close.setOnClickListener(this);
        code_edit.setTypeface(typeface);
        code_edit.clearFocus();
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);

        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        // Period and branch stay disabled until the date and branch replies arrive and enable the
        // rest of the chain.
        searchable_period.setEnabled(false);
        searchable_branch_name.setEnabled(false);

        common_title.setOnClickListener(this);
        // The period list comes from CollapseCode. onItemSelected maps position 0 to the whole
        // server range and passes every other label to CollapseCode.setPeriod.
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_period.setOnItemSelectedListener(this);
        // Only the title text differs between the five shared reports.
        switch (report_name)
        {
            case "employee_absence":
                common_title.setText(R.string.employee_absence);
                break;

            case "employee_vacation":
                common_title.setText(R.string.employee_vacation);
                break;

            case "vacations_additional_balance_employee":
                common_title.setText(R.string.vacations_additional);
                break;

            case "discount_employee_delay":
                common_title.setText(R.string.delay_discount);
                break;

            case "attendance_disclosure":
                common_title.setText(R.string.disclouser);
                break;
        }
        // Starts the chain: date range, then branches, then employees. Without a network the user
        // gets a retry bar, whose action runs the same chain again.
        if(new CollapseCode().isNetworkAvailable(c))
        {
            progressbar.setVisibility(View.VISIBLE);
            calling_webservice.getAlldate(ip,db);
        }
        else
            showRetrySnackBar("no_network");
    }

    /**
     * Builds the movement layout. It adds four type buttons (all, financial, non-financial,
     * payable salaries), and CollapseCode.setColor highlights whichever button it gets as its
     * first argument.
     */
    private void setEmployeeMoveDialog()
    {
        inflator = getLayoutInflater();
        view = inflator.inflate(R.layout.employee_move_dia, null, false);
        setContentView(view);
        searchable_employee_name = (CustomSearchableSpinner) findViewById(R.id.searchable_employee_name);
        searchable_branch_name = (CustomSearchableSpinner) findViewById(R.id.searchable_branch_name);
        searchable_period = (CustomSearchableSpinner) findViewById(R.id.searchable_period);
        searchable_period.setEnabled(false);
        searchable_employee_name.setSelected(true);
        searchable_branch_name.setSelected(true);
        searchable_period.setSelected(true);
        searchable_employee_name.setOnItemSelectedListener(this);
        searchable_branch_name.setOnItemSelectedListener(this);
        searchable_employee_name.setTitle(c.getString(R.string.employee_name));
        searchable_employee_name.setPositiveButton(c.getString(R.string.close));

        searchable_branch_name.setTitle(c.getString(R.string.branch_name));
        searchable_branch_name.setPositiveButton(c.getString(R.string.close));
        searchable_period.setTitle(c.getString(R.string.period));
        searchable_period.setPositiveButton(c.getString(R.string.close));
        searchable_period.setOnItemSelectedListener(this);
        code_edit = (EditText) findViewById(R.id.code_edit);
        code_edit.addTextChangedListener(this);
        code_edit.setTypeface(typeface);
        code_edit.clearFocus();
        progressbar = (ProgressBar) findViewById(R.id.progress_bar);
        period_adapter = new CollapseCode().InitializePeriodAdapter(c);
        searchable_period.setAdapter(period_adapter);
        searchable_period.setSelection(11);
        close = (Button) findViewById(R.id.employee_move_close);
        show = (Button) findViewById(R.id.employee_move_show);
        title = (TextView) findViewById(R.id.title);
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.refresh, 0, 0, 0);
        title.setOnClickListener(this);
        title.setSelected(true);
        payable_salary = (Button) findViewById(R.id.payable_salary);
        financial_transaction = (Button) findViewById(R.id.financial_transaction);
        nonfinancial_transaction = (Button) findViewById(R.id.nonfinancial_transaction);
        alldeal = (Button) findViewById(R.id.alldeal);
        from = (TextView) findViewById(R.id.from);
        to = (TextView) findViewById(R.id.to);
        from.setOnClickListener(this);
        to.setOnClickListener(this);
        close.setOnClickListener(this);
        show.setOnClickListener(this);
        alldeal.setOnClickListener(this);
        payable_salary.setOnClickListener(this);
        financial_transaction.setOnClickListener(this);
        duration = (TextView) findViewById(R.id.duration);
        nonfinancial_transaction.setOnClickListener(this);
        branch = (TextView) findViewById(R.id.branch);
        type = (TextView) findViewById(R.id.type);
        // Defaults to the all-dealing type, so report_name names a movement request before any
        // type button is tapped.
        new CollapseCode().setColor( alldeal, financial_transaction, nonfinancial_transaction, payable_salary);
        report_name = "employee_move_all_dealing";
        // The progress bar is shown before the network check. When offline, showRetrySnackBar
        // hides it again.
        progressbar.setVisibility(View.VISIBLE);
        if(new CollapseCode().isNetworkAvailable(c))
            calling_webservice.getAlldate(ip,db);
        else
            showRetrySnackBar("no_network");
    }

    /**
     * Any tap first dismisses a visible snackbar. The type buttons only change report_name and the
     * highlight; nothing is fetched until Show is pressed.
     */
    @Override
    public void onClick(View v)
    {
        dismiss_bar();
        switch (v.getId())
        {
            case R.id.common_close:
            case R.id.employee_move_close:
                closePressed();
                break;

            case R.id.alldeal:
                new CollapseCode().setColor(alldeal, financial_transaction, nonfinancial_transaction, payable_salary);
                report_name = "employee_move_all_dealing";
                break;

            // The first argument to setColor is the button shown as selected, and the other three
            // are shown as unselected.
            case R.id.financial_transaction:
                report_name = "employee_move_financial_dealing";
                new CollapseCode().setColor(financial_transaction, alldeal, nonfinancial_transaction, payable_salary);
                break;

            case R.id.nonfinancial_transaction:
                report_name = "employee_move_non_financial_dealing";
                new CollapseCode().setColor(nonfinancial_transaction, alldeal, financial_transaction, payable_salary);
                break;
            case R.id.payable_salary:
                report_name = "employee_move_payable_salaries";
                new CollapseCode().setColor(payable_salary, financial_transaction, nonfinancial_transaction, alldeal);
                break;

            // Locks every input while the request is in flight. The matching set...Response method
            // unlocks them when the result arrives, so any new request added here needs a handler
            // that does the same.
            case R.id.common_show:
                if (new CollapseCode().isNetworkAvailable(c))
                {
                    new CollapseCode().ButtonState(show, "disable");
                    show_pressed = true;
                    code_edit.setEnabled(false);
                    common_title.setEnabled(false);
                    searchable_period.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    progressbar.setVisibility(View.VISIBLE);
                    // The branch follows report_name, which still holds the constructor's report
                    // name in the shared layout. The date-range requests send the from and to text
                    // exactly as shown in the fields.
                    switch (report_name)
                    {
                        case "attendance_disclosure":
                            calling_webservice.getEmployeeAttendanceDisclosureData(ip,db,DB_Lang, employee_id,
                                    from.getText().toString(), to.getText().toString(),1 );
                            break;
                        case "discount_employee_delay":
                            calling_webservice.getEmployeeDelayDiscount(ip,db,DB_Lang, employee_id,
                                    from.getText().toString(), to.getText().toString(),1 );
                            break;
                        case "employee_absence":
                              calling_webservice.getEmployeeAbsenceMove(ip,db,DB_Lang, employee_id,
                                    from.getText().toString(), to.getText().toString(),1 );
                              break;
                        case "employee_vacation":
                            // no request is sent for this report
                        break;
                        case "vacations_additional_balance_employee":
                            // The additional-balance request takes only the employee, with no date
                            // range.
                            calling_webservice.getEmployeeVacationAdditionalBalance(ip,db,DB_Lang, employee_id);
                            break;
                    }
                } else
                    showOkSnackBar("no_network");
                break;

            // Uses the same locking as the shared Show and also makes the four type buttons
            // unclickable, so the type cannot change while a request runs.
            case R.id.employee_move_show:
                if (new CollapseCode().isNetworkAvailable(c))
                {
                    new CollapseCode().ButtonState(show, "disable");
                    new CollapseCode().setClickable(false, alldeal, financial_transaction, nonfinancial_transaction, payable_salary);
                    show_pressed = true;
                    code_edit.setEnabled(false);
                    title.setEnabled(false);
                    searchable_period.setEnabled(false);
                    searchable_employee_name.setEnabled(false);
                    searchable_branch_name.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                    // A new empty list is set so that running totals from an earlier salary
                    // request are not carried into this one.
                    salary = new ArrayList<>();
                    salary.clear();
                    progressbar.setVisibility(View.VISIBLE);
                    // The all and financial types need the opening balance first, and
                    // setEmployeePreviousBalanceResponse sends the movement request once it
                    // arrives. Payable salaries use their own request, which also takes branch_id.
                    // The non-financial type goes straight to the movement request.
                    if (report_name.equals("employee_move_all_dealing") || report_name.equals("employee_move_financial_dealing"))
                        calling_webservice.getEmployeePreviousBalance(ip, db, employee_id, from.getText().toString(), report_name);
                    else if (report_name.equals("employee_move_payable_salaries"))
                        calling_webservice.getEmployeePayableSalaries(ip, db, branch_id, employee_id,
                                from.getText().toString(), to.getText().toString(), 1, DB_Lang);
                    else
                        calling_webservice.getEmployeeMovementReportsData(ip, db, employee_id, from.getText().toString()
                                , to.getText().toString(), DB_Lang, 1, report_name);

                } else
                    showOkSnackBar("no_network");
                break;

            // show() returns at once, so flag is set before the user can pick a date and onDateSet
            // writes the right field. The bar owned by CollapseCode is dismissed separately from
            // this dialog's own bar.
            case R.id.from:
                datepickerdialog.show();
                flag = 0;
                if (collapse.bar != null && collapse.bar.isShown()) collapse.bar.dismiss();
                break;

            case R.id.to:
                datepickerdialog.show();
                flag = 1;
                if (collapse.bar != null && collapse.bar.isShown()) collapse.bar.dismiss();
                break;

            // Tapping the title reloads dates, branches and employees from scratch.
            case R.id.title:
                Refresh_Retry();
                break;
        }
    }

    /**
     * Writes the picked date as yyyy-MM-dd into from when flag is 0, otherwise into to.
     * monthOfYear is zero-based, so month index 2 and day 5 give text ending in -03-05.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth)
    {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (flag == 0)
            from.setText(sdf.format(myCalendar.getTime()));
        else
            to.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Dispatches by which spinner fired: an employee choice syncs the code field, a branch choice
     * reloads employees, and a period choice fills from and to.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapter, View v, int position,
                               long id) {
        spinner = (Spinner) adapter;
        if (spinner.getId() == R.id.searchable_employee_name) {
            dismiss_bar();
            // employee_id is updated even for the last position, which this class treats as "no
            // employee": choosing it disables Show.
            employee_id = employee_data.get(position).getId();
            if (position == employee_data.size() - 1) {
                new CollapseCode().ButtonState(show, "disable");
            } else {

                // When the field already holds a code, it is rewritten only if it differs from the
                // chosen employee's number. Rewriting fires afterTextChanged, which selects the
                // matching position again, so this check ends the round trip. Example: field 7,
                // choose number 12, the field becomes 12 and the watcher reselects the same entry.
                if (!code_edit.getText().toString().equals("")) {
                    if (((int) (Double.parseDouble(code_edit.getText().toString()))) != employee_data
                            .get(position).getNum()) {
                        code_edit.setText("" + employee_data.get(position).getNum());
                        code_edit.setSelection(code_edit.getText().length());
                    }
                } else if (!employee_data.get(position).getArName().equals("")) {
                    code_edit.setText("" + employee_data.get(position).getNum());
                    code_edit.setSelection(code_edit.getText().length());
                    employee_name = employee_data.get(position).getArName();
                }
            }
            // Keeps the cursor after the last digit whichever branch ran.
            code_edit.setSelection(code_edit.getText().length());
        } else if (spinner.getId() == R.id.searchable_branch_name) {
            dismiss_bar();
            // Loading a branch's employees locks all inputs. PassEmployeeData unlocks the spinners
            // and code field, and setEmployeeDataResponse decides about the rest.
            if (new CollapseCode().isNetworkAvailable(c)) {
                new CollapseCode().ButtonState(show, "disable");
                searchable_branch_name.setEnabled(false);
                searchable_employee_name.setEnabled(false);
                code_edit.setEnabled(false);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                // branch_name is kept for the extras sent to ReportsScreen, and branch_id is also
                // sent with the payable-salary request.
                branch_id = branch_data.get(position).getId();
                branch_name = branch_data.get(position).getName();
                progressbar.setVisibility(View.VISIBLE);
                calling_webservice.getEmployeeData(ip, db, DB_Lang, branch_id);
            } else
                showRetrySnackBar("no_network");

        } else if (spinner.getId() == R.id.searchable_period) {
            // Position 0 restores the full range stored by setAllDateResponse. Any other label
            // becomes from and to dates through CollapseCode.setPeriod.
            String sent_value = adapter.getItemAtPosition(position).toString();
            if (position != 0)
                setPeriod(sent_value);
            else {
                from.setText(min_dt);
                to.setText(max_dt);
            }
        }
    }

    /**
     * Thin wrapper: CollapseCode.setPeriod writes the from and to fields for the given period
     * label.
     */
    private void setPeriod(String value) {
        new CollapseCode().setPeriod(value, c, from, to);
    }

    /**
     * Reacts only to edits of the code field, and only after a non-empty employee list has loaded
     * successfully. Before that employee_state is failed or the list is empty, and typing changes
     * nothing.
     */
    @Override
    public void afterTextChanged(Editable e) {

        if (e == code_edit.getEditableText()) {
            dismiss_bar();
            if (!employee_state.equals("failed") && !employee_state.equals("unsuccess") && employee_data.size() != 0) {
                setAfterCodeChanged(show);
            }
        }
    }

    /**
     * Maps the typed code to a spinner position. The text is parsed as a double and truncated, so
     * 12.9 matches number 12. The loop has no break, so with duplicate numbers the last match
     * wins. No match or an empty field leaves the last position selected, which disables Show.
     * Example: numbers 3 and 7 before the last entry, code 7 selects position 1 and enables Show.
     */
    private void setAfterCodeChanged(Button show) {
        selection = employee_data.size() - 1;
        if (code_edit.getText().toString().equals("")) {
            searchable_employee_name.setSelection(selection);
            new CollapseCode().ButtonState(show, "disable");
        } else {
            // Show is enabled before the search and disabled again below when no number matched.
            new CollapseCode().ButtonState(show, "enable");
            code_edit_value = (int) (Double.parseDouble(code_edit.getText()
                    .toString()));
            for (int i = 0; i < employee_data.size(); i++) {
                if (employee_data.get(i).getNum() == code_edit_value) {
                    selection = i;
                }
            }
        }
        searchable_employee_name.setSelection(selection);
        if (selection == employee_data.size() - 1) {
            searchable_employee_name.setSelection(selection);
            new CollapseCode().ButtonState(show, "disable");
        } else
            new CollapseCode().ButtonState(show, "enable");


    }

    /**
     * Handles the movement result for the all, financial and non-financial types. It unlocks the
     * inputs first. Then a failed status shows an error bar, an empty list shows a no-data bar,
     * and otherwise ReportsScreen opens with the records and the request values.
     */
    void setEmployeeMoveResponse() {
        if (!back_pressed)
        {
            show_pressed = false;
            new CollapseCode().ButtonState(show, "enable");
            code_edit.setEnabled(true);
            new CollapseCode().setClickable(true, alldeal, financial_transaction, nonfinancial_transaction, payable_salary);
            title.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed"))
                showOkSnackBar("failed");
            else {
                if (employee_move.size() != 0) {
                    intent.putExtra("report_name", report_name);
                    intent.putExtra("employee_move_data", employee_move);
                    intent.putExtra("ip", ip);
                    intent.putExtra("db", db);
                    // The code is parsed again from the field and truncated to an int, the same
                    // way setAfterCodeChanged matched it.
                    intent.putExtra("code", (int) (Double.parseDouble(code_edit.getText().toString())));
                    intent.putExtra("employee_id", employee_id);
                    intent.putExtra("from", from.getText().toString());
                    intent.putExtra("to", to.getText().toString());
                    intent.putExtra("branch_name", branch_name);
                    // previous_balance is set by setEmployeePreviousBalanceResponse, which runs
                    // for the all and financial types.
                    intent.putExtra("previous_balance", previous_balance);
                    c.startActivity(intent);
                } else
                    showOkSnackBar("no_data");
            }
        }
    }

    /**
     * CollapseCode fills the branch spinner and returns its adapter. This method then handles the
     * two outcomes that leave no usable branch: failure or an empty list. Both clear and disable
     * the employee side and set employee_state to failed, so the code watcher stays idle.
     */
    private void setbranchDataResponce(Spinner spinner)
    {
        if (!back_pressed)
        {
            branch_adapter = new CollapseCode().setbranchDataResponce(spinner, state, view, show, c, branch_data);
            if (state.equals("unsuccess") || state.equals("failed"))
            {
                progressbar.setVisibility(View.GONE);
                employee_state = "failed";
                code_edit.setText("");
                code_edit.setEnabled(false);
                searchable_employee_name.setAdapter(null);
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                to.setEnabled(false);
                // A failure offers a retry that restarts from the date request, while an empty
                // list below only offers OK.
                showRetrySnackBar("failed");
            } else {
                if (branch_data.size() == 0) {
                    progressbar.setVisibility(View.GONE);
                    employee_state = "failed";
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    showOkSnackBar("no_branch");
                    searchable_employee_name.setAdapter(null);
                    searchable_period.setEnabled(false);
                    from.setEnabled(false);
                    to.setEnabled(false);
                }
            }
        }
    }

    /**
     * Checks employee_state rather than state because employee results are tracked separately.
     * Only a successful, non-empty list enables the code field, the dates, the period and Show.
     */
    private void setEmployeeDataResponse(Spinner spinner)
    {
        if (!back_pressed)
        {
            progressbar.setVisibility(View.GONE);
            employee_adapter = new CollapseCode().setEmployeeDataResponse(spinner, employee_state, view, show, c, employee_data);
            if (employee_state.equals("unsuccess") || employee_state.equals("failed"))
            {
                code_edit.setEnabled(false);
                code_edit.setText("");
                searchable_period.setEnabled(false);
                from.setEnabled(false);
                showRetrySnackBar("failed");
                to.setEnabled(false);
            } else {
                if (employee_data.size() == 0) {
                    code_edit.setText("");
                    code_edit.setEnabled(false);
                    showOkSnackBar("no_employee");
                } else
                {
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
     * Absence result handler. It unlocks the shared layout's inputs, then shows a bar or opens
     * ReportsScreen. Unlike the other shared handlers, it also passes branch_id.
     */
    private void setEmployeeAbsenceResponse()
    {
        if (!back_pressed)
        {
            show_pressed = false;
            new CollapseCode().ButtonState(show, "enable");
            code_edit.setEnabled(true);
            common_title.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed"))
                showOkSnackBar("failed");
            else {
                if (employee_absence.size() != 0) {
                    intent.putExtra("report_name", report_name);
                    intent.putExtra("employee_absence_data", employee_absence);
                    intent.putExtra("ip", ip);
                    intent.putExtra("db", db);
                    intent.putExtra("code", (int) (Double.parseDouble(code_edit.getText().toString())));
                    intent.putExtra("employee_id", employee_id);
                    intent.putExtra("from", from.getText().toString());
                    intent.putExtra("to", to.getText().toString());
                    intent.putExtra("branch_name", branch_name);
                    intent.putExtra("branch_id", branch_id);
                    c.startActivity(intent);
                } else
                    showOkSnackBar("no_data");
            }
        }
    }

    /**
     * Additional vacation balance handler, following the same steps as the absence one. Its
     * records travel under the key employee_vacation_additional_balance.
     */
    private void setEmployeeAbsenceVacationBalanceResponse()
    {
        if (!back_pressed)
        {
            show_pressed = false;
            code_edit.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            common_title.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed"))
                showOkSnackBar("failed");
            else {
                if (employee_vacation_additional_balance.size() != 0) {
                    intent.putExtra("report_name", report_name);
                    intent.putExtra("employee_vacation_additional_balance", employee_vacation_additional_balance);
                    intent.putExtra("ip", ip);
                    intent.putExtra("db", db);
                    intent.putExtra("code", (int) (Double.parseDouble(code_edit.getText().toString())));
                    intent.putExtra("employee_id", employee_id);
                    intent.putExtra("from", from.getText().toString());
                    intent.putExtra("to", to.getText().toString());
                    intent.putExtra("branch_name", branch_name);
                    c.startActivity(intent);
                } else
                    showOkSnackBar("no_data");
            }
        }
    }

    /**
     * Delay-discount handler. The records go under a key equal to report_name, so the receiving
     * screen reads them with the report's own name.
     */
    private void setEmployeeDelayDiscountResponse()
    {
        if (!back_pressed)
        {
            show_pressed = false;
            code_edit.setEnabled(true);
            common_title.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed"))
                showOkSnackBar("failed");
            else {
                if (employee_delay_discount.size() != 0) {
                    intent.putExtra("report_name", report_name);
                    // The key here is report_name itself, which on this path is
                    // discount_employee_delay.
                    intent.putExtra(report_name, employee_delay_discount);
                    intent.putExtra("ip", ip);
                    intent.putExtra("db", db);
                    intent.putExtra("code", (int) (Double.parseDouble(code_edit.getText().toString())));
                    intent.putExtra("employee_id", employee_id);
                    intent.putExtra("from", from.getText().toString());
                    intent.putExtra("to", to.getText().toString());
                    intent.putExtra("branch_name", branch_name);
                    c.startActivity(intent);
                } else
                    showOkSnackBar("no_data");
            }
        }
    }

    /**
     * Disclosure handler. Beside the records, which are keyed by report_name, it sends days_names
     * with the weekday of each record's date.
     */
    private void setEmployeeAttendanceDisclosureResponse()
    {
        if (!back_pressed)
        {
            show_pressed = false;
            code_edit.setEnabled(true);
            new CollapseCode().ButtonState(show, "enable");
            common_title.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            searchable_period.setEnabled(true);
            searchable_employee_name.setEnabled(true);
            to.setEnabled(true);
            from.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed"))
                showOkSnackBar("failed");
            else {
                if (employee_attendance_disclosure.size() != 0) {
                    intent.putExtra("report_name", report_name);
                    intent.putExtra(report_name, employee_attendance_disclosure);
                    intent.putExtra("ip", ip);
                    intent.putExtra("db", db);
                    intent.putExtra("code", (int) (Double.parseDouble(code_edit.getText().toString())));
                    intent.putExtra("employee_id", employee_id);
                    intent.putExtra("from", from.getText().toString());
                    intent.putExtra("to", to.getText().toString());
                    intent.putExtra("branch_name", branch_name);
                    // one day name per record, in the same order
                    days_names.clear();
                    for (int i = 0 ; i < employee_attendance_disclosure.size() ; i++)
                    {
                        try
                        {
                            // Only the first 10 characters of each dt are parsed, the yyyy-MM-dd
                            // part, with the same US-locale sdf used for the date fields.
                            date1 = sdf.parse(((employee_attendance_disclosure.get(i).getDt()).
                                    substring(0,10)).trim());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // EEEE gives the full weekday name. This formatter uses the device's
                        // default locale, unlike sdf, so the names follow the device language.
                        String dayOfTheWeek = new SimpleDateFormat("EEEE").format(date1);
                        days_names.add(dayOfTheWeek);
                    }
                    // days_names is cleared before the loop, so it holds exactly one name per
                    // record at the matching index.
                    intent.putExtra("days_names", days_names);
                    c.startActivity(intent);
                } else
                    showOkSnackBar("no_data");
            }
        }
    }

    /**
     * Branch callback: stores the list and status and lets setbranchDataResponce update the branch
     * spinner.
     */
    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> all_branch,
                               String state) {
        if (!back_pressed) {
            branch_data = all_branch;
            this.state = state;
            setbranchDataResponce(searchable_branch_name);
        }
    }

    /**
     * Date-range callback, the first reply in the loading chain.
     */
    @Override
    public void passDate(ArrayList<Date_Model> date, String state) {
        if (!back_pressed) {
            all_date = date;
            this.state = state;
            setAllDateResponse();
        }
    }

    /**
     * On success it reads the bounds from the first record, or uses a fixed fallback range if
     * either bound is null, and then requests the branch list. Any other status shows a retry bar
     * with state as the reason.
     */
    private void setAllDateResponse() {
        if (!back_pressed) {
            if (state.equals("success")) {
                if (all_date.get(0).getMax_dt() == null || all_date.get(0).getMin_dt() == null) {
                    min_dt = "2008-01-01";
                    max_dt = "2028-12-31";
                } else {
                    // Keeps only the leading yyyy-MM-dd part, so a 19-character date-time string
                    // becomes its 10-character date.
                    min_dt = (all_date.get(0).getMin_dt().substring(0,10)).trim();
                    max_dt = (all_date.get(0).getMax_dt().substring(0,10)).trim();
                }
                if (new CollapseCode().isNetworkAvailable(c))
                    calling_webservice.getBranchName(ip, db);
            } else {
                progressbar.setVisibility(View.GONE);
                showRetrySnackBar(state);
            }
        }
    }

    /**
     * Employee callback. It unlocks the spinners and code field first, then
     * setEmployeeDataResponse decides whether they stay usable.
     */
    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee,
                                 String state) {
        if (!back_pressed) {
            searchable_employee_name.setEnabled(true);
            searchable_branch_name.setEnabled(true);
            code_edit.setEnabled(true);
            progressbar.setVisibility(View.GONE);
            employee_data = employee;
            this.employee_state = state;
            setEmployeeDataResponse(searchable_employee_name);
        }
    }

    /**
     * Previous-balance callback, the first of two replies for the all and financial movement
     * types.
     */
    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> employee_previous_balance_models, String state) {
        if (!back_pressed) {
            employee_previous_balance = employee_previous_balance_models;
            this.state = state;
            setEmployeePreviousBalanceResponse();
        }
    }
    /**
     * On failure it unlocks everything and reports. Otherwise it takes the first record's balance
     * and sends the movement request, whose result reaches PassEmployeeMoveData. The inputs stay
     * locked across both requests.
     */
    private void setEmployeePreviousBalanceResponse() {
        if (!back_pressed) {
            if (state.equals("unsuccess") || state.equals("failed")) {
                show_pressed = false;
                code_edit.setEnabled(true);
                new CollapseCode().ButtonState(show, "enable");
                new CollapseCode().setClickable(true, alldeal, financial_transaction, nonfinancial_transaction, payable_salary);
                title.setEnabled(true);
                searchable_branch_name.setEnabled(true);
                searchable_period.setEnabled(true);
                searchable_employee_name.setEnabled(true);
                to.setEnabled(true);
                from.setEnabled(true);
                showOkSnackBar("failed");
                progressbar.setVisibility(View.GONE);
            } else
            {
                if (employee_previous_balance.size() == 0) {
                    // A missing balance is stored as a single 0.0 record, so previous_balance is
                    // 0.0 and the report starts from zero.
                    employee_previous_balance.add(new Employee_Previous_Balance_Model(0.0));
                    previous_balance = employee_previous_balance.get(0).getPrevious_balance();
                    calling_webservice.getEmployeeMovementReportsData(ip, db, employee_id, from.getText().toString(),
                            to.getText().toString(), DB_Lang, 1, report_name);
                } else {
                    previous_balance = employee_previous_balance.get(0).getPrevious_balance();
                    calling_webservice.getEmployeeMovementReportsData(ip, db, employee_id, from.getText().toString(),
                            to.getText().toString(), DB_Lang, 1, report_name);
                }
            }
        }
    }

    /**
     * Movement callback for every movement type except payable salaries.
     */
    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move, String state) {
        if (!back_pressed) {
            progressbar.setVisibility(View.GONE);
            this.employee_move = employee_move;
            this.state = state;
            setEmployeeMoveResponse();
        }
    }

    /**
     * Absence callback; it hides the progress bar before handing off.
     */
    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence, String state) {
        if (!back_pressed) {
            progressbar.setVisibility(View.GONE);
            this.employee_absence = employee_absence;
            this.state = state;
            setEmployeeAbsenceResponse();
        }
    }
      /**
       * Additional vacation balance callback; it follows the same pattern as the absence callback.
       */
      @Override
        public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance, String state) {
            if (!back_pressed) {
                progressbar.setVisibility(View.GONE);
                this.employee_vacation_additional_balance = employee_vacation_additional_balance;
                this.state = state;
                setEmployeeAbsenceVacationBalanceResponse();
            }
        }

        /**
         * Delay-discount callback. Here the handler, not the callback, hides the progress bar.
         */
        @Override
        public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> employee_delay_discount, String state) {
            if (!back_pressed) {

                this.employee_delay_discount = employee_delay_discount;
                this.state = state;
                setEmployeeDelayDiscountResponse();
            }
        }

        /**
         * Disclosure callback. Its handler also hides the progress bar and builds the weekday
         * list.
         */
        @Override
        public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure, String state) {
            if (!back_pressed) {
                this.employee_attendance_disclosure = employee_attendance_disclosure;
                this.state = state;
                setEmployeeAttendanceDisclosureResponse();
            }
        }

        /**
         * Payable-salary callback for the movement dialog's fourth type.
         */
        @Override
        public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> employee_payable_salaries, String state) {
            if (!back_pressed) {
                this.employee_payable_salaries = employee_payable_salaries;
                this.state = state;
                setEmployeePayableSalariesResponse();
            }
        }

        /**
         * Payable-salary handler. It builds running net totals into salary, aligned by index with
         * the records, and sends both lists to ReportsScreen along with branch_id.
         */
        private void setEmployeePayableSalariesResponse()
        {
            if (!back_pressed)
            {
                show_pressed = false;
                code_edit.setEnabled(true);
                title.setEnabled(true);
                new CollapseCode().setClickable(true, alldeal, financial_transaction, nonfinancial_transaction, payable_salary);
                new CollapseCode().ButtonState(show, "enable");
                searchable_branch_name.setEnabled(true);
                searchable_period.setEnabled(true);
                searchable_employee_name.setEnabled(true);
                to.setEnabled(true);
                from.setEnabled(true);
                progressbar.setVisibility(View.GONE);
                if (state.equals("unsuccess") || state.equals("failed"))
                    showOkSnackBar("failed");
                else {
                    if (employee_payable_salaries.size() != 0) {
                        // running total of addition minus deduction
                        for (int i = 0 ; i < employee_payable_salaries.size() ; i++)
                        {
                            // Example: additions 100 and 50 with deductions 20 and 10 give 80,
                            // then 50 − 10 + 80 = 120.
                            if (i == 0)
                                salary.add(employee_payable_salaries.get(i).getAddition() - employee_payable_salaries.get(i).getDeduction());
                            else
                                salary.add(employee_payable_salaries.get(i).getAddition() - employee_payable_salaries.get(i).getDeduction() + salary.get(i - 1));
                        }
                        intent.putExtra("report_name", report_name);
                        intent.putExtra(report_name, employee_payable_salaries);
                        intent.putExtra("salary", salary);
                        intent.putExtra("ip", ip);
                        intent.putExtra("db", db);
                        intent.putExtra("code", (int) (Double.parseDouble(code_edit.getText().toString())));
                        intent.putExtra("employee_id", employee_id);
                        intent.putExtra("from", from.getText().toString());
                        intent.putExtra("to", to.getText().toString());
                        intent.putExtra("branch_name", branch_name);
                        intent.putExtra("branch_id", branch_id);
                        c.startActivity(intent);
                    } else
                        showOkSnackBar("no_data");
                }
            }
        }

    /**
     * The close buttons go through the same path as the back key, so pending requests are
     * cancelled and late callbacks ignored.
     */
    public void closePressed() {
        onBackPressed();
    }

    /**
     * Shows an indefinite snackbar whose action dismisses it and calls Refresh_Retry. The reason
     * failed, unsuccess or no_network picks the text and colors.
     */
    public void showRetrySnackBar(String reason)
    {
        if (!back_pressed)
        {
            progressbar.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);
            if (reason.equals("failed") || reason.equals("unsuccess")) {
                bar_text = new SpannableString(c.getString(R.string.failed));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            } else if (reason.equals("no_network")) {
                bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                bar_button = new SpannableString(c.getString(R.string.retry));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));
            }
            // The custom-font span covers the whole text and the whole button label.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            bar.dismiss();
                            Refresh_Retry();
                        }
                    }
            );
            bar.setText(bar_text);
            bar.show();
        }

    }

    /**
     * Like the retry bar, but its action only dismisses it. The reason picks the message and
     * colors, and no_data has its own background color.
     */
    public void showOkSnackBar(String reason) {
        if (!back_pressed)
        {
            progressbar.setVisibility(View.GONE);
            bar = Snackbar.make(view, bar_text,
                    Snackbar.LENGTH_INDEFINITE);
            if (reason.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else if (reason.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else if (reason.equals("no_network")) {
                bar_text = new SpannableString(c.getString(R.string.no_netwrok));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.setActionTextColor(c.getResources().getColor(R.color.snack_text_color));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack_back));

            } else if (reason.equals("no_branch")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_branch));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else if (reason.equals("no_employee")) {
                bar_text = new SpannableString(c.getResources().getString(
                        R.string.no_employee));
                bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                bar.setActionTextColor(c.getResources().getColor(R.color.Source));
                bar_button = new SpannableString(c.getString(R.string.ok));
                bar.getView().setBackgroundColor(ContextCompat.getColor(c, R.color.snack));

            } else if (reason.equals("no_data")) {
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
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setAction(bar_button,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bar.dismiss();
                        }
                    }
            );
            bar.setText(bar_text);
            bar.show();
        }
    }

    /**
     * Marks the dialog as closing before anything else, so callbacks that arrive meanwhile are
     * ignored. It then cancels every pending call held in CallingWebService's static fields,
     * checking each one for null first.
     */
    @Override
    public void onBackPressed()
    {
        back_pressed = true ;

        if (CallingWebService.date_returnCall != null)
            CallingWebService.date_returnCall.cancel();
        if (CallingWebService.call_branch != null)
            CallingWebService.call_branch.cancel();
        if (CallingWebService.call_employee_data != null)
            CallingWebService.call_employee_data.cancel();

        if (CallingWebService.call_previous_balance != null)
            CallingWebService.call_previous_balance.cancel();
        if (CallingWebService.call_employee_move_report != null)
            CallingWebService.call_employee_move_report.cancel();
        if (CallingWebService.call_payable_salaries != null)
            CallingWebService.call_payable_salaries.cancel();

        if (CallingWebService.call_emp_vacation_addition_balance != null)
            CallingWebService.call_emp_vacation_addition_balance.cancel();
        if (CallingWebService.call_emp_delay_discount != null)
            CallingWebService.call_emp_delay_discount.cancel();
        if (CallingWebService.call_emp_absence != null)
            CallingWebService.call_emp_absence.cancel();
        if (CallingWebService.call_emp_attendance_disclosure != null)
            CallingWebService.call_emp_attendance_disclosure.cancel();


        // Starts the exit animation and posts cancel 200 ms later, so the animation begins before
        // the dialog goes away.
        CollapseCode collapse = new CollapseCode();
        collapse.setAnimation(view,600,0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, 200);
    }

    /**
     * Restarts the loading chain from the date request. It locks the inputs and clears both
     * spinners so stale branches and employees cannot be picked while the new lists load.
     */
    void Refresh_Retry() {
        dismiss_bar();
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
            progressbar.setVisibility(View.VISIBLE);
            calling_webservice.getAlldate(ip, db);
        } else
            showRetrySnackBar("no_network");
    }

    /**
     * Hides this dialog's own snackbar if it is visible; the bar owned by CollapseCode is handled
     * by the date fields.
     */
    void dismiss_bar() {
        if (bar != null && bar.isShown()) bar.dismiss();
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {}

    /**
     * Nothing happens when a spinner loses its selection.
     */
    public void onNothingSelected(AdapterView<?> adapter)
    {}

    /**
     * Empty override; this dialog provides no keyboard shortcuts.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The remaining PassDataInterface callbacks belong to other screens. This dialog sends none of
     * the matching requests, so each body is empty.
     */
    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_data, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> login_data, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> categories, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics, ArrayList<Male_Female_Model> genders, ArrayList<Average_Staff_Age_Model> average_staff_age, ArrayList<New_Appointment_Rate_Model> new_appointment_rate, ArrayList<Employee_Period_Service_in_Company_Model> period_Service_in_Company, ArrayList<Employee_Nationality_Model> employee_nationality, ArrayList<Company_Departments_Model> company_departments, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> category_manufucator_price, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_production_data, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employee_documents, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary, String state) {

    }

    /**
     * Not used by this dialog; appointments are not among its reports.
     */
    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additonal_days_hours_attention, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_type, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movement, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_years, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate, ArrayList<Most_Employees_Absence_Model> most_employees_absence, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate, ArrayList<Most_Employees_Delayed_Model> most_employees_delay, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_model, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_employee_production, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> totaL_category_production, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacation_balance, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement, String state) {

    }

    /**
     * Advances movement is not requested from this dialog.
     */
    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advances_movement, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installments, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> EmployeeDoc_data, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_data, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_Installments_covenant_models, String state) {

    }

    /**
     * This dialog receives its payable salaries through PassEmployeePayableSalaries, so this
     * company-structure variant stays empty.
     */
    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_model, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> category_production_model, String state) {

    }
}
