/*
 * Shows the settings screen with two buttons: one opens this app's store page, and the other
 * shares a store link through a chooser. It also shows a banner ad whose pause, resume and destroy
 * follow the activity's own lifecycle callbacks. Clicks from both buttons reach the single
 * onClick, which tells them apart by view id.
 */
package com.aries.software.test;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.MyAppCompatActivity;

/**
 * Settings: rate the app in the store, or share it.
 */
public class SettingActivity extends MyAppCompatActivity implements View.OnClickListener {

    /**
     * Null until onCreate builds it, which is why each lifecycle callback checks it before use.
     */
    private GoogleAdmobBannerAd gAd;

    /**
     * Tries the web store URL first; the market: scheme is used only when nothing handles it.
     */
    private void OpenGoogleStore() {
        String pkgName = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        }
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text is the app name, a colon and the web store URL built from this package's
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + getPackageName());
        // createChooser makes the system show its app picker every time instead of using a
        // remembered default.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        findViewById(R.id.btnRate).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
        // Built after setContentView, because the wrapper looks up its AdView by id in this
        // layout.
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRate) {
            OpenGoogleStore();
        } else if (v.getId() == R.id.btnShare) {
            shareApp();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before the superclass finishes tearing the activity down.
        if (gAd != null) {
            gAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null) {
            gAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null) {
            gAd.resume();
        }
    }
}
