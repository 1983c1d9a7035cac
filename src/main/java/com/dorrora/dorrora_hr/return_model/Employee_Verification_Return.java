/*
 * Holds one list of employee verification records in the capitalised field Employee_Verification,
 * returned by its single getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Verification_Model;

import java.util.ArrayList;

public class Employee_Verification_Return {
    ArrayList<Employee_Verification_Model>Employee_Verification;

    public ArrayList<Employee_Verification_Model> getEmployee_Verification() {
        return Employee_Verification;
    }
}
