/*
 * Wraps one list of category data records, returned unchanged by its single getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Category_Data_Model;

import java.util.ArrayList;

public class Category_Data_Return {
    ArrayList<Category_Data_Model>category_data;

    public ArrayList<Category_Data_Model> getCategory_data() {
        return category_data;
    }
}
