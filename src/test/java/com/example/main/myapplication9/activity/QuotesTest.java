/*
 * Exercises the Quotes screen, which lists one category's quotes in pages of 25, with a spinner
 * and first, prev, next and last buttons as the pager. It also covers the row actions: copy,
 * share, share app, favourite, save as image, edit and text tap. A category comes from a home
 * tile, or from the category number in KeyCategory plus the static Quotes.mJson_Quotes_Array,
 * which tests set directly or reset to null. The rating prompt, stored under key in My Pref,
 * appears on the sixth page. A null array on start makes the screen finish and relaunch.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class QuotesTest extends AppTest {

    ListView list(Quotes quotes) {
        return quotes.findViewById(R.id.list);
    }

    View row(Quotes quotes, int position) {
        ListView list = list(quotes);
        // ListView only has children for visible rows, so the adapter position is shifted by the
        // first visible one. A row scrolled out of view gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    int shownImage(View row, int id) {
        // Reads the resource id that Robolectric records for a drawable created from a resource,
        // so row icons can be compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void angryTileListsItsQuotesInPagesOf25() {
        Quotes quotes = openTile(R.id.linear1);
        assertEquals("Angry", ((TextView) quotes.findViewById(R.id.header)).getText().toString());
        assertEquals(View.VISIBLE, quotes.findViewById(R.id.spinner_linear).getVisibility());
        // Two pages: Angry has 32 quotes, 25 on the first page and 7 on the second, as the next
        // test shows.
        assertEquals(2, quotes.spin.getCount());
        assertEquals(25, list(quotes).getCount());
        assertEquals("I am not yelling, this is just how I talk when you are wrong.",
                ((TextView) row(quotes, 0).findViewById(R.id.quotes)).getText().toString());
    }

    @Test
    public void secondPageHoldsTheRestAndHidesItsFillerRows() {
        Quotes quotes = openTile(R.id.linear1);
        click(quotes, R.id.last);
        // last jumps to the final page, index 1 of the two.
        assertEquals(1, quotes.spin.getSelectedItemPosition());
        ListView list = list(quotes);
        // Position 6 of the second page is quote 32, the last real one.
        assertEquals("Angry? No. Just deeply disappointed at high volume.", list.getItemAtPosition(6));
        // The second page still has rows past its real quotes. Those filler rows have their card
        // set to GONE rather than being left out of the adapter.
        assertEquals(View.VISIBLE, list.getAdapter().getView(6, null, list).findViewById(R.id.linearcard).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(7, null, list).findViewById(R.id.linearcard).getVisibility());
    }

    @Test
    public void prevOnFirstPageWrapsToLastAndNextOnLastWrapsToFirst() {
        Quotes quotes = openTile(R.id.linear1);
        // prev on page 0 wraps to the last page, 1, and next on page 1 wraps back to 0.
        click(quotes, R.id.prev);
        assertEquals(1, quotes.spin.getSelectedItemPosition());
        click(quotes, R.id.next);
        assertEquals(0, quotes.spin.getSelectedItemPosition());
        click(quotes, R.id.next);
        // After next moves to page 1, first must return to page 0.
        click(quotes, R.id.first);
        assertEquals(0, quotes.spin.getSelectedItemPosition());
    }

    @Test
    public void fewerThan25QuotesShowOneListWithoutPager() {
        Quotes quotes = openTile(R.id.linear2);
        assertEquals("Advice", ((TextView) quotes.findViewById(R.id.header)).getText().toString());
        // With only 6 quotes, the whole pager row is hidden and one list holds everything.
        assertEquals(View.GONE, quotes.findViewById(R.id.spinner_linear).getVisibility());
        assertEquals(6, list(quotes).getCount());
    }

    @Test
    public void ratingDialogOnPageSixUntilRated() throws Exception {
        // 130 quotes give ceil(130 / 25) = 6 pages, enough to reach page index 5.
        JSONArray many = new JSONArray();
        for (int i = 0; i < 130; i++) {
            many.put(new JSONObject().put("quotes", "Quote " + i));
        }
        // The screen builds from this static array, as the count of 6 pages confirms, with
        // category 1 stored before it starts.
        Quotes.mJson_Quotes_Array = many;
        prefs("KeyCategory").edit().putInt("category", 1).commit();
        Quotes quotes = start(Quotes.class);
        assertEquals(6, quotes.spin.getCount());

        quotes.spin.setSelection(4);
        idle();
        Dialog before = dialog();
        quotes.spin.setSelection(5);
        idle();
        Dialog later = dialog();
        // Selecting index 5, the sixth page, must show a new dialog: the rating prompt.
        assertNotSame(before, later);
        click(later.findViewById(R.id.blater));
        // blater leaves key in My Pref at 0, so the prompt comes back on the next visit to page 5.
        assertEquals(0, prefs("My Pref").getInt("key", 0));

        quotes.spin.setSelection(0);
        idle();
        quotes.spin.setSelection(5);
        idle();
        Dialog rate = dialog();
        assertNotSame(later, rate);
        // breason closes the prompt, stores 2 under key and starts no activity.
        click(rate.findViewById(R.id.breason));
        assertFalse(rate.isShowing());
        assertEquals(2, prefs("My Pref").getInt("key", 0));
        assertEquals(null, next(quotes));

        quotes.spin.setSelection(0);
        idle();
        quotes.spin.setSelection(5);
        idle();
        // Once key is 2, returning to page 5 shows no new dialog; the latest one is still the
        // closed rating prompt.
        assertSame(rate, dialog());
    }

    @Test
    public void reloadWithAnEmptyListReadsAdviceThenCreative() {
        // Each case is {category, header, rows}: category 64 must reload Advice with 6 rows, and
        // category 15 must reload Creative with 3.
        Object[][] cases = {{64, "Advice", 6}, {15, "Creative", 3}};
        for (Object[] c : cases) {
            // The array is cleared each round. The started screen must then finish, and its
            // replacement must load the category's quotes itself.
            Quotes.mJson_Quotes_Array = null;
            prefs("KeyCategory").edit().putInt("category", (Integer) c[0]).commit();
            Quotes empty = start(Quotes.class);
            assertTrue(empty.isFinishing());
            Quotes reloaded = start(next(empty));
            assertEquals(c[1], ((TextView) reloaded.findViewById(R.id.header)).getText().toString());
            assertEquals(c[2], list(reloaded).getCount());
        }
    }

    @Test
    public void rowCopiesAndSharesTheQuoteAndTheApp() {
        Quotes quotes = openTile(R.id.linear2);
        String quote = "Listen twice as much as you talk, then still think before you talk.";
        click(row(quotes, 0).findViewById(R.id.copy));
        // startsWith leaves room for text appended after the quote in the copied text. The same
        // holds for the shared text below.
        assertTrue(clipboard().startsWith(quote));
        assertTrue(dialog().isShowing());
        click(dialog().findViewById(R.id.OkButton));

        click(row(quotes, 0).findViewById(R.id.share));
        assertTrue(chosen(next(quotes)).getStringExtra(Intent.EXTRA_TEXT).startsWith(quote));
        click(row(quotes, 0).findViewById(R.id.shareapp));
        // Sharing the app sends text that ends with the applink string.
        assertTrue(chosen(next(quotes)).getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getString(R.string.applink)));
    }

    @Test
    public void favouriteGoesOnThenOffInBothLists() {
        FavoutiteDatabase favourites = new FavoutiteDatabase(app);
        // Advice and Angry are both run, covering the single-list and the paged layouts.
        for (int tile : new int[]{R.id.linear2, R.id.linear1}) {
            Quotes quotes = openTile(tile);
            // The quote is read from the adapter, so the check does not depend on the category's
            // text.
            String quote = (String) list(quotes).getItemAtPosition(0);
            click(row(quotes, 0).findViewById(R.id.favourite));
            assertTrue(favourites.getAllFavourite().contains(quote));
            // The icon is checked after each toggle, so the row's image must be refreshed in place
            // to list_fav_fill and back to list_fav_blank.
            assertEquals(R.drawable.list_fav_fill, shownImage(row(quotes, 0), R.id.favourite));
            click(row(quotes, 0).findViewById(R.id.favourite));
            assertFalse(favourites.getAllFavourite().contains(quote));
            assertEquals(R.drawable.list_fav_blank, shownImage(row(quotes, 0), R.id.favourite));
        }
    }

    @Test
    public void saveAsImageAsksForStorageThenWritesToMediaStore() {
        Quotes quotes = openTile(R.id.linear2);
        click(row(quotes, 0).findViewById(R.id.like));
        // Without the permission, a tap only requests it with request code 1 and leaves the button
        // enabled, so the user can try again.
        assertEquals(1, shadowOf(quotes).getLastRequestedPermission().requestCode);
        assertTrue(row(quotes, 0).findViewById(R.id.like).isEnabled());

        // Once WRITE_EXTERNAL_STORAGE is granted, a tap saves: exactly one MediaStore insert, then
        // the button is disabled and shows list_download_dis.
        shadowOf(quotes.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(quotes, 0).findViewById(R.id.like));
        assertEquals(1, shadowOf(quotes.getContentResolver()).getInsertStatements().size());
        assertFalse(row(quotes, 0).findViewById(R.id.like).isEnabled());
        assertEquals(R.drawable.list_download_dis, shownImage(row(quotes, 0), R.id.like));
    }

    @Test
    public void editAndTextTapOpenTheEditorWithTheQuote() {
        Quotes quotes = openTile(R.id.linear2);
        String quote = (String) list(quotes).getItemAtPosition(1);
        click(row(quotes, 1).findViewById(R.id.edit1));
        Intent edit = next(quotes);
        assertEquals(quote, edit.getStringExtra("quotes"));
        // The edit button also stores 2 under key3 in effectno.
        assertEquals(2, prefs("effectno").getInt("key3", 0));
        OwnQuotes editor = start(edit);
        assertEquals(quote, ((EditText) editor.findViewById(R.id.OwnQuotesText)).getText().toString());

        click(row(quotes, 1).findViewById(R.id.QuotesTextLayout));
        Intent tap = next(quotes);
        assertEquals(quote, tap.getStringExtra("quotes1"));
        // Tapping the text passes the quote under quotes1, and neha1 must be 1 for this tap on row
        // 1.
        assertEquals(1, tap.getIntExtra("neha1", -1));
    }
}
