/*
 * Describes one employee appointed within a period, as loaded String, int and double values
 * exposed through getters.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Appointment_During_Period_Model implements Serializable {
    double Rate;
    int num;
    String ArName;
    String grp;
    /**
     * Dates such as job_date and BornDT stay as Strings and nothing here parses or checks them, so
     * callers that sort by date must parse them, since string order matches date order only for
     * fixed-width, year-first formats.
     */
    String job_date;
    String Name;
    String jobname;
    String Faculty;
    String BornDT;
    double TotalSalary;

    public String getJobname() {
        return jobname;
    }

    public String getName() {
        return Name;
    }

    public String getGrp() {
        return grp;
    }

    public String getArName() {
        return ArName;
    }

    public String getJob_date() {
        return job_date;
    }

    public String getFaculty() {
        return Faculty;
    }

    public String getBornDT() {
        return BornDT;
    }

    public int getNum() {
        return num;
    }

    public double getRate() {
        return Rate;
    }

    public double getTotalSalary() {
        return TotalSalary;
    }
}
