/*
 * Holds a branch's id and name; toString gives the name, or null if unset.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Branch_Data_Model implements Serializable {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
