/*
 * Shows the splash layout, then after 1200 ms runs a SplashToMainTask built with this activity,
 * through a Handler on the main thread.
 */
package com.example.lovetest;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.SplashToMainTask;

import peopleapps.com.lovemeter.R;

public class FlshscreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flshscreen);
        new Handler().postDelayed(new SplashToMainTask(this), 1200);
    }

}
