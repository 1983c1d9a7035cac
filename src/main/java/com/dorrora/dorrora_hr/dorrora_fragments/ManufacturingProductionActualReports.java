/*
 * Shows one of five manufacturing production reports as a list that fills itself page by page from
 * a web service. onCreateView picks the report from the "layout_name" argument, takes the first
 * page of rows from the arguments, inflates the matching layout and runs one setup method, which
 * fills the header texts and builds the RecyclerView and its adapter. If that first page held 15
 * rows, the setup asks CallingWebService for page 2. Each answer comes back through a
 * PassDataInterface callback and is appended to the list the adapter was given, and a full page
 * sends the next request until a shorter page arrives. A failed request or a missing network shows
 * a snackbar whose retry button sends the request again for the active report.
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
import com.dorrora.dorrora_hr.adapters.ManufacturingProductionAdapter;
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
 * The fragment is its own PassDataInterface, OnBottomReachedListener and click listener. Service
 * replies land in the Pass callbacks, the adapter reports the bottom row through onBottomReached,
 * and clicks on the collapse icon reach onClick. Five Pass callbacks act on their data, and the
 * rest are empty.
 */
public class ManufacturingProductionActualReports extends Fragment implements PassDataInterface, OnBottomReachedListener,View.OnClickListener {

    /**
     * recyclerView, adapter and layout are rebuilt by whichever setup method runs. The response
     * handlers notify this adapter when rows are appended.
     */
    RecyclerView recyclerView;
    ManufacturingProductionAdapter adapter;
    LinearLayoutManager layout;
    /**
     * page is the number of the last page requested, and the rows passed in the arguments count as
     * page 1. code is only shown in the header. branch_id is sent with every service request.
     */
    int page,code,branch_id;
    /**
     * For each movement report, the list without a suffix holds every row shown and is the one
     * given to the adapter. The list ending in 1 holds only the latest page from the service until
     * it is appended. The employee and category movement reports share one row type.
     */
    ArrayList<Employee_Category_Production_Move_Model> employee_production_move,employee_production_move1,category_production_move,category_production_move1;
    /**
     * The two total reports use the same pairing: the list without a suffix holds all rows shown,
     * and the list ending in 1 holds the latest page. Both reports share one row type.
     */
    ArrayList<Total_Employee_Category_Production_Model> total_employee_production_move,total_employee_production_move1,total_category_production_move,total_category_production_move1;
    TextView employee_code,employee_product_movement_title,employee_name_text, from_period_text, to_period_text,item_product_movement_title,branch_name_text;
    /**
     * report_name is the "layout_name" argument. It selects the layout, the title, the adapter
     * mode and, for the movement reports, is sent to the service. state holds the status string of
     * the latest reply and starts as "success", so the first request moves to page 2.
     */
    String report_name, ip, db, DB_Lang, state,from,to,branch_name,category_code;
    /**
     * show_end lets the end-of-list bar appear only once. data_loaded becomes true once no further
     * page will be requested. connection_failed is true while the retry snackbar is waiting and
     * stops the scroll listener from showing the progress bar. onCreateView sets exactly one of
     * the five report flags, and onBottomReached and the retry action branch on it.
     */
    boolean show_end,data_loaded,connection_failed,employee_production_move_report,category_production_move_report,total_employee_production_report,total_category_production_report,manufacturing_price_report;
    /**
     * Both fields point to this fragment. onCreateView sets them before CallingWebService and the
     * adapter are built with them.
     */
    PassDataInterface myinterface;
    OnBottomReachedListener onbottomreached;
    CallingWebService calling_web_service;
    Snackbar bar;
    SpannableString bar_text, bar_button;
    Typeface typeface;
    LinearLayout dorrora_include;
    /**
     * Both ids come from the arguments as doubles. category_id is 0.0 unless the arguments carry
     * one, and only the two movement requests send it. employee_id is sent by the movement and
     * price requests, but not by the total reports.
     */
    double employee_id,category_id;
    View view;
    /**
     * container is the parent given to onCreateView, and the retry snackbar is anchored to it.
     */
    ViewGroup container;
    LinearLayout linearlayout;
    Shared_Preference shared;
    ImageView collapse;
    HorizontalScrollView hsv;
    /**
     * The user data map comes from Shared_Preference, and only its "ArName" entry is read.
     */
    HashMap<String, String> user;
    /**
     * The price report uses the same pairing: the full list given to the adapter and the latest
     * page in the list ending in 1.
     */
    ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_prices,categories_manufacturer_prices1;
    ProgressBar progress_bar;

