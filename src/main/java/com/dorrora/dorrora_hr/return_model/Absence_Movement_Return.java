/*
 * Carries a single list of absence movement records and returns that same list through its getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Absence_Movement_Model;

import java.util.ArrayList;

public class Absence_Movement_Return {
    ArrayList<Absence_Movement_Model> absence_movement;

    public ArrayList<Absence_Movement_Model> getAbsence_movement() {
        return absence_movement;
    }
}
