/*
 * Holds one list of branch data records and returns it as stored through one getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Branch_Data_Model;

import java.util.ArrayList;

public class Branch_Data_Return {
    ArrayList<Branch_Data_Model>branch_data;

    public ArrayList<Branch_Data_Model> getBranch_data() {
        return branch_data;
    }
}
