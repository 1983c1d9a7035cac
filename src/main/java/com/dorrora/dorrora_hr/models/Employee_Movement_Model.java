/*
 * Read-only holder for one employee transaction line with TransactionName, dt, note, debit, credit
 * and num.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Movement_Model implements Serializable {
    String TransactionName, EmployeeName, dt, note;
    /**
     * num is a double while EmployeeNumber is an int, so getNum printed directly shows 12.0 rather
     * than 12.
     */
    double debit,credit,num;
    int EmployeeNumber;

    public double getCredit() {
        return credit;
    }

    public double getDebit() {
        return debit;
    }

    public double getNum() {
        return num;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getTransactionName() {
        return TransactionName;
    }

    public String getDt() {
        return dt;
    }

    public String getNote() {
        return note;
    }

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }
}
