/*
 * Holds one list of company info records in a field whose name starts with a capital letter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Company_Info_Model;

import java.util.ArrayList;

public class Company_Info_Return {
    ArrayList<Company_Info_Model> CompanyInfo;

    public ArrayList<Company_Info_Model> getCompanyInfo() {
        return CompanyInfo;
    }
}
