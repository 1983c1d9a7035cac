/*
 * Shows a report fragment chosen by the Intent that started the activity. onCreate reads
 * connection values, dates, ids and a report name from the Intent extras. A switch on that name
 * then loads the matching serialized data list into a field and calls one of eight inflate_
 * methods. Each of those builds a fresh Bundle from the shared fields, mostly keying the data by
 * the report name, and replaces the contents of actual_report_container with a new fragment of
 * that report family. The saved language is reapplied on creation, on orientation changes and on
 * back, and back also cancels the calls held in a set of CallingWebService static fields.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrora.dorrora_hr.R;
import com.dorrora.dorrora_hr.dorrora_fragments.AttendanceDepartureActualReports;
import com.dorrora.dorrora_hr.dorrora_fragments.CompanyActualReports;
import com.dorrora.dorrora_hr.dorrora_fragments.EmployeeDataActualtReports;
import com.dorrora.dorrora_hr.dorrora_fragments.EmployeeMovementActualReports;
import com.dorrora.dorrora_hr.dorrora_fragments.FinancialAffairsActualReports;
import com.dorrora.dorrora_hr.dorrora_fragments.IncentiveSanctionActualReport;
import com.dorrora.dorrora_hr.dorrora_fragments.ManufacturingProductionActualReports;
import com.dorrora.dorrora_hr.dorrora_fragments.PayableSalariesActualReports;
import com.dorrora.dorrora_hr.models.Absence_Movement_Model;
import com.dorrora.dorrora_hr.models.Additional_Days_Hours_Attention_Model;
import com.dorrora.dorrora_hr.models.Appointment_During_Period_Model;
import com.dorrora.dorrora_hr.models.Attendance_Disclosure_Summary_Model;
import com.dorrora.dorrora_hr.models.Attendance_Rate_During_Year_Model;
import com.dorrora.dorrora_hr.models.Average_Staff_Age_Model;
import com.dorrora.dorrora_hr.models.CallingWebService;
import com.dorrora.dorrora_hr.models.Categories_Manufacturer_Prices_Model;
import com.dorrora.dorrora_hr.models.Company_Departments_Model;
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
import com.dorrora.dorrora_hr.models.Employee_Remaining_Installments_Model;
import com.dorrora.dorrora_hr.models.Employee_Vacation_Additional_Balance_Model;
import com.dorrora.dorrora_hr.models.General_Statistics_Model;
import com.dorrora.dorrora_hr.models.Highest_Employees_Discounts_Model;
import com.dorrora.dorrora_hr.models.Highest_Vacation_Rate_Model;
import com.dorrora.dorrora_hr.models.Incentive_Movement_Instant_Rewards_Discount_Movement_Model;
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
import com.dorrora.dorrora_hr.utils.Localization;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fields are a staging area between onCreate and the inflate_ methods. onCreate fills only the
 * fields its report needs, and the rest stay null or zero. The chosen inflate_ method then copies
 * them into the fragment's arguments.
 */
public class ReportsScreen  extends AppCompatActivity {

    Context c = this;
    /**
     * Rebuilt by every inflate_ method before use, so it only ever reflects the last fragment
     * created.
     */
    Bundle bundle;
    /**
     * String extras copied from the Intent; any the Intent lacks stay null and are passed on as
     * null bundle values. report_name selects the branch in onCreate and usually doubles as the
     * bundle key for the report's data list.
     */
    String report_name, ip, db, from, to, item_name, employee_name, lang, category_code, branch_name;
    /**
     * company_structure_report comes from the Intent and, when true, also routes the report
     * through inflate_payable_salaries_report after the switch. check_employee_guide is set only
     * by the employee guide cases and tells inflate_employees_data_reports to attach
     * employee_guide.
     */
    boolean company_structure_report,check_employee_guide;
    /**
     * Ids are carried as doubles and passed on with putDouble, so receivers must read them with
     * getDouble; all default to 0.0 when absent.
     */
    double previous_balance, employee_id, item_id,category_id;
    /**
     * code and branch_id default to 0. num is read twice: first with its own field value (still 0)
     * as default, then again with 0 in the advances cases.
     */
    int code, branch_id, num;
    /**
     * Assigned in onCreate only on the logged-in path; onConfigurationChanged and onBackPressed
     * call simple_setLocale on it.
     */
    Localization local;
    /**
     * Each list below holds the data for one report, read from a serializable Intent extra and
     * handed on to a fragment; for a given report_name only the matching list is filled.
     */
    ArrayList<Delay_Movement_Model> delay_movement;
    ArrayList<Employee_Delay_Discount_Model> employee_delay_discount;
    ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance;
    ArrayList<Employee_Absence_Model> employee_absence;
    ArrayList<Employee_Nationality_Model> employee_nationality;
    ArrayList<Employee_Expired_Document_Model> employees_documents;
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees;
    ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company;
    ArrayList<Appointment_During_Period_Model> appointment_during_period;
    ArrayList<Employee_Guide_Model> employee_guide;
    ArrayList<Company_Departments_Model> company_departments;
    ArrayList<Male_Female_Model> male_female;
    ArrayList<New_Appointment_Rate_Model> new_appointment_rate;
    ArrayList<Average_Staff_Age_Model> average_staff_age;
    ArrayList<General_Statistics_Model> general_statistics;
    ArrayList<Absence_Movement_Model> absence_movement;
    ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary;
    ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure;
    ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month;
    ArrayList<Additional_Days_Hours_Attention_Model> additional_day_hour;
    ArrayList<Payable_Salaries_Model> employee_payable_salaries;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount_movement;
    ArrayList<Highest_Vacation_Rate_Model> highest_vacation;
    ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_in_year;
    ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate;
    ArrayList<Most_Employees_Absence_Model> most_employee_absence;
    ArrayList<Highest_Employees_Discounts_Model> highest_employees_discount;
    ArrayList<Most_Employees_Delayed_Model> most_employees_delayed;
    ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards;
    ArrayList<Employee_Advances_Movement_Model> employee_advance_move;
    ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_installments_covenant;
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_move;
    ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installments;
    /**
     * One model type, two lists: employee_production_move serves the employee-based production
     * reports and category_production_move the category-based ones, each read under its report
     * name.
     */
    ArrayList<Employee_Category_Production_Move_Model> employee_production_move,category_production_move;
    ArrayList<Total_Employee_Category_Production_Model> total_production;
    ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_prices;
    ArrayList<Payable_Salaries_Model> payable_salaries_data;
    /**
     * Day labels that go with employee_attendance_disclosure; read with getStringArrayListExtra
     * and passed on with putStringArrayList under the same key.
     */
    ArrayList<String> days_names;
    /**
     * Salary values for the two payable salaries reports of the employee movement family, stored
     * under the fixed key "salary".
     */
    ArrayList<Double> salary;
    /**
     * Read for every report, not inside a case, so it is available when
     * inflate_payable_salaries_report attaches it to the detailed, group or horizontal reports.
     */
    ArrayList<Employee_Data_Model> employee_data;
    /**
     * Item lists for the payable salaries fragment: salaries_bnod goes with the detailed and
     * horizontal_salary_ reports, groups_bnod with the group and horizontal_group_ reports.
     */
    ArrayList<Salaries_Groups_Bnod_Model> salaries_bnod,groups_bnod;
    ArrayList<Traffic_Lines_Model> traffic_line;
    ArrayList<Vacations_Balance_Model> vacations_balance;
    ArrayList<Monthly_Traffic_line_Number_Model> traffic_line_num;
    ArrayList<Employee_Movement_Model> employee_move;

