/*
 * Read-only holder for one employee entry with TransactionName, dt, note, dealing, num, and debit
 * and credit amounts. With no constructor or setters, only reflection or same-package code can
 * fill these fields.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Covenant_Move_Model implements Serializable {
    int EmployeeNumber,num;
    /**
     * debit and credit are kept apart; no net balance is derived here.
     */
    double debit,credit;
    String TransactionName,dt,note,EmployeeName,dealing;

    public int getNum() {
        return num;
    }

    public String getDealing() {
        return dealing;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getDt() {
        return dt;
    }

    public String getNote() {
        return note;
    }

    public String getTransactionName() {
        return TransactionName;
    }

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }

    public double getCredit() {
        return credit;
    }

    public double getDebit() {
        return debit;
    }


}
