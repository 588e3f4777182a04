/*
 * Tests the single-quote viewer reached from a favourites or own-quotes row. It covers wrap-around
 * paging with Next and Prev, and which list is paged after switching between the two lists. It
 * also covers copy and share, the links to the editor, home and favourites, and saving the image
 * to share through the provider.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.main.myapplication9.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FavDisplayTest extends AppTest {
    /**
     * The viewer opened on the first favourite before each test.
     */
    FavDisplay display;

    @Before
    public void openFirstFavourite() {
        FavoutiteDatabase favourites = new FavoutiteDatabase(app);
        // Three favourites inserted in this order give the A, B, C sequence the paging checks
        // expect.
        for (String quote : new String[]{"A", "B", "C"}) {
            favourites.insertFavourite(quote);
        }
        display = open(openTile(R.id.linear9), 0);
    }

    /** A list row's Open button, and the display it starts. */
    FavDisplay open(Activity list, int row) {
        // Row indexes are the list's laid-out children, which for these short lists are all the
        // rows.
        click(((RecyclerView) list.findViewById(R.id.card_recycler_view))
                .getChildAt(row).findViewById(R.id.OpenButton1));
        return start(next(list));
    }

    String shown() {
        return shown(display);
    }

    String shown(FavDisplay display) {
        return ((TextView) display.findViewById(R.id.txt)).getText().toString();
    }

    String nextScreen() {
        return next(display).getComponent().getClassName();
    }

    @Test
    public void showsTheFavouriteAndMovesThroughTheList() {
        assertEquals("A", shown());
        // Next goes A to B to C and wraps back to A; Prev from A wraps around to C.
        for (String quote : new String[]{"B", "C", "A"}) {
            click(display, R.id.Next);
            assertEquals(quote, shown());
        }
        click(display, R.id.Prev);
        assertEquals("C", shown());
    }

    @Test
    public void aFavouriteOpenedAfterAnOwnQuoteShowsWithTheFavourites() {
        new OwnQuotesDatabase(app).insertOwnQuotes("Mine");
        // Fav_list is built by hand so the test can stop this same instance and later restart it,
        // as returning to it with back would.
        ActivityController<Fav_list> favourites = Robolectric.buildActivity(Fav_list.class).setup();
        assertEquals("A", shown(open(favourites.get(), 0)));
        // An own quote opened in between must not leave the viewer paging own quotes once
        // favourites resume and a favourite is opened again.
        favourites.pause().stop();
        OwnQuotesList own = start(OwnQuotesList.class);
        assertEquals("Mine", shown(open(own, 0)));
        own.onBackPressed();
        favourites.restart().resume();
        idle();
        display = open(favourites.get(), 0);
        assertEquals("A", shown());
        // Next reaching B shows the favourites are the list being paged, not the single own quote.
        click(display, R.id.Next);
        assertEquals("B", shown());
    }

    @Test
    public void copiesSharesAndLeadsToTheOtherScreens() {
        click(display, R.id.copy);
        assertEquals("A", clipboard());
        click(display, R.id.share);
        // Share starts the text intent directly while ShareApp wraps it in a chooser, hence
        // chosen() only for the second.
        assertTrue(next(display).getStringExtra(Intent.EXTRA_TEXT).startsWith("A"));
        click(display, R.id.ShareApp);
        assertTrue(chosen(next(display)).getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.applink)));
        click(display, R.id.EditTextImg);
        // Edit passes the quote under quotes2, one of the extras OwnQuotes fills its field from.
        assertEquals("A", next(display).getStringExtra("quotes2"));
        click(display, R.id.home);
        assertEquals(AllCategoriesQuotes.class.getName(), nextScreen());
        click(display, R.id.FavouriteButton);
        assertEquals(Fav_list.class.getName(), nextScreen());
        // The toolbar favourite item must lead to the same list as the button.
        shadowOf(display).clickMenuItem(R.id.action_favorite);
        assertEquals(Fav_list.class.getName(), nextScreen());
    }

    @Test
    public void saveWritesTheImageAndOffersItThroughTheFileProvider() {
        click(display, R.id.download);
        assertEquals(1, shadowOf(display.getContentResolver()).getInsertStatements().size());
        // The download button is disabled once the save has run.
        assertFalse(display.findViewById(R.id.download).isEnabled());
        click(dialog().findViewById(R.id.OkButton));
        // OK offers the saved image as a content URI under the app's FileProvider authority, not
        // as a file path.
        Uri image = chosen(next(display)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("insult.rude.angry.status.provider", image.getAuthority());
    }
}
