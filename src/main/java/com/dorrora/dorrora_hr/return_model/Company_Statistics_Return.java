/*
 * Collects seven statistics lists, each of its own element type, covering general figures, gender
 * split, staff age, new appointment rate, service period, nationality and departments. Getters
 * simply return the matching field, so the holder does no computing or checking of its own.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Average_Staff_Age_Model;
import com.dorrora.dorrora_hr.models.Company_Departments_Model;
import com.dorrora.dorrora_hr.models.Employee_Nationality_Model;
import com.dorrora.dorrora_hr.models.Employee_Period_Service_in_Company_Model;
import com.dorrora.dorrora_hr.models.General_Statistics_Model;
import com.dorrora.dorrora_hr.models.Male_Female_Model;
import com.dorrora.dorrora_hr.models.New_Appointment_Rate_Model;

import java.util.ArrayList;

public class Company_Statistics_Return {
    /**
     * Like every field here, this is package-private with no initializer, so it stays null until
     * assigned from this package or by reflection.
     */
    ArrayList<General_Statistics_Model>general_statistics;
    ArrayList<Male_Female_Model>male_female;
    ArrayList<Average_Staff_Age_Model>average_staff_age;
    ArrayList<New_Appointment_Rate_Model>new_appointment_rate;
    ArrayList<Employee_Period_Service_in_Company_Model>employee_period_service_in_company;
    ArrayList<Employee_Nationality_Model>employee_nationality;
    ArrayList<Company_Departments_Model>company_departments;

    /**
     * Returns the field itself rather than a copy; a caller adding or removing items alters what
     * later calls see.
     */
    public ArrayList<General_Statistics_Model> getGeneral_statistics() {
        return general_statistics;
    }

    public ArrayList<Male_Female_Model> getMale_female() {
        return male_female;
    }

    public ArrayList<Average_Staff_Age_Model> getAverage_staff_age() {
        return average_staff_age;
    }

    public ArrayList<New_Appointment_Rate_Model> getNew_appointment_rate() {
        return new_appointment_rate;
    }

    public ArrayList<Employee_Period_Service_in_Company_Model> getEmployee_period_service_in_company() {
        return employee_period_service_in_company;
    }

    public ArrayList<Employee_Nationality_Model> getEmployee_nationality() {
        return employee_nationality;
    }

    public ArrayList<Company_Departments_Model> getCompany_departments() {
        return company_departments;
    }
}
