/*
 * Carries one list of previous employee balance records; its getter returns the field without
 * copying or null checks.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Previous_Balance_Model;

import java.util.ArrayList;

public class Employee_Previous_Balance_Return {
    ArrayList<Employee_Previous_Balance_Model>previous_employee_balance;

    public ArrayList<Employee_Previous_Balance_Model> getPrevious_employee_balance() {
        return previous_employee_balance;
    }
}
