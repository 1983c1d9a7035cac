/*
 * Wraps one previous_balance double, which is set only through the constructor and read through
 * its getter.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Previous_Balance_Model implements Serializable {
    double previous_balance;

    public double getPrevious_balance() {
        return previous_balance;
    }

    public Employee_Previous_Balance_Model(double previous_balance) {
        this.previous_balance = previous_balance;
    }
}
