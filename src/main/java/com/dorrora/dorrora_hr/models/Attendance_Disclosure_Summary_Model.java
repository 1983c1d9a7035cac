/*
 * Summarises attendance per employee: workID, work hours and award value as doubles, plus one int
 * field per attendance category, all exposed through getters.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Attendance_Disclosure_Summary_Model implements Serializable {
    int counts;
    int EmployeeNumber;
    String EmployeeName;
    String job;
    double workID;
    double WorkHours;
    double AwardVal;
    /**
     * These category fields are ints here, whereas Employee_Attendance_Disclosure_Model holds the
     * same names as booleans, so code that moves between the two views must not treat them as
     * interchangeable.
     */
    int TimeOff;
    int personalvacation;
    int Vacation;
    int Itinerary;
    int LogIN;
    int Logout;
    int ABSENT;


    public double getWorkID(){return  workID;}
    public double getWorkHours(){return  WorkHours;}
    public double getAwardVal(){return  AwardVal;}
    public String getEmployeeName(){return EmployeeName;}
    public String getJob(){return  job;}
    public int getEmployeeNumber(){return  EmployeeNumber;}
    public int getCounts(){return counts;}
    public int getABSENT(){return  ABSENT;}
    public int getItinerary(){return  Itinerary;}
    public int getTimeOff(){return  TimeOff;}
    public int getLogIN(){return LogIN;}
    public int getLogout(){return  Logout;}
    public int getPersonalvacation(){return  personalvacation;}
    public int getVacation(){return  Vacation;}

}
