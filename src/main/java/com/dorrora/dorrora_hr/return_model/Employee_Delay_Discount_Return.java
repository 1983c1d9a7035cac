/*
 * Holds a list of delay-discount model records and exposes it through one getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Delay_Discount_Model;

import java.util.ArrayList;

public class Employee_Delay_Discount_Return {
    ArrayList<Employee_Delay_Discount_Model> employee_delay_discount;

    public ArrayList<Employee_Delay_Discount_Model> getEmployee_delay_discount() {
        // Returns the live list, not a copy; null until assigned.
        return employee_delay_discount;
    }
}
