/*
 * Shows one attendance report, chosen by the "layout_name" argument: attendance summary, absence
 * moves, delay moves, traffic lines or vacation balances. Its first page of rows arrives in the
 * arguments. onCreateView inflates the matching layout and runs one setup method, which fills the
 * header, attaches an adapter and, if that first page is full (15 rows), requests the next page
 * from CallingWebService. Each reply comes back through a PassDataInterface callback, is appended
 * to the adapter's list and triggers the next request, until a short or empty page sets
 * data_loaded. Failures show a retry snackbar driven by the mode flags, page counter and last
 * state.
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
import com.dorrora.dorrora_hr.adapters.AttendanceDipartureAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Of the PassDataInterface callbacks, only the five for attendance summary, absence, delay,
 * traffic lines and vacation balance do any work; every other one is empty.
 * OnBottomReachedListener is handed to each adapter, and OnClickListener serves the collapse
 * button.
 */
public class AttendanceDepartureActualReports extends Fragment implements PassDataInterface , OnBottomReachedListener , View.OnClickListener {
    View view;
    AttendanceDipartureAdapter adapter;
    RecyclerView recycler_view;
    LinearLayoutManager layout;
    /**
     * Number of the last page requested. It starts at 1 because page 1 comes in the arguments, so
     * the first request asks for page 2; it only advances when the previous reply had state
     * "success".
     */
    int page=1;
    /**
     * Only one of the five mode flags is set, by onCreateView, and the retry action and
     * onBottomReached use it to pick which list and which web call apply. data_loaded means no
     * further page will be requested; connection_failed is true while the retry snackbar is up;
     * show_end lets the end-of-list bar appear once.
     */
    boolean show_end=true,data_loaded,absence_move,delay_move,connection_failed,attendance_summary,traffic_line_report,
    vacation_balance;
    /**
     * Request parameters copied from the arguments and sent back unchanged with every page
     * request; from and to are also shown as the period in the headers.
     */
    String report_name, ip, db ,from,to;
    /**
     * code is the value shown as the employee number in the with-employee headers, formatted
     * through DecimalFormat.
     */
    int branch_id,code;
    double employee_id;
    /**
     * Status of the most recent reply. Starting at "success" lets the first getRest call go ahead;
     * after an "unsuccess" or "failed" reply, the getRest methods show the snackbar instead of
     * requesting.
     */
    String state = "success";
    String branch_name;
    /**
     * Font loaded from the app's assets and applied as a span to both the snackbar message and its
     * retry action.
     */
    Typeface typeface;
    /**
     * Parent passed to onCreateView, kept as the view the retry snackbar is made from.
     */
    ViewGroup container;
    /**
     * Both point at this fragment: myinterface receives web service replies and onbottomreached is
     * handed to each adapter.
     */
    PassDataInterface myinterface;
    OnBottomReachedListener onbottomreached;
    SpannableString bar_text,bar_button;
    Context c;
    /**
     * Value stored under the "ArName" key of the saved user data, passed unchanged as an argument
     * to every web service call.
     */
    String DB_Lang;
    TextView regular_vacations,casual_vacations,hours_delay,extra_hours,
            extra_days;
    /**
     * Created with this fragment as its PassDataInterface, so each page it fetches comes back
     * through one of the Pass callbacks below.
     */
    CallingWebService calling_web_service;
    /**
     * Each report keeps two lists. The first is the one handed to the adapter and grows with every
     * page. The Temp one is replaced by each reply and holds only the newest page until it is
     * appended.
     */
    ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary = new ArrayList<>();
    ArrayList<Attendance_Disclosure_Summary_Model> Temp_attendance_disclosure_summary = new ArrayList<>();
    ArrayList<Absence_Movement_Model> absence_movement = new ArrayList<>();
    ArrayList<Absence_Movement_Model> Temp_absence_movement = new ArrayList<>();
    ArrayList<Delay_Movement_Model> delay_movement = new ArrayList<>();
    ArrayList<Delay_Movement_Model> Temp_delay_movement = new ArrayList<>();
    ArrayList<Traffic_Lines_Model> traffic_line = new ArrayList<>();
    ArrayList<Traffic_Lines_Model> Temp_traffic_line = new ArrayList<>();
    ArrayList<Vacations_Balance_Model> vacations_balance = new ArrayList<>();
    ArrayList<Vacations_Balance_Model> Temp_vacations_balance = new ArrayList<>();
    /**
     * hsv is the table region the collapse button hides and shows in onClick.
     */
    HorizontalScrollView hsv,hsv1;
    ImageView collapse;
    LinearLayout dorrora_include,detailed_absence_move,total_absence_move,total_traffic_line,detailed_traffic_line,
    detailed_delay_move,total_delay_move,traffic_line_total_detail_prepare,traffic_line_with_employee_prepare,
            with_employee_traffic_line;
    /**
     * Shown while a page request is pending and hidden by every reply callback, whether it
     * succeeded or not.
     */
    ProgressBar progress_bar;
    TextView from_period_text,to_period_text,branch_name_text,job_name_text,employee_num_text,employee_name_text,
            delay_move_title,traffic_line_title,absence_title,with_employee_branch_name_text,title,written_by_text;
    Shared_Preference shared;
    /**
     * Saved user data, read once in onCreateView for DB_Lang.
     */
    HashMap<String, String> user;
    /**
     * Kept in a field so the retry action can dismiss the same snackbar it belongs to.
     */
    Snackbar bar;
    /**
     * Looked up in the hosting activity, not in this fragment's view; only the with-employee
     * vacation report uses it, as the anchor for its success bar.
     */
    LinearLayout linearLayout;
    /**
     * Base animation time in milliseconds. Titles use 1200 (2000 - 800), the from-period text 1700
     * (2000 - 300), and the to-period text and report body the full 2000.
     */
    final int objectAnimation_duration_ms = 2000;

