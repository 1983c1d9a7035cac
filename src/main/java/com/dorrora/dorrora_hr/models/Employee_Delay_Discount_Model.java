/*
 * Read-only record of an employee delay discount entry with identifiers, value, Period, dt,
 * DelayTime text, note, WrittenBy, and Done and Closed flags. There is no constructor or setter,
 * so reflection or same-package code fills every field, and anything absent stays 0, false or
 * null.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Delay_Discount_Model implements Serializable {
    /**
     * These ids and counters are doubles; whole numbers stay exact only up to 2^53, so
     * 9,007,199,254,740,993 would read back as 9,007,199,254,740,992.
     */
    double  num,value, TaskID, DiscountID,OperatIndex,BranchID,id,workid,Period;
    boolean Done,Closed;
    int EmployeeNumber;
    /**
     * dt and DelayTime stay raw strings; this class does no parsing or format check on them.
     */
    String dt,Dealing,DelayTime,EmployeeName,note,WrittenBy;

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }

    public double getId() {
        return id;
    }

    public double getWorkid() {
        return workid;
    }

    public double getNum() {
        return num;
    }

    public double getDiscountID() {
        return DiscountID;
    }

    public double getPeriod() {
        return Period;
    }

    public double getValue() {
        return value;
    }

    public double getOperatIndex() {
        return OperatIndex;
    }

    public double getTaskID() {
        return TaskID;
    }

    public double getBranchID() {
        return BranchID;
    }

    public String getDt() {
        return dt;
    }

    public String getDealing() {
        return Dealing;
    }

    public String getDelayTime() {
        return DelayTime;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getNote() {
        return note;
    }

    public String getWrittenBy() {
        return WrittenBy;
    }

    public boolean isDone() {
        return Done;
    }

    public boolean isClosed() {
        return Closed;
    }
}
