/*
 * Wraps one list of reserved, retired or fired employee records; the getter returns the stored
 * list directly, or null if it was never assigned.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Reserved_Retired_Fired_Employees_Model;

import java.util.ArrayList;

public class Reserved_Retired_Fired_Employees_Return {
    ArrayList<Reserved_Retired_Fired_Employees_Model> reserved_retired_fired_employees;

    public ArrayList<Reserved_Retired_Fired_Employees_Model> getReserved_retired_fired_employees() {
        return reserved_retired_fired_employees;
    }
}
