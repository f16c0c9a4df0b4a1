/*
 * Opens english_test.db and creates three tables on first use: completed tests, per-title test
 * status and favorites. Nested BaseTable subclasses carry each table's name, column names, content
 * URIs, MIME types and conflict rule. BaseTable.createTableClass runs an incoming content URI
 * through one shared static UriMatcher. It returns a new descriptor for the matching table and
 * marks whether the URI addresses a single row. Code holding that descriptor can ask it for the
 * table name, content type and conflict rule without switching on URIs itself.
 */
package com.aries.software.test.provider;

import android.content.Context;
import android.content.UriMatcher;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Database helper for completed tests, their status and favorite questions
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = "DatabaseHelper";
    /**
     * Every CONTENT_URI and every UriMatcher pattern below is built on this value. A URI with
     * another authority never matches, so createTableClass throws for it.
     */
    public static final String AUTHORITY = "com.aries.sunspot.english_grammar_no1";       // content provider authority
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file and calls
     * onUpgrade when this one is higher. onCreate runs only when the database is first created.
     */
    private static final int DATABASE_VERSION = 1;    // version of database
    private static final String DATABASE_NAME = "english_test.db";        // name of database

    public DatabaseHelper(Context context) {
        // The null cursor factory makes queries return the default SQLiteCursor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes each statement do nothing for a table already present, so running
        // onCreate again leaves existing rows untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS completed_test"
                + "(_id INTEGER PRIMARY KEY,"
                + BaseTable.TIMESTAMP + " INTEGER ,"
                + DmvCompletedTestTable.COL_TITLE + " TEXT, "
                + DmvCompletedTestTable.COL_TEST_ID + " INTEGER, "
                + DmvCompletedTestTable.COL_SELECTED_ANSWER + " INTEGER, "
                + DmvCompletedTestTable.COL_CORRECT_ANSWER + " INTEGER );");

        // SQLite gives BIGINT the same integer affinity as INTEGER, so timestamps here and in
        // completed_test are stored the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS completed_test_status"
                + "(_id INTEGER PRIMARY KEY,"
                + BaseTable.TIMESTAMP + " BIGINT ,"
                + DmvCompletedTestStatusTable.COL_TITLE + " TEXT, "
                + DmvCompletedTestStatusTable.COL_TOTAL + " INTEGER, "
                + DmvCompletedTestStatusTable.COL_COMPLETE + " INTEGER, "
                + DmvCompletedTestStatusTable.COL_CORRECT + " INTEGER );");


        // Column names come from DmvTestAllStatesTable, so a row read from test_table with those
        // constants fits this table column for column, plus a BIGINT timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS test_favorite_table"
                + "(_id INTEGER PRIMARY KEY,"
                + BaseTable.TIMESTAMP + " BIGINT ,"
                + DmvTestAllStatesTable.COL_QUESTION + " TEXT, "
                + DmvTestAllStatesTable.COL_ANSWER_A + " TEXT, "
                + DmvTestAllStatesTable.COL_ANSWER_B + " TEXT, "
                + DmvTestAllStatesTable.COL_ANSWER_C + " TEXT, "
                + DmvTestAllStatesTable.COL_ANSWER_D + " TEXT, "
                + DmvTestAllStatesTable.COL_CORRECT_ANSWER + " INTEGER, "
                + DmvTestAllStatesTable.COL_NOT_ATTEMPTED + " INTEGER, "
                + DmvTestAllStatesTable.COL_IMAGE_NAME + " TEXT, "
                + DmvTestAllStatesTable.COL_LEVEL + " INTEGER, "
                + DmvTestAllStatesTable.COL_TOPIC + " INTEGER, "
                + DmvTestAllStatesTable.COL_EXPLANATION + " TEXT );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Base for the table descriptors. Implementing BaseColumns supplies _ID and _COUNT. The
     * abstract getters let code treat every table the same way once createTableClass has picked
     * one.
     */
    public static abstract class BaseTable implements BaseColumns {
        public static final String TIMESTAMP = "timestamp";
        /**
         * Codes come in pairs: an odd code for a whole table and the next even code for its "/#"
         * form. Adding a table must keep this pairing, or isItem will be set wrong.
         */
        private static final int dmvTestTable = 1;
        private static final int dmvTestTableIndex = 2;
        private static final int dmvTestCompleteTable = 3;
        private static final int dmvTestCompleteTableIndex = 4;
        private static final int dmvTestCompleteStatusTable = 5;
        private static final int dmvTestCompleteStatusTableIndex = 6;
        private static final int dmvTestFavoriteTable = 7;
        private static final int dmvTestFavoriteIndex = 8;
        /**
         * Public and static, so every table class shares one matcher. NO_MATCH makes match return
         * -1 for any URI not registered, which falls to the default branch.
         */
        public static UriMatcher mUriMatcher;

        static {
            mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);        // maps content URIs to table codes

            mUriMatcher.addURI(AUTHORITY,DmvTestAllStatesTable.TABLE_NAME, dmvTestTable);
            // "#" matches one numeric path segment, so test_table/12 gets code 2, while
            // test_table/abc gets no match and leads to IllegalArgumentException.
            mUriMatcher.addURI(AUTHORITY,DmvTestAllStatesTable.TABLE_NAME + "/#", dmvTestTableIndex);
            mUriMatcher.addURI(AUTHORITY,DmvCompletedTestTable.TABLE_NAME, dmvTestCompleteTable);
            mUriMatcher.addURI(AUTHORITY,DmvCompletedTestTable.TABLE_NAME + "/#", dmvTestCompleteTableIndex);
            mUriMatcher.addURI(AUTHORITY,DmvCompletedTestStatusTable.TABLE_NAME, dmvTestCompleteStatusTable);
            mUriMatcher.addURI(AUTHORITY,DmvCompletedTestStatusTable.TABLE_NAME+ "/#", dmvTestCompleteStatusTableIndex);
            mUriMatcher.addURI(AUTHORITY,DmvTestFavoriateTable.TABLE_NAME, dmvTestFavoriteTable);
            mUriMatcher.addURI(AUTHORITY,DmvTestFavoriateTable.TABLE_NAME+ "/#", dmvTestFavoriteIndex);
        }

        /**
         * Defaults to false, so a descriptor created with new instead of through createTableClass
         * reports the directory content type.
         */
        public boolean isItem = false;

        public static BaseTable createTableClass(Uri uri) {
            int match = mUriMatcher.match(uri);
            BaseTable obj = null;
            switch (match) {

                case dmvTestTable:
                case dmvTestTableIndex:
                    obj = new DmvTestAllStatesTable();
                    break;
                case dmvTestCompleteTable:
                case dmvTestCompleteTableIndex:
                    obj = new DmvCompletedTestTable();
                    break;
                case dmvTestCompleteStatusTable:
                case dmvTestCompleteStatusTableIndex:
                    obj = new DmvCompletedTestStatusTable();
                    break;
                case dmvTestFavoriteTable:
                case dmvTestFavoriteIndex:
                    obj = new DmvTestFavoriateTable();
                    break;

                default:
                    // Thrown before obj is used, so the isItem assignment below never sees null.
                    throw new IllegalArgumentException("Unknown URI " + uri);
            }
            // even codes are the single-row "/#" URIs
            obj.isItem = match % 2 == 0;
            return obj;
        }


        public abstract String getTableName();                    //tableName of table

        public abstract String getContentType();                //type of item or dir

        public abstract Uri getContentIdUriBase();            //uri of item

        public abstract Uri getContentUri();

        /**
         * Returns one of SQLiteDatabase's CONFLICT_ constants, to be used for inserts into this
         * table.
         */
        public abstract int conflictAlgorithm();        //resolve conflict

        public boolean isItem() {
            return isItem;
        }

    }


    /**
     * Descriptor for test_table. onCreate also uses its column constants to lay out the favorite
     * table.
     */
    public static final class DmvTestAllStatesTable extends BaseTable {
        public static final String TABLE_NAME = "test_table";
        public static final String COL_ID = "_id";
        public static final String COL_QUESTION = "question";
        public static final String COL_ANSWER_A = "answerA";
        public static final String COL_ANSWER_B = "answerB";
        public static final String COL_ANSWER_C = "answerC";
        public static final String COL_ANSWER_D = "answerD";
        public static final String COL_CORRECT_ANSWER = "correctanswer";
        public static final String COL_NOT_ATTEMPTED = "notattempted";
        public static final String COL_IMAGE_NAME = "imageurl";
        public static final String COL_LEVEL = "level";
        public static final String COL_TOPIC = "topic";
        public static final String COL_EXPLANATION = "explain";

        /**
         * Column list in table order for queries on test_table. COL_ID is "_id", the same as
         * BaseColumns._ID.
         */
        public static final String[] projects = {
                COL_ID,
                COL_QUESTION,
                COL_ANSWER_A,
                COL_ANSWER_B,
                COL_ANSWER_C,
                COL_ANSWER_D,
                COL_CORRECT_ANSWER,
                COL_NOT_ATTEMPTED,
                COL_IMAGE_NAME,
                COL_LEVEL,
                COL_TOPIC,
                COL_EXPLANATION
        };

        public static final Uri CONTENT_URI =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME);

        /**
         * Ends with a slash, so appending a numeric id yields a URI that matches the "/#" pattern.
         */
        public static final Uri CONTENT_ID_URI_BASE =
                Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME + "/");

        /**
         * The dir and item strings use Android's vnd.android.cursor.dir and
         * vnd.android.cursor.item prefixes, which stand for a collection and a single row.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/com.aries.software.english_test-" + TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/com.aries.software.english_test-" + TABLE_NAME;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }

        @Override
        public String getContentType() {
            // The answer depends on this instance's isItem flag, set by createTableClass, not on
            // the class.
            return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public int conflictAlgorithm() {
            // CONFLICT_REPLACE deletes a row that violates a uniqueness constraint, such as the
            // same _id, and inserts the new row in its place.
            return SQLiteDatabase.CONFLICT_REPLACE;
        }
    }

    /**
     * Descriptor for completed_test, whose columns record a title, a test id and the selected and
     * correct answers.
     */
    public static final class DmvCompletedTestTable extends BaseTable {
        public static final String TABLE_NAME = "completed_test";
        public static final String COL_TITLE = "title";
        public static final String COL_TEST_ID = "test_id";
        public static final String COL_SELECTED_ANSWER = "seleted_answer";
        public static final String COL_CORRECT_ANSWER = "correct_answer";

        public static final String[] projects = {
                "DISTINCT " + COL_TEST_ID,
                COL_TITLE,
                COL_SELECTED_ANSWER,
                COL_CORRECT_ANSWER
        };

        public static final Uri CONTENT_URI =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME);

        public static final Uri CONTENT_ID_URI_BASE =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME + "/");

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/com.aries.software.test-"+ TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/com.aries.software.test-"+ TABLE_NAME;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }

        @Override
        public String getContentType() {
            return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public int conflictAlgorithm() {
            return SQLiteDatabase.CONFLICT_REPLACE;
        }
    }

    /**
     * Descriptor for completed_test_status, which holds a title with total, complete and correct
     * counts and a timestamp.
     */
    public static final class DmvCompletedTestStatusTable extends BaseTable {
        public static final String TABLE_NAME = "completed_test_status";
        public static final String COL_TITLE = "title";
        public static final String COL_TOTAL = "total";
        public static final String COL_COMPLETE = "complete";
        public static final String COL_CORRECT = "correct";

        public static final String[] projects = {
                COL_TITLE,
                COL_TOTAL,
                COL_COMPLETE,
                COL_CORRECT,
                TIMESTAMP
        };

        public static final Uri CONTENT_URI =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME);

        public static final Uri CONTENT_ID_URI_BASE =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME + "/");

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/com.aries.software.test-"+ TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/com.aries.software.test-"+ TABLE_NAME;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }

        @Override
        public String getContentType() {
            return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public int conflictAlgorithm() {
            return SQLiteDatabase.CONFLICT_REPLACE;
        }
    }


    /**
     * Descriptor for test_favorite_table. It declares no column constants or projection of its
     * own, only the table name, URIs and types.
     */
    public static final class DmvTestFavoriateTable extends BaseTable {
        public static final String TABLE_NAME = "test_favorite_table";

        public static final Uri CONTENT_URI =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME);

        public static final Uri CONTENT_ID_URI_BASE =
                Uri.parse("content://"+AUTHORITY + "/" + TABLE_NAME + "/");

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/com.aries.software.test-"+ TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/com.aries.software.test-"+ TABLE_NAME;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }

        @Override
        public String getContentType() {
            return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public int conflictAlgorithm() {
            // Same replace-on-conflict rule as the other three descriptors.
            return SQLiteDatabase.CONFLICT_REPLACE;
        }
    }

}
