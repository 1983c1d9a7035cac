/*
 * Holds one employee's Casual_Vacation, Regular_Vacation, extraworkhours and extraday balances,
 * plus id, name and number, behind plain getters.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Vacation_Additional_Balance_Model implements Serializable {
    /**
     * EarlydepartureVal is a String while the other balances are doubles, so it needs parsing
     * before it can join any sum.
     */
    String EarlydepartureVal;
    String EmployeeName;
    int EmployeeNumber;
    double id,Casual_Vacation, Regular_Vacation, extraworkhours, extraday;

    public double getId() {
        return id;
    }

    public double getCasual_Vacation() {
        return Casual_Vacation;
    }

    public double getRegular_Vacation() {
        return Regular_Vacation;
    }

    public double getExtraworkhours() {
        return extraworkhours;
    }

    public double getExtraday() {
        return extraday;
    }

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEarlydepartureVal() {
        return EarlydepartureVal;
    }
}
