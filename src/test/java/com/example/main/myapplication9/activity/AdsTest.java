/*
 * Checks the ad slots while no ad is served, and that buying stop.ads changes what the next Quotes
 * screen shows in its adView.
 */
package com.example.main.myapplication9.activity;

import static com.example.main.myapplication9.activity.ProCategoriesListTest.OK;
import static com.example.main.myapplication9.activity.ProCategoriesListTest.purchase;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.example.main.myapplication9.R;

import org.junit.Test;

import java.util.Collections;

public class AdsTest extends AppTest {

    @Test
    public void adsAreAskedForWithoutFillUntilStopAdsIsBought() throws Exception {
        Quotes quotes = openTile(R.id.linear2);
        assertEquals(View.GONE, quotes.findViewById(R.id.adView).getVisibility());
        // Stored before the loop, so every screen started below already finds effectno/key1 set to
        // 1.
        prefs("effectno").edit().putInt("key1", 1).commit();
        for (Class<?> screen : new Class<?>[]{AllCategoriesQuotes.class, ProCategoriesList.class, FavDisplay.class}) {
            Activity activity = start(new Intent(app, screen).putExtra("mylist", "A quote"));
            // No ad is served in this environment, so each screen's wrapper must still be hidden
            // and its placeholder must have no child.
            assertEquals(View.GONE, activity.findViewById(R.id.linearads3).getVisibility());
            assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder1)).getChildCount());
        }

        // OK and purchase come from ProCategoriesListTest; the update goes straight to the open
        // Quotes screen, and the screen it starts is the one checked.
        quotes.onPurchasesUpdated(OK, Collections.singletonList(purchase("stop.ads")));
        Quotes adFree = start(next(quotes));
        assertEquals(View.VISIBLE, adFree.findViewById(R.id.adView).getVisibility());
    }
}
