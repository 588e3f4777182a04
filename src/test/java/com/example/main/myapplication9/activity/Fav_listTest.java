/*
 * Exercises the favourites list. Each row has open, copy, share, edit and delete buttons, and a
 * long press offers most of the same actions in a dialog. Everything can also be deleted by the
 * delete button or the menu, and an empty list shows an image and a gray delete icon. Every delete
 * goes through a yes/No dialog answered with AppTest.answer.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.main.myapplication9.R;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class Fav_listTest extends AppTest {
    /**
     * Seeded with First then Second before each test, and read back afterwards to see what each
     * delete removed.
     */
    FavoutiteDatabase favourites;

    @Before
    public void twoFavourites() {
        favourites = new FavoutiteDatabase(app);
        favourites.insertFavourite("First");
        favourites.insertFavourite("Second");
    }

    RecyclerView rows(Fav_list list) {
        return list.findViewById(R.id.card_recycler_view);
    }

    View button(Fav_list list, int row, int id) {
        return rows(list).getChildAt(row).findViewById(id);
    }

    int deleteIcon() {
        // The menu is read through a static field on Fav_list; item 0's icon resource tells delete
        // from delete_gray.
        return shadowOf(Fav_list.menu.getItem(0).getIcon()).getCreatedFromResId();
    }

    @Test
    public void listsFavouritesWithOpenCopyShareAndEdit() {
        Fav_list list = openTile(R.id.linear9);
        // Rows follow insertion order, so row 1 is Second; while rows exist the empty image is
        // gone and the icon is the normal delete.
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Second", ((TextView) rows(list).getChildAt(1).findViewById(R.id.tv_fav)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.NoQuotesImage).getVisibility());
        assertEquals(R.drawable.delete, deleteIcon());

        click(button(list, 0, R.id.OpenButton1));
        Intent open = next(list);
        assertEquals(FavDisplay.class.getName(), open.getComponent().getClassName());
        assertEquals("First", open.getStringExtra("mylist"));
        // Opening a favourite passes it as mylist and stores 1 under effectno/key1, where
        // OwnQuotesListTest expects 2 from its own list.
        assertEquals(1, prefs("effectno").getInt("key1", 0));

        click(button(list, 0, R.id.CopyButton1));
        assertEquals("First", clipboard());
        click(button(list, 1, R.id.ShareButton1));
        assertTrue(next(list).getStringExtra(Intent.EXTRA_TEXT).startsWith("Second"));
        // One share raises RatingPref/rateCount to 1.
        assertEquals(1, prefs("RatingPref").getInt("rateCount", 0));
        click(button(list, 1, R.id.EditButton1));
        assertEquals("Second", next(list).getStringExtra("quotes2"));
        // Edit hands the quote to OwnQuotes under quotes2 and stores 4 under effectno/key3.
        assertEquals(4, prefs("effectno").getInt("key3", 0));
    }

    @Test
    public void deletingARowAsksFirstAndTheLastLeavesTheEmptyState() {
        Fav_list list = openTile(R.id.linear9);
        click(button(list, 0, R.id.DeleteButton1));
        // Answering No must keep both rows; yes removes only the tapped row, and the icon stays
        // normal while one row remains.
        answer(dialog(), Dialog.BUTTON_NEGATIVE);
        assertEquals(2, favourites.getAllFavourite().size());

        click(button(list, 0, R.id.DeleteButton1));
        answer(dialog(), Dialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("Second"), favourites.getAllFavourite());
        assertEquals(R.drawable.delete, deleteIcon());

        // Deleting the last row switches to the empty image and the gray icon.
        click(button(list, 0, R.id.DeleteButton1));
        answer(dialog(), Dialog.BUTTON_POSITIVE);
        assertTrue(favourites.getAllFavourite().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.NoQuotesImage).getVisibility());
        assertEquals(R.drawable.delete_gray, deleteIcon());
    }

    @Test
    public void longPressOffersOpenCopyShareAndDeleteForThatRow() {
        Fav_list list = openTile(R.id.linear9);
        // Each action starts with a fresh long press on row 1, and every one must act on that
        // row's text, Second.
        longPress(rows(list), 1);
        click(dialog().findViewById(R.id.OpenButton));
        assertEquals("Second", next(list).getStringExtra("mylist"));

        longPress(rows(list), 1);
        click(dialog().findViewById(R.id.CopyButton));
        assertEquals("Second", clipboard());
        longPress(rows(list), 1);
        click(dialog().findViewById(R.id.ShareButton));
        // Here the extra must equal the text exactly, while the row's own share button only has to
        // start with it.
        assertEquals("Second", next(list).getStringExtra(Intent.EXTRA_TEXT));

        longPress(rows(list), 1);
        click(dialog().findViewById(R.id.DeleteButton));
        // Delete from the long-press dialog opens the same confirmation; yes leaves only First.
        answer(dialog(), Dialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("First"), favourites.getAllFavourite());
    }

    @Test
    public void deleteAllByButtonOrMenuAsksFirst() {
        Fav_list list = openTile(R.id.linear9);
        click(list, R.id.DeleteButton);
        answer(dialog(), Dialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("First", "Second"), favourites.getAllFavourite());

        shadowOf(list).clickMenuItem(R.id.action_settings1);
        // clickMenuItem doesn't run the looper, so idle() lets the menu's dialog appear before it
        // is answered.
        idle();
        answer(dialog(), Dialog.BUTTON_POSITIVE);
        assertTrue(favourites.getAllFavourite().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.NoQuotesImage).getVisibility());
        assertEquals(R.drawable.delete_gray, deleteIcon());
    }

    @Test
    public void emptyListShowsTheImageAndTheGrayIcon() {
        // Clearing before the list opens checks the empty state as drawn on first load, not only
        // after deletes.
        favourites.deleteAllFavourites();
        Fav_list list = openTile(R.id.linear9);
        assertEquals(View.VISIBLE, list.findViewById(R.id.NoQuotesImage).getVisibility());
        assertEquals(R.drawable.delete_gray, deleteIcon());
    }
}
