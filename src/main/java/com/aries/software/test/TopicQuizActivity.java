/*
 * Topic quiz screen. It reads the topic, test title, total question count and list positions from
 * the launching intent, then queries every question of that topic ordered by _id. It builds the
 * question group from the collected ids through TopicQuestionsGroup. Answers go to the
 * completed-test table, and the test type is TOPIC_TEST.
 */
package com.aries.software.test;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.aries.software.test.common.MyDebug;
import com.aries.software.test.database.QuizItem;
import com.aries.software.test.database.TopicQuestionsGroup;
import com.aries.software.test.provider.DatabaseHelper;

public class TopicQuizActivity extends TopicBaseQuizActivity {
    private int totalQuestions = 0;
    private int topicIdIndex = 0;

    private int selectPosition = 0;
    private String topicName, title;
    /**
     * One id per pool row in _id order. It is sized from totalQuestions in onCreate and filled in
     * selectQuestionPool.
     */
    private int questionIds[];


    @Override
    public Uri getAnswerTableUri() {
        return DatabaseHelper.DmvCompletedTestTable.CONTENT_URI;
    }

    @Override
    public int getCurrentProgress() {
        // Resumes from the saved completed count but caps it at index 9; for example, 4 gives
        // index 4 and 12 gives 9.
        int complete = getIntent().getIntExtra("Complete", 0);
        int cur= complete>=10?9:complete;
        MyDebug.log("complete = "+complete+", Current progress = "+cur);
        return cur;
    }

    @Override
    public int getQuestionGroupSize() {
        return TopicQuestionsGroup.QUESTION_GROUP_SIZE;
    }

    @Override
    public int[] getSelectQuestionGroup() {
        int[] group = TopicQuestionsGroup.getGroupFromGroupIndex(questionIds, totalQuestions, topicIdIndex, selectPosition);
        MyDebug.log(">>>>>>>>>group size="+group.length);
        return group;
    }


    @Override
    public int getSelectTopicPosition() {
        return selectPosition;
    }

    @Override
    public String getTestTitle() {
        MyDebug.log("db save title>>>>>>>>>>" + title);
        return title;
    }

    @Override
    public int getTestType() {
        return TestType.TOPIC_TEST;
    }

    @Override
    public int getTopicIdIndex() {
        return topicIdIndex;
    }

    @Override
    public String getTopicName() {
        return topicName;
    }

    @Override
    public int getTotalQuestions() {
        return totalQuestions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Intent extras are read before super.onCreate because the base onCreate immediately calls
        // the getters and selectQuestionPool, which use them.
        selectPosition = getIntent().getIntExtra("selectTopicPosition", 0);
        totalQuestions = getIntent().getIntExtra("totalQuestions", 0);
        topicIdIndex = getIntent().getIntExtra("topicIdIndex", 0);
        topicName = getIntent().getStringExtra("TopicName");
        title = getIntent().getStringExtra("TopicTestName");
        // Must exist before super.onCreate, which fills it through selectQuestionPool.
        questionIds = new int[totalQuestions];
        super.onCreate(savedInstanceState);
    }

    @Override
    public Cursor selectQuestionPool(ContentResolver resolver) {
        // topicIdIndex is an int, so %d writes it into the selection as a plain number.
        String selection = String.format("topic=%d", topicIdIndex);
        MyDebug.log(">>>>>>>" + selection);
        Cursor cursor = resolver.query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                DatabaseHelper.DmvTestAllStatesTable.projects,
                selection, null, "_id");
        // second query of the same pool, only to collect the question ids
        Cursor cache = resolver.query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                DatabaseHelper.DmvTestAllStatesTable.projects,
                selection, null, "_id");
        // Walking the second cursor leaves the returned one unread, so the base class reads it
        // from its first row.
        int i = 0;
        while (cache.moveToNext()){
            QuizItem item = new QuizItem(cache);
            questionIds[i++]=item.getId();
        }
        cache.close();
        return cursor;
    }
}
