/*
 * Wraps one list of employee data records, returned unchanged by one getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Data_Model;

import java.util.ArrayList;

public class Employee_Data_Return {
    ArrayList<Employee_Data_Model>employee_data;

    public ArrayList<Employee_Data_Model> getEmployee_data() {
        return employee_data;
    }
}
