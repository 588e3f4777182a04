/*
 * Shows the day's quote, read from shared preferences, and lets the user copy it, mark it as a
 * favourite, save it as an image or share it. onClick is the listener for the activity's buttons
 * and routes each one to a helper. The save and share helpers render the quote layout content1 to
 * a bitmap, either through viewToBitmap or the drawing cache. On API 28 and below, when storage
 * permission is missing, the pending action is kept in permissionNo and resumed in
 * onRequestPermissionsResult. The shown quote lives in the static dailyQuotes view and QuotesText,
 * and both onCreate and onStart refresh it from preferences.
 */
package com.example.main.myapplication9.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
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
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.main.myapplication9.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

public class DailyQuotes extends AppCompatActivity implements View.OnClickListener {

    /**
     * Folder of the last saveQuotes target, an app-named directory at the external storage root;
     * set again on each save.
     */
    private static String mTempDir;
    public static TextView dailyQuotes;
    public static String QuotesText;
    String objname, name, date;
    ArrayList<String> list_fav = new ArrayList<>();
    ArrayList<String> list_jokes = new ArrayList<>();
    Button fvbutton, sharebutton, savebutton, aboutus, promo, chooseAnotherButton;
    Button copyButton;
    FavoutiteDatabase mydbhelpertwo;
    static String mPreviousQuote;
    private int id;
    int counter = 0;
    Date today;
    String currentdate;
    Boolean check;
    SharedPreferences sharedPreferences, sharedPreferencesStopAd, myPrefs, prefd;
    /**
     * Next candidate number for ImageN.png names. It only grows during this activity instance, so
     * a later saveQuotes resumes its search past the last file it wrote.
     */
    int imgnum = 0;
    String appname;
    RelativeLayout content1;
    String mSavedImageName;
    /**
     * File written by the last saveQuotes. It stays null until then, and savedailogox uses that
     * null to choose how to share.
     */
    File mFile;
    public static JSONArray mJson_Quotes_Array;
    static ArrayList<String> mPreviousQuotes = new ArrayList<>();

