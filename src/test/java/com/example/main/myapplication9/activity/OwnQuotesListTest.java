/*
 * Checks the own quotes list with two stored entries. Opening a row passes the quote as mylist1 to
 * FavDisplay and stores 2 under effectno/key1. A long-press copy uses that row's text, and the
 * delete button confirmed with yes empties the database and shows the empty image.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.main.myapplication9.R;

import org.junit.Test;

public class OwnQuotesListTest extends AppTest {

    @Test
    public void listsOwnQuotesToOpenCopyAndDelete() {
        OwnQuotesDatabase own = new OwnQuotesDatabase(app);
        own.insertOwnQuotes("Mine one");
        own.insertOwnQuotes("Mine two");
        OwnQuotesList list = start(OwnQuotesList.class);
        RecyclerView rows = list.findViewById(R.id.card_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.NoQuotesImage).getVisibility());

        click(rows.getChildAt(0).findViewById(R.id.OpenButton1));
        Intent open = next(list);
        assertEquals("Mine one", open.getStringExtra("mylist1"));
        assertEquals(2, prefs("effectno").getInt("key1", 0));
        // Starting the captured intent shows FavDisplay reads mylist1 as well as mylist.
        FavDisplay display = start(open);
        assertEquals("Mine one", ((TextView) display.findViewById(R.id.txt)).getText().toString());

        longPress(rows, 1);
        click(dialog().findViewById(R.id.CopyButton));
        assertEquals("Mine two", clipboard());

        // One confirmed tap on this button removes both entries, not just one row.
        click(list, R.id.delete);
        answer(dialog(), Dialog.BUTTON_POSITIVE);
        assertTrue(own.getAllOwnQuotes().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.NoQuotesImage).getVisibility());
    }
}
