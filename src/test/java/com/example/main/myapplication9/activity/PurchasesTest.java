/*
 * Checks how purchases change two stored flags: check in payment (true while ads are on) and
 * check_cat in payment_cat (1 once Pro is unlocked). With the store unavailable, the buy buttons
 * change neither flag. Purchases are instead fed straight into onPurchasesUpdated on the Quotes
 * and home screens. A pending purchase changes nothing, and stop.ads never touches the Pro flag.
 */
package com.example.main.myapplication9.activity;

import static com.example.main.myapplication9.activity.ProCategoriesListTest.OK;
import static com.example.main.myapplication9.activity.ProCategoriesListTest.purchase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.example.main.myapplication9.R;

import org.junit.Test;

import java.util.Collections;

public class PurchasesTest extends AppTest {

    boolean adsOn() {
        // A missing key reads as true, so a fresh install counts as showing ads.
        return prefs("payment").getBoolean("check", true);
    }

    int proLock() {
        // A missing key reads as 0, meaning Pro is still locked.
        return prefs("payment_cat").getInt("check_cat", 0);
    }

    @Test
    public void theStoreIsUnavailableSoNothingIsBought() {
        Quotes quotes = openTile(R.id.linear2);
        click(quotes, R.id.Stop_ads);
        click(quotes, R.id.ProButton);
        assertNull(next(quotes));
        assertTrue(adsOn());
        assertEquals(0, proLock());
    }

    @Test
    public void quotesScreenPurchasesStopAdsOrUnlockPro() throws Exception {
        Quotes quotes = openTile(R.id.linear2);
        // purchaseState 4 is what the billing library reads as pending, so this stop.ads purchase
        // must leave ads on until it completes.
        Purchase pending = new Purchase("{\"productId\":\"stop.ads\",\"purchaseToken\":\"t\",\"purchaseState\":4}", "signature");
        quotes.onPurchasesUpdated(OK, Collections.singletonList(pending));
        assertTrue(adsOn());

        quotes.onPurchasesUpdated(OK, Collections.singletonList(purchase("stop.ads")));
        assertFalse(adsOn());
        assertEquals(0, proLock());

        // The Quotes screen restarts after the stop.ads purchase, and unlock.pro is then delivered
        // to the new instance.
        Quotes restarted = start(next(quotes));
        restarted.onPurchasesUpdated(OK, Collections.singletonList(purchase("unlock.pro")));
        assertEquals(1, proLock());
    }

    @Test
    public void homeStopAdsPurchaseTurnsAdsOff() throws Exception {
        AllCategoriesQuotes home = start(AllCategoriesQuotes.class);
        home.onPurchasesUpdated(OK, Collections.singletonList(purchase("stop.ads")));
        assertFalse(adsOn());
        assertEquals(0, proLock());
    }
}
