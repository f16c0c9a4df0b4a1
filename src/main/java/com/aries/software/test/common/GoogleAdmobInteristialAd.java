/*
 * Wraps one AdMob interstitial ad for an activity. It starts loading in the constructor and lets
 * the caller ask whether loading has finished and then show it.
 */
package com.aries.software.test.common;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A full-screen ad, loaded on creation and shown on request once loaded.
 */
public class GoogleAdmobInteristialAd {
    private InterstitialAd interstitialAd;

    public GoogleAdmobInteristialAd(Activity activity, String adUnitId) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        // The load finishes asynchronously, so isLoaded reports false until then.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

    public void displayInterstitial(Activity activity) {
        interstitialAd.show();
    }
}
