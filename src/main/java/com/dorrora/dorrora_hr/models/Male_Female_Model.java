/*
 * Holds male, female and total counts; total is read as sent, not summed from the other two.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Male_Female_Model implements Serializable {
    int male,female,total;

    public int getMale() {
        return male;
    }

    public int getFemale() {
        return female;
    }

    public int getTotal() {
        return total;
    }
}
