/*
 * Shows 62 quote categories and opens a category's quotes only when the unlock flag is set. It
 * also sells two in-app products through the Play Billing library: one that turns off ads and one
 * that unlocks every category. onCreate reads the unlock, ad and coin flags from
 * SharedPreferences, binds the tiles and their lock icons, hides the icons when already unlocked
 * and starts the billing connection. Until the product query in loadAllSKUs succeeds, taps go to
 * the shared onClick; after that each tile and button has its own listener that either opens the
 * category or launches the purchase flow. Purchase results come back in onPurchasesUpdated and in
 * the consume callback of handlePurchase, which both use sku_type to choose between clearing the
 * ad flag and setting the unlock flag.
 */
package com.example.main.myapplication9.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the tiles and the stop-ads button and as the billing client's
 * PurchasesUpdatedListener. Every tap and every purchase result is therefore handled on this
 * activity instance, reading and writing its lock, check, category and sku_type fields directly.
 */
public class ProCategoriesList extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * stopAdsButton starts the ad-free purchase and proButton the category unlock. Both keep their
     * onCreate listeners until loadAllSKUs receives product details and replaces them with
     * listeners that launch the billing flow.
     */
    Button stopAdsButton, proButton;
    /**
     * Container of the unlock offer; onCreate hides it when lock is 1, so an unlocked user no
     * longer sees it.
     */
    LinearLayout proButtonLayout;
    /**
     * Preference handles: pref is My Pref, ratingshared is RatingPref, sharedPreferencesStopAd is
     * payment (ad flag), sharedPreferencesCategory is payment_cat (unlock flag),
     * totalCoinsSharedPreferences is totalcoins (coin balance) and sp is KeyCategory (last chosen
     * category).
     */
    SharedPreferences pref, sharedPreferencesStopAd, sharedPreferencesCategory, totalCoinsSharedPreferences, sp, ratingshared;
    /**
     * In-memory copy of the check key in payment. A missing key reads as true, so a fresh install
     * shows ads. A completed ad-free purchase sets both the stored key and this field to false.
     * The field is tested before that write, so a user who is already ad-free causes no second
     * write.
     */
    Boolean check;
    /**
     * Number of the last tile chosen, always the tile number plus one: tile 1 gives 2 and tile 62
     * gives 63. It stays 0 until a tile sets it, and it is persisted under category in
     * KeyCategory.
     */
    int category = 0;
    /**
     * lock mirrors check_cat in payment_cat: exactly 1 opens every category, and any other value
     * keeps the tiles behind the unlock purchase. onStart re-reads it, so a value written while
     * this activity was in the background is picked up before the next tap.
     */
    int rate = 0, lock = 0;
    /**
     * Coin balance read from addcoins in totalcoins; a balance of 5 or more makes onCreate write
     * the unlock flag.
     */
    int coinCount = 0;
    /**
     * Product id of the ad-free item; loadAllSKUs queries it together with ITEM_SKU_CAT as in-app
     * products, this one first in the list.
     */
    static final String ITEM_SKU = "stop.ads";
    /**
     * Product id of the item that unlocks every category; it is second in the query list built by
     * loadAllSKUs.
     */
    static final String ITEM_SKU_CAT = "unlock.pro";
    /**
     * Tells the purchase callbacks which flag to write: 1 clears the ad flag, 2 sets the unlock
     * flag, and any other value, including the starting 0, writes neither. It becomes 1 only in
     * the StopAdsButton case of onClick. It becomes 2 on unlocked tile taps, in the first
     * proButton listener, in the imageLock case and in categoryUnlock. The callbacks use whatever
     * value it holds when they fire.
     */
    int sku_type = 0;
    int rateing = 0;
    /**
     * Billing connection created in setupBillingClient. loadAllSKUs, every purchase launch and the
     * consume call all go through it, so it has to exist before any of them runs.
     */
    BillingClient mBillingClient;
    /**
     * Lock icons numbered one to one with the tiles. onCreate hides all 62 together when lock is
     * 1; otherwise they keep whatever visibility the layout gives them.
     */
    ImageView LockImageView1, LockImageView2, LockImageView3, LockImageView4, LockImageView5, LockImageView6, LockImageView7, LockImageView8, LockImageView9, LockImageView10, LockImageView11, LockImageView12,
            LockImageView13, LockImageView14, LockImageView15, LockImageView16, LockImageView17, LockImageView18, LockImageView19, LockImageView20, LockImageView21, LockImageView22, LockImageView23, LockImageView24,
            LockImageView25, LockImageView26, LockImageView27, LockImageView28, LockImageView29, LockImageView30, LockImageView31, LockImageView32, LockImageView33, LockImageView34, LockImageView35, LockImageView36,
            LockImageView37, LockImageView38, LockImageView39, LockImageView40, LockImageView41, LockImageView42, LockImageView43, LockImageView44, LockImageView45, LockImageView46, LockImageView47, LockImageView48,
            LockImageView49, LockImageView50, LockImageView51, LockImageView52, LockImageView53, LockImageView54, LockImageView55, LockImageView56, LockImageView57, LockImageView58, LockImageView59, LockImageView60,
            LockImageView61, LockImageView62;

    /**
     * Ad container; it starts hidden and is handed to AdMethod.ShowAds together with the
     * placeholder frame only when check is true.
     */
    LinearLayout linearads3;
    /**
     * The 62 category tiles bound to linear1 through linear62; tile N opens category N plus one.
     */
    RelativeLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14,
            linearLayout15, linearLayout16, linearLayout17, linearLayout18, linearLayout19, linearLayout20, linearLayout21, linearLayout22, linearLayout23, linearLayout24, linearLayout25, linearLayout26, linearLayout27, linearLayout28,
            linearLayout29, linearLayout30, linearLayout31, linearLayout32, linearLayout33, linearLayout34, linearLayout35, linearLayout36, linearLayout37, linearLayout38, linearLayout39, linearLayout40, linearLayout41, linearLayout42,
            linearLayout43, linearLayout44, linearLayout45, linearLayout46, linearLayout47, linearLayout48, linearLayout49, linearLayout50, linearLayout51, linearLayout52, linearLayout53, linearLayout54, linearLayout55, linearLayout56,
            linearLayout57, linearLayout58, linearLayout59, linearLayout60, linearLayout61, linearLayout62;
    /**
     * Placeholder frame passed to AdMethod.ShowAds alongside linearads3.
     */
    FrameLayout frameLayout;

    /**
     * Builds the screen in a fixed order. It starts the billing connection, reads the saved flags,
     * binds the tiles and icons and routes their clicks to onClick. It then hides the locks if
     * already unlocked, grants the unlock for enough coins, and sets up ads and the share button.
     * The tile listeners attached here stay in effect only until loadAllSKUs replaces them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_categories_list);
        // The connection starts before the views below are bound. Its success path calls
        // loadAllSKUs, whose response reassigns listeners on stopAdsButton, proButton and all
        // tiles, so that response depends on onCreate having finished binding those fields.
        setupBillingClient();

        sharedPreferencesCategory = getSharedPreferences("payment_cat", MODE_PRIVATE);
        // The default is the lock field itself, which is 0 on a new instance, so a missing
        // check_cat key leaves the categories locked.
        lock = sharedPreferencesCategory.getInt("check_cat", lock);

        ratingshared = getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
        rateing = ratingshared.getInt("rateCount", 0);

        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing key reads as true, so ads are shown until the ad-free purchase writes false.
        check = sharedPreferencesStopAd.getBoolean("check", true);

        totalCoinsSharedPreferences = this.getSharedPreferences("totalcoins", MODE_PRIVATE);
        // A missing addcoins key counts as zero coins, below the threshold of 5 tested further
        // down.
        coinCount = totalCoinsSharedPreferences.getInt("addcoins", 0);

        // Each tile id must exist in activity_pro_categories_list. findViewById returns null for
        // an id the layout lacks, and the setOnClickListener calls below would then throw a
        // NullPointerException.
        linearLayout1 = findViewById(R.id.linear1);
        linearLayout2 = findViewById(R.id.linear2);
        linearLayout3 = findViewById(R.id.linear3);
        linearLayout4 = findViewById(R.id.linear4);
        linearLayout5 = findViewById(R.id.linear5);
        linearLayout6 = findViewById(R.id.linear6);
        linearLayout7 = findViewById(R.id.linear7);
        linearLayout8 = findViewById(R.id.linear8);
        linearLayout9 = findViewById(R.id.linear9);
        linearLayout10 = findViewById(R.id.linear10);
        linearLayout11 = findViewById(R.id.linear11);
        linearLayout12 = findViewById(R.id.linear12);
        linearLayout13 = findViewById(R.id.linear13);
        linearLayout14 = findViewById(R.id.linear14);
        linearLayout15 = findViewById(R.id.linear15);
        linearLayout16 = findViewById(R.id.linear16);
        linearLayout17 = findViewById(R.id.linear17);
        linearLayout18 = findViewById(R.id.linear18);
        linearLayout19 = findViewById(R.id.linear19);
        linearLayout20 = findViewById(R.id.linear20);
        linearLayout21 = findViewById(R.id.linear21);
        linearLayout22 = findViewById(R.id.linear22);
        linearLayout23 = findViewById(R.id.linear23);
        linearLayout24 = findViewById(R.id.linear24);
        linearLayout25 = findViewById(R.id.linear25);
        linearLayout26 = findViewById(R.id.linear26);
        linearLayout27 = findViewById(R.id.linear27);
        linearLayout28 = findViewById(R.id.linear28);
        linearLayout29 = findViewById(R.id.linear29);
        linearLayout30 = findViewById(R.id.linear30);
        linearLayout31 = findViewById(R.id.linear31);
        linearLayout32 = findViewById(R.id.linear32);
        linearLayout33 = findViewById(R.id.linear33);
        linearLayout34 = findViewById(R.id.linear34);
        linearLayout35 = findViewById(R.id.linear35);
        linearLayout36 = findViewById(R.id.linear36);
        linearLayout37 = findViewById(R.id.linear37);
        linearLayout38 = findViewById(R.id.linear38);
        linearLayout39 = findViewById(R.id.linear39);
        linearLayout40 = findViewById(R.id.linear40);
        linearLayout41 = findViewById(R.id.linear41);
        linearLayout42 = findViewById(R.id.linear42);
        linearLayout43 = findViewById(R.id.linear43);
        linearLayout44 = findViewById(R.id.linear44);
        linearLayout45 = findViewById(R.id.linear45);
        linearLayout46 = findViewById(R.id.linear46);
        linearLayout47 = findViewById(R.id.linear47);
        linearLayout48 = findViewById(R.id.linear48);
        linearLayout49 = findViewById(R.id.linear49);
        linearLayout50 = findViewById(R.id.linear50);
        linearLayout51 = findViewById(R.id.linear51);
        linearLayout52 = findViewById(R.id.linear52);
        linearLayout53 = findViewById(R.id.linear53);
        linearLayout54 = findViewById(R.id.linear54);
        linearLayout55 = findViewById(R.id.linear55);
        linearLayout56 = findViewById(R.id.linear56);
        linearLayout57 = findViewById(R.id.linear57);
        linearLayout58 = findViewById(R.id.linear58);
        linearLayout59 = findViewById(R.id.linear59);
        linearLayout60 = findViewById(R.id.linear60);
        linearLayout61 = findViewById(R.id.linear61);
        linearLayout62 = findViewById(R.id.linear62);

        // The lock icons use the same numbering, so LockImageViewN is paired with linearLayoutN
        // purely by number in this code.
        LockImageView1 = findViewById(R.id.LockImageView1);
        LockImageView2 = findViewById(R.id.LockImageView2);
        LockImageView3 = findViewById(R.id.LockImageView3);
        LockImageView4 = findViewById(R.id.LockImageView4);
        LockImageView5 = findViewById(R.id.LockImageView5);
        LockImageView6 = findViewById(R.id.LockImageView6);
        LockImageView7 = findViewById(R.id.LockImageView7);
        LockImageView8 = findViewById(R.id.LockImageView8);
        LockImageView9 = findViewById(R.id.LockImageView9);
        LockImageView10 = findViewById(R.id.LockImageView10);
        LockImageView11 = findViewById(R.id.LockImageView11);
        LockImageView12 = findViewById(R.id.LockImageView12);
        LockImageView13 = findViewById(R.id.LockImageView13);
        LockImageView14 = findViewById(R.id.LockImageView14);
        LockImageView15 = findViewById(R.id.LockImageView15);
        LockImageView16 = findViewById(R.id.LockImageView16);
        LockImageView17 = findViewById(R.id.LockImageView17);
        LockImageView18 = findViewById(R.id.LockImageView18);
        LockImageView19 = findViewById(R.id.LockImageView19);
        LockImageView20 = findViewById(R.id.LockImageView20);
        LockImageView21 = findViewById(R.id.LockImageView21);
        LockImageView22 = findViewById(R.id.LockImageView22);
        LockImageView23 = findViewById(R.id.LockImageView23);
        LockImageView24 = findViewById(R.id.LockImageView24);
        LockImageView25 = findViewById(R.id.LockImageView25);
        LockImageView26 = findViewById(R.id.LockImageView26);
        LockImageView27 = findViewById(R.id.LockImageView27);
        LockImageView28 = findViewById(R.id.LockImageView28);
        LockImageView29 = findViewById(R.id.LockImageView29);
        LockImageView30 = findViewById(R.id.LockImageView30);
        LockImageView31 = findViewById(R.id.LockImageView31);
        LockImageView32 = findViewById(R.id.LockImageView32);
        LockImageView33 = findViewById(R.id.LockImageView33);
        LockImageView34 = findViewById(R.id.LockImageView34);
        LockImageView35 = findViewById(R.id.LockImageView35);
        LockImageView36 = findViewById(R.id.LockImageView36);
        LockImageView37 = findViewById(R.id.LockImageView37);
        LockImageView38 = findViewById(R.id.LockImageView38);
        LockImageView39 = findViewById(R.id.LockImageView39);
        LockImageView40 = findViewById(R.id.LockImageView40);
        LockImageView41 = findViewById(R.id.LockImageView41);
        LockImageView42 = findViewById(R.id.LockImageView42);
        LockImageView43 = findViewById(R.id.LockImageView43);
        LockImageView44 = findViewById(R.id.LockImageView44);
        LockImageView45 = findViewById(R.id.LockImageView45);
        LockImageView46 = findViewById(R.id.LockImageView46);
        LockImageView47 = findViewById(R.id.LockImageView47);
        LockImageView48 = findViewById(R.id.LockImageView48);
        LockImageView49 = findViewById(R.id.LockImageView49);
        LockImageView50 = findViewById(R.id.LockImageView50);
        LockImageView51 = findViewById(R.id.LockImageView51);
        LockImageView52 = findViewById(R.id.LockImageView52);
        LockImageView53 = findViewById(R.id.LockImageView53);
        LockImageView54 = findViewById(R.id.LockImageView54);
        LockImageView55 = findViewById(R.id.LockImageView55);
        LockImageView56 = findViewById(R.id.LockImageView56);
        LockImageView57 = findViewById(R.id.LockImageView57);
        LockImageView58 = findViewById(R.id.LockImageView58);
        LockImageView59 = findViewById(R.id.LockImageView59);
        LockImageView60 = findViewById(R.id.LockImageView60);
        LockImageView61 = findViewById(R.id.LockImageView61);
        LockImageView62 = findViewById(R.id.LockImageView62);

        stopAdsButton = findViewById(R.id.StopAdsButton);
        // Until product details arrive, a tap here reaches the StopAdsButton case of onClick,
        // which only records sku_type 1 and opens no purchase screen.
        stopAdsButton.setOnClickListener(this);

        // Every tile starts on the shared onClick, which opens a category only when lock is 1 and
        // otherwise shows nothing. loadAllSKUs later swaps in per-tile listeners that offer the
        // unlock purchase when locked.
        linearLayout1.setOnClickListener(this);
        linearLayout2.setOnClickListener(this);
        linearLayout3.setOnClickListener(this);
        linearLayout4.setOnClickListener(this);
        linearLayout5.setOnClickListener(this);
        linearLayout6.setOnClickListener(this);
        linearLayout7.setOnClickListener(this);
        linearLayout8.setOnClickListener(this);
        linearLayout9.setOnClickListener(this);
        linearLayout10.setOnClickListener(this);
        linearLayout11.setOnClickListener(this);
        linearLayout12.setOnClickListener(this);
        linearLayout13.setOnClickListener(this);
        linearLayout14.setOnClickListener(this);
        linearLayout15.setOnClickListener(this);
        linearLayout16.setOnClickListener(this);
        linearLayout17.setOnClickListener(this);
        linearLayout18.setOnClickListener(this);
        linearLayout19.setOnClickListener(this);
        linearLayout20.setOnClickListener(this);
        linearLayout21.setOnClickListener(this);
        linearLayout22.setOnClickListener(this);
        linearLayout23.setOnClickListener(this);
        linearLayout24.setOnClickListener(this);
        linearLayout25.setOnClickListener(this);
        linearLayout26.setOnClickListener(this);
        linearLayout27.setOnClickListener(this);
        linearLayout28.setOnClickListener(this);
        linearLayout29.setOnClickListener(this);
        linearLayout30.setOnClickListener(this);
        linearLayout31.setOnClickListener(this);
        linearLayout32.setOnClickListener(this);
        linearLayout33.setOnClickListener(this);
        linearLayout34.setOnClickListener(this);
        linearLayout35.setOnClickListener(this);
        linearLayout36.setOnClickListener(this);
        linearLayout37.setOnClickListener(this);
        linearLayout38.setOnClickListener(this);
        linearLayout39.setOnClickListener(this);
        linearLayout40.setOnClickListener(this);
        linearLayout41.setOnClickListener(this);
        linearLayout42.setOnClickListener(this);
        linearLayout43.setOnClickListener(this);
        linearLayout44.setOnClickListener(this);
        linearLayout45.setOnClickListener(this);
        linearLayout46.setOnClickListener(this);
        linearLayout47.setOnClickListener(this);
        linearLayout48.setOnClickListener(this);
        linearLayout49.setOnClickListener(this);
        linearLayout50.setOnClickListener(this);
        linearLayout51.setOnClickListener(this);
        linearLayout52.setOnClickListener(this);
        linearLayout53.setOnClickListener(this);
        linearLayout54.setOnClickListener(this);
        linearLayout55.setOnClickListener(this);
        linearLayout56.setOnClickListener(this);
        linearLayout57.setOnClickListener(this);
        linearLayout58.setOnClickListener(this);
        linearLayout59.setOnClickListener(this);
        linearLayout60.setOnClickListener(this);
        linearLayout61.setOnClickListener(this);
        linearLayout62.setOnClickListener(this);

        proButtonLayout = findViewById(R.id.UnlokProLayout);
        proButton = findViewById(R.id.PROButton);
        // With lock equal to 1, the unlock offer and all 62 lock icons are hidden and the stop-ads
        // button is shown; with any other value the views keep their layout state. This runs only
        // in onCreate, so an unlock during the visit changes the icons only after the activity is
        // recreated, as onPurchasesUpdated does by restarting it.
        if (lock == 1) {
            proButtonLayout.setVisibility(View.GONE);
            stopAdsButton.setVisibility(View.VISIBLE);
            proButtonLayout.setVisibility(View.GONE);
            LockImageView1.setVisibility(View.GONE);
            LockImageView2.setVisibility(View.GONE);
            LockImageView3.setVisibility(View.GONE);
            LockImageView4.setVisibility(View.GONE);
            LockImageView5.setVisibility(View.GONE);
            LockImageView6.setVisibility(View.GONE);
            LockImageView7.setVisibility(View.GONE);
            LockImageView8.setVisibility(View.GONE);
            LockImageView9.setVisibility(View.GONE);
            LockImageView10.setVisibility(View.GONE);
            LockImageView11.setVisibility(View.GONE);
            LockImageView12.setVisibility(View.GONE);
            LockImageView13.setVisibility(View.GONE);
            LockImageView14.setVisibility(View.GONE);
            LockImageView15.setVisibility(View.GONE);
            LockImageView16.setVisibility(View.GONE);
            LockImageView17.setVisibility(View.GONE);
            LockImageView18.setVisibility(View.GONE);
            LockImageView19.setVisibility(View.GONE);
            LockImageView20.setVisibility(View.GONE);
            LockImageView21.setVisibility(View.GONE);
            LockImageView22.setVisibility(View.GONE);
            LockImageView23.setVisibility(View.GONE);
            LockImageView24.setVisibility(View.GONE);
            LockImageView25.setVisibility(View.GONE);
            LockImageView26.setVisibility(View.GONE);
            LockImageView27.setVisibility(View.GONE);
            LockImageView28.setVisibility(View.GONE);
            LockImageView29.setVisibility(View.GONE);
            LockImageView30.setVisibility(View.GONE);
            LockImageView31.setVisibility(View.GONE);
            LockImageView32.setVisibility(View.GONE);
            LockImageView33.setVisibility(View.GONE);
            LockImageView34.setVisibility(View.GONE);
            LockImageView35.setVisibility(View.GONE);
            LockImageView36.setVisibility(View.GONE);
            LockImageView37.setVisibility(View.GONE);
            LockImageView38.setVisibility(View.GONE);
            LockImageView39.setVisibility(View.GONE);
            LockImageView40.setVisibility(View.GONE);
            LockImageView41.setVisibility(View.GONE);
            LockImageView42.setVisibility(View.GONE);
            LockImageView43.setVisibility(View.GONE);
            LockImageView44.setVisibility(View.GONE);
            LockImageView45.setVisibility(View.GONE);
            LockImageView46.setVisibility(View.GONE);
            LockImageView47.setVisibility(View.GONE);
            LockImageView48.setVisibility(View.GONE);
            LockImageView49.setVisibility(View.GONE);
            LockImageView50.setVisibility(View.GONE);
            LockImageView51.setVisibility(View.GONE);
            LockImageView52.setVisibility(View.GONE);
            LockImageView53.setVisibility(View.GONE);
            LockImageView54.setVisibility(View.GONE);
            LockImageView55.setVisibility(View.GONE);
            LockImageView56.setVisibility(View.GONE);
            LockImageView57.setVisibility(View.GONE);
            LockImageView58.setVisibility(View.GONE);
            LockImageView59.setVisibility(View.GONE);
            LockImageView60.setVisibility(View.GONE);
            LockImageView61.setVisibility(View.GONE);
            LockImageView62.setVisibility(View.GONE);
        }
        // The first proButton listener only records sku_type 2 and opens no purchase; loadAllSKUs
        // replaces it once product details are available.
        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sku_type = 2;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(ProCategoriesList.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Coins unlock every category: with 7 coins check_cat becomes 1, with 4 nothing is
        // written. This write comes after lock was read above, so this onCreate keeps the lock
        // icons. apply updates the in-memory preferences at once, though, and onStart, which runs
        // next, re-reads check_cat, so tile taps already behave as unlocked.
        if (coinCount >= 5) {
            SharedPreferences.Editor edit = sharedPreferencesCategory.edit();
            edit.putInt("check_cat", 1);
            edit.apply();

        }

        linearads3 = findViewById(R.id.linearads3);
        // The ad container starts hidden whatever the ad flag says; when check is false, ShowAds
        // is skipped and the container stays hidden.
        linearads3.setVisibility(View.GONE);
        frameLayout = findViewById(R.id.fl_adplaceholder1);
        // check is a Boolean that is unboxed here; it always holds a value because it was read
        // with a default of true.
        if (check) {
            AdMethod.ShowAds(this, frameLayout, linearads3);
        }

        // Share button: sends plain text whose body is a newline, the share_text string, a blank
        // line and the applink string, with the app name as subject. A chooser lets the user pick
        // the target app.
        ImageView fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "\n" + getString(R.string.share_text) + "\n\n";
            shareMessage = shareMessage + getString(R.string.applink);
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        });
    }

    /**
     * Click handler for the stop-ads button and every tile until loadAllSKUs replaces their
     * listeners. For a tile it opens the category's quotes only when lock is 1. In every case it
     * ends by writing category to KeyCategory, whichever branch ran.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Before product details load, this only marks the next purchase result as the ad-free
            // item; no billing flow opens here.
            case R.id.StopAdsButton:
                try {
                    sku_type = 1;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                }
                break;
            // Marks any later purchase result as the category unlock.
            case R.id.imageLock:
                sku_type = 2;
                break;
            // Tile 1 maps to category 2. The cases for tiles 1 to 12 and tile 62 set category
            // before the lock check, so even a locked tap changes the value written after the
            // switch.
            case R.id.linear1:
                category = 2;
                if (lock == 1) {
                    sku_type = 2;
                    category = 2;
                    // The file name goes into a static field before the task is created, because
                    // the task is built with only this activity and receives no name of its own.
                    // Quotes is started right after execute returns, without waiting for any
                    // result from the task.
                    LoadQuotesFromAssets.QUOTES_NAME = "amazing.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 2 maps to category 3, set before the lock test; a locked tap still stores 3
            // after the switch but opens nothing.
            case R.id.linear2:
                category = 3;
                if (lock == 1) {
                    sku_type = 2;
                    category = 3;
                    LoadQuotesFromAssets.QUOTES_NAME = "anniversary.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 3 maps to category 4; a locked tap stores 4 and opens nothing, while an
            // unlocked tap also loads aprilfool.json and opens Quotes.
            case R.id.linear3:
                category = 4;
                if (lock == 1) {
                    sku_type = 2;
                    category = 4;
                    LoadQuotesFromAssets.QUOTES_NAME = "aprilfool.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 4 maps to category 5, assigned ahead of the lock test and again inside it with
            // the same value.
            case R.id.linear4:
                category = 5;
                if (lock == 1) {
                    sku_type = 2;
                    category = 5;
                    LoadQuotesFromAssets.QUOTES_NAME = "beautiful.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 5 maps to category 6; the value 6 reaches KeyCategory whether or not lock is 1.
            case R.id.linear5:
                category = 6;
                if (lock == 1) {
                    sku_type = 2;
                    category = 6;
                    LoadQuotesFromAssets.QUOTES_NAME = "bestfriends.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 6 maps to category 7. sku_type becomes 2 only on the unlocked path, so a locked
            // tap leaves the purchase marker as it was.
            case R.id.linear6:
                category = 7;
                if (lock == 1) {
                    sku_type = 2;
                    category = 7;
                    LoadQuotesFromAssets.QUOTES_NAME = "beyourself.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 7 maps to category 8; an unlocked tap points QUOTES_NAME at birthday.json
            // before running the task.
            case R.id.linear7:
                category = 8;
                if (lock == 1) {
                    sku_type = 2;
                    category = 8;
                    LoadQuotesFromAssets.QUOTES_NAME = "birthday.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 8 maps to category 9, stored even when the tile stays locked.
            case R.id.linear8:
                category = 9;
                if (lock == 1) {
                    sku_type = 2;
                    category = 9;
                    LoadQuotesFromAssets.QUOTES_NAME = "breakup.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 9 maps to category 10, with brokenheart.json as the asset file when unlocked.
            case R.id.linear9:
                category = 10;
                if (lock == 1) {
                    sku_type = 2;
                    category = 10;
                    LoadQuotesFromAssets.QUOTES_NAME = "brokenheart.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 10 maps to category 11, set before the lock test as well as inside it.
            case R.id.linear10:
                category = 11;
                if (lock == 1) {
                    sku_type = 2;
                    category = 11;
                    LoadQuotesFromAssets.QUOTES_NAME = "cheating.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 11 maps to category 12; a locked tap records 12 and shows nothing.
            case R.id.linear11:
                category = 12;
                if (lock == 1) {
                    sku_type = 2;
                    category = 12;
                    LoadQuotesFromAssets.QUOTES_NAME = "christmas.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // Tile 12 maps to category 13. It is the last tile in the first run of cases that
            // assign category before the lock test.
            case R.id.linear12:
                category = 13;
                if (lock == 1) {
                    sku_type = 2;
                    category = 13;
                    LoadQuotesFromAssets.QUOTES_NAME = "clever.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            // From tile 13 through tile 61, category is assigned only inside the lock check. A
            // locked tap therefore stores whatever category held before, for example 0 on a screen
            // where no tile has been opened. Tile 13 maps to category 14.
            case R.id.linear13: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 14;
                    LoadQuotesFromAssets.QUOTES_NAME = "cool.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 14 maps to category 15, set only when lock is 1; a locked tap stores the
            // previous category.
            case R.id.linear14: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 15;
                    LoadQuotesFromAssets.QUOTES_NAME = "creative.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 15 maps to category 16 when unlocked; a locked tap on a new screen stores 0.
            case R.id.linear15: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 16;
                    LoadQuotesFromAssets.QUOTES_NAME = "crush.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 16 maps to category 17; when lock differs from 1, nothing in this case runs
            // apart from the write after the switch.
            case R.id.linear16: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 17;
                    LoadQuotesFromAssets.QUOTES_NAME = "cute.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 17 maps to category 18, loaded from decent.json on the unlocked path.
            case R.id.linear17: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 18;
                    LoadQuotesFromAssets.QUOTES_NAME = "decent.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 18 maps to category 19; a locked tap leaves category unchanged.
            case R.id.linear18: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 19;
                    LoadQuotesFromAssets.QUOTES_NAME = "dirty.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 19 maps to category 20, assigned together with sku_type 2 inside the lock test.
            case R.id.linear19: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 20;
                    LoadQuotesFromAssets.QUOTES_NAME = "emotional.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 20 maps to category 21; only when lock is 1 does QUOTES_NAME change and Quotes
            // open.
            case R.id.linear20: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 21;
                    LoadQuotesFromAssets.QUOTES_NAME = "engagement.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 21 maps to category 22; a locked tap persists the earlier value of category.
            case R.id.linear21: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 22;
                    LoadQuotesFromAssets.QUOTES_NAME = "exam.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 22 maps to category 23, opened from experience.json when unlocked.
            case R.id.linear22: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 23;
                    LoadQuotesFromAssets.QUOTES_NAME = "experience.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 23 maps to category 24; nothing is assigned on the locked path.
            case R.id.linear23: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 24;
                    LoadQuotesFromAssets.QUOTES_NAME = "facebook.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 24 maps to category 25 on the unlocked path only.
            case R.id.linear24: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 25;
                    LoadQuotesFromAssets.QUOTES_NAME = "flirt.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 25 maps to category 26; QUOTES_NAME stays at its previous file when the tile is
            // locked.
            case R.id.linear25: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 26;
                    LoadQuotesFromAssets.QUOTES_NAME = "food.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 26 maps to category 27, stored only if the tap opened it, apart from the
            // unconditional write of the current value after the switch.
            case R.id.linear26: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 27;
                    LoadQuotesFromAssets.QUOTES_NAME = "friendship.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 27 maps to category 28, opened from funny.json when lock is 1.
            case R.id.linear27: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 28;
                    LoadQuotesFromAssets.QUOTES_NAME = "funny.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 28 maps to category 29; a locked tap changes no field.
            case R.id.linear28: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 29;
                    LoadQuotesFromAssets.QUOTES_NAME = "girlsboys.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 29 maps to category 30, assigned inside the lock test only.
            case R.id.linear29: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 30;
                    LoadQuotesFromAssets.QUOTES_NAME = "goodluck.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 30 maps to category 31; when unlocked it loads goodmorning.json.
            case R.id.linear30: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 31;
                    LoadQuotesFromAssets.QUOTES_NAME = "goodmorning.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 31 maps to category 32; locked taps keep the earlier category.
            case R.id.linear31: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 32;
                    LoadQuotesFromAssets.QUOTES_NAME = "goodnight.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 32 maps to category 33, set only on the open path.
            case R.id.linear32: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 33;
                    LoadQuotesFromAssets.QUOTES_NAME = "hello.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 33 maps to category 34; a locked tap writes the prior value, 0 if nothing was
            // opened yet.
            case R.id.linear33: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 34;
                    LoadQuotesFromAssets.QUOTES_NAME = "karma.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 34 maps to category 35, opened from kindness.json when unlocked.
            case R.id.linear34: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 35;
                    LoadQuotesFromAssets.QUOTES_NAME = "kindness.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 35 maps to category 36; nothing is set when locked.
            case R.id.linear35: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 36;
                    LoadQuotesFromAssets.QUOTES_NAME = "kiss.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 36 maps to category 37, loaded from life.json on the unlocked path.
            case R.id.linear36: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 37;
                    LoadQuotesFromAssets.QUOTES_NAME = "life.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 37 maps to category 38; only lock equal to 1 reaches the assignments.
            case R.id.linear37: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 38;
                    LoadQuotesFromAssets.QUOTES_NAME = "longdistance.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 38 maps to category 39, with lonliness.json as the asset name exactly as
            // spelled.
            case R.id.linear38: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 39;
                    LoadQuotesFromAssets.QUOTES_NAME = "lonliness.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 39 maps to category 40; a locked tap keeps the earlier category.
            case R.id.linear39: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 40;
                    LoadQuotesFromAssets.QUOTES_NAME = "lostlove.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 40 maps to category 41, opened from love.json when unlocked.
            case R.id.linear40: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 41;
                    LoadQuotesFromAssets.QUOTES_NAME = "love.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 41 maps to category 42; nothing runs on the locked path.
            case R.id.linear41: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 42;
                    LoadQuotesFromAssets.QUOTES_NAME = "men.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 42 maps to category 43, set only when lock is 1.
            case R.id.linear42: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 43;
                    LoadQuotesFromAssets.QUOTES_NAME = "missyou.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 43 maps to category 44, loaded from motivation.json when unlocked.
            case R.id.linear43: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 44;
                    LoadQuotesFromAssets.QUOTES_NAME = "motivation.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 44 maps to category 45; a locked tap leaves category as it was.
            case R.id.linear44: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 45;
                    LoadQuotesFromAssets.QUOTES_NAME = "moveon.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 45 maps to category 46, assigned inside the lock test only.
            case R.id.linear45: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 46;
                    LoadQuotesFromAssets.QUOTES_NAME = "naughty.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 46 maps to category 47; unlocked taps load nice.json.
            case R.id.linear46: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 47;
                    LoadQuotesFromAssets.QUOTES_NAME = "nice.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 47 maps to category 48; locked taps change nothing before the write.
            case R.id.linear47: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 48;
                    LoadQuotesFromAssets.QUOTES_NAME = "oneliners.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 48 maps to category 49, opened from proverbs.json when unlocked.
            case R.id.linear48: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 49;
                    LoadQuotesFromAssets.QUOTES_NAME = "proverbs.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 49 maps to category 50; a locked tap stores the earlier value.
            case R.id.linear49: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 50;
                    LoadQuotesFromAssets.QUOTES_NAME = "relationship.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 50 maps to category 51, set only on the open path.
            case R.id.linear50: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 51;
                    LoadQuotesFromAssets.QUOTES_NAME = "romance.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 51 maps to category 52; sad.json is loaded when lock is 1.
            case R.id.linear51: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 52;
                    LoadQuotesFromAssets.QUOTES_NAME = "sad.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 52 maps to category 53. The intent started is a copy of j made with the Intent
            // copy constructor, so it opens Quotes the same way the other tiles do.
            case R.id.linear52: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 53;
                    LoadQuotesFromAssets.QUOTES_NAME = "seduction.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent j = new Intent(this, Quotes.class);
                    startActivity((new Intent(j)));
                }
                break;
            }
            // Tile 53 maps to category 54, assigned inside the lock test only.
            case R.id.linear53: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 54;
                    LoadQuotesFromAssets.QUOTES_NAME = "smile.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 54 maps to category 55; a locked tap keeps the earlier category.
            case R.id.linear54: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 55;
                    LoadQuotesFromAssets.QUOTES_NAME = "sometimes.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 55 maps to category 56, opened from sorry.json when unlocked.
            case R.id.linear55: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 56;
                    LoadQuotesFromAssets.QUOTES_NAME = "sorry.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 56 maps to category 57; nothing is set while locked.
            case R.id.linear56: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 57;
                    LoadQuotesFromAssets.QUOTES_NAME = "sweet.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 57 maps to category 58, loaded from tears.json on the open path.
            case R.id.linear57: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 58;
                    LoadQuotesFromAssets.QUOTES_NAME = "tears.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 58 maps to category 59; a locked tap writes the earlier value.
            case R.id.linear58: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 59;
                    LoadQuotesFromAssets.QUOTES_NAME = "topquotes.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 59 maps to category 60, assigned only when lock is 1.
            case R.id.linear59: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 60;
                    LoadQuotesFromAssets.QUOTES_NAME = "topstatus.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 60 maps to category 61, opened from truelove.json when unlocked.
            case R.id.linear60: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 61;
                    LoadQuotesFromAssets.QUOTES_NAME = "truelove.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 61 maps to category 62, the last tile that assigns category only inside the
            // lock test.
            case R.id.linear61: {
                if (lock == 1) {
                    sku_type = 2;
                    category = 62;
                    LoadQuotesFromAssets.QUOTES_NAME = "wise.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }
            // Tile 62 maps to category 63 and again assigns category before the lock test, so 63
            // is stored even when the tile stays locked.
            case R.id.linear62: {
                category = 63;
                if (lock == 1) {
                    sku_type = 2;
                    category = 63;
                    LoadQuotesFromAssets.QUOTES_NAME = "women.json";
                    new LoadQuotesFromAssets(this).execute();
                    Intent i = new Intent(this, Quotes.class);
                    startActivity(i);
                }
                break;
            }

        }
        // Runs after every click that reaches this handler, the stop-ads button included, so
        // category is persisted each time. Example: tap an unlocked tile 4, then the stop-ads
        // button, and 5 is written both times because the button leaves category unchanged. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putInt("category", category);
        e.apply();
    }

    /**
     * Public entry point that only sets sku_type to 2, so the next successful purchase callback
     * writes the unlock flag and not the ad flag.
     */
    public void categoryUnlock() {
        try {
            sku_type = 2;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds i to the balance and stores it in totalcoins with commit, which writes synchronously.
     * The application-context handle uses the same file name and mode as onCreate's, so both reach
     * the same data. Example: a balance of 3 and addCoins(2) gives 5, but the 5-coin unlock is
     * checked only in onCreate, so it applies the next time the screen is created.
     */
    private void addCoins(int i) {
        this.coinCount += i;
        totalCoinsSharedPreferences = getApplicationContext().getSharedPreferences("totalcoins", MODE_PRIVATE);
        SharedPreferences.Editor edit = this.totalCoinsSharedPreferences.edit();
        edit.putInt("addcoins", this.coinCount);
        edit.commit();
        Log.e("Sam", "Total Coin:=" + this.coinCount);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-reads the unlock flag and the My Pref key each time the activity becomes visible, before
     * the superclass call. Returning from another screen or from a purchase therefore picks up a
     * check_cat written meanwhile. The default passed is the current lock value, so a missing key
     * never turns an unlocked 1 back into 0.
     */
    @Override
    protected void onStart() {
        sharedPreferencesCategory = getSharedPreferences("payment_cat", MODE_PRIVATE);
        lock = sharedPreferencesCategory.getInt("check_cat", lock);

        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        super.onStart();
    }


    /**
     * Creates the billing client with pending purchases enabled and this activity as the purchase
     * listener, then connects. Only a setup result of OK goes on to query products. With any other
     * result the onCreate listeners stay in place, and the buttons and locked tiles then open no
     * purchase.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Product details are requested only after the connection reports OK, because
                // querySkuDetailsAsync needs a ready client.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Receives the results of purchases launched from this screen. On OK it writes the flag chosen
     * by sku_type, restarts the activity so onCreate rebuilds the view from the new flags, and
     * passes each purchase to handlePurchase. On ITEM_ALREADY_OWNED it writes the same flag
     * without restarting. USER_CANCELED and every other code change nothing.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Only sku_type 1 and 2 lead to a write. Example: a purchase that completes while
            // sku_type is still 0 writes neither flag, yet the activity is still restarted below.
            if (sku_type == 1) {
                // The ad flag is written only while it is still true, which also keeps the field
                // and the stored key in step.
                if (check == true) {
                    SharedPreferences.Editor edit = sharedPreferencesStopAd.edit();
                    edit.putBoolean("check", false);
                    edit.apply();
                    check = false;
                }
            } else if (sku_type == 2) {
                // The unlock flag is set without a check; writing 1 when it is already 1 changes
                // nothing.
                SharedPreferences.Editor edit = sharedPreferencesCategory.edit();
                edit.putInt("check_cat", 1);
                edit.apply();
            }
            // finish followed by starting the same intent recreates the screen, so the new
            // onCreate reads the flags just applied and hides the lock icons. finish does not end
            // this method, so the loop below still runs on the old instance.
            finish();
            startActivity(getIntent());

            // Each reported purchase goes to handlePurchase, whose consume callback writes the
            // flag again for whatever sku_type holds when consumption finishes.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An item the account already owns gets the same sku_type-driven flag write as a new
            // purchase. No restart follows, so the lock icons stay until the screen is next
            // created, although onStart's re-read of check_cat makes tile taps behave as unlocked
            // after the next return to this screen.
            if (sku_type == 1) {
                if (check == true) {
                    SharedPreferences.Editor edit = sharedPreferencesStopAd.edit();
                    edit.putBoolean("check", false);
                    edit.apply();
                    check = false;
                }
            } else if (sku_type == 2) {
                SharedPreferences.Editor edit = sharedPreferencesCategory.edit();
                edit.putInt("check_cat", 1);
                edit.apply();
            }
        }
    }

    /**
     * Consumes a purchase in the PURCHASED state using its token and, when the consume succeeds,
     * writes the flag selected by sku_type at that moment. Purchases in any other state, pending
     * ones included, are neither consumed nor recorded here.
     */
    void handlePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The consume request needs only the purchase token taken from the reported purchase.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();

            // The listener runs after consumeAsync completes. It reads sku_type and check when it
            // fires, not when the purchase was reported, so a value changed in between is the one
            // that counts.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                    // Logs the billing debug message under the Constraints tag, whatever the
                    // result.
                    Log.i("Constraints", billingResult.getDebugMessage());
                    // Only a consume result of OK writes a flag; any other result is logged above
                    // and otherwise ignored.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (sku_type == 1) {
                            if (check == true) {
                                SharedPreferences.Editor edit = sharedPreferencesStopAd.edit();
                                edit.putBoolean("check", false);
                                edit.apply();
                                check = false;
                            }
                        } else if (sku_type == 2) {
                            SharedPreferences.Editor edit = sharedPreferencesCategory.edit();
                            edit.putInt("check_cat", 1);
                            edit.apply();
                        }
                    }
                }

            };
            // Starts the asynchronous consume; its result arrives in the listener built above.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Asks the billing service for details of both products as in-app items. On success it rewires
     * the two buttons and all 62 tiles so that locked taps launch the purchase flow.
     * setupBillingClient calls it only after setup returns OK.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        // The query lists the ad-free id first and the unlock id second. The listeners below pick
        // product details by position, index 0 for the stop-ads button and index 1 for everything
        // else, without comparing product ids.
        skuList.add(ITEM_SKU);
        skuList.add(ITEM_SKU_CAT);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult responseCode, List<SkuDetails> skuDetailsList) {
                // Nothing is rewired unless the response is OK and the list is not null; otherwise
                // the onCreate listeners stay in place.
                if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Replaces the stop-ads listener set in onCreate. From here a tap opens the
                    // purchase screen for the entry at index 0 and no longer passes through
                    // onClick, so it does not touch sku_type.
                    stopAdsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // A list shorter than the index makes get throw, and the catch of
                                // Exception swallows it, so the tap then does nothing. The same
                                // holds for every launch below.
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {


                            }
                        }
                    });

                    // Replaces proButton's onCreate listener with one that opens the purchase
                    // screen for the entry at index 1.
                    proButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {


                            }
                        }
                    });

                    proButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {


                            }
                        }
                    });

                    // Tile 1 from here on: when lock is 1 it opens amazing.json as category 2 and
                    // stores 2 under KeyCategory; otherwise it opens the purchase screen for the
                    // entry at index 1. Unlike onClick, the category is stored only on the
                    // unlocked path, and the locked path leaves sku_type unchanged.
                    linearLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 2;
                                LoadQuotesFromAssets.QUOTES_NAME = "amazing.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                // KeyCategory is written after startActivity returns. apply places
                                // the value in the in-memory preferences at once, so any reader in
                                // this process sees it straight away.
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                // Locked path: every tile offers the same product at index 1, not
                                // a separate item per category.
                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });
                    // Tile 2 after products load: unlocked, it opens category 3 and stores 3;
                    // locked, it launches the index-1 purchase.
                    linearLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 3;
                                LoadQuotesFromAssets.QUOTES_NAME = "anniversary.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 3: unlocked opens category 4 from aprilfool.json and stores 4; locked
                    // offers the unlock purchase.
                    linearLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 4;
                                LoadQuotesFromAssets.QUOTES_NAME = "aprilfool.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 4: category 5 when unlocked; a locked tap stores nothing and opens the
                    // purchase screen.
                    linearLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 5;
                                LoadQuotesFromAssets.QUOTES_NAME = "beautiful.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 5: opens category 6 and stores it when lock is 1, otherwise starts the
                    // index-1 purchase.
                    linearLayout5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 6;
                                LoadQuotesFromAssets.QUOTES_NAME = "bestfriends.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 6: category 7 from beyourself.json when unlocked; the purchase flow
                    // when locked.
                    linearLayout6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 7;
                                LoadQuotesFromAssets.QUOTES_NAME = "beyourself.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 7: unlocked stores 8 after opening Quotes; locked launches the unlock
                    // purchase.
                    linearLayout7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 8;
                                LoadQuotesFromAssets.QUOTES_NAME = "birthday.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 8: category 9 when unlocked, purchase screen when locked.
                    linearLayout8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 9;
                                LoadQuotesFromAssets.QUOTES_NAME = "breakup.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });
                    // Tile 9: opens category 10 from brokenheart.json and stores 10, or launches
                    // the index-1 purchase.
                    linearLayout9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 10;
                                LoadQuotesFromAssets.QUOTES_NAME = "brokenheart.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 10: category 11 on the unlocked path; the locked path writes no
                    // category.
                    linearLayout10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 11;
                                LoadQuotesFromAssets.QUOTES_NAME = "cheating.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 11: unlocked opens category 12; locked offers the unlock purchase.
                    linearLayout11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 12;
                                LoadQuotesFromAssets.QUOTES_NAME = "christmas.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });


                    // Tile 12: category 13 from clever.json when unlocked, purchase screen
                    // otherwise.
                    linearLayout12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 13;
                                LoadQuotesFromAssets.QUOTES_NAME = "clever.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 13: stores 14 only after opening the category; a locked tap goes to the
                    // purchase.
                    linearLayout13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 14;
                                LoadQuotesFromAssets.QUOTES_NAME = "cool.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 14: category 15 when unlocked; any failure while launching the purchase
                    // is swallowed by the empty catch.
                    linearLayout14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 15;
                                LoadQuotesFromAssets.QUOTES_NAME = "creative.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {

                                }
                            }
                        }
                    });

                    // Tile 15: opens category 16 from crush.json or launches the index-1 purchase.
                    linearLayout15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 16;
                                LoadQuotesFromAssets.QUOTES_NAME = "crush.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {
                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {

                                }
                            }
                        }
                    });

                    // Tile 16: category 17 when lock is 1, purchase screen otherwise.
                    linearLayout16.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 17;
                                LoadQuotesFromAssets.QUOTES_NAME = "cute.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 17: unlocked stores 18 after starting Quotes; locked starts the
                    // purchase.
                    linearLayout17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 18;
                                LoadQuotesFromAssets.QUOTES_NAME = "decent.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 18: category 19 from dirty.json when unlocked.
                    linearLayout18.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 19;
                                LoadQuotesFromAssets.QUOTES_NAME = "dirty.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 19: category 20 when unlocked; a locked tap changes neither category
                    // nor sku_type.
                    linearLayout19.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 20;
                                LoadQuotesFromAssets.QUOTES_NAME = "emotional.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 20: opens category 21 or offers the unlock purchase.
                    linearLayout20.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 21;
                                LoadQuotesFromAssets.QUOTES_NAME = "engagement.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 21: category 22 from exam.json when unlocked.
                    linearLayout21.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 22;
                                LoadQuotesFromAssets.QUOTES_NAME = "exam.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 22: category 23 when lock is 1, index-1 purchase otherwise.
                    linearLayout22.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 23;
                                LoadQuotesFromAssets.QUOTES_NAME = "experience.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 23: unlocked stores 24; locked launches the purchase.
                    linearLayout23.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 24;
                                LoadQuotesFromAssets.QUOTES_NAME = "facebook.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 24: category 25 from flirt.json when unlocked.
                    linearLayout24.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 25;
                                LoadQuotesFromAssets.QUOTES_NAME = "flirt.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 25: opens category 26 or the purchase screen.
                    linearLayout25.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 26;
                                LoadQuotesFromAssets.QUOTES_NAME = "food.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 26: category 27 on the unlocked path, stored right after Quotes starts.
                    linearLayout26.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 27;
                                LoadQuotesFromAssets.QUOTES_NAME = "friendship.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 27: category 28 from funny.json, or the index-1 purchase when locked.
                    linearLayout27.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 28;
                                LoadQuotesFromAssets.QUOTES_NAME = "funny.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });


                    // Tile 28: category 29 when unlocked; purchase when locked.
                    linearLayout28.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 29;
                                LoadQuotesFromAssets.QUOTES_NAME = "girlsboys.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 29: opens category 30 and stores 30, or offers the unlock.
                    linearLayout29.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 30;
                                LoadQuotesFromAssets.QUOTES_NAME = "goodluck.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 30: category 31 from goodmorning.json when lock is 1.
                    linearLayout30.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 31;
                                LoadQuotesFromAssets.QUOTES_NAME = "goodmorning.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 31: category 32 when unlocked, purchase screen otherwise.
                    linearLayout31.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 32;
                                LoadQuotesFromAssets.QUOTES_NAME = "goodnight.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 32: unlocked stores 33; locked starts the index-1 purchase.
                    linearLayout32.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 33;
                                LoadQuotesFromAssets.QUOTES_NAME = "hello.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 33: category 34 from karma.json when unlocked.
                    linearLayout33.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 34;
                                LoadQuotesFromAssets.QUOTES_NAME = "karma.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 34: opens category 35 or launches the purchase.
                    linearLayout34.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 35;
                                LoadQuotesFromAssets.QUOTES_NAME = "kindness.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 35: category 36 when lock is 1.
                    linearLayout35.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 36;
                                LoadQuotesFromAssets.QUOTES_NAME = "kiss.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 36: category 37 from life.json, or the unlock purchase when locked.
                    linearLayout36.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 37;
                                LoadQuotesFromAssets.QUOTES_NAME = "life.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 37: unlocked stores 38 after opening Quotes.
                    linearLayout37.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 38;
                                LoadQuotesFromAssets.QUOTES_NAME = "longdistance.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 38: category 39 from lonliness.json when unlocked.
                    linearLayout38.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 39;
                                LoadQuotesFromAssets.QUOTES_NAME = "lonliness.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 39: opens category 40 or offers the index-1 purchase.
                    linearLayout39.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 40;
                                LoadQuotesFromAssets.QUOTES_NAME = "lostlove.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 40: category 41 from love.json when lock is 1.
                    linearLayout40.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 41;
                                LoadQuotesFromAssets.QUOTES_NAME = "love.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 41: category 42 when unlocked, purchase otherwise.
                    linearLayout41.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 42;
                                LoadQuotesFromAssets.QUOTES_NAME = "men.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 42: unlocked stores 43; locked starts the purchase.
                    linearLayout42.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 43;
                                LoadQuotesFromAssets.QUOTES_NAME = "missyou.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 43: category 44 from motivation.json when unlocked.
                    linearLayout43.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 44;
                                LoadQuotesFromAssets.QUOTES_NAME = "motivation.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 44: opens category 45 or launches the unlock purchase.
                    linearLayout44.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 45;
                                LoadQuotesFromAssets.QUOTES_NAME = "moveon.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });


                    // Tile 45: category 46 when lock is 1.
                    linearLayout45.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 46;
                                LoadQuotesFromAssets.QUOTES_NAME = "naughty.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 46: category 47 from nice.json, or the purchase when locked.
                    linearLayout46.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 47;
                                LoadQuotesFromAssets.QUOTES_NAME = "nice.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 47: unlocked stores 48 after starting Quotes.
                    linearLayout47.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 48;
                                LoadQuotesFromAssets.QUOTES_NAME = "oneliners.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 48: category 49 from proverbs.json when unlocked.
                    linearLayout48.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 49;
                                LoadQuotesFromAssets.QUOTES_NAME = "proverbs.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 49: opens category 50 or offers the index-1 purchase.
                    linearLayout49.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 50;
                                LoadQuotesFromAssets.QUOTES_NAME = "relationship.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 50: category 51 when lock is 1, purchase otherwise.
                    linearLayout50.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 51;
                                LoadQuotesFromAssets.QUOTES_NAME = "romance.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 51: category 52 from sad.json when unlocked.
                    linearLayout51.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 52;
                                LoadQuotesFromAssets.QUOTES_NAME = "sad.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 52: category 53; as in onClick, the intent started is a copy of j made
                    // with the Intent copy constructor, which opens Quotes like the others.
                    linearLayout52.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 53;
                                LoadQuotesFromAssets.QUOTES_NAME = "seduction.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent j = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity((new Intent(j)));
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 53: category 54 when unlocked, the unlock purchase when locked.
                    linearLayout53.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 54;
                                LoadQuotesFromAssets.QUOTES_NAME = "smile.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 54: unlocked stores 55; locked launches the purchase.
                    linearLayout54.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 55;
                                LoadQuotesFromAssets.QUOTES_NAME = "sometimes.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 55: category 56 from sorry.json when lock is 1.
                    linearLayout55.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 56;
                                LoadQuotesFromAssets.QUOTES_NAME = "sorry.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 56: opens category 57 or offers the index-1 purchase.
                    linearLayout56.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 57;
                                LoadQuotesFromAssets.QUOTES_NAME = "sweet.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {

                                }
                            }
                        }
                    });

                    // Tile 57: category 58 from tears.json when unlocked.
                    linearLayout57.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 58;
                                LoadQuotesFromAssets.QUOTES_NAME = "tears.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {
                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 58: category 59 when unlocked, purchase otherwise.
                    linearLayout58.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 59;
                                LoadQuotesFromAssets.QUOTES_NAME = "topquotes.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 59: unlocked stores 60 after opening Quotes.
                    linearLayout59.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 60;
                                LoadQuotesFromAssets.QUOTES_NAME = "topstatus.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 60: category 61 from truelove.json when lock is 1.
                    linearLayout60.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 61;
                                LoadQuotesFromAssets.QUOTES_NAME = "truelove.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 61: opens category 62 or launches the unlock purchase.
                    linearLayout61.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 62;
                                LoadQuotesFromAssets.QUOTES_NAME = "wise.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });

                    // Tile 62, the last rewired listener: category 63 from women.json when
                    // unlocked, the index-1 purchase otherwise.
                    linearLayout62.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (lock == 1) {
                                sku_type = 2;
                                category = 63;
                                LoadQuotesFromAssets.QUOTES_NAME = "women.json";
                                new LoadQuotesFromAssets(ProCategoriesList.this).execute();
                                Intent i = new Intent(ProCategoriesList.this, Quotes.class);
                                startActivity(i);
                                sp = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
                                SharedPreferences.Editor e = sp.edit();
                                e.putInt("category", category);
                                e.apply();
                            } else {

                                try {
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    int responseCode = mBillingClient.launchBillingFlow(ProCategoriesList.this, billingFlowParams).getResponseCode();
                                } catch (Exception e) {


                                }
                            }
                        }
                    });
                }
            }
        });
    }

}
