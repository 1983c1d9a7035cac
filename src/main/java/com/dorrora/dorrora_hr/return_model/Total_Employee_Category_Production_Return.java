/*
 * Keeps two lists of one record type, one for total employees production and one for total
 * categories production.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Total_Employee_Category_Production_Model;

import java.util.ArrayList;

public class Total_Employee_Category_Production_Return {
    ArrayList<Total_Employee_Category_Production_Model> total_employees_production;
    ArrayList<Total_Employee_Category_Production_Model> total_categories_production;

    /**
     * Returns the list object itself, so a caller's edits show up in later calls; null until
     * assigned.
     */
    public ArrayList<Total_Employee_Category_Production_Model> getTotal_employees_production() {
        return total_employees_production;
    }

    public ArrayList<Total_Employee_Category_Production_Model> getTotal_categories_production() {
        return total_categories_production;
    }
}
