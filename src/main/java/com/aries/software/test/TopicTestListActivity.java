/*
 * Shows one row per practice test of a topic, reading the topic name, topic index and question
 * count from the launching intent. onCreate assigns levels to the rows, then initAdapter looks up
 * each test's saved status through the content resolver and turns it into a TestListItemData with
 * a percentage score. onResume clears and rebuilds the rows so that results saved elsewhere appear
 * when the screen returns. Tapping a finished test, one whose completed count equals the group
 * size, opens TopicTestResultActivity through a sticky EventBus post plus intent extras. Tapping
 * any other test opens TopicQuizActivity.
 */
package com.aries.software.test;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.MyAppCompatActivity;
import com.aries.software.test.common.MyDebug;
import com.aries.software.test.database.MyCompleteStatus;
import com.aries.software.test.database.TopicQuestionsGroup;

import org.greenrobot.eventbus.EventBus;

public class TopicTestListActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener {

    private int totalQuestions;
    private ListView lvDMVTestList;
    private GoogleAdmobBannerAd gAd;
    private TopicTestListAdapter adapter;
    /**
     * Level shown on each row, indexed by test position; initLevels may overwrite entries before
     * the rows are built, and every rebuild reads the same array.
     */
    private int levels[] = {1, 1, 1, 2, 2, 2, 3, 3,3};
    private int topicIndex;
    private String topicName;

    /**
     * Opens the app's store page as a web URL; if no activity can handle that intent, it retries
     * with the market scheme.
     */
    private void OpenGoogleStore() {
        String myAppPackageName = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + myAppPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + myAppPackageName)));
        }
    }

    /**
     * Appends one row per test group to the adapter without clearing it, so any caller that
     * rebuilds the list must clear the adapter first.
     */
    private void initAdapter() {
        MyCompleteStatus m;
        int progress=0,complete=0,correct=0;

        int testGroup = TopicQuestionsGroup.getTopicGroupNumber(totalQuestions);

        for (int i = 0; i < testGroup; i++) {
            String topicTestName = "Practice Test " + (i + 1);
            // The status key is the topic name joined directly to the test name; for example, a
            // topic named Signs gives SignsPractice Test 1.
            String title = topicName + topicTestName;
            m= MyCompleteStatus.getMyCompleteTestStatus(getContentResolver(),title);
            if (m != null) {
                correct=m.getCorrect();
                complete=m.getComplete();
                int total=m.getTotal();
                // Integer percentage, truncated: 17 correct of 20 total gives 1700 / 20 = 85.
                progress=correct*100/total;
            } else {
                // A missing status means the test has not been started; resetting is needed
                // because these variables live outside the loop and would otherwise carry the
                // previous test's values.
                progress = 0;
                complete = 0;
                correct=0;
            }

            int mistakeAllowed=TopicQuestionsGroup.ALLOWED_MISTAKES;
            final TestListItemData itemData = new
                    TestListItemData("ALL", topicTestName,
                    mistakeAllowed + " mistakes allowed / " + TopicQuestionsGroup.QUESTION_GROUP_SIZE + " questions",
                    mistakeAllowed,
                    progress, complete, correct);
            // The row at position i takes levels[i], as adjusted by initLevels.
            itemData.setLevel(levels[i]);
            adapter.addItem(itemData);
        }
    }

    /**
     * Adjusts the default pattern of three rows each at levels 1, 2 and 3 using the Level1 to
     * Level3 extras, which default to 1, 2 and 3. With 30 questions, a Level2 of 30 makes the
     * first three rows level 2, and a Level3 of 30 then makes them level 3, so the later check
     * wins. With 60 questions, a Level3 of 30 makes rows four to six level 3.
     */
    private void initLevels() {
        int level1 = getIntent().getIntExtra("Level1", 1);
        int level2 = getIntent().getIntExtra("Level2", 2);
        int level3 = getIntent().getIntExtra("Level3", 3);

        MyDebug.log("total=" + totalQuestions + "level1=" + level1 + ",level2=" + level2 + ",level3=" + level3);

        if (totalQuestions == 30) {
            if (level2 == 30) {
                levels[0] = levels[1] = levels[2] = 2;
            }
            if (level3 == 30) {
                levels[0] = levels[1] = levels[2] = 3;
            }
        }

        if (totalQuestions == 60 && (level3 == 30)) {
            levels[3] = levels[4] = levels[5] = 3;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_list_activity);

        topicIndex = getIntent().getIntExtra("TopicIdIndex", 0);
        topicName = getIntent().getStringExtra("Topic");
        totalQuestions=getIntent().getIntExtra("totalQuestions",0);

        lvDMVTestList = (ListView) findViewById(R.id.lvDMVTestList);
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        adapter = new TopicTestListAdapter(this);

        // initLevels must run before initAdapter because each row copies its level when it is
        // created.
        initLevels();
        initAdapter();
        lvDMVTestList.setAdapter(adapter);
        lvDMVTestList.setOnItemClickListener(this);

        setTitle(topicName);
    }

    @Override
    public void onDestroy() {
        if (gAd != null) gAd.destroy();
        super.onDestroy();
    }

    private void openQuizeActivity(int position, TestListItemData itemData) {
        Intent intent;
        // A test whose completed count equals QUESTION_GROUP_SIZE is treated as finished and opens
        // the result screen instead of the quiz.
        if (itemData.getComplete() == TopicQuestionsGroup.QUESTION_GROUP_SIZE) {
            // Posted sticky so that TopicTestResultActivity still receives the item when it
            // registers with EventBus after it starts.
            EventBus.getDefault().postSticky(itemData);
            intent = new Intent(this, TopicTestResultActivity.class);
            intent.putExtra("selectTopicPosition",position);
            intent.putExtra("topicIdIndex",topicIndex);
            intent.putExtra("totalQuestions", totalQuestions);
            intent.putExtra("TopicName", topicName);
            intent.putExtra("TopicTestName", itemData.getTitle());
            intent.putExtra("Complete", itemData.getComplete());
        } else {
            MyDebug.log("Item data>>>>" + itemData.toString() + ", topicIndex>>>" + topicIndex + ", position=" + position);
            intent = new Intent(this, TopicQuizActivity.class);
            intent.putExtra("TopicName", topicName);
            intent.putExtra("TopicTestName", itemData.getTitle());
            intent.putExtra("selectTopicPosition",position);
            intent.putExtra("totalQuestions", totalQuestions);
            intent.putExtra("Complete", itemData.getComplete());
            intent.putExtra("topicIdIndex",topicIndex);
        }
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null) gAd.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null) gAd.resume();
        // onResume also runs right after onCreate, so clearing first keeps the rows from being
        // added twice and picks up results saved by the quiz screen.
        adapter.clear();
        initAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The adapter position matches the row order built in initAdapter and is forwarded as
        // selectTopicPosition.
        TestListItemData item = (TestListItemData) adapter.getItem(position);
        openQuizeActivity(position,item);
    }

}
