/*
 * Home screen: four buttons open the favorites, test list, grammar rules and grammar topic
 * screens, and the menu opens settings or shows an interstitial ad. Creating it imports
 * english_test.db from assets. It also copies a table of ints from a native library into Decoder,
 * reading one entry at a time through two JNI calls. The native library is loaded by the static
 * block when the class is first initialized, before any native method can run. The banner ad is
 * paused, resumed and destroyed with the activity. The interstitial ad is built on a delayed post,
 * so pAd is null for a short time after creation.
 */
package com.aries.software.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.aries.ratingdialog.EasyRatingDialog;
import com.aries.software.test.common.AssetsResource;
import com.aries.software.test.common.DataStore;
import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.GoogleAdmobInteristialAd;
import com.aries.software.test.database.Decoder;

import com.aries.software.test.common.MyAppCompatActivity;

public class HomeActivity extends MyAppCompatActivity implements View.OnClickListener {

    private GoogleAdmobBannerAd gAd;
    private EasyRatingDialog easyRatingDialog;
    private GoogleAdmobInteristialAd pAd;


    static {
        // Without this load, the first native call in initDecoderTable throws
        // UnsatisfiedLinkError.
        System.loadLibrary("decode-factor-jni");
    }


    private void updateTitle() {
        setTitle(getString(R.string.app_name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        findViewById(R.id.btnFavorite).setOnClickListener(this);
        findViewById(R.id.btnTest).setOnClickListener(this);
        findViewById(R.id.btnQuestionBank).setOnClickListener(this);
        findViewById(R.id.btnSectionQuestionBank).setOnClickListener(this);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        easyRatingDialog = new EasyRatingDialog(this);

        AssetsResource mAssetsResource = new AssetsResource(this.getAssets());
        // Runs inside onCreate, so the import finishes before the user can tap a button that opens
        // another screen.
        mAssetsResource.importDatabaseFromAsset(this, "english_test.db");

        initDecoderTable();

        updateTitle();

        final String adId = getString(R.string.home_interstitial_ad);
        // The runnable is posted to this thread's looper with a 2 millisecond delay, so the ad is
        // built after onCreate returns; until then pAd stays null.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                pAd = new GoogleAdmobInteristialAd(HomeActivity.this, adId);
            }
        }, 2);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Reads the stored total, adds to it and saves it under "coin_points": a stored 10 plus 5
     * saves 15. The int sum wraps on overflow.
     */
    private void addCoinPoints(int points) {
        int coinPoints = readCoinPoints();
        coinPoints += points;
        DataStore.saveInt(this, "coin_points", coinPoints);
    }

    private int readCoinPoints() {
        return DataStore.getInt(this, "coin_points");
    }

    @Override
    public void onDestroy() {
        if (gAd != null) {
            gAd.destroy();
        }

        super.onDestroy();
    }

    public void OnFavorite() {
        Intent mIntent = new Intent(this, FavoriteQuestionActivity.class);
        startActivity(mIntent);
    }

    public void OnSetting() {
        Intent mIntent = new Intent(this, SettingActivity.class);
        startActivity(mIntent);
    }

    public void onGrammarRules() {
        Intent mIntent = new Intent(this, GrammarRulesActivity.class);
        startActivity(mIntent);
    }

    public void onGrammarTopic() {
        Intent mIntent = new Intent(this, SectionListActivity.class);
        startActivity(mIntent);
    }

    public void OnTestClick() {
        Intent mIntent = new Intent(this, TestListActivity.class);
        startActivity(mIntent);
    }

    public void displayInteristialAd() {
        // Covers both a tap made before the delayed post has created pAd and an ad that has not
        // finished loading.
        if (pAd != null && pAd.isLoaded()) {
            pAd.displayInterstitial(this);
        } else {
            Toast.makeText(HomeActivity.this, "This Ad Promotion is not ready for display.Please try again later..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.ad_btn) {
            displayInteristialAd();
            // Consuming the event here keeps the superclass from handling the ad item.
            return true;
        }

        else if (id == R.id.setting_btn ) {
            // This branch does not return, so the superclass result is reported for the settings
            // item.
            OnSetting();
        }

        // Items not handled above, such as Home/Up, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        easyRatingDialog.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null) {
            gAd.resume();
        }

        easyRatingDialog.showIfNeeded();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null) {
            gAd.pause();
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnFavorite:
                OnFavorite();
                break;

            case R.id.btnTest:
                OnTestClick();
                break;

            case R.id.btnQuestionBank:
                onGrammarRules();
                break;

            case R.id.btnSectionQuestionBank:
                onGrammarTopic();
                break;

            // Views other than the four buttons registered in onCreate are ignored.
            default:
                break;
        }
    }

    // Native accessors for the decoder table
    public native int getDecodeFactorSizeJNI();
    public native int getTblValueJNI(int index);

    /**
     * Copies the native table into a Java array by index: a size of 3 reads entries 0, 1 and 2
     * before handing the array to Decoder. A size of 0 passes an empty array; a negative size
     * throws NegativeArraySizeException.
     */
    public void initDecoderTable() {
        int len = getDecodeFactorSizeJNI();
        int[] values = new int[len];
        for (int i =0; i<len;i++)  {
            values[i] = getTblValueJNI(i);
        }
        Decoder.setTbl(values);
    }

}
