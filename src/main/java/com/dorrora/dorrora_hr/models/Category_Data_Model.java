/*
 * Holds a category's name, code and id, set once through the constructor and displayed by its
 * name.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Category_Data_Model implements Serializable {
    String category_name;
    String category_code;
    double category_id;

    public  double getCategory_id(){return  category_id;}
    public String getCategory_name() {        return category_name;    }
    public String getCategory_code() {        return category_code;    }

    /**
     * This constructor replaces the implicit no-argument one, so every new instance must supply
     * all three values.
     */
    public Category_Data_Model(String category_name, String category_code, double category_id) {
        this.category_name = category_name;
        this.category_code = category_code;
        this.category_id = category_id;
    }
    /**
     * Returns the name itself, so any component that renders items through toString shows the
     * category name, or null if null was passed in.
     */
    @Override
    public String toString() {        return  category_name;    }
}
