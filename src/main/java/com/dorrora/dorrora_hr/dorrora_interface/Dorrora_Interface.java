/*
 * Declares the Retrofit client for an HR .asmx web service. Each abstract method maps to one GET
 * endpoint under the same path prefix, and Retrofit generates the implementation from the
 * annotations. Every method takes ip and database first, then endpoint-specific filters such as
 * branch, employee code, item, date range, language, report name and page, all sent as URL query
 * parameters. Each call returns an unexecuted Call typed to a model from the return_model package,
 * which the configured converter fills from the response body. The interface keeps no state, so
 * any order between requests is up to callers.
 */
package com.dorrora.dorrora_hr.dorrora_interface;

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

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit.create(Dorrora_Interface.class) returns a proxy implementing these methods. Calling a
 * method only builds a Call; no request is sent until execute() or enqueue() runs on it. A Call
 * can run only once, so repeating the same request, for example after a failure, needs clone().
 * With execute(), a non-2xx status still returns a Response whose isSuccessful() is false and
 * whose body() is null, instead of throwing.
 */
public interface Dorrora_Interface {
    @GET("Dorrora_HR_WebService.asmx/Verify")
    Call<LogIn_Data_Return> Verify(@Query("ip")String ip,
                                   @Query("database")String database,
                                   @Query("user_name")String user_name,
                                   @Query("password")String password);


    /**
     * Only report_name changes the request beyond ip and database; it is passed through unchanged,
     * and a null value omits report_name from the query string altogether.
     */
    @GET("Dorrora_HR_WebService.asmx/getDepartment_Slice_Job_Shift")
    Call<Company_Structure_Return> getCompanyStructure(@Query("ip")String ip,
                                                       @Query("database")String database,
                                                       @Query("report_name")String report_name);


    /**
     * Shares Payable_Salaries_Return with getEmployeePayableSalaries but filters by five structure
     * ids instead of one employee code. The ids are primitive ints, so they are always sent and
     * cannot be left out; 0 goes out as branch_id=0 and so on. The keys appear in declared order:
     * ip, database, branch_id, depart_id, slice_id, shift_id, job_id, from, to, lang.
     */
    @GET("Dorrora_HR_WebService.asmx/Department_Slice_Job_Shift_PayableSalaries")
    Call<Payable_Salaries_Return> getCompanyStructurePayableSalaries(@Query("ip")String ip,
                                                               @Query("database")String database,
                                                               @Query("branch_id")int branch_id,
                                                               @Query("depart_id")int depart_id,
                                                               @Query("slice_id")int slice_id,
                                                               @Query("shift_id")int shift_id,
                                                               @Query("job_id")int job_id,
                                                               @Query("from")String from,
                                                               @Query("to")String to,
                                                               @Query("lang")String lang);


    /**
     * report_name comes before lang. Both are Strings, so swapped arguments at a call site still
     * compile and simply send each value under the other key.
     */
    @GET("Dorrora_HR_WebService.asmx/getItemType")
    Call<Item_Type_Return> getItemType(@Query("ip")String ip,
                                       @Query("database")String database,
                                       @Query("report_name")String report_name,
                                       @Query("lang")String lang);

    @GET("Dorrora_HR_WebService.asmx/getCompanyAllDate")
    Call<Date_Return> getALlDate(@Query("ip")String ip,
                                 @Query("database")String database);

    /**
     * Takes category_id before employee_code, the reverse of getEmployeeProductionMove, which
     * returns the same type. Both are doubles, so a swapped call compiles silently. Retrofit's
     * default conversion uses String.valueOf, so a code of 15 is sent as employee_code=15.0, and
     * one of 12345678 as 1.2345678E7, because Double.toString switches to exponent form from ten
     * million up.
     */
    @GET("Dorrora_HR_WebService.asmx/CategoryProductionMove")
    Call<Employee_Category_Production_Move_Return> getCategoryProductionMove(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("branch_id")int branch_id,
                                                                   @Query("category_id")double category_id,
                                                                   @Query("employee_code")double employee_code,
                                                                   @Query("lang")String lang,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                   @Query("report_name")String report_name,
                                                                   @Query("page")int page);

    /**
     * Needs only ip and database. Every method in this interface starts with the same pair, so
     * whatever supplies them for one request can supply them for all.
     */
    @GET("Dorrora_HR_WebService.asmx/getCompanyInfo")
    Call<Company_Info_Return> getCompanyInfo(@Query("ip")String ip,
                                   @Query("database")String database);

