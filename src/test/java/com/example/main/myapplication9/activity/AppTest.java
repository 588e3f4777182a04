/*
 * Base for every screen test. It starts activities from intents with setup() followed by a
 * main-looper idle, fakes taps and long presses, and reads back started intents, dialogs, the
 * clipboard, assets and preferences. Each test gets a fresh Application. The @Before step
 * therefore puts the screens' static fields back to their first-launch values.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

/**
 * What the tests share: screens started with the intents the app builds, the app's AsyncTasks'
 * background work run inside execute() (so a name set after execute() would load the wrong file),
 * and the static state the screens keep reset between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Robolectric's application for the running test; a new one is made for each test.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetAppState() {
        // Applies to every task executed from here on in the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Caches the screens fill are nulled, so a test never sees JSON or an adapter built by an
        // earlier test.
        Quotes.mJson_Quotes_Array = null;
        Quotes.adapter = null;
        AllCategoriesQuotes.mJson_Quotes_Array = null;
        // File names go back to these defaults because tests such as the missing-asset one change
        // them.
        LoadQuotesFromAssets.QUOTES_NAME = "AngryQuotes.json";
        DailyQuotesLoadQuotesFromAssets.QUOTES_NAME = "amazing.json";
        OwnQuotesList.backno = 0;
        // FileProvider keeps the storage roots of the first test's app, which each test makes anew.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component, so intents the app built start exactly
            // that screen; an intent without a component throws NullPointerException, and an
            // unknown class fails the test.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible; idle() then runs
            // whatever those steps posted.
            T activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(app, cls));
    }

    /** Runs what the main thread has pending, then a frame of layout. */
    void idle() {
        // Fifty milliseconds of virtual time also runs delayed messages falling due in that span,
        // not only immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    void click(View view) {
        // performClick calls the listener directly; idle() then runs whatever the listener posted.
        view.performClick();
        idle();
    }

    void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The list's rows are the asset's first quotes, in order. */
    void assertListsAsset(Quotes quotes, String name) throws Exception {
        JSONArray expected = asset(name);
        // The expected count is the asset length capped at 25: an asset of 40 quotes gives 25
        // rows, one of 10 gives 10.
        assertEquals(Math.min(25, expected.length()), quotes.list.getCount());
        for (int i = 0; i < quotes.list.getCount(); i++) {
            // Each row must equal the "quotes" field of the asset entry at the same index.
            assertEquals(expected.getJSONObject(i).getString("quotes"), quotes.list.getItemAtPosition(i));
        }
    }

    /** A tile of the category home, as a user taps it: the screen it opens, started. */
    <T extends Activity> T openTile(int tile) {
        // A fresh home is started on every call, and next() returns the intent the tap produced.
        AllCategoriesQuotes home = start(AllCategoriesQuotes.class);
        click(home, tile);
        return start(next(home));
    }

    void longPress(RecyclerView list, int position) {
        // getChildAt counts laid-out rows, so position is a visible index, which matches the
        // adapter position only while the list is unscrolled.
        View row = list.getChildAt(position);
        // The touch lands in the row's centre, in the list's own coordinates, so it hits that row.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Virtual time passes the long-press timeout before the up event, so the view treats the
        // touch as a long press rather than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Presses a dialog's button: DialogInterface.BUTTON_POSITIVE ("yes") or BUTTON_NEGATIVE ("No"). */
    void answer(Dialog dialog, int which) {
        // The two AlertDialog classes share no getButton, so the dialog is cast to whichever it
        // is; any other Dialog throws ClassCastException.
        Button button = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        click(button);
    }

    Intent next(Activity activity) {
        // Removes and returns the oldest intent the activity started, or null when none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent a chooser offers. */
    Intent chosen(Intent chooser) {
        // Null when the extra is absent, as for an intent that is not a chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** A quote asset's "Quotes" array. */
    JSONArray asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            // Reads the whole asset as UTF-8; a missing file or a missing "Quotes" key throws and
            // fails the test.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("Quotes");
        }
    }

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    Dialog dialog() {
        // The latest dialog Robolectric recorded in this test, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws NullPointerException if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
