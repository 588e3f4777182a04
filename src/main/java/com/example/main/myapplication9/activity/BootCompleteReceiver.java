/*
 * Computes the next 8:00 local time and registers a repeating daily wake-up alarm that broadcasts
 * to MyReceiver.
 */
package com.example.main.myapplication9.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Runs at boot and at each app start (SplashActivity), and sets the daily alarm that makes
 * MyReceiver post the quote of the day at 8 o'clock.
 */
public class BootCompleteReceiver extends BroadcastReceiver {
    public BootCompleteReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds keep their current values, so the alarm fires within the 8:00
        // minute.
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        // If 8:00 has already passed today, the first alarm moves to tomorrow; at 9:30 it first
        // fires the next morning.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Request code 0 with the same intent yields the same PendingIntent each time, so a later
        // run replaces the alarm rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MyReceiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
