/*
 * Shows one financial report at a time: advance balances, advance installment balances, covenant
 * balances, covenant movement, remaining installments, or one of five advance movement variants.
 * onCreateView reads the report name and its first page of rows from the fragment arguments,
 * inflates the matching layout and calls a set...Report method that fills the header and attaches
 * a FinancialAffairsAdapter to the RecyclerView. Further pages come from CallingWebService through
 * the PassDataInterface callbacks, which hand off to a set...Response method that appends the
 * rows. The fields page, state, data_loaded and connection_failed are shared by the requests, the
 * retry snackbar and the end-of-list notice in onBottomReached.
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
import com.dorrora.dorrora_hr.adapters.FinancialAffairsAdapter;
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
 * Implements PassDataInterface so CallingWebService can deliver results here,
 * OnBottomReachedListener so the adapter can report the row being shown, and View.OnClickListener
 * for the collapse arrow. Only four of the PassDataInterface callbacks have bodies: advance
 * balance/installments/covenant, covenant movement, remaining installments and advance movement;
 * the rest are empty.
 */
public class FinancialAffairsActualReports extends Fragment implements PassDataInterface,OnBottomReachedListener,View.OnClickListener{
    //init variables
    TextView total_receivable,from_period_text,to_period_text,current_balance_text,code_text, employee_code_text, employee_name_text, branch_name_text,previous_balance_text,printed_by_text;
    /**
     * Table area shown or hidden by the collapse arrow in onClick; bound only by the layouts that
     * have a collapse button.
     */
    HorizontalScrollView hsv;
    ImageView collapse;
    View view;
    CallingWebService calling_web_service;
    RecyclerView recycler_view;
    FinancialAffairsAdapter adapter;
    /**
     * Every row the adapter displays for the three balance reports; the adapter is built on this
     * list, so appends to it must be followed by a notifyItemRangeInserted call.
     */
    ArrayList< Employee_Advances_Balance_Installments_Covenant_Model > employee_advances_balance_installments_covenant = new  ArrayList<>();
    /**
     * Latest page received in PassEmployeeAdvancesBalanceInstallmentsCovenantData, held until
     * setEmployeeAdvanceBalanceInstallmentsCovenant appends it to the list above.
     */
    ArrayList< Employee_Advances_Balance_Installments_Covenant_Model > employee_advances_balance_installments_covenant1 = new  ArrayList<>();
    /**
     * All advance movement rows shown, starting with the page passed in the arguments.
     */
    ArrayList<Employee_Advances_Movement_Model> employee_advance_move = new  ArrayList<>();
    /**
     * Most recent advance movement page from the web service, appended to employee_advance_move by
     * setEmployeeAdvanceMoveresponse.
     */
    ArrayList<Employee_Advances_Movement_Model> employee_advance_move1 = new  ArrayList<>();
    /**
     * All covenant movement rows shown; index-aligned with employee_previous_balance.
     */
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_move = new  ArrayList<>();
    /**
     * Most recent covenant movement page waiting to be appended.
     */
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_move1= new  ArrayList<>();
    /**
     * All remaining-installment rows shown; their remain values are summed into the remain field.
     */
    ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installment= new  ArrayList<>();
    /**
     * Most recent remaining-installment page waiting to be appended.
     */
    ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installment1= new  ArrayList<>();
    /**
     * Running covenant balance after each row, kept at the same index as the row in
     * employee_covenant_move and handed to the adapter so each row can show its balance.
     */
    ArrayList<Double> employee_previous_balance= new  ArrayList<>();
    /**
     * dorrora_include is bound by every set...Report method and is hidden or shown in
     * onConfigurationChanged by orientation.
     */
    LinearLayout linearLayout, employee_advance_common, employee_advance_different,employee_advance_general_report,
            employee_advance_with_total_item_type_report,employee_advance_with_employee_report,employee_advance_with_item_type_report, dorrora_include;
    /**
     * Both point at this fragment: myinterface is the callback target given to CallingWebService
     * and onbottomreached is passed to the adapter.
     */
    PassDataInterface myinterface;
    ViewGroup container;
    OnBottomReachedListener onbottomreached;
    /**
     * Records the list size just before a full page is appended in the remaining-installment and
     * covenant handlers.
     */
    int startCount;
    /**
     * Status of the last web-service reply. Only "success" lets a get... method advance page and
     * send a request; "unsuccess" or "failed" makes it show the retry snackbar instead. It starts
     * as "success" so the first follow-up request can go out.
     */
    String state = "success";
    /**
     * Cleared after the end-of-list notice has been shown once, so scrolling back to the last row
     * does not show it again.
     */
    boolean show_end = true;
    /**
     * Set once the full result is on screen: the first page or a later page held fewer than 15
     * rows, or a later page was empty. While false, new pages are requested and the scroll
     * listener shows the spinner; once true, onBottomReached may show the end notice.
     */
    boolean data_loaded;
    /**
     * Set when the retry snackbar is shown and cleared when its retry button is pressed; while
     * set, scrolling does not bring the spinner back.
     */
    boolean connection_failed;
    /**
     * Report flags: onCreateView sets at most one of these (none for advance movement), and
     * showSnackBar and onBottomReached branch on them to pick which request to repeat and which
     * list to check.
     */
    boolean installment_advances_balance;
    boolean employee_advance_balance;
    /**
     * Page number of the last page requested. Page 1 is the data already passed in the arguments,
     * so the first follow-up request asks for page 2.
     */
    int page = 1;