    /**
     * Target of every fragment replace; each new report fragment takes the place of whatever the
     * container holds.
     */
    LinearLayout actual_report_container;
    RelativeLayout relative;

    /**
     * Support fragment manager, obtained once in onCreate; each inflate_ method starts its own
     * transaction from it.
     */
    FragmentManager mFragmentManager;
    /**
     * Holds the transaction of the latest inflate_ call; each call overwrites it and commits it at
     * the end of that call.
     */
    FragmentTransaction ft;
    /**
     * Keep references to the last payable salaries and employee movement fragments created; the
     * other families use local variables instead.
     */
    PayableSalariesActualReports fragment1;
    EmployeeMovementActualReports fragment2;
    /**
     * Session store that supplies the logged-in flag, the user data map and logout.
     */
    Shared_Preference shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the relative and actual_report_container views looked up right
        // after.
        setContentView(R.layout.reports_screen);

        shared=new Shared_Preference(this);
        relative = (RelativeLayout)findViewById(R.id.relative);
        actual_report_container=(LinearLayout)findViewById(R.id.actual_report_container);
        mFragmentManager = getSupportFragmentManager();

        // The map is read before the login check; its "ar" entry supplies the language code passed
        // to the locale helper.
        HashMap<String,String> userData=shared.getUserData();
        // Only a logged-in user gets the locale applied, and a null language leaves the current
        // locale as it is.
        if(shared.Loged_In()){
            lang=userData.get("ar");
            local = new Localization();
            if(lang!=null) {
                local.simple_setLocale(lang, this);
            }
        }else {
            // Logged-out path: the session is cleared, but onCreate carries on and still builds
            // the report below.
            shared.logoutUser();
        }

        // The report name drives everything that follows and must be present, since a switch on a
        // null String throws NullPointerException.
        report_name = getIntent().getStringExtra("report_name");
        // Defaults to false when the extra is missing, so the payable salaries path after the
        // switch is skipped.
        company_structure_report=getIntent().getBooleanExtra("company_structure_report",false);
        ip=getIntent().getStringExtra("ip");
        db=getIntent().getStringExtra("db");
        from=getIntent().getStringExtra("from");
        item_name=getIntent().getStringExtra("item_name");
        // Unchecked cast of a serializable extra; if the extra is missing the field is null and is
        // passed on as null.
        employee_data=(ArrayList<Employee_Data_Model>)getIntent().getSerializableExtra("employee_data");
        employee_name=getIntent().getStringExtra("employee_name");
        to=getIntent().getStringExtra("to");
        // Missing numeric extras fall back to zero.
        employee_id=getIntent().getDoubleExtra("employee_id",0.0);
        code=getIntent().getIntExtra("code",0);
        branch_id=getIntent().getIntExtra("branch_id",0);
        branch_name=getIntent().getStringExtra("branch_name");
        // The default here is the field itself, which is still 0.0 and 0 at this point, so these
        // two reads behave like a plain default of zero.
        item_id=getIntent().getDoubleExtra("item_id",item_id);
        num=getIntent().getIntExtra("num",num);

        // Both item lists are read for every report, because inflate_payable_salaries_report may
        // need either one regardless of the case taken.
        salaries_bnod=(ArrayList<Salaries_Groups_Bnod_Model>)getIntent().getSerializableExtra("salaries_bnod");
        groups_bnod=(ArrayList<Salaries_Groups_Bnod_Model>)getIntent().getSerializableExtra("groups_bnod");


