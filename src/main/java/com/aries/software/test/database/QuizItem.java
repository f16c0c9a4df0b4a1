/*
 * Holds every column of one question row, read by name from a cursor, and turns it back into
 * ContentValues for an insert. Getters expose the id, question, four answers, correct answer,
 * image name and explanation. The not-attempted value, level and topic have no getter, but they
 * are still carried from cursor to ContentValues, so a copied row keeps them.
 */
package com.aries.software.test.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.aries.software.test.provider.DatabaseHelper.BaseTable;
import com.aries.software.test.provider.DatabaseHelper.DmvTestAllStatesTable;

/**
 * One question row, read by column name from a cursor over test_table or the favorites table.
 */
public class QuizItem {
    private int id;
    private String question;
    private String answerA;
    private String answerB;
    private String answerC;
    private String answerD;
    private int correctanswer;
    private int notattempted;
    private String imageurl;
    private int level;
    private int topic;
    private String explanation;

    /**
     * The cursor must already sit on a row and contain all twelve columns, as a query with
     * DmvTestAllStatesTable.projects does. For each missing column, getColumnIndexOrThrow throws
     * IllegalArgumentException. Favorites rows are read with these same column names.
     */
    public QuizItem(Cursor cursor) {
        id = cursor.getInt(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_ID));
        question = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_QUESTION));
        answerA = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_ANSWER_A));
        answerB = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_ANSWER_B));
        answerC = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_ANSWER_C));
        answerD = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_ANSWER_D));
        correctanswer = cursor.getInt(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_CORRECT_ANSWER));
        notattempted = cursor.getInt(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_NOT_ATTEMPTED));
        imageurl = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_IMAGE_NAME));
        level = cursor.getInt(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_LEVEL));
        topic = cursor.getInt(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_TOPIC));
        explanation = cursor.getString(cursor.getColumnIndexOrThrow(DmvTestAllStatesTable.COL_EXPLANATION));
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerA() {
        return answerA;
    }

    public String getAnswerB() {
        return answerB;
    }

    public String getAnswerC() {
        return answerC;
    }

    public String getAnswerD() {
        return answerD;
    }

    public int getCorrectanswer() {
        return correctanswer;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getExplanation() {
        return explanation;
    }

    /**
     * The row's columns with its _id, so the same question is stored once, and the time of now,
     * which orders the favorites list.
     */
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        // When these values reach DatabaseProvider.insert, the table's conflict rule decides what
        // a repeated _id does. In the favorites test, two inserts of the first question leave one
        // row.
        values.put(DmvTestAllStatesTable.COL_ID, id);
        values.put(DmvTestAllStatesTable.COL_QUESTION, question);
        values.put(DmvTestAllStatesTable.COL_ANSWER_A, answerA);
        values.put(DmvTestAllStatesTable.COL_ANSWER_B, answerB);
        values.put(DmvTestAllStatesTable.COL_ANSWER_C, answerC);
        values.put(DmvTestAllStatesTable.COL_ANSWER_D, answerD);
        values.put(DmvTestAllStatesTable.COL_CORRECT_ANSWER, correctanswer);
        values.put(DmvTestAllStatesTable.COL_NOT_ATTEMPTED, notattempted);
        values.put(DmvTestAllStatesTable.COL_IMAGE_NAME, imageurl);
        values.put(DmvTestAllStatesTable.COL_LEVEL, level);
        values.put(DmvTestAllStatesTable.COL_TOPIC, topic);
        values.put(DmvTestAllStatesTable.COL_EXPLANATION, explanation);
        // Stamped on each call. The constructor never reads the cursor's timestamp column, so a
        // copied row always gets a new time.
        values.put(BaseTable.TIMESTAMP, System.currentTimeMillis());
        return values;
    }
}