    LinearLayoutManager layout;
    ProgressBar progress_bar;
    Snackbar bar;
    String ip;
    SpannableString bar_text;
    SpannableString bar_button;
    boolean employee_covenant_balance;
    boolean employee_covenant_trans;
    boolean remaining_employee_advance;
    /**
     * previous_balance starts as the opening covenant balance from the arguments and is then moved
     * forward to the running balance of the last row. remain is the running total of remaining
     * installments, starting at 0.
     */
    double employee_id,previous_balance,remain;
    int branch_id;
    String db;
    String report_name;
    TextView employee_advance_move_title;
    String from;
    String DB_Lang;
    String to;
    boolean retired_employee;
    boolean employee_advance_trans;
    boolean reserved_salary;
    /**
     * Set to false when an advance movement reply is empty, unsuccessful or failed.
     */
    boolean isscroll = true;
    /**
     * Number shown in code_text for the advance-movement-with-item-type report.
     */
    int num;
    String item_name;
    double item_id;
    String branch_name;
    /**
     * Employee code from the arguments, formatted with "#.###" for the header.
     */
    int code;
    HashMap<String, String> users;
    String employee_name;
    /**
     * Holds the saved user data; the "ArName" entry becomes DB_Lang, which every web-service
     * request sends.
     */
    Shared_Preference shared;
    /**
     * Custom font applied to the snackbar message and button through CustomTypefaceSpan.
     */
    Typeface typeface;
    /**
     * Builds the view for the report named by the "layout_name" argument. With no arguments, or
     * with a name that matches no case, view stays null and null is returned. Each case reads the
     * first page of rows stored under the report name's own key, inflates that report's layout,
     * starts the entry animation and calls the method that binds widgets and may request the next
     * page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //fragment contributes to the options menu
        setHasOptionsMenu(true);
        //instance of custom typeface
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/dorrora.ttf");
        //instance of shared preference
        shared  = new Shared_Preference (getActivity().getApplicationContext());
        //get user data
        users =  shared.getUserData();
        //get database language
        DB_Lang =  users.get ("ArName");
        // Kept because showSnackBar anchors the snackbar to the container given to onCreateView.
        this.container = container;
        //get passed data
        Bundle args = getArguments();
        onbottomreached = this;
        myinterface = this;
        //calling web service class
        calling_web_service = new CallingWebService(getActivity(),myinterface);
        // Looked up in the host activity, not in the inflated report view.
        linearLayout = (LinearLayout) getActivity().findViewById(R.id.actual_report_container);

        if (args != null){
            //get passed data and instantiate dynamic layout
            report_name = args.getString("layout_name");
            from = args.getString("from");
            to = args.getString("to");
            branch_id = args.getInt("branch_id");
            branch_name = args.getString("branch_name");
            ip = args.getString("ip");
            db = args.getString("db");
            employee_id = args.getDouble("employee_id");
            code = args.getInt("code");
            // The balance, installment and covenant-balance cases also set their report flag
            // before the set method runs, because the set methods and later callbacks read those
            // flags. Covenant balance reuses setAdvancesBalanceInstallmentReport with its own
            // layout.
            switch(report_name){
                case "employee_advances_balance":
                    employee_advance_balance = true;
                    employee_advances_balance_installments_covenant = (ArrayList<Employee_Advances_Balance_Installments_Covenant_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_advances_balance_report, container, false);
                    //animate view and instantiate widgets
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setEmployeeAdvancesBalanceReport();
                    break;
                case "advances_balances_installments":
                    installment_advances_balance = true;
                    employee_advances_balance_installments_covenant = (ArrayList<Employee_Advances_Balance_Installments_Covenant_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.advances_balances_installments_report, container, false);
                    //animate view and instantiate widgets
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setAdvancesBalanceInstallmentReport();
                    break;
                // The five advance movement variants share one layout;
                // setEmployeeAdvanceMoveReport switches sections and title by report_name.
                case "employee_advances_move_general":
                case "employee_advances_move_total_item_type":
                case "employee_advances_move_total_employees":
                case "employee_advances_move_with_employee":
                case "employee_advances_move_with_item_type":
                    item_name = args.getString("item_name");
                    // Defaults to 0 when no item was chosen; sent with every advance movement page
                    // request.
                    item_id = args.getDouble("item_id",0);
                    num = args.getInt("num");

                    employee_name = args.getString("employee_name");
                    employee_advance_move = (ArrayList<Employee_Advances_Movement_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.employee_advance_move_report, container,false);
                    //animate view and instantiate widgets
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setEmployeeAdvanceMoveReport(report_name);
                    break;
                case "remaining_premiums_employee":
                    remaining_employee_advance = true;
                    employee_remaining_installment = (ArrayList<Employee_Remaining_Installments_Model> ) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.remaining_employee_installments, container, false);
                    //animate view and instantiate widgets
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setEmployeeRemainingInstallmentsREport();
                    break;
                case "employee_covenant_balance":
                    employee_covenant_balance = true;
                    employee_advances_balance_installments_covenant = (ArrayList<Employee_Advances_Balance_Installments_Covenant_Model>) args.getSerializable(report_name);
                    view = inflater.inflate(R.layout.covenant_employee_balance_report, container, false);
                    //animate view and instantiate widgets
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setAdvancesBalanceInstallmentReport();
                    break;
                case "employee_covenant_movement":
                    employee_covenant_trans = true;
                    employee_covenant_move = (ArrayList<Employee_Covenant_Move_Model>) args.getSerializable(report_name);
                    // Opening balance before the first covenant row;
                    // setEmployeeCovenantMovementReport builds each row's running balance on it.
                    previous_balance = args.getDouble("previous_balance");
                    view = inflater.inflate(R.layout.employee_covenant_move_report, container, false);
                    //animate view and instantiate widgets
                    new CollapseCode().setAnimation(view, 1400, 1);
                    setEmployeeCovenantMovementReport();
                    break;
            }

        }
        return view;
    }

    /**
     * Sets up the remaining-installments report. A first page of fewer than 15 rows is the whole
     * result, so data_loaded is set and no follow-up request goes out. Otherwise the next page is
     * requested at once, and each reply triggers the next until a short or empty page arrives.
     */
    private void setEmployeeRemainingInstallmentsREport() {
        //disable more loading data if data less than 15
        if(employee_remaining_installment.size() < 15){
            data_loaded = true;
        }
        hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        collapse = (ImageView) view.findViewById(R.id.collapse);
        // The arrow toggles the horizontal table in onClick.
        collapse.setOnClickListener(this);
        //set animation for title
        new CollapseCode().setAnimation(view.findViewById(R.id.employeemovetitle), 2000, 1);
        //set animation for embloyee information
        new CollapseCode().setAnimation(view.findViewById(R.id.discount_employee_delay_report), 2000, 1);
        employee_code_text = (TextView) view.findViewById(R.id.employee_number_text);
        // "#.###" prints at most three decimals and no trailing zeros, so 1024 shows as "1024" and
        // 12.5 as "12.5".
        employee_code_text.setText(new DecimalFormat("#.###").format(code));
        total_receivable = (TextView) view.findViewById(R.id.total_receivable);
        dorrora_include = (LinearLayout) view.findViewById(R.id.dorrora_include);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Totals the first page into remain, which starts at 0. For example, rows with remain 100
        // and 50.5 give 150.5, shown as "150.5". Later pages add to the same field in
        // setEmployeeRemainingInstallmentsResponse.
        for(int i=0; i<employee_remaining_installment.size(); i++){
            remain = employee_remaining_installment.get(i).getRemain() + remain;;
        }
        total_receivable.setText(new DecimalFormat("#.###").format(remain));
        employee_name_text = (TextView) view.findViewById(R.id.employee_name_text);
        // Takes the employee name from the first row, so the first page must hold at least one
        // row.
        employee_name_text.setText(employee_remaining_installment.get(0).getEmployeeName());
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The layout manager and adapter are only created while attached to an activity.
        if(getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recycler_view.setLayoutManager(layout);
        if(getActivity() != null)
            adapter = new FinancialAffairsAdapter(employee_remaining_installment, report_name,getActivity(),onbottomreached);
        recycler_view.setAdapter(adapter);
        // Loads the next page right away instead of waiting for a scroll; without a network the
        // retry snackbar is shown instead.
        if(!data_loaded){
            if(isNetworkAvailable()){
                getRestRemaininginstallment();
                progress_bar.setVisibility(View.VISIBLE);
            }
            else {
                if(getActivity() != null){
                    showSnackBar();
                }
            }

        }
        // The scroll listener only shows the spinner while more pages are expected and the
        // connection has not failed; the requests themselves come from the reply chain.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(!data_loaded && !connection_failed)
                    progress_bar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Requests the next remaining-installments page only when the last reply succeeded, raising
     * page first (page 1 becomes 2 on the first call). After an "unsuccess" or "failed" reply it
     * shows the retry snackbar, whose button asks for the same page again.
     */
    void getRestRemaininginstallment(){
        if(state.equals("success")){
            page = page + 1;
            calling_web_service.getEmployeeRemainingInstallments(ip, db, employee_id, DB_Lang, page);
        }
        else {
            if(getActivity() != null){
                showSnackBar();
            }

        }

    }

    /**
     * Sets up the covenant movement report: the header shows the period, the employee, the opening
     * balance and the current balance. It also computes a running balance per row, and requests
     * the next page at once unless the first page already held fewer than 15 rows.
     */
    private void setEmployeeCovenantMovementReport() {
        //disable more loading data if data less than 15
        if(employee_covenant_move.size() < 15){
            data_loaded = true;
        }
        from_period_text = (TextView) view.findViewById(R.id.from_period_text);
        from_period_text.setText(from);
        to_period_text = (TextView) view.findViewById(R.id.to_period_text);
        to_period_text.setText(to);
        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        //set animation for employee information
        new CollapseCode().setAnimation(view.findViewById(R.id.discount_employee_delay_report), 2000, 1);
        //set animation for title
        new CollapseCode().setAnimation(view.findViewById(R.id.employeemovetitle), 2000, 1);
        dorrora_include = (LinearLayout) view.findViewById(R.id.dorrora_include);
        employee_code_text = (TextView) view.findViewById(R.id.employee_code_text);
        employee_code_text.setText(new DecimalFormat("#.###").format(code));
        employee_name_text = (TextView) view.findViewById(R.id.employee_name_text);
        // Employee name comes from the first row, so at least one movement row is needed here.
        employee_name_text.setText(employee_covenant_move.get(0).getEmployeeName());
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        current_balance_text = (TextView) view.findViewById(R.id.current_balance_text);
        printed_by_text = (TextView) view.findViewById(R.id.printed_by_text);
        previous_balance_text = (TextView) view.findViewById(R.id.previous_balance_text);
        // The opening balance is shown before the loop below replaces previous_balance with
        // running values.
        previous_balance_text.setText(new DecimalFormat("#.###").format(previous_balance));
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Each row's balance is the previous balance plus debit minus credit, and previous_balance
        // moves forward each time. For example, an opening of 100, then a row with debit 30 and
        // credit 10, gives 120; a next row with credit 50 gives 70. The last value stays in
        // previous_balance for the next page.
        for (int i=0; i<employee_covenant_move.size(); i++){
            employee_previous_balance.add((employee_covenant_move.get(i).getDebit() - employee_covenant_move.get(i).getCredit())+previous_balance);
            previous_balance =  employee_previous_balance.get(i);
        }
        // The last running balance is the current balance: 70 in the example above.
        int last_index = employee_previous_balance.size()-1;
        current_balance_text.setText(new DecimalFormat("#.###").format(employee_previous_balance.get(last_index)));
        if(getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recycler_view.setLayoutManager(layout);
        if(getActivity() != null)
        adapter = new FinancialAffairsAdapter(employee_covenant_move, report_name,getActivity(), employee_previous_balance,onbottomreached);
        recycler_view.setAdapter(adapter);
        if(!data_loaded){
            if(isNetworkAvailable()){
                getRestCovenantMove();
                progress_bar.setVisibility(View.VISIBLE);
            }
            else {
                if(getActivity() != null){
                    showSnackBar();
                }

            }

        }
        // As in the other paged reports, scrolling only shows the spinner; follow-up pages are
        // chained from setEmployeeCovenantResponse.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(!data_loaded && !connection_failed)
                    progress_bar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same page and state rule as getRestRemaininginstallment, with the report's from/to period
     * added to the request.
     */
    void getRestCovenantMove(){
        if(state.equals("success")){
            page = page + 1;
            calling_web_service.getEmployeeCovenantMove(ip, db, DB_Lang, employee_id, from, to, page);
        }
        else {
            if(getActivity() != null){
                showSnackBar();
            }
        }

    }

    /**
     * Sets up the advance movement layout for one of five variants. The report_name parameter
     * carries the same value as the field. Unlike the other reports, further pages are requested
     * from the scroll listener, and no report flag or data_loaded check is used.
     */
    private void setEmployeeAdvanceMoveReport(String report_name) {
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        dorrora_include = (LinearLayout) view.findViewById(R.id.dorrora_include);
        employee_advance_move_title = (TextView) view.findViewById(R.id.employee_advance_move_title);
        employee_advance_common = (LinearLayout) view.findViewById(R.id.employee_advance_common);
        employee_advance_different = (LinearLayout) view.findViewById(R.id.employee_advance_diffrent);
        employee_advance_general_report = (LinearLayout) view.findViewById(R.id.employee_advance_general_report);
        employee_advance_with_total_item_type_report = (LinearLayout) view.findViewById(R.id.employee_advance_with_total_item_type_report);
        employee_advance_with_employee_report = (LinearLayout) view.findViewById(R.id.employee_advance_with_employee_report);
        employee_advance_with_item_type_report = (LinearLayout) view.findViewById(R.id.employee_advance_with_item_type_report);
        code_text = (TextView) view.findViewById(R.id.code_text);
        from_period_text = (TextView) view.findViewById(R.id.from_period_text);
        to_period_text = (TextView) view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        employee_name_text = (TextView) view.findViewById(R.id.employee_name_text);
        // Each variant takes its title from a fixed index (0 to 4) of the advance_movement string
        // array; isAdded guards getResources. The first three show the common header section, the
        // last two the different one with the employee or item name.
        switch (report_name){
            case "employee_advances_move_general":
                if(isAdded())
                    employee_advance_move_title.setText(getResources().getStringArray(R.array.advance_movement)[0]);
                employee_advance_common.setVisibility(View.VISIBLE);
                employee_advance_different.setVisibility(View.GONE);
                employee_advance_general_report.setVisibility(View.VISIBLE);
                break;
            case "employee_advances_move_total_item_type":
                if(isAdded())
                    employee_advance_move_title.setText(getResources().getStringArray(R.array.advance_movement)[1]);
                employee_advance_common.setVisibility(View.VISIBLE);
                employee_advance_different.setVisibility(View.GONE);
                employee_advance_with_total_item_type_report.setVisibility(View.VISIBLE);
                break;
            case "employee_advances_move_total_employees":
                if(isAdded())
                    employee_advance_move_title.setText(getResources().getStringArray(R.array.advance_movement)[2]);
                employee_advance_common.setVisibility(View.VISIBLE);
                employee_advance_different.setVisibility(View.GONE);
                employee_advance_with_employee_report.setVisibility(View.VISIBLE);
                break;
            case "employee_advances_move_with_employee":
                if(isAdded())
                    employee_advance_move_title.setText(getResources().getStringArray(R.array.advance_movement)[3]);
                employee_advance_common.setVisibility(View.GONE);
                employee_advance_different.setVisibility(View.VISIBLE);
                employee_advance_with_item_type_report.setVisibility(View.VISIBLE);
                employee_name_text.setText(employee_name);
                break;
            case "employee_advances_move_with_item_type":
                if(isAdded())
                    employee_advance_move_title.setText(getResources().getStringArray(R.array.advance_movement)[4]);
                employee_advance_common.setVisibility(View.GONE);
                employee_name_text.setText(item_name);
                employee_advance_different.setVisibility(View.VISIBLE);
                employee_advance_with_item_type_report.setVisibility(View.VISIBLE);
                employee_name_text.setText(item_name);
                // For the item-type variant, num is shown in the code field.
                code_text.setText(new DecimalFormat("#.###").format(num));
                break;
        }
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recycler_view.setLayoutManager(layout);
        // This adapter constructor takes no bottom-reached listener, so onBottomReached is not
        // driven by this report.
        adapter = new FinancialAffairsAdapter(employee_advance_move ,getActivity(), report_name);
        recycler_view.setAdapter(adapter);
        // Each load-more event requests the listener's page number plus one with the same filters,
        // and shows the spinner until setEmployeeAdvanceMoveresponse hides it.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                calling_web_service.getEmployeeAdvancedMovement(ip,db,from, to, DB_Lang, employee_id, branch_id, item_id, report_name, page + 1);
                progress_bar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets up the advance installment balance and covenant balance reports, which share code but
     * not layouts. The flags choose which title and header ids to animate, because each layout
     * names them differently. The next page is requested at once unless the first page held fewer
     * than 15 rows.
     */
    private void setAdvancesBalanceInstallmentReport() {
        //disable more loading data if data less than 15
        if(employee_advances_balance_installments_covenant.size() < 15){
            data_loaded = true;
        }
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        dorrora_include = (LinearLayout) view.findViewById(R.id.dorrora_include);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        if(installment_advances_balance){
            //set animation for title
            new CollapseCode().setAnimation(view.findViewById(R.id.absence_move_title), 2000, 1);
            //set animation for employee information
            new CollapseCode().setAnimation(view.findViewById(R.id.employee_advances_balance), 2000, 1);
        }
        else if(employee_covenant_balance){
            //set animation for title
            new CollapseCode().setAnimation(view.findViewById(R.id.employeemovetitle), 2000, 1);
            //set animation for employee information
            new CollapseCode().setAnimation(view.findViewById(R.id.discount_employee_delay_report), 2000, 1);
        }
        if(getActivity() != null)
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recycler_view.setLayoutManager(layout);
        if(getActivity() != null)
            adapter = new FinancialAffairsAdapter(getActivity(), employee_advances_balance_installments_covenant, report_name,onbottomreached);
        recycler_view.setAdapter(adapter);
        if(!data_loaded){
            if(isNetworkAvailable()){
                progress_bar.setVisibility(View.VISIBLE);
                getRestEmployeeAdvanceBalance_installmentadvancebalance_covenantbalance();
            } else {
                if(getActivity() != null){
                    showSnackBar();
                }
            }

        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(!data_loaded && !connection_failed)
                    progress_bar.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Sets up the employee advance balance report. It follows the same paging rule: under 15 first
     * rows means complete; otherwise the next page is requested immediately.
     */
    private void setEmployeeAdvancesBalanceReport() {
        //disable more loading data if data less than 15
        if(employee_advances_balance_installments_covenant.size() < 15){
            data_loaded = true;
        }

        collapse = (ImageView) view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = (HorizontalScrollView) view.findViewById(R.id.hsv);
        //set animation for title
        new CollapseCode().setAnimation(view.findViewById(R.id.absence_move_title), 1200, 1);
        //set animation for employee information
        new CollapseCode().setAnimation(view.findViewById(R.id.employee_advances_balance), 2000, 1);
        branch_name_text = (TextView) view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);
        dorrora_include = (LinearLayout) view.findViewById(R.id.dorrora_include);
        if(getActivity() != null)
        layout = new LinearLayoutManager(getActivity().getApplicationContext());
        recycler_view.setLayoutManager(layout);
        if(getActivity() != null)
        adapter = new FinancialAffairsAdapter(getActivity(), employee_advances_balance_installments_covenant, report_name,onbottomreached);
        recycler_view.setAdapter(adapter);
        if(!data_loaded){
            if(isNetworkAvailable()){
                getRestEmployeeAdvanceBalance_installmentadvancebalance_covenantbalance();
                progress_bar.setVisibility(View.VISIBLE);
            } else {
                if(getActivity() != null){
                    showSnackBar();
                }
            }

        }
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(!data_loaded && !connection_failed)
                    progress_bar.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * One request serves all three balance reports: the branch and report_name pick the data, and
     * page rises only after a successful reply. After a failure the retry snackbar appears
     * instead.
     */
    private void getRestEmployeeAdvanceBalance_installmentadvancebalance_covenantbalance() {
        if(state.equals("success")){
            page = page + 1;
            calling_web_service.EmployeeAdvancesBalanceInstallmentsCovenant(ip, db, DB_Lang, branch_id, report_name, page);
        }else {
            if(getActivity() != null){
                showSnackBar();
            }
        }

    }

    /**
     * Web-service callback for the three balance reports. Replies that arrive after the fragment
     * has left its activity are ignored. Otherwise the spinner is hidden, the page and status are
     * stored in the shared fields, and setEmployeeAdvanceBalanceInstallmentsCovenant is run.
     */
    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> installment_advance_models, String state) {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            employee_advances_balance_installments_covenant1 = installment_advance_models;
            this.state = state;
            setEmployeeAdvanceBalanceInstallmentsCovenant();
        }
    }

    /**
     * Covenant movement callback: stores the page and status, then setEmployeeCovenantResponse
     * appends rows and extends the running balances.
     */
    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_model, String state) {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            employee_covenant_move1 = employee_covenant_model;
            this.state = state;
            setEmployeeCovenantResponse();
        }
    }

    /**
     * Remaining installments callback: stores the page and status, then
     * setEmployeeRemainingInstallmentsResponse appends rows and updates the total.
     */
    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> employee_remaining, String state) {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            employee_remaining_installment1 = employee_remaining;
            this.state = state;
            setEmployeeRemainingInstallmentsResponse();
        }
    }

    /**
     * Advance movement callback: stores the page and status, then setEmployeeAdvanceMoveresponse
     * appends the rows.
     */
    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advances_move, String state) {
        if (getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            employee_advance_move1 = employee_advances_move;
            this.state = state;
            setEmployeeAdvanceMoveresponse();
        }
    }

