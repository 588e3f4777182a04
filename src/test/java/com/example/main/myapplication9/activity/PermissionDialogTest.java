/*
 * Checks that the daily-quote screen and the favourite display react the same way when the storage
 * permission is refused. Each shows a dialog with the msg1 explanation, and its button opens the
 * system app-details settings for the installed package.
 */
package com.example.main.myapplication9.activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.Html;
import android.widget.TextView;

import com.example.main.myapplication9.R;

import org.junit.Test;

public class PermissionDialogTest extends AppTest {

    @Test
    public void refusedStorageExplainsAndOpensTheAppSettings() {
        prefs("effectno").edit().putInt("key1", 1).commit();
        Activity[] screens = {
                start(DailyQuotes.class),
                start(new Intent(app, FavDisplay.class).putExtra("mylist", "A quote"))};
        for (Activity screen : screens) {
            // The result callback is called directly with request code 1 and a denial, as if the
            // user had refused the system prompt. Request code 1 is also what QuotesTest sees when
            // saving an image.
            screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[]{PackageManager.PERMISSION_DENIED});
            idle();
            // The expected text is passed through Html.fromHtml, so the dialog must show msg1
            // rendered, with any markup removed, not as the raw resource string.
            assertEquals(Html.fromHtml(app.getString(R.string.msg1)).toString(),
                    ((TextView) dialog().findViewById(R.id.permissiontextview)).getText().toString());
            click(dialog().findViewById(R.id.permissionButton));
            Intent settings = next(screen);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The URI is package: plus the application id, which differs from the Java package
            // com.example.main.myapplication9. Using the Java package name here would open the
            // wrong settings page.
            assertEquals("package:insult.rude.angry.status", settings.getDataString());
        }
    }
}
