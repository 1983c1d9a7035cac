/*
 * Builds a payable-salaries report one employee at a time. The employee list comes in the
 * arguments, and each employee's salary lines for the period are requested separately.
 * onCreateView turns report_name into layout flags. setPayableSalariesReport then builds the
 * header, the optional column titles and the adapter, and starts the request chain. Each answer
 * reaches setPayableSalariesResponse, which folds the lines into per-row lists through
 * addEmployeeRows, tells the adapter the inserted range and moves employee_index on until every
 * employee is done. A failed request holds the chain at the same employee until the snackbar's
 * Retry is pressed.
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
import android.view.Gravity;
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
import com.dorrora.dorrora_hr.adapters.PayableSalariesAdapter;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Payable salaries of a branch or of a structure unit (department, slice, job, shift). The dialog sends the
 * employees and the salary items or groups; the salary lines are fetched here employee after employee
 * (page 0 = all the lines of an employee in the period) and shown as:
 * general: one row per employee with his totals; multi (detailed, general by group): one row per salary item
 * (per group) under each employee; horizontal: one row per employee with a column per salary item (per group),
 * additions and deductions apart, under a header row of column titles.
 */
public class PayableSalariesActualReports extends Fragment implements PassDataInterface, OnBottomReachedListener, View.OnClickListener {
    View view;
    PayableSalariesAdapter adapter;
    RecyclerView recycler_view;
    LinearLayoutManager layout;
    /**
     * Index in employee_data of the employee whose lines are being requested. It advances only
     * after a successful answer, so a retry asks for the same employee again.
     */
    int employee_index = 0;
    /**
     * general_report, multi_report and horizontal_report choose the row layout, and at most one of
     * them is set for any report name. group_report adds that lines are keyed by group name
     * instead of salary item name.
     */
    boolean show_end = true, data_loaded, connection_failed, general_report, multi_report, horizontal_report, group_report;
    String report_name, ip, db, from, to;
    int branch_id;
    /**
     * Outcome of the last request. Anything other than "success" makes getRestPayableSalaries show
     * the snackbar instead of sending a request.
     */
    String state = "success";
    String branch_name;
    Typeface typeface;
    ViewGroup container;
    PassDataInterface myinterface;
    OnBottomReachedListener onbottomreached;
    SpannableString bar_text, bar_button;
    String DB_Lang;
    CallingWebService calling_web_service;
    /**
     * The employees to fetch, in request order; each answer adds rows only for the employee at
     * employee_index.
     */
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    /**
     * Salary items or groups of the horizontal views, each marked as adding or deducting. Their
     * order fixes the column order.
     */
    ArrayList<Salaries_Groups_Bnod_Model> bnod = new ArrayList<>();
    /**
     * Every salary line received so far, across all employees in arrival order; it is passed to
     * the multi adapter.
     */
    ArrayList<Payable_Salaries_Model> payable_salaries_data = new ArrayList<>();
    ArrayList<Payable_Salaries_Model> Temp_payable_salaries_data = new ArrayList<>();
    //general and horizontal: one row per employee
    ArrayList<String> employee_name = new ArrayList<>();
    ArrayList<String> employee_job = new ArrayList<>();
    ArrayList<Integer> employee_num = new ArrayList<>();
    /**
     * Same index as employee_name: one entry per employee who had at least one line.
     */
    ArrayList<Double> total_addition = new ArrayList<>();
    ArrayList<Double> total_deduction = new ArrayList<>();
    ArrayList<Double> total_sum = new ArrayList<>();
    //multi: one row per salary item (or group) under each employee
    ArrayList<String> multi_employee_name = new ArrayList<>();
    ArrayList<String> multi_item_name = new ArrayList<>();
    ArrayList<String> multi_employee_job = new ArrayList<>();
    ArrayList<String> multi_department_name = new ArrayList<>();
    ArrayList<Integer> multi_employee_num = new ArrayList<>();
    ArrayList<Double> multi_addition_val = new ArrayList<>();
    ArrayList<Double> multi_deduction_val = new ArrayList<>();
    ArrayList<Double> multi_salary_val = new ArrayList<>();
    //horizontal: a column per addition and per deduction item (or group)
    ArrayList<String> addition_titles = new ArrayList<>();
    ArrayList<String> deduction_titles = new ArrayList<>();
    /**
     * One list per column, aligned with addition_titles and deduction_titles. Each list gets one
     * value per employee row. Both stay null outside the horizontal views, because only
     * setHeaderRow allocates them.
     */
    ArrayList<Double>[] addition_values, deduction_values;
    HorizontalScrollView hsv;
    ImageView collapse;
    LinearLayout dorrora_include, header_row, addition_titles_layout, deduction_titles_layout;
    ProgressBar progress_bar;
    TextView title, from_period_text, to_period_text, branch_name_text;
    Shared_Preference shared;
    HashMap<String, String> user;
    Snackbar bar;
    /**
     * Base duration for the title animation, which runs 800 ms shorter.
     */
    final int objectAnimation_duration_ms = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // Needs an attached activity: getActivity() is dereferenced here without a check.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/dorrora.ttf");
        this.container = container;
        shared = new Shared_Preference(getActivity());
        user = shared.getUserData();
        DB_Lang = user.get("ArName");
        myinterface = this;
        onbottomreached = this;
        calling_web_service = new CallingWebService(getActivity(), myinterface);
        if (args != null) {
            report_name = args.getString("layout_name");
            ip = args.getString("ip");
            db = args.getString("db");
            from = args.getString("from");
            to = args.getString("to");
            branch_id = args.getInt("branch_id");
            branch_name = args.getString("branch_name");
            // Unchecked cast. A missing entry gives null, which setPayableSalariesReport replaces
            // with an empty list.
            employee_data = (ArrayList<Employee_Data_Model>) args.getSerializable("employee_data");
            switch (report_name) {
                case "general_department_payable_salaries":
                case "general_slice_payable_salaries":
                case "general_job_payable_salaries":
                case "general_shift_payable_salaries":
                    general_report = true;
                    break;
                // No break here: the group general report falls into the detailed cases, so it
                // becomes a multi report keyed by group names.
                case "general_payable_salaries_to_group":
                    group_report = true;
                case "detailed_department_payable_salaries":
                case "detailed_slice_payable_salaries":
                case "detailed_job_payable_salaries":
                case "detailed_shift_payable_salaries":
                    multi_report = true;
                    break;
                // These names read the salary items stored under "salaries_bnod" and get the
                // horizontal layout; detailed_payable_salaries is one of them.
                case "detailed_payable_salaries":
                case "horizontal_salary_department_payable_salaries":
                case "horizontal_salary_slice_payable_salaries":
                case "horizontal_salary_job_payable_salaries":
                case "horizontal_salary_shift_payable_salaries":
                    bnod = (ArrayList<Salaries_Groups_Bnod_Model>) args.getSerializable("salaries_bnod");
                    horizontal_report = true;
                    break;
                // These names read the groups stored under "groups_bnod" instead, and key both
                // columns and lines by group name.
                case "detailed_payable_salaries_to_group":
                case "horizontal_group_department_payable_salaries":
                case "horizontal_group_slice_payable_salaries":
                case "horizontal_group_job_payable_salaries":
                case "horizontal_group_shift_payable_salaries":
                    bnod = (ArrayList<Salaries_Groups_Bnod_Model>) args.getSerializable("groups_bnod");
                    group_report = true;
                    horizontal_report = true;
                    break;
            }
            // A name that matches no case sets none of the three flags, so no layout is inflated
            // and null is returned.
            if (general_report || multi_report || horizontal_report) {
                view = inflater.inflate(R.layout.payable_salaries_report, container, false);
                new CollapseCode().setAnimation(view, 1400, 1);
                setPayableSalariesReport();
            }
        }
        return view;
    }

    private void setPayableSalariesReport() {
        // No employees means nothing to fetch: the list becomes an empty one, the report is marked
        // complete, and no request is made.
        if (employee_data == null || employee_data.size() == 0) {
            employee_data = new ArrayList<>();
            data_loaded = true;
        }
        title = view.findViewById(R.id.payable_report_title);
        // The first matching word wins, so a horizontal group report for a department gets the
        // department title. The group title is only reached by names containing none of the four
        // words, such as general_payable_salaries_to_group and detailed_payable_salaries_to_group.
        // detailed_payable_salaries gets the plain title.
        if (report_name.contains("department")) {
            title.setText(getString(R.string.salary_payable_department));
        } else if (report_name.contains("slice")) {
            title.setText(getString(R.string.salary_payable_slice));
        } else if (report_name.contains("job")) {
            title.setText(getString(R.string.salary_payable_job));
        } else if (report_name.contains("shift")) {
            title.setText(getString(R.string.salary_payable_shift));
        } else if (group_report) {
            title.setText(getString(R.string.payable_salaries_group_title));
        } else {
            title.setText(getString(R.string.payable_salary));
        }
        // 2000 - 800 gives 1200 ms.
        new CollapseCode().setAnimation(title, objectAnimation_duration_ms - 800, 1);
        from_period_text = view.findViewById(R.id.from_period_text);
        to_period_text = view.findViewById(R.id.to_period_text);
        from_period_text.setText(from);
        to_period_text.setText(to);
        branch_name_text = view.findViewById(R.id.branch_name_text);
        branch_name_text.setText(branch_name);
        branch_name_text.setSelected(true);
        dorrora_include = view.findViewById(R.id.dorrora_include);
        collapse = view.findViewById(R.id.collapse);
        collapse.setOnClickListener(this);
        hsv = view.findViewById(R.id.hsv);
        progress_bar = view.findViewById(R.id.progress_bar);
        // Must run before the adapter is built. It fills the title lists and allocates
        // addition_values and deduction_values, which the horizontal adapter receives together
        // with the column counts.
        if (horizontal_report) {
            setHeaderRow();
        }
        if ((getActivity() != null)) {
            layout = new LinearLayoutManager(getActivity().getApplicationContext());
        }
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(layout);
        if ((getActivity() != null)) {
            // Each adapter is given the lists that addEmployeeRows appends to later; new rows are
            // announced through notifyItemRangeInserted.
            if (general_report) {
                adapter = new PayableSalariesAdapter(employee_name, employee_job, employee_num, total_addition, total_deduction,
                        total_sum, report_name, getActivity(), onbottomreached);
            } else if (multi_report) {
                adapter = new PayableSalariesAdapter(payable_salaries_data, multi_employee_name, multi_item_name, multi_addition_val,
                        multi_deduction_val, multi_salary_val, multi_employee_job, multi_employee_num, multi_department_name,
                        branch_name, getActivity(), report_name, onbottomreached);
            } else {
                adapter = new PayableSalariesAdapter(employee_name, employee_num, addition_values, deduction_values,
                        addition_titles.size(), deduction_titles.size(), total_addition, total_deduction, total_sum,
                        getActivity(), report_name, onbottomreached);
            }
        }
        recycler_view.setAdapter(adapter);
        // The first request starts here. getEmployeePayableSalaries is what shows the progress
        // bar.
        if (!data_loaded) {
            if (isNetworkAvailable()) {
                getRestPayableSalaries();
            } else {
                if ((getActivity() != null)) {
                    showSnackBar();
                }
            }
        }
        // This listener only shows the progress bar. Requests are chained by
        // setPayableSalariesResponse, not triggered by scrolling.
        recycler_view.addOnScrollListener(new EndlessRecyclerViewScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!data_loaded && !connection_failed) {
                    progress_bar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** The columns of the horizontal view: the salary items (or groups) that add, then those that deduct,
     * with their titles in the header row. */
    private void setHeaderRow() {
        // A missing item list gives a visible but empty header row and zero columns.
        if (bnod == null) {
            bnod = new ArrayList<>();
        }
        header_row = view.findViewById(R.id.header_row);
        addition_titles_layout = view.findViewById(R.id.addition_titles);
        deduction_titles_layout = view.findViewById(R.id.deduction_titles);
        header_row.setVisibility(View.VISIBLE);
        // The iteration order of bnod fixes the column order, so column i of addition_values
        // belongs to addition_titles.get(i).
        for (Salaries_Groups_Bnod_Model item : bnod) {
            String name = group_report ? item.getGroup_item_name() : item.getSalary_item_name();
            // isAdd decides which side the item goes on. Two items with the same name make two
            // columns, and columnTotal fills both with the same totals.
            if (item.isAdd()) {
                addition_titles.add(name);
                addColumnTitle(addition_titles_layout, name);
            } else {
                deduction_titles.add(name);
                addColumnTitle(deduction_titles_layout, name);
            }
        }
        // Sized after the loop, with one empty list per column, ready to take one value per
        // employee.
        addition_values = new ArrayList[addition_titles.size()];
        for (int i = 0; i < addition_values.length; i++) {
            addition_values[i] = new ArrayList<>();
        }
        deduction_values = new ArrayList[deduction_titles.size()];
        for (int i = 0; i < deduction_values.length; i++) {
            deduction_values[i] = new ArrayList<>();
        }
    }

    /**
     * Builds a title cell with the fixed width R.dimen.text_view_width and the full row height,
     * centred and in the app font.
     */
    private void addColumnTitle(LinearLayout titles, String name) {
        TextView column_title = new TextView(getActivity());
        column_title.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.text_view_width),
                ViewGroup.LayoutParams.MATCH_PARENT));
        column_title.setGravity(Gravity.CENTER);
        column_title.setTypeface(typeface);
        column_title.setText(name);
        titles.addView(column_title);
    }

    /**
     * After a success it requests the employee at employee_index. After a failure it only shows
     * the snackbar and leaves employee_index unchanged.
     */
    private void getRestPayableSalaries() {
        if (state.equals("success")) {
            getEmployeePayableSalaries();
        } else {
            if ((getActivity() != null)) {
                showSnackBar();
            }
        }
    }

    //all the salary lines (page 0) of the next employee
    private void getEmployeePayableSalaries() {
        progress_bar.setVisibility(View.VISIBLE);
        // Requires employee_index < employee_data.size(). setPayableSalariesResponse checks this
        // before each further call, and the empty-list case in setPayableSalariesReport prevents
        // the first call. Page 0 asks for all of the employee's lines at once.
        calling_web_service.getEmployeePayableSalaries(ip, db, branch_id, employee_data.get(employee_index).getId(), from, to, 0, DB_Lang);
    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> models, String state) {
        if ((getActivity() != null)) {
            progress_bar.setVisibility(View.GONE);
            Temp_payable_salaries_data = models;
            this.state = state;
            setPayableSalariesResponse();
        }
    }

    private void setPayableSalariesResponse() {
        // On failure getRestPayableSalaries sees a state other than "success" and shows the
        // snackbar; employee_index is not advanced.
        if ((state.equals("unsuccess")) || (state.equals("failed"))) {
            getRestPayableSalaries();
        } else {
            // The item count is read before adding, so the inserted range is the new count minus
            // it. That is one row for general and horizontal reports, and one per distinct item
            // for multi. An employee with no lines adds no row but is still counted as done.
            int inserted_from = adapter.getItemCount();
            if (Temp_payable_salaries_data.size() != 0) {
                addEmployeeRows(Temp_payable_salaries_data);
                adapter.notifyItemRangeInserted(inserted_from, adapter.getItemCount() - inserted_from);
            }
            // Example with three employees: the answers for indexes 0 and 1 each chain the next
            // request. After index 2 the index reaches 3, data_loaded is set and the last row is
            // rebound.
            employee_index++;
            if (employee_index < employee_data.size()) {
                getRestPayableSalaries();
            } else {
                data_loaded = true;
                //binds the last row again if it is already shown, so that the end of the report is told
                if (adapter.getItemCount() != 0) {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            }
        }
    }

    /** The rows of one employee, from his salary lines of the period. */
    private void addEmployeeRows(ArrayList<Payable_Salaries_Model> lines) {
        // Kept for the multi adapter, in arrival order across employees.
        payable_salaries_data.addAll(lines);
        // Name, number, job and department come from the first line. lines is never empty here,
        // because the caller checks its size first.
        Payable_Salaries_Model employee = lines.get(0);
        if (multi_report) {
            //one row per salary item (or group), the additions first, with the employee's running salary
            LinkedHashMap<String, double[]> additions = new LinkedHashMap<>();
            LinkedHashMap<String, double[]> deductions = new LinkedHashMap<>();
            for (Payable_Salaries_Model line : lines) {
                String name = group_report ? line.getGroupName() : line.getSalaryName();
                // A line with any non-zero deduction counts as a deduction row; otherwise it is an
                // addition row, even when its addition is 0. Lines sharing a name are summed into
                // one [addition, deduction] pair, and LinkedHashMap keeps first-seen order. A name
                // used on both kinds of line gives two rows.
                LinkedHashMap<String, double[]> items = line.getDeduction() != 0 ? deductions : additions;
                if (!items.containsKey(name)) {
                    items.put(name, new double[2]);
                }
                items.get(name)[0] += line.getAddition();
                items.get(name)[1] += line.getDeduction();
            }
            // Running salary over the additions first, then the deductions. Example: lines Basic
            // +1000, Bonus +200, Loan deducting 150 and Basic +50 give rows Basic 1050 (salary
            // 1050), Bonus 200 (salary 1250) and Loan 150 (salary 1100).
            double salary = 0;
            for (LinkedHashMap<String, double[]> items : Arrays.asList(additions, deductions)) {
                for (Map.Entry<String, double[]> item : items.entrySet()) {
                    salary += item.getValue()[0] - item.getValue()[1];
                    // All eight multi lists grow together by one entry per row, so index i
                    // describes the same row in each of them.
                    multi_employee_name.add(employee.getEmployeeName());
                    multi_employee_num.add(employee.getEmployeeNum());
                    multi_employee_job.add(employee.getJobName());
                    multi_department_name.add(employee.getDepartmentName());
                    multi_item_name.add(item.getKey());
                    multi_addition_val.add(item.getValue()[0]);
                    multi_deduction_val.add(item.getValue()[1]);
                    multi_salary_val.add(salary);
                }
            }
        } else {
            // For general and horizontal reports, one row per employee. The totals sum every line,
            // whatever its item or group.
            double addition = 0, deduction = 0;
            for (Payable_Salaries_Model line : lines) {
                addition += line.getAddition();
                deduction += line.getDeduction();
            }
            if (horizontal_report) {
                // Every column list gets one value for this employee, which is 0 when there is no
                // line for that item, so the columns stay aligned with employee_name.
                for (int i = 0; i < addition_titles.size(); i++) {
                    addition_values[i].add(columnTotal(lines, addition_titles.get(i)));
                }
                for (int i = 0; i < deduction_titles.size(); i++) {
                    deduction_values[i].add(columnTotal(lines, deduction_titles.get(i)));
                }
            }
            employee_num.add(employee.getEmployeeNum());
            employee_job.add(employee.getJobName());
            total_addition.add(addition);
            total_deduction.add(deduction);
            total_sum.add(addition - deduction);
            employee_name.add(employee.getEmployeeName());
        }
    }

    //what the lines of a salary item (or group) add or deduct
    private double columnTotal(ArrayList<Payable_Salaries_Model> lines, String name) {
        double total = 0;
        for (Payable_Salaries_Model line : lines) {
            if (name.equals(group_report ? line.getGroupName() : line.getSalaryName())) {
                // Both sides are added because each column is already either an addition or a
                // deduction column; for a deduction column with lines of 100 and 50 the cell shows
                // 150. A line carrying both sides has them counted together.
                total += line.getAddition() + line.getDeduction();
            }
        }
        return total;
    }

    private void showSnackBar() {
        if ((getActivity() != null)) {
            // connection_failed keeps onLoadMore from showing the progress bar while this
            // indefinite snackbar is up.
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
                    //the same employee again
                    getEmployeePayableSalaries();
                }
            });
            bar.show();
        }
    }

    @Override
    public void onBottomReached(int position) {
        // Shows the end bar once, only after the last employee is done and when the position given
        // is the last row.
        if (show_end && data_loaded && position == adapter.getItemCount() - 1) {
            if ((getActivity() != null)) {
                new CollapseCode().show_dimissBar("success", recycler_view, getActivity());
            }
            show_end = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Landscape hides dorrora_include and portrait shows it again. It relies on a layout
        // having been inflated and the view found.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dorrora_include.setVisibility(View.GONE);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            dorrora_include.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks only whether an active network is connected, and returns false when the fragment is
     * detached.
     */
    private boolean isNetworkAvailable() {
        if ((getActivity() != null)) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Toggles hsv and the collapse arrow together: right goes with the hidden state and down with
     * the shown one.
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

    /**
     * The remaining PassDataInterface callbacks get no handling here; this fragment only sends the
     * per-employee salary request.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> arrayList, String key) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> arrayList, String key) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> arrayList, String key) {

    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> arrayList, String key) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> models, String key) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> models, String key) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> models, String key) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> models, String key) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> models, String key) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> models, String key) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> models, String key) {

    }

    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> models, String key) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> models, String key) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> models, String key) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> models, String key) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> models, String key) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> models, String key) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> models, String key) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> models, String key) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> models, String key) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> arrayList, String key) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> models, String key) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> models, String key) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> models, String key) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> models, String key) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> models, String Key) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> models, String Key) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> models, String key) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> models, String key) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> models, String key) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> arrayList, String key) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> models, String key) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> models, String key) {

    }

    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models, ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models, ArrayList<Most_Employees_Absence_Model> most_employees_absence_models, ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String Key) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> models, String key) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> models, String key) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> models, String key) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> models, String key) {

    }

    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String key) {

    }

    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models, ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models, String Key) {

    }

    @Override
    public void passDate(ArrayList<Date_Model> models, String key) {

    }
}