    /**
     * Looks up by employee_name, a free-text String. Retrofit percent-encodes spaces and non-ASCII
     * letters in it before sending, so callers pass the plain name without encoding it themselves.
     */
    @GET("Dorrora_HR_WebService.asmx/Employee_Verify")
    Call<Employee_Verification_Return> EmployeeVerify(@Query("ip")String ip,
                                 @Query("database")String database,
                                 @Query("employee_name")String employee_name);

    /**
     * Takes no branch filter itself, unlike most report methods below, which require a branch_id
     * or branchid int.
     */
    @GET("Dorrora_HR_WebService.asmx/getBranchData")
    Call<Branch_Data_Return> getBranchData(@Query("ip")String ip,
                                 @Query("database")String database);

    /**
     * The endpoint path is spelled getCategriesData while the method is named getCategoryData. The
     * path string has to match the service exactly, whatever the Java method is called. lang is
     * the only filter.
     */
    @GET("Dorrora_HR_WebService.asmx/getCategriesData")
    Call<Category_Data_Return> getCategoryData(@Query("ip")String ip,
                                 @Query("database")String database,
                                           @Query("lang")String lang);

    /**
     * Per-employee counterpart of getCompanyStructurePayableSalaries: branch_id, one code, a date
     * range, lang and page. code is a double, so 42 is sent as code=42.0. from and to are plain
     * Strings passed through unchanged; no date format is applied or checked on this side.
     */
    @GET("Dorrora_HR_WebService.asmx/payableEmployeeSalaries")
    Call<Payable_Salaries_Return> getEmployeePayableSalaries(@Query("ip")String ip,
                                               @Query("database")String database,
                                               @Query("branch_id")int branch_id,
                                               @Query("code")double code,
                                               @Query("from")String from,
                                               @Query("to")String to,
                                               @Query("lang")String lang,
                                               @Query("page")int page);

    @GET("Dorrora_HR_WebService.asmx/getEmployeeData")
    Call<Employee_Data_Return> getEmployeeData(@Query("ip")String ip,
                                               @Query("database")String database,
                                               @Query("lang")String lang,
                                               @Query("branchid")int branchid);

    /**
     * Extends the getEmployeeData parameters with search_id and report_name and keeps the branchid
     * key. search_id is a primitive int, so a caller cannot omit it and must send some value on
     * every request.
     */
    @GET("Dorrora_HR_WebService.asmx/getEmployeeDataforCompanyStructure")
    Call<Employee_Data_Return> getEmployeeDataforCompanyStructure(@Query("ip")String ip,
                                               @Query("database")String database,
                                               @Query("lang")String lang,
                                               @Query("branchid")int branchid,
                                               @Query("search_id")int search_id,
                                               @Query("report_name")String report_name);


    /**
     * page comes before report_name here, while the neighbouring per-employee methods end with
     * page. Positional order matters only to Java callers, because the server reads the named
     * keys, but a copied call with two Strings or two numbers out of place still compiles.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeMoveallcases")
    Call<Employee_Movement_Return> getEmployeeMoveAllCases(@Query("ip")String ip,
                                               @Query("database")String database,
                                               @Query("lang")String lang,
                                               @Query("code")double code,
                                               @Query("from")String from,
                                               @Query("to")String to,
                                                            @Query("page")int page,
                                                            @Query("report_name")String report_name);

    /**
     * Takes only a from date and no to, followed by code and report_name. The query becomes ip,
     * database, from, code, report_name, with code in double form, for example code=7.0.
     */
    @GET("Dorrora_HR_WebService.asmx/getPreviousEmployeeBalance")
    Call<Employee_Previous_Balance_Return> getEmployeePreviousBalance(@Query("ip")String ip,
                                               @Query("database")String database,
                                               @Query("from")String from,
                                               @Query("code")double code,
                                               @Query("report_name")String report_name);

    /**
     * Branch-level report with no employee filter: branch_id, a date range and page. lang is the
     * third argument here but comes after to in getAttendanceDisclosureSummary, so a call copied
     * between the two needs its arguments reordered.
     */
    @GET("Dorrora_HR_WebService.asmx/AppointmentDuringPeriod")
    Call<Appointment_During_Period_Return> getAppointmentDuringPeriod(@Query("ip")String ip,
                                                           @Query("database")String database,
                                                           @Query("lang")String lang,
                                                           @Query("branch_id")int branch_id,
                                                           @Query("from")String from,
                                                           @Query("to")String to,
                                                                      @Query("page")int page);


