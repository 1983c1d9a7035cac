/*
 * Holds one absence entry for an employee, with name, note, date, num and value, exposed through
 * getters only.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Absence_Model implements Serializable {
    String EmployeeName;
    String note;
    String dt;
    /**
     * Unassigned numeric fields read as 0.0, so a missing value cannot be told apart from a
     * recorded zero.
     */
    double num;
    double value;
    String WrittenBy;
    int EmployeeNumber;

    public String getEmployeeName(){return  EmployeeName;}
    public String getNote(){return  note;}
    public String getDt(){return  dt;}
    public String getWrittenBy(){return WrittenBy;}
    public int getEmployeeNumber() {    return EmployeeNumber;    }
    public double getNum(){return  num;}
    public double getValue(){return  value;}

}
