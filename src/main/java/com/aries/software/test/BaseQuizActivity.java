package com.aries.software.test;

import android.content.Intent;

import com.aries.software.test.database.MyCompleteStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * A 20-question practice test over the whole question bank. It has no topic, so its answers and
 * status are stored under its title alone ("Practice Test N"), and it ends on ResultActivity.
 */
public abstract class BaseQuizActivity extends TopicBaseQuizActivity {

    public abstract int getGroupNumber();

    public abstract int getSelecctedNumber();

    @Override
    public String getTopicName() {
        return "";
    }

    @Override
    public int getTotalQuestions() {
        return getQuestionGroupSize();
    }

    @Override
    public int getTopicIdIndex() {
        return 0;
    }

    @Override
    public int getSelectTopicPosition() {
        return getSelecctedNumber();
    }

    /**
     * Sends the status just saved for this test to ResultActivity.
     */
    @Override
    protected void showResultActivity() {
        MyCompleteStatus status = MyCompleteStatus.getMyCompleteTestStatus(getContentResolver(), getTestTitle());
        int total = getQuestionGroupSize();
        int correct = status.getCorrect();
        int pass_mistake = getResources().getInteger(R.integer.allowed_mistake);
        TestListItemData data = new TestListItemData("ALL", getTestTitle(), "", pass_mistake, correct * 100 / total, total, correct);
        EventBus.getDefault().postSticky(data);
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("GroupNumber", getGroupNumber());
        intent.putExtra("SelectedNumber", getSelecctedNumber());
        intent.putExtra("TestType", getTestType());
        startActivity(intent);
    }
}
