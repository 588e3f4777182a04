/*
 * Shows the quotes saved in FavoutiteDatabase in a RecyclerView. A long press on a row opens a
 * menu to open, copy, share or delete that quote. A toolbar item or a button deletes every quote.
 * The static list_fav is filled from the database in onCreate and is shared with DataAdapter, so
 * removing an entry and calling notifyItemRemoved with the same index keeps the screen and the
 * data in step. A banner ad loads only while the "check" flag in the "payment" preferences is
 * true. The billing client connects at startup, and once connected loadAllSKUs wires the StopAds
 * button to buy "stop.ads"; a successful or already-owned purchase clears the flag. Back
 * navigation returns to OwnQuotesList when its backno is 2 and otherwise finishes, then refreshes
 * Quotes.adapter.
 */
package com.example.main.myapplication9.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.myapplication9.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.List;

public class Fav_list extends AppCompatActivity implements PurchasesUpdatedListener {
    private AdView mAdView;
    Cursor c;
    static RecyclerView recyclerView;
    FavoutiteDatabase mydbhelpertwo;
    android.app.AlertDialog dialogItemInfo;
    /**
     * Set to 3 whenever initViews or onStart runs, and reset to 0 by onBackPressed;
     * OwnQuotesList.deleteno is zeroed at the same points.
     */
    public static int deleteno = 0;
    int rateing;
    AlertDialog alertDialog;
    /**
     * Static and replaced by a fresh database snapshot in onCreate; the adapter and the long-press
     * handlers all index into this same list object.
     */
    public static ArrayList<String> list_fav = new ArrayList();
    Button delete;
    Button BackButton;
    /**
     * Static index read by the copy, share and single-delete handlers and compared in the
     * row-highlight loops.
     */
    public static int position;
    Toolbar toolbar;
    int favdisplaycategory = 0;
    SharedPreferences sprefno;
    SharedPreferences pref, ratingshared, sharedPreferencesStopAd;
    /**
     * Loaded from the "key" entry of "My Pref" in onCreate.
     */
    public static int rate;
    public static ImageView noQuotesImage;
    String appname, m;

