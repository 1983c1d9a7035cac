/*
 * Carries one additional days or hours entry for an employee and exposes the stored values through
 * getters; it computes nothing, so total and TotalVal are whatever was loaded.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing a field makes previously serialized instances unreadable.
 */
public class Additional_Days_Hours_Attention_Model implements Serializable {

    double workid;
    int Counts;
    String EmployeeName;
    String dt;
    String note;
    double num;
    double value;
    double total;
    int EmployeeNumber;
    String WrittenBy;
    double hours;
    double TotalVal;

    public String getEmployeeName(){return  EmployeeName;}
    public String getDt(){return  dt;}
    public String getNote(){return  note;}
    public String getWrittenBy(){return WrittenBy;}

    public int getEmployeeNumber() {
        return EmployeeNumber;
    }
    public int getCounts(){return  Counts;}
    public double getWorkid(){return  workid;}
    public double getHours(){return  hours;}

    public double getNum(){return  num;}
    public double getValue(){return  value;}
    public double getTotal(){return  total;}
    public double getTotalVal(){return  TotalVal;}
}
