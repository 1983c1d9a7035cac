/*
 * Shows one screen of a menu-driven reporting app, picked by the "layout_name" argument among nine
 * layouts, and sends every tappable row to a single onClick switch. Main-menu rows push a new
 * instance of this same fragment with another screen name through infalte_Fragements, which also
 * sets the host activity's title and bar icon. Section rows open a report dialog keyed by a
 * string; the section's rows are disabled first and re-enabled 600 ms later. The three company
 * rows instead cancel any pending company call and ask CallingWebService for data, which returns
 * through the PassDataInterface callbacks; these store the lists and either start ReportsScreen
 * with them or show a failure snack bar. Only the setup method for the inflated layout runs, so
 * fields that belong to other sections stay null in that instance.
 */
package com.dorrora.dorrora_hr.dorrora_fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dorrora.dorrora_hr.reports_dialog.Attendance_Departure_Dialogs;
import com.dorrora.dorrora_hr.reports_dialog.Employee_Data_Dialogs;
import com.dorrora.dorrora_hr.reports_dialog.Employee_Movement_Dialogs;
import com.dorrora.dorrora_hr.reports_dialog.Financial_Affairs_Dialogs;
import com.dorrora.dorrora_hr.reports_dialog.Incentives_Sanctions_Dialogs;
import com.dorrora.dorrora_hr.reports_dialog.Manufacturing_Production_Dialogs;
import com.dorrora.dorrora_hr.reports_dialog.Payable_Salaries_Dialogs;
import com.dorrora.dorrora_hr.super_screen.ReportsScreen;
import com.dorrora.dorrora_hr.super_screen.Shared_Preference;
import com.dorrora.dorrora_hr.super_screen.SuperAppScreen;
import com.dorrora.dorrora_hr.utils.CollapseCode;
import com.dorrora.dorrora_hr.utils.CustomTypefaceSpan;
import com.dorrora.dorrora_hr.utils.Localization;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One class acts as the click listener for every row it wires up and as the receiver of
 * web-service results, because onCreateView stores this in myinterface and setCompany hands that
 * to CallingWebService. Of the PassDataInterface methods, only the three company callbacks do any
 * work.
 */
public class SuperAppFragment extends Fragment implements View.OnClickListener, PassDataInterface {
    /**
     * Labels of the main menu and the title bar; title is looked up in the activity, not in this
     * fragment's layout, so writing to it changes the host's toolbar.
     */
    TextView title, company_text, employee_move_text, production_text, bonus_text, attendance_text, payable_salaries_text, employee_data_text, company_exp,
            employee_move_exp, employee_data_exp, payable_salaries_exp, attendance_departure_exp, incentive_sanction_exp, financial_affairs_exp, manufacturing_production_exp;
    /**
     * im_bar is the host activity's bar icon, replaced in setMain and infalte_Fragements; the
     * other icons belong to the main menu and are only animated.
     */
    ImageView im_bar, company_icon, employee_move_icon, employee_data_icon, payable_salaries_icon, attendance_diparture_icon,
            incentive_sanction_icon, financial_affairs_icon, manufacturing_production_icon;
    /**
     * Rows grouped by section; each setup method fills only the rows of its own layout. The field
     * named container is assigned in onCreateView from the activity, while the inflate calls there
     * use the ViewGroup parameter of the same name, which shadows it.
     */
    LinearLayout company, search, guide, document, reserve, expired, retired, dismissed, appointments, employee_move_access,
            bonus, production, employee_data, payable_salaries, attendance, disclosure, summary, absence, vacatations_movements, vactation_balance,
            delay_movements, traffic_lines, payable_salaries_shift, payable_salaries_job, payable_salaries_employee, payable_salaries_department,
            payable_salaries_groups, payable_salaries_slice, incentive, instant, discount, additional, hour, attention, payable_salaries_access,
            employee_production_movement, item_production_movement, total_employee_production, item_total_productivity, manufacturing_price,
            financial_affairs, employee_move_base, attendance_disclosure, employee_absence_move, employee_vacation, vacatations_balance, employee_discount,
            container, advances_balances_installments, financial_retired, employee_convenant, financial_movements, financial_reserve, employee_advances_balance,
            employee_advances_movements, remaining_premiums_employee, employee_crown_balance, company_statics,
            company_attendance_disclosure, company_incentive_sanctions, employee_cv;

    /**
     * Row labels. Many get setSelected(true) right after lookup, because a TextView only runs a
     * marquee scroll while it is in the selected state.
     */
    TextView search1, guide1, document1, expired1, appointments1, reserve1, retired1, dismissed1, payable_salaries_groups1, payable_salaries_employee1,
            payable_salaries_department1, payable_salaries_slice1, payable_salaries_job1, payable_salaries_shift1, payable_salaries1, disclosure1, summary1,
            absence1, vacatations_movements1, vactation_balanc1, delay_movements1, traffic_lines1, incentive1, instant1, discount1, additional1, hour1, attention1,
            employee_move1, employee_production_movement1, item_production_movement1, total_employee_production1,
            item_total_productivity1, manufacturing_price1, employee_cv1, employee_absence_move1, attendance_disclosure_text,
            employee_vacation1, vacatations_balance1, employee_discount1, advances_balances_installments_text, financial_retired_text, employee_convenant_text,
            employee_advances_movements_text, remaining_premiums_employee_text, financial_movements_text, financial_reserve_text, employee_advances_balance_text,
            employee_crown_balance_text;

    /**
     * Font loaded from the app's assets in onCreateView and applied as a span to every toast and
     * snack bar text this fragment builds.
     */
    Typeface typeface;
    View view;

    /**
     * Read from the "ArName" key of the stored user data and passed as the last argument of each
     * company web call.
     */
    String Db_Lang;
    /**
     * text carries the toast message; bar_text and bar_button carry the snack bar message and
     * action label, rebuilt on each showOkSnackBar call.
     */
    SpannableString text, bar_text, bar_button;
    /**
     * report_name is written in onClick just before each company request and copied into the
     * ReportsScreen intent when the answer arrives, so it must be set before the request is sent.
     */
    String screen_name, report_name;
    /**
     * bundle and fragment hold the arguments and the new instance built by the latest
     * infalte_Fragements call.
     */
    Bundle bundle;
    SuperAppFragment fragment;
    FragmentTransaction ft;
    /**
     * Set to this in onCreateView so the web-service object created in setCompany delivers its
     * results back to this instance.
     */
    PassDataInterface myinterface;
    /**
     * Wraps the stored preferences; user is the map read from it once per onCreateView and
     * supplies ip, db, lang and Db_Lang.
     */
    Shared_Preference shared;
    HashMap<String, String> user;
    /**
     * Keeps the last employee-movement dialog; the other dialog loaders keep theirs in a local
     * variable only.
     */
    Employee_Movement_Dialogs cdd;
    /**
     * state is shared by all three company callbacks: each writes it and then, on the same call,
     * its matching response method reads it.
     */
    String lang, ip, db, state;
    /**
     * Looked up only when the attendance-departure layout is inflated.
     */
    ScrollView scroll;
    /**
     * Created only in setCompany, so the company cases of onClick rely on the Company layout
     * having been set up.
     */
    CallingWebService calling_web_service;
    /**
     * One progress bar per company row; a request shows its own bar and hides the other two, and
     * the callback hides it again.
     */
    ProgressBar statistcs_progress_bar, attendance_progress_bar, incentive_progress_bar;
    /**
     * Hidden each time a company request is sent.
     */
    TextView failed;
    //***************company attendance disclosure model **********************//
    ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_in_year;
    ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate;
    ArrayList<Most_Employees_Absence_Model> most_employee_absence;
    ArrayList<Highest_Vacation_Rate_Model> highest_vacation;
    ArrayList<Most_Employees_Delayed_Model> most_employees_delayed;
    ArrayList<Monthly_Traffic_line_Number_Model> traffic_line_num;
    //***************company statistics model**************************//
    ArrayList<General_Statistics_Model> general_statistics;
    ArrayList<Male_Female_Model> male_female;
    ArrayList<Average_Staff_Age_Model> average_staff_age;
    ArrayList<New_Appointment_Rate_Model> new_appointment_rate;
    ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company;
    ArrayList<Employee_Nationality_Model> employee_nationality;
    ArrayList<Company_Departments_Model> company_departments;
    //*****************company incentive sanctions model***********************//
    ArrayList<Highest_Employees_Discounts_Model> highest_employees_discount;
    ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month;
    ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards;

