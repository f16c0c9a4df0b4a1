/*
 * Robolectric tests of the topic tests: the two-topic list, the extras passed to a topic, the
 * topic's three tests and their level, and one whole topic test answered, stored, shown on its
 * result and restarted. A topic test has 10 questions, and the second test is answered from
 * questions 10 to 19 of the topic's pool. Its stored status and answers are keyed by the topic
 * name joined to the test title.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aries.software.test.database.MyCompleteStatus;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestTable;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicTestTest {
    /**
     * The topic on row 1 of the topics list. It is also the prefix of the stored test title, as in
     * "Articles and PrepositionsPractice Test 2", with no space between the two parts.
     */
    private static final String TOPIC = "Articles and Prepositions";

    private static SectionListActivity topics() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.btnSectionQuestionBank).performClick();
        return Screens.next(home);
    }

    /**
     * Builds the row straight from the adapter without putting it on screen.
     */
    private static View row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void topicsListShowsBothTopicsAndOpensOneWithItsExtras() throws Exception {
        SectionListActivity topics = topics();
        ListView list = topics.findViewById(R.id.lvSectionQuestionBank);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Verb Tenses", text(row(topics, R.id.lvSectionQuestionBank, 0), R.id.tvSectionTitle));

        TopicTestListActivity topic = Screens.tapRow(topics, R.id.lvSectionQuestionBank, 1);
        Intent extras = topic.getIntent();
        assertEquals(TOPIC, extras.getStringExtra("Topic"));
        // Row 1 passes its index as TopicIdIndex and a pool of 30 questions. The defaults of -1
        // and 0 make a missing extra fail these assertions.
        assertEquals(1, extras.getIntExtra("TopicIdIndex", -1));
        assertEquals(30, extras.getIntExtra("totalQuestions", 0));
        assertEquals(TOPIC, topic.getTitle().toString());
    }

    @Test
    public void topicShowsThreeTestsAtItsLevel() throws Exception {
        TopicTestListActivity topic = Screens.tapRow(topics(), R.id.lvSectionQuestionBank, 1);
        ListView list = topic.findViewById(R.id.lvDMVTestList);
        assertEquals(3, list.getAdapter().getCount());
        // Every test of topic 1 shows level 2, while the first test of topic 0 shows level 1, so
        // the level follows the topic rather than the test.
        for (int i = 0; i < 3; i++) {
            View test = row(topic, R.id.lvDMVTestList, i);
            assertEquals("Practice Test " + (i + 1), text(test, R.id.tvPracticeTest));
            assertEquals("2", text(test, R.id.tvLevel));
        }
        assertEquals("1", text(row(Screens.tapRow(topics(), R.id.lvSectionQuestionBank, 0), R.id.lvDMVTestList, 0), R.id.tvLevel));
    }

    @Test
    public void wholeTopicTestIsStoredEndsOnItsResultAndRestartsOnYes() throws Exception {
        TopicTestListActivity topic = Screens.tapRow(topics(), R.id.lvSectionQuestionBank, 1);
        TopicQuizActivity quiz = Screens.tapRow(topic, R.id.lvDMVTestList, 1);
        // The selection topic=1 limits the correct answers to this topic's pool in _id order.
        // Practice Test 2 is taken to be questions 10 to 19 of that pool.
        List<Integer> correct = Screens.correctAnswers(quiz, "topic=1");
        for (int i = 10; i < 20; i++) {
            // Questions 10 to 17 get correct answers and 18 and 19 get wrong ones, so 8 of 10 is
            // 80%, which passes.
            Screens.answer(quiz, i < 18 ? correct.get(i) : Screens.wrong(correct.get(i)));
            Screens.tapNext(quiz);
        }
        TopicTestResultActivity result = Screens.next(quiz);
        assertEquals("80%", ((TextView) result.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("PASSED", ((TextView) result.findViewById(R.id.tvStatus)).getText().toString());
        MyCompleteStatus status = MyCompleteStatus.getMyCompleteTestStatus(result.getContentResolver(),
                TOPIC + "Practice Test 2");
        assertEquals(8, status.getCorrect());

        // onResume is called by hand, after which row 1 is expected to show the new 80%.
        topic.onResume();
        assertEquals("80%", ((MaterialLetterIcon) row(topic, R.id.lvDMVTestList, 1).findViewById(R.id.tvState)).getLetter());
        // A finished test's row opens its result screen directly.
        TopicTestResultActivity again = Screens.tapRow(topic, R.id.lvDMVTestList, 1);
        assertEquals("Correct:8", ((TextView) again.findViewById(R.id.tvCorrectNum)).getText().toString());

        again.findViewById(R.id.btnRestart).performClick();
        Screens.confirm();
        Cursor answers = again.getContentResolver().query(DmvCompletedTestTable.CONTENT_URI,
                DmvCompletedTestTable.projects, "title=?", new String[]{TOPIC + "Practice Test 2"}, null);
        assertEquals(0, answers.getCount());
        answers.close();
        // After Yes deletes the stored answers, the restarted quiz counts 10 questions and begins
        // at 1.
        TopicQuizActivity restarted = Screens.next(again);
        assertEquals("Question: 1/10", restarted.getTitle().toString());
    }
}
