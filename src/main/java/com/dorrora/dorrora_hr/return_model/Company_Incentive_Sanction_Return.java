/*
 * Bundles three result lists, each of a different element type, for instant rewards, extra hours
 * per month and employee discounts. None is initialised here, so each getter returns null until
 * the field is assigned.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Highest_Employees_Discounts_Model;
import com.dorrora.dorrora_hr.models.Most_Employees_take_instant_Rewards;
import com.dorrora.dorrora_hr.models.Total_Extra_Hours_Per_Month_Model;

import java.util.ArrayList;

public class Company_Incentive_Sanction_Return {
    ArrayList<Most_Employees_take_instant_Rewards> most_employess_take_instant_rewards;
    ArrayList<Total_Extra_Hours_Per_Month_Model> total_extra_hours_per_months;
    ArrayList<Highest_Employees_Discounts_Model> highest_employees_discounts;

    /**
     * Each getter hands back the live list object, so edits by a caller change this holder.
     */
    public ArrayList<Highest_Employees_Discounts_Model> getHighest_employees_discounts() {
        return highest_employees_discounts;
    }

    public ArrayList<Total_Extra_Hours_Per_Month_Model> getTotal_extra_hours_per_months() {
        return total_extra_hours_per_months;
    }

    public ArrayList<Most_Employees_take_instant_Rewards> getMost_employess_take_instant_rewards() {
        return most_employess_take_instant_rewards;
    }
}
