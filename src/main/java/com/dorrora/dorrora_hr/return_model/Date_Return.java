/*
 * Holds one list of date records under the capitalised field All_date.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Date_Model;

import java.util.ArrayList;

public class Date_Return {
    ArrayList<Date_Model>All_date;

    public ArrayList<Date_Model> getAll_date() {
        return All_date;
    }
}
