/*
 * Holds one record of employee, area, task and visit data (names, notes, numeric identifiers,
 * counts and costs, plus check-in, check-out, done and closed flags) and exposes it through
 * read-only getters. There are no setters or constructor, so each field keeps its Java default
 * (null, 0.0, false or 0) unless code in this package or a reflective or serialization mechanism
 * assigns it. Implementing Serializable lets instances be written to and read back from an object
 * stream.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Traffic_Lines_Model implements Serializable {

    /**
     * The String fields are returned exactly as stored, with no parsing or format check, and come
     * back as null if never assigned.
     */
    String dt;
    String Dt1;
    String Dt2;
    String type;
    String note;
    String address;
    String WrittenBy;

    String Ship;
    String EmployeeName;
    String AreaLocation;
    String Target;
    double num;
    /**
     * Identifiers such as id and TaskID are doubles, so callers needing whole numbers must convert
     * them.
     */
    double id;
    double area;
    double TaskID;
    double value;
    double VisitCost;
    boolean ChkIn;
    boolean ChkOut;
    boolean Done;
    boolean Closed;
    int EmployeeNum;
    int workid;
    int OperatIndex;
    int Days;
    int VisitCount;
    int CustomerCount;

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getDt() {
        return dt;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public String getWrittenBy() {
        return WrittenBy;
    }


    public String getShip() {
        return Ship;
    }

    public String getTarget() {
        return Target;
    }

    public String getDt1() {
        return Dt1;
    }

    public String getDt2() {
        return Dt2;
    }

    public String getAreaLocation() {
        return AreaLocation;
    }

    public double getNum() {
        return num;
    }

    public double getId() {
        return id;
    }

    public double getArea() {
        return area;
    }

    public double getTaskID() {
        return TaskID;
    }

    public double getValue() {
        return value;
    }

    public double getVisitCost() {
        return VisitCost;
    }

    public boolean isChkIn() {
        return ChkIn;
    }

    public boolean isChkOut() {
        return ChkOut;
    }

    public boolean isDone() {
        return Done;
    }

    public boolean isClosed() {
        return Closed;
    }

    public int getEmployeeNum() {
        return EmployeeNum;
    }

    public int getWorkid() {
        return workid;
    }

    public int getOperatIndex() {
        return OperatIndex;
    }

    public int getDays() {
        return Days;
    }

    public int getVisitCount() {
        return VisitCount;
    }

    public int getCustomerCount() {
        return CustomerCount;
    }
}
