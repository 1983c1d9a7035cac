/*
 * Gson maps Name to group_item_name, ArName to salary_item_name, and IsAdd by its own name.
 */
package com.dorrora.dorrora_hr.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Salaries_Groups_Bnod_Model implements Serializable {
    @SerializedName("Name")
    String group_item_name;
    @SerializedName("ArName")
    String salary_item_name;
    boolean IsAdd;

    /**
     * The getter isAdd drops the Is prefix but reads IsAdd, and the JSON key must still be IsAdd.
     */
    public boolean isAdd() {
        return IsAdd;
    }

    public String getGroup_item_name() {
        return group_item_name;
    }

    public String getSalary_item_name() {
        return salary_item_name;
    }
}
