/*
 * Builds a banner view and starts one ad request for it. Only a successful load puts the banner
 * into the placeholder and reveals the wrapper around it. If no ad loads, both views keep whatever
 * they had before.
 */
package com.example.main.myapplication9.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Asks the ads SDK for a banner. Once one loads it goes into frameLayout and the hidden
 * linearads3 around it is shown.
 */
public class AdMethod {
    public static void ShowAds(Activity activity, final FrameLayout frameLayout, final LinearLayout linearads3) {
        final AdView adView = new AdView(activity);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first means a later onAdLoaded for the same banner re-adds a view that
                // no longer has a parent, instead of one that is already a child here.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                linearads3.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
