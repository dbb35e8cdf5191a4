/*
 * Keeps the search history in the SQLite table searchlist inside search.db, with one text and a
 * millisecond timestamp per row. insertSearchText deletes any row with the same text before
 * inserting, so repeating a query moves it to the top. searchAll returns rows newest first. Any
 * schema version change drops the table and recreates it, which loses the history. Errors from
 * insert and delete are printed and swallowed.
 */
package com.samsung.systemui.notilus.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import java.util.ArrayList;

public class SearchDBHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "search.db";
    public static final String SQL_CREATE_DB = "CREATE TABLE IF NOT EXISTS searchlist (_id INTEGER PRIMARY KEY " +
            "AUTOINCREMENT," + "searchText TEXT" + "PRIMARY KEY," +
            "searchTime INTEGER DEFAULT 0 )";
    public static final String SQL_DELETE_DB = "DROP TABLE IF EXISTS searchlist";

    public static class SearchDBColumn implements BaseColumns {
        public static final String COLUMN_NAME_SEARCH_TEXT = "searchText";
        public static final String COLUMN_NAME_SEARCH_TIME = "searchTime";
        public static final String TABLE_NAME = "searchlist";
    }

    public SearchDBHelper(Context context) {
        // Schema version 7; opening the database with a different stored version triggers
        // onUpgrade.
        super(context, DB_NAME, null, 7);
    }

    public void deleteAll() {
        getWritableDatabase().delete(SearchDBColumn.TABLE_NAME, null, null);
    }

    /**
     * Removes every row whose text matches exactly; if nothing matches, nothing changes.
     */
    public void deleteSearchText(String text) {
        try {
            SQLiteStatement sQLiteStatement = getWritableDatabase().compileStatement(
                    "DELETE FROM searchlist WHERE searchText=(?)");
            // Bound arguments need no quote escaping
            sQLiteStatement.bindString(1, text);
            sQLiteStatement.execute();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void insertSearchText(String searchText) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(SearchDBColumn.COLUMN_NAME_SEARCH_TEXT, searchText);
            contentValues.put(SearchDBColumn.COLUMN_NAME_SEARCH_TIME, System.currentTimeMillis());
            // Delete-then-insert: submitting "wifi" at time 100 and again at time 200 leaves one
            // "wifi" row with time 200.
            deleteSearchText(searchText);
            getWritableDatabase().insert(SearchDBColumn.TABLE_NAME, null, contentValues);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(SQL_CREATE_DB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Runs for any version pair and rebuilds an empty table, so all stored history is
        // discarded.
        sQLiteDatabase.execSQL(SQL_DELETE_DB);
        onCreate(sQLiteDatabase);
    }

    /**
     * Sorted by searchTime descending. An empty table yields an empty list, and the cursor is
     * closed before returning.
     */
    public ArrayList<SearchInfo> searchAll() {
        Cursor query = getReadableDatabase().query(SearchDBColumn.TABLE_NAME, null, null, null, null, null,
                "searchTime DESC");
        ArrayList<SearchInfo> arrayList = new ArrayList<>();
        while (query.moveToNext()) {
            String searchText = query.getString(query.getColumnIndex(SearchDBColumn.COLUMN_NAME_SEARCH_TEXT));
            Long searchTime = query.getLong(query.getColumnIndex(SearchDBColumn.COLUMN_NAME_SEARCH_TIME));
            SearchInfo searchInfo = new SearchInfo();
            searchInfo.setSearchText(searchText);
            searchInfo.setSearchTime(searchTime);
            arrayList.add(searchInfo);
        }
        query.close();
        return arrayList;
    }
}
