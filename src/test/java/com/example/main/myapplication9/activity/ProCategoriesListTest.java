/*
 * Checks the Pro categories screen with and without the unlock.pro purchase. Without it, all 62
 * tiles show a lock, start nothing and leave check_cat in payment_cat at 0. After a purchase is
 * fed to onPurchasesUpdated, check_cat becomes 1. The relaunched screen then hides the locks and
 * the unlock banner, and each tile opens Quotes with that tile's category number, header and
 * asset. OK and purchase() are shared with PurchasesTest through static imports.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.myapplication9.R;

import org.json.JSONException;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class ProCategoriesListTest extends AppTest {
    /**
     * A successful billing result, reused as the first argument of every onPurchasesUpdated call
     * here and in PurchasesTest.
     */
    static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    static Purchase purchase(String sku) throws JSONException {
        // Builds a Purchase from JSON holding only productId and purchaseToken. For example,
        // purchase("stop.ads") has token token-stop.ads. With no purchaseState field, the tests
        // expect it to count as completed, unlike PurchasesTest's pending purchase, which sets
        // state 4.
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}", "signature");
    }

    View tile(ProCategoriesList pro, int n) {
        // Ids are looked up by name at run time: tile n is linear n and its lock is LockImageView
        // n. getIdentifier gives 0 for a missing name, so a gap in the numbering shows up as a
        // null view.
        return pro.findViewById(app.getResources().getIdentifier("linear" + n, "id", app.getPackageName()));
    }

    View lock(ProCategoriesList pro, int n) {
        return pro.findViewById(app.getResources().getIdentifier("LockImageView" + n, "id", app.getPackageName()));
    }

    @Test
    public void lockedTilesShowLocksAndOpenNothing() {
        ProCategoriesList pro = openTile(R.id.linear12);
        for (int n = 1; n <= 62; n++) {
            assertEquals(View.VISIBLE, lock(pro, n).getVisibility());
            click(tile(pro, n));
            assertNull(next(pro));
        }
        // Clicking the locked tiles must not set the Pro flag as a side effect.
        assertEquals(0, prefs("payment_cat").getInt("check_cat", 0));
    }

    @Test
    public void unlockProPurchaseHidesLocksAndEachTileOpensItsCategory() throws Exception {
        // The Pro assets are the lower-case ones; sorted, they follow the tiles (amazing ... women).
        String[] assets = Arrays.stream(app.getAssets().list("")).filter(name -> name.endsWith(".json")
                && Character.isLowerCase(name.charAt(0))).sorted().toArray(String[]::new);
        // The 62 Pro assets pair one to one with the 62 tiles, so tile n is checked against
        // assets[n - 1].
        assertEquals(62, assets.length);
        ProCategoriesList locked = start(ProCategoriesList.class);
        click(locked, R.id.PROButton);
        locked.onPurchasesUpdated(OK, Collections.singletonList(purchase("unlock.pro")));
        assertEquals(1, prefs("payment_cat").getInt("check_cat", 0));

        // After the purchase, the screen launches a new copy of itself. The test follows that
        // intent, so the unlocked layout is read from a fresh instance.
        ProCategoriesList pro = start(next(locked));
        assertEquals(View.GONE, pro.findViewById(R.id.UnlokProLayout).getVisibility());
        for (int n = 1; n <= 62; n++) {
            assertEquals(View.GONE, lock(pro, n).getVisibility());
            click(tile(pro, n));
            Quotes quotes = start(next(pro));
            // Category numbers are one higher than tile numbers: tile 1 stores 2, and tile 62
            // stores 63.
            assertEquals(n + 1, prefs("KeyCategory").getInt("category", 0));
            // The header shown by Quotes must equal the label in the tile's first child, so the
            // tile layout must keep that TextView first.
            String name = ((TextView) ((ViewGroup) tile(pro, n)).getChildAt(0)).getText().toString();
            assertEquals(name, ((TextView) quotes.findViewById(R.id.header)).getText().toString());
            assertListsAsset(quotes, assets[n - 1]);
        }
    }
}
