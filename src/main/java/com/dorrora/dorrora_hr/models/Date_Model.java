/*
 * Holds a minimum and a maximum date as Strings and is not Serializable.
 */
package com.dorrora.dorrora_hr.models;

public class Date_Model {

    String max_dt;
    String min_dt;

    public String getMin_dt(){return  min_dt;}
    public String getMax_dt(){return  max_dt;}

}
