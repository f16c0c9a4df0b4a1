/*
 * Lists the practice tests with each one's saved progress and sends a tap either to the quiz or to
 * its result. initAdapter builds one row per test group reported by QuestionsGroup, titled
 * Practice Test 1, 2 and so on, and looks up stored progress by that title. onResume clears and
 * rebuilds the rows, so progress saved by the quiz shows up when the user returns. A test whose
 * completed count equals the group size opens ResultActivity, with its row data handed over as a
 * sticky EventBus event; any other test opens QuizActivity at its completed count.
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
import com.aries.software.test.database.QuestionsGroup;

import org.greenrobot.eventbus.EventBus;

public class TestListActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener {

    private TestListAdapter adapter;
    private ListView lvDMVTestList;
    private GoogleAdmobBannerAd gAd;

    private void OpenGoogleStore() {

        String pkgName = this.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        }
    }

    private void initAdapter() {

        int totalTest = QuestionsGroup.getInstant().getTestGroupNumber();
        String title;
        String subTitle;
        int complete;
        int correct;
        int score;
        for (int i = 0; i < totalTest; i++) {

            // Counters are reset on each pass so a test without stored status shows 0% rather than
            // the previous test's figures.
            complete = correct = score = 0;
            // The title is also the key for the status lookup, and ResultActivity deletes records
            // by it, so changing its text detaches saved progress.
            title = "Practice Test " + (i + 1);
            MyCompleteStatus status = MyCompleteStatus.getMyCompleteTestStatus(this.getContentResolver(), title);
            if (status != null) {
                correct = status.getCorrect();
                complete = status.getComplete();
                // Integer percent of the stored total, e.g. 17 correct of 20 gives 85 and 13 of 20
                // gives 65.
                score = correct * 100 / status.getTotal();
            }

            // Every row allows 4 mistakes; the same 4 is passed as the item's allowance, which
            // TestListAdapter compares against when colouring.
            subTitle = 4 + " mistakes allowed / " + QuestionsGroup.QUESTION_GROUP_SIZE + " questions";
            TestListItemData item = new TestListItemData("ALL", title, subTitle, 4, score, complete, correct);
            adapter.addItem(item);
        }

    }

    private void openQuizeActivity(int selectedNumber, TestListItemData data) {

        // Only a fully answered test, where complete equals the group size, goes to the result
        // screen; partial progress resumes the quiz.
        if (data.getComplete() == QuestionsGroup.QUESTION_GROUP_SIZE) {
            //send data to result activity
            EventBus.getDefault().postSticky(data);
            // The row data is posted sticky before the activity starts, so ResultActivity still
            // receives it when it registers later in its own onCreate.
            Intent intent = new Intent(this, ResultActivity.class);
            // Both branches pass the same fixed group number; the tapped position becomes the
            // selected number.
            intent.putExtra("GroupNumber", 1620);
            intent.putExtra("SelectedNumber", selectedNumber);
            startActivity(intent);
        } else {
            MyDebug.log("Item data>>>>" + data.toString());
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra("GroupNumber", 1620);
            intent.putExtra("SelectedNumber", selectedNumber);
            intent.putExtra("TestTitle", data.getTitle());
            intent.putExtra("Complete", data.getComplete());
            startActivity(intent);
        }
    }

    private void updateTitle() {
        this.setTitle(this.getString(R.string.app_name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_list_activity);

        this.lvDMVTestList = (ListView) this.findViewById(R.id.lvDMVTestList);
        this.gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        adapter = new TestListAdapter(this);
        initAdapter();
        lvDMVTestList.setAdapter(adapter);
        lvDMVTestList.setOnItemClickListener(this);
        this.updateTitle();
    }

    @Override
    public void onDestroy() {
        //Stop google AD
        if (this.gAd != null) {
            this.gAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.openQuizeActivity(position, (TestListItemData) adapter.getItem(position));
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
        // Reload the test list to reflect progress changes
        this.adapter.clear();
        this.initAdapter();
        this.adapter.notifyDataSetChanged();
    }
}
