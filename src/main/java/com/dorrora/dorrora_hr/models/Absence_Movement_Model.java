/*
 * Holds one absence movement record as read-only data: package-private fields with getters only,
 * and java.io.Serializable so instances can be written by Java object serialization.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Absence_Movement_Model implements Serializable {
    int counts;
    /**
     * Identifiers such as id, workid, TaskID and BranchID are doubles, so string concatenation
     * shows an id of 12 as "12.0"; callers that display them need to cast to a whole number first.
     */
    double id;
    double workid;
    String EmployeeName;
    String dt;
    String note;
    double value;
    double num;
    int EmployeeNumber;
    double TaskID;
    String WrittenBy;
    double OperatIndex;
    double BranchID;
    double TotalVal;
    boolean Done;
    boolean Closed;


    public String getEmployeeName(){return  EmployeeName;}
    public String getDt(){return  dt;}
    public String getNote(){return  note;}
    public String getWrittenBy(){return WrittenBy;}

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }
    public int getCounts(){return  counts;}
    public double getId(){return  id;}
    public double getWorkid(){return  workid;}

    public double getNum(){return  num;}
    public double getValue(){return  value;}
    public double getOperatIndex(){return  OperatIndex;}
    public double getTaskID(){return  TaskID;}
    public double getBranchID(){return  BranchID;}
    public double getTotalVal(){return  TotalVal;}
    public boolean isDone(){return  Done;}
    public boolean isClosed(){return  Closed;}
}
