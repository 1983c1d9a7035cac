/*
 * Holds one list of login data records in a field named Verification.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.LogIn_Data_Model;

import java.util.ArrayList;

public class LogIn_Data_Return {
    ArrayList<LogIn_Data_Model>Verification;

    public ArrayList<LogIn_Data_Model> getVerification() {
        return Verification;
    }
}
