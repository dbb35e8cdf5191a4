// Stand-in for Samsung's com.samsung.android.database.sqlite.SemSQLiteSecureOpenHelper (an
// SQLiteOpenHelper that opens an encrypted database with a password). Stock SQLite has no
// encryption, so the password getters open the plain database through SQLiteOpenHelper.
package com.samsung.android.database.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SemSQLiteSecureOpenHelper extends SQLiteOpenHelper {

    public SemSQLiteSecureOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public SQLiteDatabase getReadableDatabase(byte[] password) {
        return super.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase(byte[] password) {
        return super.getWritableDatabase();
    }
}
