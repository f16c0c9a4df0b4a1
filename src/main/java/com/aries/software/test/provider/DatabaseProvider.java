/*
 * Maps each content URI to a table through BaseTable.createTableClass and runs the matching SQLite
 * query, insert, update or delete on one lazily opened writable database. For an item URI, whereOf
 * and argsOf add an _id condition and take its value from the URI's last segment, so row and table
 * URIs share one code path. Successful inserts, and every update and delete, notify observers of
 * the URI they were called with. Query cursors watch that same URI.
 */
package com.aries.software.test.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.aries.software.test.provider.DatabaseHelper.BaseTable;

/**
 * Serves the tables of DatabaseHelper under DatabaseHelper.AUTHORITY: a table URI reaches the
 * whole table, its "/#" form the row with that _id.
 */
public class DatabaseProvider extends ContentProvider {
    private DatabaseHelper mHelper;

    @Override
    public boolean onCreate() {
        // The database is opened at the first call: HomeActivity copies it into place before that.
        return true;
    }

    /**
     * Synchronized, so first calls arriving at the same time build only one DatabaseHelper. Later
     * calls reuse it and ask it for the writable database each time.
     */
    private synchronized SQLiteDatabase getDatabase() {
        if (mHelper == null) {
            mHelper = new DatabaseHelper(getContext());
        }
        return mHelper.getWritableDatabase();
    }

    /**
     * For an item URI, adds "_id = ?" with the URI's id to the selection.
     */
    private static String whereOf(BaseTable table, String selection) {
        if (!table.isItem()) {
            return selection;
        }
        // For example, a selection of "title=?" on an item URI ending in 7 is ANDed with the _id
        // condition. argsOf then supplies "7" as the last argument. A null selection leaves just
        // the _id condition.
        return DatabaseUtils.concatenateWhere(selection, BaseTable._ID + " = ?");
    }

    private static String[] argsOf(BaseTable table, Uri uri, String[] selectionArgs) {
        if (!table.isItem()) {
            return selectionArgs;
        }
        // The id goes after the caller's own arguments, matching the ? that whereOf places last.
        return DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        BaseTable table = BaseTable.createTableClass(uri);
        Cursor cursor = getDatabase().query(table.getTableName(), projection, whereOf(table, selection),
                argsOf(table, uri, selectionArgs), null, null, sortOrder);
        // Ties the cursor to this URI, so observers of it hear the notifyChange calls made by
        // later writes.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return BaseTable.createTableClass(uri).getContentType();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        BaseTable table = BaseTable.createTableClass(uri);
        // The table supplies the conflict rule. insertWithOnConflict returns -1 on failure, and
        // then null is returned with no notification.
        long rowId = getDatabase().insertWithOnConflict(table.getTableName(), null, values, table.conflictAlgorithm());
        if (rowId < 0) {
            return null;
        }
        // The result is the table's item base plus the new row id, the form that whereOf and
        // argsOf match later.
        Uri rowUri = ContentUris.withAppendedId(table.getContentIdUriBase(), rowId);
        notifyChange(uri);
        return rowUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        BaseTable table = BaseTable.createTableClass(uri);
        int count = getDatabase().delete(table.getTableName(), whereOf(table, selection), argsOf(table, uri, selectionArgs));
        // Observers are notified even when no row was deleted.
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        BaseTable table = BaseTable.createTableClass(uri);
        int count = getDatabase().update(table.getTableName(), values, whereOf(table, selection), argsOf(table, uri, selectionArgs));
        notifyChange(uri);
        return count;
    }
}
