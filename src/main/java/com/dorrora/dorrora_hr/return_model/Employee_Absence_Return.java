/*
 * Wraps one list of employee absence records; the field and its getter both use the name
 * employee_absence_move.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Absence_Model;

import java.util.ArrayList;

public class Employee_Absence_Return {
    ArrayList<Employee_Absence_Model> employee_absence_move;

    public ArrayList<Employee_Absence_Model> getEmployee_absence_move() {
        return employee_absence_move;
    }
}
