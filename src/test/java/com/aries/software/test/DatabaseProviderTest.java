/*
 * Exercises DatabaseProvider through the ContentResolver of the activity that Screens.home()
 * returns, against the shipped database. It covers an insert, query, update, delete and getType
 * round trip on each of four tables, rejection of an unknown table URI, de-duplication of a
 * repeated favorite, and lookup of a completion status by title.
 */
package com.aries.software.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.aries.software.test.database.MyCompleteStatus;
import com.aries.software.test.database.QuizItem;
import com.aries.software.test.provider.DatabaseHelper;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.test.provider.DatabaseHelper.DmvCompletedTestTable;
import com.aries.software.test.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.aries.software.test.provider.DatabaseHelper.DmvTestFavoriateTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {
    private ContentResolver resolver;

    @Before
    public void startApp() {
        // Taken from a new Screens.home() activity before each test.
        resolver = Screens.home().getContentResolver();
    }

    private static ContentValues values(String column, Object value) {
        ContentValues values = new ContentValues();
        // Every value is stored as its string form, whatever the column.
        values.put(column, value.toString());
        return values;
    }

    private int count(Uri uri) {
        Cursor cursor = resolver.query(uri, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void insertQueryUpdateDeleteAndTypeOnEachTable() {
        Uri[] tables = {DmvTestAllStatesTable.CONTENT_URI, DmvCompletedTestTable.CONTENT_URI,
                DmvCompletedTestStatusTable.CONTENT_URI, DmvTestFavoriateTable.CONTENT_URI};
        String[] columns = {DmvTestAllStatesTable.COL_QUESTION, DmvCompletedTestTable.COL_TITLE,
                DmvCompletedTestStatusTable.COL_TITLE, DmvTestAllStatesTable.COL_QUESTION};
        // The question table starts with its 60 shipped rows, matching
        // QuestionsGroup.TOTAL_QUESTIONS. The answer, status and favorites tables start empty.
        int[] rowsBefore = {60, 0, 0, 0};
        for (int t = 0; t < tables.length; t++) {
            String table = tables[t].getLastPathSegment();
            assertEquals(rowsBefore[t], count(tables[t]));
            // Only the MIME major type is compared. A table URI gives a dir type, and the row URI
            // further down gives an item type.
            assertEquals("vnd.android.cursor.dir", resolver.getType(tables[t]).split("/")[0]);

            Uri row = resolver.insert(tables[t], values(columns[t], "first"));
            Uri second = resolver.insert(tables[t], values(columns[t], "second"));
            // The row URI's first path segment must equal the table URI's last one, so the
            // returned URI maps back to the same table.
            assertEquals(table, row.getPathSegments().get(0));
            assertEquals("vnd.android.cursor.item", resolver.getType(row).split("/")[0]);
            assertEquals(rowsBefore[t] + 2, count(tables[t]));

            // Querying the row URI goes through the provider's _id filter, so exactly one row
            // comes back, holding the first insert's value.
            Cursor item = resolver.query(row, new String[]{columns[t]}, null, null, null);
            item.moveToFirst();
            assertEquals(table, 1, item.getCount());
            assertEquals("first", item.getString(0));
            item.close();

            // The update goes by row URI, the first delete by a selection on the changed value,
            // and the second delete by the second row's URI. The count then returns to its start,
            // so each pass leaves its table as found.
            assertEquals(1, resolver.update(row, values(columns[t], "changed"), null, null));
            assertEquals(1, resolver.delete(tables[t], columns[t] + "=?", new String[]{"changed"}));
            assertEquals(1, resolver.delete(second, null, null));
            assertEquals(rowsBefore[t], count(tables[t]));
        }
    }

    @Test
    public void unknownUriIsRejected() {
        Uri unknown = Uri.parse("content://" + DatabaseHelper.AUTHORITY + "/no_table");
        // Both query and getType must let IllegalArgumentException reach the caller for a table
        // name the provider does not know.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));
    }

    @Test
    public void aQuestionAddedTwiceIsOneFavorite() {
        Cursor questions = resolver.query(DmvTestAllStatesTable.CONTENT_URI, DmvTestAllStatesTable.projects,
                null, null, "_id");
        questions.moveToFirst();
        // The first question by _id gives a complete set of columns to copy into favorites.
        QuizItem item = new QuizItem(questions);
        questions.close();

        resolver.insert(DmvTestFavoriateTable.CONTENT_URI, item.getContentValues());
        // Repeats the same _id; only one favorite may remain afterwards.
        resolver.insert(DmvTestFavoriateTable.CONTENT_URI, item.getContentValues());

        Cursor favorites = resolver.query(DmvTestFavoriateTable.CONTENT_URI, DmvTestAllStatesTable.projects,
                null, null, null);
        assertEquals(1, favorites.getCount());
        favorites.moveToFirst();
        assertEquals(item.getQuestion(), new QuizItem(favorites).getQuestion());
        favorites.close();
    }

    @Test
    public void completeStatusIsFoundByTitleOnly() {
        // Saves a status with total 20, complete 12, correct 9 and timestamp 5.
        resolver.insert(DmvCompletedTestStatusTable.CONTENT_URI,
                new MyCompleteStatus("Practice Test 2", 20, 12, 9, 5L).getContentValues());

        MyCompleteStatus status = MyCompleteStatus.getMyCompleteTestStatus(resolver, "Practice Test 2");
        assertEquals(20, status.getTotal());
        assertEquals(12, status.getComplete());
        assertEquals(9, status.getCorrect());
        // A title with no stored row gives null, not an empty status.
        assertNull(MyCompleteStatus.getMyCompleteTestStatus(resolver, "Practice Test 3"));
    }
}
