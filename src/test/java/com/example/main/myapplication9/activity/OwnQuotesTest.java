/*
 * Checks the screen for writing one's own quote, using helpers inherited from AppTest. A non-blank
 * entry is stored in OwnQuotesDatabase, and the list screen then shows it, both when reached from
 * the editor and when started afresh. A blank entry is refused with the own_empty toast, nothing
 * is stored and no screen is started.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.main.myapplication9.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class OwnQuotesTest extends AppTest {

    @Test
    public void aNewQuoteIsSavedAndShownInTheOwnQuotesList() {
        OwnQuotes editor = openTile(R.id.linear10);
        EditText text = editor.findViewById(R.id.OwnQuotesText);
        // The field starts empty. The later singleton comparison therefore proves the stored value
        // is exactly the typed text.
        assertEquals("", text.getText().toString());
        text.setText("My own rude line");
        click(editor, R.id.SaveButton);
        // The database must hold this one entry and nothing else, so a duplicate save or an
        // altered string fails the comparison.
        assertEquals(Collections.singletonList("My own rude line"), new OwnQuotesDatabase(app).getAllOwnQuotes());

        Intent shown = next(editor);
        // The flags are masked so that other flags may also be set; only CLEAR_TOP is required.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shown.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        OwnQuotesList list = start(shown);
        RecyclerView rows = list.findViewById(R.id.card_recycler_view);
        assertEquals("My own rude line", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_fav)).getText().toString());
        // A second list started without the editor's intent must still have one row, so the quote
        // is read from storage rather than passed along by the intent.
        OwnQuotesList reopened = start(OwnQuotesList.class);
        assertEquals(1, ((RecyclerView) reopened.findViewById(R.id.card_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyQuoteIsNotSavedAndTheUserIsTold() {
        OwnQuotes editor = start(OwnQuotes.class);
        ((EditText) editor.findViewById(R.id.OwnQuotesText)).setText("   ");
        click(editor, R.id.SaveButton);
        assertTrue(new OwnQuotesDatabase(app).getAllOwnQuotes().isEmpty());
        assertNull(next(editor));
        assertEquals(app.getString(R.string.own_empty), ShadowToast.getTextOfLatestToast());
    }
}
