/*
 * Counts launches in a private SharedPreferences file and, once the count reaches five with no
 * never-ask flag set, shows a three-button rating dialog. onStart raises the count and
 * showIfNeeded reads it, so the dialog can appear only after onStart has run at least five times.
 * Rate and No thanks set the never-ask flag for good, Rate then opens the store page, and Later
 * puts the count back to zero.
 */
package com.aries.ratingdialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once the start screen has been started LAUNCHES_UNTIL_PROMPT
 * times, until the user rates it or says no. "Later" starts the count again.
 */
public class EasyRatingDialog {
    /**
     * Name of the preference file; the launch count and the never-ask flag live only in it.
     */
    private static final String PREFS_NAME = "EasyRatingDialog";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_NEVER_ASK = "never_ask";
    private static final int LAUNCHES_UNTIL_PROMPT = 5;

    private final Context context;
    private final SharedPreferences preferences;

    public EasyRatingDialog(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void onStart() {
        // Read, add one, write back. apply updates the in-memory values at once, so a showIfNeeded
        // call right after sees the new count. For example, the fifth call stores 5, and the
        // dialog may then show.
        preferences.edit().putInt(KEY_LAUNCH_COUNT, preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }

    public void showIfNeeded() {
        // The flag wins over the count. A count of 4 shows nothing, and 5 or more shows the
        // dialog. Dismissing it without a button changes neither value, so it shows again on the
        // next call.
        if (preferences.getBoolean(KEY_NEVER_ASK, false)
                || preferences.getInt(KEY_LAUNCH_COUNT, 0) < LAUNCHES_UNTIL_PROMPT) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before the store is opened, so the prompt stays off
                        // even if opening the store fails.
                        neverAskAgain();
                        openStorePage();
                    }
                })
                .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        neverAskAgain();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the count is reset, so five more onStart calls are needed before
                        // the next prompt.
                        preferences.edit().putInt(KEY_LAUNCH_COUNT, 0).apply();
                    }
                })
                .show();
    }

    private void neverAskAgain() {
        preferences.edit().putBoolean(KEY_NEVER_ASK, true).apply();
    }

    private void openStorePage() {
        String pkgName = context.getPackageName();
        try {
            // The market: scheme targets the store app. When no activity handles it, the web URL
            // for the same package is started instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        }
    }
}
