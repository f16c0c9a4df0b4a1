/*
 * Robolectric tests of the practice tests: the three-test list with stored scores, answering all
 * 20 questions of Practice Test 1 to reach the result, leaving midway and resuming, and reviewing
 * and restarting a finished test. Answers are given by reading each question's correct choice from
 * the content provider, then tapping that choice or a wrong one. What the quiz stored is read back
 * through the same provider, as answer rows under the test title and as its MyCompleteStatus row.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.aries.software.test.database.MyCompleteStatus;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestTable;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestTest {

    private static TestListActivity testList() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.btnTest).performClick();
        return Screens.next(home);
    }

    /** Answers questions from..to-1 of practice test 1, the first `right` of them correctly. */
    private static void answer(Activity quiz, int from, int to, int right) {
        // Reads the correct choices of the whole pool in _id order, since the selection is null,
        // and indexes them by question number, so question i of test 1 is taken to be row i of the
        // pool. For example, from 0, to 20 and right 15 taps the correct choice for questions 0 to
        // 14 and a wrong one for 15 to 19.
        List<Integer> correct = Screens.correctAnswers(quiz, null);
        for (int i = from; i < to; i++) {
            Screens.answer(quiz, i < right ? correct.get(i) : Screens.wrong(correct.get(i)));
            Screens.tapNext(quiz);
        }
    }

    /**
     * Counts the answer rows stored under one test title: 20 after a full test and 0 after a
     * restart.
     */
    private static int storedAnswers(Activity activity, String title) {
        Cursor cursor = activity.getContentResolver().query(DmvCompletedTestTable.CONTENT_URI,
                DmvCompletedTestTable.projects, "title=?", new String[]{title}, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Opens test 1 from a fresh home and answers all 20 questions. The last Next is expected to
     * start the result screen, which Screens.next then builds.
     */
    private static ResultActivity finishTestOne(int right) throws Exception {
        QuizActivity quiz = Screens.tapRow(testList(), R.id.lvDMVTestList, 0);
        answer(quiz, 0, 20, right);
        return Screens.next(quiz);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsThreeTestsWithTheStoredScore() throws Exception {
        HomeActivity home = Screens.home();
        // Seeds a status row for Practice Test 2 before the list is opened. Its 17 correct of 20
        // must show as 85% on that row's letter icon.
        home.getContentResolver().insert(DmvCompletedTestStatusTable.CONTENT_URI,
                new MyCompleteStatus("Practice Test 2", 20, 20, 17, 1L).getContentValues());
        home.findViewById(R.id.btnTest).performClick();
        TestListActivity list = Screens.next(home);

        ListView rows = list.findViewById(R.id.lvDMVTestList);
        assertEquals(3, rows.getAdapter().getCount());
        android.view.View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("Practice Test 2", ((TextView) second.findViewById(R.id.tvPracticeTest)).getText().toString());
        assertEquals("85%", ((MaterialLetterIcon) second.findViewById(R.id.tvState)).getLetter());
    }

    @Test
    public void wholeTestIsStoredAndEndsOnItsResult() throws Exception {
        // 15 of 20 right gives 75% and FAILED here, while 18 right in the review test gives 90%
        // and PASSED, so the pass mark lies between those two scores.
        ResultActivity result = finishTestOne(15);

        assertEquals("Practice Test 1", text(result, R.id.tvTitle));
        assertEquals("75%", text(result, R.id.tvScore));
        assertEquals("Correct:15", text(result, R.id.tvCorrectNum));
        assertEquals("Incorrect:5", text(result, R.id.tvIncorrectNum));
        assertEquals("FAILED!", text(result, R.id.tvStatus));
        assertEquals(20, storedAnswers(result, "Practice Test 1"));
        MyCompleteStatus status = MyCompleteStatus.getMyCompleteTestStatus(result.getContentResolver(), "Practice Test 1");
        assertEquals(20, status.getComplete());
        assertEquals(15, status.getCorrect());
    }

    @Test
    public void backMidTestSavesProgressAndTheQuizResumesThere() throws Exception {
        TestListActivity list = testList();
        QuizActivity quiz = Screens.tapRow(list, R.id.lvDMVTestList, 0);
        answer(quiz, 0, 5, 5);
        // Five correct answers, then Back. The list then shows 25% (5 of 20), and reopening
        // resumes at question 6 with 5 counted correct, so Back must store progress.
        quiz.onBackPressed();

        TestListActivity again = testList();
        ListView rows = again.findViewById(R.id.lvDMVTestList);
        assertEquals("25%", ((MaterialLetterIcon) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tvState)).getLetter());
        QuizActivity resumed = Screens.tapRow(again, R.id.lvDMVTestList, 0);
        assertEquals("Question: 6/20", resumed.getTitle().toString());
        assertEquals("5", text(resumed, R.id.tvCorrect));
    }

    @Test
    public void reviewShowsStoredAnswersAndRestartDeletesThemOnlyOnYes() throws Exception {
        ResultActivity result = finishTestOne(18);
        assertEquals("PASSED", text(result, R.id.tvStatus));

        result.findViewById(R.id.btnReview).performClick();
        QuizActivity review = Screens.next(result);
        assertEquals("This is a competed quiz.", ShadowToast.getTextOfLatestToast());
        // The first question's correct choice (1 to 4) picks its view from Screens.ANSWERS. In
        // review, that choice must be painted myGreen and Next must be enabled, which shows the
        // stored answers are replayed.
        int correct = Screens.correctAnswers(review, null).get(0);
        TextView marked = review.findViewById(Screens.ANSWERS[correct - 1]);
        assertEquals(review.getResources().getColor(R.color.myGreen),
                ((ColorDrawable) marked.getBackground()).getColor());
        assertTrue(review.findViewById(R.id.btnNext).isEnabled());

        // Once the test is finished, its row opens the result screen directly instead of a quiz.
        ResultActivity again = Screens.tapRow(testList(), R.id.lvDMVTestList, 0);
        assertEquals("90%", text(again, R.id.tvScore));
        again.findViewById(R.id.btnRestart).performClick();
        // Restart asks first. No must keep all 20 answers, and Yes deletes them and starts the
        // quiz again at question 1.
        Screens.tapDialogButton(android.app.AlertDialog.BUTTON_NEGATIVE);
        assertEquals(20, storedAnswers(again, "Practice Test 1"));
        again.findViewById(R.id.btnRestart).performClick();
        Screens.confirm();
        assertEquals(0, storedAnswers(again, "Practice Test 1"));
        QuizActivity restarted = Screens.next(again);
        assertEquals("Question: 1/20", restarted.getTitle().toString());
    }
}
