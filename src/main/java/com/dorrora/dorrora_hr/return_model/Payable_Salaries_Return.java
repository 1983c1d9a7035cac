/*
 * Carries one list of payable salary records and returns that same list through one getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Payable_Salaries_Model;

import java.util.ArrayList;

public class Payable_Salaries_Return {
    ArrayList<Payable_Salaries_Model>payable_salaries;

    public ArrayList<Payable_Salaries_Model> getPayable_salaries() {
        return payable_salaries;
    }
}
