/*
 * Wraps one list of employee attendance disclosure records; no setter exists, so the list is
 * filled only from this package or by reflection.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Attendance_Disclosure_Model;

import java.util.ArrayList;

public class Employee_Attendance_Disclosure_Return {
    ArrayList<Employee_Attendance_Disclosure_Model> employee_attendance_disclosure;

    public ArrayList<Employee_Attendance_Disclosure_Model> getEmployee_attendance_disclosure() {
        return employee_attendance_disclosure;
    }
}
