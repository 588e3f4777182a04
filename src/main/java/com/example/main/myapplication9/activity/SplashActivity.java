/*
 * Shows the start screen: a gradient title, a privacy link, and a quote text saved in the "prefID"
 * preferences under "nameKey". Start loads the JSON asset into the daily-quotes loader and opens
 * the category list, and stop or back asks the user before ending the app. A "Quotesoftheday"
 * extra in the launch intent sends the user straight to DailyQuotes with the current quote.
 */
package com.example.main.myapplication9.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.main.myapplication9.R;

public class SplashActivity extends AppCompatActivity {
    ImageView start;
    ImageView stop;
    static TextView text;
    static TextView tv;
    public static TextView textView;
    public static String QuotesText;
    SharedPreferences myPrefs;
    int youtubeno = 0;
    int lock = 0;
    SharedPreferences sharedPreferencesCategory;

    SharedPreferences youtubeSf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // An explicit broadcast to BootCompleteReceiver is sent each time the screen is created.
        sendBroadcast(new Intent(this, BootCompleteReceiver.class));
        start = findViewById(R.id.start);
        stop = findViewById(R.id.stop);
        text = findViewById(R.id.Text);
        tv = findViewById(R.id.privacy);
        tv.setText(Html.fromHtml(getResources().getString(R.string.privacypolicy)));
        // LinkMovementMethod makes the links in the HTML privacy text clickable.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        textView = findViewById(R.id.TextView);
        sharedPreferencesCategory = getSharedPreferences("payment_cat", MODE_PRIVATE);
        lock = sharedPreferencesCategory.getInt("check_cat", 0);
        // The vertical gradient runs from y 0 to the text size, so one line of title text goes
        // from red to box_button2. CLAMP keeps the end colours beyond that range.
        Shader myShader = new LinearGradient(0, 0, 0, text.getTextSize(), getResources().getColor(R.color.red), getResources().getColor(R.color.box_button2), Shader.TileMode.CLAMP);
        text.getPaint().setShader(myShader);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(SplashActivity.this, AllCategoriesQuotes.class);
                // The static asset name is assigned before the loader task is created and
                // executed.
                DailyQuotesLoadQuotesFromAssets.QUOTES_NAME = "AngryQuotes.json";
                new DailyQuotesLoadQuotesFromAssets(SplashActivity.this).execute();
                startActivity(mainIntent);
            }
        });
        youtubeSf = getSharedPreferences("Youtube", Context.MODE_PRIVATE);
        youtubeno = youtubeSf.getInt("yTube", 0);
        myPrefs = this.getSharedPreferences("prefID", Context.MODE_PRIVATE);
        // Before anything is saved, the built-in sentence is the default. It is shown in textView,
        // and QuotesText is then read back from the view.
        QuotesText = myPrefs.getString("nameKey", "3 things you should never break: TRUST, PROMISE, HEARTS");
        textView.setText(QuotesText);
        QuotesText = textView.getText().toString();

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog();

            }
        });
        // The daily-quote screen starts only on a fresh launch, not when the activity is rebuilt
        // with saved state, so a rotation does not open it again.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                boolean needStart = extras.getBoolean("Quotesoftheday");
                if (needStart) {
                    Intent mainIntent = new Intent(this, DailyQuotes.class);
                    mainIntent.putExtra("QuotesText", QuotesText);
                    startActivity(mainIntent);

                }
            }
        }

    }

    @Override
    protected void onStart() {
        youtubeSf = getSharedPreferences("Youtube", Context.MODE_PRIVATE);
        youtubeno = youtubeSf.getInt("yTube", 0);
        Log.e("YoutubeNo", "Value: " + youtubeno);
        myPrefs = this.getSharedPreferences("prefID", Context.MODE_PRIVATE);
        // The text now showing is the fallback, so with no saved "nameKey" the quote stays as it
        // was in onCreate.
        QuotesText = myPrefs.getString("nameKey", textView.getText().toString());
        textView.setText(QuotesText);
        Log.e("QuotesText", "Value: " + QuotesText);
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        exitDialog();

    }

    private void exitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //Setting message manually and performing action on button click
        builder.setMessage("You really want to Exit?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity closes this task's activities, and System.exit(0) then
                        // ends the process.
                        finishAffinity();
                        System.exit(0);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
