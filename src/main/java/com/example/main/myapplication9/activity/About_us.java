/*
 * Screen that only inflates activity_about_us; all the text it shows comes from that layout, none
 * is set in code.
 */
package com.example.main.myapplication9.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.myapplication9.R;

/**
 * Shows the app's about text.
 */
public class About_us extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