    /**
     * Per-employee report selected by code with a date range and page. The parameter order matches
     * getEmployeeAttendanceDisclosure, getEmployeeCovenantMove and getEmployeeAbsenceMove, though
     * each calls a different endpoint and returns a different type.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeDelayDiscount")
    Call<Employee_Delay_Discount_Return> getEmployeeDelayDiscount(@Query("ip")String ip,
                                                           @Query("database")String database,
                                                           @Query("lang")String lang,
                                                           @Query("code")double code,
                                                           @Query("from")String from,
                                                           @Query("to")String to,
                                                                  @Query("page")int page);

    /**
     * Mirror of getCategoryProductionMove with the same return type, but employee_code comes
     * before category_id. As both are doubles, passing them in the other method's order compiles
     * and sends each value under the wrong key.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeProductionMove")
    Call<Employee_Category_Production_Move_Return> getEmployeeProductionMove(@Query("ip")String ip,
                                                                  @Query("database")String database,
                                                                  @Query("branch_id")int branch_id,
                                                                  @Query("employee_code")double employee_code,
                                                                  @Query("category_id")double category_id,
                                                                  @Query("lang")String lang,
                                                                  @Query("from")String from,
                                                                  @Query("to")String to,
                                                                  @Query("report_name")String report_name,
                                                                             @Query("page")int page);

    /**
     * Same parameters and return type as getEmployeeData, including the branchid key, but a
     * different endpoint. Because the signatures match, choosing one method for the other compiles
     * without complaint, and the result differs only by what the service returns.
     */
    @GET("Dorrora_HR_WebService.asmx/getEmployeeDataCovenant")
    Call<Employee_Data_Return> getCovenentEmployeeData(@Query("ip")String ip,
                                 @Query("database")String database,
                                 @Query("lang")String lang,
                                 @Query("branchid")int branchid);

    /**
     * Same signature and return type as getAdditionalHours; only the endpoint differs. employee_id
     * comes before the date range here, while getAbsenceMovement, getDelayMovement and
     * getTrafficLine put from and to before employee_id.
     */
    @GET("Dorrora_HR_WebService.asmx/AdditionalDayMovement")
    Call<Additional_Days_Hours_Attention_Return> getAdditionalDays(@Query("ip")String ip,
                                               @Query("database")String database,
                                               @Query("branch_id")int branch_id,
                                               @Query("employee_id")double employee_id,
                                               @Query("lang")String lang,
                                               @Query("report_name")String report_name,
                                               @Query("from")String from,
                                               @Query("to")String to,
                                               @Query("page")int page);

    /**
     * Shares every parameter and the return type with getAdditionalDays. Switching between the two
     * reports means choosing the method, not changing arguments. employee_id is a double, so 9 is
     * sent as employee_id=9.0.
     */
    @GET("Dorrora_HR_WebService.asmx/AdditionalHoursMovement")
    Call<Additional_Days_Hours_Attention_Return> getAdditionalHours(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("branch_id")int branch_id,
                                                                   @Query("employee_id")double employee_id,
                                                                   @Query("lang")String lang,
                                                                   @Query("report_name")String report_name,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                    @Query("page")int page);



    /**
     * Per-employee attendance report keyed by code, with lang third and from and to after the
     * code. page is sent as given, for example page=3; as a primitive int it cannot be left out.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeAttendanceDisclosure")
    Call<Employee_Attendance_Disclosure_Return> getEmployeeAttendanceDisclosure(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("lang")String lang,
                                                                   @Query("code")double code,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                                @Query("page")int page);


    /**
     * Branch-level summary: branch_id, then from and to, then lang, then page. lang comes after
     * the dates here, unlike most per-employee methods, where it comes right after database.
     */
    @GET("Dorrora_HR_WebService.asmx/AttendanceDisclosureSummary")
    Call<Attendance_Disclosure_Summary_Return> getAttendanceDisclosureSummary(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("branch_id")int branch_id,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                   @Query("lang")String lang,
                                                                              @Query("page")int page);




    /**
     * Company-wide request with lang as the only filter, so no branch, employee or date can be
     * passed to this endpoint.
     */
    @GET("Dorrora_HR_WebService.asmx/CompanyAttendanceDiparture")
    Call<Company_Atendance_Diparture_Return> getCompanyAttendanceDiparture(@Query("ip")String ip,
                                                               @Query("database")String database,
                                                               @Query("lang")String lang);

