/*
 * Shows the quotes of one category as a list, with copy, share, edit, favourite and save-as-image
 * actions on each row, plus banner ads and in-app purchases. onCreate copies the "quotes" field of
 * each element of the static mJson_Quotes_Array into the static list_Quotes. It binds the whole
 * list through MyAdapter1 when there are fewer than 25 quotes, and in every case builds 25-quote
 * pages that the spinner and arrow buttons select and MyAdapter shows. If the list is still empty
 * at onStart, loadQuotes names the category's asset file, starts the loader and relaunches the
 * activity. Purchases recorded in SharedPreferences switch off ads or mark the pro unlock.
 */
package com.example.main.myapplication9.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.myapplication9.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener so the billing client built in setupBillingClient reports
 * purchase results to onPurchasesUpdated. Several fields are static, so list_Quotes,
 * mJson_Quotes_Array, adapter and check are shared by every instance, including the fresh
 * instances that loadQuotes and onPurchasesUpdated start.
 */
public class Quotes extends Activity implements PurchasesUpdatedListener {


    /**
     * Parsed category data: each element is expected to be an object with a string "quotes" field.
     * This class only reads it; when it is null, onCreate leaves list_Quotes empty and onStart
     * then calls loadQuotes.
     */
    public static JSONArray mJson_Quotes_Array;

    ImageView first, prev, last;
    TextView header;
    /**
     * quoteCount and pageCount are set once in onCreate from list_Quotes. rate holds the stored
     * rating choice: 0 until the user picks an option in ratingApp other than later, then 2.
     */
    int quoteCount, pageCount, j, rate;
    Spinner spin;
    /**
     * One String[25] per page, in page order; entry i is what the spinner labels as page i+1 and
     * what onItemSelected binds.
     */
    ArrayList<String[]> arraycount = new ArrayList<>();
    /**
     * Counts next and previous presses; it is reset to 0 whenever page index 0 is selected.
     */
    int ratecount = 0;
    String name;
    JSONObject jsonObj = null;
    /**
     * Category code read from the KeyCategory preferences; it picks the header text in onCreate
     * and the asset file name in loadQuotes.
     */
    int toolbar_text = 0;
    MyAdapter1 adapter1;
    String appname;
    ImageView next;
    LinearLayout spinner_linear;
    ImageView fav;
    SharedPreferences quoteseditsprefno;
    /**
     * Mirror of the effectno/key3 preference. The row tap handlers set it to 3 and the edit
     * handlers set it to 2, in the field and in the stored preference together.
     */
    int quotesEditno = 0;
    SharedPreferences pref;
    /**
     * Zero-based index of the page last chosen in the spinner; MyAdapter multiplies it by 25 to
     * turn a row position into a list_Quotes index. It starts at 1 until the spinner first reports
     * a selection.
     */
    int page = 1;
    /**
     * True while ads are to be shown. It is read from the payment preferences with true as the
     * default, so ads run until a stop-ads purchase writes false.
     */
    public static boolean check;
    private BillingClient mBillingClient;

