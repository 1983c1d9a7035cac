/*
 * Wraps one list of employee vacation additional balance records; the getter returns the list
 * itself, so a caller's changes persist in this holder.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Vacation_Additional_Balance_Model;

import java.util.ArrayList;

public class Employee_Vacation_Additional_Balance_Return {
    ArrayList<Employee_Vacation_Additional_Balance_Model> vacation_additional_employee_balance;

    public ArrayList<Employee_Vacation_Additional_Balance_Model> getVacation_additional_employee_balance() {
        return vacation_additional_employee_balance;
    }
}
