/*
 * Shows one employee report chosen by the "layout_name" argument. It starts from a first page of
 * rows passed in the arguments, then fetches the remaining pages one after another through
 * CallingWebService. Each request is answered through one of the Pass callbacks, which stores the
 * page and the reply state and hands both to setResponse. setResponse appends the rows and extends
 * the running balance, running salary or weekday-name list kept index-aligned with them, then
 * requests the next page until a short or empty page arrives. A missing connection or a failed
 * reply stops the chain and shows an indefinite snackbar whose retry button requests a page again;
 * the vacation-balance report shows a single record and never pages.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.adapters.EmployeeMovementAdapter;
import com.dorrora.dorrora_hr.adapters.EndlessRecyclerViewScrollListener;
import com.dorrora.dorrora_hr.dorrora_interface.OnBottomReachedListener;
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
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Registers itself as the CallingWebService callback, as the adapter's bottom-reached listener and
 * as the click listener of the collapse arrow.
 */
public class EmployeeMovementActualReports extends Fragment implements PassDataInterface , OnBottomReachedListener , View.OnClickListener {
    View view;
    EmployeeMovementAdapter adapter;
    RecyclerView recycler_view;
    LinearLayoutManager layout;
    /**
     * The first page comes in the arguments, so the first request made through getRest asks for
     * page 2.
     */
    int page=1;
    /**
     * data_loaded turns true once a page holds fewer than 15 rows or is empty; it then stops the
     * request chain and allows the end-of-list bar. connection_failed is true while the retry
     * snackbar is up, and show_end lets the end bar appear once. At most one report flag is set in
     * onCreateView, and it chooses both the request in callPage and the per-row work in
     * setResponse.
     */
    boolean show_end=true,data_loaded,connection_failed,employee_move_report,payable_salaries_report,
            attendance_disclosure_report,absence_report,delay_discount_report;
    String report_name, ip, db ,from,to;
    int branch_id,code;
    double employee_id,previous_balance;
    /**
     * Reply state of the latest page: "success" lets getRest move on to the next page, while
     * "unsuccess" or "failed" make setResponse fall back to the retry snackbar without advancing
     * page.
     */
    String state = "success";
    String branch_name;
    Typeface typeface;
    ViewGroup container;
    PassDataInterface myinterface;
    OnBottomReachedListener onbottomreached;
    SpannableString bar_text,bar_button;
    String DB_Lang;
    CallingWebService calling_web_service;
    ArrayList<Employee_Movement_Model> employee_move = new ArrayList<>();
    /**
     * The Temp_ lists hold the page most recently delivered by a Pass callback; the lists without
     * the prefix hold every row loaded so far and are the ones handed to the adapter.
     */
    ArrayList<Employee_Movement_Model> Temp_employee_move = new ArrayList<>();
    /**
     * balance.get(i) is the running balance after employee_move row i, so the two lists must grow
     * together.
     */
    ArrayList<Double> balance = new ArrayList<>();
    ArrayList<Payable_Salaries_Model> payable_salaries = new ArrayList<>();
    ArrayList<Payable_Salaries_Model> Temp_payable_salaries = new ArrayList<>();
    /**
     * salary.get(i) belongs to payable_salaries row i: the first page's values come from the
     * arguments and later ones from addSalary.
     */
    ArrayList<Double> salary = new ArrayList<>();
    ArrayList<Employee_Attendance_Disclosure_Model> attendance_disclosure = new ArrayList<>();
    ArrayList<Employee_Attendance_Disclosure_Model> Temp_attendance_disclosure = new ArrayList<>();
    /**
     * days_names.get(i) is the weekday of attendance_disclosure row i; its first page comes from
     * the arguments and later entries from addDayName.
     */
    ArrayList<String> days_names = new ArrayList<>();
    ArrayList<Employee_Absence_Model> employee_absence = new ArrayList<>();
    ArrayList<Employee_Absence_Model> Temp_employee_absence = new ArrayList<>();
    ArrayList<Employee_Delay_Discount_Model> delay_discount = new ArrayList<>();
    ArrayList<Employee_Delay_Discount_Model> Temp_delay_discount = new ArrayList<>();
    ArrayList<Employee_Vacation_Additional_Balance_Model> vacation_additional_balance = new ArrayList<>();
    HorizontalScrollView hsv;
    ImageView collapse;
    LinearLayout dorrora_include;
    ProgressBar progress_bar;
    TextView title,from_period_text,to_period_text,branch_name_text,employee_num_text,employee_name_text,
            previous_balance_text,current_balance_text,regular_vacations,casual_vacations,hours_delay,extra_hours,extra_days;
    Shared_Preference shared;
    HashMap<String, String> user;
    Snackbar bar;
    LinearLayout linearLayout;
    /**
     * Base length of the header animations; setListReport runs some views 300 or 800 shorter than
     * this.
     */
    final int objectAnimation_duration_ms = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"font/dorrora.ttf");
        this.container = container;
        shared = new Shared_Preference(getActivity());
        user = shared.getUserData();
        // The stored "ArName" value is sent as the language argument of every page request in
        // callPage.
        DB_Lang=user.get("ArName");
        linearLayout = getActivity().findViewById(R.id.actual_report_container);
        // Both point at this fragment: myinterface goes to CallingWebService and onbottomreached
        // to each adapter.
        myinterface = this;
        onbottomreached = this;
        calling_web_service=new CallingWebService(getActivity(), myinterface);
        if (args != null) {
            report_name = args.getString("layout_name");
            ip=args.getString("ip");
            db=args.getString("db");
            from=args.getString("from");
            to=args.getString("to");
            branch_id=args.getInt("branch_id");
            employee_id=args.getDouble("employee_id");
            code=args.getInt("code");
            branch_name=args.getString("branch_name");
            // Each case copies the first page, inflates the matching layout, sets its flag and
            // builds the adapter. An unlisted name leaves view null, and so does a missing Bundle.
            switch (report_name) {
                case "employee_move_all_dealing":
                case "employee_move_financial_dealing":
                case "employee_move_non_financial_dealing":
                    // copies, here and below: the next pages are appended to the fragment's own list, not to the screen's first page
                    employee_move = new ArrayList<>((ArrayList<Employee_Movement_Model>) args.getSerializable("employee_move_data"));
                    // Opening balance before the period; the running balance in addBalance starts
                    // from it.
                    previous_balance = args.getDouble("previous_balance");
                    view = inflater.inflate(R.layout.employee_move_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    employee_move_report = true;
                    setEmployeeMoveReport();
                    break;
                case "employee_move_payable_salaries":
                case "employee_payable_salaries":
                    // copies: the service class clears the list it handed out when the next page arrives
                    payable_salaries = new ArrayList<>((ArrayList<Payable_Salaries_Model>) args.getSerializable(report_name));
                    // One value per row of the first page; addSalary continues the running total
                    // from the last of them.
                    salary = new ArrayList<>((ArrayList<Double>) args.getSerializable("salary"));
                    view = inflater.inflate(R.layout.employee_move_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    payable_salaries_report = true;
                    setPayableSalariesReport();
                    break;
                case "attendance_disclosure":
                    attendance_disclosure = new ArrayList<>((ArrayList<Employee_Attendance_Disclosure_Model>) args.getSerializable(report_name));
                    // One weekday name per row of the first page; addDayName appends the names for
                    // later pages.
                    days_names = new ArrayList<>(args.getStringArrayList("days_names"));
                    view = inflater.inflate(R.layout.employee_move_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    attendance_disclosure_report = true;
                    setAttendanceDisclosureReport();
                    break;
                case "employee_absence":
                    employee_absence = new ArrayList<>((ArrayList<Employee_Absence_Model>) args.getSerializable("employee_absence_data"));
                    view = inflater.inflate(R.layout.discount_employee_delay_absence_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    absence_report = true;
                    adapter = new EmployeeMovementAdapter(getActivity(), report_name, employee_absence, onbottomreached);
                    // The header takes the employee name from the first row, so the first page
                    // must hold at least one row; the same holds for every list report.
                    setListReport(getString(R.string.employee_absence), employee_absence.get(0).getEmployeeName(), employee_absence.size());
                    break;
                case "discount_employee_delay":
                    delay_discount = new ArrayList<>((ArrayList<Employee_Delay_Discount_Model>) args.getSerializable(report_name));
                    view = inflater.inflate(R.layout.discount_employee_delay_absence_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    delay_discount_report = true;
                    adapter = new EmployeeMovementAdapter(report_name, getActivity(), delay_discount, onbottomreached);
                    setListReport(getString(R.string.delay_discount), delay_discount.get(0).getEmployeeName(), delay_discount.size());
                    break;
                case "vacations_additional_balance_employee":
                    // Not copied: this report is never paged, so the list is only read.
                    vacation_additional_balance = (ArrayList<Employee_Vacation_Additional_Balance_Model>) args.getSerializable("employee_vacation_additional_balance");
                    view = inflater.inflate(R.layout.vacations_additional_balance_employee_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setVacationAdditionalBalance();
                    break;
            }
        }
        return view;
    }

    private void setEmployeeMoveReport() {
        // Builds balance for the first page before the adapter receives it, so row i and balance i
        // line up from the start.
        for (int i = 0; i < employee_move.size(); i++) {
            addBalance(i);
        }
        adapter = new EmployeeMovementAdapter(getActivity(), employee_move, report_name, balance, onbottomreached);
        setListReport(getString(titleOf(report_name)), employee_move.get(0).getEmployeeName(), employee_move.size());
        // The non-financial report shows no balances. Its balance texts are never made visible and
        // current_balance_text stays null, which showCurrentBalance checks.
        if (!report_name.equals("employee_move_non_financial_dealing")) {
            // #.### prints up to three decimals and drops trailing zeros: 1250.5 shows as 1250.5
            // and 1250.0 as 1250.
            DecimalFormat decimelFormat = new DecimalFormat("#.###");
            previous_balance_text = view.findViewById(R.id.previous_balance_text);
            previous_balance_text.setText(decimelFormat.format(previous_balance));
            previous_balance_text.setVisibility(View.VISIBLE);
            current_balance_text = view.findViewById(R.id.current_balance_text);
            current_balance_text.setVisibility(View.VISIBLE);
            showCurrentBalance();
        }
    }

    /** The running balance after row i: the opening balance plus debit minus credit of the rows so far. */
    private void addBalance(int i) {
        // Example: opening balance 100 and row 0 with debit 50 and credit 20 give 130; row 1 with
        // debit 0 and credit 30 then gives 100.
        double before = i == 0 ? previous_balance : balance.get(i - 1);
        balance.add(before + employee_move.get(i).getDebit() - employee_move.get(i).getCredit());
    }

    private void showCurrentBalance() {
        // Null for the non-financial report, whose balance views are never looked up.
        if (current_balance_text != null) {
            // The last running balance is the closing balance of every row loaded so far, so the
            // text is rewritten as each page arrives.
            current_balance_text.setText(new DecimalFormat("#.###").format(balance.get(balance.size() - 1)));
        }
    }

    /**
     * Maps a report name to its title resource; "employee_payable_salaries", like any other
     * unlisted name, gets the default title.
     */
    private int titleOf(String report_name) {
        switch (report_name) {
            case "employee_move_all_dealing":
                return R.string.employee_move_all_dealing;
            case "employee_move_financial_dealing":
                return R.string.employee_move_financial_dealing;
            case "employee_move_non_financial_dealing":
                return R.string.employee_move_non_financial_dealing;
            case "employee_move_payable_salaries":
                return R.string.employee_move_payable_salaries;
            default:
                return R.string.payable_salaries_to_employee;
        }
    }

    private void setPayableSalariesReport() {
        adapter = new EmployeeMovementAdapter(getActivity(), payable_salaries, salary, report_name, onbottomreached);
        setListReport(getString(titleOf(report_name)), payable_salaries.get(0).getEmployeeName(), payable_salaries.size());
    }

    /** The running salary after row i: the additions less the deductions of the rows so far. */
    private void addSalary(int i) {
        // For rows after the first page, before is the last value passed in with the first page,
        // so the total runs on across pages. Example from zero: row 0 with addition 1000 and
        // deduction 200 gives 800; row 1 with addition 500 and deduction 0 gives 1300.
        double before = i == 0 ? 0 : salary.get(i - 1);
        salary.add(payable_salaries.get(i).getAddition() - payable_salaries.get(i).getDeduction() + before);
    }

    private void setAttendanceDisclosureReport() {
        adapter = new EmployeeMovementAdapter(report_name, attendance_disclosure, days_names, getActivity(), onbottomreached);
        setListReport(getString(R.string.disclouser), attendance_disclosure.get(0).getEmployeeName(), attendance_disclosure.size());
    }

    /** The weekday name of row i, as the dialog names those of the first page. */
    private void addDayName(int i) {
        try {
            // Parses the first ten characters of the row's date as year-month-day with a fixed US
            // locale, then formats the weekday name in the device's default locale.
            days_names.add(new SimpleDateFormat("EEEE").format(new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    .parse(attendance_disclosure.get(i).getDt().substring(0, 10).trim())));
        } catch (ParseException e) {
            // An empty name keeps days_names aligned with the rows when the date cannot be parsed.
            days_names.add("");
        }
    }

    /** The header (title, branch, employee, period) and the list, with the adapter set; then the next pages. */
    private void setListReport(String title_text, String employee_name, int size) {
        // a full page holds 15 rows; fewer means there is nothing more to load
        if (size < 15) {
            data_loaded = true;
        }
        // Fills the header shared by all list layouts: title, period, branch, employee number and
        // name.
        title = view.findViewById(R.id.title);
        title.setText(title_text);
        new CollapseCode().setAnimation(title, objectAnimation_duration_ms-800, 1);
        dorrora_include = view.findViewById(R.id.dorrora_include);
        collapse = view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(hsv, objectAnimation_duration_ms, 1);
        from_period_text = view.findViewById(R.id.from_period_text);
        to_period_text = view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        new CollapseCode().setAnimation(from_period_text, objectAnimation_duration_ms-300, 1);
        new CollapseCode().setAnimation(to_period_text, objectAnimation_duration_ms, 1);
        branch_name_text = view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        branch_name_text.setSelected(true);
        employee_num_text = view.findViewById(R.id.employee_number_text);
        // The employee code goes through the same #.### format, which prints an int as plain
        // digits with no grouping.
        employee_num_text.setText(new DecimalFormat("#.###").format(code));
        employee_name_text = view.findViewById(R.id.employee_name_text);
        employee_name_text.setText(employee_name);
        employee_name_text.setSelected(true);
        progress_bar = view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            // The same manager drives the scroll listener added below.
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        recycler_view.setAdapter(adapter);
        // Starts the page chain only when the first page was full. Each later reply asks for the
        // next page from setResponse, not from scrolling.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                progress_bar.setVisibility(View.VISIBLE);
                getRest();
            } else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        // The scroll listener requests nothing: near the end of the list it only shows the
        // progress bar while pages are still due and the connection has not failed.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setVacationAdditionalBalance() {
        // Uses this layout's own view ids. This report skips setListReport, so no list, paging or
        // scroll listener is set up.
        employee_num_text=view.findViewById(R.id.employee_number);
        employee_name_text=view.findViewById(R.id.employee_name);
        regular_vacations=view.findViewById(R.id.regular_vacation);
        casual_vacations=view.findViewById(R.id.casual_vacation);
        hours_delay=view.findViewById(R.id.hours_delay);
        extra_hours=view.findViewById(R.id.extra_hours);
        extra_days=view.findViewById(R.id.extra_days);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        new CollapseCode().setAnimation(view.findViewById(R.id.vacation_additional_employee_balance_title), objectAnimation_duration_ms-800, 1);
        new CollapseCode().setAnimation(view.findViewById(R.id.vacation_additional_employee_balance), objectAnimation_duration_ms, 1);
        collapse=view.findViewById(R.id.collapse);
        // Hidden because hsv is never looked up for this report, so the click handler would have
        // nothing to toggle.
        collapse.setVisibility(View.GONE);
        DecimalFormat decimelFormat=new DecimalFormat("#.###");
        // Only the first record is shown, so the list must hold at least one.
        employee_num_text.setText(decimelFormat.format(vacation_additional_balance.get(0).getEmployeeNumber()));
        employee_name_text.setText(vacation_additional_balance.get(0).getEmployeeName());
        regular_vacations.setText(decimelFormat.format(vacation_additional_balance.get(0).getRegular_Vacation()));
        casual_vacations.setText(decimelFormat.format(vacation_additional_balance.get(0).getCasual_Vacation()));
        // Shown by string concatenation instead of the #.### format, so the value appears in its
        // plain string form.
        hours_delay.setText(""+vacation_additional_balance.get(0).getEarlydepartureVal());
        extra_hours.setText(decimelFormat.format(vacation_additional_balance.get(0).getExtraworkhours()));
        extra_days.setText(decimelFormat.format(vacation_additional_balance.get(0).getExtraday()));
        if ((getActivity() != null)) {
            // The success bar goes on the activity's report container, looked up in onCreateView.
            new CollapseCode().show_dimissBar("success",linearLayout,getActivity());
        }
    }

    private void getRest() {
        // Advances page only after a successful reply; after a failure the number stays, so a
        // retry asks for the same page again.
        if (state.equals("success")) {
            page++;
            callPage();
        } else {
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    /** Asks for the current page of the report. */
    private void callPage() {
        // Only the first set flag counts. The vacation report sets none and never reaches here,
        // because it skips setListReport.
        if (employee_move_report) {
            calling_web_service.getEmployeeMovementReportsData(ip, db, employee_id, from, to, DB_Lang, page, report_name);
        } else if (payable_salaries_report) {
            // The salary request is the only one that also sends branch_id.
            calling_web_service.getEmployeePayableSalaries(ip, db, branch_id, employee_id, from, to, page, DB_Lang);
        } else if (attendance_disclosure_report) {
            calling_web_service.getEmployeeAttendanceDisclosureData(ip, db, DB_Lang, employee_id, from, to, page);
        } else if (absence_report) {
            calling_web_service.getEmployeeAbsenceMove(ip, db, DB_Lang, employee_id, from, to, page);
        } else if (delay_discount_report) {
            calling_web_service.getEmployeeDelayDiscount(ip, db, DB_Lang, employee_id, from, to, page);
        }
    }

    /** Appends a page that arrived (extending the running balance, salary and weekday names), then asks for the
     * next one while pages are full. */
    private <T> void setResponse(ArrayList<T> list, ArrayList<T> Temp) {
        // Replies that arrive after the fragment is detached are dropped here as well as in the
        // Pass callbacks.
        if ((getActivity() != null)) {
            // Hidden on every reply, failed ones included; the retry button shows it again.
            progress_bar.setVisibility(View.GONE);
            // On a failed reply getRest sees the non-success state and shows the retry snackbar
            // instead of sending a request.
            if ((state.equals("unsuccess"))||(state.equals("failed"))) {
                getRest();
            }
            else if (Temp.size()==0){
                data_loaded=true;
            }
            else {
                // start is the index of the first new row. The derived lists grow from the same
                // index, so balance, salary and days_names stay aligned with the rows.
                int start = list.size();
                list.addAll(Temp);
                for (int i = start; i < list.size(); i++) {
                    if (employee_move_report) {
                        addBalance(i);
                    } else if (payable_salaries_report) {
                        addSalary(i);
                    } else if (attendance_disclosure_report) {
                        addDayName(i);
                    }
                }
                if (employee_move_report) {
                    showCurrentBalance();
                }
                // A short page is the last one: with 15-row pages, a page of 7 rows means none
                // follows.
                if (Temp.size() < 15) {
                    data_loaded = true;
                }
                // Tells the adapter only about the appended range, Temp.size() rows from start,
                // rather than refreshing the whole list.
                adapter.notifyItemRangeInserted(start, Temp.size());
                // Requests follow one another with no scrolling needed, until data_loaded or a
                // failure stops them.
                if (!data_loaded) {
                    getRest();
                }
            }
        }
    }

    private void showSnackBar() {
        if ((getActivity() != null))
        {
            // Set while the snackbar is up so that the scroll listener stops showing the progress
            // bar.
            connection_failed=true;
            bar_text=new SpannableString(getActivity().getString(R.string.please_check_connection));
            // Both snackbar texts get the app font through CustomTypefaceSpan over their full
            // length.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Indefinite: the bar stays until it is dismissed, which the retry button does.
            bar=Snackbar.make(container,bar_text,Snackbar.LENGTH_INDEFINITE);
            bar_button=new SpannableString(getActivity().getString(R.string.retry));
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    connection_failed=false;
                    progress_bar.setVisibility(View.VISIBLE);
                    // With no network at the start, state is still "success", so the retry moves
                    // on to page 2. After a failed reply, state is not "success" and the same page
                    // is requested again.
                    if (state.equals("success")) {
                        page++;
                    }
                    callPage();
                }
            });
            bar.show();
        }
    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> models, String state) {
        if ((getActivity() != null)) {
            // Each of these five callbacks records the page and its state before setResponse,
            // which reads state to choose between failure, end and append.
            Temp_employee_move = models;
            this.state = state;
            setResponse(employee_move, Temp_employee_move);
        }
    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> models, String state) {
        if ((getActivity() != null)) {
            Temp_payable_salaries = models;
            this.state = state;
            setResponse(payable_salaries, Temp_payable_salaries);
        }
    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> models, String state) {
        if ((getActivity() != null)) {
            Temp_attendance_disclosure = models;
            this.state = state;
            setResponse(attendance_disclosure, Temp_attendance_disclosure);
        }
    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> models, String state) {
        if ((getActivity() != null)) {
            Temp_employee_absence = models;
            this.state = state;
            setResponse(employee_absence, Temp_employee_absence);
        }
    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> models, String state) {
        if ((getActivity() != null)) {
            Temp_delay_discount = models;
            this.state = state;
            setResponse(delay_discount, Temp_delay_discount);
        }
    }

    @Override
    public void onBottomReached(int position) {
        // Shows the end bar once, and only after the last page has arrived and the last row is
        // reached; show_end then stays false.
        if (show_end && data_loaded && position == adapter.getItemCount() - 1) {
            if ((getActivity() != null)) {
                new CollapseCode().show_dimissBar("success",recycler_view,getActivity());
            }
            show_end=false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // dorrora_include is null when no report layout was set up, for instance for an unknown
        // report name.
        if (dorrora_include == null) {
            return;
        }
        // Landscape hides the header include and portrait shows it again; other orientations leave
        // it as it is.
        if( configuration. orientation== Configuration. ORIENTATION_LANDSCAPE){
            dorrora_include.setVisibility(View.GONE);
        }
        else if( configuration. orientation== Configuration. ORIENTATION_PORTRAIT){
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }

    private boolean isNetworkAvailable() {
        // A detached fragment counts as offline, so no request or snackbar follows.
        if ((getActivity() != null)) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network the manager gives null, which counts as offline.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collapse) {
            // The arrow shows right while the table is hidden and down while it is shown.
            if (hsv.getVisibility() == View.VISIBLE) {
                collapse.setImageResource(R.drawable.right);
                hsv.setVisibility(View.GONE);
            } else {

                collapse.setImageResource(R.drawable.down);
                hsv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This and the following callbacks are empty; only the five Pass methods above feed
     * setResponse.
     */
    @Override
    public void passDate(ArrayList<Date_Model> objects, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> logIn_dat_models, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> models, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> models, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> models, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> models, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> models, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> objects, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> objects, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> objects, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> objects, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> objects, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> objects, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> objects, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> objects, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> objects, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> objects, String state) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> objects, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> objects, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> objects, String state) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> objects, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> objects, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String state) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> objects, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> objects, String state) {

    }
}