    /**
     * Returns null when there are no arguments or the report name matches no case, because view is
     * only assigned inside the switch. Each case takes its list from the arguments under the
     * report name as key, inflates that report's layout, runs its setup method and sets its mode
     * flag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"font/dorrora.ttf");
        this.container = container;
        shared = new Shared_Preference(getActivity());
        user = shared.getUserData();
        // Must be read before any setup method runs, since the first page request sends it.
        DB_Lang=user.get("ArName");
        // Done here, before the switch, because setWithEmployeeVacationsBalance uses it as soon as
        // it runs.
        linearLayout = getActivity().findViewById(R.id.actual_report_container);
        myinterface = this;
        onbottomreached = this;
        // Must exist before the switch, since the setup methods may request the next page straight
        // away.
        calling_web_service=new CallingWebService(getActivity(), myinterface);
        if (args != null) {
            report_name = args.getString("layout_name");
            ip=args.getString("ip");
            db=args.getString("db");
            from=args.getString("from");
            to=args.getString("to");
            branch_id=args.getInt("branch_id");
            // The employee id is read as a double, matching the type the web service methods take
            // for it.
            employee_id=args.getDouble("employee_id");
            code=args.getInt("code");
            branch_name=args.getString("branch_name");
            // report_name doubles as the Bundle key of the first page, so each case reads its rows
            // with args.getSerializable(report_name) and casts them to the list type of its
            // report.
            switch (report_name) {
                case "summary_attendance":
                    attendance_disclosure_summary = (ArrayList<Attendance_Disclosure_Summary_Model>) args.getSerializable(report_name);
                    view=inflater.inflate(R.layout.attendance_departure_summary_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setSummaryAttendanceDiparture();
                    // The flag is only read later, by the retry action and onBottomReached, so
                    // setting it after the setup call is early enough.
                    attendance_summary=true;
                    break;
                // Total and detailed absence share one layout;
                // setEmployeeTotalDetailedAbsenceReport shows the section that matches the name.
                case "total_absence_move":
                case "detailed_absence_move":
                    absence_movement = (ArrayList<Absence_Movement_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_absence_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setEmployeeTotalDetailedAbsenceReport(report_name);
                    absence_move=true;
                    break;
                // The with-employee absence and with-employee delay reports inflate the same
                // layout and only differ in title, list and adapter.
                case "with_employee_absence_move":
                    absence_movement = (ArrayList<Absence_Movement_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.discount_employee_delay_absence_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setEmployeeWithEmployeeAbsenceReport();
                    absence_move=true;
                    break;
                // Total and detailed delay reports share one layout, and
                // setDetailedTotalDelayMoveReport picks the visible section.
                case "total_delay_move":
                case "detailed_delay_move":
                    delay_movement = (ArrayList<Delay_Movement_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.delay_move_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    delay_move=true;
                    setDetailedTotalDelayMoveReport(report_name);
                    break;
                case "with_employee_delay_move":
                    delay_movement = (ArrayList<Delay_Movement_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.discount_employee_delay_absence_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    delay_move=true;
                   setwithEmployeeDelayMoveReport();
                    break;
                // All three traffic line variants share one layout and one list;
                // setTrafficLineReport shows the block for the given name.
                case "with_employee_traffic_line":
                case "total_traffic_line":
                case "detailed_traffic_line":
                    traffic_line = (ArrayList<Traffic_Lines_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.traffic_line_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    traffic_line_report=true;
                    setTrafficLineReport(report_name);
                    break;
                // This variant builds no list and no adapter and sets no mode flag, so
                // onBottomReached and the retry action do nothing for it; it only shows values
                // from the first row.
                case "with_employee_vacations_balance":
                    vacations_balance=(ArrayList<Vacations_Balance_Model>) args.getSerializable(report_name);
                    view=inflater.inflate(R.layout.vacations_additional_balance_employee_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setWithEmployeeVacationsBalance();
                    break;
                // Only this vacations case sets vacation_balance, which the retry action and
                // onBottomReached test.
                case "total_vacations_balance":
                    vacations_balance=(ArrayList<Vacations_Balance_Model>) args.getSerializable(report_name);
                    view=inflater.inflate(R.layout.vacation_balance_report, container, false);
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setTotalVacationsBalance();
                    vacation_balance=true;

            }
        }
        return view;
    }

    /**
     * Sets up the paged vacation balance table. Unlike the period-based reports, its header shows
     * only the branch name, and its requests send no from/to dates.
     */
    private void setTotalVacationsBalance() {
        // a full page holds 15 rows; fewer means there is nothing more to load
        if (vacations_balance.size()<15){
            data_loaded=true;
        }
        branch_name_text=view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        progress_bar=view.findViewById(R.id.progress_bar);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        // Body animates for 2000 ms and the title for 1200 ms, so the title finishes first.
        new CollapseCode().setAnimation(view.findViewById(R.id.discount_employee_delay_report), objectAnimation_duration_ms, 1);
        new CollapseCode().setAnimation(view.findViewById(R.id.employeemovetitle), objectAnimation_duration_ms-800, 1);
        // Built from the application context and only while attached; setLayoutManager just below
        // uses whatever layout holds at that point.
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            // This overload is chosen by argument order as much as by type: ArrayList parameters
            // of different element types erase to the same type, so each report's constructor puts
            // its list in a different position.
            adapter = new AttendanceDipartureAdapter(vacations_balance,getActivity(),report_name, onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        // A full first page means more may exist, so the next page is requested at once. Here the
        // request is sent before the progress bar is shown, unlike the two setup methods that show
        // it first.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestVactionBalance();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        // onLoadMore only shows the progress bar while more pages are expected and no connection
        // failure is pending. It does not request anything, since pages are already fetched one
        // after another from the reply handler. Its page parameter shadows the field and is
        // unused.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks for the next vacation page when the last reply was "success", otherwise shows the retry
     * snackbar without changing page. Example: the first page of 15 rows leaves page at 1, so this
     * call moves it to 2 and requests page 2.
     */
    private void getRestVactionBalance() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getVacationsBalance(ip,db,branch_id,employee_id,DB_Lang,report_name,page);
        } else {
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    /**
     * Fills a single-record card from the first row of vacations_balance; nothing is fetched and
     * the collapse button is hidden. Every number except the early-departure value goes through
     * DecimalFormat.
     */
    private void setWithEmployeeVacationsBalance() {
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
        collapse.setVisibility(View.GONE);
        // "#.###" keeps up to three decimals and drops trailing zeros, so 12.5 shows as "12.5",
        // 7.0 as "7" and 3.1416 as "3.142".
        DecimalFormat decimelFormat=new DecimalFormat("#.###");
        employee_num_text.setText(decimelFormat.format(vacations_balance.get(0).getEmployeeNumber()));
        employee_name_text.setText(vacations_balance.get(0).getEmployeeName());
        regular_vacations.setText(decimelFormat.format(vacations_balance.get(0).getRegular_Vacation()));
        casual_vacations.setText(decimelFormat.format(vacations_balance.get(0).getCasual_Vacation()));
        // This value is concatenated into a string instead of being formatted, so it shows as
        // Java's default text for its type.
        hours_delay.setText(""+vacations_balance.get(0).getEarlydepartureVal());
        extra_hours.setText(decimelFormat.format(vacations_balance.get(0).getExtraworkhours()));
        extra_days.setText(decimelFormat.format(vacations_balance.get(0).getExtraday()));
        if ((getActivity() != null)) {
            // The success bar is anchored to the activity's report container fetched in
            // onCreateView, since this report has no RecyclerView.
            new CollapseCode().show_dimissBar("success",linearLayout,getActivity());
        }
    }

    /**
     * Sets up the with-employee delay table. The header shows the period, branch, the employee
     * number from the code argument and the employee name taken from the first delay row.
     */
    private void setwithEmployeeDelayMoveReport() {
        title=view.findViewById(R.id.title);
        if (delay_movement.size()<15){
            data_loaded=true;
        }
        new CollapseCode().setAnimation(view.findViewById(R.id.discount_employee_delay_report), objectAnimation_duration_ms, 1);
        if ((getActivity() != null)) {
            // getString needs the fragment to be attached, hence the check; when detached the
            // title keeps the text from the layout.
            title.setText(getString(R.string.with_employee_delay_move));
        }
        new CollapseCode().setAnimation(title, objectAnimation_duration_ms-800, 1);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        from_period_text=view.findViewById(R.id.from_period_text);
        to_period_text=view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        new CollapseCode().setAnimation(from_period_text, objectAnimation_duration_ms-300, 1);
        new CollapseCode().setAnimation(to_period_text, objectAnimation_duration_ms, 1);
        branch_name_text=view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        // Selecting a TextView is what lets marquee scrolling run when the layout asks for it, so
        // long branch names can scroll.
        branch_name_text.setSelected(true);
        employee_num_text=view.findViewById(R.id.employee_number_text);
        DecimalFormat decimelFormat=new DecimalFormat("#.###");
        // code is an int, so DecimalFormat prints it as plain digits with no grouping separators,
        // for example 1042 as "1042".
        employee_num_text.setText(decimelFormat.format(code));
        employee_name_text=view.findViewById(R.id.employee_name_text);
        employee_name_text.setText(delay_movement.get(0).getEmployeeName());
        employee_name_text.setSelected(true);
        progress_bar=view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            adapter = new AttendanceDipartureAdapter(report_name, getActivity(), delay_movement, onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                // In this setup the progress bar is shown before the request is made.
                progress_bar.setVisibility(View.VISIBLE);
                getRestDelayMove();
            } else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sets up the with-employee absence table; it is built the same way as the with-employee delay
     * report, but with absence rows, the absence title and the absence adapter overload.
     */
    private void setEmployeeWithEmployeeAbsenceReport() {
        if (absence_movement.size()<15){
            data_loaded=true;
        }
        title=view.findViewById(R.id.title);
        if (getActivity()!=null){
            // Same attachment guard as the other titles: getResources fails on a detached
            // fragment.
            title.setText(getResources().getString(R.string.with_employee_absence_move));
        }
        dorrora_include=view.findViewById(R.id.dorrora_include);
        new CollapseCode().setAnimation(title,objectAnimation_duration_ms-800,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.discount_employee_delay_report),objectAnimation_duration_ms,1);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        from_period_text=view.findViewById(R.id.from_period_text);
        to_period_text=view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        new CollapseCode().setAnimation(from_period_text,objectAnimation_duration_ms-300,1);
        new CollapseCode().setAnimation(to_period_text,objectAnimation_duration_ms,1);
        employee_num_text=view.findViewById(R.id.employee_number_text);
        employee_num_text.setSelected(true);
        DecimalFormat decimelFormat=new DecimalFormat("#.###");
        employee_num_text.setText(decimelFormat.format(code));
        branch_name_text=view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        branch_name_text.setSelected(true);
        employee_name_text=view.findViewById(R.id.employee_name_text);
        employee_name_text.setText(absence_movement.get(0).getEmployeeName());
        employee_name_text.setSelected(true);
        progress_bar=view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            // Context first, then name, then list: the position that separates this overload from
            // the delay one, whose first two arguments are swapped.
            adapter = new AttendanceDipartureAdapter(getActivity(), report_name, absence_movement, onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestAbsenceMove();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sets up the attendance summary table. Its requests send the branch and period only, with no
     * employee id or report name.
     */
    private void setSummaryAttendanceDiparture() {
        if (attendance_disclosure_summary.size()<15){
            data_loaded=true;
        }
        from_period_text=view.findViewById(R.id.from_period_text);
        to_period_text=view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        new CollapseCode().setAnimation(from_period_text,objectAnimation_duration_ms-300,1);
        new CollapseCode().setAnimation(to_period_text,objectAnimation_duration_ms,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.employeemovetitle),objectAnimation_duration_ms-800,1);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(view.findViewById(R.id.attendance_departure_summary),objectAnimation_duration_ms,1);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        branch_name_text=view.findViewById(R.id.branch_name_text);
        job_name_text=view.findViewById(R.id.job_name_text);
        branch_name_text.setText(branch_name);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        progress_bar=view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            // Context first and list second selects the summary overload of the adapter.
            adapter = new AttendanceDipartureAdapter(getActivity(), attendance_disclosure_summary, report_name, onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestAttendanceSummary();
                progress_bar.setVisibility(View.VISIBLE);
            }
            else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows an indefinite snackbar with a retry action and sets connection_failed, which stops
     * onLoadMore from showing the progress bar. Nothing happens if the fragment is detached.
     */
    private void showSnackBar() {
        if ((getActivity() != null))
        {
            connection_failed=true;
            bar_text=new SpannableString(getActivity().getString(R.string.please_check_connection));
            // The custom font is applied as a span over the whole text, since the snackbar's own
            // text view is not set up here.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // LENGTH_INDEFINITE keeps the bar up until the retry action dismisses it.
            bar=Snackbar.make(container,bar_text,Snackbar.LENGTH_INDEFINITE);
            bar_button=new SpannableString(getActivity().getString(R.string.retry));
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            // Retry clears connection_failed, shows progress and re-sends for the active mode, in
            // the order summary, absence, vacation balance, delay, traffic line. With state
            // "success" (no network at setup, page 1) it advances to page 2; after a "failed"
            // reply it asks again for the same page.
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    connection_failed=false;
                    progress_bar.setVisibility(View.VISIBLE);
                    if (attendance_summary){
                        // Each branch repeats this split; the two calls differ only in whether
                        // page was advanced first.
                        if (state.equals("success")) {
                            page++;
                            calling_web_service.getAttendanceDisclosureSummary(ip,db,branch_id,from,to,DB_Lang,page);
                        }
                        else{
                            calling_web_service.getAttendanceDisclosureSummary(ip,db,branch_id,from,to,DB_Lang,page);
                        }
                    }

                    else  if (absence_move){
                        if (state.equals("success")) {
                            page++;
                            calling_web_service.getAbsenceMovement(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
                        }
                        else{
                            calling_web_service.getAbsenceMovement(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
                        }
                    }else if (vacation_balance){
                        if (state.equals("success")) {
                            page++;
                            calling_web_service.getVacationsBalance(ip,db,branch_id,employee_id,DB_Lang,report_name,page);
                        }
                        else{
                            calling_web_service.getVacationsBalance(ip,db,branch_id,employee_id,DB_Lang,report_name,page);
                        }
                    }
                    else if (delay_move){
                        if (state.equals("success")) {
                            page++;
                            calling_web_service.getDelayMovement(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
                        }
                        else{
                            calling_web_service.getDelayMovement(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
                        }
                    }
                    else if (traffic_line_report){
                        if (state.equals("success")) {
                            page++;
                            calling_web_service.getTrafficLines(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
                        }
                        else{
                            calling_web_service.getTrafficLines(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
                        }
                    }

                }
            });
            if ((getActivity() != null)) {
                bar.show();
            }
        }

    }

    /**
     * Advances page and requests the next summary page when the last reply was "success";
     * otherwise it shows the retry snackbar and leaves page as it is.
     */
    private void getRestAttendanceSummary() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getAttendanceDisclosureSummary(ip,db,branch_id,from,to,DB_Lang,page);
        }
        else{
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    /**
     * The parameter shadows the report_name field but carries the same value; it selects which
     * traffic line block is made visible at the end.
     */
    private void setTrafficLineReport(String report_name) {
        if (traffic_line.size()<15){
            data_loaded=true;
        }
        traffic_line_title=view.findViewById(R.id.traffic_lines_title);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        // Two header variants (total/detailed and with-employee) and three table bodies share this
        // layout; the switch below makes one header and one body visible.
        traffic_line_total_detail_prepare = view.findViewById(R.id.traffic_line_total_detail_prepare);
        traffic_line_with_employee_prepare = view.findViewById(R.id.traffic_line_with_employee_prepare);
        with_employee_traffic_line = view.findViewById(R.id.with_employee_traffic_line);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        total_traffic_line=view.findViewById(R.id.total_traffic_line);
        detailed_traffic_line=view.findViewById(R.id.detailed_traffic_line);
        branch_name_text=view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        with_employee_branch_name_text=view.findViewById(R.id.with_employee_branch_name_text);
        // The branch name is written to both header variants, since which one shows depends on the
        // report name.
        with_employee_branch_name_text.setText(branch_name);
        from_period_text=view.findViewById(R.id.from_period_text);
        from_period_text.setText(from);
        to_period_text=view.findViewById(R.id.to_period_text);
        to_period_text.setText(to);
        new CollapseCode().setAnimation(from_period_text,objectAnimation_duration_ms-300,1);
        new CollapseCode().setAnimation(to_period_text,objectAnimation_duration_ms,1);
        employee_name_text=view.findViewById(R.id.employee_name_text);
        // Employee name comes from the first traffic line row, and the number comes from the code
        // argument.
        employee_name_text.setText(traffic_line.get(0).getEmployeeName());
        employee_num_text=view.findViewById(R.id.employee_number_text);
        DecimalFormat decimelFormat=new DecimalFormat("#.###");
        employee_num_text.setText(decimelFormat.format(code));
        progress_bar=view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            adapter = new AttendanceDipartureAdapter(traffic_line, report_name, getActivity(), onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestTrafficLine();
                progress_bar.setVisibility(View.VISIBLE);
            }
            else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Total and detailed share the total/detail header; with-employee uses its own header and
        // body. An unmatched name leaves every block as inflated.
        switch (report_name) {
            case "detailed_traffic_line":
                if ((getActivity() != null)) {
                    traffic_line_title.setText(getString(R.string.detailed_traffic_line));
                }
                traffic_line_total_detail_prepare.setVisibility(View.VISIBLE);
                detailed_traffic_line.setVisibility(View.VISIBLE);
                new CollapseCode().setAnimation(view.findViewById(R.id.detailed_traffic_line),objectAnimation_duration_ms,1);
                break;
            case "total_traffic_line":
                if ((getActivity() != null)) {
                    traffic_line_title.setText(getString(R.string.total_traffic_line));
                }
                traffic_line_total_detail_prepare.setVisibility(View.VISIBLE);
                total_traffic_line.setVisibility(View.VISIBLE);
                new CollapseCode().setAnimation(view.findViewById(R.id.total_traffic_line),objectAnimation_duration_ms,1);

                break;
            case "with_employee_traffic_line":
                if ((getActivity() != null)) {
                    traffic_line_title.setText(getString(R.string.with_employee_traffic_line));
                }
                traffic_line_with_employee_prepare.setVisibility(View.VISIBLE);
                with_employee_traffic_line.setVisibility(View.VISIBLE);
                new CollapseCode().setAnimation(view.findViewById(R.id.with_employee_traffic_line),objectAnimation_duration_ms,1);
                break;
        }

        // The title is animated after the switch so it runs with whichever text was just set.
        new CollapseCode().setAnimation(traffic_line_title,objectAnimation_duration_ms-800,1);
    }

    /**
     * Same page and state rule as the other getRest methods, sending the period, employee id and
     * report name for traffic lines.
     */
    private void getRestTrafficLine() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getTrafficLines(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
        }
        else{
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    /**
     * Sets up the total or detailed delay table. Both body sections are animated before the
     * switch, but only the one matching the name is made visible.
     */
    private void setDetailedTotalDelayMoveReport(String report_name) {
        if (delay_movement.size()<15){
            data_loaded=true;
        }
        new CollapseCode().setAnimation(view.findViewById(R.id.detailed_delay_move),objectAnimation_duration_ms,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.total_delay_move),objectAnimation_duration_ms,1);
        delay_move_title=view.findViewById(R.id.delay_move_title);
        new CollapseCode().setAnimation(delay_move_title,objectAnimation_duration_ms-800,1);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        detailed_delay_move=view.findViewById(R.id.detailed_delay_move);
        total_delay_move=view.findViewById(R.id.total_delay_move);
        from_period_text=view.findViewById(R.id.from_period_text);
        to_period_text=view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(from_period_text,objectAnimation_duration_ms-300,1);
        new CollapseCode().setAnimation(to_period_text,objectAnimation_duration_ms,1);
        branch_name_text=view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        progress_bar=view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            adapter = new AttendanceDipartureAdapter(report_name,getActivity(),delay_movement, onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestDelayMove();
                progress_bar.setVisibility(View.VISIBLE);
            }
            else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
        // No branch matches the with-employee delay name, which has its own setup method.
        switch (report_name) {
            case "detailed_delay_move":
                if ((getActivity() != null)) {
                    delay_move_title.setText(getString(R.string.detailed_delay_move));
                }
                detailed_delay_move.setVisibility(View.VISIBLE);
                break;
            case "total_delay_move":
                if ((getActivity() != null)) {
                    delay_move_title.setText(getString(R.string.total_delay_move));
                }
                total_delay_move.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Requests the next delay page on "success", otherwise shows the retry snackbar; page stays
     * put after a failure so the retry asks for the same page.
     */
    private void getRestDelayMove() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getDelayMovement(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
        }
        else{
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    /**
     * Sets up the total or detailed absence table; the switch at the end sets the title and shows
     * the matching section, after both sections have been animated.
     */
    private void setEmployeeTotalDetailedAbsenceReport(String report_name) {
        if (absence_movement.size()<15){
            data_loaded=true;
        }
        absence_title=view.findViewById(R.id.absence_move_title);
        detailed_absence_move=view.findViewById(R.id.detailed_absence_move);
        total_absence_move=view.findViewById(R.id.total_absence_move);
        from_period_text=view.findViewById(R.id.from_period_text);
        from_period_text.setText(from);
        collapse=view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv=view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(detailed_absence_move,objectAnimation_duration_ms,1);
        new CollapseCode().setAnimation(total_absence_move,objectAnimation_duration_ms,1);
        dorrora_include=view.findViewById(R.id.dorrora_include);
        to_period_text=view.findViewById(R.id.to_period_text);
        to_period_text.setText(to);
        new CollapseCode().setAnimation(from_period_text,objectAnimation_duration_ms-300,1);
        new CollapseCode().setAnimation(to_period_text,objectAnimation_duration_ms,1);
        branch_name_text=view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        progress_bar=view.findViewById(R.id.progress_bar);
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            adapter = new AttendanceDipartureAdapter(getActivity(),report_name,absence_movement, onbottomreached);
        }
        recycler_view.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                progress_bar.setVisibility(View.VISIBLE);
                getRestAbsenceMove();
            }
            else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
        switch (report_name) {
            case "detailed_absence_move":
                if ((getActivity() != null)) {
                    absence_title.setText(getString(R.string.detailed_absence_move));
                }
                detailed_absence_move.setVisibility(View.VISIBLE);
                break;
            case "total_absence_move":
                if ((getActivity() != null)) {
                    absence_title.setText(getString(R.string.total_absence_move));
                }
                total_absence_move.setVisibility(View.VISIBLE);
                break;
        }

        new CollapseCode().setAnimation(absence_title,objectAnimation_duration_ms-800,1);
    }
    /**
     * Used by both absence setups and by the absence reply handler; the report name sent tells the
     * service which absence variant the page belongs to.
     */
    private void getRestAbsenceMove() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getAbsenceMovement(ip,db,branch_id,from,to,employee_id,DB_Lang,report_name,page);
        }
        else{
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    /**
     * Callbacks this fragment never triggers are left empty; only the five report callbacks below
     * do any work.
     */
    @Override
    public void passDate(ArrayList<Date_Model> objects, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> logIn_dat_models, String state) {

    }

    /**
     * Each report callback follows the same steps: skip if detached, hide progress, keep the page
     * and status, then hand off to its response method.
     */
    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> models, String state) {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            Temp_attendance_disclosure_summary = models;
            // Must be stored before the handler runs, since both the handler and getRest branch on
            // this field.
            this.state = state;
            setAttendanceDispartureSummaryResponse();
        }
    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> models, String state) {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            Temp_absence_movement = models;
            this.state = state;
            setAbsenceMovementResponse();
        }
    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> models, String state) {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            Temp_delay_movement = models;
            this.state = state;
            setDelayMovementResponse();
        }
    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> models, String state) {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            Temp_traffic_line = models;
            this.state = state;
            setTrafficLineResponse();
        }
    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> models, String state) {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            Temp_vacations_balance = models;
            this.state = state;
            setVacationBalanceResponse();
        }
    }

    /**
     * Routes a vacation reply. "unsuccess" or "failed" leads to getRest, which shows the snackbar
     * because state is not "success". An empty page ends loading; a short page is appended and
     * ends loading; a full page is appended and the next one is requested at once.
     */
    private void setVacationBalanceResponse() {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            if ((state.equals("unsuccess"))||(state.equals("failed"))) {
                getRestVactionBalance();
            }
            else{
                if (Temp_vacations_balance.size()==0){
                    data_loaded=true;
                }
                else {
                    if (Temp_vacations_balance.size() < 15) {
                        vacations_balance.addAll(Temp_vacations_balance);
                        // The start index is the old size. Example: 15 rows already shown and 15
                        // received gives size 30, so rows 15 to 29 are announced as inserted.
                        adapter.notifyItemRangeInserted(vacations_balance.size() - Temp_vacations_balance.size(), Temp_vacations_balance.size());
                        data_loaded = true;
                    }
                    else {
                        vacations_balance.addAll(Temp_vacations_balance);
                        adapter.notifyItemRangeInserted(vacations_balance.size() - Temp_vacations_balance.size(), Temp_vacations_balance.size());
                        // Requesting again straight from the reply means all pages load one after
                        // another without any scrolling.
                        getRestVactionBalance();
                    }
                }
            }
        }
    }

    /**
     * Same three-way page rule as the vacation handler, applied to the traffic line list.
     */
    private void setTrafficLineResponse() {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            if ((state.equals("unsuccess"))||(state.equals("failed"))) {
                getRestTrafficLine();
            }
            else{
                if (Temp_traffic_line.size()==0){
                    data_loaded=true;
                }
                else {
                    if (Temp_traffic_line.size() < 15) {
                        traffic_line.addAll(Temp_traffic_line);
                        adapter.notifyItemRangeInserted(traffic_line.size() - Temp_traffic_line.size(), Temp_traffic_line.size());
                        data_loaded = true;
                    }
                    else {
                        traffic_line.addAll(Temp_traffic_line);
                        adapter.notifyItemRangeInserted(traffic_line.size() - Temp_traffic_line.size(), Temp_traffic_line.size());
                        getRestTrafficLine();
                    }
                }
            }
        }
    }

