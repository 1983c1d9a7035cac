/*
 * Carries num, a float id, branch_id and employee_name; unlike the other models in this package,
 * it is not Serializable.
 */
package com.dorrora.dorrora_hr.models;

public class Employee_Verification_Model {
    int num;
    /**
     * A float holds whole numbers exactly only up to 16,777,216, so 16,777,217 stored here reads
     * back as 16,777,216.
     */
    float id;
    int branch_id;
    String employee_name;

    public float getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }
}
