/*
 * Checks the splash screen, covering its quote, privacy link, exit confirmation and navigation. It
 * shows a built-in quote, or the one saved under nameKey in prefID, and its privacy text holds one
 * tappable link. The stop button and Back both ask before exiting. Start opens AllCategoriesQuotes
 * once its static quote array is filled, while the Quotesoftheday extra leads straight to
 * DailyQuotes.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    String quote(SplashActivity splash) {
        return ((TextView) splash.findViewById(R.id.TextView)).getText().toString();
    }

    @Test
    public void showsQuoteAndPrivacyLinkAndStartOpensHomeWithARandomQuote() {
        SplashActivity splash = start(SplashActivity.class);
        // With nothing stored under nameKey in prefID, this built-in quote is shown.
        assertEquals("3 things you should never break: TRUST, PROMISE, HEARTS", quote(splash));
        TextView privacy = splash.findViewById(R.id.privacy);
        // Exactly one URLSpan must sit in the text, and LinkMovementMethod is what makes that span
        // respond to taps.
        assertEquals(1, ((Spanned) privacy.getText()).getSpans(0, privacy.length(), URLSpan.class).length);
        assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);

        click(splash, R.id.start);
        assertEquals(AllCategoriesQuotes.class.getName(), next(splash).getComponent().getClassName());
        // By the time home is launched, its static array must hold 32 quotes.
        assertEquals(32, AllCategoriesQuotes.mJson_Quotes_Array.length());
    }

    @Test
    public void showsTheStoredQuote() {
        prefs("prefID").edit().putString("nameKey", "Stored quote").commit();
        assertEquals("Stored quote", quote(start(SplashActivity.class)));
    }

    @Test
    public void stopAndBackAskBeforeExiting() {
        SplashActivity splash = start(SplashActivity.class);
        click(splash, R.id.stop);
        Dialog stop = dialog();
        assertEquals("You really want to Exit?", ((TextView) stop.findViewById(android.R.id.message)).getText().toString());
        // The negative answer keeps the app open: the dialog closes and the splash does not
        // finish.
        answer(stop, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(stop.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        idle();
        // Back shows a newly built dialog with the same message, not the one just dismissed.
        assertTrue(dialog() != stop && dialog().isShowing());
        assertEquals("You really want to Exit?", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void quoteOfTheDayExtraOpensTheDailyQuote() {
        // The Quotesoftheday flag alone sends the splash to DailyQuotes, with no click needed.
        Intent intent = new Intent(app, SplashActivity.class).putExtra("Quotesoftheday", true);
        SplashActivity splash = start(intent);
        assertEquals(DailyQuotes.class.getName(), next(splash).getComponent().getClassName());
    }
}
