/*
 * Shows the outcome of a finished practice test and offers to review it or start it over. The
 * test's data does not arrive in the intent: onCreate registers with EventBus and receives the
 * sticky TestListItemData posted by the list screen, which fills the score, counts and status. The
 * intent supplies the topic index, list position, question count and topic name, which are
 * forwarded unchanged when TopicQuizActivity is opened. Restart asks for confirmation, then
 * deletes the test's saved completion rows through the content resolver before reopening the quiz.
 * Both actions finish this screen afterwards.
 */
package com.aries.software.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.MyAppCompatActivity;
import com.aries.software.test.common.MyDebug;
import com.aries.software.test.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicTestResultActivity extends MyAppCompatActivity implements View.OnClickListener{

    private GoogleAdmobBannerAd gAd;
    private TestListItemData itemData;
    public TextView tvTitle;
    public TextView tvScore;
    public TextView tvCorrectNum ;
    public TextView tvIncorrectNum;
    public TextView tvStatus;
    private String  topicName;
    private int topicIdIndex=0;
    private int selectTopicPosition=0;
    private int totalQuestions=0;
    private int testType=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);

        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvScore = (TextView) findViewById(R.id.tvScore);
        tvCorrectNum = (TextView) findViewById(R.id.tvCorrectNum);
        tvIncorrectNum = (TextView) findViewById(R.id.tvIncorrectNum);
        tvStatus = (TextView) findViewById(R.id.tvStatus);
        findViewById(R.id.btnReview).setOnClickListener(this);
        findViewById(R.id.btnRestart).setOnClickListener(this);
        // Registering delivers the pending sticky event at once on the main thread, so the
        // TextViews must already be looked up above. itemData is set only by that event, and both
        // button handlers read it.
        EventBus.getDefault().register(this);

        topicIdIndex = getIntent().getIntExtra("topicIdIndex",0);
        selectTopicPosition=getIntent().getIntExtra("selectTopicPosition",0);
        totalQuestions=getIntent().getIntExtra("totalQuestions",0);
        topicName=getIntent().getStringExtra("TopicName");
    }

    @Override
    public void onDestroy() {
        if(gAd!=null) gAd.destroy();
        // Unregistering here balances the register call in onCreate, so the bus drops its
        // reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TestListItemData data) {
        itemData = data;

        // A score of 70 or more colors the score and status green; anything lower colors them red.
        if(itemData.getScore()>= 70.0){
            tvScore.setTextColor(getResources().getColor(R.color.myGreen));
            tvStatus.setTextColor(getResources().getColor(R.color.myGreen));
        }else{
            tvScore.setTextColor(getResources().getColor(R.color.myRed));
            tvStatus.setTextColor(getResources().getColor(R.color.myRed));
        }

        MyDebug.log("Test Result: " + itemData.toString());
        tvTitle.setText(itemData.getTitle());
        tvScore.setText(itemData.getScore() + "%");
        tvCorrectNum.setText("Correct:" + itemData.getCorrect());
        // The incorrect count is completed minus correct; for example, 20 completed with 16
        // correct shows 4.
        tvIncorrectNum.setText("Incorrect:" + (itemData.getComplete() - itemData.getCorrect()));
        tvStatus.setText(itemData.getStatusString());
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
    }

    /**
     * Finishing after the launch removes this screen from the back stack, so going back from the
     * quiz does not return here.
     */
    public void onReviewTest(){
        openQuizActivity();
        TopicTestResultActivity.this.finish();
    }

    private void openQuizActivity(){
        Intent intent=new Intent(TopicTestResultActivity.this,TopicQuizActivity.class);
        intent.putExtra("topicIdIndex", topicIdIndex);
        intent.putExtra("totalQuestions", totalQuestions);
        intent.putExtra("selectTopicPosition", selectTopicPosition);
        intent.putExtra("TopicName", topicName);
        MyDebug.log("=======>1. db title=>"+itemData.getTitle()+", topic name==>"+topicName);
        intent.putExtra("TopicTestName", itemData.getTitle());
        // Passes 0 as the completed count, whereas the list screen forwards the item's own count.
        intent.putExtra("Complete",0);
        startActivity(intent);
    }

    private void restartTest(){
        String selection = "title=?";
        // Selects rows keyed by the topic name joined to the test title, the same concatenation
        // the list uses when it reads status.
        String[] selectionArgs = new String[]{topicName + itemData.getTitle()};

        // The delete runs before the quiz opens, so the stored result is already gone when the
        // quiz starts and when the list rebuilds on resume.
        int deleted = getContentResolver().delete(DatabaseHelper.DmvCompletedTestTable.CONTENT_URI,selection, selectionArgs);
        MyDebug.log("Deleted records = " + deleted);

        openQuizActivity();
        TopicTestResultActivity.this.finish();
    }

    /**
     * Only the confirm button runs restartTest; no cancel listener is set.
     */
    public void OnRestartTest(){
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("To restart the test.All result will be deleted!")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        restartTest();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        // Two independent checks on the clicked view's id; a click that matches neither id does
        // nothing.
        if(v.getId() == R.id.btnReview) {
            onReviewTest();
        }

        if(v.getId()==R.id.btnRestart){
            OnRestartTest();
        }
    }
}
