/*
 * Posts a quote-of-the-day notification each time the receiver gets a broadcast. onReceive loads
 * the quote text saved in the private "prefID" preferences under "nameKey", falling back to a
 * fixed quote. It stores that text in the text field and then calls showQuotesNotification, which
 * reads the field. The notification uses a custom expanded layout that shows the quote and has two
 * buttons, one opening DailyQuotes and one opening AllCategoriesQuotes. Tapping the body opens
 * SplashActivity, and each launch intent carries its own boolean extra set to true.
 */
package com.example.main.myapplication9.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.example.main.myapplication9.R;

public class MyReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "All.in.one.Status.Messages.&.Quotes.21";
    String TAG = "MyReciver";
    String NOTIFICATION_TITLE = "Insult Rude & Angry Status";
    String NOTIFICATION_DESCRIPTION = "Quotes of the Day.";
    String text;
    SharedPreferences myPrefs;
    int MID = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        myPrefs = context.getSharedPreferences("prefID", Context.MODE_PRIVATE);
        text  = myPrefs.getString("nameKey", "3 things you should never break: TRUST, PROMISE, HEARTS");
        // The title constant is passed as Appname and the description constant as title, so the
        // layout's AppName view shows the title text and its title view shows the description.
        showQuotesNotification(context,2,NOTIFICATION_TITLE,NOTIFICATION_DESCRIPTION);
    }
    private void showQuotesNotification(Context context,int notificationId,String Appname,String title) {
        // Vibration pattern in milliseconds, applied only to the notification channel on Android O
        // and later; older versions use the builder's setVibrate pattern instead.
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        NotificationCompat.BigPictureStyle bigStyle = new NotificationCompat.BigPictureStyle();
        bigStyle.setBigContentTitle(title);
        RemoteViews customNotification = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        customNotification.setTextViewText(R.id.TextQuotes, text);
        customNotification.setTextViewText(R.id.AppName, Appname);
        customNotification.setTextViewText(R.id.title, title);
        Intent ShareQuotesIntent = new Intent(context, DailyQuotes.class);
        ShareQuotesIntent.putExtra("shareQuotes", true);
        ShareQuotesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both button intents use request code 0, but they target different activity classes, so
        // the system keeps them as two separate PendingIntents.
        PendingIntent pendingDismissIntentShareButton = PendingIntent.getActivity(context, 0, ShareQuotesIntent, 0);
        customNotification.setOnClickPendingIntent(R.id.ShareQuotes,pendingDismissIntentShareButton);
        Intent AnotherQuotesIntent = new Intent(context, AllCategoriesQuotes.class);
        AnotherQuotesIntent.putExtra("ChooseQuotes", true);
        AnotherQuotesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingDismissIntentAnotherQuotesButton = PendingIntent.getActivity(context, 0, AnotherQuotesIntent, 0);
        customNotification.setOnClickPendingIntent(R.id.ChooseAnoterQuotes, pendingDismissIntentAnotherQuotesButton);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_notification)
                .setStyle(bigStyle)
                .setCustomBigContentView(customNotification)
                .setContentText(Appname);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent1 = new Intent(context, SplashActivity.class);
        intent1.putExtra("Quotesoftheday", true);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.e("Quotes","Value: "+text);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.icon_notification)
                .setLargeIcon(largeIcon)
                .setContentTitle(Appname)
                .setCustomBigContentView(customNotification)
                .setContentText(title)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        // From Android O a notification is shown only if it names an existing channel, so the
        // channel is created and its ID set on the builder. Creating it again with the same ID on
        // later broadcasts keeps the settings it was first created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(pattern);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            notificationManager.createNotificationChannel(notificationChannel);

        }
        // A fixed ID of 100 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(100, mBuilder.build());
        MID++;

    }
}
