/*
 * Carries one list of delay movement records and returns it through one getter without copying.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Delay_Movement_Model;

import java.util.ArrayList;

public class Delay_Movement_Return {
    ArrayList<Delay_Movement_Model> delay_movement;

    public ArrayList<Delay_Movement_Model> getDelay_movement() {
        return delay_movement;
    }
}
