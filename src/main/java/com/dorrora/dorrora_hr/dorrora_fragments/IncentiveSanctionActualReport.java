/*
 * Shows one paged report inside a fragment whose arguments carry the report name, the query
 * filters and the first page of rows. The report is either incentive, instant-reward and discount
 * movements or additional days and hours. onCreateView reads the arguments and picks a layout and
 * one of two set-up methods by report name. Those methods label the header, attach an
 * IncentiveSanctionAdapter over a shared row list and, when the first page is full, ask
 * CallingWebService for the next page. Results come back through the PassDataInterface callbacks,
 * which append rows and keep requesting pages until a page holds fewer than 15 rows. The fields
 * page, state, data_loaded and connection_failed carry the paging progress between the request
 * methods, the response handlers and the retry snackbar.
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
import com.dorrora.dorrora_hr.adapters.EndlessRecyclerViewScrollListener;
import com.dorrora.dorrora_hr.adapters.IncentiveSanctionAdapter;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Each instance serves a single report. One of the flags incentive_instant_discount or
 * additional_days_hours is set in onCreateView, and it decides which list, which web service call
 * and which end-of-list check the later methods use. The fragment is its own PassDataInterface, so
 * CallingWebService hands results straight to the handlers below. It is also its own
 * OnBottomReachedListener, which is passed to the adapter.
 */
