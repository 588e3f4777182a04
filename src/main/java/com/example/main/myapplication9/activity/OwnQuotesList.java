/*
 * Shows the user's own quotes from OwnQuotesDatabase in a RecyclerView and lets them open, copy,
 * share or delete one, or delete them all. onCreate loads the quotes into list_fav, which the
 * adapter, the long-press dialog and the options menu all read by position. A long press
 * highlights the row and opens an option dialog whose buttons act on that row. Deletions update
 * the database, the list, the adapter, the empty-state image and the delete icon in the static
 * menu. The static fields backno, deleteno, imageView and menu are public, so other classes can
 * reach them.
 */
package com.example.main.myapplication9.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.main.myapplication9.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.util.ArrayList;

public class OwnQuotesList extends AppCompatActivity {
    /**
     * Set to 2 in onCreate and onStart, and reset to 0 when the screen is left by the toolbar
     * arrow or the back key.
     */
    public static int backno;
    public static ImageView imageView;
    Toolbar toolbar;
    RecyclerView.Adapter adapter;
    RecyclerView recyclerView;
    android.app.AlertDialog dialogItemInfo;
    public static int deleteno;
    /**
     * Holds the quote texts in the adapter's order, so an adapter position indexes straight into
     * this list and the same text is the key for a database delete.
     */
    ArrayList<String> list_fav = new ArrayList<String>();
    String m;
    int favdisplaycategory = 0;
    SharedPreferences sprefno;
    SharedPreferences pref;
    int rate;
    /**
     * Only the options-menu code reads this field, and nothing shown assigns it, so there it keeps
     * its default of 0; the long-press callbacks use their own position parameter instead.
     */
    int position;
    ArrayList<String> r;
    AlertDialog alertDialog;
    Button delete;
    CardView cardView;
    String appname;
    int i;
    private AdView mAdView;
    /**
     * Static and filled in onCreateOptionsMenu, so the delete dialogs can swap the icon of item 0
     * after they change the list.
     */
    public static Menu menu;
    Cursor c;
    OwnQuotesDatabase ownQuotesDatabaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_quotes_list);
        backno = 2;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(R.string.own_text);

        setSupportActionBar(toolbar);
        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        toolbar.setTitleTextColor(getResources().getColor(R.color.text_color));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backno = 0;
                finish();
            }
        });
        appname = getString(R.string.app_name);
        delete = findViewById(R.id.delete);
        recyclerView = findViewById(R.id.card_recycler_view);//finding the layout
        imageView = findViewById(R.id.NoQuotesImage);
        // The image starts hidden and is shown only when the store has no quotes.
        imageView.setVisibility(View.GONE);
        ownQuotesDatabaseHelper = new OwnQuotesDatabase(this);
        list_fav = ownQuotesDatabaseHelper.getAllOwnQuotes();
        if (ownQuotesDatabaseHelper.getAllOwnQuotes().isEmpty()) {
            imageView.setVisibility(View.VISIBLE);

        }
        // initViews needs list_fav to be loaded already, because it hands that list to the
        // adapter.
        initViews();
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The delete-all button is looked up here and gets a listener, but this file never
                // sets the adapter to null before this listener is attached.
                if (recyclerView.getAdapter() == null) {
                    alertDialog.dismiss();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(OwnQuotesList.this);
                    //Setting message manually and performing action on button click
                    builder.setMessage("Are you sure, You want to delete All Quotes?")
                            .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The adapter is detached before the database is cleared, so
                                    // no rows are drawn from the old list.
                                    recyclerView.setAdapter(null);
                                    ownQuotesDatabaseHelper.deleteAllOwnQuotes();
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });

                    alertDialog = builder.create();
                    alertDialog.show();

                }
            }
        });
        // Ads are requested only when the static Quotes.check flag is set. The view stays GONE
        // until onAdLoaded fires, so no empty ad slot takes up space.
        if (Quotes.check) {

            mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * Attaches a linear layout manager and a DataAdapter backed by list_fav, then wires the
     * long-press menu. It also sets Fav_list.deleteno to 0 and this class's deleteno to 2.
     */
    private void initViews() {

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DataAdapter(list_fav, OwnQuotesList.this);
        recyclerView.setAdapter(adapter);
        Fav_list.deleteno = 0;
        deleteno = 2;
        // The touch listener sits on the RecyclerView, not on each row. It reports the pressed
        // view and its adapter position, and plain taps and double taps are passed on by returning
        // false.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, new DefaultItemClickListener() {
            @Override
            public void onItemLongPress(View view, int position) {
                m = list_fav.get(position).toString();
                // Child indices count only the rows currently attached, so the pressed row is
                // found by its view rather than by its adapter position.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    if (recyclerView.getChildAt(i) == view) {

                        // Only the pressed row turns gray and every other attached row is set to
                        // white, so a highlight left by an earlier press is cleared.
                        recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                    } else {
                        recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                    }
                }
                dialogItemInfo = new android.app.AlertDialog.Builder(OwnQuotesList.this).create();
                // The title feature must be requested before show(), and setContentView is called
                // after show() because the dialog's window content exists by then.
                dialogItemInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogItemInfo.show();
                dialogItemInfo.setContentView(R.layout.quotes_option_dailog);
                dialogItemInfo.setCancelable(true);
                dialogItemInfo.setTitle("");
                final Button open = dialogItemInfo.findViewById(R.id.OpenButton);
                final Button copy = dialogItemInfo.findViewById(R.id.CopyButton);
                final Button share = dialogItemInfo.findViewById(R.id.ShareButton);
                final Button delete = dialogItemInfo.findViewById(R.id.DeleteButton);

                open.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Open works out the index again from the pressed view's layout position
                        // when it is clicked. Copy, share and delete use the adapter position
                        // captured at the long press.
                        int itemPosition = recyclerView.getChildLayoutPosition(view);
                        String item = list_fav.get(itemPosition);
                        // The value 2 under "key1" in the "effectno" preferences is written before
                        // FavDisplay starts. apply() updates the in-memory preferences at once, so
                        // the new activity can read it even before the disk write ends.
                        sprefno = getApplication().getSharedPreferences("effectno", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sprefno.edit();
                        favdisplaycategory = 2;
                        editor.putInt("key1", favdisplaycategory);
                        editor.apply();
                        Intent a = new Intent(OwnQuotesList.this, FavDisplay.class);
                        a.putExtra("mylist1", item);
                        startActivity(a);
                        dialogItemInfo.dismiss();
                    }
                });
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The label passed with the clip is only a description; the clipboard text
                        // is the quote at the long-pressed position.
                        ClipData clip = ClipData.newPlainText("Jokes", (CharSequence) list_fav.get(position).toString());
                        clipboard.setPrimaryClip(clip);
                        dialogItemInfo.dismiss();
                        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(OwnQuotesList.this).create();
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.show();
                        alertDialog.setContentView(R.layout.copydailogbox);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("");
                        final Button okbutton = alertDialog.findViewById(R.id.OkButton);

                        okbutton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });

                    }
                });
                share.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Builds a plain-text ACTION_SEND with the app name as the subject and the
                        // quote as the body, then lets the system handle the send.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        String item = list_fav.get(position).toString();
                        share.putExtra(Intent.EXTRA_SUBJECT, "" + appname);
                        share.putExtra(Intent.EXTRA_TEXT, item);
                        startActivity(share);
                        dialogItemInfo.dismiss();
                    }
                });
                delete.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OwnQuotesList.this);
                        //Setting message manually and performing action on button click
                        builder.setMessage("Are you sure, You want to delete?")
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The database row is removed by matching its text, so it
                                        // must be read from list_fav before the entry at that
                                        // position is removed. Then notifyItemRemoved animates
                                        // only that row away.
                                        ownQuotesDatabaseHelper.delete(list_fav.get(position).toString());
                                        list_fav.remove(position);
                                        adapter.notifyItemRemoved(position);
                                        // For example, deleting the last of one quote leaves a
                                        // size of 0, so the icon turns gray and the empty image
                                        // shows; if two remain, the normal delete icon stays.
                                        if (list_fav.size() == 0) {
                                            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));
                                            imageView.setVisibility(View.VISIBLE);
                                        } else {
                                            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete));
                                        }
                                        dialogItemInfo.dismiss();

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        alertDialog.dismiss();
                                        dialogItemInfo.dismiss();
                                    }
                                });

                        // Stored in the field so the No button above can close this confirmation
                        // and the option dialog together.
                        alertDialog = builder.create();
                        alertDialog.show();

                    }
                });
                // However the option dialog closes, every attached row goes back to white, which
                // removes the gray highlight set on the long press.
                dialogItemInfo.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            if (position == i) {
                                recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                            } else {
                                recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                            }
                        }
                    }
                });
            }

            @Override
            public boolean onItemClick(View view, int position) {
                return false;
            }

            @Override
            public boolean onDoubleTap(View view, int position) {
                return false;
            }
        }));
        // The floating button is hidden and its click handler does nothing.
        final ImageView fab = findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu Menu) {
        // The menu is kept in the static field first, so the delete dialogs can change the icon of
        // item 0 later.
        menu = Menu;
        getMenuInflater().inflate(R.menu.main2, Menu);

        // Item 0 is gray when list_fav is empty and normal otherwise. Because the check runs only
        // when the menu is built, later changes depend on the delete dialogs updating the icon.
        if (list_fav.size() == 0) {
            Menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));
        } else {
            Menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings1) {
            // With no stored quotes the click goes to the superclass, so no confirmation appears.
            if (ownQuotesDatabaseHelper.getAllOwnQuotes().isEmpty()) {
                return super.onOptionsItemSelected(item);
            } else {
                if (recyclerView.getAdapter() == null) {
                    alertDialog.dismiss();
                } else {
                    // While the confirmation is open, every attached row is grayed whatever
                    // position holds, and the dismiss listener below turns them all white again.
                    for (int i = 0; i < recyclerView.getChildCount(); i++) {
                        if (position == i) {

                            recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                        } else {
                            recyclerView.getChildAt(i).setBackgroundColor(Color.GRAY);
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(OwnQuotesList.this);
                    //Setting message manually and performing action on button click
                    builder.setMessage("Are you sure, You want to delete All Quotes?")
                            .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Deleting all clears the database, detaches the adapter,
                                    // turns the menu icon gray and shows the empty image. list_fav
                                    // itself is not changed here.
                                    recyclerView.setAdapter(null);
                                    ownQuotesDatabaseHelper.deleteAllOwnQuotes();
                                    menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.delete_gray));
                                    imageView.setVisibility(ImageView.VISIBLE);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });

                    alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                                if (position == i) {
                                    recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                                } else {
                                    recyclerView.getChildAt(i).setBackgroundColor(Color.WHITE);
                                }
                            }
                        }
                    });
                }

                // Returning true marks the menu click as handled once the confirmation has been
                // shown.
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Both static markers go back to 0 before the superclass finishes the activity.
        deleteno = 0;
        backno = 0;
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        // Runs on every return to this screen, so the static markers are set again after another
        // screen reset them. The adapter was created in onCreate, so it exists here, and
        // notifyDataSetChanged redraws the rows from list_fav.
        Fav_list.deleteno = 0;
        backno = 2;
        deleteno = 2;
        adapter.notifyDataSetChanged();
        super.onStart();
    }
}
