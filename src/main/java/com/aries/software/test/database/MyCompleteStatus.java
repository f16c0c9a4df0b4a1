/*
 * Holds one test's progress record (title, question total, answered count, correct count and a
 * timestamp) and moves it to and from the completed-status table. A static lookup reads the first
 * row whose title matches, and getContentValues gives the columns for an insert. The timestamp is
 * written exactly as passed to the constructor, not taken from the clock.
 */
package com.aries.software.test.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.aries.software.test.provider.DatabaseHelper.BaseTable;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestStatusTable;

/**
 * The progress of one test: how many of its questions were answered, and how many correctly.
 */
public class MyCompleteStatus {
    private String title;
    private int total;
    private int complete;
    private int correct;
    private long timestamp;

    /**
     * Values are stored as given. Nothing checks that correct is at most complete, or complete at
     * most total. The tests use ("Practice Test 2", 20, 12, 9, 5L).
     */
    public MyCompleteStatus(String title, int total, int complete, int correct, long timestamp) {
        this.title = title;
        this.total = total;
        this.complete = complete;
        this.correct = correct;
        this.timestamp = timestamp;
    }

    /**
     * Returns the stored status of the test with this title, or null when none is stored.
     */
    public static MyCompleteStatus getMyCompleteTestStatus(ContentResolver resolver, String title) {
        // The title is passed as a ? argument, so quotes in it need no escaping. If several rows
        // share a title, only the first is read.
        Cursor cursor = resolver.query(DmvCompletedTestStatusTable.CONTENT_URI, DmvCompletedTestStatusTable.projects,
                DmvCompletedTestStatusTable.COL_TITLE + "=?", new String[]{title}, null);
        // Stays null when the cursor has no rows, so a title never saved gives null rather than an
        // empty status.
        MyCompleteStatus status = null;
        if (cursor.moveToFirst()) {
            status = new MyCompleteStatus(title,
                    cursor.getInt(cursor.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_TOTAL)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_COMPLETE)),
                    cursor.getInt(cursor.getColumnIndexOrThrow(DmvCompletedTestStatusTable.COL_CORRECT)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(BaseTable.TIMESTAMP)));
        }
        // Closed on both the found and not-found paths before returning.
        cursor.close();
        return status;
    }

    public int getTotal() {
        return total;
    }

    public int getComplete() {
        return complete;
    }

    public int getCorrect() {
        return correct;
    }

    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put(DmvCompletedTestStatusTable.COL_TITLE, title);
        values.put(DmvCompletedTestStatusTable.COL_TOTAL, total);
        values.put(DmvCompletedTestStatusTable.COL_COMPLETE, complete);
        values.put(DmvCompletedTestStatusTable.COL_CORRECT, correct);
        values.put(BaseTable.TIMESTAMP, timestamp);
        return values;
    }

    @Override
    public String toString() {
        return "MyCompleteStatus{title='" + title + "', total=" + total + ", complete=" + complete
                + ", correct=" + correct + ", timestamp=" + timestamp + '}';
    }
}
