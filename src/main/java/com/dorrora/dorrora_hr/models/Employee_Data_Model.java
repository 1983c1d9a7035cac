/*
 * Employee list item built from ArName, a number and an id, whose name getters also record in lang
 * which name was last read.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Data_Model implements Serializable {
    String EnName, ArName;
    double  id;
    /**
     * lang starts at 0 and each name getter overwrites it: 0 after getEnName, 1 after getArName.
     */
    int num,lang = 0;

    /**
     * EnName is not set here, so getEnName returns null unless same-package code assigns it.
     */
    public Employee_Data_Model( String arName, int num, double id) {

        ArName = arName;
        this.num = num;
        this.id = id;
    }

    public double getId() {
        return id;
    }

    public String getEnName() {
        lang = 0;
        return EnName;
    }

    public String getArName() {
        lang = 1;
        return ArName;
    }

    public int getNum() {
        return num;
    }
    /**
     * Returns ArName, so any text rendering of the object, such as string concatenation, shows
     * that name, or null if it was built with null.
     */
    @Override
    public String toString() {
        return  ArName;
    }
}
