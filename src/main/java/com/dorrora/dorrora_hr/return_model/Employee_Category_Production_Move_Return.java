/*
 * Holds two lists of the same record type, one for employee production moves and one for category
 * production moves.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Employee_Category_Production_Move_Model;

import java.util.ArrayList;

public class Employee_Category_Production_Move_Return {
    ArrayList<Employee_Category_Production_Move_Model> employee_production_move;
    ArrayList<Employee_Category_Production_Move_Model> category_production_move;

    /**
     * The getters come in the reverse order of the fields, and each returns its own field
     * directly.
     */
    public ArrayList<Employee_Category_Production_Move_Model> getCategory_production_move() {
        return category_production_move;
    }

    public ArrayList<Employee_Category_Production_Move_Model> getEmployee_production_move() {
        return employee_production_move;
    }
}
