/*
 * Shows one grammar rule page from the app's bundled assets in a WebView, titled with the rule
 * name, with a banner ad whose pause, resume and destroy calls follow the activity's own. The
 * caller passes the asset-relative path as the "url" extra and the title as "RuleName", as
 * GrammarRulesActivity does.
 */
package com.aries.software.test;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.software.test.common.GoogleAdmobBannerAd;

import com.aries.software.test.common.MyAppCompatActivity;

public class GrammarKnowledgeActivity extends MyAppCompatActivity {

    private WebView wvGrammar;
    private String urlPath = "";

    private GoogleAdmobBannerAd gAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_grammar_knowledge);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        wvGrammar = (WebView) findViewById(R.id.wvGrammar);
        // Pages load without their images.
        wvGrammar.getSettings().setLoadsImagesAutomatically(false);

        urlPath += "file:///android_asset/"+getIntent().getStringExtra("url");

        String title = getIntent().getStringExtra("RuleName");
        setTitle(title);

        wvGrammar.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every link in this same WebView keeps navigation inside the screen
                // instead of passing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });

        wvGrammar.loadUrl(urlPath);

    }

    @Override
    public void onDestroy() {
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

    @Override
    public void onStart() {
        super.onStart();
    }
}
