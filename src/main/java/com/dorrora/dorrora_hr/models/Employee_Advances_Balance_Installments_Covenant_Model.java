/*
 * Summarises an employee's advance, installment or covenant position through the Debit, Credit,
 * Remain, Paid and Value amounts, plus the latest date and the job name.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Advances_Balance_Installments_Covenant_Model implements Serializable {
    String  EmployeeName;
    int EmployeeNumber;
    double id,Debit,Credit;
    /**
     * Remain is stored, not computed from Value and Paid, so nothing in this class keeps those
     * three amounts consistent.
     */
    double Remain;
    double Paid;
    double Value;
    String MaxDt;
    String JobName;

    public double getId(){return  id;}
    public double getRemain(){return  Remain;}
    public double getValue(){return  Value;}
    public double getPaid(){return  Paid;}
    public double getDebit(){return  Debit;}
    public double getCredit(){return  Credit;}

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getMaxDt(){return  MaxDt;}
    public String getJobName(){return  JobName;}
}
