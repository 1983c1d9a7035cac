/*
 * Links an item to an employee with a cost, exposing the item name, item number, ids and cost
 * through getters.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Categories_Manufacturer_Prices_Model implements Serializable {
    String ItemName;
    String EmployeeName;
    /**
     * ItemNumber is a String while the ids are doubles, so an item number such as "007" keeps its
     * leading zeros.
     */
    String ItemNumber;
    double cost,id,workid,kindid;
    int EmployeeNumber;


    public String getItemName(){return ItemName;}
    public String getItemNumber(){return  ItemNumber;}


    public String getEmployeeName(){return  EmployeeName;}
    public int getEmployeeNumber(){return  EmployeeNumber;}
    public double getId(){return  id;}
    public double getWorkid(){return  workid;}
    public double getKindid(){return  kindid;}
    public double getCost(){return  cost;}

}
