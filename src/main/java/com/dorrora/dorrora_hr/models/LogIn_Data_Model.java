/*
 * Holds a login record's password and verified flag, read through getters.
 */
package com.dorrora.dorrora_hr.models;

public class LogIn_Data_Model {
    String passward;
    boolean verified;

    public String getPassward() {
        return passward;
    }

    public boolean isVerified() {
        return verified;
    }
}
