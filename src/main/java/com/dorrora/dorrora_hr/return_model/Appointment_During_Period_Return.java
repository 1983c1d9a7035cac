/*
 * Holds one list of appointment-during-period records; the getter returns the field directly, or
 * null if it was never assigned.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Appointment_During_Period_Model;

import java.util.ArrayList;

public class Appointment_During_Period_Return {
    ArrayList<Appointment_During_Period_Model> appointment_during_period;

    public ArrayList<Appointment_During_Period_Model> getAppointment_during_period() {
        return appointment_during_period;
    }
}