    /**
     * Static flags are shared by every instance of this fragment; the three *_running flags are
     * set back to false by the response methods after each company answer is handled.
     */
    public static boolean isRunning;
    public static boolean statistics_running = false;
    public static boolean attendance_diprture_running = false;
    public static boolean incentive_sanction_running = false;
    /**
     * Static so that dismiss_bar can reach the current snack bar without an instance; onDestroy
     * clears it.
     */
    public static Snackbar bar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tells the framework this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        // Built once per view creation and kept in a field so toasts and snack bars can span their
        // text with it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/dorrora.ttf");
        Bundle arguments = getArguments();
        shared = new Shared_Preference(getActivity());
        // Assigns the field; the inflate calls below pass the container parameter, which is the
        // parent ViewGroup given by the framework.
        this.container = (LinearLayout) getActivity().findViewById(R.id.container);

        // All four values come from the same map; a missing key gives null, which is then passed
        // on unchanged to the web calls.
        user = shared.getUserData();
        ip = user.get("ip");
        db = user.get("db");
        lang = user.get("ar");
        Db_Lang = user.get("ArName");
        myinterface = this;

        // Without arguments no layout is inflated and no listener is set.
        if (arguments != null) {
            screen_name = arguments.getString("layout_name");
            // The locale is applied before inflating so that the strings resolved by the new
            // layout use it.
            new Localization().simple_setLocale(lang, getActivity().getApplicationContext());

            // The arguments must carry "layout_name": a switch on a null String throws
            // NullPointerException. The case labels must match, character for character, the names
            // infalte_Fragements passes.
            switch (screen_name) {
                case "Main":
                    view = inflater.inflate(R.layout.main, container, false);

                    // Animates the whole menu view with the same helper setMain later applies to
                    // the title, icons and explanation texts.
                    new CollapseCode().setAnimation(view, 800, 1);
                    // setMain also writes to the activity's title and icon, so it needs the
                    // fragment to be attached.
                    setMain();
                    break;
                case "Company":
                    // Applies the locale a second time before the company layout is inflated.
                    new Localization().simple_setLocale(lang, getActivity().getApplicationContext());
                    view = inflater.inflate(R.layout.activity_company, container, false);

                    setCompany();
                    break;
                case "Employee Movements":
                    view = inflater.inflate(R.layout.activity_employee_movement, container, false);

                    setEmployeeMovement();
                    break;

                case "Employee Data":
                    view = inflater.inflate(R.layout.activity_employees_data, container, false);
                    setEmployee_Data();
                    break;
                case "Payable Salaries":
                    view = inflater.inflate(R.layout.activity_payable_salaries, container, false);

                    setPayable_Salaries();
                    break;

                case "Attendance Departure":
                    view = inflater.inflate(R.layout.activity_attendance_departure, container, false);

                    setAttendance_Departure();
                    break;
                case "Incentives Sanctions":
                    view = inflater.inflate(R.layout.activity_incentives_sanctions, container, false);

                    setIncentive_Sanctions();
                    break;
                case "Financial Affairs":
                    view = inflater.inflate(R.layout.activity_financial_affairs, container, false);

                    setFinancialAffairs();
                    break;
                case "Manufacturing Production":
                    view = inflater.inflate(R.layout.activity_manufacturing_production, container, false);

                    setManufacturingProduction();
                    break;

            }
        }
        return view;
    }

    /**
     * Wires the three company report rows and creates the web-service object with this fragment as
     * receiver. The progress bars and the failure text are looked up here because only the company
     * layout holds them, and onClick and the callbacks use them without null checks.
     */
    private void setCompany() {
        company_statics = (LinearLayout) view.findViewById(R.id.company_statistics);
        company_incentive_sanctions = (LinearLayout) view.findViewById(R.id.company_incentive_sanctions);
        company_attendance_disclosure = (LinearLayout) view.findViewById(R.id.company_attendance_disclosure);

        statistcs_progress_bar = (ProgressBar) view.findViewById(R.id.statistics_progress_bar);
        attendance_progress_bar = (ProgressBar) view.findViewById(R.id.attendance_progress_bar);
        incentive_progress_bar = (ProgressBar) view.findViewById(R.id.incentive_progress_bar);
        failed = (TextView) view.findViewById(R.id.failed);

        company_statics.setOnClickListener(this);
        company_incentive_sanctions.setOnClickListener(this);
        company_attendance_disclosure.setOnClickListener(this);

        // Uses myinterface, so onCreateView must have set it before this runs; results come back
        // to the Pass* methods of this instance.
        calling_web_service = new CallingWebService(getActivity(), myinterface);

    }

    /////////Financial Affairs////


    private void setFinancialAffairs() {
        employee_advances_balance = (LinearLayout) view.findViewById(R.id.employee_advances_balance);
        advances_balances_installments = (LinearLayout) view.findViewById(R.id.advances_balances_installments);
        // The field name ends in "movements" but the id ends in "movement"; onClick switches on
        // the id.
        employee_advances_movements = (LinearLayout) view.findViewById(R.id.employee_advances_movement);
        remaining_premiums_employee = (LinearLayout) view.findViewById(R.id.remaining_premiums_employee);
        employee_crown_balance = (LinearLayout) view.findViewById(R.id.employee_crown_balance);
        financial_movements = (LinearLayout) view.findViewById(R.id.financial_movements);
        financial_reserve = (LinearLayout) view.findViewById(R.id.financial_reserve);
        financial_retired = (LinearLayout) view.findViewById(R.id.financial_retired);
        employee_convenant = (LinearLayout) view.findViewById(R.id.employee_convenant);

        employee_advances_balance_text = (TextView) view.findViewById(R.id.employee_advances_balance_text);
        advances_balances_installments_text = (TextView) view.findViewById(R.id.advances_balances_installments_text);
        employee_advances_movements_text = (TextView) view.findViewById(R.id.employee_advances_movement_text);
        remaining_premiums_employee_text = (TextView) view.findViewById(R.id.remaining_premiums_employee_text);
        employee_crown_balance_text = (TextView) view.findViewById(R.id.employee_crown_balance_text);
        financial_movements_text = (TextView) view.findViewById(R.id.financial_movements_text);
        financial_reserve_text = (TextView) view.findViewById(R.id.financial_reserve_text);
        financial_retired_text = (TextView) view.findViewById(R.id.financial_retired_text);
        employee_convenant_text = (TextView) view.findViewById(R.id.employee_convenant_text);

        // Puts each label in the selected state so a long label can scroll as a marquee.
        advances_balances_installments_text.setSelected(true);
        employee_advances_balance_text.setSelected(true);
        employee_advances_movements_text.setSelected(true);
        remaining_premiums_employee_text.setSelected(true);
        employee_crown_balance_text.setSelected(true);
        financial_movements_text.setSelected(true);
        financial_reserve_text.setSelected(true);
        financial_retired_text.setSelected(true);
        employee_convenant_text.setSelected(true);

        // All nine rows share this fragment as listener, so onClick tells them apart only by view
        // id.
        employee_advances_balance.setOnClickListener(this);
        advances_balances_installments.setOnClickListener(this);
        employee_advances_movements.setOnClickListener(this);
        remaining_premiums_employee.setOnClickListener(this);
        employee_crown_balance.setOnClickListener(this);
        financial_movements.setOnClickListener(this);
        financial_reserve.setOnClickListener(this);
        financial_retired.setOnClickListener(this);
        employee_convenant.setOnClickListener(this);
    }

    /**
     * Prepares the main menu. It also writes to the activity's title and bar icon and sets
     * SuperAppScreen.flag to 1; every other screen setup and infalte_Fragements set that flag to
     * 0.
     */
    private void setMain() {
        title = (TextView) getActivity().findViewById(R.id.title);
        im_bar = (ImageView) getActivity().findViewById(R.id.im_bar);
        // Restores the home icon, because infalte_Fragements replaces it with a section icon when
        // a section opens.
        im_bar.setImageResource(R.drawable.home_icon);

        title.setText(R.string.main);
        new CollapseCode().setAnimation(title, 1200, 1);

        // The only place shown that sets this flag to 1.
        SuperAppScreen.flag = 1;
        company = (LinearLayout) view.findViewById(R.id.company);
        company_icon = (ImageView) view.findViewById(R.id.company_icon);
        employee_move_icon = (ImageView) view.findViewById(R.id.employee_move_icon);
        employee_data_icon = (ImageView) view.findViewById(R.id.employee_data_icon);
        payable_salaries_icon = (ImageView) view.findViewById(R.id.payable_salaries_icon);
        attendance_diparture_icon = (ImageView) view.findViewById(R.id.attendance_diparture_icon);
        incentive_sanction_icon = (ImageView) view.findViewById(R.id.incentive_sanction_icon);
        financial_affairs_icon = (ImageView) view.findViewById(R.id.financial_affairs_icon);
        manufacturing_production_icon = (ImageView) view.findViewById(R.id.manufacturing_production_icon);


        // Main-menu rows and the screens onClick opens for them: employee_move_access opens
        // "Employee Movements", production opens "Manufacturing Production", bonus opens
        // "Incentives Sanctions", attendance opens "Attendance Departure", payable_salaries_access
        // opens "Payable Salaries" and employee_data opens "Employee Data".
        employee_move_access = (LinearLayout) view.findViewById(R.id.employee_move_access);
        production = (LinearLayout) view.findViewById(R.id.production);
        bonus = (LinearLayout) view.findViewById(R.id.bonus);
        attendance = (LinearLayout) view.findViewById(R.id.attendance);
        payable_salaries_access = (LinearLayout) view.findViewById(R.id.payable_salaries_access);
        employee_data = (LinearLayout) view.findViewById(R.id.employee_data);

        company.setOnClickListener(this);
        employee_move_access.setOnClickListener(this);
        production.setOnClickListener(this);
        bonus.setOnClickListener(this);
        attendance.setOnClickListener(this);
        payable_salaries_access.setOnClickListener(this);
        employee_data.setOnClickListener(this);

        // The financial row is looked up and wired separately from the other menu rows but is
        // handled by the same onClick.
        financial_affairs = (LinearLayout) view.findViewById(R.id.financial_affairs);
        financial_affairs.setOnClickListener(this);

        // These labels are only looked up, not changed, in the code shown.
        company_text = (TextView) view.findViewById(R.id.company_text);
        employee_move_text = (TextView) view.findViewById(R.id.employee_move_text);
        production_text = (TextView) view.findViewById(R.id.production_text);
        bonus_text = (TextView) view.findViewById(R.id.bonus_text);
        attendance_text = (TextView) view.findViewById(R.id.attendance_text);
        payable_salaries_text = (TextView) view.findViewById(R.id.payable_salaries_text);
        employee_data_text = (TextView) view.findViewById(R.id.employee_data_text);

        employee_move_text = (TextView) view.findViewById(R.id.employee_move_text);
        company_exp = (TextView) view.findViewById(R.id.company_exp);
        employee_move_exp = (TextView) view.findViewById(R.id.employee_move_exp);
        employee_data_exp = (TextView) view.findViewById(R.id.employee_data_exp);
        payable_salaries_exp = (TextView) view.findViewById(R.id.payable_salaries_exp);
        attendance_departure_exp = (TextView) view.findViewById(R.id.attendance_departure_exp);
        incentive_sanction_exp = (TextView) view.findViewById(R.id.incentive_sanction_exp);
        financial_affairs_exp = (TextView) view.findViewById(R.id.financial_affairs_exp);
        manufacturing_production_exp = (TextView) view.findViewById(R.id.manufacturing_production_exp);

        // Runs the animation helper over all eight explanation texts in one call, with different
        // arguments from the icons below.
        new CollapseCode().setAnimation(1500, 1, company_exp, employee_move_exp, employee_data_exp, payable_salaries_exp,
                attendance_departure_exp, incentive_sanction_exp, financial_affairs_exp, manufacturing_production_exp);
        new CollapseCode().setAnimation(900, 8, company_icon, employee_move_icon, employee_data_icon, payable_salaries_icon,
                attendance_diparture_icon, incentive_sanction_icon, financial_affairs_icon, manufacturing_production_icon);
    }

    @Override
    public void onClick(View v) {
        dismiss_bar();
        switch (v.getId()) {
            // Main-menu rows replace this fragment with a new instance for the named screen; the
            // string must match a case in onCreateView and in infalte_Fragements.
            case R.id.company:
                infalte_Fragements("Company");
                break;
            case R.id.employee_move_access:
                infalte_Fragements("Employee Movements");
                break;
            // Employee Movements rows all open the employee-movement dialog and differ only in the
            // key string passed to it.
            case R.id.employee_move_base:
                disableEmployeeMoveLinears();
                loadEmployeeMoveDialog("employee_move");
                enableEmployeeMoveLinears();
                break;
            case R.id.attendance_disclosure:
                disableEmployeeMoveLinears();
                loadEmployeeMoveDialog("attendance_disclosure");
                enableEmployeeMoveLinears();
                break;
            case R.id.employee_vacation:
                disableEmployeeMoveLinears();
                loadEmployeeMoveDialog("employee_vacation");
                enableEmployeeMoveLinears();
                break;
            case R.id.employee_absence_move:
                disableEmployeeMoveLinears();
                loadEmployeeMoveDialog("employee_absence");
                enableEmployeeMoveLinears();
                break;
            // The id is spelled vactaions_balance and the key is
            // "vacations_additional_balance_employee".
            case R.id.vactaions_balance:
                disableEmployeeMoveLinears();
                loadEmployeeMoveDialog("vacations_additional_balance_employee");
                enableEmployeeMoveLinears();
                break;
            case R.id.employee_discount:
                disableEmployeeMoveLinears();
                loadEmployeeMoveDialog("discount_employee_delay");
                enableEmployeeMoveLinears();
                break;
            case R.id.production:
                infalte_Fragements("Manufacturing Production");
                break;
            case R.id.bonus:
                infalte_Fragements("Incentives Sanctions");
                break;
            case R.id.attendance:
                infalte_Fragements("Attendance Departure");
                break;
            case R.id.payable_salaries_access:
                infalte_Fragements("Payable Salaries");
                break;
            case R.id.employee_data:
                infalte_Fragements("Employee Data");
                break;
            ///////Payable Salaries//////
            case R.id.payable_salaries:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("payable_salaries");
                enablePayableSalariesLinears();
                break;
            case R.id.payable_salaries_groups:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("payable_salaries_to_group");
                enablePayableSalariesLinears();
                break;
            case R.id.payable_salaries_employee:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("employee_payable_salaries");
                enablePayableSalariesLinears();
                break;
            case R.id.payable_salaries_department:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("department_payable_salaries");
                enablePayableSalariesLinears();
                break;
            case R.id.payable_salaries_slice:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("slice_payable_salaries");
                enablePayableSalariesLinears();
                break;
            case R.id.payable_salaries_job:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("job_payable_salaries");
                enablePayableSalariesLinears();
                break;
            // The shift row's id is spelled ppayable_salaries_shift, the same id
            // setPayable_Salaries looks up.
            case R.id.ppayable_salaries_shift:
                disablePayableSalariesLinears();
                loadPayableSalariesDialog("shift_payable_salaries");
                enablePayableSalariesLinears();
                break;

            ///////Attendance Disclosure//////
            case R.id.disclosure:
                disableAttendanceDiparture();
                loadEmployeeMoveDialog("attendance_disclosure");
                enableAttendanceDipartureLinears();
                break;
            // The remaining attendance rows open the attendance-departure dialog.
            case R.id.summary:
                disableAttendanceDiparture();
                loadAttendanceDepartureDialog("summary_attendance");
                enableAttendanceDipartureLinears();
                break;
            case R.id.absence_movements:
                disableAttendanceDiparture();
                loadAttendanceDepartureDialog("absence_movement");
                enableAttendanceDipartureLinears();
                break;
            case R.id.vacation_movements:
                disableAttendanceDiparture();
                loadAttendanceDepartureDialog("vacation_movement");
                enableAttendanceDipartureLinears();
                break;
            case R.id.vacation_balance:
                disableAttendanceDiparture();
                loadAttendanceDepartureDialog("vacation_balance");
                enableAttendanceDipartureLinears();
                break;
            case R.id.delay_movements:
                disableAttendanceDiparture();
                loadAttendanceDepartureDialog("delay_movement");
                enableAttendanceDipartureLinears();
                break;
            case R.id.traffic_lines:
                disableAttendanceDiparture();
                loadAttendanceDepartureDialog("traffic_lines");
                enableAttendanceDipartureLinears();
                break;


            /////Incentives Sanctions////////////
            case R.id.incentive:
                disableIncentiveSanaction();
                loadIncentiveSanctions("incentive_movement");
                enableIncentiveSanaction();
                break;
            case R.id.instant:
                disableIncentiveSanaction();
                loadIncentiveSanctions("instant_rewards_movement");
                enableIncentiveSanaction();
                break;
            case R.id.discount:
                disableIncentiveSanaction();
                loadIncentiveSanctions("discount_movement");
                enableIncentiveSanaction();
                break;
            case R.id.additional:
                disableIncentiveSanaction();
                loadIncentiveSanctions("additional_day_movement");
                enableIncentiveSanaction();
                break;
            case R.id.hour:
                disableIncentiveSanaction();
                loadIncentiveSanctions("additional_hour_movement");
                enableIncentiveSanaction();
                break;
            case R.id.attention:
                disableIncentiveSanaction();
                loadIncentiveSanctions("drew_attention_movement");
                enableIncentiveSanaction();
                break;

            //Employee Data
            case R.id.guide:
                disableEmployeeDataLinears();
                loadEmployeeData("guide");
                enableEmployeeDataLinears();
                break;
            case R.id.search:
                disableEmployeeDataLinears();
                loadEmployeeData("search");
                enableEmployeeDataLinears();
                break;
            case R.id.document:
                disableEmployeeDataLinears();
                loadEmployeeData("documents");
                enableEmployeeDataLinears();
                break;
            case R.id.expired:
                disableEmployeeDataLinears();
                loadEmployeeData("expired");
                enableEmployeeDataLinears();
                break;
            case R.id.appointments:
                disableEmployeeDataLinears();
                loadEmployeeData("appointment");
                enableEmployeeDataLinears();
                break;
            case R.id.reserve:
                disableEmployeeDataLinears();
                loadEmployeeData("reserved_employees");
                enableEmployeeDataLinears();
                break;
            case R.id.retired:
                disableEmployeeDataLinears();
                loadEmployeeData("retired_employees");
                enableEmployeeDataLinears();
                break;
            case R.id.dismissed:
                disableEmployeeDataLinears();
                loadEmployeeData("fired_employees");
                enableEmployeeDataLinears();
                break;


            //////Financial Affairs
            case R.id.financial_affairs:
                infalte_Fragements("Financial Affairs");
                break;
            case R.id.financial_movements:
                disableFinancialAffairs();
                loadFinancialAffairs("financial_movements");
                enableFinancialAffairs();
                break;
            case R.id.advances_balances_installments:
                disableFinancialAffairs();
                loadFinancialAffairs("advances_balances_installments");
                enableFinancialAffairs();
                break;
            case R.id.employee_advances_balance:
                disableFinancialAffairs();
                loadFinancialAffairs("employee_advances_balance");
                enableFinancialAffairs();
                break;
            case R.id.employee_advances_movement:
                disableFinancialAffairs();
                loadFinancialAffairs("employee_advances_movements");
                enableFinancialAffairs();
                break;
            case R.id.employee_crown_balance:
                disableFinancialAffairs();
                loadFinancialAffairs("employee_covenant_balance");
                enableFinancialAffairs();
                break;
            // The reserve and retired rows of the financial screen open the employee-data dialog
            // with the same keys the Employee Data screen uses, while the financial rows are the
            // ones disabled and re-enabled.
            case R.id.financial_reserve:
                disableFinancialAffairs();
                loadEmployeeData("reserved_employees");
                enableFinancialAffairs();
                break;
            case R.id.financial_retired:
                disableFinancialAffairs();
                loadEmployeeData("retired_employees");
                enableFinancialAffairs();
                break;
            case R.id.employee_convenant:
                disableFinancialAffairs();
                loadFinancialAffairs("employee_covenant_movement");
                enableFinancialAffairs();
                break;

            case R.id.remaining_premiums_employee:
                disableFinancialAffairs();
                loadFinancialAffairs("remaining_premiums_employee");
                enableFinancialAffairs();
                break;

            ///////Manufacturing Production//////////
            case R.id.employee_production_movement:
                disableManufacturingProduction();
                loadManufacturingProductionDialog("employee_production_move");
                enableManufacturingProduction();
                break;
            case R.id.total_employee_production:
                disableManufacturingProduction();
                loadManufacturingProductionDialog("total_employees_production");
                enableManufacturingProduction();
                break;
            case R.id.item_total_productivity:
                disableManufacturingProduction();
                loadManufacturingProductionDialog("total_categories_production");
                enableManufacturingProduction();
                break;
            case R.id.manufacturing_prices:
                disableManufacturingProduction();
                loadManufacturingProductionDialog("manufacturing_prices");
                enableManufacturingProduction();
                break;
            case R.id.item_production_movement:
                disableManufacturingProduction();
                loadManufacturingProductionDialog("category_production_move");
                enableManufacturingProduction();
                break;

            //////Company Statistics///////
            case R.id.company_statistics:
                if (CallingWebService.call_company_statistics != null) {
                    CallingWebService.call_company_statistics.cancel();
                }
                if (CallingWebService.call_company_attendance != null) {
                    CallingWebService.call_company_attendance.cancel();
                }
                if (CallingWebService.call_company_insentive != null) {
                    CallingWebService.call_company_insentive.cancel();
                }
                attendance_progress_bar.setVisibility(View.GONE);
                incentive_progress_bar.setVisibility(View.GONE);
                if (new CollapseCode().isNetworkAvailable(getActivity())) {
                    // report_name is set before the request, because the callback copies it into
                    // the ReportsScreen intent.
                    report_name = "company_statistics";
                    failed.setVisibility(View.GONE);
                    calling_web_service.getCompanyStatistics(ip, db, Db_Lang);
                    // The bar is shown after the call is made; PassCompanyStatistics hides it
                    // again.
                    statistcs_progress_bar.setVisibility(View.VISIBLE);
                } else {
                    showOkSnackBar("no_network");
                }
                break;

            // Same order as the statistics row, with the attendance bar shown and report_name set
            // to "company_attendance_diparture".
            case R.id.company_attendance_disclosure:
                if (CallingWebService.call_company_statistics != null) {
                    CallingWebService.call_company_statistics.cancel();
                }
                if (CallingWebService.call_company_attendance != null) {
                    CallingWebService.call_company_attendance.cancel();
                }
                if (CallingWebService.call_company_insentive != null) {
                    CallingWebService.call_company_insentive.cancel();
                }
                statistcs_progress_bar.setVisibility(View.GONE);
                incentive_progress_bar.setVisibility(View.GONE);
                if (new CollapseCode().isNetworkAvailable(getActivity())) {
                    failed.setVisibility(View.GONE);
                    report_name = "company_attendance_diparture";
                    calling_web_service.getCompanyAttendanceDiparture(ip, db, Db_Lang);
                    attendance_progress_bar.setVisibility(View.VISIBLE);
                } else {
                    showOkSnackBar("no_network");
                }
                break;

            // Same order again, with the incentive bar shown and report_name set to
            // "company_incentives_sanctions".
            case R.id.company_incentive_sanctions:
                if (CallingWebService.call_company_statistics != null) {
                    CallingWebService.call_company_statistics.cancel();
                }
                if (CallingWebService.call_company_attendance != null) {
                    CallingWebService.call_company_attendance.cancel();
                }
                if (CallingWebService.call_company_insentive != null) {
                    CallingWebService.call_company_insentive.cancel();
                }
                statistcs_progress_bar.setVisibility(View.GONE);
                attendance_progress_bar.setVisibility(View.GONE);
                if (new CollapseCode().isNetworkAvailable(getActivity())) {
                    failed.setVisibility(View.GONE);
                    report_name = "company_incentives_sanctions";
                    calling_web_service.getCompanyIncentivesSanctions(ip, db, Db_Lang);
                    incentive_progress_bar.setVisibility(View.VISIBLE);
                } else {
                    showOkSnackBar("no_network");
                }
                break;

        }
    }

    /**
     * Re-enables the production rows on the thread that called it, 600 ms later. The runnable
     * holds the row fields, not a lookup, so it acts on the same view objects even if the screen
     * has been replaced by then.
     */
    private void enableManufacturingProduction() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                employee_production_movement.setEnabled(true);
                item_production_movement.setEnabled(true);
                total_employee_production.setEnabled(true);
                item_total_productivity.setEnabled(true);
                manufacturing_price.setEnabled(true);

            }
        }, 600);
    }

    /**
     * Must list the same rows as enableManufacturingProduction; a row added to only one of the two
     * would stay disabled, or never be disabled.
     */
    private void disableManufacturingProduction() {
        employee_production_movement.setEnabled(false);
        item_production_movement.setEnabled(false);
        total_employee_production.setEnabled(false);
        item_total_productivity.setEnabled(false);
        manufacturing_price.setEnabled(false);
    }

    /**
     * Delayed re-enabling of the nine financial rows, paired with disableFinancialAffairs.
     */
    private void enableFinancialAffairs() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                employee_advances_balance.setEnabled(true);
                advances_balances_installments.setEnabled(true);
                employee_advances_movements.setEnabled(true);
                remaining_premiums_employee.setEnabled(true);
                employee_crown_balance.setEnabled(true);
                financial_movements.setEnabled(true);
                financial_reserve.setEnabled(true);
                financial_retired.setEnabled(true);
                employee_convenant.setEnabled(true);
            }
        }, 600);
    }

    /**
     * Disables the nine financial rows so that further taps are ignored while a dialog opens.
     */
    private void disableFinancialAffairs() {
        employee_advances_balance.setEnabled(false);
        advances_balances_installments.setEnabled(false);
        employee_advances_movements.setEnabled(false);
        remaining_premiums_employee.setEnabled(false);
        employee_crown_balance.setEnabled(false);
        financial_movements.setEnabled(false);
        financial_reserve.setEnabled(false);
        financial_retired.setEnabled(false);
        employee_convenant.setEnabled(false);
    }

    /**
     * Delayed re-enabling of the six incentive rows, with the same 600 ms delay as the other
     * sections.
     */
    private void enableIncentiveSanaction() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                incentive.setEnabled(true);
                instant.setEnabled(true);
                discount.setEnabled(true);
                additional.setEnabled(true);
                hour.setEnabled(true);
                attention.setEnabled(true);
            }
        }, 600);
    }

    /**
     * Disabling counterpart of enableIncentiveSanaction; both must cover the same six rows.
     */
    private void disableIncentiveSanaction() {
        incentive.setEnabled(false);
        instant.setEnabled(false);
        discount.setEnabled(false);
        additional.setEnabled(false);
        hour.setEnabled(false);
        attention.setEnabled(false);
    }

    /**
     * Delayed re-enabling of the seven attendance rows, including disclosure, which opens a
     * different dialog class from the rest.
     */
    private void enableAttendanceDipartureLinears() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                disclosure.setEnabled(true);
                summary.setEnabled(true);
                absence.setEnabled(true);
                vacatations_movements.setEnabled(true);
                vactation_balance.setEnabled(true);
                delay_movements.setEnabled(true);
                traffic_lines.setEnabled(true);

            }
        }, 600);
    }

    /**
     * Disables the seven attendance rows set up in setAttendance_Departure.
     */
    private void disableAttendanceDiparture() {
        disclosure.setEnabled(false);
        summary.setEnabled(false);
        absence.setEnabled(false);
        vacatations_movements.setEnabled(false);
        vactation_balance.setEnabled(false);
        delay_movements.setEnabled(false);
        traffic_lines.setEnabled(false);

    }

    /**
     * Disables the seven salary rows; enablePayableSalariesLinears, further down, turns the same
     * rows back on.
     */
    private void disablePayableSalariesLinears() {
        payable_salaries.setEnabled(false);
        payable_salaries_groups.setEnabled(false);
        payable_salaries_employee.setEnabled(false);
        payable_salaries_department.setEnabled(false);
        payable_salaries_slice.setEnabled(false);
        payable_salaries_job.setEnabled(false);
        payable_salaries_shift.setEnabled(false);
    }

    /**
     * Disables the eight employee-data rows wired in setEmployee_Data.
     */
    private void disableEmployeeDataLinears() {
        guide.setEnabled(false);
        search.setEnabled(false);
        document.setEnabled(false);
        expired.setEnabled(false);
        appointments.setEnabled(false);
        reserve.setEnabled(false);
        retired.setEnabled(false);
        dismissed.setEnabled(false);
    }

    /**
     * Delayed re-enabling of the eight employee-data rows.
     */
    private void enableEmployeeDataLinears() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                guide.setEnabled(true);
                search.setEnabled(true);
                document.setEnabled(true);
                expired.setEnabled(true);
                appointments.setEnabled(true);
                reserve.setEnabled(true);
                retired.setEnabled(true);
                dismissed.setEnabled(true);
            }
        }, 600);
    }

    /**
     * Disables the six employee-movement rows, employee_move_base included.
     */
    private void disableEmployeeMoveLinears() {
        employee_move_base.setEnabled(false);
        attendance_disclosure.setEnabled(false);
        employee_absence_move.setEnabled(false);
        employee_vacation.setEnabled(false);
        vacatations_balance.setEnabled(false);
        employee_discount.setEnabled(false);
    }

    /**
     * Delayed re-enabling of the six employee-movement rows.
     */
    private void enableEmployeeMoveLinears() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                employee_move_base.setEnabled(true);
                attendance_disclosure.setEnabled(true);
                employee_absence_move.setEnabled(true);
                employee_vacation.setEnabled(true);
                vacatations_balance.setEnabled(true);
                employee_discount.setEnabled(true);
            }
        }, 600);

    }

    /**
     * Finds and wires the eight employee-data rows and their labels. Only some labels are put in
     * the selected state: guide1, search1, document1 and retired1 are looked up but left as they
     * are.
     */
    private void setEmployee_Data() {
        guide = (LinearLayout) view.findViewById(R.id.guide);
        guide.setOnClickListener(this);
        search = (LinearLayout) view.findViewById(R.id.search);
        search.setOnClickListener(this);
        document = (LinearLayout) view.findViewById(R.id.document);
        document.setOnClickListener(this);
        expired = (LinearLayout) view.findViewById(R.id.expired);
        expired.setOnClickListener(this);
        appointments = (LinearLayout) view.findViewById(R.id.appointments);
        appointments.setOnClickListener(this);
        reserve = (LinearLayout) view.findViewById(R.id.reserve);
        reserve.setOnClickListener(this);
        retired = (LinearLayout) view.findViewById(R.id.retired);
        retired.setOnClickListener(this);
        dismissed = (LinearLayout) view.findViewById(R.id.dismissed);
        dismissed.setOnClickListener(this);

        guide1 = (TextView) view.findViewById(R.id.guide1);
        search1 = (TextView) view.findViewById(R.id.search1);
        document1 = (TextView) view.findViewById(R.id.document1);
        expired1 = (TextView) view.findViewById(R.id.expired1);
        expired1.setSelected(true);
        appointments1 = (TextView) view.findViewById(R.id.appointments1);
        appointments1.setSelected(true);
        reserve1 = (TextView) view.findViewById(R.id.reserve1);
        reserve1.setSelected(true);
        retired1 = (TextView) view.findViewById(R.id.retired1);
        dismissed1 = (TextView) view.findViewById(R.id.dismissed1);
        dismissed1.setSelected(true);
    }

    /**
     * Finds and wires the seven salary rows; the shift row uses the id ppayable_salaries_shift,
     * which onClick matches.
     */
    private void setPayable_Salaries() {
        payable_salaries = (LinearLayout) view.findViewById(R.id.payable_salaries);
        payable_salaries.setOnClickListener(this);
        payable_salaries_groups = (LinearLayout) view.findViewById(R.id.payable_salaries_groups);
        payable_salaries_groups.setOnClickListener(this);
        payable_salaries_employee = (LinearLayout) view.findViewById(R.id.payable_salaries_employee);
        payable_salaries_employee.setOnClickListener(this);
        payable_salaries_department = (LinearLayout) view.findViewById(R.id.payable_salaries_department);
        payable_salaries_department.setOnClickListener(this);
        payable_salaries_slice = (LinearLayout) view.findViewById(R.id.payable_salaries_slice);
        payable_salaries_slice.setOnClickListener(this);
        payable_salaries_job = (LinearLayout) view.findViewById(R.id.payable_salaries_job);
        payable_salaries_job.setOnClickListener(this);
        payable_salaries_shift = (LinearLayout) view.findViewById(R.id.ppayable_salaries_shift);
        payable_salaries_shift.setOnClickListener(this);

        payable_salaries1 = (TextView) view.findViewById(R.id.payable_salaries1);
        payable_salaries_groups1 = (TextView) view.findViewById(R.id.payable_salaries_groups1);
        payable_salaries_employee1 = (TextView) view.findViewById(R.id.payable_salaries_employee1);
        payable_salaries_department1 = (TextView) view.findViewById(R.id.payable_salaries_department1);
        payable_salaries_slice1 = (TextView) view.findViewById(R.id.payable_salaries_slice1);
        payable_salaries_job1 = (TextView) view.findViewById(R.id.payable_salaries_job1);
        payable_salaries_shift1 = (TextView) view.findViewById(R.id.payable_salaries_shift1);
        payable_salaries1.setSelected(true);
        payable_salaries_groups1.setSelected(true);
        payable_salaries_employee1.setSelected(true);
        payable_salaries_department1.setSelected(true);
        payable_salaries_slice1.setSelected(true);
        payable_salaries_job1.setSelected(true);
        payable_salaries_shift1.setSelected(true);
    }

    /**
     * Finds and wires the seven attendance rows. The row fields absence, vacatations_movements and
     * vactation_balance use the ids absence_movements, vacation_movements and vacation_balance,
     * and onClick switches on those ids.
     */
    private void setAttendance_Departure() {
        scroll = (ScrollView) view.findViewById(R.id.scroll);
        disclosure = (LinearLayout) view.findViewById(R.id.disclosure);
        disclosure.setOnClickListener(this);
        summary = (LinearLayout) view.findViewById(R.id.summary);
        summary.setOnClickListener(this);
        absence = (LinearLayout) view.findViewById(R.id.absence_movements);
        absence.setOnClickListener(this);
        vacatations_movements = (LinearLayout) view.findViewById(R.id.vacation_movements);
        vacatations_movements.setOnClickListener(this);
        vactation_balance = (LinearLayout) view.findViewById(R.id.vacation_balance);
        vactation_balance.setOnClickListener(this);
        delay_movements = (LinearLayout) view.findViewById(R.id.delay_movements);
        delay_movements.setOnClickListener(this);
        traffic_lines = (LinearLayout) view.findViewById(R.id.traffic_lines);
        traffic_lines.setOnClickListener(this);

        disclosure1 = (TextView) view.findViewById(R.id.disclosure1);
        disclosure1.setSelected(true);
        summary1 = (TextView) view.findViewById(R.id.summary1);
        summary1.setSelected(true);
        absence1 = (TextView) view.findViewById(R.id.absence_movements1);
        absence1.setSelected(true);
        vacatations_movements1 = (TextView) view.findViewById(R.id.vacation_movements1);
        vacatations_movements1.setSelected(true);
        vactation_balanc1 = (TextView) view.findViewById(R.id.vacation_balance1);
        vactation_balanc1.setSelected(true);
        delay_movements1 = (TextView) view.findViewById(R.id.delay_movements1);
        delay_movements1.setSelected(true);
        traffic_lines1 = (TextView) view.findViewById(R.id.traffic_lines1);
        traffic_lines1.setSelected(true);
    }

    /**
     * Finds the six incentive rows, then their labels, then puts every label in the selected
     * state.
     */
    private void setIncentive_Sanctions() {
        incentive = (LinearLayout) view.findViewById(R.id.incentive);
        instant = (LinearLayout) view.findViewById(R.id.instant);
        discount = (LinearLayout) view.findViewById(R.id.discount);
        additional = (LinearLayout) view.findViewById(R.id.additional);
        hour = (LinearLayout) view.findViewById(R.id.hour);
        attention = (LinearLayout) view.findViewById(R.id.attention);

        incentive.setOnClickListener(this);
        instant.setOnClickListener(this);
        discount.setOnClickListener(this);
        additional.setOnClickListener(this);
        hour.setOnClickListener(this);
        attention.setOnClickListener(this);


        incentive1 = (TextView) view.findViewById(R.id.incentive1);
        instant1 = (TextView) view.findViewById(R.id.instant1);
        discount1 = (TextView) view.findViewById(R.id.discount1);
        additional1 = (TextView) view.findViewById(R.id.additional1);
        hour1 = (TextView) view.findViewById(R.id.hour1);
        attention1 = (TextView) view.findViewById(R.id.attention1);

        incentive1.setSelected(true);
        instant1.setSelected(true);
        discount1.setSelected(true);
        additional1.setSelected(true);
        hour1.setSelected(true);
        attention1.setSelected(true);
    }

    /**
     * The field manufacturing_price is bound to the id manufacturing_prices, which onClick
     * matches.
     */
    private void setManufacturingProduction() {
        employee_production_movement = (LinearLayout) view.findViewById(R.id.employee_production_movement);
        item_production_movement = (LinearLayout) view.findViewById(R.id.item_production_movement);
        total_employee_production = (LinearLayout) view.findViewById(R.id.total_employee_production);
        item_total_productivity = (LinearLayout) view.findViewById(R.id.item_total_productivity);
        manufacturing_price = (LinearLayout) view.findViewById(R.id.manufacturing_prices);

        employee_production_movement1 = (TextView) view.findViewById(R.id.employee_production_movement1);
        item_production_movement1 = (TextView) view.findViewById(R.id.item_production_movement1);
        total_employee_production1 = (TextView) view.findViewById(R.id.total_employee_production1);
        item_total_productivity1 = (TextView) view.findViewById(R.id.item_total_productivity1);
        manufacturing_price1 = (TextView) view.findViewById(R.id.manufacturing_prices1);

        employee_production_movement1.setSelected(true);
        item_production_movement1.setSelected(true);
        total_employee_production1.setSelected(true);
        item_total_productivity1.setSelected(true);
        manufacturing_price1.setSelected(true);

        employee_production_movement.setOnClickListener(this);
        item_production_movement.setOnClickListener(this);
        total_employee_production.setOnClickListener(this);
        item_total_productivity.setOnClickListener(this);
        manufacturing_price.setOnClickListener(this);
    }

    /**
     * Sets SuperAppScreen.flag to 0 and wires the six employee-movement rows. employee_move_base
     * is looked up first but given its listener last, after the labels.
     */
    private void setEmployeeMovement() {
        SuperAppScreen.flag = 0;
        employee_move_base = (LinearLayout) view.findViewById(R.id.employee_move_base);
        attendance_disclosure = (LinearLayout) view.findViewById(R.id.attendance_disclosure);
        attendance_disclosure.setOnClickListener(this);
        attendance_disclosure_text = (TextView) view.findViewById(R.id.attendance_disclosure_text);
        attendance_disclosure_text.setSelected(true);
        employee_absence_move = (LinearLayout) view.findViewById(R.id.employee_absence_move);
        employee_absence_move.setOnClickListener(this);
        employee_vacation = (LinearLayout) view.findViewById(R.id.employee_vacation);
        employee_vacation.setOnClickListener(this);
        vacatations_balance = (LinearLayout) view.findViewById(R.id.vactaions_balance);
        vacatations_balance.setOnClickListener(this);
        employee_discount = (LinearLayout) view.findViewById(R.id.employee_discount);
        employee_discount.setOnClickListener(this);

        employee_move1 = (TextView) view.findViewById(R.id.employee_move1);
        employee_move1.setSelected(true);
        employee_absence_move1 = (TextView) view.findViewById(R.id.employee_absence_move1);
        employee_absence_move1.setSelected(true);
        employee_vacation1 = (TextView) view.findViewById(R.id.employee_vacation1);
        employee_vacation1.setSelected(true);
        // Looks up vacation_balance1 inside the employee-movement layout; the attendance layout
        // has a label with the same id name, bound to a different field.
        vacatations_balance1 = (TextView) view.findViewById(R.id.vacation_balance1);
        employee_discount1 = (TextView) view.findViewById(R.id.employee_discount1);
        employee_discount1.setSelected(true);

        vacatations_balance1.setSelected(true);


        employee_move_base.setOnClickListener(this);
    }

    /**
     * Opens a screen by replacing whatever is in R.id.container with a fresh instance of this
     * fragment whose arguments name the screen. The transaction goes on the back stack, so Back
     * returns to the calling screen. The commit is carried out later by the framework, so the
     * title and icon set below change before the new screen's view exists. The names here must
     * match the cases in onCreateView; "Main" has no case here, because setMain sets its own
     * title.
     */
    public void infalte_Fragements(String screen) {

        ft = getFragmentManager().beginTransaction();
        fragment = new SuperAppFragment();
        bundle = new Bundle();
        // This key is the one onCreateView reads to choose the layout.
        bundle.putString("layout_name", screen);

        fragment.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.container, fragment).addToBackStack(null);
        ft.commit();
        // Sets the shared screen flag to 0 at once, before the new fragment's setup code runs.
        SuperAppScreen.flag = 0;
        title = (TextView) getActivity().findViewById(R.id.title);
        im_bar = (ImageView) getActivity().findViewById(R.id.im_bar);
        // An unknown name leaves the title and icon unchanged, though the title is still animated
        // below.
        switch (screen) {
            case "Company":
                title.setText(R.string.company);
                im_bar.setImageResource(R.drawable.company_chart_bar);
                break;
            case "Employee Movements":
                title.setText(R.string.employee_move);
                im_bar.setImageResource(R.drawable.employee_move_bar);
                break;
            case "Employee Data":
                title.setText(R.string.employee_data);
                im_bar.setImageResource(R.drawable.employee_data_bar);
                break;
            case "Payable Salaries":
                title.setText(R.string.payable_salaries_title);
                im_bar.setImageResource(R.drawable.salary_bar);
                break;
            case "Attendance Departure":
                title.setText(R.string.attendance_diparture);
                im_bar.setImageResource(R.drawable.attendance_bar);
                break;
            case "Incentives Sanctions":
                title.setText(R.string.bonus);
                im_bar.setImageResource(R.drawable.incentive_sanction_bar_icon);
                break;
            case "Financial Affairs":
                title.setText(R.string.financial_affairs);
                im_bar.setImageResource(R.drawable.financial_affairs_bar);
                break;
            case "Manufacturing Production":
                title.setText(R.string.manufacturing_production);
                im_bar.setImageResource(R.drawable.manufacturing_production_bar);
                break;
        }

        new CollapseCode().setAnimation(title, 1200, 1);
    }


    /**
     * Shows the employee-movement dialog for the given key. Outside taps do not close it. The
     * window background is made transparent, so only the dialog's own layout is drawn, and the
     * window uses DialogTheme's animations. All window settings are applied before show.
     */
    public void loadEmployeeMoveDialog(String dialog_title) {
        // Unlike the other loaders, keeps the dialog in the cdd field, so a later call replaces
        // the reference to the earlier one.
        cdd = new Employee_Movement_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();

    }

    /**
     * Same window setup as loadEmployeeMoveDialog, for the salaries dialog; the local cdd shadows
     * the field.
     */
    void loadPayableSalariesDialog(String dialog_title) {
        Payable_Salaries_Dialogs cdd = new Payable_Salaries_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();
    }

    /**
     * Delayed re-enabling of the seven salary rows, paired with disablePayableSalariesLinears.
     */
    private void enablePayableSalariesLinears() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                payable_salaries.setEnabled(true);
                payable_salaries_groups.setEnabled(true);
                payable_salaries_employee.setEnabled(true);
                payable_salaries_department.setEnabled(true);
                payable_salaries_slice.setEnabled(true);
                payable_salaries_job.setEnabled(true);
                payable_salaries_shift.setEnabled(true);
            }
        }, 600);
    }

    /**
     * Same dialog setup, for the production dialog.
     */
    void loadManufacturingProductionDialog(String dialog_title) {
        Manufacturing_Production_Dialogs cdd = new Manufacturing_Production_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();
    }


    /**
     * Same dialog setup, for the attendance-departure dialog.
     */
    void loadAttendanceDepartureDialog(String dialog_title) {
        Attendance_Departure_Dialogs cdd = new Attendance_Departure_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();
    }

    /**
     * Same dialog setup, for the employee-data dialog; also used by the financial reserve and
     * retired rows.
     */
    void loadEmployeeData(String dialog_title) {
        Employee_Data_Dialogs cdd = new Employee_Data_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();
    }

    /**
     * Same dialog setup, for the incentives-sanctions dialog.
     */
    void loadIncentiveSanctions(String dialog_title) {
        Incentives_Sanctions_Dialogs cdd = new Incentives_Sanctions_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();
    }

    /**
     * Same dialog setup, for the financial-affairs dialog.
     */
    void loadFinancialAffairs(String dialog_title) {
        Financial_Affairs_Dialogs cdd = new Financial_Affairs_Dialogs(getActivity(), dialog_title);
        cdd.setCanceledOnTouchOutside(false);
        cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cdd.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        cdd.show();
    }


    /**
     * Called by CallingWebService with the statistics lists and a state string. The lists and
     * state are stored before the response method runs, because that method reads them from
     * fields. The progress bar is hidden even when the fragment is no longer attached, but the
     * response runs only while isAdded() is true, because it needs the activity to build the
     * intent and Fragment.startActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics, ArrayList<Male_Female_Model> male_female,
                                      ArrayList<Average_Staff_Age_Model> average_staff_age, ArrayList<New_Appointment_Rate_Model> new_appointment_rate,
                                      ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company,
                                      ArrayList<Employee_Nationality_Model> employee_nationality, ArrayList<Company_Departments_Model> company_departments,
                                      String state) {
        this.general_statistics = general_statistics;
        this.male_female = male_female;
        this.average_staff_age = average_staff_age;
        this.new_appointment_rate = new_appointment_rate;
        this.employee_period_service_in_company = employee_period_service_in_company;
        this.employee_nationality = employee_nationality;
        this.company_departments = company_departments;
        this.state = state;
        statistcs_progress_bar.setVisibility(View.GONE);
        if (isAdded()) {
            setCompanyStatisticsResponse();
        }
    }

    /**
     * Attendance counterpart of PassCompanyStatistics: same steps, with the attendance bar and
     * lists.
     */
    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_in_year,
                                               ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate,
                                               ArrayList<Most_Employees_Absence_Model> most_employee_absence,
                                               ArrayList<Highest_Vacation_Rate_Model> highest_vacation,
                                               ArrayList<Most_Employees_Delayed_Model> most_employees_delayed,
                                               ArrayList<Monthly_Traffic_line_Number_Model> traffic_line_num,
                                               String state) {
        this.attendance_rate_in_year = attendance_rate_in_year;
        this.monthly_absence_rate = monthly_absence_rate;
        this.most_employee_absence = most_employee_absence;
        this.highest_vacation = highest_vacation;
        this.most_employees_delayed = most_employees_delayed;
        this.traffic_line_num = traffic_line_num;
        this.state = state;
        attendance_progress_bar.setVisibility(View.GONE);
        if (isAdded()) {
            setCompanyAttendanceDipartureResponse();
        }
    }

    /**
     * Incentives counterpart of PassCompanyStatistics: same steps, with the incentive bar and
     * lists.
     */
    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discount,
                                               ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month,
                                               ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards,
                                               String state) {
        this.highest_employees_discount = highest_employees_discount;
        this.total_extra_hours_per_month = total_extra_hours_per_month;
        this.most_employees_take_instant_rewards = most_employees_take_instant_rewards;
        this.state = state;
        incentive_progress_bar.setVisibility(View.GONE);
        if (isAdded()) {
            setCompanyIncentiveSanctionsResponse();
        }
    }


    /**
     * A state of "unsuccess" or "failed" gives the failure snack bar; any other non-null value
     * starts ReportsScreen with the stored lists. state must not be null, since equals is called
     * on it. The flag is cleared in both branches.
     */
    private void setCompanyIncentiveSanctionsResponse() {
        if (state.equals("unsuccess") || state.equals("failed")) {
            showOkSnackBar("failed");
        } else {
            Intent intent = new Intent(getActivity(), ReportsScreen.class);
            // ReportsScreen chooses what to draw from report_name, which the matching onClick case
            // set before sending the request.
            intent.putExtra("report_name", report_name);
            // An ArrayList goes through the Serializable overload of putExtra, so its elements
            // must be serializable when the intent is delivered.
            intent.putExtra("highest_employees_discount", highest_employees_discount);
            intent.putExtra("total_extra_hours_per_month", total_extra_hours_per_month);
            // The extra keys, including the spelling "most_employess_take_insatant_rewards", must
            // be the keys ReportsScreen reads.
            intent.putExtra("most_employess_take_insatant_rewards", most_employees_take_instant_rewards);
            // ip and db travel with each report, so ReportsScreen gets them from the intent rather
            // than from the stored user data.
            intent.putExtra("ip", ip);
            intent.putExtra("db", db);
            startActivity(intent);
        }
        incentive_sanction_running = false;
    }

    /**
     * Same branching as the incentives response, carrying the six attendance lists under their own
     * keys.
     */
    private void setCompanyAttendanceDipartureResponse() {
        if (state.equals("unsuccess") || state.equals("failed")) {
            showOkSnackBar("failed");
        } else {
            // The context only supplies the package for the component name; the activity is
            // started through the fragment's host.
            Intent intent = new Intent(getActivity().getApplicationContext(), ReportsScreen.class);
            intent.putExtra("report_name", report_name);
            intent.putExtra("attendance_rate", attendance_rate_in_year);
            intent.putExtra("monthly_absence_rate", monthly_absence_rate);
            intent.putExtra("most_employee_absence", most_employee_absence);
            intent.putExtra("highest_vacation_rate", highest_vacation);
            intent.putExtra("most_employee_delayed", most_employees_delayed);
            intent.putExtra("monthly_traffic_line_num", traffic_line_num);
            intent.putExtra("ip", ip);
            intent.putExtra("db", db);
            startActivity(intent);
        }
        attendance_diprture_running = false;
    }

    /**
     * Same branching again, carrying the seven statistics lists.
     */
    private void setCompanyStatisticsResponse() {
        if (state.equals("unsuccess") || state.equals("failed")) {
            showOkSnackBar("failed");
        } else {
            Intent intent = new Intent(getActivity(), ReportsScreen.class);
            intent.putExtra("report_name", report_name);
            intent.putExtra("general_statistics", general_statistics);
            intent.putExtra("male_female", male_female);
            intent.putExtra("average_staff_age", average_staff_age);
            intent.putExtra("new_appointment_rate", new_appointment_rate);
            intent.putExtra("employee_period_service_in_company", employee_period_service_in_company);
            intent.putExtra("employee_nationality", employee_nationality);
            intent.putExtra("company_departments", company_departments);
            intent.putExtra("ip", ip);
            intent.putExtra("db", db);
            startActivity(intent);
        }
        statistics_running = false;
    }

    /**
     * Shows the "impossible" string as a short toast, with the bundled font spanned over the whole
     * text.
     */
    void showMessage() {
        String toast_mess = getResources().getString(R.string.impossible);
        text = new SpannableString(toast_mess);
        // SPAN_EXCLUSIVE_INCLUSIVE covers the text from its first character to its last.
        text.setSpan(new CustomTypefaceSpan("", typeface), 0, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static so it can be called before any instance is at hand; it does nothing when no snack bar
     * exists or the current one is not showing.
     */
    public static void dismiss_bar(){
        if(bar!=null && bar.isShown()){
            bar.dismiss();
        }
    }

    //show snack bar
    public void showOkSnackBar(String state) {
        bar = Snackbar.make(view, bar_text, Snackbar.LENGTH_INDEFINITE);

        // The "no_network" and "failed" states share the same colours and differ only in their
        // message.
        if(state.equals("no_network")){
            bar_text = new SpannableString(getString(R.string.no_netwrok));
            bar_button= new SpannableString(getString(R.string.ok));
            bar.setActionTextColor(getResources().getColor(R.color.snack_text_color));
            bar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.snack_back));
        }else if(state.equals("no_data")){
            bar_text = new SpannableString(getString(R.string.no_data));
            bar_button= new SpannableString(getString(R.string.ok));
            bar.setActionTextColor(getResources().getColor(R.color.Source));
            bar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bar_color));
        }
        else if(state.equals("failed")) {
            bar_text = new SpannableString(getString(R.string.failed));
            bar_button= new SpannableString(getString(R.string.ok));
            bar.setActionTextColor(getResources().getColor(R.color.snack_text_color));
            bar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.snack_back));
        }

        // Both spans cover the full string, so the message and the action label are drawn in the
        // bundled font.
        bar_text.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        bar_button.setSpan(new CustomTypefaceSpan("", typeface), 0, bar_button.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        // The action only dismisses the bar; it does not retry the request.
        bar.setAction(bar_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bar.dismiss();
            }
        });

        bar.setText(bar_text);
        bar.show();
    }

    // the snack bar holds the screen it shows on; the static field must not keep it once the page is gone
    @Override
    public void onDestroy() {
        super.onDestroy();
        bar = null;
    }


    /**
     * The callbacks from here on satisfy PassDataInterface with empty bodies; any data
     * CallingWebService delivers to this fragment through them is dropped.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> log_items, String state) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> info_items, String state) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_items, String state) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups_bnods_items, String state) {

    }

    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> company_structure_items, String state) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> employee_payable_salaries, String state) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_items, String state) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendant_disclousre_summary_items, String state) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure_items, String state) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement_items, String state) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> absence_movement_items, String state) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence_items, String state) {

    }

    /**
     * The only callback here whose name starts with a lower-case letter; an implementation must
     * match the interface's spelling exactly.
     */
    @Override
    public void passDate(ArrayList<Date_Model> dates_items, String state) {

    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines_items, String state) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentives_items, String state) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> days_hour_attention_items, String state) {

    }

    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacation_balance_items, String state) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_items, String state) {

    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_items, String state) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> verification_items, String state) {

    }

    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> expired_document_items, String state) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_duringperiod_items, String state) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired__items, String state) {

    }

    /**
     * Receives the same model type as PassEmployeeExpiredDocuments; both are ignored here.
     */
    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> document_items, String state) {

    }

    /**
     * The parameter list starts on the next line; the body is empty like the others.
     */
    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData
            (ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> advances_balance_installment_covenant_items, String state) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> previous_balance_items, String state) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> remaining_installments_items, String state) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> delay_discount_items, String state) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> advances_movement_items, String state) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> covenant_move_items, String state) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> vacation_additionalbalance_items, String state) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> item_items, String state) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> category_production_move_items, String state) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move_items, String state) {

    }

    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_employee_production_items, String state) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data_items, String state) {

    }

    /**
     * Shares Total_Employee_Category_Production_Model with PassTotalEmployeeProduction; neither
     * does anything in this fragment.
     */
    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> total_category_production_items, String state) {

    }

    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_item_productionmove_items, String state) {

    }

    /**
     * The last interface callback, left empty like the rest of the non-company callbacks.
     */
    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> manufacturer_prices_items, String state) {

    }
}
