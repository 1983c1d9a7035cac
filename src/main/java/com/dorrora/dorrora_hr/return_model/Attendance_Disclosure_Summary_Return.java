/*
 * Wraps one list of attendance disclosure summary records; with no setter or constructor, the
 * field is filled only from this package or by reflection.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Attendance_Disclosure_Summary_Model;

import java.util.ArrayList;

public class Attendance_Disclosure_Summary_Return {
    ArrayList<Attendance_Disclosure_Summary_Model> attendance_disclosure_summary;

    public ArrayList<Attendance_Disclosure_Summary_Model> getAttendance_disclosure_summary() {
        return attendance_disclosure_summary;
    }
}
