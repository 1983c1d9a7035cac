/*
 * Represents one delay movement record. It carries the same fields as the absence movement model
 * and adds delay-specific values such as Period, DiscountID, Dealing and DelayTime, and it only
 * stores and returns values.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Delay_Movement_Model implements Serializable {
    double workid;
    int counts;
    String EmployeeName;
    String dt;
    String note;
    double value;
    double num;
    int EmployeeNumber;
    String WrittenBy;
    double Period;
    double DiscountID;
    double TaskID;
    double BranchID;
    double id;
    String Dealing;
    double OperatIndex;
    /**
     * DelayTime is a String while Period is a double, so any arithmetic on the delay duration
     * needs the caller to parse DelayTime first.
     */
    String DelayTime;
    double TotalVal;
    /**
     * Done and Closed default to false when never assigned, so a record that lacks these values
     * reads as open and not done.
     */
    boolean Done;
    boolean Closed;

    public String getEmployeeName(){return  EmployeeName;}
    public String getDt(){return  dt;}
    public String getNote(){return  note;}
    public String getWrittenBy(){return WrittenBy;}
    public String getDealing(){return Dealing;}
    public String getDelayTime(){return  DelayTime;}

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }
    public int getCounts(){return  counts;}
    public double getId(){return  id;}
    public double getWorkid(){return  workid;}

    public double getNum(){return  num;}
    public double getDiscountID(){return  DiscountID;}
    public double getPeriod(){return  Period;}
    public double getValue(){return  value;}
    public double getOperatIndex(){return  OperatIndex;}
    public double getTaskID(){return  TaskID;}
    public double getBranchID(){return  BranchID;}
    public double getTotalVal(){return  TotalVal;}
    public boolean isDone(){return  Done;}
    public boolean isClosed(){return  Closed;}
}
