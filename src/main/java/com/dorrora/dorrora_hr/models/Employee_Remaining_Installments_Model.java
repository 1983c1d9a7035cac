/*
 * Read-only holder for one employee installment row with Ship, dt, DealingDate, PaidDt, note, and
 * num, value, Paid and Remain amounts.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Remaining_Installments_Model implements Serializable {

            String EmployeeName, Ship, dt, note,PaidDt,DealingDate;
            /**
             * Remain is stored as received, not computed as value minus Paid, so with value 100
             * and Paid 40 it reads 60 only if the source sent 60.
             */
            double num, value, Paid, Remain;
            int EmployeeNum;

    public int getEmployeeNum() {
        return EmployeeNum;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getDealingDate() {
        return DealingDate;
    }

    public String getShip() {
        return Ship;
    }

    public String getDt() {
        return dt;
    }

    public String getNote() {
        return note;
    }

    public String getPaidDt() {
        return PaidDt;
    }

    public double getNum() {
        return num;
    }

    public double getValue() {
        return value;
    }

    public double getPaid() {
        return Paid;
    }

    public double getRemain() {
        return Remain;
    }
}