    /**
     * Method getSalaries_Bnod calls the endpoint Salaries_Group_Bnod; the path, not the Java name,
     * decides the request. lang comes before report_name, the reverse of getItemType.
     */
    @GET("Dorrora_HR_WebService.asmx/Salaries_Group_Bnod")
    Call<Salaries_Groups_Bnod_Return> getSalaries_Bnod(@Query("ip")String ip,
                                           @Query("database")String database,
                                           @Query("lang")String lang,
                                           @Query("report_name")String report_name);


    /**
     * Same parameter layout as getDelayMovement and getTrafficLine: branch_id, from, to,
     * employee_id, lang, report_name, page. Each returns its own model type, so a call copied
     * between them needs only the method name and the result type changed.
     */
    @GET("Dorrora_HR_WebService.asmx/AbsenceMovement")
    Call<Absence_Movement_Return> getAbsenceMovement(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("branch_id")int branch_id,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                   @Query("employee_id")double employee_id,
                                                                   @Query("lang")String lang,
                                                                   @Query("report_name")String report_name,
                                                                   @Query("page")int page);


    /**
     * Identical argument layout to getAbsenceMovement. The employee_id double is sent in Java
     * double form, so a value of 120 appears as employee_id=120.0 in the URL.
     */
    @GET("Dorrora_HR_WebService.asmx/DelayMovement")
    Call<Delay_Movement_Return> getDelayMovement(@Query("ip")String ip,
                                                     @Query("database")String database,
                                                     @Query("branch_id")int branch_id,
                                                     @Query("from")String from,
                                                     @Query("to")String to,
                                                     @Query("employee_id")double employee_id,
                                                     @Query("lang")String lang,
                                                     @Query("report_name")String report_name,
                                                     @Query("page")int page);


    /**
     * Takes no date range, unlike the other branch-and-employee movement reports; only branch_id,
     * employee_id, lang, report_name and page go to the endpoint.
     */
    @GET("Dorrora_HR_WebService.asmx/VacationBalance")
    Call<Vacations_Balance_Return> getVacationsBalance(@Query("ip")String ip,
                                                   @Query("database")String database,
                                                   @Query("branch_id")int branch_id,
                                                   @Query("employee_id")double employee_id,
                                                   @Query("lang")String lang,
                                                   @Query("report_name")String report_name,
                                                    @Query("page")int page);



    /**
     * Per-employee balance lookup by code with lang and no page, no dates and no report_name,
     * unlike most per-employee methods in this interface.
     */
    @GET("Dorrora_HR_WebService.asmx/VacationAdditionalEmployeeBalance")
    Call<Employee_Vacation_Additional_Balance_Return> getEmployeeVacationAdditionalBalance(@Query("ip")String ip,
                                                                       @Query("database")String database,
                                                                       @Query("lang")String lang,
                                                                       @Query("code")double code);

    /**
     * Shares its signature and return type with getInstantRewards and getIncentiveMovement; only
     * the endpoint differs. employee_id and item_id are both doubles next to each other, so
     * swapping them compiles and sends each under the other key.
     */
    @GET("Dorrora_HR_WebService.asmx/DiscountMovements")
    Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> getDiscountMovement(@Query("ip")String ip,
                                                           @Query("database")String database,
                                                           @Query("branch_id")int branch_id,
                                                           @Query("employee_id")double employee_id,
                                                           @Query("item_id")double item_id,
                                                           @Query("lang")String lang,
                                                           @Query("report_name")String report_name,
                                                           @Query("from")String from,
                                                           @Query("to")String to,
                                                                                        @Query("page")int page);



    /**
     * Same parameters and result type as getDiscountMovement and getIncentiveMovement. Retrofit
     * builds the query in declared order: branch_id, employee_id, item_id, lang, report_name,
     * from, to, page after ip and database.
     */
    @GET("Dorrora_HR_WebService.asmx/InstantRewards")
    Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> getInstantRewards(@Query("ip")String ip,
                                                                      @Query("database")String database,
                                                                      @Query("branch_id")int branch_id,
                                                                      @Query("employee_id")double employee_id,
                                                                      @Query("item_id")double item_id,
                                                                      @Query("lang")String lang,
                                                                      @Query("report_name")String report_name,
                                                                      @Query("from")String from,
                                                                      @Query("to")String to,
                                                                                       @Query("page")int page);


