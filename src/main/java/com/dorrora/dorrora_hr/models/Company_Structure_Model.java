/*
 * Holds a company structure unit's id and name; toString gives the name, or null if unset.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Company_Structure_Model implements Serializable {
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
