package com.aries.software.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;

import com.aries.software.test.provider.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves through the app as a user does: starts the home screen, follows the screen each step
 * opens, taps list rows, dialog buttons and quiz answers.
 */
final class Screens {
    static final int[] ANSWERS = {R.id.tvAnswerA, R.id.tvAnswerB, R.id.tvAnswerC, R.id.tvAnswerD};

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Starts the screen that from last started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T tapRow(Activity from, int listId, int position) throws ClassNotFoundException {
        ListView list = from.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return next(from);
    }

    static void tapDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        tapDialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /** The correct answer (1 to 4) of each question of the pool, in _id order. */
    static List<Integer> correctAnswers(Activity activity, String selection) {
        Cursor cursor = activity.getContentResolver().query(DatabaseHelper.DmvTestAllStatesTable.CONTENT_URI,
                new String[]{DatabaseHelper.DmvTestAllStatesTable.COL_CORRECT_ANSWER}, selection, null, "_id");
        List<Integer> answers = new ArrayList<>();
        while (cursor.moveToNext()) {
            answers.add(cursor.getInt(0));
        }
        cursor.close();
        return answers;
    }

    /** Taps answer choice (1 to 4) of the question on screen. */
    static void answer(Activity quiz, int choice) {
        quiz.findViewById(ANSWERS[choice - 1]).performClick();
    }

    /** A wrong choice for a question whose correct choice is given; every question has A and B. */
    static int wrong(int correct) {
        return correct == 1 ? 2 : 1;
    }

    static void tapNext(Activity quiz) {
        quiz.findViewById(R.id.btnNext).performClick();
    }
}
