/*
 * Wraps one list of company structure records, returned as the same object the field holds.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Company_Structure_Model;

import java.util.ArrayList;

public class Company_Structure_Return {
    ArrayList<Company_Structure_Model>company_structure;

    public ArrayList<Company_Structure_Model> getCompany_structure() {
        return company_structure;
    }
}
