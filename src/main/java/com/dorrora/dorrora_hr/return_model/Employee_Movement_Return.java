/*
 * Wraps one list of employee movement records, held in a field named employee_move_all_cases and
 * returned as is.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Movement_Model;

import java.util.ArrayList;

public class Employee_Movement_Return {
    ArrayList<Employee_Movement_Model> employee_move_all_cases;

    public ArrayList<Employee_Movement_Model> getEmployee_move_all_cases() {
        return employee_move_all_cases;
    }
}
