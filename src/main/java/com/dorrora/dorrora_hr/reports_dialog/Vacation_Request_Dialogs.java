/*
 * Defines an Android dialog that also acts as a PassDataInterface receiver, so it can be passed
 * wherever that interface is expected and accept any of the report-data callbacks. Each callback
 * accepts its model lists and flag string and returns without reading, storing or forwarding them.
 * The class declares no fields, so the callbacks share no state. They can be called in any order,
 * any number of times, or not at all, and the dialog ends up the same. The constructor's only step
 * hands the Context to Dialog.
 */
package com.dorrora.dorrora_hr.reports_dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dorrora.dorrora_hr.dorrora_interface.PassDataInterface;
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

public class Vacation_Request_Dialogs extends Dialog implements PassDataInterface {

    /**
     * The only constructor. Code that creates this dialog must supply a Context and cannot pick a
     * theme through this class.
     */
    public Vacation_Request_Dialogs(@NonNull Context context) {
        // Dialog's one-argument constructor applies the default dialog theme for this Context. No
        // layout, title or listener is set afterwards, so anything shown comes from Dialog's
        // defaults.
        super(context);
    }


    /**
     * The only callback whose name starts in lower case and whose name reads Date rather than
     * Data. Callers must use this exact spelling. Like every method below, it never touches the
     * list or the flag, so a null list or a null flag causes no NullPointerException.
     */
    @Override
    public void passDate(ArrayList<Date_Model> dateModels, String Flag) {

    }

    /**
     * Takes the login list and the flag and returns at once. The same call with an empty list, a
     * full list or null has the same result, because neither argument is read.
     */
    @Override
    public void PassLoginData(ArrayList<LogIn_Data_Model> logIn_data_models, String DilaogFlag) {

    }

    @Override
    public void PassCompanyInfo(ArrayList<Company_Info_Model> company_info_models, String DilaogFlag) {

    }

