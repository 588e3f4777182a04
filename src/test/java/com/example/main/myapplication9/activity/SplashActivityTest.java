package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.junit.Test;

public class SplashActivityTest extends AppTest {

    @Test
    public void showsQuoteAndPrivacyLinkAndStartOpensHomeWithARandomQuote() {
        SplashActivity splash = start(SplashActivity.class);
        assertEquals("3 things you should never break: TRUST, PROMISE, HEARTS",
                ((TextView) splash.findViewById(R.id.TextView)).getText().toString());
        TextView privacy = splash.findViewById(R.id.privacy);
        assertEquals(1, ((Spanned) privacy.getText()).getSpans(0, privacy.length(), URLSpan.class).length);
        assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);

        click(splash, R.id.start);
        assertEquals(AllCategoriesQuotes.class.getName(), next(splash).getComponent().getClassName());
        assertEquals(32, AllCategoriesQuotes.mJson_Quotes_Array.length());
    }
}