    /**
     * Handles an advance movement page. On success with no rows, the notice bar is shown with
     * state "success". Non-empty pages are appended and the adapter is told which range was
     * inserted: with 15 rows present and 7 received, the size becomes 22, so positions 15 to 21
     * are inserted. An "unsuccess" or "failed" reply shows the bar with that state.
     */
    private void setEmployeeAdvanceMoveresponse() {
        if(getActivity() != null){
            progress_bar.setVisibility(View.GONE);
            if (state.equals("success")) {
                if (employee_advance_move1.size()==0) {
                    if (isAdded())
                        new CollapseCode().show_dimissBar(state, view,getActivity());
                    isscroll = false;
                } else if(employee_advance_move1.size()<15){
                    employee_advance_move.addAll(employee_advance_move1);
                    adapter.notifyItemRangeInserted(employee_advance_move.size() - employee_advance_move1.size(), employee_advance_move1.size());
                }else {
                    employee_advance_move.addAll(employee_advance_move1);
                    adapter.notifyItemRangeInserted(employee_advance_move.size() - employee_advance_move1.size(), employee_advance_move1.size());
                }
            } else if (state.equals("unsuccess")) {
                isscroll = false;
                if (isAdded()) {
                    new CollapseCode().show_dimissBar(state, view, getActivity());
                }
            } else if (state.equals("failed")) {
                if (isAdded()) {
                    new CollapseCode().show_dimissBar(state, view, getActivity());
                }
                isscroll = false;
            }
        }
    }