    private AdView mAdView;
    FavoutiteDatabase mydbhelpertwo;
    /**
     * Requested together, with request code 1, when a save-as-image tap finds write access
     * missing.
     */
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};
    ImageView stopAds, unlockPro;
    /**
     * sku_type records which purchase button was pressed before product details arrive. lock
     * mirrors check_cat from payment_cat, which onPurchasesUpdated sets to 1 after a pro purchase;
     * 0 when nothing is stored.
     */
    int sku_type = 0;
    int lock = 0;
    int stopadscount = 0;
    SharedPreferences sharedPreferencesStopAd, sharedPreferencesCategory;
    String[] count;
    ListView list;
    String objname;

    CountDownTimer countDownTimer;
    CountDownTimer countDownTimer1;
    int youtubeno = 0;
    SharedPreferences youtubeSf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        // Started before the listeners below are set. When the connection succeeds, loadAllSKUs
        // replaces the stopAds and unlockPro click listeners with ones that launch the purchase
        // flow.
        setupBillingClient();
        // Seeds savedPositions with a value that no row position on a 25-row page can equal, so no row
        // starts disabled.
        savedPositions.add(50000);
        appname = getString(R.string.app_name);
        stopAds = findViewById(R.id.Stop_ads);
        unlockPro = findViewById(R.id.ProButton);
        list = findViewById(R.id.list);
        fav = findViewById(R.id.fav);
        next = findViewById(R.id.next);
        prev = findViewById(R.id.prev);
        first = findViewById(R.id.first);
        last = findViewById(R.id.last);
        spin = findViewById(R.id.spin);
        spinner_linear = findViewById(R.id.spinner_linear);
        header = findViewById(R.id.header);
        // Settings are spread over separate preference files: KeyCategory for the category, My
        // Pref for the rating choice, Youtube, and effectno for the edit mode.
        SharedPreferences sharedPreferences1 = getSharedPreferences("KeyCategory", MODE_PRIVATE);
        toolbar_text = sharedPreferences1.getInt("category", toolbar_text);
        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        youtubeSf = getSharedPreferences("Youtube", MODE_PRIVATE);
        youtubeno = youtubeSf.getInt("yTube", 0);


        quoteseditsprefno = getApplicationContext().getSharedPreferences("effectno", MODE_PRIVATE);
        quotesEditno = quoteseditsprefno.getInt("key3", 0);

        Log.e("Kiran Rao", "Quotes edit no:=" + quotesEditno);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        mydbhelpertwo = new FavoutiteDatabase(Quotes.this);

        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Quotes.this, Fav_list.class);
                startActivity(intent);
            }
        });
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        sharedPreferencesCategory = getSharedPreferences("payment_cat", MODE_PRIVATE);
        lock = sharedPreferencesCategory.getInt("check_cat", lock);

        // The banner stays GONE until onAdLoaded fires, so no empty ad space shows while loading
        // is slow or after it fails. No ad is requested at all once check is false.
        if (check) {
            mAdView = findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
            AdRequest adRequest1 = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest1);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }

        // Placeholder handler: until loadAllSKUs receives product details, pressing the button
        // only records sku_type and starts no purchase.
        stopAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    sku_type = 1;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(Quotes.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Like stopAds, this only records the choice until product details arrive.
        unlockPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sku_type = 2;
            }
        });

        // list_Quotes is static and may still hold the previous category's quotes, so it is
        // emptied before being refilled from mJson_Quotes_Array.
        mPreviousQuotes.clear();

        list_Quotes.clear();

        if (mJson_Quotes_Array != null) {
            // Elements that fail to parse, or lack a "quotes" string, are skipped by the catch
            // blocks, so list_Quotes can end up shorter than the array.
            for (int i = 0; i < mJson_Quotes_Array.length(); i++) {
                try {
                    jsonObj = mJson_Quotes_Array.getJSONObject(i);

                    objname = jsonObj.getString("quotes");

                    Log.d(name, "Quote is" + objname);

                    list_Quotes.add(objname);

                } catch (final JSONException e) {
                    Log.d(name, "In JSONEXception");

                    e.printStackTrace();


                } catch (NullPointerException e) {
                    e.printStackTrace();

                }
            }
        }

        // The favourites database is created before any row is bound, because both adapters read
        // favourites in every getView call.
        mydbhelpertwo = new FavoutiteDatabase(this);
        mydbhelpertwo.createDatabase();

        // Codes 1 to 70 each pick a header string; any other code, including 79 and 80 handled by
        // loadQuotes, leaves the header text set by the layout.
        if (toolbar_text == 1) {
            header.setText(R.string.nav_home);
        } else if (toolbar_text == 2) {
            header.setText(R.string.quotes_amazing);
        } else if (toolbar_text == 3) {
            header.setText(R.string.quotes_anniversary);
        } else if (toolbar_text == 4) {
            header.setText(R.string.quotes_aprilfool);
        } else if (toolbar_text == 5) {
            header.setText(R.string.quotes_beautiful);
        } else if (toolbar_text == 6) {
            header.setText(R.string.quotes_bestfriends);
        } else if (toolbar_text == 7) {
            header.setText(R.string.quotes_beyourself);
        } else if (toolbar_text == 8) {
            header.setText(R.string.quotes_birthday);
        } else if (toolbar_text == 9) {
            header.setText(R.string.quotes_breakup);
        } else if (toolbar_text == 10) {
            header.setText(R.string.quotes_brokenheart);
        } else if (toolbar_text == 11) {
            header.setText(R.string.quotes_cheating);
        } else if (toolbar_text == 12) {
            header.setText(R.string.quotes_christmas);
        } else if (toolbar_text == 13) {
            header.setText(R.string.quotes_clever);
        } else if (toolbar_text == 14) {
            header.setText(R.string.quotes_cool);
        } else if (toolbar_text == 15) {
            header.setText(R.string.quotes_creative);
        } else if (toolbar_text == 16) {
            header.setText(R.string.quotes_crush);
        } else if (toolbar_text == 17) {
            header.setText(R.string.quotes_cute);
        } else if (toolbar_text == 18) {
            header.setText(R.string.quotes_decent);
        } else if (toolbar_text == 19) {
            header.setText(R.string.quotes_dirty);
        } else if (toolbar_text == 20) {
            header.setText(R.string.quotes_emotional);
        } else if (toolbar_text == 21) {
            header.setText(R.string.quotes_engagement);
        } else if (toolbar_text == 22) {
            header.setText(R.string.quotes_exam);
        } else if (toolbar_text == 23) {
            header.setText(R.string.quotes_experience);
        } else if (toolbar_text == 24) {
            header.setText(R.string.quotes_facebook);
        } else if (toolbar_text == 25) {
            header.setText(R.string.quotes_flirt);
        } else if (toolbar_text == 26) {
            header.setText(R.string.quotes_food);
        } else if (toolbar_text == 27) {
            header.setText(R.string.quotes_friendship);
        } else if (toolbar_text == 28) {
            header.setText(R.string.quotes_funny);
        } else if (toolbar_text == 29) {
            header.setText(R.string.quotes_girlsboys);
        } else if (toolbar_text == 30) {
            header.setText(R.string.quotes_goodluck);
        } else if (toolbar_text == 31) {
            header.setText(R.string.quotes_goodmorning);
        } else if (toolbar_text == 32) {
            header.setText(R.string.quotes_goodnight);
        } else if (toolbar_text == 33) {
            header.setText(R.string.quotes_hello);
        } else if (toolbar_text == 34) {
            header.setText(R.string.quotes_karma);
        } else if (toolbar_text == 35) {
            header.setText(R.string.quotes_kindness);
        } else if (toolbar_text == 36) {
            header.setText(R.string.quotes_kiss);
        } else if (toolbar_text == 37) {
            header.setText(R.string.quotes_life);
        } else if (toolbar_text == 38) {
            header.setText(R.string.quotes_longdistance);
        } else if (toolbar_text == 39) {
            header.setText(R.string.quotes_lonliness);
        } else if (toolbar_text == 40) {
            header.setText(R.string.quotes_lostlove);
        } else if (toolbar_text == 41) {
            header.setText(R.string.quotes_love);
        } else if (toolbar_text == 42) {
            header.setText(R.string.quotes_men);
        } else if (toolbar_text == 43) {
            header.setText(R.string.quotes_missyou);
        } else if (toolbar_text == 44) {
            header.setText(R.string.quotes_motivation);
        } else if (toolbar_text == 45) {
            header.setText(R.string.quotes_moveon);
        } else if (toolbar_text == 46) {
            header.setText(R.string.quotes_naughty);
        } else if (toolbar_text == 47) {
            header.setText(R.string.quotes_nice);
        } else if (toolbar_text == 48) {
            header.setText(R.string.quotes_oneliners);
        } else if (toolbar_text == 49) {
            header.setText(R.string.quotes_proverbs);
        } else if (toolbar_text == 50) {
            header.setText(R.string.quotes_relationship);
        } else if (toolbar_text == 51) {
            header.setText(R.string.quotes_romance);
        } else if (toolbar_text == 52) {
            header.setText(R.string.quotes_sad);
        } else if (toolbar_text == 53) {
            header.setText(R.string.quotes_seduction);
        } else if (toolbar_text == 54) {
            header.setText(R.string.quotes_smile);
        } else if (toolbar_text == 55) {
            header.setText(R.string.quotes_sometimes);
        } else if (toolbar_text == 56) {
            header.setText(R.string.quotes_sorry);
        } else if (toolbar_text == 57) {
            header.setText(R.string.quotes_sweet);
        } else if (toolbar_text == 58) {
            header.setText(R.string.quotes_tears);
        } else if (toolbar_text == 59) {
            header.setText(R.string.quotes_topquotes);
        } else if (toolbar_text == 60) {
            header.setText(R.string.quotes_topstatus);
        } else if (toolbar_text == 61) {
            header.setText(R.string.quotes_truelove);
        } else if (toolbar_text == 62) {
            header.setText(R.string.quotes_wise);
        } else if (toolbar_text == 63) {
            header.setText(R.string.quotes_women);
        } else if (toolbar_text == 64) {
            header.setText(R.string.nav_advice);
        } else if (toolbar_text == 65) {
            header.setText(R.string.nav_annoying);
        } else if (toolbar_text == 66) {
            header.setText(R.string.nav_attitude);
        } else if (toolbar_text == 67) {
            header.setText(R.string.nav_crazy);
        } else if (toolbar_text == 68) {
            header.setText(R.string.nav_hate);
        } else if (toolbar_text == 69) {
            header.setText(R.string.nav_insult);
        } else if (toolbar_text == 70) {
            header.setText(R.string.nav_rude);
        }

        // Short lists skip the pager: the spinner row is hidden and MyAdapter1 binds list_Quotes
        // directly. The page data below is still built for every list size.
        if (list_Quotes.size() < 25) {
            spinner_linear.setVisibility(View.GONE);
            adapter1 = new MyAdapter1(Quotes.this, R.layout.custom_quoteslist, list_Quotes);
            list.setAdapter(adapter1);
            list.setItemsCanFocus(true);
            adapter1.notifyDataSetChanged();
        }

        // Ceiling division by 25. For 60 quotes, 60 / 25 = 2 with remainder 10, so pageCount
        // becomes 3; exactly 50 quotes give 2 pages; an empty list gives 0 pages and an empty
        // spinner.
        quoteCount = list_Quotes.size();
        pageCount = quoteCount / 25;

        if ((quoteCount % 25 != 0)) {
            pageCount = pageCount + 1;
        }

        // Spinner labels are the page numbers as strings, "1" through pageCount.
        count = new String[pageCount];

        for (int pageIndex = 0; pageIndex < count.length; pageIndex++) {

            int pageNumber = pageIndex + 1;

            count[pageIndex] = "" + pageNumber;

            String[] pageQuotes = new String[25];

            try {
                // pages of 25; the last page is padded with filler entries that get hidden
                for (z = 0; z < 25; z++) {

                    // Page pageIndex holds quotes pageIndex*25 through pageIndex*25+24. For 60
                    // quotes, page index 2 takes quotes 50 to 59 into slots 0 to 9, and slots 10
                    // to 24 get the filler entry that MyAdapter hides.
                    if ((list_Quotes.size() > ((pageIndex * 25) + z))) {
                        pageQuotes[z] = "" + list_Quotes.get((z) + (pageIndex * 25));
                    } else {
                        pageQuotes[z] = "Kiran";
                    }
                    Log.d("Kiran", "\n" + ((pageIndex * 25) + j));
                }
            } catch (Exception e) {
            }

            arraycount.add(pageQuotes);
        }

        // The same spinner_item layout serves both the closed spinner and its dropdown rows.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, count);

        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        spin.setAdapter(dataAdapter);

        try {

            // Reaches the spinner's private mPopup through reflection to cap the dropdown height
            // at 500 pixels, or 300 when there are five pages or fewer. Any failure, such as the
            // field being absent or of another type, is printed and the default dropdown height
            // stays.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spin);
            popupWindow.setHeight(500);

            if (count.length <= 5)
                popupWindow.setHeight(300);

        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // Each selection builds a new MyAdapter over that page's 25 entries and stores the index
        // in page, which the row tap and edit handlers use to compute list_Quotes indexes.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Garbage collection is requested on every page change, as in the navigation and
                // row action handlers, before the new page is bound.
                System.gc();
                Runtime.getRuntime().gc();
                clearCache();
                String[] MyStringArray = arraycount.get(position);
                adapter = new MyAdapter(Quotes.this, R.layout.custom_quoteslist, MyStringArray);
                page = position;
                list.setAdapter(adapter);
                list.setItemsCanFocus(true);

                adapter.notifyDataSetChanged();
                if (page == 0)
                    ratecount = 0;
                // Page indexes 5, 10, 15, 20 and 25 (labels 6, 11, 16, 21 and 26) open the rating
                // dialog, but only while rate is still 0; choosing any option except later stores
                // 2 and stops further prompts.
                if (page == 5 || page == 10 || page == 15 || page == 20 || page == 25) {
                    if (rate == 0) {
                        ratingApp();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // first and last jump straight to page index 0 and to the last page; the spinner listener
        // then binds that page.
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.gc();
                Runtime.getRuntime().gc();
                clearCache();
                spin.setSelection(0);
                // Resetting savedPositions to a single 50000 entry, which no row position 0–24 can
                // equal, re-enables every download button on the newly selected page.
                savedPositions.clear();
                savedPositions.add(50000);
            }
        });

        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.gc();
                Runtime.getRuntime().gc();
                clearCache();
                spin.setSelection(arraycount.size() - 1);
                savedPositions.clear();
                savedPositions.add(50000);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.gc();
                Runtime.getRuntime().gc();
                prev.setEnabled(true);
                clearCache();
                ratecount++;
                try {
                    // Advances one page. If the selection then reads as one past the last page,
                    // subtracting the page count brings it back to index 0, so next wraps from the
                    // last page to the first. Any exception is swallowed and the selection stays
                    // as it was.
                    spin.setSelection(spin.getSelectedItemPosition() + 1);
                    if (spin.getSelectedItemPosition() == arraycount.size()) {
                        spin.setSelection(spin.getSelectedItemPosition() - arraycount.size());
                    }
                    if (spin.getSelectedItemPosition() == arraycount.size()) {
                        next.setEnabled(false);
                    }
                } catch (Exception e) {
                }
                savedPositions.clear();
                savedPositions.add(50000);
            }
        });

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.gc();
                Runtime.getRuntime().gc();
                next.setEnabled(true);
                clearCache();
                try {
                    // Moves back one page; from page index 0 it wraps to the last page,
                    // arraycount.size() - 1.
                    if (spin.getSelectedItemPosition() > 0) {
                        prev.setEnabled(true);
                        spin.setSelection(spin.getSelectedItemPosition() - 1);
                    } else if (spin.getSelectedItemPosition() == 0) {
                        spin.setSelection(arraycount.size() - 1);
                    }
                } catch (Exception e) {
                }
                savedPositions.clear();
                savedPositions.add(50000);
                ratecount++;
            }
        });
    }

    /**
     * Static page adapter, replaced on every spinner selection; the page favourite and save
     * handlers call notifyDataSetChanged on it.
     */
    public static MyAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Rebinds the short-list rows on return to this screen, so favourite icons match the
            // database, since getView re-reads it. When paging is in use adapter1 was never
            // created and the catch swallows the resulting exception.
            adapter1.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Shows the non-cancelable rating dialog. The star row and the awesome button store rate 2
     * under My Pref/key and open the applink address; the reason button only stores 2; later just
     * closes, leaving rate at 0 so the prompt can return on the next qualifying page. Any
     * exception, such as a view missing from the layout, is printed.
     */
    public void ratingApp() {
        try {
            final AlertDialog dialog;

            AlertDialog.Builder builder = new AlertDialog.Builder(Quotes.this);

            dialog = builder.create();

            dialog.show();
            // setContentView runs after show() so the custom layout replaces the dialog's content;
            // the findViewById calls below then look inside that layout.
            dialog.setContentView(R.layout.rate_us);
            dialog.setCancelable(false);

            final Button bawesome;
            final Button breason;
            final Button blater;
            final LinearLayout StarLinear;

            bawesome = dialog.findViewById(R.id.bawesome);
            breason = dialog.findViewById(R.id.breason);
            blater = dialog.findViewById(R.id.blater);
            StarLinear = dialog.findViewById(R.id.StarLinear);

            StarLinear.setOnClickListener(v -> {
                dialog.dismiss();
                rate = 2;
                SharedPreferences sharedPreferences = getSharedPreferences("My Pref", MODE_PRIVATE);
                SharedPreferences.Editor mEditor = sharedPreferences.edit();
                mEditor.putInt("key", rate);
                mEditor.apply();

                Uri uri = Uri.parse(getString(R.string.applink));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            });

            bawesome.setOnClickListener(v -> {
                dialog.dismiss();
                rate = 2;
                SharedPreferences sharedPreferences = getSharedPreferences("My Pref", MODE_PRIVATE);
                SharedPreferences.Editor mEditor = sharedPreferences.edit();
                mEditor.putInt("key", rate);
                mEditor.apply();

                Uri uri = Uri.parse(getString(R.string.applink));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            });

            breason.setOnClickListener(v -> {
                dialog.dismiss();
                rate = 2;
                SharedPreferences sharedPreferences = getSharedPreferences("My Pref", MODE_PRIVATE);
                SharedPreferences.Editor mEditor = sharedPreferences.edit();
                mEditor.putInt("key", rate);
                mEditor.apply();
            });

            blater.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static list of the current category's quote strings, read by both adapters and checked in
     * onStart to decide whether loadQuotes must run.
     */
    public static ArrayList<String> list_Quotes = new ArrayList<>();

    @Override
    protected void onStart() {

        // Re-reads the rating, edit-mode and payment preferences each time the activity becomes
        // visible, picking up values written while it was stopped.
        pref = getSharedPreferences("My Pref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);

        quoteseditsprefno = getApplicationContext().getSharedPreferences("effectno", MODE_PRIVATE);
        quotesEditno = quoteseditsprefno.getInt("key3", 0);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        Log.e("Quotes Name", "Quotes jason Name:-" + toolbar_text);

        Log.e("No of Quotes", "No of Quotes:-" + list_Quotes.size());


        // An empty list means onCreate parsed no quotes, so the category's asset is loaded and the
        // activity restarted; a non-empty list skips this.
        if (list_Quotes.size() == 0) {
            pref = getSharedPreferences("My Pref", MODE_PRIVATE);
            rate = pref.getInt("key", 0);
            loadQuotes();
        }


        super.onStart();
    }

    /**
     * Maps toolbar_text to an asset file name, stores it in the static
     * LoadQuotesFromAssets.QUOTES_NAME and starts a loader; the loader is given no file name of
     * its own, so the static field must be set first. A new Quotes is then started and this one
     * finished, so a fresh onCreate rebuilds list_Quotes from mJson_Quotes_Array. Codes 1 to 70,
     * 79 and 80 have files.
     */
    private void loadQuotes() {

        if (toolbar_text == 1) {
            LoadQuotesFromAssets.QUOTES_NAME = "AngryQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
            Log.e("Json Name", " jason Name:-" + LoadQuotesFromAssets.QUOTES_NAME);
        } else if (toolbar_text == 2) {
            LoadQuotesFromAssets.QUOTES_NAME = "amazing.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 3) {
            LoadQuotesFromAssets.QUOTES_NAME = "anniversary.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 4) {
            LoadQuotesFromAssets.QUOTES_NAME = "aprilfool.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 5) {
            LoadQuotesFromAssets.QUOTES_NAME = "beautiful.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 6) {
            LoadQuotesFromAssets.QUOTES_NAME = "bestfriends.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 7) {
            LoadQuotesFromAssets.QUOTES_NAME = "beyourself.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 8) {
            LoadQuotesFromAssets.QUOTES_NAME = "birthday.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 9) {
            LoadQuotesFromAssets.QUOTES_NAME = "breakup.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 10) {
            LoadQuotesFromAssets.QUOTES_NAME = "brokenheart.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 11) {
            LoadQuotesFromAssets.QUOTES_NAME = "cheating.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 12) {
            LoadQuotesFromAssets.QUOTES_NAME = "christmas.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 13) {
            LoadQuotesFromAssets.QUOTES_NAME = "clever.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 14) {
            LoadQuotesFromAssets.QUOTES_NAME = "cool.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 15) {
            LoadQuotesFromAssets.QUOTES_NAME = "creative.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 16) {
            LoadQuotesFromAssets.QUOTES_NAME = "crush.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 17) {
            LoadQuotesFromAssets.QUOTES_NAME = "cute.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 18) {
            LoadQuotesFromAssets.QUOTES_NAME = "decent.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 68) {
            LoadQuotesFromAssets.QUOTES_NAME = "HateQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 19) {
            LoadQuotesFromAssets.QUOTES_NAME = "dirty.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 20) {
            LoadQuotesFromAssets.QUOTES_NAME = "emotional.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 21) {
            LoadQuotesFromAssets.QUOTES_NAME = "engagement.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 22) {
            LoadQuotesFromAssets.QUOTES_NAME = "exam.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 23) {
            LoadQuotesFromAssets.QUOTES_NAME = "experience.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 24) {
            LoadQuotesFromAssets.QUOTES_NAME = "facebook.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 25) {
            LoadQuotesFromAssets.QUOTES_NAME = "flirt.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 26) {
            LoadQuotesFromAssets.QUOTES_NAME = "food.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 27) {
            LoadQuotesFromAssets.QUOTES_NAME = "friendship.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 28) {
            LoadQuotesFromAssets.QUOTES_NAME = "funny.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 29) {
            LoadQuotesFromAssets.QUOTES_NAME = "girlsboys.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 30) {
            LoadQuotesFromAssets.QUOTES_NAME = "goodluck.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 31) {
            LoadQuotesFromAssets.QUOTES_NAME = "goodmorning.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 64) {
            LoadQuotesFromAssets.QUOTES_NAME = "AdviceQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 32) {
            LoadQuotesFromAssets.QUOTES_NAME = "goodnight.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 33) {
            LoadQuotesFromAssets.QUOTES_NAME = "hello.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 34) {
            LoadQuotesFromAssets.QUOTES_NAME = "karma.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 35) {
            LoadQuotesFromAssets.QUOTES_NAME = "kindness.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 36) {
            LoadQuotesFromAssets.QUOTES_NAME = "kiss.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 37) {
            LoadQuotesFromAssets.QUOTES_NAME = "life.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 38) {
            LoadQuotesFromAssets.QUOTES_NAME = "longdistance.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 39) {
            LoadQuotesFromAssets.QUOTES_NAME = "lonliness.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 40) {
            LoadQuotesFromAssets.QUOTES_NAME = "lostlove.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 41) {
            LoadQuotesFromAssets.QUOTES_NAME = "love.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 42) {
            LoadQuotesFromAssets.QUOTES_NAME = "men.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 43) {
            LoadQuotesFromAssets.QUOTES_NAME = "missyou.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 44) {
            LoadQuotesFromAssets.QUOTES_NAME = "motivation.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 45) {
            LoadQuotesFromAssets.QUOTES_NAME = "moveon.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 46) {
            LoadQuotesFromAssets.QUOTES_NAME = "naughty.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 47) {
            LoadQuotesFromAssets.QUOTES_NAME = "nice.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 48) {
            LoadQuotesFromAssets.QUOTES_NAME = "oneliners.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 49) {
            LoadQuotesFromAssets.QUOTES_NAME = "proverbs.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 50) {
            LoadQuotesFromAssets.QUOTES_NAME = "relationship.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 51) {
            LoadQuotesFromAssets.QUOTES_NAME = "romance.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 52) {
            LoadQuotesFromAssets.QUOTES_NAME = "sad.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 53) {
            LoadQuotesFromAssets.QUOTES_NAME = "seduction.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 54) {
            LoadQuotesFromAssets.QUOTES_NAME = "smile.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 55) {
            LoadQuotesFromAssets.QUOTES_NAME = "sometimes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 56) {
            LoadQuotesFromAssets.QUOTES_NAME = "sorry.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 57) {
            LoadQuotesFromAssets.QUOTES_NAME = "sweet.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 58) {
            LoadQuotesFromAssets.QUOTES_NAME = "tears.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 59) {
            LoadQuotesFromAssets.QUOTES_NAME = "topquotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 60) {
            LoadQuotesFromAssets.QUOTES_NAME = "topstatus.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 61) {
            LoadQuotesFromAssets.QUOTES_NAME = "truelove.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 62) {
            LoadQuotesFromAssets.QUOTES_NAME = "wise.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 63) {
            LoadQuotesFromAssets.QUOTES_NAME = "women.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 65) {
            LoadQuotesFromAssets.QUOTES_NAME = "AnnoyingQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 66) {
            LoadQuotesFromAssets.QUOTES_NAME = "AttitudeQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 67) {
            LoadQuotesFromAssets.QUOTES_NAME = "CrazyQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 69) {
            LoadQuotesFromAssets.QUOTES_NAME = "InsultQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 70) {
            LoadQuotesFromAssets.QUOTES_NAME = "RudeQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 79) {
            LoadQuotesFromAssets.QUOTES_NAME = "GoodMorningQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        } else if (toolbar_text == 80) {
            LoadQuotesFromAssets.QUOTES_NAME = "GoodNightQuotes.json";
            (new LoadQuotesFromAssets(this)).execute();
        }

        // The relaunch runs whatever the category code, right after the loader is started;
        // finish() then removes this instance from the back stack.
        startActivity(new Intent(Quotes.this, Quotes.class));

        finish();
    }

    /**
     * Binds the whole of list_Quotes when it has fewer than 25 entries. Unlike MyAdapter, row
     * positions here are already list_Quotes indexes, and the save button stays visible.
     */
    private class MyAdapter1 extends BaseAdapter {
        Context context;
        int resource;
        /**
         * Bound to the static list_Quotes by this initializer; the constructor stores only the
         * context, so the resource and items arguments are not kept.
         */
        private ArrayList<String> items = list_Quotes;

        public MyAdapter1(Context context, int resource, ArrayList<String> items) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder viewHolder;
            // View recycling: a row is inflated only when no recycled view is offered, and its
            // ViewHolder travels in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_quoteslist, parent, false);
                viewHolder = new ViewHolder(convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.quotes.setText(items.get(position));

            // Tapping the quote text opens OwnQuotes with the text under quotes1 and the
            // list_Quotes index under a second key. Before that, the edit-mode preference becomes
            // 3 only if it is still 0, and either countdown timer that is set is cancelled.
            viewHolder.quotesTextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (quotesEditno == 0) {

                        quoteseditsprefno = getApplication().getSharedPreferences("effectno", MODE_PRIVATE);
                        SharedPreferences.Editor mEditor = quoteseditsprefno.edit();
                        quotesEditno = 3;
                        mEditor.putInt("key3", quotesEditno);
                        mEditor.apply();
                    }

                    if (lock == 0) {
                        if (countDownTimer1 != null) {
                            countDownTimer1.cancel();
                        }
                    }
                    if (check) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        stopadscount = 2;
                    }

                    Intent i = new Intent(Quotes.this, OwnQuotes.class);

                    i.putExtra("quotes1", "" + items.get(position));

                    i.putExtra("neha1", position);
                    startActivity(i);
                }
            });

            // Same as the text tap but sends the text under the quotes key, writes 2, and uses
            // commit(), which writes the preference synchronously before OwnQuotes starts.
            viewHolder.edit1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (quotesEditno == 0) {

                        quoteseditsprefno = getApplication().getSharedPreferences("effectno", MODE_PRIVATE);
                        SharedPreferences.Editor mEditor = quoteseditsprefno.edit();
                        quotesEditno = 2;
                        mEditor.putInt("key3", quotesEditno);
                        mEditor.commit();
                    }

                    if (lock == 0) {
                        if (countDownTimer1 != null) {
                            countDownTimer1.cancel();
                        }
                    }
                    if (check) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        stopadscount = 2;
                    }

                    Intent i = new Intent(Quotes.this, OwnQuotes.class);
                    i.putExtra("quotes", "" + items.get(position));

                    i.putExtra("neha", position);
                    startActivity(i);
                }
            });

            ////////////////////////////////////code for copy functionality//////////////////////////////////////////////

            viewHolder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();

                    // Copies the quote followed by a fixed footer with a web address to the
                    // clipboard, then shows a confirmation dialog that its OK button or a back
                    // press closes.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Quotes", items.get(position) + "\n----------------\nhttps://www.quotes-app.example\n----------------\n ");
                    clipboard.setPrimaryClip(clip);

                    final AlertDialog copydialog = new AlertDialog.Builder(Quotes.this).create();
                    copydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    copydialog.show();
                    copydialog.setContentView(R.layout.copydailogbox);
                    copydialog.setCancelable(true);
                    copydialog.setTitle("");

                    Button okButton = copydialog.findViewById(R.id.OkButton);

                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copydialog.dismiss();
                        }
                    });
                }
            });

            viewHolder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();

                    // Sends the quote with the same footer through the system share chooser, with
                    // the app name as subject.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appname);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, items.get(position) + "\n----------------\nhttps://www.quotes-app.example\n----------------\n ");
                    startActivity(Intent.createChooser(sharingIntent, "Share Status"));
                }
            });

            viewHolder.shareapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();
                    try {

                        // Shares the app rather than the quote: the share_text string and the
                        // applink string, separated by blank lines. Any exception is ignored.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appname);
                        String shareBody = "\n" + getString(R.string.share_text) + "\n\n";
                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + getString(R.string.applink));
                        startActivity(Intent.createChooser(sharingIntent, "share link"));
                    } catch (Exception e) {
                    }
                }
            });

            // Sets the favourite icon from list_fav as it stood before this bind; the block
            // further down reloads list_fav from the database and sets the icon again.
            if (list_fav.contains(items.get(position).toString()))
                viewHolder.favourite.setImageResource(R.drawable.list_fav_fill);
            if (!list_fav.contains(items.get(position).toString()))
                viewHolder.favourite.setImageResource(R.drawable.list_fav_blank);

            viewHolder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();
                    adapter1.notifyDataSetChanged();

                    // On API 23 and later without write permission, the tap only requests
                    // PERMISSIONS_STORAGE, so the user has to tap again after granting. Otherwise
                    // the row's text layout is drawn into a bitmap of its current size, which must
                    // be non-zero or createBitmap throws, and stored through MediaStore.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Quotes.this, PERMISSIONS_STORAGE, 1);
                    } else {

                        Bitmap bitmap = Bitmap.createBitmap(viewHolder.quotesTextLayout.getWidth(), viewHolder.quotesTextLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        viewHolder.quotesTextLayout.draw(canvas);
                        ContentValues values = new ContentValues(3);
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Draw On Me");
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        Uri imageUri = Quotes.this.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        try {
                            OutputStream outStream = getContentResolver().openOutputStream(imageUri);
                            // Written as JPEG at quality 90. A failure to open or write the stream
                            // is logged and leaves the button as it was.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                            outStream.close();
                        } catch (Exception e) {
                            Log.v("EXCEPTION", e.getMessage());
                            return;
                        }

                        Log.e("statusPosition", "position " + position);
                        viewHolder.like.setImageResource(R.drawable.list_download_dis);
                        viewHolder.like.setEnabled(false);
                    }
                }

            });

            ////////////////////////code for fav functionality////////////////////////////////////

            try {

                // Reloads every favourite from the database on each bind; a read failure is
                // printed and the icon keeps whatever it showed before.
                list_fav = mydbhelpertwo.getAllFavourite();
                if (list_fav.contains(items.get(position).toString()))
                    viewHolder.favourite.setImageResource(R.drawable.list_fav_fill);
                if (!list_fav.contains(items.get(position).toString()))
                    viewHolder.favourite.setImageResource(R.drawable.list_fav_blank);
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();
                    adapter1.notifyDataSetChanged();

                    // Toggle: a quote found in list_fav is deleted from the database, otherwise
                    // inserted. list_fav itself is not changed here; the next bind reloads it.
                    if (list_fav.contains(items.get(position).toString())) {
                        viewHolder.favourite.setImageResource(R.drawable.list_fav_blank);
                        mydbhelpertwo.delete(items.get(position).toString());
                    } else {
                        if (!list_fav.contains(items.get(position).toString())) {
                            mydbhelpertwo.insertFavourite(items.get(position).toString());
                        }
                        Log.e("Quote", "Kiran" + items.get(position).toString());
                        viewHolder.favourite.setImageResource(R.drawable.list_fav_fill);
                    }
                }
            });

            return convertView;
        }

        /**
         * Holds the row's child views, looked up once when the row is inflated.
         */
        private class ViewHolder {
            public ImageView edit1;
            TextView quotes;
            ImageView favourite;
            ImageView like;
            ImageView share;
            ImageView copy;
            ImageView shareapp;
            public LinearLayout quotesTextLayout;

            public ViewHolder(View view) {
                quotes = view.findViewById(R.id.quotes);
                favourite = view.findViewById(R.id.favourite);
                like = view.findViewById(R.id.like);
                edit1 = view.findViewById(R.id.edit1);
                share = view.findViewById(R.id.share);
                copy = view.findViewById(R.id.copy);
                shareapp = view.findViewById(R.id.shareapp);
                quotesTextLayout = view.findViewById(R.id.QuotesTextLayout);
            }
        }

    }

    static ArrayList<String> mPreviousQuotes = new ArrayList<>();
    /**
     * Favourite quote strings from the latest database read; each getView reloads it and the
     * favourite click handlers test membership against it.
     */
    ArrayList<String> list_fav = new ArrayList<>();
    ArrayList<Integer> savedPositions = new ArrayList<>();

    /**
     * Index for the page-building loop in onCreate; because it is a field, it keeps the value 25
     * after any page has been built.
     */
    int z = 0;

    /**
     * Binds one 25-entry page from arraycount. Positions run 0 to 24 within the page, so the tap
     * and edit handlers convert them with page * 25 + position, and filler entries are hidden.
     */
    class MyAdapter extends BaseAdapter {

        Context context;
        int resource;
        String[] items = {};

        public MyAdapter(Context context, int resource, String[] items) {
            this.context = context;
            this.items = items;
        }

        /**
         * ll1 is the row's card, hidden for filler entries.
         */
        public class ViewHolder {
            public ImageView like;
            public TextView quotes;
            public ImageView favourite, edit1, share, copy, shareapp;
            public LinearLayout ll1;
            public LinearLayout quotesTextLayout;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // A ViewHolder is created and filled only for a freshly inflated row; recycled
                // rows reuse the one stored in the tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_quoteslist, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.ll1 = convertView.findViewById(R.id.linearcard);
                viewHolder.quotes = convertView.findViewById(R.id.quotes);
                viewHolder.favourite = convertView.findViewById(R.id.favourite);
                viewHolder.quotesTextLayout = convertView.findViewById(R.id.QuotesTextLayout);
                viewHolder.like = convertView.findViewById(R.id.like);
                // Rows in the paged list always hide the download button; the savedPositions check below
                // still sets its image and enabled state.
                viewHolder.like.setVisibility(View.GONE);
                viewHolder.edit1 = convertView.findViewById(R.id.edit1);
                viewHolder.share = convertView.findViewById(R.id.share);
                viewHolder.copy = convertView.findViewById(R.id.copy);
                viewHolder.shareapp = convertView.findViewById(R.id.shareapp);

                convertView.setTag(viewHolder);
            } else {

                viewHolder = (ViewHolder) convertView.getTag();
                convertView.setTag(viewHolder);
            }

            viewHolder.quotesTextLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Writes 3 unless the stored value is already 3, then cancels any set timers
                    // and opens OwnQuotes; the edit button below does the same with 2.
                    if (quotesEditno == 0 || quotesEditno == 2 || quotesEditno == 4) {

                        quoteseditsprefno = getApplication().getSharedPreferences("effectno", MODE_PRIVATE);
                        SharedPreferences.Editor mEditor = quoteseditsprefno.edit();
                        quotesEditno = 3;
                        mEditor.putInt("key3", quotesEditno);
                        mEditor.apply();
                    }

                    if (lock == 0) {
                        if (countDownTimer1 != null) {
                            countDownTimer1.cancel();
                        }
                    }
                    if (check) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        stopadscount = 2;
                    }

                    Intent i = new Intent(Quotes.this, OwnQuotes.class);

                    i.putExtra("quotes1", "" + items[position]);

                    // Converts the page row to a list_Quotes index: on page index 2, row 4 becomes
                    // 2 * 25 + 4 = 54.
                    i.putExtra("neha1", (page * 25) + position);
                    startActivity(i);
                }
            });

            // savedPositions holds the positions on the current page whose image was saved. Those rows
            // keep the disabled icon when a recycled view is rebound to them.
            if (savedPositions.contains(position)) {
                viewHolder.like.setImageResource(R.drawable.list_download_dis);
                viewHolder.like.setEnabled(false);
            } else {
                viewHolder.like.setImageResource(R.drawable.list_download);
                viewHolder.like.setEnabled(true);
            }
            viewHolder.quotes.setText(items[position]);

            try {
                // filler entries padding the last page are hidden
                if (items[position].equals("Kiran")) {
                    viewHolder.ll1.setVisibility(View.GONE);
                } else {
                    viewHolder.ll1.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }

            /////////////////////////////////////code for edit functionality////////////////////////////////////////////////

            viewHolder.edit1.setOnClickListener(view -> {

                // Writes 2 unless the value is already 2.
                if (quotesEditno == 0 || quotesEditno == 3 || quotesEditno == 4) {

                    quoteseditsprefno = getApplication().getSharedPreferences("effectno", MODE_PRIVATE);
                    SharedPreferences.Editor mEditor = quoteseditsprefno.edit();
                    quotesEditno = 2;
                    mEditor.putInt("key3", quotesEditno);
                    mEditor.apply();
                }

                if (lock == 0) {
                    if (countDownTimer1 != null) {
                        countDownTimer1.cancel();
                    }
                }
                if (check) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    stopadscount = 2;
                }

                Intent i = new Intent(Quotes.this, OwnQuotes.class);
                i.putExtra("quotes", "" + items[position]);

                // Same page offset as the text tap, sent under the edit key.
                i.putExtra("neha", (page * 25) + position);
                startActivity(i);
            });

            ////////////////////////////////////code for share functionality//////////////////////////////////////////////

            viewHolder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appname);
                    // Same text and footer as the copy action, sent through the share chooser.
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, items[position] + "\n----------------\nhttps://www.quotes-app.example\n----------------\n ");
                    startActivity(Intent.createChooser(sharingIntent, "Share Status"));
                }
            });

            viewHolder.shareapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appname);
                    String shareBody = "\n" + getString(R.string.share_text) + "\n\n";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + getString(R.string.applink));
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                }
            });

            ////////////////////////////////////code for copy functionality//////////////////////////////////////////////

            viewHolder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Quotes", items[position] + "\n----------------\nhttps://www.quotes-app.example\n----------------\n ");
                    clipboard.setPrimaryClip(clip);

                    final AlertDialog copydialog = new AlertDialog.Builder(Quotes.this).create();
                    copydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    copydialog.show();
                    copydialog.setContentView(R.layout.copydailogbox);
                    copydialog.setCancelable(true);
                    copydialog.setTitle("");

                    Button okButton = copydialog.findViewById(R.id.OkButton);

                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copydialog.dismiss();
                        }
                    });
                }
            });

            ////////////////////////////// code for quotes favourite functionality///////////////////////////////////////////////

            try {
                // Reloads favourites from the database for this bind; a read failure is printed
                // and the icon keeps its previous image.
                list_fav = mydbhelpertwo.getAllFavourite();
                if (list_fav.contains(items[position].toString()))
                    viewHolder.favourite.setImageResource(R.drawable.list_fav_fill);
                if (!list_fav.contains(items[position].toString()))
                    viewHolder.favourite.setImageResource(R.drawable.list_fav_blank);
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();
                    // Requests a rebind of the page first; the icon is also set directly below so
                    // it changes without waiting for that rebind.
                    adapter.notifyDataSetChanged();

                    if (list_fav.contains(items[position].toString())) {
                        viewHolder.favourite.setImageResource(R.drawable.list_fav_blank);
                        mydbhelpertwo.delete(items[position].toString());
                    } else {
                        if (!list_fav.contains(items[position].toString())) {
                            mydbhelpertwo.insertFavourite(items[position].toString());
                        }
                        Log.e("Quote", "Kiran" + items[position].toString());
                        viewHolder.favourite.setImageResource(R.drawable.list_fav_fill);
                    }
                }
            });
            viewHolder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.gc();
                    Runtime.getRuntime().gc();
                    clearCache();
                    adapter.notifyDataSetChanged();

                    // Same permission flow as in MyAdapter1, but the position is recorded in
                    // savedPositions before drawing, and the button is disabled only after the
                    // image is written.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Quotes.this, PERMISSIONS_STORAGE, 1);
                    } else {

                        // Row positions restart at 0 on every page, so savedPositions only has meaning
                        // for the page on screen. That is why every page change clears it.
                        savedPositions.add(position);
                        Bitmap bitmap = Bitmap.createBitmap(viewHolder.quotesTextLayout.getWidth(), viewHolder.quotesTextLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        viewHolder.quotesTextLayout.draw(canvas);

                        ContentValues values = new ContentValues(3);
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, "Draw On Me");
                        Uri imageUri = Quotes.this.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        try {
                            OutputStream outStream = getContentResolver().openOutputStream(imageUri);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                            outStream.close();
                            viewHolder.like.setImageResource(R.drawable.list_download_dis);
                            viewHolder.like.setEnabled(false);
                        } catch (Exception e) {
                            Log.v("EXCEPTION", e.getMessage());
                        }

                        Log.e("statusPosition", "position " + position);

                    }
                }

            });

            return convertView;
        }
    }

    /**
     * Builds a billing client that reports purchases to this activity and connects it. Only a
     * successful setup leads to loadAllSKUs; a disconnect is ignored, so the purchase buttons keep
     * their placeholder handlers.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient
                .newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * On OK, each purchase in the PURCHASED state is matched by product id: stop.ads writes
     * check=false to the payment preferences and unlock.pro writes check_cat=1 to payment_cat. The
     * activity then restarts, and every purchase is passed to handlePurchase. ITEM_ALREADY_OWNED
     * is treated as stop-ads ownership whichever product was requested; other codes change
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            boolean adsPurchased = false;
            boolean proPurchased = false;
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                String sku = purchaseSku(purchase);
                if ("stop.ads".equals(sku)) {
                    adsPurchased = true;
                } else if ("unlock.pro".equals(sku)) {
                    proPurchased = true;
                }
            }

            if (adsPurchased) {

                // The check test means an already ad-free state is not written again.
                if (check) {
                    SharedPreferences.Editor mEditor = sharedPreferencesStopAd.edit();
                    mEditor.putBoolean("check", false);
                    mEditor.apply();
                    check = false;
                }

            }
            if (proPurchased) {
                SharedPreferences.Editor mEditor = sharedPreferencesCategory.edit();
                mEditor.putInt("check_cat", 1);
                mEditor.apply();
            }

            // finish() followed by startActivity(getIntent()) relaunches with the same intent, so
            // the new instance reads the updated preferences in onCreate; the consume loop below
            // still runs on this instance.
            finish();
            startActivity(getIntent());

            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (check) {
                SharedPreferences.Editor mEditor = sharedPreferencesStopAd.edit();
                mEditor.putBoolean("check", false);
                mEditor.apply();
                check = false;
            }
        }
    }

    /**
     * Reads productId from the purchase's raw JSON. A parse failure or a missing field yields an
     * id that matches neither stop.ads nor unlock.pro, so that purchase counts as neither.
     */
    private String purchaseSku(Purchase purchase) {
        try {
            return new JSONObject(purchase.getOriginalJson()).optString("productId");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Consumes a purchased item so it can be bought again. When consumption succeeds for stop.ads
     * and check is still true, check is cleared and persisted; purchases in any other state are
     * not consumed.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            final boolean adsPurchase = "stop.ads".equals(purchaseSku(purchase));

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        if (adsPurchase && check) {
                            SharedPreferences.Editor mEditor = sharedPreferencesStopAd.edit();
                            mEditor.putBoolean("check", false);
                            mEditor.apply();
                            check = false;
                        }
                    }
                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Queries both in-app products and, once details arrive, rewires stopAds to buy the first
     * entry of the returned list and unlockPro the second. A list with fewer entries makes get
     * throw inside the click handler, where it is printed. Nothing changes if the query fails.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(builder.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {

                            stopAds.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();

                                        BillingResult responseCode = mBillingClient.launchBillingFlow(Quotes.this, flowParams);
                                        int response = responseCode.getResponseCode();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            unlockPro.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(1))
                                                .build();

                                        BillingResult responseCode = mBillingClient.launchBillingFlow(Quotes.this, flowParams);
                                        int response = responseCode.getResponseCode();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    public void clearCache() {

    }
}
