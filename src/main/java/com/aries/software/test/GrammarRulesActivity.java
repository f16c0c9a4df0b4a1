/*
 * Lists grammar rules read from the bundled grammar_rules.json and opens the chosen rule in
 * GrammarKnowledgeActivity. onCreate creates the adapter before initGrammarRules runs, because the
 * loader adds rows straight into mAdapter. The list is attached to the adapter only after it has
 * been filled. A tapped row's url and name are passed on as intent extras, which the rule screen
 * loads from the assets folder and uses as its title.
 */
package com.aries.software.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aries.software.test.common.AssetsResource;
import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.MyAppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class GrammarRulesActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener {

    private ListView lvDMVTestList;
    private GoogleAdmobBannerAd gAd;

    private GrammarRulesAdapter mAdapter;

    private int topicIndex;
    private String topicName;


    /**
     * Expects an object whose "data" array holds objects with "name" and "url" strings. A parse
     * error or a missing key stops the loop: rows added before it stay in the adapter and still
     * show, because the adapter is attached afterwards.
     */
    private void initGrammarRules() {
        AssetsResource mAssetsResource = new AssetsResource(this.getAssets());
        String jsonString = mAssetsResource.getStringFromAssetTextFile("", "grammar_rules.json", "UTF-8");
        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray iteamArray = root.getJSONArray("data");
            for (int i = 0; i < iteamArray.length(); i++) {
                JSONObject iteam = iteamArray.getJSONObject(i);

                String name = iteam.getString("name");
                String url = iteam.getString("url");

                GrammarRulesItem newIteam = new GrammarRulesItem(name, url);
                mAdapter.addItem(newIteam);
            }
            // Each row is added without a refresh, so a single notification follows the loop.
            mAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_list_activity);

        lvDMVTestList = (ListView)findViewById(R.id.lvDMVTestList);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        // Must exist before initGrammarRules, which fills it.
        mAdapter = new GrammarRulesAdapter(this);
        initGrammarRules();

        lvDMVTestList.setAdapter(mAdapter);
        lvDMVTestList.setOnItemClickListener(this);

    }

    @Override
    public void onDestroy() {
        if (gAd != null) {
            gAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // No header views are added to this list, so the clicked position is also the adapter
        // index.
        GrammarRulesItem mRuleItem = (GrammarRulesItem) mAdapter.getItem(i);

        Intent knowledgIntent = new Intent(this, GrammarKnowledgeActivity.class);
        // GrammarKnowledgeActivity prefixes this path with the assets folder URL.
        knowledgIntent.putExtra("url", mRuleItem.getUrl());
        knowledgIntent.putExtra("RuleName", mRuleItem.getName());
        startActivity(knowledgIntent);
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
