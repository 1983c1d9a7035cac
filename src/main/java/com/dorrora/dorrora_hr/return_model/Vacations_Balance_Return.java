/*
 * Holds one list of vacations balance records and hands it back unchanged through a single getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Vacations_Balance_Model;

import java.util.ArrayList;

public class Vacations_Balance_Return {
    ArrayList<Vacations_Balance_Model>vacations_balance;

    public ArrayList<Vacations_Balance_Model> getVacations_balance() {
        return vacations_balance;
    }
}
