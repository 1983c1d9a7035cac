/*
 * Groups six attendance-related result lists, each with its own element type, into one holder
 * whose getters return the stored lists directly. Every field is package-private with no setter,
 * initializer or constructor, so each stays null until code in this package or reflection assigns
 * it. Callers should check each list for null before iterating.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Attendance_Rate_During_Year_Model;
import com.dorrora.dorrora_hr.models.Highest_Vacation_Rate_Model;
import com.dorrora.dorrora_hr.models.Monthly_Absence_Rate_Model;
import com.dorrora.dorrora_hr.models.Monthly_Traffic_line_Number_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Absence_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_Delayed_Model;

import java.util.ArrayList;

public class Company_Atendance_Diparture_Return {
    ArrayList<Most_Employees_Delayed_Model> most_employees_delayed;
    ArrayList<Attendance_Rate_During_Year_Model> attendance_rate_during_year;
    ArrayList<Monthly_Absence_Rate_Model> monthly_absence_rate;
    /**
     * The field name says absent while its element type says absence; the getter follows the
     * field's name.
     */
    ArrayList<Most_Employees_Absence_Model> most_employees_absent;
    ArrayList<Highest_Vacation_Rate_Model> highest_vacation_rate;
    ArrayList<Monthly_Traffic_line_Number_Model> monthly_traffic_line_number;

    /**
     * Like the other getters here, this hands back the live list object, so edits by a caller
     * change this holder.
     */
    public ArrayList<Most_Employees_Delayed_Model> getMost_employees_delayed() {
        return most_employees_delayed;
    }

    public ArrayList<Attendance_Rate_During_Year_Model> getAttendance_rate_during_year() {
        return attendance_rate_during_year;
    }

    public ArrayList<Monthly_Absence_Rate_Model> getMonthly_absence_rate() {
        return monthly_absence_rate;
    }

    public ArrayList<Most_Employees_Absence_Model> getMost_employees_absent() {
        return most_employees_absent;
    }

    public ArrayList<Highest_Vacation_Rate_Model> getHighest_vacation_rate() {
        return highest_vacation_rate;
    }

    public ArrayList<Monthly_Traffic_line_Number_Model> getMonthly_traffic_line_number() {
        return monthly_traffic_line_number;
    }
}