    /**
     * Handles a remaining-installments page. On "unsuccess" or "failed",
     * getRestRemaininginstallment runs with a non-success state, so it shows the retry snackbar
     * rather than sending a request. An empty page ends loading. A short page is appended, added
     * to the total and ends loading.
     */
    private void setEmployeeRemainingInstallmentsResponse() {
        if(getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if(state.equals("unsuccess") || state.equals("failed")){
                getRestRemaininginstallment();
            }
            else {
                if(employee_remaining_installment1.size()==0){
                    data_loaded = true;
                } else if(employee_remaining_installment1.size() < 15){
                    employee_remaining_installment.addAll(employee_remaining_installment1);
                    for(int i= employee_remaining_installment.size() - employee_remaining_installment1.size(); i < employee_remaining_installment.size(); i++){
                        remain += employee_remaining_installment.get(i).getRemain();
                    }
                    total_receivable.setText(new DecimalFormat("#.###").format(remain));
                    adapter.notifyItemRangeInserted(employee_remaining_installment.size() - employee_remaining_installment1.size(), employee_remaining_installment1.size());
                    data_loaded = true;
                }
                else {
                    // A full page is appended, the last 15 rows are added to remain, and the next
                    // page is requested, so loading continues page by page without scrolling.
                    startCount = employee_remaining_installment.size();
                    employee_remaining_installment.addAll(employee_remaining_installment1);
                    for(int i= employee_remaining_installment.size() - 15; i < employee_remaining_installment.size(); i++){
                        remain += employee_remaining_installment.get(i).getRemain();
                    }
                    total_receivable.setText(new DecimalFormat("#.###").format(remain));
                    adapter.notifyItemRangeInserted(employee_remaining_installment.size() - employee_remaining_installment1.size(), employee_remaining_installment1.size());

                    getRestRemaininginstallment();
                }
            }
        }

    }