    /**
     * The constructor sets defaults before any arguments are read. It creates empty lists, sets
     * page to 1 to count the rows that arrive in the arguments, and sets state to "success" so the
     * first getRest call asks for page 2. show_end starts true so the end bar can appear once.
     */
    public ManufacturingProductionActualReports() {
        page = 1;
        employee_production_move = new ArrayList<>();
        employee_production_move1 = new ArrayList<>();
        category_production_move = new ArrayList<>();
        category_production_move1 = new ArrayList<>();
        total_employee_production_move = new ArrayList<>();
        total_employee_production_move1 = new ArrayList<>();
        total_category_production_move = new ArrayList<>();
        total_category_production_move1 = new ArrayList<>();
        show_end = true;
        state = "success";
        categories_manufacturer_prices = new ArrayList<>();
        categories_manufacturer_prices1 = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // This typeface is loaded once per view creation and is used later only for the snackbar
        // text spans.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/dorrora.ttf");
        myinterface = this;
        onbottomreached = this;
        this.container = container;
        shared = new Shared_Preference(getActivity().getApplicationContext());
        // The value stored under "ArName" in the user data is forwarded with every service
        // request.
        user = shared.getUserData();
        DB_Lang = user.get("ArName");
        // The service gets this fragment as its callback, so each reply arrives in one of the Pass
        // methods below.
        calling_web_service = new CallingWebService(getActivity(), myinterface);
        // This is looked up in the host activity, not in this fragment's own layout.
        linearlayout = (LinearLayout) getActivity().findViewById(R.id.actual_report_container);
        // "ip" and "db" are forwarded to every request. "from" and "to" bound the period for all
        // reports except the price report. The first page of rows is stored under the report name
        // itself, not under a fixed key.
        Bundle bundle = getArguments();
        if (bundle != null) {

            report_name = bundle.getString("layout_name");
            ip = bundle.getString("ip");
            db = bundle.getString("db");
            from = bundle.getString("from");
            to = bundle.getString("to");
            employee_id = bundle.getDouble("employee_id");
            code = bundle.getInt("code");
            branch_name = bundle.getString("branch_name");
            branch_id=bundle.getInt("branch_id");

            // Each case replaces the empty list with the first page from the arguments, inflates
            // that report's layout, sets that report's flag and runs its setup. Two names share a
            // case when they share a layout and row type, and the name later picks the title. For
            // a name not listed here, view stays null and no layout is returned.
            switch (report_name) {
                case "general_employee_production_move":
                case "with_category_employee_production_move":
                    // The rows were put into the arguments as a Serializable under the report
                    // name, so the cast restores the list type. From here on this list is the one
                    // the adapter shows and the one later pages are appended to.
                    employee_production_move = (ArrayList<Employee_Category_Production_Move_Model>) bundle.getSerializable(report_name);
                    // getDouble with a default of 0.0 leaves category_id at zero when the
                    // arguments carry no category.
                    category_id= bundle.getDouble("category_id",0.0);
                    category_code=bundle.getString("category_code");

                    view = inflater.inflate(R.layout.empprodmov_report, container, false);
                    new CollapseCode().setAnimation(view,1400,1);
                    employee_production_move_report = true;
                    setEmployeeProductMovementReport(report_name);
                    break;
                case "general_category_production_move":
                case "with_employee_category_production_move":
                    category_production_move = (ArrayList<Employee_Category_Production_Move_Model>) bundle.getSerializable(report_name);
                    category_id= bundle.getDouble("category_id",0.0);
                    category_code=bundle.getString("category_code");

                    view = inflater.inflate(R.layout.itempromove_report, container, false);
                    category_production_move_report = true;
                    new CollapseCode().setAnimation(view,1400,1);
                    setItemProductMovementReport(report_name);
                    break;
                case "total_employees_production":
                    total_employee_production_move = (ArrayList<Total_Employee_Category_Production_Model>) bundle.getSerializable(report_name);
                    view = inflater.inflate(R.layout.totalemployeeproduction_report, container, false);
                    new CollapseCode().setAnimation(view,1400,1);
                    total_employee_production_report = true;
                    setTotalEmployeeProduction(report_name);
                    break;
                case "total_categories_production":
                    total_category_production_move = (ArrayList<Total_Employee_Category_Production_Model>) bundle.getSerializable(report_name);
                    view = inflater.inflate(R.layout.totalitemproduction_report, container, false);
                    new CollapseCode().setAnimation(view,1400,1);
                    total_category_production_report = true;
                    setTotalCategoryProduction(report_name);
                    break;
                case "manufacturing_prices":
                    categories_manufacturer_prices = (ArrayList<Categories_Manufacturer_Prices_Model>) bundle.getSerializable(report_name);
                    view = inflater.inflate(R.layout.manufacturingproductionprice_report, container, false);
                    new CollapseCode().setAnimation(view,1400,1);
                    manufacturing_price_report = true;
                    setCategoryManufacturerPrice();
                    break;
            }

        }

        return view;
    }