    /**
     * Third method with the exact signature of getDiscountMovement. Code that switches between the
     * three reports can keep its argument list and swap only which method it calls.
     */
    @GET("Dorrora_HR_WebService.asmx/IncentiveMovement")
    Call<Incentive_Movement_Instant_Rewards_Disount_Movement_Return> getIncentiveMovement(@Query("ip")String ip,
                                                                      @Query("database")String database,
                                                                      @Query("branch_id")int branch_id,
                                                                      @Query("employee_id")double employee_id,
                                                                      @Query("item_id")double item_id,
                                                                      @Query("lang")String lang,
                                                                      @Query("report_name")String report_name,
                                                                      @Query("from")String from,
                                                                      @Query("to")String to,
                                                                                         @Query("page")int page);



    /**
     * No branch, employee or date filters: only lang, report_name and page follow ip and database.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeGuide")
    Call<Employee_Guide_Return> getEmployeeGuide(@Query("ip")String ip,
                                                 @Query("database")String database,
                                                 @Query("lang")String lang,
                                                 @Query("report_name")String report_name,
                                                 @Query("page")int page);


    /**
     * Follows the getAbsenceMovement layout with from and to before employee_id. from and to are
     * Strings passed through without any format check, so the service alone decides whether a
     * given date text is accepted.
     */
    @GET("Dorrora_HR_WebService.asmx/TrafficLine")
    Call<Traffic_Lines_Return> getTrafficLine(@Query("ip")String ip,
                                                     @Query("database")String database,
                                                     @Query("branch_id")int branch_id,
                                                     @Query("from")String from,
                                                     @Query("to")String to,
                                                     @Query("employee_id")double employee_id,
                                                     @Query("lang")String lang,
                                                     @Query("report_name")String report_name,
                                                                   @Query("page")int page);



    /**
     * Branch-level document report with a date range and page. It returns the same
     * Employee_Expired_Document_Return as getEmployeesDocuments, though the two endpoints take
     * different filters.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeExpiredDocumentation")
    Call<Employee_Expired_Document_Return> getEmployeeExpirderDocuments(@Query("ip")String ip,
                                                        @Query("database")String database,
                                                        @Query("lang")String lang,
                                                        @Query("branch_id")int branch_id,
                                                        @Query("from")String from,
                                                        @Query("to")String to,
                                                                        @Query("page")int page);

    /**
     * Takes only code and page after ip and database, with no lang or date range. code is a
     * double, so a caller passing an int such as 5 has it widened and sent as code=5.0.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeDocuments")
    Call<Employee_Expired_Document_Return> getEmployeesDocuments(@Query("ip")String ip,
                                                                 @Query("database")String database,
                                                                 @Query("code")double code,
                                                                 @Query("page")int page);

    /**
     * Same signature and return type as getTotalCategoryProduction: branch_id, lang, from, to and
     * page. The endpoint path alone separates the per-employee total from the per-category total.
     */
    @GET("Dorrora_HR_WebService.asmx/TotalEmployeesProduction")
    Call<Total_Employee_Category_Production_Return> getTotalEmployeeProduction(@Query("ip")String ip,
                                                        @Query("database")String database,
                                                        @Query("branch_id")int branch_id,
                                                        @Query("lang")String lang,
                                                        @Query("from")String from,
                                                        @Query("to")String to,
                                                        @Query("page")int page);

    /**
     * lang comes before branch_id here, while getTotalEmployeeProduction and
     * getTotalCategoryProduction put branch_id first; both orders build the same named keys, but
     * positional calls must follow this declaration.
     */
    @GET("Dorrora_HR_WebService.asmx/ReservedRetiredFiredEmployees")
    Call<Reserved_Retired_Fired_Employees_Return> getReservedRetiredFiredEmployees(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("lang")String lang,
                                                                   @Query("branch_id")int branch_id,
                                                                   @Query("report_name")String report_name,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                                   @Query("page")int page);

    /**
     * from and to come third and fourth, ahead of lang and employee_code, which differs from most
     * other methods. employee_code and item_id are both doubles, with branch_id between them, so
     * they cannot be swapped by accident without also misplacing the int.
     */
    @GET("Dorrora_HR_WebService.asmx/getEmployeeAdvanceMovement")
    Call<Employee_Advances_Movement_Return> getEmployeeAdvancesMovement(@Query("ip")String ip,
                                                       @Query("database")String database,
                                                       @Query("from")String from,
                                                       @Query("to")String to,
                                                       @Query("lang")String lang,
                                                       @Query("employee_code")double employee_code,
                                                       @Query("branch_id")int branch_id,
                                                       @Query("item_id")double item_id,
                                                       @Query("report_name")String report_name,
                                                                        @Query("page")int page);



