/*
 * Covers the daily quote screen. It shows the quote stored under prefID/nameKey and toggles it in
 * FavoutiteDatabase with a matching button drawable. It copies the quote, and shares or saves it
 * as a Card.png through the app's content provider. It also handles the shareQuotes extra and goes
 * back home with CLEAR_TOP.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.junit.Before;
import org.junit.Test;

public class DailyQuotesTest extends AppTest {

    @Before
    public void storeTheQuote() {
        // Written before each test, so every screen started here reads "Stored quote".
        prefs("prefID").edit().putString("nameKey", "Stored quote").commit();
    }

    int favouriteBackground(DailyQuotes daily) {
        // The resource the button's current background was inflated from, which tells the filled
        // drawable from the blank one.
        return shadowOf(daily.findViewById(R.id.FavouriteButton).getBackground()).getCreatedFromResId();
    }

    void assertSharesTheCard(Intent chooser) {
        // The chooser's inner intent carries the image as EXTRA_STREAM; it must be a URI from the
        // app's provider authority with a path ending in Card.png.
        Uri card = chosen(chooser).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("insult.rude.angry.status.provider", card.getAuthority());
        assertTrue(card.getPath().endsWith("Card.png"));
    }

    @Test
    public void showsTheStoredQuoteAndTogglesItAsFavourite() {
        DailyQuotes daily = start(DailyQuotes.class);
        assertEquals("Stored quote", ((TextView) daily.findViewById(R.id.DailyText)).getText().toString());
        FavoutiteDatabase favourites = new FavoutiteDatabase(app);
        click(daily, R.id.FavouriteButton);
        // The first tap adds the quote and fills the icon; the second removes it and blanks the
        // icon again.
        assertTrue(favourites.getAllFavourite().contains("Stored quote"));
        assertEquals(R.drawable.fav_display_fill, favouriteBackground(daily));
        click(daily, R.id.FavouriteButton);
        assertFalse(favourites.getAllFavourite().contains("Stored quote"));
        assertEquals(R.drawable.fav_display_blank, favouriteBackground(daily));
    }

    @Test
    public void copiesTheQuoteAndSharesTheCardAsAnImage() {
        DailyQuotes daily = start(DailyQuotes.class);
        click(daily, R.id.CopyButton);
        assertEquals("Stored quote", clipboard());
        click(daily, R.id.shareButton);
        assertSharesTheCard(next(daily));
    }

    @Test
    public void saveStoresTheCardThenOkOffersItAndCancelJustCloses() {
        DailyQuotes daily = start(DailyQuotes.class);
        click(daily, R.id.SaveButton);
        // Save inserts one row through the content resolver before showing its dialog; OK then
        // offers that card for sharing.
        assertEquals(1, shadowOf(daily.getContentResolver()).getInsertStatements().size());
        click(dialog().findViewById(R.id.OkButton));
        assertSharesTheCard(next(daily));

        // A second save closed with Cancel must dismiss the dialog and start nothing, so next()
        // finds no intent left.
        click(daily, R.id.SaveButton);
        Dialog save = dialog();
        click(save.findViewById(R.id.CancelButton));
        assertFalse(save.isShowing());
        assertNull(next(daily));
    }

    @Test
    public void shareQuotesExtraClearsNotificationsAndSharesTheText() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(100, new Notification());
        // With shareQuotes the screen cancels the posted notification and straight away offers the
        // stored text through a chooser.
        DailyQuotes daily = start(new Intent(app, DailyQuotes.class).putExtra("shareQuotes", true));
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(chosen(next(daily)).getStringExtra(Intent.EXTRA_TEXT).startsWith("Stored quote"));
    }

    @Test
    public void backReturnsToTheCategoryHome() {
        DailyQuotes daily = start(DailyQuotes.class);
        daily.onBackPressed();
        Intent home = next(daily);
        assertEquals(AllCategoriesQuotes.class.getName(), home.getComponent().getClassName());
        // Masking with CLEAR_TOP checks that flag alone, whatever other flags the intent also
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
