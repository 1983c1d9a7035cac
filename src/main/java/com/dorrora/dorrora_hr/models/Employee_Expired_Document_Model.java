/*
 * Holds one employee document row with DocumentName, DocumentNumber, BeginDT and EndDT strings,
 * grp, and numeric ids, with one field renamed through Gson's @SerializedName.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Employee_Expired_Document_Model implements Serializable {
    /**
     * BeginDT and EndDT are strings, so comparing them as dates needs parsing first.
     */
    String EmployeeName,DocumentName,DocumentNumber,BeginDT,EndDT;
    /**
     * Gson fills country from the JSON key Title; a key named country would not reach this field.
     */
    @SerializedName("Title")
    String country;
    int EmployeeNum;
    double WorkID,id;
    String grp;

    public String getGrp() {
        return grp;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getBeginDT() {
        return BeginDT;
    }

    public String getEndDT() {
        return EndDT;
    }

    public String getCountry() {
        return country;
    }

    public int getEmployeeNum() {
        return EmployeeNum;
    }

    public double getId() {
        return id;
    }

    public double getWorkID() {
        return WorkID;
    }
}
