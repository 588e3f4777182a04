/*
 * Main category menu of the quotes app. Tapping a category tile sets the static asset file name on
 * LoadQuotesFromAssets, starts that task, opens Quotes and saves the chosen category number under
 * "category" in the "KeyCategory" preferences. On creation it reads several preference files: the
 * ad-removal flag, the pro unlock, the edit counter, the rating state and the last shown quote. It
 * shows a random quote from the static mJson_Quotes_Array when that array is set, and loads ads
 * only while the "check" flag is true. A Play Billing client connects at start-up, and a completed
 * purchase sets "check" to false. onStart records the first-run date and derives daycount from it,
 * and the back button chooses between the rating dialog, an interstitial ad and SplashActivity.
 */
package com.example.main.myapplication9.activity;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.myapplication9.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllCategoriesQuotes extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Tiles map to ids in onCreate: linear1 to linear8 are the categories, linear9 is favourites,
     * linear10 is own quotes and linear12 is pro.
     */
    LinearLayout ProLiner, angryLiner, adviceLiner, annoyingLiner, attitudeLiner, crazyLiner, hateLiner, insultLiner, rudeLiner, favouriteLiner, add_own_quotes_Liner;
    ImageView aboutUs;
    TextView unlockText;
    /**
     * Static, so it always points at the view of the most recently created instance of this
     * activity.
     */
    public static TextView textView;
    /**
     * Whole days between the stored first-run timestamp and now, recomputed in every onStart.
     */
    public static int daycount;
    ImageView proimage;
    /**
     * category is the last chosen tile's number. lock is 1 once pro is unlocked. exitno 2 means
     * back skips the rating dialog. rate 2 means the user has already answered the rating dialog.
     */
    int  quotesEditno =0, category = 0, lock = 0, exitno = 0,rate=0;

    SharedPreferences sharedPreferencesCategory, quoteseditsprefno;
    String saveintalleddate;
    SharedPreferences pref;
    SharedPreferences sharedPreferencesStopAd;
    /**
     * True while ads should be shown. It defaults to true and becomes false after a purchase is
     * seen.
     */
    Boolean check;

    BillingClient mBillingClient;
    /**
     * The only product id queried in loadAllSKUs.
     */
    static final String ITEM_SKU = "stop.ads";
    LinearLayout linearads3;
    FrameLayout frameLayout;
    InterstitialAd mInterstitialAd;
    String cureentdate, name, objname;
    static String QuotesText, Quotesniti;
    SharedPreferences myPrefs;
    /**
     * Both MyCurrentDate and getDaysBetweenDates use this pattern. A stored date in any other
     * shape fails to parse and gives a day count of 0.
     */
    public static final String DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";
    /**
     * Only read here. While it is null the saved quote stays on screen.
     */
    public static JSONArray mJson_Quotes_Array;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_categories_quotes);
        // Billing connects before the views are bound, so a purchase callback can arrive at any
        // point after this.
        setupBillingClient();

        angryLiner = findViewById(R.id.linear1);
        adviceLiner = findViewById(R.id.linear2);
        annoyingLiner = findViewById(R.id.linear3);
        attitudeLiner = findViewById(R.id.linear4);
        crazyLiner = findViewById(R.id.linear5);
        hateLiner = findViewById(R.id.linear6);
        insultLiner = findViewById(R.id.linear7);
        rudeLiner = findViewById(R.id.linear8);
        favouriteLiner = findViewById(R.id.linear9);
        add_own_quotes_Liner = findViewById(R.id.linear10);
        ProLiner = findViewById(R.id.linear12);
        aboutUs = findViewById(R.id.AboutUs);
        unlockText = findViewById(R.id.unlockProText);
        textView = findViewById(R.id.TextView);
        proimage = findViewById(R.id.proimage);



        angryLiner.setOnClickListener(this);
        adviceLiner.setOnClickListener(this);
        annoyingLiner.setOnClickListener(this);
        attitudeLiner.setOnClickListener(this);
        crazyLiner.setOnClickListener(this);
        hateLiner.setOnClickListener(this);
        insultLiner.setOnClickListener(this);
        rudeLiner.setOnClickListener(this);
        favouriteLiner.setOnClickListener(this);
        add_own_quotes_Liner.setOnClickListener(this);

        ProLiner.setOnClickListener(this);
        aboutUs.setOnClickListener(this);

        // Runs only on a fresh launch, not on recreation. A true "ChooseQuotes" boolean extra
        // clears all of the app's notifications and jumps straight into the advice category.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                boolean value = extras.getBoolean("ChooseQuotes");
                if (value) {
                    NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                    {

                        // 64 is the same number the linear2 tile uses. It is saved here directly
                        // because this path never goes through onClick, which does the saving
                        // otherwise.
                        category = 64;
                        LoadQuotesFromAssets.QUOTES_NAME = "AdviceQuotes.json";
                        new LoadQuotesFromAssets(this).execute();
                        SharedPreferences.Editor editor = getSharedPreferences("KeyCategory", MODE_PRIVATE).edit();
                        editor.putInt("category", category);
                        editor.apply();

                        Intent i = new Intent(this, Quotes.class);
                        startActivity(i);

                    }

                }
            }
        }

        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        // "xyz" marks that no first-run date is stored yet; onStart replaces it.
        saveintalleddate = pref.getString("saveintalleddate", "xyz");

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true, so ads show until a purchase has been recorded.
        check = sharedPreferencesStopAd.getBoolean("check", true);

        quoteseditsprefno = getApplicationContext().getSharedPreferences("effectno", Context.MODE_PRIVATE);
        // onStart runs after this and overwrites quotesEditno from "key3".
        quotesEditno = quoteseditsprefno.getInt("key1", 0);

        sharedPreferencesCategory = getSharedPreferences("payment_cat", MODE_PRIVATE);
        // The fallback is the field's current value, 0 on a fresh instance.
        lock = sharedPreferencesCategory.getInt("check_cat", lock);

        myPrefs = getSharedPreferences("prefID", Context.MODE_PRIVATE);
        // Either the quote shown last time or the built-in default text.
        QuotesText = myPrefs.getString("nameKey", "3 things you should never break: TRUST, PROMISE, HEARTS");
        textView.setText(QuotesText);

        QuotesText = textView.getText().toString();
        Quotesniti = QuotesText.toString();

            rate = pref.getInt("key",0);

        if (mJson_Quotes_Array != null) {
            try {
                // Picks a random index through DailyQuotesLoadQuotesFromAssets and replaces the
                // saved quote. On a JSON or null error the exception is printed and the saved
                // quote stays.
                JSONObject joj = mJson_Quotes_Array.getJSONObject(DailyQuotesLoadQuotesFromAssets.geneateRandomQuoteNumber(mJson_Quotes_Array));
                objname = joj.getString("quotes");

                Log.d(name, "Quote is" + objname);
                textView.setText(objname);

            } catch (JSONException e) {
                Log.d(name, "In JSONEXception");
                e.printStackTrace();
                e.getMessage();
            } catch (NullPointerException e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
        //For quotes refresh
        myPrefs = getSharedPreferences("prefID", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        // Whatever is on screen now is stored as "nameKey", so it becomes the fallback quote on
        // the next launch.
        editor.putString("nameKey", textView.getText().toString());
        editor.apply();
        String savedQuote = myPrefs.getString("nameKey", "3 things you should never break: TRUST, PROMISE, HEARTS");
        textView.setText(savedQuote);
        //******************END*******************

        linearads3 = findViewById(R.id.linearads3);
        // The ad row starts hidden and is handed to AdMethod.ShowAds only when ads are enabled.
        linearads3.setVisibility(View.GONE);
        frameLayout = findViewById(R.id.fl_adplaceholder1);
        // The interstitial is preloaded only for users who still see ads; otherwise
        // mInterstitialAd stays null.
        if (check) {
            AdMethod.ShowAds(this, frameLayout, linearads3);
            loadAd();
        }
        if (check == false)
          exitno=2;
        else
            exitno=0;

        // This overrides the value set just above, so in effect exitno is 2 only when there is no
        // network. For example, a paying user who is online gets exitno 0.
        if (isNetworkConnected()) {
          exitno=0;
        }
        else {
            exitno=2;
        }



        ImageView fab =   findViewById(R.id.fab);
        // Opens a share chooser whose text is the share_text string followed by the applink
        // string.
        fab.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "\n" + getString(R.string.share_text) + "\n\n";
            shareMessage = shareMessage + getString(R.string.applink);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));

        });

    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Any active network counts, without checking whether it is actually connected.
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Category tiles set category and the asset name before starting the loader and Quotes.
        // The pro, about, favourites and own-quotes tiles leave category unchanged, so the
        // previous value is saved again below.
        switch (v.getId()) {
//Pro
            case R.id.linear12: {
                intent = new Intent(this, ProCategoriesList.class);
                startActivity(intent);
                break;
            }

            case R.id.linear1: {
                category = 1;
                {
                    // The static file name is assigned before the task is constructed and started.
                    LoadQuotesFromAssets.QUOTES_NAME = "AngryQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear2: {
                category = 64;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "AdviceQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear3: {
                category = 65;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "AnnoyingQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear4: {
                category = 66;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "AttitudeQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear5: {
                category = 67;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "CrazyQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear6: {
                category = 68;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "HateQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear7: {
                category = 69;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "InsultQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.linear8: {
                category = 70;
                {
                    LoadQuotesFromAssets.QUOTES_NAME = "RudeQuotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    intent = new Intent(this, Quotes.class);
                    startActivity(intent);
                    break;

                }

            }
            case R.id.AboutUs: {
                intent = new Intent(this, About_us.class);
                startActivity(intent);
                break;

            }
            case R.id.linear9: {
                intent = new Intent(this, Fav_list.class);
                startActivity(intent);
                break;

            }
            case R.id.linear10: {

                // Counter values 0, 2, 3 and 4 reset it to 0 under "key3". commit() writes
                // synchronously, so the value is stored before OwnQuotes starts. Value 1, or any
                // value above 4, is left unchanged.
                if (quotesEditno == 0 || quotesEditno == 2 || quotesEditno == 3 || quotesEditno == 4) {

                    quoteseditsprefno = getApplication().getSharedPreferences("effectno", Context.MODE_PRIVATE);
                    quotesEditno = 0;
                    SharedPreferences.Editor editor = quoteseditsprefno.edit();
                    editor.putInt("key3", quotesEditno);

                    editor.commit();
                }

                Log.e("Amit", "quoteseditno" + quotesEditno);
                intent = new Intent(this, OwnQuotes.class);
                intent.putExtra("ownQuotes", 0);
                startActivity(intent);
                break;
            }
        }


        // Runs after every click, including tiles that open non-category screens.
        SharedPreferences.Editor editor = getSharedPreferences("KeyCategory", MODE_PRIVATE).edit();
        editor.putInt("category", category);
        editor.apply();


    }

    @Override
    protected void onStart() {

        // Re-read each time the activity becomes visible, so a pro unlock or rating made on
        // another screen shows on return.
        sharedPreferencesCategory = getSharedPreferences("payment_cat", MODE_PRIVATE);
        lock = sharedPreferencesCategory.getInt("check_cat", lock);

        quoteseditsprefno = getApplicationContext().getSharedPreferences("effectno", Context.MODE_PRIVATE);
        quotesEditno = quoteseditsprefno.getInt("key3", 0);

            pref = getSharedPreferences("My Pref", MODE_PRIVATE);
            rate = pref.getInt("key",0);

        // Only the unlocked state changes the pro tile's label and icon.
        if (lock == 1) {
            unlockText.setText("Open Pro Categories ");
            proimage.setBackgroundResource(R.drawable.unlock_pro_icon1);

        }

        // First run only: the current timestamp becomes the stored first-run date.
        if (saveintalleddate.equals("xyz")) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("saveintalleddate", MyCurrentDate());
            editor.apply();
            saveintalleddate = pref.getString("saveintalleddate", "xyz");
            Log.d("sj", saveintalleddate);
        }


        cureentdate = MyCurrentDate();
        Log.d("sj", "current" + cureentdate);

        // Integer division truncates. For example, a 71-hour gap gives 2 days, and an unparsable
        // date gives 0.
        daycount = (int) getDaysBetweenDates(saveintalleddate, cureentdate);
        Log.d("Amit", "" + daycount);
        super.onStart();
    }

    /**
     * Uses the English locale, so the text always matches DATE_FORMAT and parses back in
     * getDaysBetweenDates regardless of the device language.
     */
    public String MyCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());

        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        String formattedDate = df.format(calendar.getTime());

        return formattedDate;
    }


    /**
     * Returns d2 minus d1 in whole days, or 0 if either string fails to parse. 1000*60*60*24 is
     * 86,400,000 ms and fits in an int. If d2 is earlier the result is negative and truncates
     * toward zero, so -1.5 days becomes -1.
     */
    public static long getDaysBetweenDates(String d1, String d2) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        long diff;

        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            diff = date2.getTime() - date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            diff = 0L;
        }

        return (diff / (1000 * 60 * 60 * 24));


    }

    private void setupBillingClient() {
        // This activity is the purchase listener, so every purchase result lands in
        // onPurchasesUpdated. Pending purchases are enabled.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU details are queried only after a successful connection.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }
        });
    }


    /**
     * On OK, any purchase in the PURCHASED state turns ads off and persists that. The activity
     * then restarts itself so onCreate runs again with the new flag, and afterwards each purchase
     * is consumed. USER_CANCELED changes nothing. ITEM_ALREADY_OWNED also turns ads off.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }
            if (check && purchased) {
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                editor.apply();
                check = false;
            }
            // The restart happens even when no purchase reached the PURCHASED state.
            finish();

            startActivity(getIntent());

            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned item is treated the same as a fresh purchase and disables ads.
            if (check) {
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                editor.apply();
                check = false;
            }
        }
    }

    void handlePurchase(Purchase purchase) {
        // Pending or otherwise unfinished purchases are neither consumed nor treated as paid.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, @NonNull String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // On a successful consume, ads are turned off again if an earlier path has
                        // not already done so.
                        if (check) {
                            SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                            check = false;
                        }


                    }
                }
            };

            // Consuming returns the product to a purchasable state in Play Billing.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<String>();
        skuList.add(ITEM_SKU);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        // The details response is not used.
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsLists) {

            }

        });
    }

    @Override
    public void onBackPressed() {

        // If the user has rated or is offline: a user who still sees ads and has rated gets the
        // interstitial, and everyone else returns to SplashActivity. Otherwise the rating dialog
        // opens. For example, offline with ads on and rate 0 goes straight to the splash screen.
        if (rate==2||exitno==2) {
            if (check && rate==2) {
                showInterstitial();
            } else {
                Intent intent = new Intent(AllCategoriesQuotes.this, SplashActivity.class);
                finish();
                startActivity(intent);
            }
        }
        else {
            ratingApp();

        }

    }

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise go straight to the splash screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);

        } else {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }


    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the interstitial_full_screen string resource.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal is the only ad path that leaves this screen. The
                                // reference is cleared because a shown interstitial cannot be
                                // shown again.
                                startActivity(new Intent(AllCategoriesQuotes.this, SplashActivity.class));
                                finish();
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // If the ad fails to show, the reference is dropped and the user
                                // stays on this screen.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("MainActivity", loadAdError.getMessage());
                        // After a failed load, showInterstitial falls back to the splash screen.
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Shows the rate_us dialog, which cannot be cancelled. The star row and "awesome" store rate
     * 2, open the applink in a viewer and close this screen. "reason" stores rate 2 and stays.
     * "later" only closes, so rate is unchanged and the dialog returns on a later back press.
     */
    public void ratingApp() {
        try {
            final AlertDialog d = new AlertDialog.Builder(AllCategoriesQuotes.this).create();
            // show() comes before setContentView so the dialog's window exists before its content
            // is replaced.
            d.show();
            d.setContentView(R.layout.rate_us);
            d.setCancelable(false);


            Button bawesome;

            Button breason;
            Button blater;


            bawesome = d.findViewById(R.id.bawesome);

            breason = d.findViewById(R.id.breason);
            blater = d.findViewById(R.id.blater);



            LinearLayout liner= d.findViewById(R.id.StarLinear);
            liner.setOnClickListener(v ->
            {
                d.dismiss();
                // Persisting 2 under "key" in "My Pref" makes onBackPressed skip this dialog from
                // now on.
                rate = 2;
                pref = getSharedPreferences("My Pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key",rate);
                editor.apply();

                Uri uri = Uri.parse(getString(R.string.applink));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                finish();
            });

            bawesome.setOnClickListener(v -> {

                d.dismiss();
                rate=2;
                pref = getSharedPreferences("My Pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key",rate);
                editor.apply();

                Uri uri = Uri.parse(getString(R.string.applink));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                finish();

            });


            breason.setOnClickListener(v -> {

                    d.dismiss();
                // This stores the same rate 2 without opening the store or closing the activity.
                rate=2;
                pref = getSharedPreferences("My Pref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key",rate);
                editor.apply();


            });

            blater.setOnClickListener(v -> {
                d.dismiss();
                // rate is not stored, so the dialog will be offered again on a later back press.
                finish();

            });


        } catch (Exception e) {
            // Any failure while building the dialog is printed and the back press does nothing
            // more.
            e.printStackTrace();
        }

    }


}