public class IncentiveSanctionActualReport extends Fragment implements PassDataInterface,View.OnClickListener,OnBottomReachedListener {
    View view;
    /**
     * Header and summary containers for both layouts. Each set-up method looks up only the ones it
     * uses and makes visible just those that belong to the current report name.
     */
    LinearLayout general_total_header,with_employee_item_header,detailed_total_header,detailed_above_report,total_above_report,dorrora_include,with_employee_above_report,header;
    IncentiveSanctionAdapter adapter;
    LinearLayout general_incentive_movement, total_item_type_incentive_movement,total_with_employee_incentive_movement,with_employee_item_incentive_movement,with_employee_header;
    Typeface typeface;
    /**
     * Labels filled from the arguments or from the first row. The with_item_type reports reuse the
     * employee heading labels for item headings.
     */
    TextView incentive_movement_title,from_period_text,to_period_text, branch_name_text,with_branch_name_text,name_text,code_text,statement,employee_number_title,employee_name_title,additionl_day_hour_title;
    LinearLayout linearLayout;
    /**
     * report_name selects everything: the layout, the titles, the web service method, and the
     * argument key under which the first page of rows arrives. ip and db are forwarded unchanged
     * to every request.
     */
    String report_name,ip,db,myFormat,item_name;
    RecyclerView recycler_view;
    LinearLayoutManager layout;
    ImageView collapse;
    HorizontalScrollView hsv;
    /**
     * Stored user data from Shared_Preference; only the "ArName" entry is read here.
     */
    HashMap<String,String> user;
    Shared_Preference shared;
    /**
     * page is the number of the last page requested. It starts at 1 because the rows passed in the
     * arguments stand for the first page, so the first follow-up request asks for page 2. num and
     * code are only displayed as the item number and the employee code.
     */
    int page = 1,branch_id,num,code;
    PassDataInterface myinterface;
    CallingWebService calling_web_service;
    SimpleDateFormat sdf;
    /**
     * show_end lets the end-of-data bar appear only once. data_loaded becomes true once a page
     * with fewer than 15 rows arrives, and after that no more pages are requested. The other two
     * flags record which report family this instance shows.
     */
    boolean show_end = true,data_loaded ,incentive_instant_discount,additional_days_hours;
    /**
     * In each pair, the first list is the one the adapter displays and grows. The second holds
     * only the most recent page returned by the web service, and its size decides whether another
     * page is requested.
     */
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount_move=new ArrayList<>(),incentive_movement_instant_rewards_discount_move1=new ArrayList<>();
    ArrayList<Additional_Days_Hours_Attention_Model> additional_day_hour = new ArrayList<>(),additional_day_hour1 = new ArrayList<>();
    /**
     * state keeps the response string of the last request. It starts as "success" so that the
     * first call to a getRest method may request page 2, and so that a retry before any request
     * also advances to page 2.
     */
    String from,to,DB_Lang,branch_name,state="success";
    OnBottomReachedListener onBottomReached;
    /**
     * Both are read with getDouble and forwarded to the web service. item_id is read only for the
     * incentive, reward and discount reports, so it stays 0 for the additional days and hours
     * reports.
     */
    double item_id,employee_id;
    ProgressBar progress_bar;
    Snackbar bar;
    /**
     * Spannable copies of the snackbar message and action text, so the custom typeface can be
     * applied to them.
     */
    SpannableString bar_text,bar_button;
    /**
     * Kept from onCreateView because the retry snackbar is anchored to it later.
     */
    ViewGroup container;
    /**
     * Raised when the retry snackbar is shown and cleared when retry is pressed. While it is set,
     * the scroll listener does not show the progress bar.
     */
    boolean connection_failed;
    /**
     * Builds the report view from the arguments. layout_name must be present, because the switch
     * reads it directly. With no arguments, or with a name that matches neither group of cases, no
     * layout is inflated and view stays null. The typeface and CallingWebService are created
     * before the switch because the set-up methods and the snackbar both use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        shared = new Shared_Preference(getActivity());
        user = shared.getUserData();
        this.container=container;
        // The value stored under "ArName" is sent as the language argument of every request.
        DB_Lang = user.get("ArName");
        Bundle bundle = getArguments();
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"font/dorrora.ttf");
        linearLayout = (LinearLayout)getActivity().findViewById(R.id.actual_report_container);
        // Registering the fragment as the callback means the results of every request made through
        // calling_web_service arrive in the Pass methods of this class.
        myinterface = this;
        onBottomReached = this;
        calling_web_service = new CallingWebService(getActivity(), myinterface);
        if (bundle != null){
            report_name = bundle.getString("layout_name");
            ip = bundle.getString("ip");
            db=bundle.getString("db");
            from = bundle.getString("from");
            to = bundle.getString("to");
            // employee_id and code are read for every report. employee_id goes to the web service;
            // code is only shown as the employee number in the with_employee reports.
            employee_id = bundle.getDouble("employee_id");
            code = bundle.getInt("code");
            branch_name = bundle.getString("branch_name");
            branch_id=bundle.getInt("branch_id");
            // The fifteen names below share one layout and one set-up path. They differ only in
            // title, visible header and which web service method loads further pages.
            switch (report_name){
                case "general_incentive_movement":
                case "total_item_type_incentive_movement":
                case "total_with_employee_incentive_movement":
                case "with_employee_incentive_movement":
                case "with_item_type_incentive_movement":
                case "general_instant_reward_movement":
                case "total_item_type_instant_reward_movement":
                case "total_with_employee_instant_reward_movement":
                case "with_employee_instant_reward_movement":
                case "with_item_type_instant_reward_movement":
                case "general_discount_movement":
                case "total_item_type_discount_movement":
                case "total_with_employee_discount_movement":
                case "with_employee_discount_movement":
                case "with_item_type_discount_movement":
                    incentive_instant_discount=true;
                    item_id = bundle.getDouble("item_id");
                    num = bundle.getInt("num");
                    item_name = bundle.getString("item_name");
                    // The first page of rows is stored in the arguments under the report name
                    // itself. This list becomes the adapter's backing list, and later pages are
                    // appended to it.
                    incentive_movement_instant_rewards_discount_move = (ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model>) bundle.getSerializable(report_name);
                    view = inflater.inflate(R.layout.incentive_movement_report,container,false);
                    new CollapseCode().setAnimation(view,1400,1);
                    // Must run after inflation, because every child view is looked up through
                    // view.
                    setIncentiveMovementReport();

                    break;

                // Six names: additional days and additional hours, each in detailed, total and
                // with_employee form.
                case "detailed_additional_days_movement":
                case "total_additional_days_movement":
                case "with_employee_additional_days_movement":
                case "detailed_additional_hours_movement":
                case "total_additional_hours_movement":
                case "with_employee_additional_hours_movement":
                    additional_days_hours = true;
                    // Same convention as above: the first page arrives under the report name and
                    // becomes the list the adapter shows.
                    additional_day_hour= (ArrayList<Additional_Days_Hours_Attention_Model>) bundle.getSerializable(report_name);
                    view = inflater.inflate(R.layout.additional_days_hours_report,container,false);
                    new CollapseCode().setAnimation(view,1400,1);
                    setAdditionalDaysHoursReport();

                    break;
            }

        }
        myFormat = "yyyy-MM-dd";
        sdf= new SimpleDateFormat(myFormat, Locale.getDefault());

        return view;
    }

    /**
     * Binds the additional days and hours layout. It fills the period and branch labels, picks the
     * title and header for the report name, attaches the adapter and, when the first page was
     * full, starts loading further pages. A first page of fewer than 15 rows is taken as the whole
     * report and no request is made; for example, 9 rows set data_loaded and only those 9 are
     * shown.
     */
    private void setAdditionalDaysHoursReport() {
        if (additional_day_hour.size()<15){
            data_loaded = true;
        }
        additionl_day_hour_title = (TextView)view.findViewById(R.id.additionl_day_hour_title);
        from_period_text= (TextView)view.findViewById(R.id.from_period_text);
        to_period_text= (TextView)view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        dorrora_include =(LinearLayout)view.findViewById(R.id.dorrora_include);
        branch_name_text = (TextView)view.findViewById(R.id.branch_name_text);
        with_branch_name_text = (TextView)view.findViewById(R.id.with_branch_name_text);
        branch_name_text.setText(branch_name);
        with_branch_name_text.setText(branch_name);
        detailed_above_report = (LinearLayout)view.findViewById(R.id.detailed_above_report);
        total_above_report = (LinearLayout)view.findViewById(R.id.total_above_report);
        with_employee_above_report = (LinearLayout)view.findViewById(R.id.with_employee_above_report);
        progress_bar = (ProgressBar)view.findViewById(R.id.progress_bar);
        name_text = (TextView)view.findViewById(R.id.name_text);
        code_text = (TextView)view.findViewById(R.id.code_text);
        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        detailed_total_header  = (LinearLayout)view.findViewById(R.id.detailed_total_header);
        with_employee_header = (LinearLayout)view.findViewById(R.id.with_employee_header);
        branch_name_text = (TextView)view.findViewById(R.id.branch_name_text);
        with_branch_name_text = (TextView)view.findViewById(R.id.with_branch_name_text);
        branch_name_text.setText(branch_name);
        with_branch_name_text.setText(branch_name);
        recycler_view= (RecyclerView)view.findViewById(R.id.recycler_view);
        if(getActivity()!=null) {
            // The same manager instance is given to the RecyclerView and to the endless scroll
            // listener below, which reads positions from it.
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view.setLayoutManager(layout);
        // The index into the additional_days_movement or extra_hours_movement array follows the
        // form: 0 detailed, 1 total, 2 with_employee. Detailed and total share one table header
        // and differ only in the summary block above it.
        switch (report_name){
            case "detailed_additional_days_movement":
                if(getActivity()!=null) {
                    // getResources needs an attached fragment, hence the getActivity check around
                    // each title lookup.
                    additionl_day_hour_title.setText(getResources().getStringArray(R.array.additional_days_movement)[0]);
                }
                detailed_total_header.setVisibility(View.VISIBLE);
                detailed_above_report.setVisibility(View.VISIBLE);
                break;
            case "total_additional_days_movement":
                if(getActivity()!=null) {
                    additionl_day_hour_title.setText(getResources().getStringArray(R.array.additional_days_movement)[1]);
                }
                detailed_total_header.setVisibility(View.VISIBLE);
                total_above_report.setVisibility(View.VISIBLE);
                break;
            case "with_employee_additional_days_movement":
                if(getActivity()!=null) {
                    additionl_day_hour_title.setText(getResources().getStringArray(R.array.additional_days_movement)[2]);
                }
                with_employee_header.setVisibility(View.VISIBLE);
                with_employee_above_report.setVisibility(View.VISIBLE);
                // Only the with_employee forms show an employee, with the name taken from the
                // first row, so the first page must hold at least one row here. The int code is
                // formatted with "#.###", so 1234 shows as 1234.
                name_text.setText(additional_day_hour.get(0).getEmployeeName());
                code_text.setText(new DecimalFormat("#.###").format(code));
                break;
            case "detailed_additional_hours_movement":
                if(getActivity()!=null) {
                    additionl_day_hour_title.setText(getResources().getStringArray(R.array.extra_hours_movement)[0]);
                }
                detailed_total_header.setVisibility(View.VISIBLE);
                detailed_above_report.setVisibility(View.VISIBLE);
                break;
            case "total_additional_hours_movement":
                if(getActivity()!=null) {
                    additionl_day_hour_title.setText(getResources().getStringArray(R.array.extra_hours_movement)[1]);
                }
                detailed_total_header.setVisibility(View.VISIBLE);
                total_above_report.setVisibility(View.VISIBLE);
                break;
            case "with_employee_additional_hours_movement":
                if(getActivity()!=null) {
                    additionl_day_hour_title.setText(getResources().getStringArray(R.array.extra_hours_movement)[2]);
                }
                with_employee_above_report.setVisibility(View.VISIBLE);
                with_employee_header.setVisibility(View.VISIBLE);
                name_text.setText(additional_day_hour.get(0).getEmployeeName());
                code_text.setText(new DecimalFormat("#.###").format(code));
                break;
        }
        if(getActivity()!=null){
            // The response handler appends to additional_day_hour and calls
            // notifyItemRangeInserted on this adapter, so the list passed in here must remain the
            // one that grows.
            adapter= new IncentiveSanctionAdapter(additional_day_hour,report_name,getActivity(),onBottomReached);
        }
        recycler_view.setAdapter(adapter);
        // Starts the page chain only when the first page was full. With a network,
        // getRestadditionaldayhour requests page 2 at once. Without one, the retry snackbar is
        // shown and the request waits for the user.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                progress_bar.setVisibility(View.VISIBLE);
                getRestadditionaldayhour();
            } else {
                if (getActivity() != null) {
                    showSnackBar();
                }
            }
        }
        // The listener requests nothing itself. When the user scrolls near the end while pages are
        // still expected and no connection failure is pending, it only shows the progress bar.
        // Pages are requested by the response handler as soon as the previous full page arrives.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed){
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Requests the next page only when the last response was "success". page is incremented first,
     * so after the page-1 rows from the arguments the first call asks for page 2. Days reports use
     * getAdditonalDays and hours reports use getAdditionalHours, with the same filters. After an
     * "unsuccess" or "failed" response, page is left unchanged and the retry snackbar is shown, so
     * the retry asks for that same page again.
     */
    private void getRestadditionaldayhour() {
        if (state.equals("success")) {
            page++;
            switch (report_name){
                case "detailed_additional_days_movement":
                    calling_web_service.getAdditonalDays(ip, db, branch_id, employee_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "total_additional_days_movement":
                    calling_web_service.getAdditonalDays(ip, db, branch_id, employee_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "with_employee_additional_days_movement":
                    calling_web_service.getAdditonalDays(ip, db, branch_id, employee_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "detailed_additional_hours_movement":
                    calling_web_service.getAdditionalHours(ip, db, branch_id, employee_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "total_additional_hours_movement":
                    calling_web_service.getAdditionalHours(ip, db, branch_id, employee_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "with_employee_additional_hours_movement":
                    calling_web_service.getAdditionalHours(ip, db, branch_id, employee_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            if (getActivity() != null) {
                showSnackBar();
            }
        }
    }

    /**
     * Binds the incentive, instant reward and discount layout. It follows the same steps as the
     * days and hours set-up: period and branch labels, title and section for the report name, the
     * adapter, then the first follow-up request if the first page held 15 or more rows.
     */
    private void setIncentiveMovementReport() {
        // A first page of 14 rows or fewer ends paging at once; 15 or more means more pages may
        // exist.
        if (incentive_movement_instant_rewards_discount_move.size()<15){
            data_loaded = true;
        }
        incentive_movement_title = (TextView)view.findViewById(R.id.incentive_movement_title);
        from_period_text= (TextView)view.findViewById(R.id.from_period_text);
        to_period_text= (TextView)view.findViewById(R.id.to_period_text);
        statement= (TextView)view.findViewById(R.id.statement);
        new CollapseCode().setAnimation(from_period_text,1700,1);
        new CollapseCode().setAnimation(to_period_text,2000,1);
        new CollapseCode().setAnimation(incentive_movement_title,1200,1);

        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        employee_number_title = (TextView)view.findViewById(R.id.employee_number_title);
        employee_name_title= (TextView)view.findViewById(R.id.employee_name_title);

        from_period_text.setText(from);
        dorrora_include =(LinearLayout)view.findViewById(R.id.dorrora_include);
        to_period_text.setText(to);
        branch_name_text = (TextView)view.findViewById(R.id.branch_name_text);
        with_branch_name_text = (TextView)view.findViewById(R.id.with_branch_name_text);
        branch_name_text.setText(branch_name);
        with_branch_name_text.setText(branch_name);
        progress_bar = (ProgressBar)view.findViewById(R.id.progress_bar);
        name_text = (TextView)view.findViewById(R.id.name_text);
        code_text = (TextView)view.findViewById(R.id.code_text);
        general_total_header = (LinearLayout)view.findViewById(R.id.general_total_header);
        with_employee_item_header = (LinearLayout)view.findViewById(R.id.with_employee_item_header);
        general_incentive_movement = (LinearLayout)view.findViewById(R.id.general_incentive_movement);

        total_item_type_incentive_movement = (LinearLayout)view.findViewById(R.id.total_item_type_incentive_movement);
        total_with_employee_incentive_movement= (LinearLayout)view.findViewById(R.id.total_with_employee_incentive_movement);

        with_employee_item_incentive_movement = (LinearLayout)view.findViewById(R.id.with_employee_item_incentive_movement);

        recycler_view= (RecyclerView)view.findViewById(R.id.recycler_view);
        if(getActivity()!=null) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
            recycler_view.setLayoutManager(layout);
            // Each family has its own title array (incentive_movement, instant_payout_movement,
            // discount_movement), indexed by form: 0 general, 1 total_item_type, 2
            // total_with_employee, 3 with_employee, 4 with_item_type. The first three forms use
            // general_total_header; the last two use with_employee_item_header.
            switch (report_name){
                case "general_incentive_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.incentive_movement)[0]);
                    }
                    general_total_header.setVisibility(View.VISIBLE);
                    general_incentive_movement.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(general_incentive_movement,2000,1);
                    break;
                case "total_item_type_incentive_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.incentive_movement)[1]);
                    }
                    total_item_type_incentive_movement.setVisibility(View.VISIBLE);
                    general_total_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(total_item_type_incentive_movement,2000,1);
                    break;
                case "total_with_employee_incentive_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.incentive_movement)[2]);
                    }
                    total_with_employee_incentive_movement.setVisibility(View.VISIBLE);
                    general_total_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(total_with_employee_incentive_movement,2000,1);
                    break;
                case "with_employee_incentive_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.incentive_movement)[3]);
                    }
                    with_employee_item_incentive_movement.setVisibility(View.VISIBLE);
                    with_employee_item_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(with_employee_item_incentive_movement,2000,1);
                    // The with_employee forms show the employee code from the arguments and the
                    // name from the first row, so the first page must contain at least one row.
                    code_text.setText(new DecimalFormat("#.###").format(code));
                    name_text.setText(incentive_movement_instant_rewards_discount_move.get(0).getEmployeeName());
                    break;
                case "with_item_type_incentive_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.incentive_movement)[4]);
                    }
                    with_employee_item_incentive_movement.setVisibility(View.VISIBLE);
                    with_employee_item_header.setVisibility(View.VISIBLE);
                    // The with_item_type forms reuse the employee block for an item. The statement
                    // label gets the employee name heading, the two headings switch to item number
                    // and item name, and the values come from num and item_name in the arguments
                    // rather than from the rows.
                    statement.setText(getResources().getString(R.string.employee_name));

                    new CollapseCode().setAnimation(with_employee_item_incentive_movement,2000,1);
                    employee_number_title.setText(getResources().getString(R.string.item_num));
                    employee_name_title.setText(getResources().getString(R.string.item_name));
                    code_text.setText(new DecimalFormat("#.###").format(num));
                    name_text.setText(item_name);

                    break;
                case "general_instant_reward_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.instant_payout_movement)[0]);
                    }
                    general_total_header.setVisibility(View.VISIBLE);
                    general_incentive_movement.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(general_incentive_movement,2000,1);
                    break;
                case "total_item_type_instant_reward_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.instant_payout_movement)[1]);
                    }
                    total_item_type_incentive_movement.setVisibility(View.VISIBLE);
                    general_total_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(total_item_type_incentive_movement,2000,1);
                    break;
                case "total_with_employee_instant_reward_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.instant_payout_movement)[2]);
                    }
                    total_with_employee_incentive_movement.setVisibility(View.VISIBLE);
                    general_total_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(total_with_employee_incentive_movement,2000,1);
                    break;
                case "with_employee_instant_reward_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.instant_payout_movement)[3]);
                    }
                    with_employee_item_incentive_movement.setVisibility(View.VISIBLE);
                    with_employee_item_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(with_employee_item_incentive_movement,2000,1);
                    code_text.setText(new DecimalFormat("#.###").format(code));
                    name_text.setText(incentive_movement_instant_rewards_discount_move.get(0).getEmployeeName());
                    break;
                case "with_item_type_instant_reward_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.instant_payout_movement)[4]);
                    }
                    with_employee_item_incentive_movement.setVisibility(View.VISIBLE);
                    with_employee_item_header.setVisibility(View.VISIBLE);
                    statement.setText(getResources().getString(R.string.employee_name));

                    new CollapseCode().setAnimation(with_employee_item_incentive_movement,2000,1);
                    employee_number_title.setText(getResources().getString(R.string.item_num));
                    employee_name_title.setText(getResources().getString(R.string.item_name));
                    code_text.setText(new DecimalFormat("#.###").format(num));
                    name_text.setText(item_name);
                    break;
                case "general_discount_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.discount_movement)[0]);
                    }
                    general_total_header.setVisibility(View.VISIBLE);
                    general_incentive_movement.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(general_incentive_movement,2000,1);
                    break;
                case "total_item_type_discount_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.discount_movement)[1]);
                    }
                    total_item_type_incentive_movement.setVisibility(View.VISIBLE);
                    general_total_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(total_item_type_incentive_movement,2000,1);
                    break;
                case "total_with_employee_discount_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.discount_movement)[2]);
                    }
                    total_with_employee_incentive_movement.setVisibility(View.VISIBLE);
                    general_total_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(total_with_employee_incentive_movement,2000,1);
                    break;
                case "with_employee_discount_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.discount_movement)[3]);
                    }
                    with_employee_item_incentive_movement.setVisibility(View.VISIBLE);
                    with_employee_item_header.setVisibility(View.VISIBLE);
                    new CollapseCode().setAnimation(with_employee_item_incentive_movement,2000,1);
                    code_text.setText(new DecimalFormat("#.###").format(code));
                    name_text.setText(incentive_movement_instant_rewards_discount_move.get(0).getEmployeeName());
                    break;
                case "with_item_type_discount_movement":
                    if(getActivity()!=null) {
                        incentive_movement_title.setText(getResources().getStringArray(R.array.discount_movement)[4]);
                    }
                    with_employee_item_incentive_movement.setVisibility(View.VISIBLE);
                    with_employee_item_header.setVisibility(View.VISIBLE);
                    statement.setText(getResources().getString(R.string.employee_name));
                    new CollapseCode().setAnimation(with_employee_item_incentive_movement,2000,1);
                    employee_number_title.setText(getResources().getString(R.string.item_num));
                    employee_name_title.setText(getResources().getString(R.string.item_name));
                    code_text.setText(new DecimalFormat("#.###").format(num));
                    name_text.setText(item_name);
                    break;
            }

        if(getActivity()!=null) {
            // This constructor takes the context first. Its list is the same one the response
            // handler appends later pages to before calling notifyItemRangeInserted.
            adapter= new IncentiveSanctionAdapter(getActivity(),incentive_movement_instant_rewards_discount_move,report_name,onBottomReached);
        }
        recycler_view.setAdapter(adapter);
        // Same start of the page chain as the days and hours report, but through
        // getRestIncentiveInstantDiscount.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                progress_bar.setVisibility(View.VISIBLE);
                getRestIncentiveInstantDiscount();
            } else {
                if (getActivity() != null) {
                    showSnackBar();
                }
            }
        }
        // As in the days and hours set-up, scrolling only shows the progress bar while more pages
        // are expected and no connection failure is pending.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed){
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows an indefinite snackbar with a retry action, with both texts drawn in the app typeface
     * through CustomTypefaceSpan. Nothing is shown when the fragment is detached.
     * connection_failed is raised first so the scroll listeners stop showing the progress bar
     * until retry is pressed.
     */
    private void showSnackBar() {
        if(getActivity()!=null) {
            connection_failed=true;
            bar_text = new SpannableString(getActivity().getString(R.string.failed));
            // The span covers the whole text, from 0 to its length.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Anchored to the container given to onCreateView. LENGTH_INDEFINITE keeps it visible
            // until the retry action dismisses it.
            bar = Snackbar.make(container, bar_text,Snackbar.LENGTH_INDEFINITE);
            bar_button = new SpannableString(getActivity().getString(R.string.retry));
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            // Retry resends the request for the current family and report. page is incremented
            // only when the last state is "success". That happens when set-up found no network:
            // page is still 1, so retry asks for page 2. After a failed response, page was already
            // advanced before the failed call, so retry repeats it; for example, if page 3 fails,
            // retry requests page 3 again.
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    connection_failed=false;
                    progress_bar.setVisibility(View.VISIBLE);
                    // The family flag set in onCreateView decides which group of report names is
                    // matched below.
                    if (incentive_instant_discount){
                        if (state.equals("success")){
                            page++;
                        }
                        // Cases are grouped by family, and each group calls one web service method
                        // with item_id included in the filters.
                        switch (report_name){
                            case "general_incentive_movement":
                            case "total_item_type_incentive_movement":
                            case "total_with_employee_incentive_movement":
                            case "with_employee_incentive_movement":
                            case "with_item_type_incentive_movement":
                                calling_web_service.getIncentiveMovement(ip,db,branch_id,employee_id,item_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;

                            case "general_instant_reward_movement":
                            case "total_item_type_instant_reward_movement":
                            case "total_with_employee_instant_reward_movement":
                            case "with_employee_instant_reward_movement":
                            case "with_item_type_instant_reward_movement":
                                calling_web_service.getInstantsRewards(ip,db,branch_id,employee_id,item_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;

                            case "general_discount_movement":
                            case "total_item_type_discount_movement":
                            case "total_with_employee_discount_movement":
                            case "with_employee_discount_movement":
                            case "with_item_type_discount_movement":
                                calling_web_service.getDiscountMovement(ip,db,branch_id,employee_id,item_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                        }
                    }else if (additional_days_hours){
                        if (state.equals("success")){
                            page++;
                        }
                        switch (report_name){
                            case "detailed_additional_days_movement":
                                calling_web_service.getAdditonalDays(ip,db,branch_id,employee_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                            case "total_additional_days_movement":
                                calling_web_service.getAdditonalDays(ip,db,branch_id,employee_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                            case "with_employee_additional_days_movement":
                                calling_web_service.getAdditonalDays(ip,db,branch_id,employee_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                            case "detailed_additional_hours_movement":
                                calling_web_service.getAdditionalHours(ip,db,branch_id,employee_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                            case "total_additional_hours_movement":
                                calling_web_service.getAdditionalHours(ip,db,branch_id,employee_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                            case "with_employee_additional_hours_movement":
                                calling_web_service.getAdditionalHours(ip,db,branch_id,employee_id,from,to,DB_Lang,report_name,page);
                                progress_bar.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
            });
            if (getActivity()!=null){
                bar.show();
            }
        }
    }

    /**
     * Applies the same rule as getRestadditionaldayhour to the incentive family. On "success",
     * page advances and the request goes to getIncentiveMovement, getInstantsRewards or
     * getDiscountMovement according to the report name, with item_id added to the filters.
     * Otherwise the retry snackbar is shown and page stays as it is.
     */
    private void getRestIncentiveInstantDiscount() {
        if (state.equals("success")) {
            page++;
            switch (report_name){
                case "general_incentive_movement":
                    calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "total_item_type_incentive_movement":
                    calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "total_with_employee_incentive_movement":
                    calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "with_employee_incentive_movement":
                    calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "with_item_type_incentive_movement":
                    calling_web_service.getIncentiveMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);
                    break;
                case "general_instant_reward_movement":
                    calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "total_item_type_instant_reward_movement":
                    calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "total_with_employee_instant_reward_movement":
                    calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "with_employee_instant_reward_movement":
                    calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "with_item_type_instant_reward_movement":
                    calling_web_service.getInstantsRewards(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "general_discount_movement":
                    calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "total_item_type_discount_movement":
                    calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "total_with_employee_discount_movement":
                    calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "with_employee_discount_movement":
                    calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
                case "with_item_type_discount_movement":
                    calling_web_service.getDiscountMovement(ip, db, branch_id, employee_id, item_id, from, to, DB_Lang, report_name, page);
                    progress_bar.setVisibility(View.VISIBLE);

                    break;
            }
        }else {
            if (getActivity()!=null){
                showSnackBar();
            }
        }
    }

    /**
     * Only the two handlers for additional days and hours rows and for incentive, reward and
     * discount rows do any work. This fragment only issues those requests, so the remaining
     * callbacks of the interface are left empty.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> list, String response) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> list, String response) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> list, String response) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> list, String response) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> list, String response) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> list, String response) {

    }

    @Override
    public void passDate(ArrayList<Date_Model> list, String response) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> list, String response) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> list, String response) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models, String response) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> list, String response) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> list, String response) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> list, String response) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> list, String response) {

    }

    /**
     * Receives one page of days and hours rows with the response string. The guard drops results
     * that arrive after the fragment is detached, because the handler touches views. The page and
     * state are stored in fields before setAdditionalDaysHoursReponse reads them.
     */
    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> list, String response) {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            additional_day_hour1 = list;
            state = response;
            setAdditionalDaysHoursReponse();
        }
    }

    /**
     * Decides what one returned page means. On "success", an empty page ends loading. A page of 1
     * to 14 rows is appended and ends loading. A page of 15 or more is appended and the next page
     * is requested at once. The insert range starts at the old list size: with 15 rows shown and
     * 15 received, the list grows to 30 and positions 15 to 29 are announced.
     */
    private void setAdditionalDaysHoursReponse() {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if (state.equals("success")) {      //Check if Api call is successful or not
                if (additional_day_hour1.size() == 0) {  //Check if Api call to return data or not
                    data_loaded = true;
                } else if (additional_day_hour1.size() < 15) {
                    additional_day_hour.addAll(additional_day_hour1);
                    adapter.notifyItemRangeInserted(additional_day_hour.size() - additional_day_hour1.size(), additional_day_hour1.size());
                    data_loaded = true;
                } else {
                    additional_day_hour.addAll(additional_day_hour1);
                    adapter.notifyItemRangeInserted(additional_day_hour.size() - additional_day_hour1.size(), additional_day_hour1.size());
                    getRestadditionaldayhour();
                }
            } else if (state.equals("unsuccess") || state.equals("failed")) {
                getRestadditionaldayhour();
            }
        }
    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> list, String response) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> list, String response) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> list, String response) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> list, String response) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> list, String response) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> list, String response) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> list, String response) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> list, String response) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> list, String response) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> list, String response) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> list, String response) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> list, String response) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> list, String response) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> list, String response) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> list, String response) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> list, String response) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> list, String response) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> list, String response) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> list, String response) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> list, String response) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> list, String response) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> list, String response) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String response) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String response) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> list, String response) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> list, String response) {

    }

    /**
     * Receives one page of incentive, reward or discount rows. As in the days and hours handler,
     * it is ignored when the fragment is detached, and it stores the page and state before
     * evaluating them.
     */
    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> list, String response) {
        if (getActivity()!=null) {
            progress_bar.setVisibility(View.GONE);
            incentive_movement_instant_rewards_discount_move1 = list;
            state = response;
            setIncentiveMovementInstantRewardsResponseDiscount();
        }
    }

    /**
     * Applies the same page rules as setAdditionalDaysHoursReponse. Example: the first page has 15
     * rows. Page 2 returns 15, so the list grows to 30, positions 15 to 29 are inserted and page 3
     * is requested. Page 3 returns 4, so the list grows to 34, positions 30 to 33 are inserted and
     * data_loaded is set.
     */
    private void setIncentiveMovementInstantRewardsResponseDiscount() {
        if(getActivity()!=null) {
            progress_bar.setVisibility(View.GONE);
            if (state.equals("success")) {      //Check if Api call is successful or not
                if (incentive_movement_instant_rewards_discount_move1.size() == 0) {  //Check if Api call to return data or not
                    data_loaded = true;
                }else if (incentive_movement_instant_rewards_discount_move1.size() < 15) {
                    incentive_movement_instant_rewards_discount_move.addAll(incentive_movement_instant_rewards_discount_move1);
                    adapter.notifyItemRangeInserted(incentive_movement_instant_rewards_discount_move.size() - incentive_movement_instant_rewards_discount_move1.size(), incentive_movement_instant_rewards_discount_move1.size());
                    data_loaded = true;
                } else {
                    incentive_movement_instant_rewards_discount_move.addAll(incentive_movement_instant_rewards_discount_move1);
                    adapter.notifyItemRangeInserted(incentive_movement_instant_rewards_discount_move.size() - incentive_movement_instant_rewards_discount_move1.size(), incentive_movement_instant_rewards_discount_move1.size());
                    getRestIncentiveInstantDiscount();
                }
            }else if (state.equals("unsuccess") || state.equals("failed")){
                getRestIncentiveInstantDiscount();
            }
        }
    }

    /**
     * The collapse icon toggles the table's horizontal scroll view. A visible table is hidden and
     * gets the right arrow icon; a hidden one is shown again with the down arrow. Clicks from
     * other views are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collapse){
            if (hsv.getVisibility() == View.VISIBLE){
                collapse.setImageResource(R.drawable.right);
                hsv.setVisibility(View.GONE);
            }else {
                collapse.setImageResource(R.drawable.down);
                hsv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called by the adapter with a row position. Once every page is loaded and the position is the
     * last row of the active list, CollapseCode shows its end-of-data bar and show_end is cleared
     * so this happens once; with 34 rows, position 33 triggers it. While pages are still loading
     * nothing happens, even at the current last row.
     */
    @Override
    public void onBottomReached(int position) {
        if (show_end && data_loaded) {
            if (incentive_instant_discount){
                if (position == incentive_movement_instant_rewards_discount_move.size() - 1) {
                    if (getActivity() != null) {
                        new CollapseCode().show_dimissBar("success", recycler_view, getActivity());
                    }
                    show_end = false;
                }
            }else if (additional_days_hours){
                if (position == additional_day_hour.size() - 1) {
                    if (getActivity() != null) {
                        new CollapseCode().show_dimissBar("success", recycler_view, getActivity());
                    }
                    show_end = false;
                }
            }

        }
    }
    /**
     * True only when the system reports an active network that is also connected. A detached
     * fragment counts as offline.
     */
    private boolean isNetworkAvailable() {
        if(getActivity()!=null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }return false;
    }

    /**
     * Android delivers this only when the hosting activity handles configuration changes itself
     * instead of being recreated. In landscape the dorrora_include block is hidden to leave room
     * for the table, and in portrait it is shown again. dorrora_include is set by whichever set-up
     * method ran.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE){
            dorrora_include.setVisibility(View.GONE);

        }else if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }
}
