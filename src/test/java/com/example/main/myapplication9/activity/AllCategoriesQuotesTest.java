/*
 * Drives the category home screen. It covers the random quote the screen shows and stores, and the
 * eight tiles that each open Quotes with a category number, header and asset list. It also covers
 * the other tiles, the share button, the rating dialog on back, and the ChooseQuotes and About
 * paths. Both asset loaders are also run by hand against a missing file.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.json.JSONObject;
import org.junit.Test;

public class AllCategoriesQuotesTest extends AppTest {

    /**
     * next() takes the oldest start not yet read, so calling this right after each click pairs
     * that click with the screen it opened.
     */
    String shownClass(AllCategoriesQuotes home) {
        return next(home).getComponent().getClassName();
    }

    @Test
    public void showsARandomAssetQuoteAndStoresIt() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        // The home is reached through the splash start button, the way a user arrives.
        click(splash, R.id.start);
        AllCategoriesQuotes home = start(next(splash));
        String shown = ((TextView) home.findViewById(R.id.TextView)).getText().toString();
        // JSONObject.quote adds the quotes and escapes a JSON string would carry, so contains()
        // matches the text as it is written inside the asset.
        assertTrue(asset("AngryQuotes.json").toString().contains(JSONObject.quote(shown)));
        // The same text is kept under prefID/nameKey, the key DailyQuotesTest and MyReceiverTest
        // write before reading the daily quote back.
        assertEquals(shown, prefs("prefID").getString("nameKey", null));
    }

    @Test
    public void eachFreeTileOpensItsCategory() throws Exception {
        // Each row holds the tile id, the number the tile must store under KeyCategory/category,
        // the header text, and the asset whose first quotes the list must show.
        Object[][] tiles = {
                {R.id.linear1, 1, "Angry", "AngryQuotes.json"}, {R.id.linear2, 64, "Advice", "AdviceQuotes.json"},
                {R.id.linear3, 65, "Annoying", "AnnoyingQuotes.json"}, {R.id.linear4, 66, "Attitude", "AttitudeQuotes.json"},
                {R.id.linear5, 67, "Crazy", "CrazyQuotes.json"}, {R.id.linear6, 68, "Hate", "HateQuotes.json"},
                {R.id.linear7, 69, "Insult", "InsultQuotes.json"}, {R.id.linear8, 70, "Rude", "RudeQuotes.json"}};
        for (Object[] tile : tiles) {
            Quotes quotes = openTile((Integer) tile[0]);
            assertEquals(tile[1], prefs("KeyCategory").getInt("category", 0));
            assertEquals(tile[2], ((TextView) quotes.findViewById(R.id.header)).getText().toString());
            assertListsAsset(quotes, (String) tile[3]);
        }
    }

    @Test
    public void aMissingQuoteAssetClosesTheSpinnerAndKeepsWhatIsShown() {
        AllCategoriesQuotes home = start(AllCategoriesQuotes.class);
        String shown = AllCategoriesQuotes.textView.getText().toString();
        // Pointing a loader at a file that doesn't exist must still hide the progress dialog and
        // leave what was already shown untouched.
        DailyQuotesLoadQuotesFromAssets.QUOTES_NAME = "Missing.json";
        new DailyQuotesLoadQuotesFromAssets(home).execute();
        idle();
        assertFalse(dialog().isShowing());
        assertEquals(shown, AllCategoriesQuotes.textView.getText().toString());

        // Quotes.list_Quotes is static, so its size before the load is the baseline the failed
        // load must keep.
        int listed = Quotes.list_Quotes.size();
        LoadQuotesFromAssets.QUOTES_NAME = "Missing.json";
        new LoadQuotesFromAssets(home).execute();
        idle();
        assertFalse(dialog().isShowing());
        assertEquals(listed, Quotes.list_Quotes.size());
    }

    @Test
    public void otherTilesOpenTheirScreensAndShareOffersTheApp() {
        AllCategoriesQuotes home = start(AllCategoriesQuotes.class);
        click(home, R.id.linear9);
        assertEquals(Fav_list.class.getName(), shownClass(home));
        click(home, R.id.linear10);
        assertEquals(OwnQuotes.class.getName(), shownClass(home));
        // Opening OwnQuotes from linear10 also stores 0 under effectno/key3.
        assertEquals(0, prefs("effectno").getInt("key3", -1));
        click(home, R.id.linear12);
        assertEquals(ProCategoriesList.class.getName(), shownClass(home));
        click(home, R.id.AboutUs);
        assertEquals(About_us.class.getName(), shownClass(home));

        click(home, R.id.fab);
        // The fab starts a chooser; chosen() unwraps the text intent inside it, which must hold
        // share_text and end with the app link.
        String text = chosen(next(home)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(app.getString(R.string.share_text)));
        assertTrue(text.endsWith(app.getString(R.string.applink)));
    }

    @Test
    public void backAsksForARatingUntilRatedThenReturnsToSplash() {
        AllCategoriesQuotes home = start(AllCategoriesQuotes.class);
        // The first back press shows the rating dialog. Tapping bawesome opens the app link with
        // ACTION_VIEW, stores 2 under My Pref/key and finishes home.
        home.onBackPressed();
        idle();
        Dialog rating = dialog();
        click(rating.findViewById(R.id.bawesome));
        Intent store = next(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(app.getString(R.string.applink), store.getDataString());
        assertEquals(2, prefs("My Pref").getInt("key", 0));
        assertTrue(home.isFinishing());

        // Once rated, back on a new home shows no new dialog, so the latest dialog is still the
        // old one, and it goes to SplashActivity instead.
        AllCategoriesQuotes again = start(AllCategoriesQuotes.class);
        again.onBackPressed();
        idle();
        assertEquals(rating, dialog());
        assertEquals(SplashActivity.class.getName(), shownClass(again));
    }

    @Test
    public void chooseQuotesExtraClearsNotificationsAndOpensAdvice() throws Exception {
        // Opening linear8 first leaves Rude loaded, so the Advice list below shows the extra
        // switches the category rather than reusing the last one.
        assertListsAsset(openTile(R.id.linear8), "RudeQuotes.json");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification posted with id 100 lets the test see that the extra cancels it.
        notifications.notify(100, new Notification());
        AllCategoriesQuotes home = start(new Intent(app, AllCategoriesQuotes.class).putExtra("ChooseQuotes", true));
        assertEquals(0, shadowOf(notifications).size());
        Quotes advice = start(next(home));
        assertEquals("Advice", ((TextView) advice.findViewById(R.id.header)).getText().toString());
        assertListsAsset(advice, "AdviceQuotes.json");
    }

    @Test
    public void aboutShowsTheAboutText() {
        About_us about = openTile(R.id.AboutUs);
        // The first child of the content frame is the layout's root, so that root must be this
        // TextView.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.about_text), text.getText().toString());
    }
}
