/*
 * Carries one answered question: its test title, question id, chosen answer and correct answer.
 * The values are either read from a cursor row or filled in through setters, and the object writes
 * itself out as a new row through a ContentResolver.
 */
package com.aries.software.test.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.aries.software.test.provider.DatabaseHelper.BaseTable;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestTable;

/**
 * The answer given to one question of a test, stored in completed_test under the test's title.
 */
public class MyAnswer {
    private String testTitle;
    private int testId;
    private int selectedAnswer;
    private int correctAnswer;

    public MyAnswer() {
    }

    /**
     * Reads a row of a query with DmvCompletedTestTable.projects.
     */
    public MyAnswer(Cursor cursor) {
        // Columns are looked up by name, so the cursor only needs these four. A missing one makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        testId = cursor.getInt(cursor.getColumnIndexOrThrow(DmvCompletedTestTable.COL_TEST_ID));
        testTitle = cursor.getString(cursor.getColumnIndexOrThrow(DmvCompletedTestTable.COL_TITLE));
        selectedAnswer = cursor.getInt(cursor.getColumnIndexOrThrow(DmvCompletedTestTable.COL_SELECTED_ANSWER));
        correctAnswer = cursor.getInt(cursor.getColumnIndexOrThrow(DmvCompletedTestTable.COL_CORRECT_ANSWER));
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    public int getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(int correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    /**
     * Inserts the four fields plus a timestamp into the table at uri and returns the resolver's
     * result, which DatabaseProvider gives as null when the insert fails.
     */
    public Uri insertIntoDatabase(Uri uri, ContentResolver resolver) {
        ContentValues values = new ContentValues();
        values.put(DmvCompletedTestTable.COL_TITLE, testTitle);
        values.put(DmvCompletedTestTable.COL_TEST_ID, testId);
        values.put(DmvCompletedTestTable.COL_SELECTED_ANSWER, selectedAnswer);
        values.put(DmvCompletedTestTable.COL_CORRECT_ANSWER, correctAnswer);
        // The time is taken when the row is inserted, not when the object was built or read.
        values.put(BaseTable.TIMESTAMP, System.currentTimeMillis());
        return resolver.insert(uri, values);
    }
}
