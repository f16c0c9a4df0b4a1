/*
 * Abstract base for screens that list quiz questions from a content provider table. Subclasses
 * supply the table URI, selection, sort order and title prefix, and onCreateLoader builds a
 * CursorLoader from them with the fixed column set DmvTestAllStatesTable.projects. Each loaded row
 * is copied into a QuizItem held by QuestionBankAdapter, and the title shows the row count.
 * Tapping a row asks for confirmation, then inserts that item's content values into the favorites
 * table. lvQuestionBank is public and set in onCreate, so a subclass can change its listeners
 * after calling super.onCreate.
 */
package com.aries.software.test;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aries.software.test.common.GoogleAdmobBannerAd;
import com.aries.software.test.common.MyAppCompatActivity;
import com.aries.software.test.common.MyDebug;
import com.aries.software.test.database.QuizItem;
import com.aries.software.test.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;

public abstract class QuestionBankActivity extends MyAppCompatActivity implements AdapterView.OnItemClickListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Public so subclasses can change listeners; it is null until onCreate runs.
     */
    public ListView lvQuestionBank;

    private QuestionBankAdapter mAdapter;
    private GoogleAdmobBannerAd gAd;

    /**
     * Shown before the question count in the title.
     */
    public abstract String getSubTitle();

    public abstract Uri getTableUri();

    /**
     * Used as the loader's where clause with no selection arguments, so any values must already be
     * in the string; null selects every row.
     */
    public abstract String getSelectionCriteria();

    public abstract String getOrderCriteria();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.question_bank_activity);

        gAd = new GoogleAdmobBannerAd(this, R.id.google_ad);

        mAdapter = new QuestionBankAdapter(this);

        lvQuestionBank = (ListView)findViewById(R.id.lvQuestionBank);
        lvQuestionBank.setAdapter(mAdapter);

        // The adapter is created and attached first, so onLoadFinished always finds it ready.
        getLoaderManager().initLoader(0,null, this);
        // Set after the loader starts; a subclass that replaces it does so after super.onCreate
        // returns.
        lvQuestionBank.setOnItemClickListener(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        String selectionCriteria = getSelectionCriteria();
        MyDebug.log("Current selection >>>>"+selectionCriteria);
        // Every subclass is read with the same projection, including the favorites table.
        return new CursorLoader(this, getTableUri(), DatabaseHelper.DmvTestAllStatesTable.projects, selectionCriteria, null, getOrderCriteria());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Clearing first keeps rows from piling up when the loader delivers a new cursor after the
        // data changes.
        mAdapter.clear();

        MyDebug.log("Question numbers>>>>"+cursor.getCount());
        // A subtitle of Favorites and 12 rows gives "Favorites - 12 Q/A.".
        setTitle(getSubTitle()+" - "+cursor.getCount()+" Q/A.");

        // Each row is copied into a QuizItem, so the adapter does not keep the cursor after this
        // method. A loader reused after a configuration change hands back the same, already read
        // cursor, so it is moved back before its first row.
        cursor.moveToPosition(-1);
        while(cursor.moveToNext()){
            QuizItem curItem = new QuizItem(cursor);
            mAdapter.addItem(curItem);
        }

        // Rows are added without a refresh, so one notification follows the loop.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // The adapter resets the Cursor, so we can't use it anymore
        lvQuestionBank.setAdapter(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header views, so the position indexes the adapter directly.
        QuizItem curItem = (QuizItem) mAdapter.getItem(position);
        addIntoFavorite(curItem);
    }

    private void addIntoFavorite(final QuizItem item) {
        new SweetAlertDialog(QuestionBankActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Add this question into your favorites list. You can review it later.")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // Runs only when the user taps Yes; No just closes the dialog.
                        addIntoFavoriteDB(item);
                    }
                })
                .show();
    }

    private void addIntoFavoriteDB(QuizItem item) {
        // The insert does not check whether the question is already a favorite; any duplicate
        // handling is left to the provider.
        getContentResolver().insert(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI, item.getContentValues());
    }

    @Override
    public void onDestroy() {
        if (gAd != null) {
            gAd.destroy();
        }

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (gAd != null) {
            gAd.resume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (gAd != null) {
            gAd.pause();
        }
    }

}
