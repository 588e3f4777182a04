/*
 * Checks the daily quote alarm. Booting or starting the app must schedule exactly one day-long
 * repeating alarm aimed at MyReceiver. Firing it posts notification 100, whose tap, share and
 * choose-another buttons carry the extras that SplashActivity, DailyQuotes and AllCategoriesQuotes
 * respond to.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class MyReceiverTest extends AppTest {

    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    ShadowAlarmManager.ScheduledAlarm theDailyAlarm() {
        // Exactly one alarm is allowed, so scheduling twice or not at all fails; the interval must
        // be a day and the PendingIntent must target MyReceiver.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(MyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        return alarm;
    }

    Intent target(PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }

    @Test
    public void bootSchedulesTheDailyQuote() {
        // The BOOT_COMPLETED broadcast alone must schedule the alarm; idle() lets the receiver
        // run.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        theDailyAlarm();
    }

    @Test
    public void theAppStartSchedulesItAndTheAlarmPostsTheStoredQuote() {
        // Written before the splash starts so the notification carries known text.
        prefs("prefID").edit().putString("nameKey", "Stored quote").commit();
        start(SplashActivity.class);
        // Firing the alarm runs the receiver at once instead of waiting a day.
        alarms().fireAlarm(theDailyAlarm());
        idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(100);
        Intent tap = target(notification.contentIntent);
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("Quotesoftheday", false));

        // The expanded RemoteViews is inflated into a real view so its text and click handlers can
        // be checked.
        View card = notification.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Stored quote", ((TextView) card.findViewById(R.id.TextQuotes)).getText().toString());
        card.findViewById(R.id.ShareQuotes).performClick();
        // The card's buttons start activities from the application context, so the app's shadow,
        // not an activity's, records them.
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyQuotes.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getBooleanExtra("shareQuotes", false));
        card.findViewById(R.id.ChooseAnoterQuotes).performClick();
        Intent another = shadowOf(app).getNextStartedActivity();
        assertEquals(AllCategoriesQuotes.class.getName(), another.getComponent().getClassName());
        assertTrue(another.getBooleanExtra("ChooseQuotes", false));
    }
}
