/*
 * Issues the app's HR report requests over Retrofit and hands each result to a PassDataInterface
 * listener. Each request method follows the same path: get a Retrofit client for one fixed base
 * address, build the Dorrora_Interface proxy, start an asynchronous call with the caller's
 * arguments, and in the callback take one or more lists from the response body. Those lists go to
 * the listener with a status string: "success", "unsuccess" for an HTTP reply outside 2xx, or
 * "failed" when no usable reply arrived. Most calls are kept in public static fields so other
 * classes can reach the latest request of each kind, and a cancelled call reports nothing. Each
 * instance keeps the last lists it received and passes them again on the non-success paths, so a
 * listener must check the status before trusting the list, which may be stale, empty or null.
 */
package com.dorrora.dorrora_hr.models;

import android.content.Context;

import com.dorrora.dorrora_hr.dorrora_interface.Dorrora_Interface;
import com.dorrora.dorrora_hr.dorrora_interface.PassDataInterface;
import com.dorrora.dorrora_hr.return_model.Absence_Movement_Return;
import com.dorrora.dorrora_hr.return_model.Additional_Days_Hours_Attention_Return;
import com.dorrora.dorrora_hr.return_model.Appointment_During_Period_Return;
import com.dorrora.dorrora_hr.return_model.Attendance_Disclosure_Summary_Return;
import com.dorrora.dorrora_hr.return_model.Branch_Data_Return;
import com.dorrora.dorrora_hr.return_model.Categories_manufacturer_Prices_Return;
import com.dorrora.dorrora_hr.return_model.Category_Data_Return;
import com.dorrora.dorrora_hr.return_model.Company_Atendance_Diparture_Return;
import com.dorrora.dorrora_hr.return_model.Company_Incentive_Sanction_Return;
import com.dorrora.dorrora_hr.return_model.Company_Info_Return;
import com.dorrora.dorrora_hr.return_model.Company_Statistics_Return;
import com.dorrora.dorrora_hr.return_model.Company_Structure_Return;
import com.dorrora.dorrora_hr.return_model.Date_Return;
import com.dorrora.dorrora_hr.return_model.Delay_Movement_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Absence_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Advances_Balance_Installments_Covenant_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Advances_Movement_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Attendance_Disclosure_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Category_Production_Move_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Covenant_Move_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Data_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Delay_Discount_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Expired_Document_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Guide_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Movement_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Previous_Balance_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Remaining_Installments_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Vacation_Additional_Balance_Return;
import com.dorrora.dorrora_hr.return_model.Employee_Verification_Return;
import com.dorrora.dorrora_hr.return_model.Incentive_Movement_Instant_Rewards_Disount_Movement_Return;
import com.dorrora.dorrora_hr.return_model.Item_Type_Return;
import com.dorrora.dorrora_hr.return_model.LogIn_Data_Return;
import com.dorrora.dorrora_hr.return_model.Payable_Salaries_Return;
import com.dorrora.dorrora_hr.return_model.Reserved_Retired_Fired_Employees_Return;
import com.dorrora.dorrora_hr.return_model.Salaries_Groups_Bnod_Return;
import com.dorrora.dorrora_hr.return_model.Total_Employee_Category_Production_Return;
import com.dorrora.dorrora_hr.return_model.Traffic_Lines_Return;
import com.dorrora.dorrora_hr.return_model.Vacations_Balance_Return;
import com.dorrora.dorrora_hr.utils.RetrofitClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CallingWebService {

    /**
     * Only the two-argument constructor sets this listener, and every callback below delivers its
     * result through it; on an instance made with the Context-only constructor it stays null.
     */
    PassDataInterface myinterface;
    /**
     * Service proxy built from Dorrora_Interface. Most request methods rebuild it just before
     * their call, while the five that call retrofit.create(...) inline leave it holding whatever
     * an earlier request stored.
     */
    Dorrora_Interface inter;
    /**
     * Replaced at the start of every request method and read only inside that same method, to
     * build the proxy.
     */
    Retrofit retrofit;
    Context context;
    /**
     * Login rows for this instance. Both Verification and getCompanyInfo reset it to an empty
     * list, and a successful login replaces it with the response list.
     */
    ArrayList<LogIn_Data_Model> contents;
    /**
     * Like every static Call field here, this holds the most recently started call of its kind and
     * is shared by all instances, so a newer request from any instance replaces it. Other classes
     * can reach it, for example to cancel the request, after which the isCanceled checks keep the
     * callbacks silent.
     */
    public static Call<LogIn_Data_Return> call_login;
    /**
     * Company info from the last successful getCompanyInfo on this instance. It is null before
     * that, and that null is what an early unsuccess or failed report passes.
     */
    ArrayList<Company_Info_Model> company_info;
    public static Call<Company_Info_Return> call_company;
    /**
     * Static, so all instances share it. It starts as an empty list, and
     * getEmployeePayableSalaries empties the current list object before pointing the field at the
     * new response list.
     */
    public static ArrayList<Payable_Salaries_Model> employee_payable_salaries = new ArrayList<>();
    /**
     * Static list for getCompanyStructurePayableSalries, handled the same way as
     * employee_payable_salaries: it is emptied in place, then replaced by the response list.
     */
    public static ArrayList<Payable_Salaries_Model> company_structure_pay_salaries = new ArrayList<>();
    /**
     * Shared by getEmployeeData, getEmployeeDataforCompanyStructure and getCovenentEmployeeData,
     * and each of them overwrites it on success. It starts empty, so a non-success before any
     * success passes an empty list rather than null.
     */
    ArrayList<Employee_Data_Model> employee_data = new ArrayList<>();
    public static Call<Employee_Data_Return> call_employee_data;
    /**
     * Starts empty and is replaced by each successful getCompanyStructure. Non-success reports
     * therefore pass either an empty list or the last structure received.
     */
    ArrayList<Company_Structure_Model> company_structure = new ArrayList<>();
    public static Call<Company_Structure_Return> call_company_structure;
    /**
     * The per-request lists from here on start as null and hold the last successful result of
     * their request, which is what that request's unsuccess and failed paths pass on. Among them,
     * only branch_data is reset before its request, by getBranchName.
     */
    ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_month;
    ArrayList<Most_Employees_Absence_Model> most_employee_absence;
    ArrayList<Vacations_Balance_Model> vacations_balance;
    /**
     * attendance_rate, monthly_absence, most_employee_absence, highest_vacation, employees_delayed
     * and traffic_line_num are all set from one getCompanyAttendanceDiparture response and always
     * reach the listener together in one call.
     */
    ArrayList<Attendance_Rate_During_Year_Model> attendance_rate;
    ArrayList<Monthly_Absence_Rate_Model> monthly_absence;
    ArrayList<Highest_Vacation_Rate_Model> highest_vacation;
    ArrayList<Most_Employees_Delayed_Model> employees_delayed;
    ArrayList<Traffic_Lines_Model> traffic_lines;
    ArrayList<Monthly_Traffic_line_Number_Model> traffic_line_num;
    /**
     * general_statistics through company_departments are the seven lists that getCompanyStatistics
     * sets from a single response and passes together in one listener call.
     */
    ArrayList<General_Statistics_Model> general_statistics;
    ArrayList<Male_Female_Model> male_female;
    ArrayList<Average_Staff_Age_Model> average_staff_age;
    ArrayList<New_Appointment_Rate_Model> new_appointment_rate;
    ArrayList<Employee_Nationality_Model> employee_nationality;
    ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company;
    ArrayList<Company_Departments_Model> company_departments;
    /**
     * most_employess_rewards, highest_employee_discount and total_extra_hours_month come together
     * from one getCompanyIncentivesSanctions response.
     */
    ArrayList<Most_Employees_take_instant_Rewards> most_employess_rewards;
    ArrayList<Highest_Employees_Discounts_Model> highest_employee_discount;
    /**
     * These three lists share one model and one return type. getIncentiveMovement,
     * getInstantsRewards and getDiscountMovement each fill their own list from a different getter,
     * but all report through the same listener method.
     */
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> instant_rewards;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> discount_movement;
    ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary;
    ArrayList<Absence_Movement_Model> absence_movement;
    ArrayList<Delay_Movement_Model> delay_movement;
    /**
     * Filled by getAdditonalDays and getAdditionalHours respectively, from different getters of
     * the same return type; both report through PassAdditonalDaysHours.
     */
    ArrayList<Additional_Days_Hours_Attention_Model> additional_days;
    ArrayList<Additional_Days_Hours_Attention_Model> additional_hours;
    /**
     * Same model as employee_documents below, but filled by getEmployeeExpiredDocuments from a
     * different getter, so the two requests keep separate caches.
     */
    ArrayList<Employee_Expired_Document_Model> employee_expired_documents;
    ArrayList<Employee_Guide_Model> employee_guide;
    ArrayList<Branch_Data_Model> branch_data;
    /**
     * Date rows from the last successful getAlldate; null until one succeeds.
     */
    ArrayList<Date_Model> date_date;
    ArrayList<Employee_Expired_Document_Model> employee_documents;
    public static Call<Date_Return> date_returnCall;
    public static Call<Branch_Data_Return> call_branch;
    public static Call<Employee_Guide_Return> call_employee_guide;
    public static Call<Item_Type_Return> call_item_type;
    public static Call<Employee_Previous_Balance_Return> call_previous_balance;
    public static Call<Employee_Movement_Return> call_employee_move_report;
    public static Call<Employee_Absence_Return> call_emp_absence;
    public static Call<Employee_Vacation_Additional_Balance_Return> call_emp_vacation_addition_balance;
    public static Call<Reserved_Retired_Fired_Employees_Return> call_reserved_retired_fired;
    public static Call<Category_Data_Return> call_category_data;
    /**
     * Both production lists use the same model and return type. getCategoryProductionMove fills
     * the first and getEmployeeProductionMove the second, each from its own getter.
     */
    ArrayList<Employee_Category_Production_Move_Model> category_production_move;
    ArrayList<Employee_Category_Production_Move_Model> employee_production_move;
    public static Call<Employee_Category_Production_Move_Return> call_category_production;
    public static Call<Employee_Category_Production_Move_Return> call_employee_production_move;
    public static Call<Employee_Delay_Discount_Return> call_emp_delay_discount;
    public static Call<Delay_Movement_Return> call_delay_move;
    public static Call<Employee_Attendance_Disclosure_Return> call_emp_attendance_disclosure;
    public static Call<Employee_Expired_Document_Return> call_expired_document;
    public static Call<Appointment_During_Period_Return> call_appointment_during_period;
    public static Call<Employee_Expired_Document_Return> call_employee_document;
    public static Call<Employee_Advances_Balance_Installments_Covenant_Return> call_advance_balance_installment_covenant_balance;
    public static Call<Employee_Covenant_Move_Return> call_covenant_move;
    public static Call<Employee_Remaining_Installments_Return> call_remaining_installment;
    ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_installments_covenant;
    ArrayList<Item_Type_Model> item_type;
    ArrayList<Employee_Advances_Movement_Model> employee_advance_move;
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_move;
    ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installments;
    ArrayList<Employee_Previous_Balance_Model> employee_previous_balance;
    ArrayList<Employee_Movement_Model> employee_move;
    ArrayList<Employee_Absence_Model> employee_absence;
    ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance;
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees;
    ArrayList<Category_Data_Model> category_data;
    /**
     * total_employee_production and total_category_production share a model.
     * getTotalEmployeeProduction and getTotalCategoryProduction each read a different getter of
     * the same return type.
     */
    ArrayList<Total_Employee_Category_Production_Model> total_employee_production;
    ArrayList<Total_Employee_Category_Production_Model> total_category_production;
    public static Call<Total_Employee_Category_Production_Return> call_total_employee_production;
    public static Call<Total_Employee_Category_Production_Return> call_total_category_productoin;
    public static Call<Categories_manufacturer_Prices_Return> call_category_manu_price;
    public static Call<Attendance_Disclosure_Summary_Return> call_attendance_summary;
    ArrayList<Categories_Manufacturer_Prices_Model> category_manufacturer_price;
    ArrayList<Employee_Delay_Discount_Model> employee_delay_disount;
    ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure;
    ArrayList<Appointment_During_Period_Model> appointment_durin_period;
    public static Call<Payable_Salaries_Return> call_payable_salaries;
    ArrayList<Payable_Salaries_Model> payable_salaries_data;
    public static Call<Absence_Movement_Return> call_absence_move;
    public static Call<Additional_Days_Hours_Attention_Return> call_additional_day;
    public static Call<Additional_Days_Hours_Attention_Return> call_additional_hour;
    public static Call<Traffic_Lines_Return> call_traffic_line;
    public static Call<Vacations_Balance_Return> call_vacation_balance;
    public static Call<Company_Statistics_Return> call_company_statistics;
    public static Call<Company_Atendance_Diparture_Return> call_company_attendance;
    public static Call<Company_Incentive_Sanction_Return> call_company_insentive;
    public static Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call_incentive_movement;
    public static Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call_instant_reward;
    public static Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call_discount_movemnt;
    int index = 0;
    public static Call<Salaries_Groups_Bnod_Return> call_salaries_group_bnod;
    /**
     * getSalaries_Groups_Bnod fills this from one of two getters chosen by report_name. It keeps
     * its old value, or null, when report_name matches neither case.
     */
    ArrayList<Salaries_Groups_Bnod_Model> salaries_bnod;


    /**
     * Builds a service that reports each result to myinterface; request methods reach their
     * listener only through this constructor.
     */
    public CallingWebService(Context context, PassDataInterface myinterface) {

        this.context=context;
        this.myinterface=myinterface;
    }

    /**
     * Stores only the Context; myinterface stays null on an instance built this way.
     */
    public CallingWebService(Context context) {

        this.context=context;
    }


    /**
     * Requests the company info for ip and database and reports it through PassCompanyInfo.
     * enqueue runs the call asynchronously, so this method returns before any result exists; the
     * listener is called later, at most once, with one status.
     */
    public void getCompanyInfo(String ip,String database)
    {

        // Resets the login list held by this instance. company_info itself is not reset, so the
        // non-success paths below pass the last company info or null.
        contents=new ArrayList<>();
        // Every request method asks RetrofitClient for a client with the same fixed base address
        // and builds a fresh proxy from it before starting its call.
        retrofit= RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // Stored in the static field so the latest company-info request can be reached, and
        // cancelled, from other classes.
        call_company= inter.getCompanyInfo(ip,database);
        call_company.enqueue(new Callback<Company_Info_Return>() {
            @Override
            public void onResponse(Call<Company_Info_Return> call, Response<Company_Info_Return> response) {

                // isSuccessful holds for HTTP codes 200 to 299. A 404 or 500, for example, takes
                // the else branch and is reported as unsuccess together with the old company_info.
                if (response.isSuccessful()) {

                    // Reports only when the call has not been cancelled, so a request abandoned
                    // through the static field produces no callback.
                    if (!call.isCanceled()) {

                        // The body is read only on a 2xx reply. Its list becomes the new
                        // company_info, which later non-success reports on this instance pass
                        // again.
                        Company_Info_Return cir=response.body();
                        company_info=cir.getCompanyInfo();

                        myinterface.PassCompanyInfo(company_info,"success");
                    }

                }else {

                    if (!call.isCanceled()) {

                        myinterface.PassCompanyInfo(company_info, "unsuccess");
                    }
                }
            }

            // Network errors, timeouts and bodies the converter cannot parse land here. Retrofit
            // also calls onFailure for a cancelled call, and the isCanceled check turns that case
            // into silence.
            @Override
            public void onFailure(Call<Company_Info_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassCompanyInfo(company_info, "failed");
                }
            }
        });
    }


    /**
     * Fetches the date rows for ip and database and reports them through passDate with the usual
     * three statuses.
     */
    public void getAlldate(String ip,String database)
    {

        retrofit= RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        date_returnCall=inter.getALlDate(ip,database);
        date_returnCall.enqueue(new Callback<Date_Return>() {
            @Override
            public void onResponse(Call<Date_Return> call, Response<Date_Return> response) {

                // Here the cancel check wraps both branches of onResponse. The outcome matches the
                // reverse nesting used elsewhere: a cancelled call reports nothing.
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {

                        Date_Return dr = response.body();

                        date_date = dr.getAll_date();

                        myinterface.passDate(date_date, "success");

                    } else {

                        // date_date still holds the last successful list, or null, so the listener
                        // must go by the status and not by the list.
                        myinterface.passDate(date_date, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Date_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.passDate(date_date, "failed");
                }

            }
        });

    }



    /**
     * Static holder for the latest employee-verification call, declared next to the method that
     * sets it.
     */
    public static Call<Employee_Verification_Return> employee_verification_returnCall;
    /**
     * Verification rows from the last successful EmployeeVerification on this instance; null until
     * one succeeds.
     */
    ArrayList<Employee_Verification_Model> employee_verification_data;
    /**
     * Sends employee_name with ip and database to the verification endpoint and reports the
     * returned rows through PassEmployeeVerification.
     */
    public void EmployeeVerification(String ip,String database,String employee_name)
    {
        retrofit= RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        employee_verification_returnCall=inter.EmployeeVerify(ip,database,employee_name);
        employee_verification_returnCall.enqueue(new Callback<Employee_Verification_Return>() {
            @Override
            public void onResponse(Call<Employee_Verification_Return> call, Response<Employee_Verification_Return> response) {
                if (!call.isCanceled()) {
                    if (response.isSuccessful()) {

                        Employee_Verification_Return evr = response.body();

                        employee_verification_data = evr.getEmployee_Verification();
                        myinterface.PassEmployeeVerification(employee_verification_data, "success");
                    } else {

                        myinterface.PassEmployeeVerification(employee_verification_data, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Verification_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassEmployeeVerification(employee_verification_data, "failed");
                }
            }
        });

    }


    /**
     * Sends user_name and password for login and reports the returned rows through PassLoginData.
     */
    public void Verification(String ip,String database,String user_name,String password)
    {

        // Resetting contents first means an unsuccess or failed report carries an empty list,
        // never rows from an earlier login on this instance.
        contents=new ArrayList<>();
        retrofit= RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        // The login call goes into call_login, shared across instances, so the newest login
        // attempt is the one other classes can reach.
        call_login=inter.Verify(ip,database,user_name,password);
        call_login.enqueue(new Callback<LogIn_Data_Return>() {
            @Override
            public void onResponse(Call<LogIn_Data_Return> call, Response<LogIn_Data_Return> response) {

                if (response.isSuccessful()) {

                    if (!call.isCanceled()) {

                        LogIn_Data_Return lidr = response.body();
                        // On success contents is pointed at the response list, which replaces the
                        // empty list created above.
                        contents = lidr.getVerification();

                        myinterface.PassLoginData(contents, "success");
                    }

                } else {

                    if (!call.isCanceled()) {

                        myinterface.PassLoginData(contents, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<LogIn_Data_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassLoginData(contents, "failed");

                }
            }
        });
    }



    /**
     * Fetches the branch list for ip and database and reports it through PassBranchData.
     */
    public void getBranchName(String ip,String database)
    {

        // Starting from an empty list makes the unsuccess and failed reports carry an empty list
        // instead of branches from an earlier request.
        branch_data=new ArrayList<>();
        retrofit= RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_branch=inter.getBranchData(ip,database);
        call_branch.enqueue(new Callback<Branch_Data_Return>() {
            @Override
            public void onResponse(Call<Branch_Data_Return> call, Response<Branch_Data_Return> response) {

                if (response.isSuccessful()) {

                    if (!call.isCanceled()) {

                        Branch_Data_Return bdr = response.body();
                        branch_data = bdr.getBranch_data();

                        myinterface.PassBranchData(branch_data, "success");
                    }

                }else {

                    if (!call.isCanceled()) {

                        myinterface.PassBranchData(branch_data, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Branch_Data_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassBranchData(branch_data, "failed");
                }
            }
        });
    }





    /**
     * Requests employee rows for lang and branch_id and reports them through PassEmployeeData. Two
     * other methods report through the same listener method and overwrite the same employee_data
     * field, so a listener that starts more than one of them cannot tell the results apart from
     * the callback alone.
     */
    public void getEmployeeData(String ip,String database,String lang,int branch_id) {

        retrofit = RetrofitClient.getClient("https://api.hr-service.example");

        inter = retrofit.create(Dorrora_Interface.class);

        // Arguments reach the service in the same order as this method's parameters.
        call_employee_data = inter.getEmployeeData(ip, database, lang,branch_id);
        call_employee_data.enqueue(new Callback<Employee_Data_Return>() {
            @Override
            public void onResponse(Call<Employee_Data_Return> call, Response<Employee_Data_Return> response) {

                if (response.isSuccessful()) {

                    if (!call.isCanceled()) {

                        Employee_Data_Return edr = response.body();
                        // Replaces the shared employee_data. If this call fails later, the report
                        // passes whichever of the three employee requests last succeeded.
                        employee_data = edr.getEmployee_data();

                        myinterface.PassEmployeeData(employee_data, "success");
                    }

                }else {

                    if (!call.isCanceled()) {

                        myinterface.PassEmployeeData(employee_data, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Data_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassEmployeeData(employee_data, "failed");
                }
            }
        });
    }

    /**
     * Same flow as getEmployeeData, with search_id and report_name passed through as well. The
     * call is enqueued directly and not kept in any field, so no outside reference to it exists.
     */
    public void getEmployeeDataforCompanyStructure(String ip,String database,String lang, int branch_id, int search_id, String report_name)
    {

        retrofit= RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        inter.getEmployeeDataforCompanyStructure(ip,database,lang,branch_id,search_id,report_name).enqueue(new Callback<Employee_Data_Return>() {
            @Override
            public void onResponse(Call<Employee_Data_Return> call, Response<Employee_Data_Return> response) {

                // The cancel check comes first and covers both outcomes, which behaves the same as
                // the reverse nesting in the other methods.
                if (!call.isCanceled()){
                    if (response.isSuccessful())
                    {

                        Employee_Data_Return edr=response.body();
                        // Overwrites the employee_data shared with getEmployeeData and
                        // getCovenentEmployeeData.
                        employee_data=edr.getEmployee_data();

                        myinterface.PassEmployeeData(employee_data,"success");
                    }else {

                        myinterface.PassEmployeeData(employee_data,"unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Data_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassEmployeeData(employee_data, "failed");
                }
            }
        });

    }

    /**
     * A third request for employee rows, taking the same arguments as getEmployeeData but calling
     * a different service method. It also fills employee_data, reports through PassEmployeeData,
     * and its call is not stored.
     */
    public void getCovenentEmployeeData(String ip,String database,String lang,int branch_id)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        inter.getCovenentEmployeeData(ip,database,lang,branch_id).enqueue(new Callback<Employee_Data_Return>() {
            @Override
            public void onResponse(Call<Employee_Data_Return> call, Response<Employee_Data_Return> response) {

                if (!call.isCanceled()){
                    if (response.isSuccessful())
                    {

                        Employee_Data_Return edr=response.body();
                        employee_data=edr.getEmployee_data();

                        myinterface.PassEmployeeData(employee_data,"success");

                    }else {

                        myinterface.PassEmployeeData(employee_data,"unsuccess");
                    }

                }

            }

            @Override
            public void onFailure(Call<Employee_Data_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassEmployeeData(employee_data, "failed");
                }
            }
        });

    }


    /**
     * Requests previous-balance rows for the employee code and the from value and reports them
     * through PassEmployeePreviousBalance.
     */
    public void getEmployeePreviousBalance(String ip,String database,double code,String from,String report_name)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // The service method takes from before code, the reverse of this method's parameters. With
        // code 15.0, for example, the service receives (ip, database, from, 15.0, report_name),
        // and both signatures must stay in step when either one changes.
        call_previous_balance=inter.getEmployeePreviousBalance(ip,database,from,code,report_name);
        call_previous_balance.enqueue(new Callback<Employee_Previous_Balance_Return>() {
            @Override
            public void onResponse(Call<Employee_Previous_Balance_Return> call, Response<Employee_Previous_Balance_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Previous_Balance_Return epbr=response.body();
                        // A successful reply replaces the cached list that later non-success
                        // reports on this instance pass.
                        employee_previous_balance=epbr.getPrevious_employee_balance();

                        myinterface.PassEmployeePreviousBalance(employee_previous_balance,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeePreviousBalance(employee_previous_balance, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Previous_Balance_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassEmployeePreviousBalance(employee_previous_balance, "failed");
                }
            }
        });
    }



    /**
     * Requests one page of an employee's movement rows between from and to and reports them
     * through PassEmployeeMoveData. page and report_name are passed through unchanged.
     */
    public void getEmployeeMovementReportsData(String ip,String database,double code, String from,String to,String lang,int page,String report_name)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // Argument order differs from this method's: lang moves ahead of code, while from, to,
        // page and report_name keep their relative order.
        call_employee_move_report=inter.getEmployeeMoveAllCases(ip,database,lang,code,from,to,page,report_name);
        call_employee_move_report.enqueue(new Callback<Employee_Movement_Return>() {
            @Override
            public void onResponse(Call<Employee_Movement_Return> call, Response<Employee_Movement_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Movement_Return emr=response.body();

                        // The list comes from getEmployee_move_all_cases and replaces
                        // employee_move, which the unsuccess and failed paths pass on.
                        employee_move=emr.getEmployee_move_all_cases();

                        myinterface.PassEmployeeMoveData(employee_move,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassEmployeeMoveData(employee_move, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeMoveData(employee_move, "failed");
                }
            }
        });

    }


    /**
     * Requests one page of an employee's absence rows between from and to and reports them through
     * PassEmployeeAbsenceData.
     */
    public void getEmployeeAbsenceMove(String ip,String database,String lang,double code,String from,String to,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        // Builds the proxy inline without storing it, so the inter field keeps whatever an earlier
        // request left there; only the call is kept, in call_emp_absence.
        call_emp_absence=retrofit.create(Dorrora_Interface.class).getEmployeeAbsenceMove(ip,database,lang,code,from,to,page);
        call_emp_absence.enqueue(new Callback<Employee_Absence_Return>() {
            @Override
            public void onResponse(Call<Employee_Absence_Return> call, Response<Employee_Absence_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Employee_Absence_Return ear=response.body();
                        // Replaces the cached absence list only on a 2xx reply that was not
                        // cancelled.
                        employee_absence=ear.getEmployee_absence_move();

                        myinterface.PassEmployeeAbsenceData(employee_absence,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeeAbsenceData(employee_absence, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Absence_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassEmployeeAbsenceData(employee_absence, "failed");
                }
            }
        });

    }



    /**
     * Requests the additional vacation balance for employee code in lang and reports it through
     * PassEmployeeVacationAdditionalBalanceData. Nothing is reset first, so non-success reports
     * pass the last balance or null.
     */
    public void getEmployeeVacationAdditionalBalance(String ip,String database,String lang,double code)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // Parameters go to the service in the same order as they arrive here.
        call_emp_vacation_addition_balance=inter.getEmployeeVacationAdditionalBalance(ip,database,lang,code);
        call_emp_vacation_addition_balance.enqueue(new Callback<Employee_Vacation_Additional_Balance_Return>() {
            @Override
            public void onResponse(Call<Employee_Vacation_Additional_Balance_Return> call, Response<Employee_Vacation_Additional_Balance_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Vacation_Additional_Balance_Return evabr=response.body();
                        employee_vacation_additional_balance=evabr.getVacation_additional_employee_balance();

                        myinterface.PassEmployeeVacationAdditionalBalanceData(employee_vacation_additional_balance,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassEmployeeVacationAdditionalBalanceData(employee_vacation_additional_balance, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Vacation_Additional_Balance_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeVacationAdditionalBalanceData(employee_vacation_additional_balance, "failed");
                }
            }
        });



    }



    /**
     * Requests one page of delay-discount rows for employee code between from and to and reports
     * them through PassEmployeeDelayDiscountData.
     */
    public void getEmployeeDelayDiscount(String ip,String database,String lang,double code,String from,String to,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_emp_delay_discount=inter.getEmployeeDelayDiscount(ip,database,lang,code,from,to,page);
        call_emp_delay_discount.enqueue(new Callback<Employee_Delay_Discount_Return>() {
            @Override
            public void onResponse(Call<Employee_Delay_Discount_Return> call, Response<Employee_Delay_Discount_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Delay_Discount_Return eddr=response.body();

                        // The result is cached in employee_delay_disount, which the unsuccess and
                        // failed paths pass again.
                        employee_delay_disount=eddr.getEmployee_delay_discount();

                        myinterface.PassEmployeeDelayDiscountData(employee_delay_disount,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassEmployeeDelayDiscountData(employee_delay_disount, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Delay_Discount_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeDelayDiscountData(employee_delay_disount, "failed");
                }
            }
        });



    }



    /**
     * Requests one page of attendance-disclosure rows for employee code between from and to and
     * reports them through PassEmployeeAttendanceDisclosureData.
     */
    public void getEmployeeAttendanceDisclosureData(String ip,String database,String lang,double code,String from,String to,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_emp_attendance_disclosure=inter.getEmployeeAttendanceDisclosure(ip,database,lang,code,from,to,page);
        call_emp_attendance_disclosure.enqueue(new Callback<Employee_Attendance_Disclosure_Return>() {
            @Override
            public void onResponse(Call<Employee_Attendance_Disclosure_Return> call, Response<Employee_Attendance_Disclosure_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Attendance_Disclosure_Return eadr=response.body();
                        // Replaces the cached disclosure list, which the failure branches below
                        // pass unchanged.
                        employee_attendance_disclosure=eadr.getEmployee_attendance_disclosure();

                        myinterface.PassEmployeeAttendanceDisclosureData(employee_attendance_disclosure,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeeAttendanceDisclosureData(employee_attendance_disclosure, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Attendance_Disclosure_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeAttendanceDisclosureData(employee_attendance_disclosure, "failed");
                }
            }
        });


    }


    /**
     * Requests one page of employee rows for branch_id, with report_name, from and to passed
     * through, and reports them through PassReservedRetiredFired. The list always comes from one
     * getter, whatever report_name is.
     */
    public void getReservedRetiredFiredEmployeesData(String ip,String database,String lang,int branch_id,String report_name,String from,String to,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        // Arguments keep this method's order all the way through to the service.
        call_reserved_retired_fired=inter.getReservedRetiredFiredEmployees(ip,database,lang,branch_id,report_name,from,to,page);
        call_reserved_retired_fired.enqueue(new Callback<Reserved_Retired_Fired_Employees_Return>() {
            @Override
            public void onResponse(Call<Reserved_Retired_Fired_Employees_Return> call, Response<Reserved_Retired_Fired_Employees_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Reserved_Retired_Fired_Employees_Return rrfer=response.body();
                        reserved_retired_fired_employees=rrfer.getReserved_retired_fired_employees();

                        myinterface.PassReservedRetiredFired(reserved_retired_fired_employees,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassReservedRetiredFired(reserved_retired_fired_employees, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Reserved_Retired_Fired_Employees_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassReservedRetiredFired(reserved_retired_fired_employees, "failed");
                }
            }
        });

    }



    /**
     * Requests one page of documents for employee code. It shares its return type with
     * getEmployeeExpiredDocuments, but reads getEmployees_documents into employee_documents, so
     * the two requests keep separate caches.
     */
    public void getEmployeeDocuments(String ip,String database,double code,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // The call goes into call_employee_document, separate from call_expired_document, so each
        // document request can be reached on its own.
        call_employee_document=inter.getEmployeesDocuments(ip,database,code,page);
        call_employee_document.enqueue(new Callback<Employee_Expired_Document_Return>() {
            @Override
            public void onResponse(Call<Employee_Expired_Document_Return> call, Response<Employee_Expired_Document_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Employee_Expired_Document_Return eedr = response.body();

                        employee_documents = eedr.getEmployees_documents();

                        myinterface.PassEmployeeDocuments(employee_documents,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeeDocuments(employee_documents, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Expired_Document_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeDocuments(employee_documents, "failed");
                }
            }
        });
    }




    /**
     * Requests one page of document rows for branch_id between from and to and reports them
     * through PassEmployeeExpiredDocuments.
     */
    public void getEmployeeExpiredDocuments(String ip,String database,String lang,int branch_id,String from,String to,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_expired_document=inter.getEmployeeExpirderDocuments(ip,database,lang,branch_id,from,to,page);
        call_expired_document.enqueue(new Callback<Employee_Expired_Document_Return>() {
            @Override
            public void onResponse(Call<Employee_Expired_Document_Return> call, Response<Employee_Expired_Document_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Expired_Document_Return eedr=response.body();
                        // Reads getEmployee_expired_document, not the getter that
                        // getEmployeeDocuments uses on the same return type.
                        employee_expired_documents=eedr.getEmployee_expired_document();

                        myinterface.PassEmployeeExpiredDocuments(employee_expired_documents,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeeExpiredDocuments(employee_expired_documents, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Expired_Document_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeExpiredDocuments(employee_expired_documents, "failed");
                }
            }
        });

    }



    /**
     * Requests one page of appointment rows for branch_id between from and to and reports them
     * through PassAppointmentDuringPeriod.
     */
    public void getAppointmentDuringPeriod(String ip,String database,String lang,int branch_id,String from,String to,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        // Builds the proxy inline, leaving the inter field as an earlier request set it.
        call_appointment_during_period=retrofit.create(Dorrora_Interface.class).getAppointmentDuringPeriod(ip,database,lang,branch_id,from,to,page);
        call_appointment_during_period.enqueue(new Callback<Appointment_During_Period_Return>() {
            @Override
            public void onResponse(Call<Appointment_During_Period_Return> call, Response<Appointment_During_Period_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Appointment_During_Period_Return adpr=response.body();
                        appointment_durin_period=adpr.getAppointment_during_period();

                        myinterface.PassAppointmentDuringPeriod(appointment_durin_period,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassAppointmentDuringPeriod(appointment_durin_period, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Appointment_During_Period_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassAppointmentDuringPeriod(appointment_durin_period, "failed");
                }
            }
        });

    }



    /**
     * Requests one page of guide rows for report_name in lang and reports them through
     * PassEmployeeGuideData.
     */
    public void getEmployeeGuide(String ip,String database,String lang,String report_name,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_employee_guide=inter.getEmployeeGuide(ip,database,lang,report_name,page);
        call_employee_guide.enqueue(new Callback<Employee_Guide_Return>() {
            @Override
            public void onResponse(Call<Employee_Guide_Return> call, Response<Employee_Guide_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Employee_Guide_Return egr = response.body();
                        // A successful reply replaces employee_guide; until the first one,
                        // non-success reports pass null.
                        employee_guide = egr.getEmployees_guide();

                        myinterface.PassEmployeeGuideData(employee_guide,"success");
                    }
                } else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeeGuideData(employee_guide, "unsuccess");
                    }

                }

            }

            @Override
            public void onFailure(Call<Employee_Guide_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeGuideData(employee_guide, "failed");
                }
            }
        });

    }


    /**
     * Requests one page of rows for branch_id and report_name and reports them through
     * PassEmployeeAdvancesBalanceInstallmentsCovenantData.
     */
    public void EmployeeAdvancesBalanceInstallmentsCovenant(String ip,String database,String lang,int branch_id,String report_name,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // Parameters reach the service in this method's order.
        call_advance_balance_installment_covenant_balance=inter.getEmployeeADvancesBalanceInstallmentsCovenant(ip,database,lang,branch_id,report_name,page);
        call_advance_balance_installment_covenant_balance.enqueue(new Callback<Employee_Advances_Balance_Installments_Covenant_Return>() {
            @Override
            public void onResponse(Call<Employee_Advances_Balance_Installments_Covenant_Return> call, Response<Employee_Advances_Balance_Installments_Covenant_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Employee_Advances_Balance_Installments_Covenant_Return eabicr = response.body();
                        employee_advances_balance_installments_covenant = eabicr.getEmployee_advances_balance_installments_covenant();

                        myinterface.PassEmployeeAdvancesBalanceInstallmentsCovenantData(employee_advances_balance_installments_covenant, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassEmployeeAdvancesBalanceInstallmentsCovenantData(employee_advances_balance_installments_covenant, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Advances_Balance_Installments_Covenant_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeAdvancesBalanceInstallmentsCovenantData(employee_advances_balance_installments_covenant, "failed");
                }
            }
        });

    }




    /**
     * Requests one page of covenant movement rows for employee code between from and to and
     * reports them through PassEmployeeCovenantMove.
     */
    public void getEmployeeCovenantMove(String ip,String database,String lang,double code,String from,String to,int page)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");

        inter=retrofit.create (Dorrora_Interface.class);

        call_covenant_move=inter.getEmployeeCovenantMove(ip,database,lang,code,from,to,page);
        call_covenant_move.enqueue(new Callback<Employee_Covenant_Move_Return>() {
            @Override
            public void onResponse(Call<Employee_Covenant_Move_Return> call, Response<Employee_Covenant_Move_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled()) {
                        Employee_Covenant_Move_Return ecmr = response.body();

                        // Replaces the cached movement list, which the unsuccess and failed paths
                        // pass on.
                        employee_covenant_move = ecmr.getEmployee_covenant_movement();

                        myinterface.PassEmployeeCovenantMove(employee_covenant_move, "success");
                    }
                }else {

                    if (!call.isCanceled()) {
                        myinterface.PassEmployeeCovenantMove(employee_covenant_move, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Covenant_Move_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassEmployeeCovenantMove (employee_covenant_move, "failed");
                }
            }
        });
    }



    /**
     * Requests one page of remaining installments for employee code and reports them through
     * PassEmployeeRemainingInstallments.
     */
    public void getEmployeeRemainingInstallments(String ip,String database,double code,String lang,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // The service takes lang before code, the reverse of this method's parameters, so a change
        // to either signature has to keep the swap.
        call_remaining_installment=inter.getEmployeeRemainingInstallments(ip,database,lang,code,page);
        call_remaining_installment.enqueue(new Callback<Employee_Remaining_Installments_Return>() {
            @Override
            public void onResponse(Call<Employee_Remaining_Installments_Return> call, Response<Employee_Remaining_Installments_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled()) {
                        Employee_Remaining_Installments_Return erir = response.body();
                        employee_remaining_installments = erir.getEmployee_remain_installments();

                        myinterface.PassEmployeeRemainingInstallments(employee_remaining_installments, "success");
                    }
                }else {

                    if (!call.isCanceled()) {

                        myinterface.PassEmployeeRemainingInstallments(employee_remaining_installments, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Remaining_Installments_Return> call, Throwable t) {

                if (!call.isCanceled()) {

                    myinterface.PassEmployeeRemainingInstallments(employee_remaining_installments, "failed");
                }
            }
        });


    }



    /**
     * Requests item types for report_name in lang and reports them through PassItemType.
     */
    public void getItemtype(String ip,String database,String report_name,String lang)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");

        inter=retrofit.create (Dorrora_Interface.class);

        // Arguments keep this method's order: ip, database, report_name, lang.
        call_item_type=inter.getItemType(ip,database,report_name,lang);
        call_item_type.enqueue(new Callback<Item_Type_Return>() {
            @Override
            public void onResponse(Call<Item_Type_Return> call, Response<Item_Type_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Item_Type_Return itr = response.body();

                        item_type = itr.getItem_type();

                        myinterface.PassItemType(item_type, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassItemType(item_type, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Item_Type_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassItemType(item_type, "failed");
                }
            }
        });

    }



    /**
     * Requests one page of advances movement rows filtered by employee_code, branch_id and item_id
     * between from and to and reports them through PassEmployeeAdvancesMovement. The call is
     * enqueued without being stored anywhere.
     */
    public void getEmployeeAdvancedMovement(String ip,String database,String from,String to,String lang,double employee_code,int branch_id,double item_id,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        inter.getEmployeeAdvancesMovement(ip,database,from,to,lang,employee_code,branch_id,item_id,report_name,page).enqueue(new Callback<Employee_Advances_Movement_Return>() {
            @Override
            public void onResponse(Call<Employee_Advances_Movement_Return> call, Response<Employee_Advances_Movement_Return> response) {

                // The cancel check wraps both outcomes, so a cancelled call reports neither
                // success nor unsuccess.
                if (!call.isCanceled ()) {
                    if (response.isSuccessful()) {

                        Employee_Advances_Movement_Return eamr = response.body();

                        employee_advance_move = eamr.getEmployee_advances_movement();

                        myinterface.PassEmployeeAdvancesMovement(employee_advance_move, "success");
                    } else {

                        myinterface.PassEmployeeAdvancesMovement(employee_advance_move, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Advances_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeAdvancesMovement(employee_advance_move, "failed");
                }
            }
        });

    }




    /**
     * Requests one page of payable salaries for branch_id and employee code between from and to
     * and reports them through PassEmployeePayableSalaries, using the static list shared by all
     * instances.
     */
    public void getEmployeePayableSalaries(String ip,String database,int branch_id,double code,String from,String to,int page,String lang)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        // The service takes lang before page, the reverse of this method's last two parameters.
        // The proxy is built inline, so inter is left unchanged.
        call_payable_salaries=retrofit.create(Dorrora_Interface.class).getEmployeePayableSalaries(ip,database,branch_id,code,from,to,lang,page);
        call_payable_salaries.enqueue(new Callback<Payable_Salaries_Return>() {
            @Override
            public void onResponse(Call<Payable_Salaries_Return> call, Response<Payable_Salaries_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Payable_Salaries_Return psr = response.body();

                        // clear() empties the list object handed out by the previous success
                        // before the field is pointed at the new response list. Any holder of the
                        // old list sees it become empty, while the listener receives the new one.
                        employee_payable_salaries.clear();
                        employee_payable_salaries = psr.getPayable_salaries();

                        myinterface.PassEmployeePayableSalaries(employee_payable_salaries, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        // Passes the shared static list. Since it is shared, this can be a list
                        // that another instance last stored.
                        myinterface.PassEmployeePayableSalaries(employee_payable_salaries, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Payable_Salaries_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeePayableSalaries(employee_payable_salaries, "failed");
                }
            }
        });
    }



    /**
     * Requests category rows in lang and reports them through PassCategoryData.
     */
    public void getCategoryData(String ip,String database,String lang)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);
        call_category_data=inter.getCategoryData(ip,database,lang);
        call_category_data.enqueue(new Callback<Category_Data_Return>() {
            @Override
            public void onResponse(Call<Category_Data_Return> call, Response<Category_Data_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Category_Data_Return cdr = response.body();
                        // Replaces the cached category list, which the unsuccess and failed paths
                        // pass on.
                        category_data = cdr.getCategory_data();

                        myinterface.PassCategoryData(category_data, "success");
                    }
                } else {

                    if (!call.isCanceled ()) {
                        myinterface.PassCategoryData(category_data, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Category_Data_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassCategoryData(category_data, "failed");
                }
            }
        });
    }




    /**
     * Requests one page of employee production rows filtered by branch_id, employee_code and
     * category_id between from and to and reports them through PassEmployeeProductionMoveData.
     */
    public void getEmployeeProductionMove(String ip,String database,int branch_id,double employee_code,double category_id,String lang,String from,String to,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        // Here employee_code precedes category_id, while getCategoryProductionMove passes the same
        // two values the other way round to its own service method.
        call_employee_production_move=inter.getEmployeeProductionMove(ip,database,branch_id,employee_code,category_id,lang,from,to,report_name,page);
        call_employee_production_move.enqueue(new Callback<Employee_Category_Production_Move_Return>() {
            @Override
            public void onResponse(Call<Employee_Category_Production_Move_Return> call, Response<Employee_Category_Production_Move_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Employee_Category_Production_Move_Return ecpmr = response.body();
                        // Reads getEmployee_production_move from the return type it shares with
                        // getCategoryProductionMove.
                        employee_production_move = ecpmr.getEmployee_production_move();

                        myinterface.PassEmployeeProductionMoveData(employee_production_move, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassEmployeeProductionMoveData(employee_production_move, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Employee_Category_Production_Move_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassEmployeeProductionMoveData(employee_production_move, "failed");
                }
            }
        });

    }



    /**
     * Requests one page of category production rows and reports them through
     * PassCategoryProductionMove. It uses the same return type as getEmployeeProductionMove but a
     * different getter and a separate cache.
     */
    public void getCategoryProductionMove(String ip,String database,int branch_id,double category_id,double employee_code,String lang,String from,String to,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");

        inter=retrofit.create (Dorrora_Interface.class);

        // category_id comes before employee_code, matching this method's parameters.
        call_category_production=inter.getCategoryProductionMove(ip,database,branch_id,category_id,employee_code,lang,from,to,report_name,page);
        call_category_production.enqueue(new Callback<Employee_Category_Production_Move_Return>() {
            @Override
            public void onResponse(Call<Employee_Category_Production_Move_Return> call, Response<Employee_Category_Production_Move_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Employee_Category_Production_Move_Return ecpmr = response.body();
                        category_production_move = ecpmr.getCategory_production_move();

                        myinterface.PassCategoryProductionMove(category_production_move, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassCategoryProductionMove(category_production_move, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Employee_Category_Production_Move_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassCategoryProductionMove(category_production_move, "failed");
                }
            }
        });

    }


    /**
     * Requests one page of per-employee production totals for branch_id between from and to and
     * reports them through PassTotalEmployeeProduction.
     */
    public void getTotalEmployeeProduction(String ip,String database,int branch_id,String lang,String from,String to,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_total_employee_production=inter.getTotalEmployeeProduction(ip,database,branch_id,lang,from,to,page);
        call_total_employee_production.enqueue(new Callback<Total_Employee_Category_Production_Return>() {
            @Override
            public void onResponse(Call<Total_Employee_Category_Production_Return> call, Response<Total_Employee_Category_Production_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Total_Employee_Category_Production_Return tecpr = response.body();
                        // Takes getTotal_employees_production; getTotalCategoryProduction reads
                        // the other list of the same return type.
                        total_employee_production = tecpr.getTotal_employees_production();

                        myinterface.PassTotalEmployeeProduction(total_employee_production, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassTotalEmployeeProduction(total_employee_production, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Total_Employee_Category_Production_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassTotalEmployeeProduction(total_employee_production, "failed");
                }
            }
        });
    }


    /**
     * Requests one page of per-category production totals for branch_id between from and to and
     * reports them through PassTotalCategoryProduction.
     */
    public void getTotalCategoryProduction(String ip,String database,int branch_id,String lang,String from,String to,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_total_category_productoin=inter.getTotalCategoryProduction(ip,database,branch_id,lang,from,to,page);
        call_total_category_productoin.enqueue(new Callback<Total_Employee_Category_Production_Return>() {
            @Override
            public void onResponse(Call<Total_Employee_Category_Production_Return> call, Response<Total_Employee_Category_Production_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Total_Employee_Category_Production_Return tecpr = response.body();
                        // Takes getTotal_categories_production into its own cache, separate from
                        // the employee totals.
                        total_category_production = tecpr.getTotal_categories_production();

                        myinterface.PassTotalCategoryProduction(total_category_production, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassTotalCategoryProduction(total_category_production, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Total_Employee_Category_Production_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassTotalCategoryProduction(total_category_production, "failed");
                }
            }
        });
    }



    /**
     * Requests one page of category manufacturer prices for branch_id and employee_code and
     * reports them through PassCategoryManufacturerPrice.
     */
    public void getCategoryManufacturerPrice(String ip,String database,int branch_id,double employee_code,String lang,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_category_manu_price=inter.getCategoryManufacturerPrice(ip,database,branch_id,employee_code,lang,page);
        call_category_manu_price.enqueue(new Callback<Categories_manufacturer_Prices_Return>() {
            @Override
            public void onResponse(Call<Categories_manufacturer_Prices_Return> call, Response<Categories_manufacturer_Prices_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Categories_manufacturer_Prices_Return cpr = response.body();
                        // A successful reply replaces the cached price list that later non-success
                        // reports pass.
                        category_manufacturer_price = cpr.getCategories_manufacturer_prices();

                        myinterface.PassCategoryManufacturerPrice(category_manufacturer_price, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassCategoryManufacturerPrice(category_manufacturer_price, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Categories_manufacturer_Prices_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassCategoryManufacturerPrice(category_manufacturer_price, "failed");
                }
            }
        });
    }

    /**
     * Requests one page of attendance summary rows for branch_id between from and to and reports
     * them through PassAttendanceDisclosureSummary.
     */
    public void getAttendanceDisclosureSummary(String ip,String database,int branch_id,String from,String to,String lang,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_attendance_summary=inter.getAttendanceDisclosureSummary(ip,database,branch_id,from,to,lang,page);
        call_attendance_summary.enqueue(new Callback<Attendance_Disclosure_Summary_Return>() {
            @Override
            public void onResponse(Call<Attendance_Disclosure_Summary_Return> call, Response<Attendance_Disclosure_Summary_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Attendance_Disclosure_Summary_Return adsr=response.body();
                        // Replaces the cached summary, which stays null until the first success.
                        attendance_disclosure_summary=adsr.getAttendance_disclosure_summary();

                        myinterface.PassAttendanceDisclosureSummary(attendance_disclosure_summary,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassAttendanceDisclosureSummary(attendance_disclosure_summary, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Attendance_Disclosure_Summary_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassAttendanceDisclosureSummary(attendance_disclosure_summary, "failed");
                }
            }
        });


    }


    /**
     * Requests one page of absence movement rows for branch_id and employee_id between from and to
     * and reports them through PassAbsenceMovement.
     */
    public void getAbsenceMovement(String ip,String database,int branch_id,String from,String to,double employee_id,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        // Arguments keep this method's order. getDelayMovement and getTrafficLines pass the same
        // order to their own service methods.
        call_absence_move=inter.getAbsenceMovement(ip,database,branch_id,from,to,employee_id,lang,report_name,page);
        call_absence_move.enqueue(new Callback<Absence_Movement_Return>() {
            @Override
            public void onResponse(Call<Absence_Movement_Return> call, Response<Absence_Movement_Return> response) {


                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Absence_Movement_Return amr = response.body();

                        absence_movement = amr.getAbsence_movement();

                        myinterface.PassAbsenceMovement(absence_movement, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassAbsenceMovement(absence_movement, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Absence_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassAbsenceMovement(absence_movement, "failed");
                }
            }
        });
    }




    /**
     * Requests one page of delay movement rows with the same filters as getAbsenceMovement and
     * reports them through PassDelayMovement.
     */
    public void getDelayMovement(String ip,String database,int branch_id,String from,String to,double employee_id,String lang,String report_name,int page)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_delay_move=inter.getDelayMovement(ip,database,branch_id,from,to,employee_id,lang,report_name,page);
        call_delay_move.enqueue(new Callback<Delay_Movement_Return>() {
            @Override
            public void onResponse(Call<Delay_Movement_Return> call, Response<Delay_Movement_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Delay_Movement_Return dmr = response.body();
                        // Replaces the cached delay list used by the unsuccess and failed paths.
                        delay_movement = dmr.getDelay_movement();

                        myinterface.PassDelayMovement(delay_movement, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassDelayMovement(delay_movement, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Delay_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassDelayMovement(delay_movement, "failed");
                }
            }
        });
    }



    /**
     * Requests one page of rows with the same filters as getAbsenceMovement and reports them
     * through PassTrafficLines.
     */
    public void getTrafficLines(String ip,String database,int branch_id,String from,String to,double employee_id,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_traffic_line=inter.getTrafficLine(ip,database,branch_id,from,to,employee_id,lang,report_name,page);
        call_traffic_line.enqueue(new Callback<Traffic_Lines_Return>() {
            @Override
            public void onResponse(Call<Traffic_Lines_Return> call, Response<Traffic_Lines_Return> response) {


                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Traffic_Lines_Return tlr = response.body();

                        // The list from getTraffic_line replaces traffic_lines. That field is not
                        // traffic_line_num, which getCompanyAttendanceDiparture fills.
                        traffic_lines = tlr.getTraffic_line();

                        myinterface.PassTrafficLines(traffic_lines, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassTrafficLines(traffic_lines, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Traffic_Lines_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassTrafficLines(traffic_lines, "failed");
                }
            }
        });
    }




    /**
     * Requests one page of vacation balances for branch_id and employee_id and reports them
     * through PassVacationsBalance.
     */
    public void getVacationsBalance(String ip,String database,int branch_id,double employee_id,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_vacation_balance=inter.getVacationsBalance(ip,database,branch_id,employee_id,lang,report_name,page);
        call_vacation_balance.enqueue(new Callback<Vacations_Balance_Return>() {
            @Override
            public void onResponse(Call<Vacations_Balance_Return> call, Response<Vacations_Balance_Return> response) {


                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Vacations_Balance_Return vbr = response.body();

                        // Replaces the cached balance list; non-success reports pass the previous
                        // one or null.
                        vacations_balance = vbr.getVacations_balance();

                        myinterface.PassVacationsBalance(vacations_balance, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassVacationsBalance(vacations_balance, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Vacations_Balance_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassVacationsBalance(vacations_balance, "failed");
                }
            }
        });

    }

    /**
     * Requests the company statistics in lang and reports seven lists in one PassCompanyStatistics
     * call.
     */
    public void getCompanyStatistics(String ip,String database,String lang)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_company_statistics=inter.getCompanyStatistics(ip,database,lang);
        call_company_statistics.enqueue(new Callback<Company_Statistics_Return>() {
            @Override
            public void onResponse(Call<Company_Statistics_Return> call, Response<Company_Statistics_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Company_Statistics_Return csr=response.body();
                        // All seven fields are replaced from the same body before the listener is
                        // called, so a success never mixes lists from two responses.
                        general_statistics=csr.getGeneral_statistics();
                        male_female=csr.getMale_female();
                        average_staff_age=csr.getAverage_staff_age();
                        new_appointment_rate=csr.getNew_appointment_rate();
                        employee_period_service_in_company=csr.getEmployee_period_service_in_company();
                        employee_nationality=csr.getEmployee_nationality();
                        company_departments=csr.getCompany_departments();


                        myinterface.PassCompanyStatistics(general_statistics,male_female,average_staff_age,new_appointment_rate
                                ,employee_period_service_in_company,employee_nationality,company_departments,"success");
                    }
                }else{

                    if (!call.isCanceled ()) {
                        // The non-success paths pass all seven previous values, each of them null
                        // until a first success on this instance.
                        myinterface.PassCompanyStatistics(general_statistics, male_female, average_staff_age, new_appointment_rate
                                , employee_period_service_in_company, employee_nationality, company_departments, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Company_Statistics_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassCompanyStatistics(general_statistics, male_female, average_staff_age, new_appointment_rate
                            , employee_period_service_in_company, employee_nationality, company_departments, "failed");
                }
            }
        });

    }


    /**
     * Requests the company attendance figures in lang and reports six lists in one
     * PassCompanyattendanceDiparture call.
     */
    public void getCompanyAttendanceDiparture(String ip,String database,String lang)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create (Dorrora_Interface.class);

        call_company_attendance=inter.getCompanyAttendanceDiparture(ip,database,lang);
        call_company_attendance.enqueue(new Callback<Company_Atendance_Diparture_Return>() {
            @Override
            public void onResponse(Call<Company_Atendance_Diparture_Return> call, Response<Company_Atendance_Diparture_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Company_Atendance_Diparture_Return cadr=response.body();

                        // The six fields are set from the one body and passed in a fixed order:
                        // attendance_rate, monthly_absence, most_employee_absence,
                        // highest_vacation, employees_delayed, traffic_line_num.
                        attendance_rate=cadr.getAttendance_rate_during_year();
                        monthly_absence=cadr.getMonthly_absence_rate();
                        most_employee_absence=cadr.getMost_employees_absent();
                        highest_vacation=cadr.getHighest_vacation_rate();
                        employees_delayed=cadr.getMost_employees_delayed();
                        traffic_line_num=cadr.getMonthly_traffic_line_number();

                        myinterface.PassCompanyattendanceDiparture(attendance_rate,monthly_absence,most_employee_absence,highest_vacation,employees_delayed,traffic_line_num,"success");
                    }

                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassCompanyattendanceDiparture(attendance_rate, monthly_absence, most_employee_absence, highest_vacation, employees_delayed, traffic_line_num, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Company_Atendance_Diparture_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassCompanyattendanceDiparture(attendance_rate, monthly_absence, most_employee_absence, highest_vacation, employees_delayed, traffic_line_num, "failed");
                }
            }
        });


    }

    /**
     * Requests the company incentive and sanction figures in lang and reports three lists in one
     * PassCompanyIncentivesSnactions call.
     */
    public void getCompanyIncentivesSanctions(String ip,String database,String lang)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_company_insentive=inter.getCompanyIncentiveSanction(ip,database,lang);
        call_company_insentive.enqueue(new Callback<Company_Incentive_Sanction_Return>() {
            @Override
            public void onResponse(Call<Company_Incentive_Sanction_Return> call, Response<Company_Incentive_Sanction_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Company_Incentive_Sanction_Return cisr = response.body();

                        // All three lists come from the one body and are passed together in the
                        // order discounts, extra hours, rewards.
                        highest_employee_discount = cisr.getHighest_employees_discounts();
                        total_extra_hours_month = cisr.getTotal_extra_hours_per_months();
                        most_employess_rewards = cisr.getMost_employess_take_instant_rewards();

                        myinterface.PassCompanyIncentivesSnactions(highest_employee_discount, total_extra_hours_month, most_employess_rewards, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassCompanyIncentivesSnactions(highest_employee_discount, total_extra_hours_month, most_employess_rewards, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Company_Incentive_Sanction_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassCompanyIncentivesSnactions(highest_employee_discount, total_extra_hours_month, most_employess_rewards, "failed");
                }
            }
        });
    }


    /**
     * Requests one page of incentive movement rows filtered by branch_id, employee_id and item_id
     * and reports them through PassIncentiveMovementInstanceRewardsDisountMovement.
     */
    public void getIncentiveMovement(String ip,String database,int branch_id,double employee_id,double item_id,String from,String to,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");

        inter=retrofit.create (Dorrora_Interface.class);

        // The service takes lang and report_name before from and to, while this method takes from
        // and to first. getInstantsRewards and getDiscountMovement repeat the same reordering.
        call_incentive_movement=inter.getIncentiveMovement(ip,database,branch_id,employee_id,item_id,lang,report_name,from,to,page);
        call_incentive_movement.enqueue(new Callback<Incentive_Movement_Instant_Rewards_Disount_Movement_Return>() {
            @Override
            public void onResponse(Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call, Response<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Incentive_Movement_Instant_Rewards_Disount_Movement_Return imirdmr = response.body();
                        // Only getIncentive_movement is read from the shared return type, into
                        // incentive_movement.
                        incentive_movement = imirdmr.getIncentive_movement();

                        myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(incentive_movement, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(incentive_movement, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(incentive_movement, "failed");
                }
            }
        });

    }


    /**
     * Same filters and argument order as getIncentiveMovement, but it calls the instant-rewards
     * service method, keeps its own cache and reports through the same listener method.
     */
    public void getInstantsRewards(String ip,String database,int branch_id,double employee_id,double item_id,String from,String to,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        call_instant_reward=inter.getInstantRewards(ip,database,branch_id,employee_id,item_id,lang,report_name,from,to,page);
        call_instant_reward.enqueue(new Callback<Incentive_Movement_Instant_Rewards_Disount_Movement_Return>() {
            @Override
            public void onResponse(Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call, Response<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Incentive_Movement_Instant_Rewards_Disount_Movement_Return imirdmr = response.body();
                        // Reads getInstant_rewards. The listener method is the same as for
                        // incentive movement, so it cannot tell the two apart except by which
                        // request it started.
                        instant_rewards = imirdmr.getInstant_rewards();

                        myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(instant_rewards, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(instant_rewards, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(instant_rewards, "failed");
                }
            }
        });
    }

    /**
     * Same filters and argument reordering as getIncentiveMovement for the discount-movement
     * service method. The proxy is built inline, so inter is left unchanged.
     */
    public void getDiscountMovement (String ip,String database,int branch_id,double employee_id,double item_id,String from,String to,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");

        call_discount_movemnt=retrofit.create (Dorrora_Interface.class).getDiscountMovement(ip,database,branch_id,employee_id,item_id,lang,report_name,from,to,page);
        call_discount_movemnt.enqueue (new Callback<Incentive_Movement_Instant_Rewards_Disount_Movement_Return>() {
            @Override
            public void onResponse(Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call, Response<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Incentive_Movement_Instant_Rewards_Disount_Movement_Return imirdmr = response.body();
                        // Reads getDiscount_movement into discount_movement and reports through
                        // the shared incentive listener method.
                        discount_movement = imirdmr.getDiscount_movement();

                        myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(discount_movement, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(discount_movement, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassIncentiveMovementInstanceRewardsDisountMovement(discount_movement, "failed");
                }
            }
        });
    }


    /**
     * Requests one page of additional-days rows for branch_id and employee_id and reports them
     * through PassAdditonalDaysHours. lang and report_name move ahead of from and to on the way to
     * the service.
     */
    public void getAdditonalDays(String ip,String database,int branch_id,double employee_id,String from,String to,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient ("https://api.hr-service.example");

        // Built inline, so inter is not updated by this request.
        call_additional_day= retrofit.create(Dorrora_Interface.class).getAdditionalDays(ip,database,branch_id,employee_id,lang,report_name,from,to,page);
        call_additional_day.enqueue(new Callback<Additional_Days_Hours_Attention_Return>() {
            @Override
            public void onResponse(Call<Additional_Days_Hours_Attention_Return> call, Response<Additional_Days_Hours_Attention_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {
                        Additional_Days_Hours_Attention_Return adhar = response.body();
                        // getAdditionalHours reports through the same listener method, with its
                        // own cached list.
                        additional_days = adhar.getAdditional_days_movement();

                        myinterface.PassAdditonalDaysHours(additional_days, "success");
                    }

                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassAdditonalDaysHours(additional_days, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Additional_Days_Hours_Attention_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassAdditonalDaysHours(additional_days, "failed");
                }
            }
        });
    }


    /**
     * Requests one page of additional-hours rows with the same filters and argument reordering as
     * getAdditonalDays, and reports through the same PassAdditonalDaysHours.
     */
    public void getAdditionalHours(String ip,String database,int branch_id,double employee_id,String from,String to,String lang,String report_name,int page)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create (Dorrora_Interface.class);

        call_additional_hour=inter.getAdditionalHours(ip,database,branch_id,employee_id,lang,report_name,from,to,page);
        call_additional_hour.enqueue(new Callback<Additional_Days_Hours_Attention_Return>() {
            @Override
            public void onResponse(Call<Additional_Days_Hours_Attention_Return> call, Response<Additional_Days_Hours_Attention_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Additional_Days_Hours_Attention_Return adhar = response.body();
                        // Reads getAdditional_hours_movement into additional_hours, separate from
                        // the days list.
                        additional_hours = adhar.getAdditional_hours_movement();

                        myinterface.PassAdditonalDaysHours(additional_hours, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {
                        myinterface.PassAdditonalDaysHours(additional_hours, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Additional_Days_Hours_Attention_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassAdditonalDaysHours(additional_hours, "failed");
                }
            }
        });
    }



    /**
     * Requests the company structure for report_name and reports it through PassCompanyStructure.
     */
    public void getCompanyStructure(String ip,String database,String report_name)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create (Dorrora_Interface.class);

        call_company_structure=inter.getCompanyStructure(ip,database,report_name);
        call_company_structure.enqueue(new Callback<Company_Structure_Return>() {
            @Override
            public void onResponse(Call<Company_Structure_Return> call, Response<Company_Structure_Return> response) {

                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Company_Structure_Return csr = response.body();
                        // Replaces company_structure, which starts as an empty list, so
                        // non-success reports before any success pass an empty list.
                        company_structure = csr.getCompany_structure();

                        myinterface.PassCompanyStructure(company_structure, "success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        myinterface.PassCompanyStructure(company_structure, "unsuccess");
                    }
                }
            }

            @Override
            public void onFailure(Call<Company_Structure_Return> call, Throwable t) {

                if (!call.isCanceled ()) {
                    myinterface.PassCompanyStructure (company_structure, "failed");
                }
            }
        });
    }



    /**
     * Requests payable salaries filtered by branch, department, slice, shift and job ids between
     * from and to and reports them through PassCompanyStructurePayableSalaries. The call is
     * enqueued without being stored.
     */
    public void getCompanyStructurePayableSalries(String ip,String database,int branch_id,int depart_id,int slice_id,int shift_id,int job_id,String from,String to,String lang)
    {

        retrofit=RetrofitClient.getClient("https://api.hr-service.example");
        inter=retrofit.create(Dorrora_Interface.class);

        inter.getCompanyStructurePayableSalaries(ip,database,branch_id,depart_id,slice_id,shift_id,job_id,from,to,lang).enqueue(new Callback<Payable_Salaries_Return>() {
            @Override
            public void onResponse(Call<Payable_Salaries_Return> call, Response<Payable_Salaries_Return> response) {

                // The cancel check wraps both outcomes, so a cancelled call reports nothing at
                // all.
                if (!call.isCanceled()){
                    if (response.isSuccessful())
                    {

                        Payable_Salaries_Return psr=response.body();
                        // Empties the list object handed out last time before replacing the shared
                        // static reference, so an earlier holder of that list sees it emptied.
                        company_structure_pay_salaries.clear();

                        company_structure_pay_salaries=psr.getPayable_salaries();
                        myinterface.PassCompanyStructurePayableSalaries(company_structure_pay_salaries,"success");

                    }else {

                        myinterface.PassCompanyStructurePayableSalaries(company_structure_pay_salaries,"unsuccess");

                    }
                }


            }

            @Override
            public void onFailure(Call<Payable_Salaries_Return> call, Throwable t) {

                if (!call.isCanceled()) {
                    myinterface.PassCompanyStructurePayableSalaries(company_structure_pay_salaries, "failed");
                }
            }
        });



    }


    /**
     * Requests salary data for report_name in lang and reports one list through
     * PassSalariesGroupsBnod. report_name must not be null, since a switch on a null String throws
     * NullPointerException, here inside the callback.
     */
    public void getSalaries_Groups_Bnod(String ip,String database,String lang,String report_name)
    {
        retrofit=RetrofitClient.getClient("https://api.hr-service.example");

        inter=retrofit.create(Dorrora_Interface.class);

        call_salaries_group_bnod=inter.getSalaries_Bnod(ip,database,lang,report_name);
        call_salaries_group_bnod.enqueue(new Callback<Salaries_Groups_Bnod_Return>() {
            @Override
            public void onResponse(Call<Salaries_Groups_Bnod_Return> call, Response<Salaries_Groups_Bnod_Return> response) {
                if (response.isSuccessful())
                {
                    if (!call.isCanceled ()) {

                        Salaries_Groups_Bnod_Return sgbr =response.body();

                        // the requested report decides which list of the response is passed on
                        switch (report_name)
                        {
                            // With report_name "salarybnod", the list from getSalaries_bnod is
                            // passed as the success result.
                            case "salarybnod":

                                salaries_bnod=sgbr.getSalaries_bnod();

                                break;

                                // With "groupbnod", getGroups_bnod is used instead. Any other
                                // value matches no case, leaves salaries_bnod as it was and still
                                // reports success.
                                case  "groupbnod":

                                salaries_bnod=sgbr.getGroups_bnod();

                                break;
                        }

                        myinterface.PassSalariesGroupsBnod(salaries_bnod,"success");
                    }
                }else {

                    if (!call.isCanceled ()) {

                        // Passes the last chosen list, or null, whichever report_name produced it.
                        myinterface.PassSalariesGroupsBnod(salaries_bnod, "unsuccess");
                    }
                }

            }

            @Override
            public void onFailure(Call<Salaries_Groups_Bnod_Return> call, Throwable t) {

                if (!call.isCanceled ()) {

                    myinterface.PassSalariesGroupsBnod(salaries_bnod, "failed");
                }
            }
        });
    }
}
