/*
 * Holds two lists of the same record type, one named salaries_bnod and one named groups_bnod, each
 * returned directly by its own getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Salaries_Groups_Bnod_Model;

import java.util.ArrayList;

public class Salaries_Groups_Bnod_Return {
    ArrayList<Salaries_Groups_Bnod_Model> salaries_bnod;
    ArrayList<Salaries_Groups_Bnod_Model> groups_bnod;

    public ArrayList<Salaries_Groups_Bnod_Model> getSalaries_bnod() {
        return salaries_bnod;
    }

    public ArrayList<Salaries_Groups_Bnod_Model> getGroups_bnod() {
        return groups_bnod;
    }
}
