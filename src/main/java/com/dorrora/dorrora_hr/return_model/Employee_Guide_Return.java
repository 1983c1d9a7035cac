/*
 * Holds one list of employee guide records under the plural field name employees_guide.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Guide_Model;

import java.util.ArrayList;

public class Employee_Guide_Return {
    ArrayList<Employee_Guide_Model>employees_guide;

    public ArrayList<Employee_Guide_Model> getEmployees_guide() {
        return employees_guide;
    }
}