    /**
     * Requested as one batch with request code 1 for both save and share.
     * onRequestPermissionsResult judges the outcome by the first entry, read access, alone.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    /**
     * Which action waits on the permission answer: 0 means none yet, 1 means save and 2 means
     * share.
     */
    int permissionNo = 0;
    boolean deny = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quotes);

        dailyQuotes = findViewById(R.id.DailyText);
        fvbutton = findViewById(R.id.FavouriteButton);
        sharebutton = findViewById(R.id.shareButton);
        savebutton = findViewById(R.id.SaveButton);
        aboutus = findViewById(R.id.AboutButton);
        promo = findViewById(R.id.PromoButton);
        copyButton = findViewById(R.id.CopyButton);


        content1 = findViewById(R.id.DailyQuotesRelative);
        fvbutton.setOnClickListener(this);

        copyButton.setOnClickListener(this);

        sharebutton.setOnClickListener(this);
        savebutton.setOnClickListener(this);
        aboutus.setOnClickListener(this);
        promo.setOnClickListener(this);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);
        deny = sharedPreferences.getBoolean("deny", false);

        appname = getResources().getString(R.string.app_name);

        mydbhelpertwo = new FavoutiteDatabase(this);

        myPrefs = getSharedPreferences("prefID", MODE_PRIVATE);
        // Quote stored under nameKey in prefID, with a built-in fallback when nothing has been
        // stored yet.
        String restoredText = myPrefs.getString("nameKey", "3 things you should never break: TRUST, PROMISE, HEARTS");
        QuotesText=restoredText;


        dailyQuotes.setText(restoredText);
        Intent notificationIntent = new Intent();

        // The database is prepared here, before any click handler queries or changes favourites.
        mydbhelpertwo.createDatabase();

        // Runs only on a fresh launch. After a recreation such as rotation, savedInstanceState is
        // non-null, so the share chooser is not opened a second time.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
            } else {
                // With shareQuotes true, all of the app's notifications are cleared and a
                // plain-text share opens at once. It carries the current quote followed by the
                // link between dashed lines.
                if (extras.getBoolean("shareQuotes")) {
                    NotificationManager nMgr = (NotificationManager) (this.getApplicationContext()).getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancelAll();
                    Intent shareintent = new Intent(Intent.ACTION_SEND);
                    shareintent.setType("text/plain");
                    String shareBody = appname;
                    shareintent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    shareintent.putExtra(Intent.EXTRA_TEXT, dailyQuotes.getText().toString() + "\n----------------\n" + "https://www.status-app.example" + "\n----------------\n ");
                    startActivity(Intent.createChooser(shareintent, "Share Status"));
                }
            }

        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids not listed fall to default and do nothing, and
        // that includes the about and promo buttons.
        switch (v.getId()) {


            case R.id.CopyButton:


                // Copies the shown quote as plain text labelled Jokes, then confirms with a
                // titleless dialog whose OK button only dismisses it.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Jokes", dailyQuotes.getText().toString());
                clipboard.setPrimaryClip(clip);

                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                // The window feature is requested before show, since a dialog window accepts
                // features only before it is shown. The layout is set after show so findViewById
                // can find OkButton.
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alertDialog.show();
                alertDialog.setContentView(R.layout.copydailogbox);
                alertDialog.setCancelable(true);
                alertDialog.setTitle("");

                Button okButton = alertDialog.findViewById(R.id.OkButton);

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                // Resyncs the favourite icon with the database: filled when the quote is stored,
                // blank otherwise. The favourite toggle below reads its state from this icon.
                if (mydbhelpertwo.getAllFavourite().contains(dailyQuotes.getText().toString())) {
                    fvbutton.setBackgroundResource(R.drawable.fav_display_fill);
                } else {
                    fvbutton.setBackgroundResource(R.drawable.fav_display_blank);
                }

                break;


            case R.id.FavouriteButton:
                // The current drawable, compared by constant state with the filled icon, decides
                // the action: filled deletes the quote and anything else inserts it. The icon is
                // the only state consulted, so it must match the database for the toggle to act
                // correctly.
                if (fvbutton.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.fav_display_fill).getConstantState())) {

                    try {

                        mydbhelpertwo.delete(dailyQuotes.getText().toString());
                        fvbutton.setBackgroundResource(R.drawable.fav_display_blank);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        e.getMessage();
                    }

                } else {
                    mydbhelpertwo.insertFavourite(dailyQuotes.getText().toString());
                    list_fav = mydbhelpertwo.getAllFavourite();
                    fvbutton.setBackgroundResource(R.drawable.fav_display_fill);
                }
                break;


            case R.id.SaveButton:
                // Set before any prompt so the permission callback knows to resume saving.
                permissionNo = 1;
                //dynamic permissions
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // We don't have permission so prompt the user
                    if (ContextCompat.checkSelfPermission(DailyQuotes.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Permission is missing on API 28 or lower, so the user is prompted. The
                        // save continues from onRequestPermissionsResult when access is granted.
                        ActivityCompat.requestPermissions(

                                this,
                                PERMISSIONS_STORAGE,
                                1
                        );

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            saveImage();
                        } else {
                            saveQuotes();
                        }
                    }
                } else {
                    // On API 29 and up there is no prompt: saveImage writes through MediaStore,
                    // and an app needs no storage permission to insert its own images there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveImage();

                    } else {


                        saveQuotes();
                    }
                }


                break;
            case R.id.shareButton:
                // Marks a pending share for the permission callback.
                permissionNo = 2;
                //dynamic permissions
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

                    // We don't have permission so prompt the user
                    if (ContextCompat.checkSelfPermission(DailyQuotes.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(

                                this,
                                PERMISSIONS_STORAGE,
                                1
                        );
                    } else {
                        sharebuttonClick();
                    }
                } else {
                    // On API 29 and up the share goes ahead without a prompt, because the card is
                    // written to the app's own external files directory.
                    sharebuttonClick();

                }
                break;

            default:
                break;
        }
    }


    /**
     * Renders the quote layout to a PNG and offers it through a share chooser as a content URI.
     */
    private void sharebuttonClick() {
        // The card always goes to my_images/Card.png under the app's pictures directory and
        // overwrites the previous one. mkdirs changes nothing when the folder already exists.
        File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my_images");
        file.mkdirs();
        File newFile = new File(file, "Card.png");
        OutputStream fOut = null;
        try {
            fOut = new FileOutputStream(newFile);
            // Drawn at the layout's current size, so the view must already be laid out.
            Bitmap pictureBitmap = viewToBitmap(content1, content1.getWidth(), content1.getHeight());
            pictureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut); // saving the Bitmap to the .png file as a PNG
            fOut.flush();
            fOut.close(); // do not forget to close the stream
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is the package name plus .provider. It must match a declared FileProvider
        // covering this folder, or getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(DailyQuotes.this, getApplicationContext().getPackageName() + ".provider", newFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Lets the chosen app open the content URI, which it could not read otherwise.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/png");
        startActivity(Intent.createChooser(shareIntent, "Share with"));

    }

    /**
     * Saves the layout as ImageN.png in an app-named folder at the external storage root. It then
     * asks the media scanner to index the file, shows the save dialog and disables the save
     * button.
     */
    private void saveQuotes() {
        try {

            mTempDir = Environment.getExternalStorageDirectory() + "/" + appname + "/";

            File dir = new File(mTempDir);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The bitmap is copied from the drawing cache while the cache is still enabled; the
            // cache is switched off only afterwards.
            content1.setDrawingCacheEnabled(true);
            content1.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(content1.getDrawingCache());
            content1.setDrawingCacheEnabled(false);
            // find the first unused image number
            do {
                mFile = new File(dir, "Image" + imgnum + ".png");
                imgnum++;
            } while (mFile.exists());
            FileOutputStream fos = new FileOutputStream(mFile);
            // PNG is lossless, so the quality value 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // Any failure returns before the scan, so no dialog appears and the save button stays
            // enabled.
            e.printStackTrace();
            return;
        }


        // The path is rebuilt from imgnum - 1 so the scanner indexes the file just written and
        // galleries can list it. The callback only logs.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Environment.getExternalStorageDirectory() + File.separator + "/" + getResources().getString(R.string.app_name) + "/" + "Image" + (imgnum - 1) + ".png"}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.v("grokkingandroid",
                                "file " + path + " was scanned seccessfully: " + uri);
                    }
                });


        savedailogox();

        // Nothing in this class enables the button again, so it stays disabled for the rest of
        // this activity's life.
        savebutton.setEnabled(false);
        savebutton.setBackgroundResource(R.drawable.download_bg);
    }


    /**
     * The dialog cannot be cancelled by touching outside it. OK shares the saved card and Cancel
     * just closes the dialog.
     */
    private void savedailogox() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        alertDialog.setContentView(R.layout.savedailogbox);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("");


        Button okButton = alertDialog.findViewById(R.id.OkButton);
        Button cancelButton = alertDialog.findViewById(R.id.CancelButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveImage writes to MediaStore and leaves mFile unset: share the card as the
                // share button does.
                if (mFile == null) {
                    sharebuttonClick();
                    alertDialog.dismiss();
                    return;
                }
                // With a file from saveQuotes, it is shared as an image along with a subject and a
                // short text body.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, appname + "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Please find Photo as attachment.");
                shareIntent.setType("image/*");
                // The authority is a fixed string. It must name a declared FileProvider covering
                // mFile's folder, or getUriForFile throws.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(DailyQuotes.this, "insult.rude.angry.status.provider", mFile));
                startActivity(Intent.createChooser(shareIntent, "Share Image Via:"));

                alertDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Returns to AllCategoriesQuotes, with CLEAR_TOP removing the activities above an existing
        // instance of it; the EXIT extra travels with the intent. QUOTES_NAME is reset to
        // amazing.json before execute because the loader reads that static in its background step.
        // When the loader finishes, it puts a random quote into that screen's text view.
        Intent intent = new Intent(getApplicationContext(), AllCategoriesQuotes.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        DailyQuotesLoadQuotesFromAssets lqfa = new DailyQuotesLoadQuotesFromAssets(this);
        DailyQuotesLoadQuotesFromAssets.QUOTES_NAME = "amazing.json";
        lqfa.execute();
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, read storage, is checked. The request code is ignored, and
        // permissionNo picks the action to resume.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionNo == 1) {

                saveQuotes();
            } else if (permissionNo == 2) {
                sharebuttonClick();

            }


        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {


                // The denial came with no rationale to show, as after a "don't ask again" choice,
                // so the user gets a dialog that leads to the app's settings instead.
                showPermissionDialog();

        }

    }

    /**
     * Shows the msg1 text rendered from HTML. Its button opens the system app-details screen for
     * the package named in the URI, then closes the dialog.
     */
    public void showPermissionDialog() {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.permissiondialog);
        TextView mTextView = dialog.findViewById(R.id.permissiontextview);
        Button mButton = dialog.findViewById(R.id.permissionButton);
        mTextView.setText(Html.fromHtml(getString(R.string.msg1)));

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:insult.rude.angry.status")));


                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onStart() {

        // Re-read on every start, so a quote stored under nameKey while the activity was in the
        // background replaces the one on screen.
        myPrefs = getSharedPreferences("prefID", MODE_PRIVATE);
        String restoredText = myPrefs.getString("nameKey", "3 things you should never break: TRUST, PROMISE, HEARTS");
        QuotesText=restoredText;


        dailyQuotes.setText(restoredText);

        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        super.onStart();
    }

    /**
     * Inserts a MediaStore image row under Pictures/<app name>, writes the layout into it as a
     * full-quality JPEG, then shows the save dialog.
     */
    private void saveImage() {


        String imageFileName = "title";

        String relPath = Environment.DIRECTORY_PICTURES + "/" + appname + "/";
        try {


            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.TITLE, imageFileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is an API 29 column; it places the entry under Pictures/<app name>/.
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relPath);

            // Any exception in the steps from here to the close is caught below and returns before
            // the dialog is shown.
            Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream fos = null;
            try {
                fos = getContentResolver().openOutputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


            Bitmap pictureBitmap = viewToBitmap(content1, content1.getWidth(), content1.getHeight());
            pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // saving the Bitmap to the MediaStore entry as a JPEG
            fos.flush();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{Environment.getExternalStorageDirectory() + File.separator + "/" + getResources().getString(R.string.app_name) + "/" + "Image" + (imgnum - 1) + ".png"}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.v("grokkingandroid",
                                "file " + path + " was scanned seccessfully: " + uri);
                    }
                });
        savedailogox();

    }

    /**
     * Draws the view at its own coordinates into a new ARGB_8888 bitmap of the given size. Width
     * and height must both be above zero, or Bitmap.createBitmap throws.
     */
    private static Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
