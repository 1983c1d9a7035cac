/*
 * Carries one list of employee covenant movement records and returns that exact list through its
 * only getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Covenant_Move_Model;

import java.util.ArrayList;

public class Employee_Covenant_Move_Return {
    ArrayList<Employee_Covenant_Move_Model> employee_covenant_movement;

    public ArrayList<Employee_Covenant_Move_Model> getEmployee_covenant_movement() {
        return employee_covenant_movement;
    }
}