    /**
     * Handles a covenant movement page. Failures lead to the retry snackbar through
     * getRestCovenantMove. New rows get running balances that continue from previous_balance: for
     * example, 70 carried over plus a row with debit 20 and credit 0 gives 90. A short page ends
     * loading, while a full page updates the current balance and chains the next request.
     */
    private void setEmployeeCovenantResponse() {
        if(getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if (state.equals("unsuccess") || state.equals("failed")){
                getRestCovenantMove();
            }
            else {
                if (employee_covenant_move1.size() == 0) {
                    data_loaded = true;
                } else if(employee_covenant_move1.size() < 15){
                    employee_covenant_move.addAll(employee_covenant_move1);
                    for(int i = employee_covenant_move.size()-employee_covenant_move1.size(); i<employee_covenant_move.size(); i++){
                        employee_previous_balance.add((employee_covenant_move.get(i).getDebit() - employee_covenant_move.get(i).getCredit())+previous_balance);
                        // The index i is valid for employee_previous_balance because both lists
                        // had the same length before this page and grow together.
                        previous_balance =  employee_previous_balance.get(i);
                    }
                    adapter.notifyItemRangeInserted(employee_covenant_move.size() - employee_covenant_move1.size(), employee_covenant_move1.size());
                    data_loaded = true;
                    current_balance_text.setText(new DecimalFormat("#.###").format(employee_previous_balance.get(employee_previous_balance.size()-1)));
                } else {
                    startCount = employee_covenant_move.size();
                    employee_covenant_move.addAll(employee_covenant_move1);
                    for(int i = employee_covenant_move.size()-employee_covenant_move1.size(); i<employee_covenant_move.size(); i++){
                        employee_previous_balance.add((employee_covenant_move.get(i).getDebit() - employee_covenant_move.get(i).getCredit())+previous_balance);
                        previous_balance =  employee_previous_balance.get(i);
                    }
                    current_balance_text.setText(new DecimalFormat("#.###").format(employee_previous_balance.get(employee_previous_balance.size()-1)));
                    adapter.notifyItemRangeInserted(employee_covenant_move.size() - employee_covenant_move1.size(), employee_covenant_move1.size());
                    getRestCovenantMove();
                }
            }
        }

    }

