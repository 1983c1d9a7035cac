/*
 * Defines the callback that hands loaded HR data to whoever implements it: each method delivers
 * one or more ArrayLists of model objects along with a String key. Data moves one way only, from
 * the caller that fills the lists into the implementer, and every method returns void, so nothing
 * flows back. No method has a default body, so every implementing class must supply all of them,
 * even those it never expects to be called. The key travels unchanged beside each dataset, and
 * this interface gives it no meaning, so the caller and the implementer must agree on its values.
 * Several methods share an element type, so the method invoked, not the list type, tells the
 * implementer which dataset arrived.
 */
package com.dorrora.dorrora_hr.dorrora_interface;

import com.dorrora.dorrora_hr.models.Absence_Movement_Model;
import com.dorrora.dorrora_hr.models.Additional_Days_Hours_Attention_Model;
import com.dorrora.dorrora_hr.models.Appointment_During_Period_Model;
import com.dorrora.dorrora_hr.models.Attendance_Disclosure_Summary_Model;
import com.dorrora.dorrora_hr.models.Attendance_Rate_During_Year_Model;
import com.dorrora.dorrora_hr.models.Average_Staff_Age_Model;
import com.dorrora.dorrora_hr.models.Branch_Data_Model;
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

import java.util.ArrayList;

public interface PassDataInterface {
    /**
     * Login results arrive as a list like every other dataset, and nothing in the signature rules
     * out an empty list or null, so an implementer that reads the first element must check first.
     */
    void PassLoginData(ArrayList<LogIn_Data_Model> arrayList,String key);
    void PassBranchData(ArrayList<Branch_Data_Model> arrayList,String key);
    void PassItemType(ArrayList<Item_Type_Model> arrayList,String key);
    void PassEmployeeData(ArrayList<Employee_Data_Model> arrayList,String key);
    void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> models,String key);
    void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> models,String key);
    void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> models,String key);
    void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> models, String key);
    void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> models, String key);
    void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> models, String key);
    void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> models, String key);
    void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> models, String key);
    void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> models, String key);
    /**
     * Takes the same element type as PassEmployeeProductionMoveData below, so only the method the
     * caller invokes tells the two datasets apart; swapping the two calls would still compile and
     * would hand the data to the wrong handler.
     */
    void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> models, String key);
    void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> models, String key);
    void PassDelayMovement(ArrayList<Delay_Movement_Model> models, String key);
    void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> models, String key);
    void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> models, String key);
    void PassVacationsBalance(ArrayList<Vacations_Balance_Model> models, String key);
    void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> models, String key);
    void PassAbsenceMovement(ArrayList<Absence_Movement_Model> arrayList,String key);
    void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> models, String key);
    /**
     * Shares Total_Employee_Category_Production_Model with PassTotalCategoryProduction; as with
     * the production move methods, only the method name separates employee totals from category
     * totals.
     */
    void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> models, String key);
    void PassCompanyInfo(ArrayList<Company_Info_Model> models, String key);
    void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> models, String key);
    void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> models,String Key);
    void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> models,String Key);
    /**
     * Receives the same model type as PassEmployeeDocuments, so an implementer can share display
     * code between the two, while the caller's choice of method marks which list it is.
     */
    void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> models,String key);
    void PassEmployeeVerification(ArrayList<Employee_Verification_Model> models, String key);
    void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> models,String key);
    void PassCategoryData(ArrayList<Category_Data_Model> arrayList,String key);
    void PassCompanyStructure(ArrayList<Company_Structure_Model> models,String key);
    /**
     * Uses Payable_Salaries_Model, as PassEmployeePayableSalaries does; the caller picks between
     * company-structure and per-employee salaries by the method it calls.
     */
    void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> models,String key);
    /**
     * Delivers six related lists in one call, so the implementer gets the whole attendance picture
     * at once. Each list has its own element type, so passing them in the wrong order fails to
     * compile instead of misplacing data.
     */
    void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year_models,
                                        ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate_models,
                                        ArrayList<Most_Employees_Absence_Model> most_employees_absence_models,
                                        ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate_models,
                                        ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models,
                                        ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models,String Key);

    void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> models,String key);


    void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> models,String key);
    void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> models,String key);



    void PassTrafficLines(ArrayList<Traffic_Lines_Model> models,String key);

    void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> models,String key);

    /**
     * Bundles three lists, for discounts, extra hours per month and instant rewards, with one key;
     * their distinct element types again guard the argument order.
     */
    void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models,
                                        ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models,
                                        ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards,String key);

    /**
     * Passes seven lists and a key in one call. Average_Staff_Age_Model and
     * Company_Departments_Model among them are filled by Gson from the JSON keys ColName and
     * ColCount, so a response that lacks those keys leaves the label null and the count zero.
     */
    void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models,
                               ArrayList<Male_Female_Model> male_female_models,
                               ArrayList<Average_Staff_Age_Model> average_staff_age_models,
                               ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models,
                               ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models,
                               ArrayList<Employee_Nationality_Model> employee_nationality_models,
                               ArrayList<Company_Departments_Model> company_departments_models,
                               String Key);

    /**
     * Unlike the other methods, this one starts with a lowercase p, and an implementation must
     * match that exact name; a method called PassDate would be a separate method and would leave
     * passDate unimplemented.
     */
    void passDate(ArrayList<Date_Model> models,String key);



}
