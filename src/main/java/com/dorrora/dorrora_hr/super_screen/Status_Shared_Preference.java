/*
 * Writes and reads the user_state string in the private "Dorrora_Status" preferences, returning it
 * in a one-entry map.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class Status_Shared_Preference {
    SharedPreferences pref;

    public Status_Shared_Preference(Context context) {
        pref = context.getSharedPreferences("Dorrora_Status", Context.MODE_PRIVATE);
    }

    //the account type chosen on Choose_Screen: "client" or "demo"
    public void createStatusSession(String status) {
        // commit writes synchronously, so the value is stored before this returns.
        pref.edit().putString("user_state", status).commit();
    }

    public HashMap<String, String> getStatusData() {
        HashMap<String, String> status = new HashMap<>();
        // The value is null until createStatusSession has run.
        status.put("user_state", pref.getString("user_state", null));
        return status;
    }
}