    /**
     * Handles a page for the three balance reports: failures go through the retry path, empty or
     * short pages set data_loaded, and full pages are appended before the next page is requested.
     */
    private void setEmployeeAdvanceBalanceInstallmentsCovenant() {
        if(getActivity() != null) {
            progress_bar.setVisibility(View.GONE);
            if(state.equals("unsuccess") || state.equals("failed")){
                getRestEmployeeAdvanceBalance_installmentadvancebalance_covenantbalance();
            }
            else {
                if (employee_advances_balance_installments_covenant1.size() == 0) {
                    data_loaded = true;
                } else if(employee_advances_balance_installments_covenant1.size() < 15){
                    data_loaded = true;
                    employee_advances_balance_installments_covenant.addAll(employee_advances_balance_installments_covenant1);
                    adapter.notifyItemRangeInserted(employee_advances_balance_installments_covenant.size() - employee_advances_balance_installments_covenant1.size(), employee_advances_balance_installments_covenant1.size());
                }
                else {
                    employee_advances_balance_installments_covenant.addAll(employee_advances_balance_installments_covenant1);
                    adapter.notifyItemRangeInserted(employee_advances_balance_installments_covenant.size() - employee_advances_balance_installments_covenant1.size(), employee_advances_balance_installments_covenant1.size());
                    getRestEmployeeAdvanceBalance_installmentadvancebalance_covenantbalance();
                }
            }
        }

    }

