/*
 * Describes one advances movement line for an employee, including the item type and dealing text,
 * exposed through getters only.
 */
package com.dorrora.dorrora_hr.models;

import java.io.Serializable;

public class Employee_Advances_Movement_Model implements Serializable {
    int Counts;
    double id;
    double num;
    String EmployeeName;
    String dt;
    String note;
    double value;
    double TotalVal;
    /**
     * The employee number field is named EmployeeNum, not EmployeeNumber as in the other movement
     * models, so code that handles several models cannot call one shared getter name.
     */
    int EmployeeNum;
    String Name;
    String ItemType;
    String dealing;

    public String getDealing(){return dealing;}
    public double getTotalVal(){return  TotalVal;}
    public String getName(){return  Name;}
    public int getCounts(){return  Counts;}
    public double getId(){return  id;}

    public String getEmployeeName(){return  EmployeeName;}
    public String getItemType() {        return ItemType;    }
    public String getNote(){return  note;}
    public String getDt(){return  dt;}

    public int getEmployeeNum() {        return EmployeeNum;    }
    public double getNum(){return  num;}
    public double getValue(){return  value;}
}
