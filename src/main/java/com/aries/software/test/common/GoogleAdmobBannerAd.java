package com.aries.software.test.common;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The banner ad of a screen: loads an ad into the screen's AdView and follows its lifecycle.
 */
public class GoogleAdmobBannerAd {
    private AdView adView;

    public GoogleAdmobBannerAd(Activity activity, int adViewId) {
        adView = (AdView) activity.findViewById(adViewId);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void pause() {
        adView.pause();
    }

    public void resume() {
        adView.resume();
    }

    public void destroy() {
        adView.destroy();
    }
}
