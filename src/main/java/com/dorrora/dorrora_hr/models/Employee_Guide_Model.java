/*
 * Read-only profile row for one employee, holding names, job, BornDT and job_date, grp_ fields for
 * branch, department, nationality, qualification and similar, counts of children, students and
 * dependents, and salary, rate and rent amounts. No constructor or setters exist, so only
 * reflection or same-package code sets the fields, and anything the source leaves out stays 0,
 * false or null. Every getter returns its field unchanged.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Guide_Model implements Serializable {
    /**
     * Name and ArName are separate fields with separate getters; neither falls back to the other
     * when null.
     */
    String ArName,jobname,Name, grp_branch_name,grp_job_name,grp_department_name,grp_slice_assignment_name,
            grp_working_period_name, grp_insurance_company;
    /**
     * BornDT and job_date are plain strings, so age or length of service needs parsing before any
     * arithmetic.
     */
    String BornDT, grp_contaract_method, Faculty, grp_educational_qualification, grp_nature_of_job, grp_nationality, job_date;
    /**
     * grp_sex is an int code rather than text, and this class gives no meaning to its values.
     */
    int num,grp_sex,grp_number_of_children,grp_number_of_students,grp_number_of_dependents;
    /**
     * TotalSalary, grp_value_of_salary and Rate are stored independently; nothing here derives one
     * from another.
     */
    double Rate,TotalSalary,grp_value_of_salary,grp_monthly_rent;
    /**
     * The getter isGrp_attendance_disparture follows the field spelling; under name-based mapping,
     * renaming the field would stop it being filled.
     */
    boolean grp_attendance_disparture;

    public int getNum() {
        return num;
    }

    public int getGrp_sex() {
        return grp_sex;
    }

    public int getGrp_number_of_children() {
        return grp_number_of_children;
    }

    public int getGrp_number_of_students() {
        return grp_number_of_students;
    }

    public int getGrp_number_of_dependents() {
        return grp_number_of_dependents;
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

    public String getJobname() {
        return jobname;
    }

    public String getBornDT() {
        return BornDT;
    }

    public String getGrp_branch_name() {
        return grp_branch_name;
    }

    public String getGrp_job_name() {
        return grp_job_name;
    }

    public String getGrp_department_name() {
        return grp_department_name;
    }

    public String getGrp_slice_assignment_name() {
        return grp_slice_assignment_name;
    }

    public String getGrp_working_period_name() {
        return grp_working_period_name;
    }

    public String getGrp_nationality() {
        return grp_nationality;
    }

    public String getGrp_educational_qualification() {
        return grp_educational_qualification;
    }

    public String getGrp_contaract_method() {
        return grp_contaract_method;
    }

    public String getGrp_nature_of_job() {
        return grp_nature_of_job;
    }

    public String getGrp_insurance_company() {
        return grp_insurance_company;
    }

    public double getRate() {
        return Rate;
    }

    public double getTotalSalary() {
        return TotalSalary;
    }

    public double getGrp_value_of_salary() {
        return grp_value_of_salary;
    }

    public double getGrp_monthly_rent() {
        return grp_monthly_rent;
    }

    public boolean isGrp_attendance_disparture() {
        return grp_attendance_disparture;
    }

    public String getName() {
        return Name;
    }
}
