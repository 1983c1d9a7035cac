/*
 * Holds one list of employee remaining installment records in a field named
 * employee_remain_installments, returned directly by its getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Remaining_Installments_Model;

import java.util.ArrayList;

public class Employee_Remaining_Installments_Return {
    ArrayList<Employee_Remaining_Installments_Model> employee_remain_installments;

    public ArrayList<Employee_Remaining_Installments_Model> getEmployee_remain_installments() {
        return employee_remain_installments;
    }
}
