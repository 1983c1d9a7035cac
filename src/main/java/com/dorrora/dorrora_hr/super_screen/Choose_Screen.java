/*
 * Lets the user choose client or demo access, then opens Log_In with that choice in the
 * "user_state" extra.
 */
package com.dorrora.dorrora_hr.super_screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dorrora.dorrora_hr.R;

public class Choose_Screen extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_screen);
        findViewById(R.id.client).setOnClickListener(this);
        findViewById(R.id.demo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click not from the demo view yields "client".
        String user_state = v.getId() == R.id.demo ? "demo" : "client";
        startActivity(new Intent(this, Log_In.class).putExtra("user_state", user_state));
        // Finishing this screen means back from Log_In does not return here.
        finish();
    }
}
