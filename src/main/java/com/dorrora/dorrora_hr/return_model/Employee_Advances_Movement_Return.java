/*
 * Carries one list of employee advances movement records, exposed only through a getter that
 * returns the field directly.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Advances_Movement_Model;

import java.util.ArrayList;

public class Employee_Advances_Movement_Return {
    ArrayList<Employee_Advances_Movement_Model> employee_advances_movement;

    public ArrayList<Employee_Advances_Movement_Model> getEmployee_advances_movement() {
        return employee_advances_movement;
    }
}
