/*
 * Shows one saved quote at a time, taken from the favourites store when the "effectno" preference
 * "key1" is 1 and from the user's own quotes store otherwise, and lets the user step through the
 * quotes, copy them, share them as text, save them as an image or open them for editing. onCreate
 * reads several preference files, picks the list and the first text from the launching intent,
 * routes every button to onClick, and loads ads only while the "payment" flag "check" is true.
 * Next and Prev share list_fav and counter: Next appends the shown quote to the tail of the list
 * and Prev pops that tail back. A Play Billing client queries one in-app product, and the purchase
 * callbacks clear "check" so that later launches skip the ads.
 */
package com.example.main.myapplication9.activity;

import android.Manifest;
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
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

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
import com.example.main.myapplication9.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FavDisplay extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    /**
     * Built in setupBillingClient. loadAllSKUs and handlePurchase use it only through callbacks
     * that follow a successful startConnection.
     */
    BillingClient mBillingClient;
    /**
     * Static. downloadJokes sets it to the app-named folder under the external storage root.
     */
    public static String mTempDir;
    ScrollView scrollView;
    /**
     * Index into list_fav of the quote Next shows. Next wraps it to 0 before it reaches the
     * appended tail entry.
     */
    int counter = 0;
    /**
     * In-memory copy of the chosen store. Next reloads it from the database and then appends. Prev
     * removes from its tail.
     */
    ArrayList<String> list_fav = new ArrayList<String>();
    TextView textView;
    ImageView Next, Prev, shareAppButton;
    FavoutiteDatabase mydbhelpertwo;
    /**
     * Static. Next and Prev both set it to a quote text.
     */
    static String mPreviousQuoteTitle;
    Button favButton, back, stopAdsButton;
    ImageView share, copy, download, home;
    File mFile;
    /**
     * Suffix for the ImageN.png files. It persists for the life of the activity, so each search
     * for a free name starts after the last number used.
     */
    int imgnum = 0;
    LinearLayout content1,linearads3;
    boolean deny=false;
    SharedPreferences sharedPreferences;
    int rateing;

    long launch_count;
    String applink, appname;
    FrameLayout frameLayout;
    SharedPreferences sprefno, quoteseditsprefno, ratingpref;
    /**
     * favdisplaycategory 1 selects favourites and any other value selects own quotes. Next reloads
     * the list only for the values 1 and 2.
     */
    int favdisplaycategory, quotesEditno = 0;

    private AdView mAdView;
    /**
     * Defaults to true, which means no ad-removal purchase has been recorded, so ads are loaded.
     */
    Boolean check;
    SharedPreferences sharedPreferencesStopAd;
    SharedPreferences prefs;
    SharedPreferences youtubeSf;
    int youtubeno,rate;

    OwnQuotesDatabase ownQuotesDatabaseHelper;
    SharedPreferences pref;
    /**
     * On Android P and below this whole array is requested at once with request code 1.
     */
    public static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

    ImageView editimg;
    ImageView fab;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_display);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        // Started early so that, once the product query returns, loadAllSKUs can attach the
        // purchase flow to the stop-ads button.
        setupBillingClient();

        applink = getString(R.string.applink);
        toolbar.setTitleTextColor(getResources().getColor(R.color.text_color));
        toolbar.setNavigationOnClickListener(v -> finish());

        appname = getString(R.string.app_name);
        // These values are snapshots taken at creation. onStart reads "check" and "key3" again
        // each time the screen becomes visible.
        sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);

        deny = sharedPreferences.getBoolean("deny", false);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        prefs = getSharedPreferences("KeyCategory", Context.MODE_PRIVATE);
        launch_count = prefs.getLong("launch_count", 0);
        youtubeSf = getSharedPreferences("Youtube", MODE_PRIVATE);
        youtubeno = youtubeSf.getInt("yTube", 0);
        ratingpref = getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
        rateing = ratingpref.getInt("rateCount", 0);
        pref = getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        rate = pref.getInt("key", 0);

        // sprefno and quoteseditsprefno open the same "effectno" file. "key1" selects the quote
        // source and "key3" holds the edit state used by EditTextImg.
        sprefno = getApplicationContext().getSharedPreferences("effectno", Context.MODE_PRIVATE);
        favdisplaycategory = sprefno.getInt("key1", 0);
        quoteseditsprefno = getSharedPreferences("effectno", Context.MODE_PRIVATE);
        quotesEditno = quoteseditsprefno.getInt("key3", 0);

        content1 = findViewById(R.id.content1);
        textView = findViewById(R.id.txt);
        Next = findViewById(R.id.Next);
        Prev = findViewById(R.id.Prev);
        share = findViewById(R.id.share);
        copy = findViewById(R.id.copy);
        download = findViewById(R.id.download);
        home = findViewById(R.id.home);
        editimg = findViewById(R.id.EditTextImg);
        scrollView = findViewById(R.id.scrollView);
        shareAppButton = findViewById(R.id.ShareApp);
        back = findViewById(R.id.BackButton);
        favButton = findViewById(R.id.FavouriteButton);
        stopAdsButton = findViewById(R.id.StopAds);

        Next.setOnClickListener(this);
        Prev.setOnClickListener(this);
        share.setOnClickListener(this);
        copy.setOnClickListener(this);
        download.setOnClickListener(this);
        home.setOnClickListener(this);
        editimg.setOnClickListener(this);
        shareAppButton.setOnClickListener(this);
        stopAdsButton.setOnClickListener(this);
        favButton.setOnClickListener(this);

        back.setOnClickListener(this);
        mydbhelpertwo = new FavoutiteDatabase(this);
        ownQuotesDatabaseHelper = new OwnQuotesDatabase(this);
        // The launching intent must carry extras. getExtras() returns null otherwise and this call
        // fails. Favourites read the "mylist" extra and every other category reads "mylist1".
        if (favdisplaycategory == 1) {
            list_fav = mydbhelpertwo.getAllFavourite();
            String result = getIntent().getExtras().getString("mylist");
            textView.setText(result);
        } else {
            list_fav = ownQuotesDatabaseHelper.getAllOwnQuotes();
            String result = getIntent().getExtras().getString("mylist1");
            textView.setText(result);
        }
        fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> {
        });

        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);
        frameLayout = findViewById(R.id.fl_adplaceholder1);
        if (check) {

            // The banner stays hidden until onAdLoaded fires, so a request that fails or is still
            // running leaves no empty slot on screen.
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

            AdMethod.ShowAds(FavDisplay.this, frameLayout, linearads3);

        }

    }

    @Override
    public void onClick(View v) {
        // All buttons registered in onCreate arrive here. StopAds has no case, so it does nothing
        // until loadAllSKUs replaces its listener.
        switch (v.getId()) {

            // Any exception, such as no app being able to take the send intent, is caught, so the
            // tap then has no effect.
            case R.id.ShareApp:
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, appname);
                    String shareMessage = "\n"
                            + getString(R.string.share_text) + "\n\n";
                    shareMessage = shareMessage + applink + " \n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }
                break;
            // The list screen is started with CLEAR_TOP and this activity is finished, so it does
            // not stay behind on the back stack.
            case R.id.FavouriteButton:
                Intent intent1 = new Intent(FavDisplay.this, Fav_list.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                this.finish();
                break;
            // Reloading from the database drops every entry appended earlier and then appends only
            // the quote now shown. Example: with 3 favourites and counter 2, the list grows to
            // size 4, counter becomes 3, listsize is 3, and counter wraps to 0 to show the first
            // favourite. For any category other than 1 or 2 the list is not reloaded, so appended
            // entries stay.
            case R.id.Next:
                scrollView.pageScroll(ScrollView.FOCUS_UP);
                if (favdisplaycategory == 1) {
                    mydbhelpertwo = new FavoutiteDatabase(this);
                    list_fav = mydbhelpertwo.getAllFavourite();
                } else if (favdisplaycategory == 2) {
                    ownQuotesDatabaseHelper = new OwnQuotesDatabase(this);
                    list_fav = ownQuotesDatabaseHelper.getAllOwnQuotes();
                }
                mPreviousQuoteTitle = textView.getText().toString();
                list_fav.add(textView.getText().toString());
                counter++;
                // The last entry is the quote just appended for Prev, so the wrap comes before it.
                int listsize = list_fav.size() - 1;
                if (counter >= listsize) {
                    counter = 0;
                }
                textView.setText(list_fav.get(counter));
                download.setEnabled(true);
                download.setVisibility(View.VISIBLE);
                download.setBackgroundResource(R.drawable.icon_bg);
                break;
            // Pops the tail that Next appended, so Prev returns to the quote shown before.
            // Example: after Next moves from A to B, the tail is A. Prev shows A and removes it.
            // Further taps keep popping the in-memory database entries until the next Next reloads
            // the list.
            case R.id.Prev:
                scrollView.pageScroll(ScrollView.FOCUS_UP);
                int lastIndex = 0;
                try {
                    int sizelist = list_fav.size();
                    if (sizelist != 0) {
                        sizelist = sizelist - 1;
                        lastIndex = sizelist;
                        String previousOne = list_fav.get(lastIndex);
                        mPreviousQuoteTitle = previousOne;
                        textView.setText(previousOne);
                        list_fav.remove(lastIndex);
                        if (sizelist == 0) {
                            Prev.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Prev.setVisibility(View.VISIBLE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // downloadJokes and saveImage disable the button after a save, so moving to
                // another quote enables saving again.
                download.setEnabled(true);
                download.setVisibility(View.VISIBLE);
                download.setBackgroundResource(R.drawable.icon_bg);

                break;
            case R.id.copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Jokes", textView.getText().toString());
                clipboard.setPrimaryClip(clip);
                // requestWindowFeature must come before show(), because features cannot be
                // requested once the window is built. setContentView after show() replaces the
                // default AlertDialog layout with the custom one.
                final android.app.AlertDialog dialog1 = new android.app.AlertDialog.Builder(this).create();
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.show();
                dialog1.setContentView(R.layout.copydailogbox);
                dialog1.setCancelable(true);
                dialog1.setTitle("");
                Button okButton = dialog1.findViewById(R.id.OkButton);
                okButton.setOnClickListener(v1 -> dialog1.dismiss());
                break;

            case R.id.share:
                shareButtonClick();
                break;

            // Only Android P and below need the runtime storage permission. If it is missing, the
            // request goes out and onRequestPermissionsResult calls downloadJokes once it is
            // granted. Android Q and later write through MediaStore in saveImage.
            case R.id.download:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
                        return;
                    }
                }


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    saveImage();

                } else {

                    downloadJokes();

                }
                break;

            // Applies the same reset of the static OwnQuotesList.backno as onBackPressed before
            // the categories screen opens.
            case R.id.home:
                if (OwnQuotesList.backno == 2) {
                    OwnQuotesList.backno = 0;
                }
                Intent intent = new Intent(FavDisplay.this, AllCategoriesQuotes.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                download.setEnabled(true);
                download.setVisibility(View.VISIBLE);
                download.setBackgroundResource(R.drawable.icon_bg);
                break;

            // The values 0, 2 and 3 are turned into 4, both in the field and in "key3". Other
            // values are left as they are. The shown text goes to the edit screen as "quotes2",
            // and onStart reads "key3" again on return.
            case R.id.EditTextImg:
                if (quotesEditno == 2 || quotesEditno == 3 || quotesEditno == 0) {

                    quoteseditsprefno = getSharedPreferences("effectno", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = quoteseditsprefno.edit();
                    quotesEditno = 4;
                    editor1.putInt("key3", 4);
                    editor1.apply();

                }
                String itemName = textView.getText().toString();
                Intent editcards = new Intent(this, OwnQuotes.class);
                editcards.putExtra("quotes2", "" + itemName);
                startActivity(editcards);
                break;
            case R.id.BackButton:
                finish();
                break;
        }
    }

    /**
     * Every share adds one to "rateCount" in RatingPref. The counter starts at the stored value, 0
     * by default, and only grows, so the test passes unless a negative value was stored. The text
     * is sent without a chooser, followed by a link between separator lines.
     */
    private void shareButtonClick() {
        if (rateing >= 0) {
            ratingpref = getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = ratingpref.edit();
            rateing++;
            editor1.putInt("rateCount", rateing);
            editor1.apply();

        }
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = textView.getText().toString();
        String shareSub = "" + appname;
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "\n----------------\nhttps://www.quotes-app.example\n----------------\n ");
        startActivity(intent);
    }

    /**
     * Save path for Android P and below. It renders content1 through its drawing cache into a
     * numbered PNG in the app-named folder under the external storage root, asks the media scanner
     * to index it, and then offers sharing.
     */
    public void downloadJokes() {

        try {
            mTempDir = Environment.getExternalStorageDirectory() + "/" + appname + "/";
            File folder = new File(mTempDir);
            if (!folder.exists())
                folder.mkdirs();
            content1.setDrawingCacheEnabled(true);
            content1.buildDrawingCache();

            // The bitmap is copied before the cache is disabled, because disabling the cache
            // releases the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(content1.getDrawingCache());
            content1.setDrawingCacheEnabled(false);
            // Pick the first unused ImageN.png name
            do {
                mFile = new File(folder, "Image" + imgnum + ".png");
                imgnum++;

            } while (mFile.exists());
            FileOutputStream fileOutputStream = new FileOutputStream(mFile);

            // PNG is lossless, so the quality value 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure it returns before scanning, so the button stays enabled and no dialog
            // appears.
            return;
        }

        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Environment.getExternalStorageDirectory() + File.separator + "/" + getResources().getString(R.string.app_name) + "/" + "Image" + (imgnum - 1) + ".png"}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.v("grokkingandroid",
                        "file " + path + " was scanned seccessfully: " + uri);
            }
        });

        // Stays disabled until Next, Prev or home enables it again, which prevents a second copy
        // of the same quote.
        download.setEnabled(false);
        download.setBackgroundResource(R.drawable.download_bg);

        if (rateing >= 0) {
            ratingpref = getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = ratingpref.edit();
            rateing++;
            editor1.putInt("rateCount", rateing);
            editor1.apply();

        }

        savedailogox();
    }

    /**
     * Asks whether to share the saved card. OK renders content1 again into app-specific
     * Pictures/my_images/Card.png, which is overwritten on every use, and sends it through a
     * chooser. Cancel only closes the dialog.
     */
    private void savedailogox() {
        final android.app.AlertDialog dialog1 = new android.app.AlertDialog.Builder(this).create();
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.show();
        dialog1.setContentView(R.layout.savedailogbox);
        dialog1.setCancelable(true);
        dialog1.setTitle("");

        Button b1 = dialog1.findViewById(R.id.OkButton);
        Button b2 = dialog1.findViewById(R.id.CancelButton);
        b1.setOnClickListener(v -> {

            File mediaStorageDir = new File(getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), "my_images");
            mediaStorageDir.mkdirs();

            File pictureFile = new File(mediaStorageDir, "Card.png");

            try {
                OutputStream fout = new FileOutputStream(pictureFile);
                Bitmap bitmap = viewToBitmap(content1, content1.getWidth(), content1.getHeight());

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);


                fout.flush();
                fout.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The authority, package name plus ".provider", must match a FileProvider declared in
            // the manifest whose paths cover this directory. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri bmpUri = FileProvider.getUriForFile(FavDisplay.this, getApplicationContext().getPackageName() + ".provider", pictureFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // This flag lets the receiving app read the content URI without any storage
            // permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/png");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            dialog1.dismiss();
        });
        b2.setOnClickListener(v -> dialog1.dismiss());


    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size. The view must already be laid
     * out: a width or height of 0 makes createBitmap throw IllegalArgumentException.
     */
    private static Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Does the same as the FavouriteButton case: opens the list with CLEAR_TOP and finishes
        // this screen.
        if (id == R.id.action_favorite) {
            Intent intent = new Intent(FavDisplay.this, Fav_list.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            this.finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE given the order of
        // PERMISSIONS_STORAGE. The settings dialog appears only when the rationale check returns
        // false, for example after the user has chosen not to be asked again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadJokes();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            showPermissionDialog();

        }
    }

    /**
     * Shown when the permission can no longer be requested in the app. It renders msg1 as HTML,
     * and its button opens the system app-details settings for the package URI given below.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setContentView(R.layout.permissiondialog);
        TextView title = dialog.findViewById(R.id.permissiontextview);
        Button okButton = dialog.findViewById(R.id.permissionButton);
        title.setText(Html.fromHtml(getString(R.string.msg1)));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:insult.rude.angry.status");
                i.setData(uri);
                startActivity(i);
                dialog.dismiss();

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Resets the static flag shared with OwnQuotesList before leaving, in the same way as the
        // home button.
        if (OwnQuotesList.backno == 2) {
            OwnQuotesList.backno = 0;
        }
        super.onBackPressed();

    }

    @Override
    protected void onStart() {
        // Read again on every start so that the purchase handlers and the EditTextImg branch see
        // values changed while this screen was hidden.
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        quoteseditsprefno = getSharedPreferences("effectno", Context.MODE_PRIVATE);
        quotesEditno = quoteseditsprefno.getInt("key3", 0);

        super.onStart();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // After handling, the activity is finished and relaunched with the same intent. The new
        // instance reads "check" in onCreate, and apply() has already updated the in-memory
        // preferences, so the ads are skipped. Pending purchases are not PURCHASED, so they leave
        // "check" unchanged.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
            finish();
            startActivity(getIntent());

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (check) {
                SharedPreferences.Editor editor1 = sharedPreferencesStopAd.edit();
                editor1.putBoolean("check", false);
                editor1.apply();
                check = false;
            }
        }
    }

    /**
     * For a completed purchase this records "check" as false right away and then consumes the
     * token. Consuming lets the same in-app product be bought again. The listener writes false
     * only if "check" is still true when it runs.
     */
    void handlePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (check) {
                SharedPreferences.Editor editor1 = sharedPreferencesStopAd.edit();
                editor1.putBoolean("check", false);
                editor1.apply();
                check = false;
            }
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = (billingResultSs, purchaseToken) -> {
                int responseCode = billingResultSs.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    if (check) {
                        SharedPreferences.Editor editor1 = sharedPreferencesStopAd.edit();
                        editor1.putBoolean("check", false);
                        editor1.apply();
                        check = false;
                    }

                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }

    }

    private void setupBillingClient() {
        // enablePendingPurchases is required by the library when the client is built. setListener
        // routes every purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int response = billingResult.getResponseCode();
                // The product is queried only after a successful connection. On any other result
                // the stop-ads button keeps its onCreate listener.
                if (response == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Queries the single in-app product "stop.ads". On success it replaces the stop-ads listener
     * so that a tap launches the purchase flow for the first details entry. An empty list makes
     * get(0) throw, and the catch block absorbs that.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                stopAdsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();
                            mBillingClient.launchBillingFlow(FavDisplay.this, billingFlowParams).getResponseCode();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
            }
        });
    }

    /**
     * Save path for Android Q and later. It inserts a MediaStore image row under Pictures/<app
     * name>/, then renders content1 as a JPEG at quality 100 into the returned URI. Any failure
     * returns early, with no dialog and the button still enabled.
     */
    private void saveImage() {
        try {
            String path = Environment.DIRECTORY_PICTURES + "/" + appname + "/";

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "title");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, path);

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = viewToBitmap(content1, content1.getWidth(), content1.getHeight());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Environment.getExternalStorageDirectory() + File.separator + "/" + getResources().getString(R.string.app_name) + "/" + "Image" + (imgnum - 1) + ".png"}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.v("grokkingandroid",
                        "file " + path + " was scanned seccessfully: " + uri);
            }
        });
        // The share dialog writes its own Card.png copy, separate from the MediaStore image saved
        // above.
        savedailogox();
        download.setEnabled(false);
        download.setBackgroundResource(R.drawable.download_bg);
    }
}