    Button StopAdsButton, DeleteButton;
    /**
     * Kept by onCreateOptionsMenu so the delete callbacks can swap the icon of item 0; those
     * callbacks need the options menu to exist already.
     */
    public static Menu menu;
    /**
     * True means ads are still shown; both reads default to true, so a fresh install shows ads
     * until a purchase sets it false.
     */
    Boolean check;
    private BillingClient mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_list);
        // The connection starts before the views are bound, but its callbacks run later, so the
        // SKU query ends up replacing the empty StopAds listener set further down.
        setupBillingClient();


        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(R.string.text2);
        setSupportActionBar(toolbar);
        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        ratingshared = getSharedPreferences("RatingPref", MODE_PRIVATE);
        // Share counter that each share in the long-press menu increments and writes back under
        // "rateCount".
        rateing = ratingshared.getInt("rateCount", 0);

        toolbar.setTitleTextColor(getResources().getColor(R.color.text_color));
        // Same logic as BackButton. When OwnQuotesList.backno is 2 it is reset to 0 and
        // OwnQuotesList is restarted with NEW_TASK and CLEAR_TOP; otherwise this activity just
        // finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OwnQuotesList.backno == 2) {
                    OwnQuotesList.backno = 0;
                    Intent i = new Intent(Fav_list.this, OwnQuotesList.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else {
                    finish();
                }
                // Any exception while refreshing Quotes.adapter, such as a null adapter, is only
                // logged, so it cannot stop navigation.
                try {
                    Quotes.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Exception", "Exception" + e);
                }
            }
        });


        appname = getString(R.string.app_name);

        delete = findViewById(R.id.delete);
        noQuotesImage = findViewById(R.id.NoQuotesImage);
        // Hidden by default and shown only once the loaded list turns out empty.
        noQuotesImage.setVisibility(View.GONE);
        BackButton = findViewById(R.id.BackButton);
        DeleteButton = findViewById(R.id.DeleteButton);
        StopAdsButton = findViewById(R.id.StopAds);
        recyclerView = findViewById(R.id.card_recycler_view);


        //------------- Favourite List Inserted into database and retrieved from databse-------------------------
        mydbhelpertwo = new FavoutiteDatabase(this);
        //----------------------------------Stop Ads------------------------------------------------------------
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        if (check) {
            //----------------------------------Advertisement-------------------------------------------------------
            mAdView = findViewById(R.id.adView);
            // The ad view stays hidden until onAdLoaded, so no blank banner area shows if loading
            // fails.
            mAdView.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        // Must run before initViews, because the adapter is built around whatever list_fav holds
        // at that moment.
        list_fav = mydbhelpertwo.getAllFavourite();

        if (list_fav.size() == 0) {
            noQuotesImage.setVisibility(View.VISIBLE);

        }
        initViews();
        DeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database is queried again on each press, so the button does nothing once no
                // favourites remain.
                if (!mydbhelpertwo.getAllFavourite().isEmpty()) {
                    // After a delete-all the adapter is detached. A later press then only
                    // dismisses the dialog stored in alertDialog and does not ask again.
                    if (recyclerView.getAdapter() == null) {
                        alertDialog.dismiss();

                    } else {
                        // Both branches grey the row, so every visible row is grey while the
                        // confirmation is open; the dismiss listener below turns them white again.
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            if (position == i)
                                recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                            else
                                recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);

                        }
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(Fav_list.this);
                        builder1.setMessage("Are you sure, You want to delete All Quotes?");
                        builder1.setPositiveButton(
                                "yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The adapter is detached rather than the list being
                                        // cleared, so list_fav still holds the old entries after
                                        // this.
                                        recyclerView.setAdapter(null);
                                        if (mydbhelpertwo.getAllFavourite().isEmpty()) {
                                            noQuotesImage.setVisibility(View.VISIBLE);
                                        }

                                        // All rows are removed, then the empty-state image is
                                        // shown and the toolbar delete icon turns grey.
                                        mydbhelpertwo.deleteAllFavourites();
                                        noQuotesImage.setVisibility(View.VISIBLE);
                                        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));
                                    }
                                });

                        builder1.setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });

                        // Kept in the field so a later press with the adapter detached can dismiss
                        // it.
                        alertDialog = builder1.create();
                        alertDialog.show();
                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                    if (position == i)
                                        recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                                    else
                                        recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                                }

                            }
                        });
                    }
                }

            }
        });

        // Empty until loadAllSKUs replaces this listener after the SKU details load successfully.
        StopAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Same behaviour as the toolbar navigation icon.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OwnQuotesList.backno == 2) {
                    OwnQuotesList.backno = 0;
                    Intent i = new Intent(Fav_list.this, OwnQuotesList.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } else {
                    finish();
                }
                try {
                    Quotes.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Exception", "Exception" + e);
                }
            }
        });

    }

    //-----------------Inistliarse  the views of Quotes List----------------------------------------------------
    private void initViews() {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter wraps the same list_fav instance, so in-place removals followed by
        // notifyItemRemoved keep rows and data aligned.
        final RecyclerView.Adapter adapter = new DataAdapter(list_fav, Fav_list.this);
        recyclerView.setAdapter(adapter);
        OwnQuotesList.deleteno = 0;
        deleteno = 3;
        // Only long presses act. onItemClick and onDoubleTap return false, so they do not consume
        // those gestures.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, new DefaultItemClickListener() {

            @Override
            public boolean onDoubleTap(View view, int position) {
                return false;
            }

            @Override
            public void onItemLongPress(View view, final int position) {
                // Text of the long-pressed row, taken from the position the gesture listener
                // reports.
                m = list_fav.get(position).toString();
                // Only the pressed row is greyed and all other visible rows are turned white,
                // marking which quote the menu applies to.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    if (recyclerView.getChildAt(i) == view)
                        recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                    else
                        recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                }
                // setContentView comes after show so the custom options layout replaces the
                // default content that AlertDialog installs when it is first shown.
                dialogItemInfo = new android.app.AlertDialog.Builder(Fav_list.this).create();
                dialogItemInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogItemInfo.show();
                dialogItemInfo.setContentView(R.layout.quotes_option_dailog);
                dialogItemInfo.setCancelable(true);
                dialogItemInfo.setTitle("");

                Button open_jokes_button = dialogItemInfo.findViewById(R.id.OpenButton);
                Button copy_button = dialogItemInfo.findViewById(R.id.CopyButton);
                Button share_button = dialogItemInfo.findViewById(R.id.ShareButton);
                Button delete_button = dialogItemInfo.findViewById(R.id.DeleteButton);
                open_jokes_button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The index is taken again from the pressed view's layout position, not
                        // from the captured position.
                        int pos = recyclerView.getChildLayoutPosition(view);
                        String m = list_fav.get(pos);
                        // Writes 1 under "key1" in the "effectno" preferences before FavDisplay
                        // starts; the quote text itself goes in the "mylist" extra.
                        sprefno = getApplication().getSharedPreferences("effectno", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sprefno.edit();
                        favdisplaycategory = 1;
                        editor.putInt("key1", favdisplaycategory);
                        editor.apply();

                        Intent start_card_display = new Intent(Fav_list.this, FavDisplay.class);
                        start_card_display.putExtra("mylist", m);
                        dialogItemInfo.dismiss();
                        startActivity(start_card_display);
                    }
                });
                copy_button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Copies the entry at the static position as plain text labelled "Jokes",
                        // then shows a confirmation dialog.
                        ClipData clip = ClipData.newPlainText("Jokes", list_fav.get(position).toString());
                        clipboard.setPrimaryClip(clip);
                        dialogItemInfo.dismiss();
                        // Final local so the OK button's listener can dismiss this dialog.
                        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(Fav_list.this).create();
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.show();
                        alertDialog.setContentView(R.layout.copydailogbox);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("");

                        Button Ok_button = alertDialog.findViewById(R.id.OkButton);
                        Ok_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                    }
                });
                share_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // rateing starts at 0 and only grows, so each share adds one and saves it;
                        // for example a stored 4 becomes 5 under "rateCount".
                        if (rateing >= 0) {
                            ratingshared = getSharedPreferences("RatingPref", MODE_PRIVATE);
                            SharedPreferences.Editor editor = ratingshared.edit();
                            rateing++;
                            editor.putInt("rateCount", rateing);
                            editor.apply();
                        }
                        // Sends the quote through a plain-text chooser, with the app name as
                        // subject.
                        Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                        myIntent.setType("text/plain");
                        String shareBody = list_fav.get(position).toString();
                        myIntent.putExtra(Intent.EXTRA_SUBJECT, "" + appname);
                        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(myIntent);
                        dialogItemInfo.dismiss();
                    }
                });
                delete_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the options dialog first fires its dismiss listener, which turns
                        // the highlighted row white again before the confirmation appears.
                        dialogItemInfo.dismiss();
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(Fav_list.this);
                        builder1.setMessage("Are you sure, You want to delete?");
                        builder1.setPositiveButton(
                                "yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The database row is matched by its text, then the same
                                        // index is removed from list_fav and the adapter is told.
                                        // This animates that one row out without rebinding the
                                        // rest.
                                        mydbhelpertwo.delete(list_fav.get(position).toString());
                                        list_fav.remove(position);
                                        adapter.notifyItemRemoved(position);
                                        if (mydbhelpertwo.getAllFavourite().isEmpty()) {
                                            noQuotesImage.setVisibility(View.VISIBLE);
                                        }
                                        // The toolbar delete icon is grey when nothing is left and
                                        // normal otherwise.
                                        if (list_fav.size() == 0) {
                                            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));
                                        } else {
                                            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete));
                                        }
                                        dialogItemInfo.dismiss();
                                    }
                                });

                        builder1.setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // alertDialog holds this confirmation because of the
                                        // assignment below, so "No" closes it.
                                        alertDialog.dismiss();
                                    }
                                });

                        alertDialog = builder1.create();
                        alertDialog.show();
                    }
                });

                // Whichever way the options dialog closes, every visible row goes back to white.
                dialogItemInfo.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            if (position == i)
                                recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                            else
                                recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                        }
                    }

                });
            }

            @Override
            public boolean onItemClick(View view, int position) {

                return false;
            }
        }));


        // The floating button is hidden and its click does nothing on this screen.
        ImageView fab = findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Item 0 gets its icon from list_fav's size when the menu is created; for example an empty
     * list gives the grey icon.
     */
    public boolean onCreateOptionsMenu(Menu menu1) {
        menu = menu1;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);

        if (list_fav.size() == 0) {
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));
        } else {
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete));
        }
        return true;
    }

    /**
     * Only the delete-all item is handled, and only while the database has rows; it returns true
     * to consume the event. Everything else falls through to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings1 && !mydbhelpertwo.getAllFavourite().isEmpty()) {
            // Same flow as DeleteButton: dismiss the dialog if the adapter was already detached,
            // otherwise grey the rows and confirm.
            if (recyclerView.getAdapter() == null) {

                alertDialog.dismiss();

            } else {
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    if (position == i)
                        recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                    else
                        recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                }

                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Are you sure, You want to delete All Quotes?");
                builder1.setPositiveButton(
                        "yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Detaching the adapter first makes later delete-all requests take
                                // the dismiss-only branch above.
                                recyclerView.setAdapter(null);
                                if (mydbhelpertwo.getAllFavourite().isEmpty()) {
                                    noQuotesImage.setVisibility(View.VISIBLE);
                                }
                                // Deletes every row, then shows the empty-state image and greys
                                // the menu icon no matter what the earlier check found.
                                mydbhelpertwo.deleteAllFavourites();
                                noQuotesImage.setVisibility(View.VISIBLE);
                                menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));


                            }
                        });

                builder1.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                alertDialog = builder1.create();
                alertDialog.show();

                // Restores all visible rows to white whether the user confirmed or cancelled.
                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            if (position == i)
                                recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                            else
                                recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                        }
                    }
                });

            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * deleteno is reset only if the Quotes.adapter refresh succeeds, because both steps sit in the
     * same try block.
     */
    public void onBackPressed() {
        try {
            Quotes.adapter.notifyDataSetChanged();
            deleteno = 0;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Exception" + e);
        }
        // Mirrors the BackButton routing; in the OwnQuotesList case the superclass back handling
        // is skipped.
        if (OwnQuotesList.backno == 2) {
            OwnQuotesList.backno = 0;
            Intent i = new Intent(this, OwnQuotesList.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        // The counter and the ad flag are read again each time the screen starts, so changes saved
        // while it was stopped take effect.
        ratingshared = getSharedPreferences("RatingPref", MODE_PRIVATE);
        rateing = ratingshared.getInt("rateCount", 0);
        //----------------------------------Payment-------------------------------------------------------
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        OwnQuotesList.deleteno = 0;
        deleteno = 3;
        super.onStart();
    }


    private void setupBillingClient() {


        // Pending purchases are enabled and this activity is the listener, so every purchase
        // result arrives in onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The SKU is queried only after a successful setup. A disconnect is ignored and no
                // reconnect is tried here, so StopAds then stays inert.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK the ad flag is saved as false. The activity is then recreated with its own intent,
        // so the new onCreate reads false and skips the ad, and finally each returned purchase
        // goes to handlePurchase.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            //-------------------Payment-------------------------------------------------
            if (check) {
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                editor.apply();
                check = false;
            }
            finish();
            startActivity(getIntent());
            // handling purchases
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (check) {
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                editor.apply();
                check = false;
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state are consumed; pending ones are left alone. Consuming
     * lets the item be bought again, and a successful consume also sets the ad flag to false.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Handle the success of the consume operation.
                        if (check) {
                            SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                            check = false;
                        }

                    }
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Queries details for the single in-app SKU "stop.ads". On an OK response with a non-null
     * list, StopAds gets a click handler that starts the purchase flow for the first returned
     * item.
     */
    public void loadAllSKUs() {

        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     final List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {

                            StopAdsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Any exception while building or launching the flow is
                                    // swallowed, such as an empty details list making get(0)
                                    // throw, so the click then does nothing.
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                .build();
                                        // The returned response code is dropped; the outcome
                                        // arrives through onPurchasesUpdated.
                                        mBillingClient.launchBillingFlow(Fav_list.this, flowParams).getResponseCode();

                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }
                });
    }


}
