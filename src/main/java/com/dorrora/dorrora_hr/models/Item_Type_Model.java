/*
 * Named item type with a number and an id, built only through its constructor and rendered as its
 * name.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Item_Type_Model implements Serializable {
    double id;
    int num;
    String item_type_name;

    public double getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getItem_type_name() {
        return item_type_name;
    }

    public Item_Type_Model(String item_type_name, int num, double id) {
        this.item_type_name = item_type_name;
        this.num = num;
        this.id = id;
    }

    /**
     * Returns item_type_name, so any text rendering such as concatenation shows only the name, or
     * null if it was built with null.
     */
    @Override
    public String toString() {
        return item_type_name;
    }
}
