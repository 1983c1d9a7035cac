/*
 * Keeps three lists of one shared record type, named for incentive movement, instant rewards and
 * discount movement, each with its own getter. None of the three fields is initialised here, so
 * each getter returns null until its list is assigned from this package or by reflection.
 */
package com.dorrora.dorrora_hr.return_model;

import com.dorrora.dorrora_hr.models.Incentive_Movement_Instant_Rewards_Discount_Movement_Model;

import java.util.ArrayList;

public class Incentive_Movement_Instant_Rewards_Disount_Movement_Return {
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model>incentive_movement;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model>instant_rewards;
    ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model>discount_movement;

    public ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> getIncentive_movement() {
        return incentive_movement;
    }

    public ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> getInstant_rewards() {
        return instant_rewards;
    }

    public ArrayList<Incentive_Movement_Instant_Rewards_Discount_Movement_Model> getDiscount_movement() {
        return discount_movement;
    }
}
