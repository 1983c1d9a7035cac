package com.dorrora.dorrora_hr.models;

public class LogIn_Data_Model {
    String passward;

    public String getPassward() {
        return passward;
    }
}