    /**
     * Reports whether an active network is connected; it returns false when the fragment is
     * detached, so callers then fall through to the snackbar branch.
     */
    private boolean isNetworkAvailable() {
        if(getActivity() != null){
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        else
            return false;
    }

    /**
     * Shows an indefinite snackbar in the custom font with a retry action, and sets
     * connection_failed so scrolling stops showing the spinner. Retry clears the flag, shows the
     * spinner and repeats the request for the active report.
     */
    public void showSnackBar() {
        if (getActivity() != null) {
            connection_failed = true;
            bar_text = new SpannableString(getActivity().getString(R.string.failed));
            bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar = Snackbar.make(container, bar_text, Snackbar.LENGTH_INDEFINITE);
            bar_button = new SpannableString(getActivity().getString(R.string.retry));
            bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            bar.setAction(bar_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                    connection_failed = false;
                    progress_bar.setVisibility(View.VISIBLE);
                    // The page number rises only if the last reply succeeded. When the snackbar
                    // came from the offline check at setup, state is still "success", so page goes
                    // from 1 to 2. After a "failed" reply for page 3, the same page 3 is asked
                    // again. No branch here matches the advance movement report.
                    if (employee_advance_balance || installment_advances_balance || employee_covenant_balance) {
                        if (state.equals("success"))
                            page++;
                        calling_web_service.EmployeeAdvancesBalanceInstallmentsCovenant(ip, db, DB_Lang, branch_id, report_name, page);
                    } else if (remaining_employee_advance) {
                        if (state.equals("success")) {
                            page += 1;
                        }
                        calling_web_service.getEmployeeRemainingInstallments(ip, db, employee_id, DB_Lang, page);
                    } else if (employee_covenant_trans) {
                        if (state.equals("success")) {
                            page += 1;
                        }
                        calling_web_service.getEmployeeCovenantMove(ip,db, DB_Lang, employee_id, from, to, page);
                    }
                }
            });
            if (getActivity() != null) {
                bar.show();
            }

        }

    }

    /**
     * The adapter calls this with the position it is showing. Once every page is loaded and the
     * last row of the active report's list is reached, a "success" bar is shown on the list a
     * single time, tracked by show_end.
     */
    @Override
    public void onBottomReached(int position) {
        if(show_end && data_loaded){
            if(employee_advance_balance || installment_advances_balance || employee_covenant_balance){
                if(position == employee_advances_balance_installments_covenant.size()-1){
                    if(getActivity() != null) {
                        new CollapseCode().show_dimissBar("success", recycler_view,getActivity());
                    }
                    show_end = false;
                }
            } else if(remaining_employee_advance){
                if(position == employee_remaining_installment.size()-1 ){
                    if(getActivity() != null)
                    new CollapseCode().show_dimissBar("success", recycler_view,getActivity());
                    show_end = false;
                }
            }
            else if(employee_covenant_trans){
                if(position == employee_covenant_move.size()-1 ){
                    if(getActivity() != null)
                        new CollapseCode().show_dimissBar("success", recycler_view,getActivity());
                    show_end = false;
                }
            }

        }
    }

    /**
     * dorrora_include is hidden in landscape and shown in portrait; any other orientation value
     * leaves it unchanged. It relies on the set...Report method having bound it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dorrora_include.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the collapse arrow is handled: it flips the table's visibility and swaps the arrow
     * image, right when the table is hidden and down when it is shown.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collapse) {
            if (hsv.getVisibility() == View.VISIBLE){
                collapse.setImageResource(R.drawable.right);
                hsv.setVisibility(View.GONE);
            }
            else {
                collapse.setImageResource(R.drawable.down);
                hsv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These callbacks carry results for other screens; this fragment takes no action on them.
     */
    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period_models, String state) {

    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data_models, String state) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data_models, String state) {

    }

    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> data_models, String state) {

    }

    @Override
    public void passDate(ArrayList<Date_Model> date_models, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info_models, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours_attention_models, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> move_models, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> move_models, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data_models, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> movement_models, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delayMovementModels, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary_models, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups_bnod_models, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> previous_balance_models, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence_models, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_movement_models, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines_models, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_models, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_models, String state) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models, String state) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String state) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_models, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees_models, String state) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount_movement_models, String state) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> total_category_production_models, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_employee_production_models, String state) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_prices_models, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance_models, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_models, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> employee_delay_discount_models, String state) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employee_document_models, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> employee_expired_document_models, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_type_models, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure_models, String state) {

    }
}
