/*
 * Lists grammar topics read from a JSON asset and opens a topic's test list when one is tapped.
 * initTopics parses the asset into SectionItemData rows held by a GrammarTopicAdapter, which is
 * attached to the list before parsing. onItemClick copies the tapped row's name, index, question
 * total and three level values into the next activity's intent. The banner ad is paused, resumed
 * and destroyed along with the activity.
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
import com.aries.software.test.database.TopicData;

import org.json.JSONArray;
import org.json.JSONObject;

public class SectionListActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener {

    private ListView lvSectionQuestionBank;
    private GrammarTopicAdapter mAdapter;
    private TopicData topicData[];
    //google admob
    private GoogleAdmobBannerAd gAd;

    /**
     * Expects an object whose data array holds entries with topic, index, totalQuestions, level1,
     * level2 and level3. A missing key or malformed JSON throws, the exception is caught and
     * printed, and notifyDataSetChanged is then not reached.
     */
    private void initTopics() {
        AssetsResource asr = new AssetsResource(this.getAssets());
        String jsonStr = asr.getStringFromAssetTextFile("", "topic.json", "UTF-8");
        JSONObject obj;
        try {
            obj = new JSONObject(jsonStr);
            JSONArray jsonArray = obj.getJSONArray("data");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String topic = jsonObject.getString("topic");
                int index = jsonObject.getInt("index");
                int totalQuestions = jsonObject.getInt("totalQuestions");
                int level1 = jsonObject.getInt("level1");
                int level2 = jsonObject.getInt("level2");
                int level3 = jsonObject.getInt("level3");
                // The second argument is always an empty string here.
                SectionItemData d = new SectionItemData(topic, "", index, totalQuestions, level1, level2, level3);
                this.mAdapter.addItem(d);
            }
            this.mAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.section_question_bank_activity);
        // Google Ad
        this.gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        lvSectionQuestionBank = (ListView) this.findViewById(R.id.lvSectionQuestionBank);
        // The adapter is attached before initTopics fills it, which is why initTopics calls
        // notifyDataSetChanged.
        mAdapter = new GrammarTopicAdapter(this);
        lvSectionQuestionBank.setAdapter(mAdapter);
        //Init topics data
        this.initTopics();
        //Set on item click listener
        lvSectionQuestionBank.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        //stop google AD
        if (this.gAd != null) {
            this.gAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Extra keys are case sensitive: totalQuestions is lower camel case while the others start
        // with a capital.
        SectionItemData item = (SectionItemData) mAdapter.getItem(position);
        Intent intent = new Intent(this, TopicTestListActivity.class);
        intent.putExtra("Topic", item.getName());
        intent.putExtra("TopicIdIndex", item.getIndex());
        intent.putExtra("totalQuestions", item.getTotalQuestions());

        intent.putExtra("Level1", item.getLevel1());
        intent.putExtra("Level2", item.getLevel2());
        intent.putExtra("Level3", item.getLevel3());
        this.startActivity(intent);
    }

    @Override
    public void onPause() {

        super.onPause();
        if (this.gAd != null) {
            this.gAd.pause();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        if (this.gAd != null) {
            this.gAd.resume();
        }
    }
}
