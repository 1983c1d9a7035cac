/*
 * Read-only salary row per employee with JobName, DepartmentName, BranchName, SalaryName,
 * GroupName, SalaryType, and Salary, Addition, Deduction, PaidValue and Remain amounts.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Payable_Salaries_Model implements Serializable {
    /**
     * Remain is taken as stored, not computed as Salary + Addition - Deduction - PaidValue, so
     * with 1000, 200, 100 and 600 it reads 500 only if the source sent 500. GroupNumber is a
     * double, so 3 prints as 3.0.
     */
    double GroupNumber,Salary,Addition,Deduction,PaidValue,Remain;
    String EmployeeName,JobName,DepartmentName,BranchName,SalaryName,GroupName,SalaryType;
    int EmployeeNum;

    public int getEmployeeNum() {
        return EmployeeNum;
    }

    public double getSalary() {
        return Salary;
    }

    public double getAddition() {
        return Addition;
    }

    public double getDeduction() {
        return Deduction;
    }

    public double getPaidValue() {
        return PaidValue;
    }

    public double getRemain() {
        return Remain;
    }

    public double getGroupNumber() {
        return GroupNumber;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getJobName() {
        return JobName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getSalaryName() {
        return SalaryName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getSalaryType() {
        return SalaryType;
    }
}
