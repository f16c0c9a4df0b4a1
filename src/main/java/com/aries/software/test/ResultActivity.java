/*
 * Shows the outcome of one practice test and lets the user review or restart it. The test's data
 * arrives as a sticky EventBus event rather than through the intent; onEvent uses it to fill the
 * score, counts and status, and keeps it for later. The group and selected numbers come from
 * intent extras. Review and restart both reopen QuizActivity with a completed count of 0 and close
 * this screen. Restart first deletes the stored answers for the test's title, once the user
 * confirms.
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

public class ResultActivity extends MyAppCompatActivity implements View.OnClickListener {

    public TextView tvTitle;
    public TextView tvScore;
    public TextView tvCorrectNum;
    public TextView tvIncorrectNum;
    public TextView tvStatus;
    //google ad
    private GoogleAdmobBannerAd gAd;
    private int groupNumber = 0;
    private int selectedNumber = 0;
    private int testType = 0;
    /**
     * Set by onEvent; openQuizActivity reads its title, so the event must have arrived before
     * either button acts.
     */
    private TestListItemData itemData;

    /**
     * Passes Complete 0, so the quiz opens at its first question whether reviewing or restarting.
     */
    private void openQuizActivity() {

        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("GroupNumber", this.groupNumber);
        intent.putExtra("SelectedNumber", this.selectedNumber);
        intent.putExtra("TestTitle", this.itemData.getTitle());
        intent.putExtra("Complete", 0);
        startActivity(intent);
    }

    /**
     * Rows in the completed-test table are matched by test title; the deleted count is only
     * logged, and zero matches still goes on to reopen the quiz.
     */
    private void restartTest() {
        String where = "title=?";
        //Delete selected test record.
        int num = this.getContentResolver().delete(DatabaseHelper.DmvCompletedTestTable.CONTENT_URI, where,
                new String[]{this.itemData.getTitle()});
        MyDebug.log("Deleted records = " + num);
        //open QuizeActivity;
        this.openQuizActivity();
        finish();
    }

    /**
     * Only the confirm button leads to restartTest, so nothing is deleted without an explicit Yes.
     */
    public void OnRestartTest() {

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
    public void onClick(View view) {

        if (view.getId() == R.id.btnReview) {
            this.onReviewTest();
        }
        if (view.getId() == R.id.btnRestart) {
            this.OnRestartTest();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);
        //Google ad
        this.gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);
        this.tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        this.tvScore = (TextView) this.findViewById(R.id.tvScore);
        this.tvCorrectNum = (TextView) this.findViewById(R.id.tvCorrectNum);
        this.tvIncorrectNum = (TextView) this.findViewById(R.id.tvIncorrectNum);
        this.tvStatus = (TextView) this.findViewById(R.id.tvStatus);
        this.findViewById(R.id.btnReview).setOnClickListener(this);
        this.findViewById(R.id.btnRestart).setOnClickListener(this);
        // Registration comes after the views are bound because an already posted sticky event may
        // be delivered during register, and onEvent writes to those views.
        EventBus.getDefault().register(this);
        //get from parent activity
        this.groupNumber = this.getIntent().getIntExtra("GroupNumber", 0);
        this.selectedNumber = this.getIntent().getIntExtra("SelectedNumber", 0);
        this.testType = this.getIntent().getIntExtra("TestType", 0);
    }

    @Override
    public void onDestroy() {
        //Stop google banner ad
        if (this.gAd != null) {
            this.gAd.destroy();
        }
        // Paired with the register in onCreate so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A score of 80 or more is coloured green and anything lower red, e.g. 75 is red. Incorrect is
     * answered minus correct, so 15 answered with 12 correct shows Incorrect:3, and unanswered
     * questions are not counted as wrong.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(TestListItemData itemData) {

        this.itemData = itemData;
        if (itemData.getScore() >= 80) {
            this.tvScore.setTextColor(this.getResources().getColor(R.color.myGreen));
            this.tvStatus.setTextColor(this.getResources().getColor(R.color.myGreen));
        } else {
            this.tvScore.setTextColor(this.getResources().getColor(R.color.myRed));
            this.tvStatus.setTextColor(this.getResources().getColor(R.color.myRed));
        }
        MyDebug.log("Test Result: " + this.itemData.toString());

        this.tvTitle.setText(this.itemData.getTitle());
        this.tvScore.setText(this.itemData.getScore() + "%");

        this.tvCorrectNum.setText("Correct:" + this.itemData.getCorrect());
        this.tvIncorrectNum.setText("Incorrect:" + (this.itemData.getComplete() - this.itemData.getCorrect()));
        this.tvStatus.setText(this.itemData.getStatusString());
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

    public void onReviewTest() {

        this.openQuizActivity();
        finish();
    }
}