    /**
     * Same page rule for delay rows. Example: pages of 15, 15 and 4 rows give 34 rows and
     * data_loaded true after the third reply.
     */
    private void setDelayMovementResponse() {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            if ((state.equals("unsuccess"))||(state.equals("failed"))) {
                getRestDelayMove();
            }
            else{
                if (Temp_delay_movement.size()==0){
                    data_loaded=true;
                }
                else {
                    if (Temp_delay_movement.size() < 15) {
                        delay_movement.addAll(Temp_delay_movement);
                        adapter.notifyItemRangeInserted(delay_movement.size() - Temp_delay_movement.size(), Temp_delay_movement.size());
                        data_loaded = true;
                    }
                    else {
                        delay_movement.addAll(Temp_delay_movement);
                        adapter.notifyItemRangeInserted(delay_movement.size() - Temp_delay_movement.size(), Temp_delay_movement.size());
                        getRestDelayMove();
                    }
                }
            }
        }
    }

    /**
     * Same page rule for absence rows; a failed reply leaves page unchanged and shows the snackbar
     * through getRestAbsenceMove.
     */
    private void setAbsenceMovementResponse() {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            if ((state.equals("unsuccess"))||(state.equals("failed"))) {
                getRestAbsenceMove();
            }
            else{
                if (Temp_absence_movement.size()==0){
                    data_loaded=true;
                }
                else {
                    if (Temp_absence_movement.size() < 15) {
                        absence_movement.addAll(Temp_absence_movement);
                        adapter.notifyItemRangeInserted(absence_movement.size() - Temp_absence_movement.size(), Temp_absence_movement.size());
                        data_loaded = true;
                    }
                    else {
                        absence_movement.addAll(Temp_absence_movement);
                        adapter.notifyItemRangeInserted(absence_movement.size() - Temp_absence_movement.size(), Temp_absence_movement.size());
                        getRestAbsenceMove();
                    }
                }
            }
        }
    }

    /**
     * Same page rule for summary rows; here data_loaded is set before the append, which has the
     * same effect since nothing reads it in between.
     */
    private void setAttendanceDispartureSummaryResponse() {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            if ((state.equals("unsuccess"))||(state.equals("failed"))) {
                getRestAttendanceSummary();
            }
            else{
                if (Temp_attendance_disclosure_summary.size()==0){
                    data_loaded=true;
                }
                else {
                    if (Temp_attendance_disclosure_summary.size() < 15) {
                        data_loaded = true;
                        attendance_disclosure_summary.addAll(Temp_attendance_disclosure_summary);
                        adapter.notifyItemRangeInserted(attendance_disclosure_summary.size() - Temp_attendance_disclosure_summary.size(), Temp_attendance_disclosure_summary.size());
                    }
                    else {
                        attendance_disclosure_summary.addAll(Temp_attendance_disclosure_summary);
                        adapter.notifyItemRangeInserted(attendance_disclosure_summary.size() - Temp_attendance_disclosure_summary.size(), Temp_attendance_disclosure_summary.size());
                        getRestAttendanceSummary();
                    }
                }
            }
        }
    }



    /**
     * The remaining callbacks belong to other reports and are left empty.
     */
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
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> objects, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> objects, String state) {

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

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> objects, String state) {

    }

    /**
     * Shows a one-time end-of-list bar when all pages are loaded and the adapter reports the last
     * row of the active mode's list. Example: 34 rows loaded and data_loaded true, so position 33
     * shows the bar and clears show_end.
     */
    @Override
    public void onBottomReached(int position) {
        if (show_end && data_loaded) {
            if (attendance_summary) {
                if (position == attendance_disclosure_summary.size() - 1) {
                    if ((getActivity() != null)) {
                        new CollapseCode().show_dimissBar("success",recycler_view,getActivity());
                    }
                    // Clearing show_end keeps the bar from showing again when the last row is
                    // bound once more.
                    show_end=false;
                }

            }
            else if (absence_move){
                if (position == absence_movement.size() - 1) {
                    if ((getActivity() != null)) {
                        new CollapseCode().show_dimissBar("success",recycler_view,getActivity());
                    }
                    show_end=false;
                }
            }
            else if (vacation_balance){
                if (position == vacations_balance.size() - 1) {
                    if ((getActivity() != null)) {
                        new CollapseCode().show_dimissBar("success",recycler_view,getActivity());
                    }
                    show_end=false;
                }
            }
            else if (delay_move){
                if (position == delay_movement.size() - 1) {
                    if ((getActivity() != null)) {
                        new CollapseCode().show_dimissBar("success",recycler_view,getActivity());
                    }
                    show_end=false;
                }
            }
            else if(traffic_line_report){
                if (position == traffic_line.size() - 1) {
                    if ((getActivity() != null)) {
                        new CollapseCode().show_dimissBar("success",recycler_view,getActivity());
                    }
                    show_end=false;
                }
            }

        }
    }

    /**
     * Only called when the activity handles configuration changes itself; otherwise the fragment
     * is rebuilt. Hides the header block in landscape to leave room for the table and restores it
     * in portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if( configuration. orientation== Configuration. ORIENTATION_LANDSCAPE){
            dorrora_include.setVisibility(View.GONE);
        }
        else if( configuration. orientation== Configuration. ORIENTATION_PORTRAIT){
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false when detached or when there is no active connected network; the setup methods
     * use it to choose between requesting and showing the snackbar.
     */
    private boolean isNetworkAvailable() {
        if ((getActivity() != null)) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        else {
            return false;
        }
    }

    /**
     * Toggles the table area: hiding it switches the icon to the right arrow and showing it
     * switches to the down arrow. The with-employee vacation card hides this button and gives it
     * no listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collapse) {
            if (hsv.getVisibility() == View.VISIBLE) {
                collapse.setImageResource(R.drawable.right);
                hsv.setVisibility(View.GONE);
            } else {

                collapse.setImageResource(R.drawable.down);
                hsv.setVisibility(View.VISIBLE);
            }
        }
    }
}
