/*
 * Describes one employee's attendance on a single date. Boolean flags mark what happened that day,
 * and double fields hold the amounts attached, such as award, delay and absence values.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Attendance_Disclosure_Model implements Serializable {

    /**
     * The amounts and the flags are separate fields, and nothing here ties AbsentVal to Absent or
     * DelayVal to any flag, so consumers must read each pair themselves.
     */
    double AwardVal,LoginVal,LogoutVal,IncentiveVal,ItineraryVal;
    double DelayVal,VacationDiscount,AbsentVal,DiscountVal;
    String Dt;
    /**
     * Check-in and check-out times are Strings and are null when never assigned, unlike the
     * boolean flags, which default to false.
     */
    String CheckInTime,CheckOutTime;
    boolean LogIN,LogOut,Absent,Alarm;
    boolean TimeOff,Itinerary,Vacation,personalvacation;
    String EmployeeName;


    public String getCheckInTime(){return  CheckInTime;}
    public String getCheckOutTime(){return  CheckOutTime;}
    public double getDiscountVal(){return  DiscountVal;}
    public double getIncentiveVal(){return  IncentiveVal;}
    public double getItineraryVal(){return  ItineraryVal;}
    public double getDelayVal(){return  DelayVal;}
    public double getVacationDiscount(){return  VacationDiscount;}
    public double getAbsentVal(){return  AbsentVal;}
    public double getAwardVal(){return  AwardVal;}
    public boolean isPersonalvacation(){return  personalvacation;}
    public String getDt(){return  Dt;}
    public boolean isLogIN(){return  LogIN;}
    public boolean isLogOut(){return  LogOut;}
    public boolean isAbsent(){return  Absent;}
    public boolean isAlarm(){return  Alarm;}
    public boolean isTimeOff(){return  TimeOff;}

    public boolean isItinerary(){return  Itinerary;}
    public boolean isVacation(){return  Vacation;}

    public double getLoginVal(){return  LoginVal;}
    public double getLogoutVal(){return  LogoutVal;}


    public String getEmployeeName(){return  EmployeeName;}
}
