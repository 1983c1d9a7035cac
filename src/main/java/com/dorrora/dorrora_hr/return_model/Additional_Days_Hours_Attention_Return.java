/*
 * Keeps two lists of one record type side by side, one named for additional days and one for
 * additional hours.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Additional_Days_Hours_Attention_Model;

import java.util.ArrayList;

public class Additional_Days_Hours_Attention_Return {
    ArrayList<Additional_Days_Hours_Attention_Model> additional_days_movement;
    ArrayList<Additional_Days_Hours_Attention_Model> additional_hours_movement;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here.
     */
    public ArrayList<Additional_Days_Hours_Attention_Model> getAdditional_days_movement() {
        return additional_days_movement;
    }

    public ArrayList<Additional_Days_Hours_Attention_Model> getAdditional_hours_movement() {
        return additional_hours_movement;
    }
}