    @Override
    public void PassBranchData(ArrayList<Branch_Data_Model> branch_data_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeData(ArrayList<Employee_Data_Model> employee_data_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeGuideData(ArrayList<Employee_Guide_Model> employee_guide_model, String DilaogFlag) {

    }

    @Override
    public void PassCategoryData(ArrayList<Category_Data_Model> category_data_models, String DilaogFlag) {

    }

    @Override
    public void PassItemType(ArrayList<Item_Type_Model> Item_Type_Models, String DilaogFlag) {

    }

    @Override
    public void PassCategoryManufacturerPrice(ArrayList<Categories_Manufacturer_Prices_Model> categories_manufacturer_prices_models, String DilaogFlag) {

    }


    /**
     * Shares Employee_Category_Production_Move_Model with PassCategoryProductionMove further down.
     * The interface tells the two apart by method name, not by element type, and both return
     * without using the data.
     */
    @Override
    public void PassEmployeeProductionMoveData(ArrayList<Employee_Category_Production_Move_Model> employee_production_move_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeAbsenceData(ArrayList<Employee_Absence_Model> employee_absence_models, String DilaogFlag) {

    }

    @Override
    public void PassSalariesGroupsBnod(ArrayList<Salaries_Groups_Bnod_Model> salaries_groups_bnod_models, String DilaogFlag) {

    }

    @Override
    public void PassAbsenceMovement(ArrayList<Absence_Movement_Model> employee_absence_movement_models, String DilaogFlag) {

    }

    @Override
    public void PassDelayMovement(ArrayList<Delay_Movement_Model> delay_movement_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeCovenantMove(ArrayList<Employee_Covenant_Move_Model> employee_covenant_move_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeDelayDiscountData(ArrayList<Employee_Delay_Discount_Model> employee_delay_discount_models, String DilaogFlag) {

    }

    /**
     * Uses Employee_Expired_Document_Model, the element type that PassEmployeeDocuments also
     * takes. Both bodies are empty, so a list sent to either has no effect on this dialog.
     */
    @Override
    public void PassEmployeeExpiredDocuments(ArrayList<Employee_Expired_Document_Model> employee_expired_document_models, String DilaogFlag) {

    }

    @Override
    public void PassAdditonalDaysHours(ArrayList<Additional_Days_Hours_Attention_Model> additional_days_hours_attention_models, String DilaogFlag) {

    }

    @Override
    public void PassAppointmentDuringPeriod(ArrayList<Appointment_During_Period_Model> appointment_during_period_models, String dialogFlag) {

    }

    @Override
    public void PassEmployeeAdvancesBalanceInstallmentsCovenantData(ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_installments_covenant_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeRemainingInstallments(ArrayList<Employee_Remaining_Installments_Model> employee_remaining_installment_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeAdvancesMovement(ArrayList<Employee_Advances_Movement_Model> employee_advances_movement_models, String DilaogFlag) {

    }

    @Override
    public void PassIncentiveMovementInstanceRewardsDisountMovement(ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> incentive_movement_instant_rewards_discount_movement_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeVacationAdditionalBalanceData(ArrayList<Employee_Vacation_Additional_Balance_Model> employee_vacation_additional_balance_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeAttendanceDisclosureData(ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeVerification(ArrayList<Employee_Verification_Model> employee_verification_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeeMoveData(ArrayList<Employee_Movement_Model> employee_move_models, String DilaogFlag) {

    }

    /**
     * Paired with PassTotalCategoryProduction just below. Both accept
     * Total_Employee_Category_Production_Model lists, and only the method name selects which one
     * the caller reaches.
     */
    @Override
    public void PassTotalEmployeeProduction(ArrayList<Total_Employee_Category_Production_Model> total_employee_category_production_models, String DilaogFlag) {

    }

    @Override
    public void PassTotalCategoryProduction(ArrayList<Total_Employee_Category_Production_Model> total_category_production_models, String DilaogFlag) {
    }

    @Override
    public void PassTrafficLines(ArrayList<Traffic_Lines_Model> traffic_lines_models, String DilaogFlag) {

    }


    @Override
    public void PassEmployeeDocuments(ArrayList<Employee_Expired_Document_Model> employee_document_models, String DilaogFlag) {

    }

    @Override
    public void PassCategoryProductionMove(ArrayList<Employee_Category_Production_Move_Model> employee_category_production_move_models, String DilaogFlag) {

    }

    /**
     * Takes seven model lists plus the flag in one call, unlike the single-list callbacks above.
     * None of the eight arguments is read, so the lists need not match in length or content, and
     * any of them may be null.
     */
    @Override
    public void PassCompanyStatistics(ArrayList<General_Statistics_Model> general_statistics_models, ArrayList<Male_Female_Model> male_female_models, ArrayList<Average_Staff_Age_Model> average_staff_age_models, ArrayList<New_Appointment_Rate_Model> new_appointment_rate_models,
                                      ArrayList<Employee_Period_Service_in_Company_Model> employee_period_service_in_company_models, ArrayList<Employee_Nationality_Model> employee_nationality_models, ArrayList<Company_Departments_Model> company_departments_models,
                                      String DilaogFlag) {

    }

    @Override
    public void PassAttendanceDisclosureSummary(ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary_models, String DilaogFlag) {

    }

    @Override
    public void PassCompanyStructure(ArrayList<Company_Structure_Model> company_structure_models, String DilaogFlag) {

    }

    @Override
    public void PassReservedRetiredFired(ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees_models, String DilaogFlag) {

    }


    /**
     * Paired with PassEmployeePayableSalaries below. Both receive Payable_Salaries_Model lists,
     * and neither reads them.
     */
    @Override
    public void PassCompanyStructurePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeePayableSalaries(ArrayList<Payable_Salaries_Model> payable_salaries_models, String DilaogFlag) {

    }

    @Override
    public void PassEmployeePreviousBalance(ArrayList<Employee_Previous_Balance_Model> employee_previous_balance_models, String DilaogFlag) {

    }

    /**
     * Vacation balances arrive here like every other report type. The dialog keeps nothing from
     * them, so a later call does not see what an earlier one passed.
     */
    @Override
    public void PassVacationsBalance(ArrayList<Vacations_Balance_Model> vacations_balance_models, String DilaogFlag) {

    }

    /**
     * Receives six lists that together describe attendance and departure figures, then the flag.
     * The body is empty, so the order in which callers fill these lists does not matter to this
     * class.
     */
    @Override
    public void PassCompanyattendanceDiparture(ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_years_models, ArrayList<Monthly_Absence_Rate_Model> monthlyAbsenceRateModel, ArrayList<Most_Employees_Absence_Model> mostEmployeesAbsenceModel, ArrayList<Highest_Vacation_Rate_Model> highest_vacatiom_rate_models, ArrayList<Most_Employees_Delayed_Model> most_employees_delayed_models, ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number_models, String DilaogFlag) {

    }

    /**
     * The last callback. It takes three lists of discounts, extra hours and instant rewards plus
     * the flag, and returns without using them. The dialog is therefore in the same state after
     * any sequence of these calls as it was right after construction.
     */
    @Override
    public void PassCompanyIncentivesSnactions(ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts_models, ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_month_models, ArrayList<Most_Employees_take_instant_Rewards> most_employees_take_instant_rewards, String DilaogFlag) {

    }
}
