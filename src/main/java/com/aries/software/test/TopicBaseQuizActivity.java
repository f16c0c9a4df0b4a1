/*
 * Runs one quiz session over a group of questions. A subclass supplies the question pool cursor,
 * the group of positions into that pool, the titles and the sizes. onCreate loads every pool row
 * into memory, restores earlier answers stored under the topic name plus the test title, and shows
 * the question at the subclass's progress index. Tapping an answer locks the choices, marks the
 * picked and correct choices, shows the explanation, stores the answer through the content
 * resolver and updates the tallies. Leaving by Back or by passing the last question rewrites the
 * saved completion status; that last Next also posts a sticky result and opens the result screen.
 */
package com.aries.software.test;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.MyAppCompatActivity;
import com.aries.software.test.common.MyDebug;
import com.aries.software.test.components.AnswerTextView;
import com.aries.software.test.database.Decoder;
import com.aries.software.test.database.MyAnswer;
import com.aries.software.test.database.MyCompleteStatus;
import com.aries.software.test.database.QuizItem;
import com.aries.software.test.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

public abstract class TopicBaseQuizActivity extends MyAppCompatActivity
        implements View.OnClickListener {
    private AnswerTextView tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD;
    private TextView tvQuestion, tvExplanationText;
    /**
     * Every row of the question pool, in cursor order. curQuestionGroup holds positions into this
     * list, not question ids.
     */
    private Vector<QuizItem> allQuizItem = new Vector<QuizItem>();
    private ContentResolver mResolver;
    private Cursor cursor;
    /**
     * Index into curQuestionGroup of the question on screen, kept between 0 and
     * QUESTION_GROUP_SIZE - 1 by the Prev and Next handlers.
     */
    private int curIndex = 0;
    private Button btnPrev, btnNext;
    private TextView tvCorrect, tvIncorrect;
    private int[] curQuestionGroup;
    /**
     * Maps answer numbers 1 to 4 to views A to D. It is filled in onCreate before any question is
     * drawn, because both drawing and tapping look views up here.
     */
    private HashMap<Integer, AnswerTextView> atvMap = new HashMap<>();
    /**
     * Answers given so far, keyed by question id. It is restored from the database and extended on
     * each first tap of a question.
     */
    private HashMap<Integer, MyAnswer> myAnswerMap = new HashMap<Integer, MyAnswer>();
    private ImageView ivRoadSign;
    /**
     * Replaced by getQuestionGroupSize() in onCreate; the 40 holds only until then.
     */
    private int QUESTION_GROUP_SIZE = 40;

    private LinearLayout lyExplanation;
    private GoogleAdmobBannerAd gAd;

    /**
     * Asks for confirmation first. Only the Yes button writes the favorite row; No just closes the
     * dialog.
     */
    private void addIntoFavorite(final QuizItem item) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Are you sure?")
                .setContentText("Add this question into your favorites list. You can review it later.")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        addIntoFavoriteDB(item);
                    }
                })
                .show();
    }

    private void addIntoFavoriteDB(QuizItem item) {
        getContentResolver().insert(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI, item.getContentValues());
    }

    public abstract int getTestType();

    public abstract int getCurrentProgress();

    /**
     * Counts stored answers whose selected number equals their correct number; an empty map gives
     * 0.
     */
    private int getCountOfMyCorrectAnswer() {
        int count = 0;
        for (Integer id : myAnswerMap.keySet()) {
            MyAnswer answer = myAnswerMap.get(id);
            if (answer.getSelectedAnswer() == answer.getCorrectAnswer()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Maps a group index to a pool position. With group {5, 12, 30}, index 1 returns allQuizItem
     * element 12.
     */
    private QuizItem getCurrentQuiz(int index) {
        int pos = curQuestionGroup[index];
        MyDebug.log(">>>>>>>cur pos>>>>>>>>>" + pos + ", allQuizItem size =" + allQuizItem.size());
        return allQuizItem.get(pos);
    }

    private void initComponents() {
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);

        tvAnswerA = (AnswerTextView) findViewById(R.id.tvAnswerA);
        tvAnswerB = (AnswerTextView) findViewById(R.id.tvAnswerB);
        tvAnswerC = (AnswerTextView) findViewById(R.id.tvAnswerC);
        tvAnswerD = (AnswerTextView) findViewById(R.id.tvAnswerD);

        ivRoadSign = (ImageView) findViewById(R.id.ivRoadSign);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnPrev = (Button) findViewById(R.id.btnPrev);

        tvCorrect = (TextView) findViewById(R.id.tvCorrect);
        tvIncorrect = (TextView) findViewById(R.id.tvIncorrect);

        tvExplanationText = (TextView) findViewById(R.id.tvExplanationText);
        lyExplanation = (LinearLayout) findViewById(R.id.lyExplanation);
    }

    /**
     * True only when every question of the group has a stored answer; an empty group yields true.
     */
    private boolean isCompletedQuiz() {
        for (int pos : curQuestionGroup) {
            MyAnswer answer = myAnswerMap.get(allQuizItem.get(pos).getId());
            if (answer == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the cursor from its current position to the end, so it is called once, right after the
     * pool query.
     */
    private void readAllQuizQuestions() {

        while (cursor.moveToNext()) {
            QuizItem item = new QuizItem(cursor);
            allQuizItem.add(item);
        }

        MyDebug.log("allQuizItem count = " + allQuizItem.size());
    }

    /**
     * Loads saved answers whose title equals the topic name followed by the test title, the same
     * key used when answers and status are written. Rows come ordered by test_id, and a later row
     * for the same id replaces the earlier one in the map.
     */
    private void readCompletedTestItem() {
        String testTitle = getTopicName() + getTestTitle();
        MyDebug.log("read db>>>>>>title>>>>" + testTitle);
        String selection = String.format("%s=?", "title");
        Cursor cache = mResolver.query(DatabaseHelper.DmvCompletedTestTable.CONTENT_URI,
                DatabaseHelper.DmvCompletedTestTable.projects, selection, new String[]{testTitle},
                "test_id");
        while (cache.moveToNext()) {
            MyAnswer answer = new MyAnswer(cache);
            MyDebug.log(answer.toString());
            myAnswerMap.put(answer.getTestId(), answer);
        }
        cache.close();
    }

    public abstract Uri getAnswerTableUri();

    public abstract int getQuestionGroupSize();

    public abstract String getTopicName();

    public abstract String getTestTitle();

    public abstract int getTotalQuestions();

    public abstract int getTopicIdIndex();

    public abstract int getSelectTopicPosition();

    public abstract int[] getSelectQuestionGroup();

    /**
     * Resets all four answer views and hides the explanation panel, so marks from the previous
     * question do not carry over.
     */
    public void clearAnswerComponents() {

        tvAnswerA.showAsDefault();
        tvAnswerB.showAsDefault();
        tvAnswerC.showAsDefault();
        tvAnswerD.showAsDefault();
        lyExplanation.setVisibility(View.INVISIBLE);

    }

    public void disableAnswerItemClickEvent() {
        tvAnswerA.disableClickEvent();
        tvAnswerB.disableClickEvent();
        tvAnswerC.disableClickEvent();
        tvAnswerD.disableClickEvent();
    }

    public abstract Cursor selectQuestionPool(ContentResolver resolver);

    /**
     * Fills the question and answer views for the item. Choices C and D are hidden when their text
     * is null or blank, so two-choice questions show only A and B.
     */
    private void showCurrentQuestion(QuizItem item) {
        tvQuestion.setText(Decoder.decodeToString(item.getQuestion()));

        tvAnswerA.setText(Decoder.decodeToString(item.getAnswerA()));
        tvAnswerB.setText(Decoder.decodeToString(item.getAnswerB()));

        String txt = Decoder.decodeToString(item.getAnswerC());
        tvAnswerC.setText(txt);
        if (txt != null && !txt.trim().isEmpty())
            tvAnswerC.setVisibility(View.VISIBLE);
        else tvAnswerC.setVisibility(View.GONE);


        txt = Decoder.decodeToString(item.getAnswerD());
        tvAnswerD.setText(txt);
        if (txt != null && !txt.trim().isEmpty())
            tvAnswerD.setVisibility(View.VISIBLE);
        else tvAnswerD.setVisibility(View.GONE);


        // A non-blank image name replaces the question text with a fixed string resource and loads
        // the sign from the app's roadsign asset folder.
        String imageUrl = Decoder.decodeToString(item.getImageurl());

        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            tvQuestion.setText(R.string.question_traffic_sign);
            ivRoadSign.setVisibility(View.VISIBLE);

            String localUrl = "file:///android_asset/roadsign/" + imageUrl;
            MyDebug.log(">>>Loaded image>>>" + localUrl);
            Picasso.with(this).load(localUrl).into(ivRoadSign);
        } else {
            ivRoadSign.setVisibility(View.GONE);
        }

        MyDebug.log("read test id from db=======>" + item.getId());
        // A stored answer is redrawn in its answered state. The picked view is marked incorrect
        // first and the correct view after, so when both are the same view the correct mark is
        // what remains. Next is enabled only for answered questions.
        MyAnswer myAnswer = myAnswerMap.get(item.getId());
        if (myAnswer != null) {
            atvMap.get(myAnswer.getSelectedAnswer()).showAsIncorrect();
            atvMap.get(item.getCorrectanswer()).showAsCorrect();
            showExplanation();
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    /**
     * Shows the current question's explanation in the inline panel; the overload below shows an
     * item's explanation in a dialog for the menu.
     */
    private void showExplanation() {
        QuizItem quizItem = getCurrentQuiz(curIndex);
        tvExplanationText.setText(Decoder.decodeToString(quizItem.getExplanation()));
        lyExplanation.setVisibility(View.VISIBLE);
    }

    private void showExplanation(QuizItem item) {
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).
                setTitleText("Explanation").setContentText(
                Decoder.decodeToString(item.getExplanation()))
                .setConfirmText("Close")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }

    /**
     * The title shows a 1-based position; for example, index 0 of a 40-question group reads
     * Question: 1/40.
     */
    private void showQuestionByIndex(int index) {
        String title = String.format("Question: %d/%d", index + 1, QUESTION_GROUP_SIZE);
        setTitle(title);
        QuizItem item = getCurrentQuiz(index);
        showCurrentQuestion(item);


    }

    /**
     * Builds the result with integer division, so 33 correct of 40 gives a score of 82. The group
     * size is passed as the completed count, so the derived status counts every unanswered
     * question as a mistake. The data is posted as a sticky event before the result activity
     * starts, so a subscriber that registers later still receives it.
     */
    protected void showResultActivity() {
        String title = getTestTitle();
        int correct = getCountOfMyCorrectAnswer();
        int pass_mistake = getResources().getInteger(R.integer.allowed_mistake);
        int score = correct * 100 / QUESTION_GROUP_SIZE;
        TestListItemData data = new TestListItemData("ALL", title, "", pass_mistake, score, QUESTION_GROUP_SIZE, correct);
        EventBus.getDefault().postSticky(data);
        Intent intent = new Intent(this, TopicTestResultActivity.class);
        intent.putExtra("topicIdIndex", getTopicIdIndex());
        intent.putExtra("selectTopicPosition", getSelectTopicPosition());
        intent.putExtra("totalQuestions", getTotalQuestions());
        intent.putExtra("TopicName", getTopicName());
        intent.putExtra("TestType", getTestType());
        startActivity(intent);
    }

    /**
     * Keeps one status row per topic-and-title key. Existing rows for the key are deleted first,
     * then the new row is inserted with the group size, answered count, correct count and current
     * time.
     */
    private void updateMyCompleteStatus() {
        String title = getTopicName() + getTestTitle();
        String selection = String.format("%s=?", "title");
        mResolver.delete(DatabaseHelper.DmvCompletedTestStatusTable.CONTENT_URI, selection, new String[]{title});


        MyCompleteStatus status = new MyCompleteStatus(title,
                getQuestionGroupSize(), myAnswerMap.size(),
                getCountOfMyCorrectAnswer(),
                Calendar.getInstance().getTimeInMillis());
        MyDebug.log("Insert Complete Status =>" + status.toString());
        mResolver.insert(DatabaseHelper.DmvCompletedTestStatusTable.CONTENT_URI, status.getContentValues());
    }

    /**
     * Incorrect is answered minus correct; for example, 12 answers with 9 right shows 9 and 3.
     */
    private void updateResult() {
        int correct = getCountOfMyCorrectAnswer();
        tvCorrect.setText("" + correct);
        tvIncorrect.setText("" + (myAnswerMap.size() - correct));
    }

    @Override
    public void onBackPressed() {
        // Saves progress before leaving, so a partly answered quiz also gets a status row.
        updateMyCompleteStatus();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnPrev) {
            onClickPrev();
            return;
        }
        if (v.getId() == R.id.btnNext) {
            onClickNext();
            return;
        }

        switch (v.getId()) {
            case R.id.tvAnswerA:
            case R.id.tvAnswerB:
            case R.id.tvAnswerC:
            case R.id.tvAnswerD:
                // Choices are locked before the already-answered check, so they end up locked
                // either way.
                disableAnswerItemClickEvent();

                QuizItem quizItem = getCurrentQuiz(curIndex);
                int correctAnswer = quizItem.getCorrectanswer();
                MyAnswer myAnswer = myAnswerMap.get(quizItem.getId());
                // already answered: keep the stored answer
                if (myAnswer != null) {
                    return;
                }

                // This is the first answer for the question. It is tagged with the question id,
                // the same title key used for lookup, and the correct number.
                myAnswer = new MyAnswer();
                myAnswer.setTestId(quizItem.getId());
                myAnswer.setTestTitle(getTopicName() + getTestTitle());
                myAnswer.setCorrectAnswer(correctAnswer);

                // Each branch marks the tapped view incorrect unless it is the correct one, then
                // marks the correct view found through atvMap. For example, with correct answer 3
                // and a tap on A, A shows incorrect, C shows correct, and 1 is stored as the
                // selection.
                if (v.getId() == R.id.tvAnswerA) {
                    btnNext.setEnabled(true);
                    AnswerTextView atv = (correctAnswer == 1) ? tvAnswerA :
                            atvMap.get(correctAnswer);
                    if (correctAnswer != 1) {
                        tvAnswerA.showAsIncorrect();
                    }
                    atv.showAsCorrect();
                    myAnswer.setSelectedAnswer(1);
                }

                if (v.getId() == R.id.tvAnswerB) {
                    btnNext.setEnabled(true);
                    AnswerTextView atv = (correctAnswer == 2) ? tvAnswerB :
                            atvMap.get(correctAnswer);
                    if (correctAnswer != 2) {
                        tvAnswerB.showAsIncorrect();
                    }
                    atv.showAsCorrect();
                    myAnswer.setSelectedAnswer(2);
                }

                if (v.getId() == R.id.tvAnswerC) {
                    btnNext.setEnabled(true);
                    AnswerTextView atv = (correctAnswer == 3) ? tvAnswerC :
                            atvMap.get(correctAnswer);
                    if (correctAnswer != 3) {
                        tvAnswerC.showAsIncorrect();
                    }
                    atv.showAsCorrect();
                    myAnswer.setSelectedAnswer(3);
                }


                if (v.getId() == R.id.tvAnswerD) {
                    btnNext.setEnabled(true);
                    AnswerTextView atv = (correctAnswer == 4) ? tvAnswerD :
                            atvMap.get(correctAnswer);
                    if (correctAnswer != 4) {
                        tvAnswerD.showAsIncorrect();
                    }
                    atv.showAsCorrect();
                    myAnswer.setSelectedAnswer(4);
                }

                showExplanation();

                // The answer is stored in the database and then added to the map, which
                // updateResult reads right after, so the new answer is included in the tallies.
                myAnswer.insertIntoDatabase(getAnswerTableUri(), mResolver);
                myAnswerMap.put(quizItem.getId(), myAnswer);
                updateResult();
                break;

            default:
                break;
        }
    }

    /**
     * Advances within the group. On the last index it saves the status, posts the result, opens
     * the result screen and closes this one. The inner equality check means an index past the end
     * only disables Next.
     */
    public void onClickNext() {
        if (curIndex < QUESTION_GROUP_SIZE - 1) {
            btnPrev.setEnabled(true);
            curIndex++;
            clearAnswerComponents();
            showQuestionByIndex(curIndex);
        } else {
            btnNext.setEnabled(false);
            if (curIndex == QUESTION_GROUP_SIZE - 1) {
                updateMyCompleteStatus();
                showResultActivity();
                finish();
            }
        }
    }

    /**
     * Steps back and re-enables Next; at index 0 it only disables Prev.
     */
    public void onClickPrev() {
        if (curIndex > 0) {
            btnNext.setEnabled(true);
            curIndex--;
            clearAnswerComponents();
            showQuestionByIndex(curIndex);
        } else {
            btnPrev.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quiz_activity);
        initComponents();
        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);

        // The group size must be set before any question title is built and before the result math
        // uses it.
        QUESTION_GROUP_SIZE = getQuestionGroupSize();
        mResolver = getContentResolver();
        // The pool cursor stays open for the activity's lifetime and is closed in onDestroy.
        cursor = selectQuestionPool(mResolver);

        MyDebug.log("cursor count >>>>" + cursor.getCount());
        readAllQuizQuestions();
        // Requested after the pool is read, because for TopicQuizActivity the group is built from
        // ids collected during selectQuestionPool.
        curQuestionGroup = getSelectQuestionGroup();
        MyDebug.log("Select Group >>>>" + Arrays.toString(curQuestionGroup));

        findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.btnPrev).setOnClickListener(this);

        tvAnswerA.setOnClickListener(this);
        tvAnswerB.setOnClickListener(this);
        tvAnswerC.setOnClickListener(this);
        tvAnswerD.setOnClickListener(this);


        // Numbers 1 to 4 are the answer codes compared against QuizItem's correct answer and
        // stored as MyAnswer's selection.
        atvMap.put(1, tvAnswerA);
        atvMap.put(2, tvAnswerB);
        atvMap.put(3, tvAnswerC);
        atvMap.put(4, tvAnswerD);

        // Saved answers must be loaded before the first question is drawn, so that question shows
        // its answered state and the tallies include them.
        readCompletedTestItem();
        // The start index comes from the subclass and must be a valid group index for
        // getCurrentQuiz.
        curIndex = getCurrentProgress();
        showQuestionByIndex(curIndex);
        if (isCompletedQuiz()) {
            Toast.makeText(this, "This is a competed quiz.", Toast.LENGTH_SHORT).show();
        }

        updateResult();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (gAd != null)
            gAd.destroy();
        if (cursor != null)
            cursor.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions act on the question currently shown.
        switch (item.getItemId()) {
            case R.id.menuBtnExplanation:
                showExplanation(getCurrentQuiz(curIndex));
                return true;
            case R.id.menuBtnFavorite:
                addIntoFavorite(getCurrentQuiz(curIndex));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null) {
            gAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null)
            gAd.resume();
    }
}
