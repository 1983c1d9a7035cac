/*
 * Holds only a company name; unlike most models here, it is not Serializable.
 */
package com.dorrora.dorrora_hr.models;

public class Company_Info_Model {
    String name;
    public String getName(){return  name;}
}
