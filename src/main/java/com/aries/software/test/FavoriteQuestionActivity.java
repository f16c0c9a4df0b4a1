/*
 * Shows the saved favorite questions, newest first by timestamp, and lets a long press delete one
 * after the user confirms. It reuses the question-bank screen from its superclass, which reads
 * this class's overrides to build its loader query and screen title. onCreate must call super
 * first, because lvQuestionBank is only assigned there. It then replaces the superclass's
 * tap-to-add-favorite handler with the long-press delete handler.
 */
package com.aries.software.test;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.aries.software.test.common.MyDebug;
import com.aries.software.test.database.QuizItem;
import com.aries.software.test.provider.DatabaseHelper;
import com.cazaea.sweetalert.SweetAlertDialog;

public class FavoriteQuestionActivity extends QuestionBankActivity implements AdapterView.OnItemLongClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lvQuestionBank.setOnItemLongClickListener(this);
        // Removing the tap listener stops the superclass from offering to add a row that is
        // already in the favorites table.
        lvQuestionBank.setOnItemClickListener(null);
    }

    @Override
    public String getOrderCriteria() {
        return "timestamp DESC";
    }

    @Override
    public String getSelectionCriteria() {
        // A null selection loads every row of the favorites table.
        return null;
    }

    @Override
    public String getSubTitle() {
        return "Favorites";
    }

    @Override
    public Uri getTableUri() {
        return DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final QuizItem curItem = (QuizItem) parent.getAdapter().getItem(position);
        // Builds a quoted id match from the item's id: an id of 42 gives _id='42'.
        final String where = String.format("%s='%d'", "_id", curItem.getId());

        new SweetAlertDialog(FavoriteQuestionActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Delete the selected question.")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // Runs only after the user taps Yes; the logged count is 0 when no row
                        // matched the where clause.
                        int i = getContentResolver().delete(DatabaseHelper.DmvTestFavoriateTable.CONTENT_URI, where, null);
                        MyDebug.log("Favorite table, delete = "+i);
                    }
                })
                .show();
        // Returning true consumes the long press.
        return true;
    }

}
