/*
 * Holds one list of records for employee advances, balance, installments and covenant; the getter
 * returns that list as stored, or null if nothing assigned it.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Advances_Balance_Installments_Covenant_Model;

import java.util.ArrayList;

public class Employee_Advances_Balance_Installments_Covenant_Return {
    ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> employee_advances_balance_installments_covenant;

    public ArrayList<Employee_Advances_Balance_Installments_Covenant_Model> getEmployee_advances_balance_installments_covenant() {
        return employee_advances_balance_installments_covenant;
    }
}
