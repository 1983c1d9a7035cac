/*
 * Carries one employee's balances (casual and regular vacation, extra work hours, extra days) plus
 * number, name and an early-departure value, read only through getters; without setters, fields
 * stay at Java defaults unless assigned in-package or reflectively.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Vacations_Balance_Model implements Serializable {
    double id;
    double Casual_Vacation;
    double Regular_Vacation;
    double extraworkhours;
    double extraday;
    int EmployeeNumber;
    String EmployeeName;
    /**
     * Kept as a String, unlike the numeric balances, so arithmetic on it needs parsing first.
     */
    String EarlydepartureVal;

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