    private void setCategoryManufacturerPrice() {
        // A first page under 15 rows is taken as the whole report. For example, 9 rows set
        // data_loaded, so no request is sent and the scroll listener never shows the progress bar.
        if (categories_manufacturer_prices.size() < 15)
            data_loaded = true;

        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv= (HorizontalScrollView) view.findViewById(R.id.hsv);
        // These calls animate the title and the report body with the durations given.
        new CollapseCode().setAnimation(view.findViewById(R.id.manufacturing_production_price_title),1200,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.total_item_product_move_report),2000,1);

        employee_code= (TextView) view.findViewById(R.id.employee_code);
        // Formatting the int code with "#.###" prints a whole number with no grouping separators
        // and no decimal point.
        employee_code.setText(new DecimalFormat("#.###").format(code));
        branch_name_text= (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        dorrora_include= (LinearLayout) view.findViewById(R.id.dorrora_include);

        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        employee_name_text = (TextView) view.findViewById(R.id.employee_name_text);
        // The employee name in the header is read from the first row of the first page.
        employee_name_text.setText(categories_manufacturer_prices.get(0).getEmployeeName());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The layout manager and the adapter are only built while the fragment is attached. The
        // same layout manager is then given to the scroll listener.
        if (getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layout);
        if (getActivity() != null)
            adapter = new ManufacturingProductionAdapter(categories_manufacturer_prices, report_name, getActivity(), onbottomreached);
        recyclerView.setAdapter(adapter);
        // The second page is requested straight away, not on scroll. Each later page is requested
        // from the response handler, so a long report keeps filling without the user scrolling.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestManufacturingPrice();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null)
                    showSnackBar();
            }
        }
        // When the listener asks for more, it only shows the progress bar while pages are still
        // expected and no failure is pending. It never sends a request itself, because the
        // response handlers chain the requests.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded) {
                    if (!connection_failed)
                        progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * A new page is requested only if the last reply had state "success". page goes from 1 to 2 on
     * the first call and from 2 to 3 after a full page 2. After an "unsuccess" or "failed" reply,
     * the snackbar appears instead and page stays the same, so the retry asks for that same page
     * again.
     */
    private void getRestManufacturingPrice() {
        if (state.equals("success")) {
            page++;
            // The price request carries branch, employee, language and page, with no period.
            calling_web_service.getCategoryManufacturerPrice(ip, db,branch_id, employee_id, DB_Lang, page);
        } else {
            if (getActivity() != null)
                showSnackBar();
        }
    }

    /**
     * Sets up the per-category total report in the same order as the price report: page-size
     * check, header, list, then either an immediate page 2 request or the snackbar. The header
     * shows the period and branch name, and nothing is read from the rows.
     */
    private void setTotalCategoryProduction(String report_name) {
        // A first page of exactly 15 rows leaves data_loaded false, so page 2 is requested below.
        // Any smaller count ends loading here.
        if (total_category_production_move.size() < 15)
            data_loaded = true;

        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv= (HorizontalScrollView) view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(view.findViewById(R.id.total_item_production_title),1200,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.total_item_product_move_report),2000,1);

        from_period_text = (TextView) view.findViewById(R.id.from_period_text);
        to_period_text = (TextView) view.findViewById(R.id.to_period_text);
        branch_name_text= (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        from_period_text.setText(from);

        dorrora_include= (LinearLayout) view.findViewById(R.id.dorrora_include);
        to_period_text.setText(to);
        branch_name_text.setText(branch_name);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layout);
        if (getActivity() != null)
            adapter = new ManufacturingProductionAdapter(report_name, total_category_production_move, getActivity(),onbottomreached);
        recyclerView.setAdapter(adapter);
        // With the network up, page goes to 2 and the request is sent before the progress bar is
        // shown. Without a network, only the snackbar appears and page stays at 1.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestTotalCategoryProduction();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null)
                    showSnackBar();
            }
        }
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded) {
                    if (!connection_failed)
                        progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    /**
     * Requests the next page of per-category totals for the branch and the from/to period. The
     * same rule on state decides whether page advances or the snackbar is shown.
     */
    private void getRestTotalCategoryProduction() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getTotalCategoryProduction(ip, db, branch_id,DB_Lang, from, to, page);
        } else {
            if (getActivity() != null)
                showSnackBar();
        }
    }

    /**
     * Sets up the per-employee total report: page-size check, header with period and branch, then
     * the list and either the page 2 request or the snackbar. No name is read from the rows for
     * this header.
     */
    private void setTotalEmployeeProduction(String report_name) {
        if (total_employee_production_move.size() < 15)
            data_loaded = true;
        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv= (HorizontalScrollView) view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(view.findViewById(R.id.total_employee_production_title),1200,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.item_product_move_report),2000,1);
        from_period_text = (TextView) view.findViewById(R.id.from_period_text);
        to_period_text = (TextView) view.findViewById(R.id.to_period_text);
        branch_name_text= (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        from_period_text.setText(from);
        to_period_text.setText(to);
        dorrora_include= (LinearLayout) view.findViewById(R.id.dorrora_include);
        branch_name_text.setText(branch_name);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layout);
        if (getActivity() != null)
            adapter = new ManufacturingProductionAdapter(getActivity(), report_name, total_employee_production_move,onbottomreached);
        recyclerView.setAdapter(adapter);
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestTotalEmployeeProduction();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null)
                    showSnackBar();
            }
        }
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded) {
                    if (!connection_failed)
                        progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Requests the next page of per-employee totals for the branch and period, using the same page
     * and state rule as the other getRest methods.
     */
    private void getRestTotalEmployeeProduction() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getTotalEmployeeProduction(ip, db, branch_id,DB_Lang, from, to, page);
        } else {
            if (getActivity() != null)
                showSnackBar();
        }
    }

    /**
     * Sets up the two category movement reports. The code field shows category_code from the
     * arguments, the name field shows the item name of the first row, and the title depends on the
     * report name. The page-size check and the first request follow the same pattern as the other
     * setups.
     */
    private void setItemProductMovementReport(String report_name) {
        if (category_production_move.size() < 15)
            data_loaded = true;
        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv= (HorizontalScrollView) view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(view.findViewById(R.id.item_product_move_title),1200,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.item_product_move_report),2000,1);

        item_product_movement_title = (TextView) view.findViewById(R.id.item_product_move_title);
        employee_code = (TextView) view.findViewById(R.id.employee_code);
        employee_code.setText(category_code);
        dorrora_include= (LinearLayout) view.findViewById(R.id.dorrora_include);
        employee_name_text = (TextView) view.findViewById(R.id.employee_name_text);
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        employee_name_text.setText(category_production_move.get(0).getItemName());
        branch_name_text.setText(branch_name);
        from_period_text = (TextView) view.findViewById(R.id.from_period_text);
        to_period_text = (TextView) view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);

        if (getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layout);
        if (getActivity() != null)
            adapter = new ManufacturingProductionAdapter(report_name, getActivity(), category_production_move,onbottomreached);
        recyclerView.setAdapter(adapter);
        // The two names that share this layout differ only in this title and in the report_name
        // sent with each request.
        switch (report_name) {
            case "general_category_production_move":
                if (getActivity() != null)
                    item_product_movement_title.setText(getString(R.string.general_category_production_move));
                break;
            case "with_employee_category_production_move":
                if (getActivity() != null)
                    item_product_movement_title.setText(getString(R.string.with_employee_category_production_move));
                break;
        }
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestCategoryProductionMove();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null)
                    showSnackBar();
            }
        }
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded) {
                    if (!connection_failed)
                        progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends category_id before employee_id, while the employee movement request sends them in the
     * opposite order. Both movement requests forward report_name and the period.
     */
    private void getRestCategoryProductionMove() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getCategoryProductionMove(ip, db,branch_id, category_id, employee_id, DB_Lang, from, to, report_name, page);
        } else {
            if (getActivity() != null)
                showSnackBar();
        }
    }

    /**
     * Sets up the two employee movement reports. The header shows the formatted code, the employee
     * name of the first row, the branch and the period. The title is then chosen by report name,
     * and page 2 is requested at once when the first page was full.
     */
    private void setEmployeeProductMovementReport(String report_name) {
        if (employee_production_move.size() < 15)
            data_loaded = true;

        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv= (HorizontalScrollView) view.findViewById(R.id.hsv);
        new CollapseCode().setAnimation(view.findViewById(R.id.employee_product_move_title),2000,1);
        new CollapseCode().setAnimation(view.findViewById(R.id.employee_product_move_report),2000,1);

        employee_product_movement_title = (TextView) view.findViewById(R.id.employee_product_move_title);
        employee_code = (TextView) view.findViewById(R.id.employee_code);
        employee_name_text = (TextView) view.findViewById(R.id.employee_name_text);
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        dorrora_include= (LinearLayout) view.findViewById(R.id.dorrora_include);

        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        employee_name_text.setText(employee_production_move.get(0).getEmployeeName());
        branch_name_text.setText(branch_name);
        from_period_text = (TextView) view.findViewById(R.id.from_period_text);
        to_period_text = (TextView) view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        // The "#" pattern prints the int code as a plain whole number.
        employee_code.setText(new DecimalFormat("#").format(code));


        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layout);
        if (getActivity() != null)
            adapter = new ManufacturingProductionAdapter(getActivity(), employee_production_move, report_name,onbottomreached);
        recyclerView.setAdapter(adapter);

        switch (report_name) {
            case "general_employee_production_move":
                if (getActivity() != null)
                    employee_product_movement_title.setText(getString(R.string.general_employee_production_move));
                break;
            case "with_category_employee_production_move":
                if (getActivity() != null)
                    employee_product_movement_title.setText(getString(R.string.with_category_employee_production_move));
                break;
        }

        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestEmployeeProductionMove();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if (getActivity() != null)
                    showSnackBar();
            }
        }
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded) {
                    if (!connection_failed)
                        progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Requests the next employee movement page, with employee_id before category_id and the report
     * name, under the same state rule for advancing page.
     */
    private void getRestEmployeeProductionMove() {
        if (state.equals("success")) {
            page++;
            calling_web_service.getEmployeeProductionMove(ip, db,branch_id, employee_id, category_id, DB_Lang, from, to, report_name, page);
        } else {
            if (getActivity() != null)
                showSnackBar();
        }
    }

    /**
     * The service reply is kept apart from the shown list until the handler appends it. The method
     * also records the reply's state and hides the progress bar. Once the fragment is detached,
     * the reply is dropped and no further page is requested.
     */
    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_production_move, String state) {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            this.employee_production_move1 = employee_production_move;
            this.state = state;
            setEmployeeProductMovementResponse();
        }
    }

    /**
     * Worked through: a first page of 15 rows leads to a request for page 2. A reply of 15 rows is
     * appended to make 30, and page 3 is requested. A reply of 7 rows makes 37 and ends loading.
     * An empty reply ends loading without touching the adapter.
     */
    private void setEmployeeProductMovementResponse() {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            // Any state other than "unsuccess" or "failed" is treated as data, but the next
            // request is sent only when state is exactly "success".
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (employee_production_move1.size() == 0) {
                    data_loaded = true;
                } else if (employee_production_move1.size() < 15) {
                    data_loaded = true;
                    employee_production_move.addAll(employee_production_move1);
                    // The insert position is the new size minus the page size, which is the old
                    // size. For example, 30 rows plus 7 new gives 37 rows, and 7 rows are reported
                    // inserted at position 30.
                    adapter.notifyItemRangeInserted(employee_production_move.size() - employee_production_move1.size(), employee_production_move1.size());
                } else {
                    employee_production_move.addAll(employee_production_move1);
                    // A full page is reported as inserted at the old end, for example 15 rows at
                    // position 15 after page 2. Then the next page is requested straight away.
                    adapter.notifyItemRangeInserted(employee_production_move.size() - employee_production_move1.size(), employee_production_move1.size());
                    getRestEmployeeProductionMove();
                }
            } else {
                // On "unsuccess" or "failed", this call shows the retry snackbar without sending
                // anything, because state is not "success".
                getRestEmployeeProductionMove();
            }
        }
    }

    /**
     * Stores the category movement page and its state, hides the progress bar and hands over to
     * the matching handler, but only while the fragment is attached.
     */
    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> category_production_move, String state) {
        if (getActivity() != null) {
            this.category_production_move1 = category_production_move;
            progress_bar.setVisibility(View.GONE);
            this.state = state;
            setCategoryProductioMoveResponse();
        }
    }

    /**
     * Stores the per-employee total page and its state, then runs the handler that appends it and
     * decides whether to ask for more.
     */
    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_production_move, String state) {
        if (getActivity() != null) {
            this.total_employee_production_move1 = total_production_move;
            progress_bar.setVisibility(View.GONE);
            this.state = state;
            setTotalEmployeeProductionResponse();
        }
    }

    /**
     * Follows the same rules as the employee movement handler. An empty reply ends loading, a
     * short page is appended and ends loading, and a full page is appended and the next page is
     * requested. A failure leads to the snackbar through getRestTotalEmployeeProduction.
     */
    private void setTotalEmployeeProductionResponse() {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (total_employee_production_move1.size() == 0) {
                    data_loaded = true;
                } else if (total_employee_production_move1.size() < 15) {
                    total_employee_production_move.addAll(total_employee_production_move1);
                    adapter.notifyItemRangeInserted(total_employee_production_move.size() - total_employee_production_move1.size(), total_employee_production_move1.size());
                    data_loaded = true;
                } else {
                    total_employee_production_move.addAll(total_employee_production_move1);
                    adapter.notifyItemRangeInserted(total_employee_production_move.size() - total_employee_production_move1.size(), total_employee_production_move1.size());
                    getRestTotalEmployeeProduction();
                }
            } else {
                getRestTotalEmployeeProduction();
            }
        }
    }


    /**
     * Stores the per-category total page and its state before the handler runs. Replies that
     * arrive after detach are ignored.
     */
    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> total_category_production_move, String state) {
        if (getActivity() != null) {
            this.total_category_production_move1 = total_category_production_move;
            this.state = state;
            progress_bar.setVisibility(View.GONE);
            setTotalCategoryProductionResponse();
        }
    }

    /**
     * Stores the price page and its state, hides the progress bar, and lets the handler append the
     * page and chain the next request.
     */
    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> manufacturing_move, String state) {
        if (getActivity() != null) {
            this.categories_manufacturer_prices1 = manufacturing_move;
            this.state = state;
            progress_bar.setVisibility(View.GONE);
            setCategoryManufacturerPriceResponse();
        }
    }

    /**
     * An empty or short price page ends loading. A page of 15 is appended at the old end and page
     * n+1 is requested. An "unsuccess" or "failed" reply leads to the retry snackbar without
     * changing page.
     */
    private void setCategoryManufacturerPriceResponse() {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (categories_manufacturer_prices1.size() == 0) {
                    data_loaded = true;
                } else if (categories_manufacturer_prices1.size() < 15) {
                    data_loaded = true;
                    categories_manufacturer_prices.addAll(categories_manufacturer_prices1);
                    adapter.notifyItemRangeInserted(categories_manufacturer_prices.size() - categories_manufacturer_prices1.size(), categories_manufacturer_prices1.size());
                } else {
                    categories_manufacturer_prices.addAll(categories_manufacturer_prices1);
                    adapter.notifyItemRangeInserted(categories_manufacturer_prices.size() - categories_manufacturer_prices1.size(), categories_manufacturer_prices1.size());
                    getRestManufacturingPrice();
                }
            } else {
                getRestManufacturingPrice();
            }
        }
    }

    /**
     * Same paging rule for per-category totals. For example, 15 rows already shown plus a reply of
     * 15 gives 30 rows, notifies 15 inserted at 15 and requests the next page.
     */
    private void setTotalCategoryProductionResponse() {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (total_category_production_move1.size() == 0) {
                    data_loaded = true;
                } else if (total_category_production_move1.size() < 15) {
                    data_loaded = true;
                    total_category_production_move.addAll(total_category_production_move1);
                    adapter.notifyItemRangeInserted(total_category_production_move.size() - total_category_production_move1.size(), total_category_production_move1.size());
                } else {
                    total_category_production_move.addAll(total_category_production_move1);
                    adapter.notifyItemRangeInserted(total_category_production_move.size() - total_category_production_move1.size(), total_category_production_move1.size());
                    getRestTotalCategoryProduction();
                }
            } else {
                getRestTotalCategoryProduction();
            }
        }
    }

    /**
     * This handler does not hide the progress bar itself, because PassCategoryProductionMove has
     * already done so. Otherwise it appends and chains pages under the same 15-row rule.
     */
    private void setCategoryProductioMoveResponse() {
        if (getActivity() != null) {
            if (!state.equals("unsuccess") && !state.equals("failed")) {
                if (category_production_move1.size() == 0) {
                    data_loaded = true;
                } else if (category_production_move1.size() < 15) {
                    data_loaded = true;
                    category_production_move.addAll(category_production_move1);
                    adapter.notifyItemRangeInserted(category_production_move.size() - category_production_move1.size(), category_production_move1.size());
                } else {
                    category_production_move.addAll(category_production_move1);
                    adapter.notifyItemRangeInserted(category_production_move.size() - category_production_move1.size(), category_production_move1.size());
                    getRestCategoryProductionMove();
                }
            } else {
                getRestCategoryProductionMove();
            }
        }
    }

    /**
     * The adapter calls this with a row position. The end bar appears only after data_loaded is
     * true, and only for the last index of the active report's list: with 37 rows, position 36
     * shows it. Clearing show_end keeps it from appearing again when the user scrolls back down.
     */
    @Override
    public void onBottomReached(int position) {
        if (show_end) {
            if (data_loaded) {
                if (employee_production_move_report) {
                    if (position == employee_production_move.size() - 1) {
                        if (getActivity() != null)
                            new CollapseCode().show_dimissBar("success", recyclerView, getActivity());
                        show_end = false;
                    }
                } else if (category_production_move_report) {
                    if (position == category_production_move.size() - 1) {
                        if (getActivity() != null)
                            new CollapseCode().show_dimissBar("success", recyclerView, getActivity());
                        show_end = false;
                    }
                } else if (total_employee_production_report) {
                    if (position == total_employee_production_move.size() - 1) {
                        if (getActivity() != null)
                            new CollapseCode().show_dimissBar("success", recyclerView, getActivity());
                        show_end = false;
                    }
                } else if (total_category_production_report) {
                    if (position == total_category_production_move.size() - 1) {
                        if (getActivity() != null)
                            new CollapseCode().show_dimissBar("success", recyclerView, getActivity());
                        show_end = false;
                    }
                }
                else if(manufacturing_price_report){
                    if (position == categories_manufacturer_prices.size() - 1) {
                        if (getActivity() != null)
                            new CollapseCode().show_dimissBar("success", recyclerView, getActivity());
                        show_end = false;
                    }
                }
            }
        }
    }

    /**
     * This and the other empty Pass callbacks below do nothing. This fragment acts only on the
     * five production callbacks above.
     */
    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees_model, String state) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount_movement_model, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> employee_expired_document_model, String state) {

    }

    /**
     * Marks the connection as failed, which stops the scroll listener from showing the progress
     * bar. It then builds a snackbar in the custom font with a retry action. The bar uses
     * LENGTH_INDEFINITE, so it stays until it is dismissed.
     */
    public void showSnackBar() {
        if (getActivity() != null) {
            connection_failed = true;
            bar_text = new SpannableString(getActivity().getString(R.string.failed));
            // The span covers the whole message, so every character is drawn in the typeface
            // loaded in onCreateView. The button label below gets the same span.
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar = Snackbar.make(container, bar_text, Snackbar.LENGTH_INDEFINITE);
            bar_button = new SpannableString(getActivity().getString(R.string.retry));
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            // Retry dismisses the bar, clears connection_failed, shows the progress bar and
            // resends the request for the active report. If the bar came from a missing network
            // during setup, state is still "success", so page goes from 1 to 2, a page never
            // requested before. After a failed reply, page stays the same and that page is asked
            // for again.
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    connection_failed = false;
                    progress_bar.setVisibility(View.VISIBLE);
                    if (employee_production_move_report) {
                        if (state.equals("success")) {
                            page++;
                        }
                        calling_web_service.getEmployeeProductionMove(ip, db,branch_id, employee_id, category_id, DB_Lang, from, to, report_name, page);
                    } else if (category_production_move_report) {
                        if (state.equals("success")) {
                            page++;
                        }
                        calling_web_service.getCategoryProductionMove(ip, db,branch_id, category_id, employee_id, DB_Lang, from, to, report_name, page);
                    } else if (total_employee_production_report) {
                        if (state.equals("success")) {
                            page++;
                        }
                        calling_web_service.getTotalEmployeeProduction(ip, db, branch_id,DB_Lang, from, to, page);
                    } else if (total_category_production_report) {
                        if (state.equals("success")) {
                            page++;
                        }
                        calling_web_service.getTotalCategoryProduction(ip, db, branch_id,DB_Lang, from, to, page);
                    }
                    else if(manufacturing_price_report){
                        if (state.equals("success")) {
                            page++;
                        }
                        calling_web_service.getCategoryManufacturerPrice(ip, db,branch_id, employee_id, DB_Lang, page);

                    }
                }
            });
            if (getActivity() != null)
                bar.show();
        }
    }

    /**
     * Returns true only while the fragment is attached and the active network reports that it is
     * connected. When detached it returns false, so callers show no progress and take the snackbar
     * path, which itself does nothing without an activity.
     */
    private boolean isNetworkAvailable() {
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else
            return false;
    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_model, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> login_data, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_model, ArrayList<Average_Staff_Age_Model> staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_model, ArrayList<Employee_Period_Service_in_Company_Model> period_service_in_company_model, ArrayList<Employee_Nationality_Model> employee_nationality_model, ArrayList<Company_Departments_Model> company_departments, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_model, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_model, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_model, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_model, ArrayList<Most_Employees_Absence_Model> most_employees_absence_model, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_numbers_model, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> absence_model, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> delay_discount, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> additional_balance, String state) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> advances_balance_installments_covenant, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> attendance_disclosu, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_model, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> document_data, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> companyPayableSalaries_models, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> employee_previous_balance_model, String state) {

    }

    @Override
    public void passDate(ArrayList<Date_Model> date_models, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advances_movement_model, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> covenant_move, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> remaining_installments, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_type_model, String state) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_model, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement_model, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movement_model, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours_Model, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary_model, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups_bnod_model, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_Model, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_Hours_per_months_Model, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards_models, String state) {

    }

    /**
     * Android calls this only when the host activity handles the configuration change itself
     * instead of being recreated. Landscape hides dorrora_include and portrait shows it again,
     * while other orientation values leave it unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dorrora_include.setVisibility(View.GONE);
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clicking the collapse icon toggles the HorizontalScrollView found under id hsv. The icon
     * changes to the right arrow when the view is hidden and to the down arrow when it is shown.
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