        // Each case loads its report's extras into fields, then calls that family's inflate_
        // method. A name that matches no case loads and inflates nothing here, though the
        // company_structure_report check below can still show a fragment.
        switch (report_name) {
            /**
             * company structure report
             */
            case "company_statistics":
                // The extra keys here are the same keys inflate_company_report uses when it puts
                // these lists back into the fragment bundle.
                general_statistics = (ArrayList<General_Statistics_Model>) getIntent().getSerializableExtra("general_statistics");
                male_female = (ArrayList<Male_Female_Model>) getIntent().getSerializableExtra("male_female");
                average_staff_age = (ArrayList<Average_Staff_Age_Model>) getIntent().getSerializableExtra("average_staff_age");
                new_appointment_rate = (ArrayList<New_Appointment_Rate_Model>) getIntent().getSerializableExtra("new_appointment_rate");
                employee_period_service_in_company = (ArrayList<Employee_Period_Service_in_Company_Model>) getIntent().getSerializableExtra("employee_period_service_in_company");
                employee_nationality = (ArrayList<Employee_Nationality_Model>) getIntent().getSerializableExtra("employee_nationality");
                company_departments = (ArrayList<Company_Departments_Model>) getIntent().getSerializableExtra("company_departments");
                inflate_company_report(report_name);
                break;
            case "company_attendance_diparture":
                // Intent keys differ from field names here: attendance_rate fills
                // attendance_rate_in_year and monthly_traffic_line_num fills traffic_line_num.
                // inflate_company_report writes them back under the Intent keys.
                attendance_rate_in_year  = (ArrayList<Attendance_Rate_During_Year_Model>) getIntent().getSerializableExtra("attendance_rate");
                monthly_absence_rate  = (ArrayList<Monthly_Absence_Rate_Model>) getIntent().getSerializableExtra("monthly_absence_rate");
                most_employee_absence  = (ArrayList<Most_Employees_Absence_Model>) getIntent().getSerializableExtra("most_employee_absence");
                highest_vacation  = (ArrayList<Highest_Vacation_Rate_Model>) getIntent().getSerializableExtra("highest_vacation_rate");
                most_employees_delayed  = (ArrayList<Most_Employees_Delayed_Model>) getIntent().getSerializableExtra("most_employee_delayed");
                traffic_line_num  = (ArrayList<Monthly_Traffic_line_Number_Model>) getIntent().getSerializableExtra("monthly_traffic_line_num");
                inflate_company_report(report_name);
                break;
            case "company_incentives_sanctions":
                highest_employees_discount  = (ArrayList<Highest_Employees_Discounts_Model>) getIntent().getSerializableExtra("highest_employees_discount");
                total_extra_hours_per_month  = (ArrayList<Total_Extra_Hours_Per_Month_Model>) getIntent().getSerializableExtra("total_extra_hours_per_month");
                // This key must match the identical spelling used at the put in
                // inflate_company_report, or the fragment receives no list.
                most_employees_take_instant_rewards  = (ArrayList<Most_Employees_take_instant_Rewards>) getIntent().getSerializableExtra("most_employess_take_insatant_rewards");
                inflate_company_report(report_name);
                break;
            /**
             * employee movement reports
             */
            case "employee_move_all_dealing":
            // The three dealing variants share one data key and a previous_balance; only
            // layout_name tells the fragment which one to show.
            case "employee_move_financial_dealing":
            case "employee_move_non_financial_dealing":
                employee_move  = (ArrayList<Employee_Movement_Model>) getIntent().getSerializableExtra("employee_move_data");
                previous_balance  = getIntent().getDoubleExtra("previous_balance",0.0);
                inflate_employee_movement_report(report_name);
                break;
            case "employee_move_payable_salaries":
            case "employee_payable_salaries":
                salary  = (ArrayList<Double>) getIntent().getSerializableExtra("salary");
                // Data is stored under the report name itself, so the two cases read different
                // extras. For example employee_payable_salaries reads the extra named
                // "employee_payable_salaries".
                employee_payable_salaries  = (ArrayList<Payable_Salaries_Model>) getIntent().getSerializableExtra(report_name);
                inflate_employee_movement_report(report_name);
                break;
            case "attendance_disclosure":
                employee_attendance_disclosure  = (ArrayList<Employee_Attendance_Disclosure_Model>) getIntent().getSerializableExtra(report_name);
                // Day labels accompany the disclosure rows and are passed on under the same key.
                days_names  = getIntent().getStringArrayListExtra("days_names");
                inflate_employee_movement_report(report_name);
                break;
            case "vacations_additional_balance_employee":
                employee_vacation_additional_balance  = (ArrayList<Employee_Vacation_Additional_Balance_Model>) getIntent().getSerializableExtra("employee_vacation_additional_balance");
                inflate_employee_movement_report(report_name);
                break;
            case "discount_employee_delay":
                employee_delay_discount  = (ArrayList<Employee_Delay_Discount_Model>) getIntent().getSerializableExtra(report_name);
                inflate_employee_movement_report(report_name);
                break;
            case "employee_absence":
            case "employee_vacation":
                // Absence and vacation share the key employee_absence_data and one field; the
                // fragment tells them apart by layout_name.
                employee_absence  = (ArrayList<Employee_Absence_Model>) getIntent().getSerializableExtra("employee_absence_data");
                inflate_employee_movement_report(report_name);
                break;
            /**
             * enmployees data reports
             */
            case "Branches":
            // English and Arabic labels for the same guide category are both accepted, so
            // report_name may arrive in either language. The label is also the extra key for the
            // list.
            case "الفروع":
            case "Jobs":
            case "الوظائف":
            case "Departments":
            case "الأقسام":
            case "Slice assignment":
            case "شرائح التعيين":
            case "Method of capture":
            case "طريقة القبض":
            case "Value of salary":
            case "قيمة المرتب":
            case "Working periods":
            case "فترات العمل":
             case "Nationality":
            case "الجنسية":
            case "Educational Qualification":
            case "المؤهل الدراسي":
            case "Sex":
            case "الجنس":
            case "Periods of catch salary":
            case "فترات القبض":
            case "Payroll Method":
            case "طريقة دفع المرتبات":
            case "Attendance and departure":
            case "الحضور والإنصراف":
            case "Method of contracting":
            case "طريقة التعاقد":
            case "Nature of the job":
            case "طبيعة الوظيفة":
            case "Number of children":
            case "عدد الأبناء":
            case "Number of students":
            case "عدد الطلبة":
            case "Number of dependents":
            case "عدد المعالين":
            case "Monthly rent":
            case "الإيجار الشهري":
            case "Insurance company":
            case "شركة التأمين":
                // Set before inflating so that inflate_employees_data_reports attaches
                // employee_guide, since its own switch has no case for these labels.
                check_employee_guide=true;
                employee_guide=(ArrayList<Employee_Guide_Model>) getIntent().getSerializableExtra(report_name);
                inflate_employees_data_reports();
                break;
            case "reserved_employees":
            case "retired_employees":
            case "fired_employees":
                // Reserved, retired and fired share a model type and a field; the list is read
                // under whichever of the three names arrived.
                reserved_retired_fired_employees = (ArrayList<Reserved_Retired_Fired_Employees_Model>) getIntent().getSerializableExtra(report_name);
                inflate_employees_data_reports();
                break;
            case "documents":
                employees_documents = (ArrayList<Employee_Expired_Document_Model>) getIntent().getSerializableExtra(report_name);
                // Documents and expired share employees_documents. Documents also carry the
                // employee name, while expired carries the date range instead.
                employee_name=getIntent().getStringExtra("employee_name");
                inflate_employees_data_reports();
                break;
            case "expired":
                employees_documents = (ArrayList<Employee_Expired_Document_Model>) getIntent().getSerializableExtra(report_name);
                inflate_employees_data_reports();
                break;
            case "appointment":
                appointment_during_period = (ArrayList<Appointment_During_Period_Model>) getIntent().getSerializableExtra(report_name);
                inflate_employees_data_reports();
                break;
            /**
             * payable salaries
             */
            case "general_payable_salaries":
            // These four read no report list here. inflate_payable_salaries_report sends the
            // common values plus the item list and employee_data for the detailed and group
            // variants.
            case "general_payable_salaries_to_group":
            case "detailed_payable_salaries":
            case "detailed_payable_salaries_to_group":
                inflate_payable_salaries_report(report_name);
                break;
            // Summary attendance goes to the attendance departure family, like the vacation,
            // traffic line, absence and delay cases below.
            case "summary_attendance":
                attendance_disclosure_summary=(ArrayList<Attendance_Disclosure_Summary_Model>) getIntent().getSerializableExtra(report_name);
                inflate_attendance_departure_report(report_name);
                break;
                /**attendance and departure*/
            case "total_vacations_balance":
            case "with_employee_vacations_balance":
                // Total and per-employee vacation balances share one field; the fragment learns
                // which one it shows from layout_name.
                vacations_balance = (ArrayList<Vacations_Balance_Model>) getIntent().getSerializableExtra(report_name);
                inflate_attendance_departure_report(report_name);
                break;
            case "detailed_traffic_line":
            case "with_employee_traffic_line":
            case "total_traffic_line":
                // The traffic line, absence and delay families follow the same pattern: one list
                // field per family, filled from the extra named after the report, then the same
                // inflate call.
                traffic_line =  (ArrayList<Traffic_Lines_Model>) getIntent().getSerializableExtra(report_name);
                inflate_attendance_departure_report(report_name);
                break;
            case "detailed_absence_move":
            case "total_absence_move":
            case "with_employee_absence_move":
                absence_movement =  (ArrayList<Absence_Movement_Model>) getIntent().getSerializableExtra(report_name);
                inflate_attendance_departure_report(report_name);
                break;
            case "detailed_delay_move":
            case "total_delay_move":
            case "with_employee_delay_move":
                delay_movement =  (ArrayList<Delay_Movement_Model>) getIntent().getSerializableExtra(report_name);
                inflate_attendance_departure_report(report_name);
                break;
            /**Financial affairs*/
            case "remaining_premiums_employee":
                // Each financial affairs case loads its list under the report name; only covenant
                // movement also takes previous_balance.
                employee_remaining_installments =  (ArrayList<Employee_Remaining_Installments_Model>) getIntent().getSerializableExtra(report_name);
                inflate_financial_affairs_report(report_name);
                break;
            case "employee_covenant_balance":
            case "employee_advances_balance":
            case "advances_balances_installments":
                employee_advances_balance_installments_covenant =  (ArrayList<Employee_Advances_Balance_Installments_Covenant_Model>) getIntent().getSerializableExtra(report_name);
                inflate_financial_affairs_report(report_name);
                break;
            case "employee_covenant_movement":
                employee_covenant_move =  (ArrayList<Employee_Covenant_Move_Model>) getIntent().getSerializableExtra(report_name);
                // previous_balance falls back to 0.0 when the Intent lacks it.
                previous_balance  = getIntent().getDoubleExtra("previous_balance",0.0);
                inflate_financial_affairs_report(report_name);
                break;
            case "employee_advances_move_general":
            case "employee_advances_move_total_item_type":
            case "employee_advances_move_total_employees":
            case "employee_advances_move_with_employee":
            case "employee_advances_move_with_item_type":
                employee_advance_move =  (ArrayList<Employee_Advances_Movement_Model>) getIntent().getSerializableExtra(report_name);
                // These reads repeat the ones at the top of onCreate with the same extras and the
                // same zero or null defaults, so the values end up unchanged.
                employee_id = getIntent().getDoubleExtra("employee_id", 0);
                item_id = getIntent().getDoubleExtra("item_id",0);
                item_name = getIntent().getStringExtra("item_name");
                num = getIntent().getIntExtra("num",0);
                inflate_financial_affairs_report(report_name);
                break;
                /**manufacturing production*/
            case "general_employee_production_move":
            case "with_category_employee_production_move":
                // Production moves split by viewpoint: employee-based names fill
                // employee_production_move and category-based ones fill category_production_move.
                // Both also take category_id and category_code.
                employee_production_move =  (ArrayList<Employee_Category_Production_Move_Model>) getIntent().getSerializableExtra(report_name);
                category_id = getIntent().getDoubleExtra("category_id", 0);
                category_code = getIntent().getStringExtra("category_code");
                inflate_manufacturing_production_report(report_name);
                break;
            case "general_category_production_move":
            case "with_employee_category_production_move":
                category_production_move =  (ArrayList<Employee_Category_Production_Move_Model>) getIntent().getSerializableExtra(report_name);
                category_id = getIntent().getDoubleExtra("category_id", 0);
                category_code = getIntent().getStringExtra("category_code");
                inflate_manufacturing_production_report(report_name);
                break;
            case "total_employees_production":
            case "total_categories_production":
                // Employee totals and category totals share one list type and one field.
                total_production =  (ArrayList<Total_Employee_Category_Production_Model>) getIntent().getSerializableExtra(report_name);
                inflate_manufacturing_production_report(report_name);
                break;
            case "manufacturing_prices":
                categories_manufacturer_prices =  (ArrayList<Categories_Manufacturer_Prices_Model>) getIntent().getSerializableExtra(report_name);
                inflate_manufacturing_production_report(report_name);
                break;
                /**incentive and sanction*/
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
                // All fifteen incentive, instant reward and discount names load one list type
                // under their own name. inflate_incentive_sanction_reports then sends the item
                // filter values with it.
                incentive_movement_instant_rewards_discount_movement =  (ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model>) getIntent().getSerializableExtra(report_name);
                inflate_incentive_sanction_reports(report_name);
                break;

            case "detailed_additional_days_movement":
            case "total_additional_days_movement":
            case "with_employee_additional_days_movement":

            case "detailed_additional_hours_movement":
            case "total_additional_hours_movement":
            case "with_employee_additional_hours_movement":
                // The six additional day and hour movement names share one list field of
                // Additional_Days_Hours_Attention_Model.
                additional_day_hour =  (ArrayList<Additional_Days_Hours_Attention_Model>) getIntent().getSerializableExtra(report_name);
                inflate_incentive_sanction_reports(report_name);
                break;
        }
        // Runs after the switch for every report. When the flag is true a payable salaries
        // fragment is built; if a case above already inflated one, this second committed replace
        // takes its place in the container. The horizontal_ report names have no case in the
        // switch, so this is the only path that shows them.
        if (company_structure_report){
            inflate_payable_salaries_report(report_name);
        }

    }

    /**
     * inflate incentive and sanction reports
     */
    private void inflate_incentive_sanction_reports(String incentive_sanction_report){
        // The common values go in first. branch_name is read straight from the Intent rather than
        // from the field, which holds the same extra.
        ft = mFragmentManager.beginTransaction();
        IncentiveSanctionActualReport actualreport = new IncentiveSanctionActualReport();
        bundle = new Bundle();
        bundle.putString("layout_name", incentive_sanction_report);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        bundle.putDouble("employee_id", employee_id);
        bundle.putInt("code", code);
        bundle.putInt("branch_id", branch_id);
        bundle.putString("employee_name", employee_name);
        bundle.putString("branch_name", getIntent().getStringExtra("branch_name"));

        switch (incentive_sanction_report){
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
                // Item filter, count and date range travel only with the movement lists. The list
                // goes under the report name so the fragment can find it by its layout_name.
                bundle.putDouble("item_id",item_id);
                bundle.putInt("num",num);
                bundle.putString("from",from);
                bundle.putString("to",to);
                bundle.putString("item_name",item_name);
                bundle.putSerializable(incentive_sanction_report, incentive_movement_instant_rewards_discount_movement);
                break;

            case "detailed_additional_days_movement":
            case "total_additional_days_movement":
            case "with_employee_additional_days_movement":

            case "detailed_additional_hours_movement":
            case "total_additional_hours_movement":
            case "with_employee_additional_hours_movement":
                // Additional day and hour reports carry only the date range besides the common
                // values.
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putSerializable(incentive_sanction_report, additional_day_hour);
                break;
        }

        // Arguments must be set before the commit; replace then removes whatever fragment the
        // container held.
        actualreport.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, actualreport);
        ft.commit();
    }
    /**
     * inflate employees data reports
     */
    private void inflate_employees_data_reports() {
        // Uses the report_name field rather than a parameter, so it depends on onCreate having set
        // the field first.
        ft = mFragmentManager.beginTransaction();
        EmployeeDataActualtReports actualreport = new EmployeeDataActualtReports();
        bundle = new Bundle();
        bundle.putString("layout_name", report_name);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        bundle.putDouble("employee_id", employee_id);
        bundle.putInt("code", code);
        bundle.putInt("branch_id", branch_id);
        bundle.putString("employee_name", employee_name);
        bundle.putString("branch_name", getIntent().getStringExtra("branch_name"));

        // For the guide labels no case matches, and only the common values are written by this
        // switch.
        switch (report_name){
            case "reserved_employees":
            case "retired_employees":
            case "fired_employees":
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putSerializable(report_name, reserved_retired_fired_employees);
                break;
            case "documents":
                bundle.putSerializable(report_name, employees_documents);
                bundle.putString("employee_name", employee_name);
                break;
            case "expired":
                bundle.putSerializable(report_name, employees_documents);
                bundle.putString("from", from);
                bundle.putString("to", to);
                break;
            case "appointment":
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putSerializable(report_name, appointment_during_period);
                break;
        }
        // The guide list uses the same report_name key and is added after the switch, together
        // with the flag the fragment checks.
        if(check_employee_guide) {
            bundle.putSerializable(report_name, employee_guide);
            bundle.putBoolean("check_employee_guide",check_employee_guide);
        }
        actualreport.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, actualreport);
        ft.commit();
    }
    /**
     * inflate manufacturing production reports
     */
    private void inflate_manufacturing_production_report(String production_report_name){
        // Unlike the movement families, only layout_name, ip and db are common here; each case
        // adds its own ids and branch values.
        ft = mFragmentManager.beginTransaction();
        ManufacturingProductionActualReports actualreport = new ManufacturingProductionActualReports();
        bundle = new Bundle();
        bundle.putString("layout_name", production_report_name);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        switch (production_report_name) {
            case "general_employee_production_move":
            case "with_category_employee_production_move":
                // The employee-based and category-based cases write the same keys and differ only
                // in which list is stored under the report name.
                bundle.putSerializable(production_report_name, employee_production_move);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putDouble("category_id", category_id);
                bundle.putString("category_code", category_code);
                bundle.putInt("branch_id", branch_id);
                bundle.putString("branch_name", branch_name);
                break;
            case "general_category_production_move":
            case "with_employee_category_production_move":
                bundle.putSerializable(production_report_name, category_production_move);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putDouble("category_id", category_id);
                bundle.putString("category_code", category_code);
                bundle.putInt("branch_id", branch_id);
                bundle.putString("branch_name", branch_name);
                break;
            case "total_employees_production":
            case "total_categories_production":
                // Totals need only the date range and the branch, with no employee or category id.
                bundle.putSerializable(production_report_name, total_production);
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putInt("branch_id", branch_id);
                bundle.putString("branch_name", branch_name);
                break;
            case "manufacturing_prices":
                // Prices carry branch and employee values but no date range.
                bundle.putSerializable(production_report_name, categories_manufacturer_prices);
                bundle.putInt("branch_id", branch_id);
                bundle.putString("branch_name", branch_name);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                bundle.putString("employee_name",employee_name);
                break;
        }
        actualreport.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, actualreport);
        ft.commit();
    }
    /**
     * inflate financial affairs report
     */
    private void inflate_financial_affairs_report(String financial_affairs_report){
        // Only layout_name, ip and db are common; each case chooses its own extra keys.
        ft = mFragmentManager.beginTransaction();
        FinancialAffairsActualReports actualreport = new FinancialAffairsActualReports();
        bundle = new Bundle();
        bundle.putString("layout_name", financial_affairs_report);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        switch (financial_affairs_report) {
            case "remaining_premiums_employee":
                // Remaining premiums take the employee id, code and branch name, but no date
                // range.
                bundle.putSerializable(financial_affairs_report, employee_remaining_installments);
                bundle.putString("branch_name", branch_name);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                break;
            case "employee_covenant_balance":
            case "employee_advances_balance":
            case "advances_balances_installments":
                // Balance reports are filtered by branch only.
                bundle.putSerializable(financial_affairs_report, employee_advances_balance_installments_covenant);
                bundle.putString("branch_name", branch_name);
                bundle.putInt("branch_id", branch_id);
                break;
            case "employee_covenant_movement":
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putSerializable(financial_affairs_report, employee_covenant_move);
                // previous_balance travels with the covenant movement list, next to the date range
                // it belongs to.
                bundle.putDouble("previous_balance", previous_balance);
                bundle.putString("branch_name", branch_name);
                break;
            case "employee_advances_move_general":
            case "employee_advances_move_total_item_type":
            case "employee_advances_move_total_employees":
            case "employee_advances_move_with_employee":
            case "employee_advances_move_with_item_type":
                // The advances move cases carry every filter value, so even the general variant
                // gets the employee, item and num values, which are zero or null when the Intent
                // lacked them.
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                bundle.putString("from", from);
                bundle.putString("to", to);
                bundle.putSerializable(financial_affairs_report, employee_advance_move);
                bundle.putString("branch_name", branch_name);
                bundle.putInt("branch_id", branch_id);
                bundle.putDouble("item_id",item_id);
                bundle.putString("employee_name",employee_name);
                bundle.putString("item_name",item_name);
                bundle.putInt("num",num);
                break;
        }
        actualreport.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, actualreport);
        ft.commit();
    }
    /**
     * inflate attendance departure report
     */
    private void inflate_attendance_departure_report(String attendance_departure_report){
        // The date range and branch_name are common to all cases in this family.
        ft = mFragmentManager.beginTransaction();
        AttendanceDepartureActualReports actualreport = new AttendanceDepartureActualReports();
        bundle = new Bundle();
        bundle.putString("layout_name", attendance_departure_report);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        bundle.putString("from", from);
        bundle.putString("to", to);
        bundle.putString("branch_name",getIntent().getStringExtra("branch_name"));
        switch (attendance_departure_report){
            case "summary_attendance":
                // Summary takes only the branch id; the other cases also send employee_id and
                // code.
                bundle.putInt("branch_id",branch_id);
                bundle.putSerializable(attendance_departure_report, attendance_disclosure_summary);
                break;
            case "detailed_traffic_line":
            case "with_employee_traffic_line":
            case "total_traffic_line":
                bundle.putInt("branch_id",branch_id);
                bundle.putSerializable(attendance_departure_report, traffic_line);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                break;
            case "total_vacations_balance":
            case "with_employee_vacations_balance":
                bundle.putInt("branch_id",branch_id);
                bundle.putSerializable(attendance_departure_report, vacations_balance);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                break;
            case "detailed_absence_move":
            case "total_absence_move":
            case "with_employee_absence_move":
                bundle.putInt("branch_id",branch_id);
                bundle.putSerializable(attendance_departure_report, absence_movement);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                break;
            case "detailed_delay_move":
            case "total_delay_move":
            case "with_employee_delay_move":
                bundle.putInt("branch_id",branch_id);
                bundle.putSerializable(attendance_departure_report, delay_movement);
                bundle.putDouble("employee_id",employee_id);
                bundle.putInt("code",code);
                break;
        }
        actualreport.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, actualreport);
        ft.commit();
    }

    /**
     * inflate payable salaries reports
     */

    private void inflate_payable_salaries_report(String payable_salaries_report_name){
        // Common values are the date range, connection and branch. No per-report list read in
        // onCreate is attached here, only employee_data and the item lists.
        ft = mFragmentManager.beginTransaction();
        fragment1 = new PayableSalariesActualReports();
        bundle = new Bundle();
        bundle.putString("layout_name", payable_salaries_report_name);
        bundle.putString("from", from);
        bundle.putString("to", to);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        bundle.putString("branch_name", getIntent().getStringExtra("branch_name"));
        bundle.putInt("branch_id", branch_id);

        // The item list is chosen by name: detailed and horizontal_salary_ reports get
        // salaries_bnod, group and horizontal_group_ reports get groups_bnod, and all of them get
        // employee_data. For example "general_payable_salaries_to_group" gets groups_bnod and
        // employee_data, while "general_payable_salaries" falls through to the last branch.
        if(payable_salaries_report_name.equals("detailed_payable_salaries")){
            bundle.putSerializable("salaries_bnod", salaries_bnod);
            bundle.putSerializable("employee_data", employee_data);
        }
        else if(payable_salaries_report_name.equals("detailed_payable_salaries_to_group") ||
                payable_salaries_report_name.equals("general_payable_salaries_to_group")){
            bundle.putSerializable("groups_bnod", groups_bnod);
            bundle.putSerializable("employee_data", employee_data);
        }
        else if(payable_salaries_report_name.equals("horizontal_salary_department_payable_salaries")||
                payable_salaries_report_name.equals("horizontal_salary_slice_payable_salaries")||
                payable_salaries_report_name.equals("horizontal_salary_job_payable_salaries")||
                payable_salaries_report_name.equals("horizontal_salary_shift_payable_salaries")
                ){
            bundle.putSerializable("employee_data", employee_data);
            bundle.putSerializable("salaries_bnod", salaries_bnod);
        }
        else if(payable_salaries_report_name.equals("horizontal_group_department_payable_salaries")||
                payable_salaries_report_name.equals("horizontal_group_slice_payable_salaries")||
                payable_salaries_report_name.equals("horizontal_group_job_payable_salaries")||
                payable_salaries_report_name.equals("horizontal_group_shift_payable_salaries")
        ){
            bundle.putSerializable("employee_data", employee_data);
            bundle.putSerializable("groups_bnod", groups_bnod);
        }
        else {
            // Names matching none of the lists above get employee_data only when
            // company_structure_report is set, so general_payable_salaries without the flag
            // carries no list at all.
            if (company_structure_report){
                bundle.putSerializable("employee_data", employee_data);
            }
        }
        // fragment1 now refers to the fragment about to be committed.
        fragment1.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, fragment1);
        ft.commit();
    }
    /**
     * inflate company screens
     */

    private void inflate_company_report(String report_name){
            // Only layout_name and the lists are sent; this bundle carries no connection values,
            // dates or ids.
            ft = mFragmentManager.beginTransaction();
            CompanyActualReports actualreport = new CompanyActualReports();
            bundle = new Bundle();
            bundle.putString("layout_name", report_name);

            switch (report_name){
                case "company_statistics" :
                    // Each case writes back the lists read in onCreate under the keys they came in
                    // with, so the fragment reads them with the Intent's key names.
                    bundle.putSerializable("general_statistics", general_statistics);
                    bundle.putSerializable("male_female", male_female);
                    bundle.putSerializable("new_appointment_rate", new_appointment_rate);
                    bundle.putSerializable("average_staff_age", average_staff_age);
                    bundle.putSerializable("employee_period_service_in_company", employee_period_service_in_company);
                    bundle.putSerializable("employee_nationality", employee_nationality);
                    bundle.putSerializable("company_departments", company_departments);
                    break;
                case "company_attendance_diparture" :
                    bundle.putSerializable("attendance_rate", attendance_rate_in_year);
                    bundle.putSerializable("monthly_absence_rate", monthly_absence_rate);
                    bundle.putSerializable("most_employee_absence", most_employee_absence);
                    bundle.putSerializable("highest_vacation_rate", highest_vacation);
                    bundle.putSerializable("most_employee_delayed", most_employees_delayed);
                    bundle.putSerializable("monthly_traffic_line_num", traffic_line_num);
                    break;
                case "company_incentives_sanctions" :
                    bundle.putSerializable("highest_employees_discount", highest_employees_discount);
                    bundle.putSerializable("total_extra_hours_per_month", total_extra_hours_per_month);
                    bundle.putSerializable("most_employess_take_insatant_rewards", most_employees_take_instant_rewards);
                    break;
            }
            actualreport.setArguments(bundle);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.replace(R.id.actual_report_container, actualreport);
            ft.commit();
    }
    /**
     * inflate employee movement verious reports
     */

    private void inflate_employee_movement_report(String report_name){
        // Employee id, code, dates and connection are common to all cases. The data key varies:
        // some cases use a fixed key, others use report_name itself.
        ft = mFragmentManager.beginTransaction();
        fragment2 = new EmployeeMovementActualReports();
        bundle = new Bundle();
        bundle.putString("layout_name", report_name);
        bundle.putString("ip", ip);
        bundle.putString("db", db);
        bundle.putString("from", from);
        bundle.putString("to", to);
        bundle.putDouble("employee_id", employee_id);
        bundle.putInt("code", code);
        bundle.putString("branch_name",getIntent().getStringExtra("branch_name"));

        switch (report_name){
            case "employee_absence":
            case "employee_vacation":
                // Absence and vacation share this fixed key, matching how onCreate read them.
                bundle.putSerializable("employee_absence_data", employee_absence);
                break;
            case "discount_employee_delay":
                bundle.putSerializable(report_name, employee_delay_discount);
                break;
            case "vacations_additional_balance_employee":
                bundle.putSerializable("employee_vacation_additional_balance", employee_vacation_additional_balance);
                break;
            case "attendance_disclosure":
                bundle.putSerializable(report_name, employee_attendance_disclosure);
                bundle.putStringArrayList("days_names", days_names);
                break;
            case "employee_move_payable_salaries":
            case "employee_payable_salaries":
                // salary travels beside the payable list under its own fixed key.
                bundle.putSerializable(report_name, employee_payable_salaries);
                bundle.putInt("branch_id", branch_id);
                bundle.putSerializable("salary",salary);
                break;
            case "employee_move_all_dealing":
            case "employee_move_financial_dealing":
            case "employee_move_non_financial_dealing":
                bundle.putSerializable("employee_move_data",employee_move);
                // previous_balance is 0.0 when the Intent did not carry it.
                bundle.putDouble("previous_balance", previous_balance);
                bundle.putInt("branch_id", branch_id);
                break;
        }
        fragment2.setArguments(bundle);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.actual_report_container, fragment2);
        ft.commit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for changes the activity is declared to handle itself; otherwise Android
        // recreates the activity and onCreate applies the language again.
        super.onConfigurationChanged(newConfig);

        // Landscape and portrait both reapply the saved language after the configuration update;
        // an undefined orientation skips it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            local.simple_setLocale(lang,this);
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            local.simple_setLocale(lang,this);
        }
    }

    @Override
    public void onBackPressed() {
        // The saved language is applied before any cancel or navigation happens.
        local.simple_setLocale(lang,this);
        // Each handle is a static field of CallingWebService; a null one means no call was stored
        // and it is skipped. The calls are grouped below by report family: employee movement,
        // employee data, attendance, incentives, finance and production.
        if(CallingWebService.call_employee_move_report !=null){
            CallingWebService.call_employee_move_report.cancel();}
        if(CallingWebService.call_payable_salaries !=null){
            CallingWebService.call_payable_salaries.cancel();}
        if(CallingWebService.call_emp_attendance_disclosure !=null){
            CallingWebService.call_emp_attendance_disclosure.cancel();}
        if(CallingWebService.call_emp_delay_discount !=null){
            CallingWebService.call_emp_delay_discount.cancel();}
        if(CallingWebService.call_emp_absence !=null){
            CallingWebService.call_emp_absence.cancel();}
        if(CallingWebService.call_emp_vacation_addition_balance !=null){
            CallingWebService.call_emp_vacation_addition_balance.cancel();}

        if(CallingWebService.call_employee_guide !=null){
            CallingWebService.call_employee_guide.cancel();}
        if(CallingWebService.call_employee_document !=null){
            CallingWebService.call_employee_document.cancel();}
        if(CallingWebService.call_reserved_retired_fired !=null){
            CallingWebService.call_reserved_retired_fired.cancel();}
        if(CallingWebService.call_expired_document !=null){
            CallingWebService.call_expired_document.cancel();}
        if(CallingWebService.call_appointment_during_period !=null){
            CallingWebService.call_appointment_during_period.cancel();}

        if(CallingWebService.call_payable_salaries !=null){
            CallingWebService.call_payable_salaries.cancel();}
        if(CallingWebService.call_attendance_summary !=null){
            CallingWebService.call_attendance_summary.cancel();}
        if(CallingWebService.call_absence_move !=null){
            CallingWebService.call_absence_move.cancel();}
        if(CallingWebService.call_delay_move !=null){
            CallingWebService.call_delay_move.cancel();}
        if(CallingWebService.call_traffic_line !=null){
            CallingWebService.call_traffic_line.cancel();}
        if(CallingWebService.call_vacation_balance !=null){
            CallingWebService.call_vacation_balance.cancel();}

        if(CallingWebService.call_incentive_movement !=null){
            CallingWebService.call_incentive_movement.cancel();}
        if(CallingWebService.call_instant_reward !=null){
            CallingWebService.call_instant_reward.cancel();}
        if(CallingWebService.call_discount_movemnt !=null){
            CallingWebService.call_discount_movemnt.cancel();}
        if(CallingWebService.call_additional_day !=null){
            CallingWebService.call_additional_day.cancel();}
        if(CallingWebService.call_additional_hour !=null){
            CallingWebService.call_additional_hour.cancel();}

        if(CallingWebService.call_advance_balance_installment_covenant_balance !=null){
            CallingWebService.call_advance_balance_installment_covenant_balance.cancel();}
        if(CallingWebService.call_remaining_installment !=null){
            CallingWebService.call_remaining_installment.cancel();}
        if(CallingWebService.call_covenant_move !=null){
            CallingWebService.call_covenant_move.cancel();}

        if(CallingWebService.call_employee_production_move !=null){
            CallingWebService.call_employee_production_move.cancel();}
        if(CallingWebService.call_category_production !=null){
            CallingWebService.call_category_production.cancel();}
        if(CallingWebService.call_total_employee_production !=null){
            CallingWebService.call_total_employee_production.cancel();}
        if(CallingWebService.call_total_category_productoin !=null){
            CallingWebService.call_total_category_productoin.cancel();}
        if(CallingWebService.call_category_manu_price !=null){
            CallingWebService.call_category_manu_price.cancel();}
        // The default back handling runs only after all the cancels above have been issued.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the framework; no extra cleanup is done on destroy.
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint() {
        // Only delegates to the framework; leaving the app via home adds no behavior here.
        super.onUserLeaveHint();
    }
}
