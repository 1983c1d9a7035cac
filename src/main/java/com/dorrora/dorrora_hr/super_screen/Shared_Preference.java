/*
 * Keeps the signed-in session in the app-private "Dorrora_Login" preferences. createLoginSession
 * writes it, getUserData and Loged_In read it back, and logoutUser wipes it and returns to the
 * Log_In screen. Every write goes through the single editor made in the constructor, and commit
 * stores it before returning.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

public class Shared_Preference {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;

    public Shared_Preference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences("Dorrora_Login", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    //lang is the user interface language ("ar"/"en"); ArName is the name column the web service answers in
    public void createLoginSession(String ip, String db, String username, String password, String lang) {
        editor.putBoolean("is_login", true);
        editor.putString("ip", ip);
        editor.putString("db", db);
        editor.putString("username", username);
        // The password is never kept, so getUserData returns null for it after a sign-in.
        editor.remove("password");
        editor.putString("ar", lang);
        // Passing "en" gives "EnName"; "ar", null or any other value gives "ArName".
        editor.putString("ArName", "en".equals(lang) ? "EnName" : "ArName");
        editor.commit();
    }

    public HashMap<String, String> getUserData() {
        HashMap<String, String> user = new HashMap<>();
        user.put("ip", pref.getString("ip", null));
        user.put("db", pref.getString("db", null));
        user.put("username", pref.getString("username", null));
        user.put("password", pref.getString("password", null));
        user.put("ar", pref.getString("ar", null));
        user.put("ArName", pref.getString("ArName", null));
        return user;
    }

    public boolean Loged_In() {
        return pref.getBoolean("is_login", false);
    }

    public void logoutUser() {
        editor.clear();
        editor.commit();
        Intent i = new Intent(context, Log_In.class);
        // CLEAR_TASK together with NEW_TASK drops every screen of the task, so Back cannot return
        // to a signed-in one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }
}