    /**
     * Company-wide request filtered only by lang, like getCompanyAttendanceDiparture and
     * getCompanyStatistics.
     */
    @GET("Dorrora_HR_WebService.asmx/CompanyIncentivesSanctions")
    Call<Company_Incentive_Sanction_Return> getCompanyIncentiveSanction(@Query("ip")String ip,
                                                            @Query("database")String database,
                                                            @Query("lang")String lang);



    /**
     * Per-employee covenant movements by code over a date range. The argument order lang, code,
     * from, to, page matches getEmployeeDelayDiscount, so the same caller-side values can feed
     * either endpoint.
     */
    @GET("Dorrora_HR_WebService.asmx/getEmployeeCovenantMove")
    Call<Employee_Covenant_Move_Return> getEmployeeCovenantMove(@Query("ip")String ip,
                                                                @Query("database")String database,
                                                                @Query("lang")String lang,
                                                                @Query("code")double code,
                                                                @Query("from")String from,
                                                                @Query("to")String to,
                                                                @Query("page")int page);


    /**
     * Per-employee lookup by code and page with no date range; the service receives only ip,
     * database, lang, code and page.
     */
    @GET("Dorrora_HR_WebService.asmx/getEmployeeRemainingInstallments")
    Call<Employee_Remaining_Installments_Return> getEmployeeRemainingInstallments(@Query("ip")String ip,
                                                                @Query("database")String database,
                                                                @Query("lang")String lang,
                                                               @Query("code")double code,
                                                               @Query("page")int page);


    /**
     * Company-wide statistics filtered only by lang. Like every method here, the returned Call
     * must be executed or enqueued before any request is made.
     */
    @GET("Dorrora_HR_WebService.asmx/CompanyStatistics")
    Call<Company_Statistics_Return> getCompanyStatistics(@Query("ip")String ip,
                                                               @Query("database")String database,
                                                               @Query("lang")String lang);


    /**
     * Shares its signature and return type with getTotalEmployeeProduction, so both results are
     * handled by the same Total_Employee_Category_Production_Return model.
     */
    @GET("Dorrora_HR_WebService.asmx/TotalCategoriesProduction")
    Call<Total_Employee_Category_Production_Return> getTotalCategoryProduction(@Query("ip")String ip,
                                                                   @Query("database")String database,
                                                                   @Query("branch_id")int branch_id,
                                                                   @Query("lang")String lang,
                                                                   @Query("from")String from,
                                                                   @Query("to")String to,
                                                                               @Query("page")int page);


    /**
     * Branch-level report with no dates and no employee filter: lang, branch_id, report_name and
     * page. branch_id is a primitive int, so it is always present in the query.
     */
    @GET("Dorrora_HR_WebService.asmx/getEmployeeAdvancesBalanceInstallmentsCovenant")
    Call<Employee_Advances_Balance_Installments_Covenant_Return> getEmployeeADvancesBalanceInstallmentsCovenant(@Query("ip")String ip,
                                                                              @Query("database")String database,
                                                                              @Query("lang")String lang,
                                                                              @Query("branch_id")int branch_id,
                                                                              @Query("report_name")String report_name,
                                                                              @Query("page")int page);


    /**
     * Per-employee absence report keyed by code. It differs from getAbsenceMovement, which filters
     * by branch_id and employee_id and returns Absence_Movement_Return rather than
     * Employee_Absence_Return.
     */
    @GET("Dorrora_HR_WebService.asmx/EmployeeAbsenceMove")
    Call<Employee_Absence_Return> getEmployeeAbsenceMove(@Query("ip")String ip,
                                                                    @Query("database")String database,
                                                                    @Query("lang")String lang,
                                                                    @Query("code")double code,
                                                                    @Query("from")String from,
                                                                    @Query("to")String to,
                                                                         @Query("page")int page);



    /**
     * No date range: branch_id, employee_code, lang and page only. employee_code is a double like
     * the other employee codes here, so 77 is sent as employee_code=77.0.
     */
    @GET("Dorrora_HR_WebService.asmx/CategoriesManufacturerPrices")
    Call<Categories_manufacturer_Prices_Return> getCategoryManufacturerPrice(@Query("ip")String ip,
                                                                @Query("database")String database,
                                                                @Query("branch_id")int branch_id,
                                                                @Query("employee_code")double employee_code,
                                                                @Query("lang")String lang,
                                                                             @Query("page")int page);
}
