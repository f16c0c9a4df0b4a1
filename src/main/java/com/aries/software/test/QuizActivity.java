/*
 * Configures the shared quiz screen for a numbered practice test. It reads the group number,
 * selected test number, title and completed count from the starting intent and answers the base
 * class's queries from them. Questions come from the all-states table, the chosen subset from
 * QuestionsGroup, and answers are recorded in the completed-test table.
 */
package com.aries.software.test;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.aries.software.test.common.MyDebug;
import com.aries.software.test.database.QuestionsGroup;
import com.aries.software.test.provider.DatabaseHelper;

public class QuizActivity extends BaseQuizActivity {

    public int groupNumber = 0;
    public int selectedNumber = 0;
    public String title;

    @Override
    public Uri getAnswerTableUri() {
        return DatabaseHelper.DmvCompletedTestTable.CONTENT_URI;
    }

    /**
     * Resumes at the completed count but caps it at 19, so a finished test (Complete 20) reopens
     * on index 19 rather than past the end, while 7 stays 7.
     */
    @Override
    public int getCurrentProgress() {
        int complete = this.getIntent().getIntExtra("Complete", 0);
        int progress = complete;
        if (complete >= 20) {
            progress = 19;
        }

        MyDebug.log("complete = " + complete + ", Current progress = " + progress);
        return progress;
    }

    @Override
    public int getGroupNumber() {
        return this.groupNumber;
    }

    @Override
    public int getQuestionGroupSize() {
        // Practice tests are fixed at 20 questions. TestListActivity's "20 questions" text and its
        // completion check use the same constant.
        return QuestionsGroup.QUESTION_GROUP_SIZE;
    }

    @Override
    public int getSelecctedNumber() {
        return this.selectedNumber;
    }

    /**
     * Picks this test's question indices from the shared QuestionsGroup instance, using the group
     * and selected numbers taken from the intent.
     */
    @Override
    public int[] getSelectQuestionGroup() {
        return QuestionsGroup.getInstant().getGroupFrom(this.groupNumber, this.selectedNumber);
    }

    @Override
    public String getTestTitle() {
        return this.title;
    }

    @Override
    public int getTestType() {

        return TestType.TEST_GROUP;
    }

    /**
     * Extras are read before super.onCreate, so the getters above already return them if the base
     * class calls them while it is being created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.groupNumber = this.getIntent().getIntExtra("GroupNumber", 0);
        this.selectedNumber = this.getIntent().getIntExtra("SelectedNumber", 0);
        this.title = this.getIntent().getStringExtra("TestTitle");
        MyDebug.log("groupNumber >>>>" + groupNumber + ">>>>selectedNumber>>>>>>" + selectedNumber);
        super.onCreate(savedInstanceState);
    }

    /**
     * No selection is applied: the whole all-states table is returned, ordered by _id.
     */
    @Override
    public Cursor selectQuestionPool(ContentResolver cr) {

        String selection = null;
        MyDebug.log(">>>>" + selection);
        return cr.query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI, DatabaseHelper.DmvTestAllStatesTable.projects, selection, null, "_id");

    }

}
