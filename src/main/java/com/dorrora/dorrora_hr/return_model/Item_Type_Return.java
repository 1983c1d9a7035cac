/*
 * Wraps one list of item type records, returned unchanged by its getter.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Item_Type_Model;

import java.util.ArrayList;

public class Item_Type_Return {
    ArrayList<Item_Type_Model> item_type;

    public ArrayList<Item_Type_Model> getItem_type() {
        return item_type;
    }
}
