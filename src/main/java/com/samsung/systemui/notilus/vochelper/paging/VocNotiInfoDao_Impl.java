/*
 * Implements the notification-record storage operations on a Room database. The constructor
 * prepares an insertion adapter, a deletion adapter, an update adapter and a shared clear
 * statement. insert, update, delete and clear_all each run their statement inside a transaction
 * that is committed only if the statement returns without throwing. getAll returns a factory that
 * builds limit/offset page sources over a SELECT of the whole table, and each page's cursor rows
 * are converted into VocNotiInfo objects.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VocNotiInfoDao_Impl implements VocNotiInfoDao {
  private final RoomDatabase __db;

  /**
   * Binds all six columns for INSERT. A record whose mDBId is still 0 is inserted with a NULL id,
   * which leaves the key to the database.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVocNotiInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVocNotiInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVocNotiInfo;

  private final SharedSQLiteStatement __preparedStmtOfClear_all;

  public VocNotiInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocNotiInfo = new EntityInsertionAdapter<VocNotiInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes the statement fail with an error and undo
        // its own changes instead of replacing an existing row.
        return "INSERT OR ABORT INTO `VocNotiInfo` (`mDBId`,`mTitle`,`mContent`,`mPkgName`,`mSmallIcon`,`mVocType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocNotiInfo value) {
        stmt.bindLong(1, value.mDBId);
        // A null reference is bound as SQL NULL because the typed bind calls reject null values.
        if (value.mTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mTitle);
        }
        if (value.mContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mContent);
        }
        if (value.mPkgName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mPkgName);
        }
        if (value.mSmallIcon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.mSmallIcon);
        }
        // mVocType is a primitive int, so it is bound without a null check.
        stmt.bindLong(6, value.mVocType);
      }
    };
    // Only the id is bound, so the other fields of the passed record do not need to match the
    // stored row.
    this.__deletionAdapterOfVocNotiInfo = new EntityDeletionOrUpdateAdapter<VocNotiInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VocNotiInfo` WHERE `mDBId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocNotiInfo value) {
        stmt.bindLong(1, value.mDBId);
      }
    };
    this.__updateAdapterOfVocNotiInfo = new EntityDeletionOrUpdateAdapter<VocNotiInfo>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the record's id. Parameter 7 is the
        // WHERE id, and parameter 1 writes that same id back.
        return "UPDATE OR ABORT `VocNotiInfo` SET `mDBId` = ?,`mTitle` = ?,`mContent` = ?,`mPkgName` = ?,`mSmallIcon` = ?,`mVocType` = ? WHERE `mDBId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VocNotiInfo value) {
        stmt.bindLong(1, value.mDBId);
        if (value.mTitle == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mTitle);
        }
        if (value.mContent == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mContent);
        }
        if (value.mPkgName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mPkgName);
        }
        if (value.mSmallIcon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.mSmallIcon);
        }
        stmt.bindLong(6, value.mVocType);
        stmt.bindLong(7, value.mDBId);
      }
    };
    // A single compiled DELETE without a WHERE clause that removes every row. acquire and release
    // lend it out for each call instead of compiling it again.
    this.__preparedStmtOfClear_all = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VocNotiInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VocNotiInfo vocNotiInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocNotiInfo.insert(vocNotiInfo);
      // endTransaction commits only if this line was reached. If the insert throws, the
      // transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VocNotiInfo vocNotiInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An UPDATE whose id matches no row changes nothing and raises no error.
      __updateAdapterOfVocNotiInfo.handle(vocNotiInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VocNotiInfo vocNotiInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVocNotiInfo.handle(vocNotiInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear_all() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally, so it goes
    // back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear_all.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear_all.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, VocNotiInfo> getAll() {
    final String _sql = "SELECT * FROM VocNotiInfo";
    // The query has no bind arguments, and every data source the factory creates reuses this same
    // query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, VocNotiInfo>() {
      @Override
      public LimitOffsetDataSource<VocNotiInfo> create() {
        // Giving the table name lets each source be invalidated when VocNotiInfo changes.
        // Observers then receive a fresh paged list after an insert, update, delete or clear_all.
        return new LimitOffsetDataSource<VocNotiInfo>(__db, _statement, false, true, "VocNotiInfo") {
          @Override
          public List<VocNotiInfo> convertRows(Cursor cursor) {
            // Column indices are looked up by name once per page; a missing column throws an
            // IllegalArgumentException.
            final int _cursorIndexOfMDBId = CursorUtil.getColumnIndexOrThrow(cursor, "mDBId");
            final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(cursor, "mTitle");
            final int _cursorIndexOfMContent = CursorUtil.getColumnIndexOrThrow(cursor, "mContent");
            final int _cursorIndexOfMPkgName = CursorUtil.getColumnIndexOrThrow(cursor, "mPkgName");
            final int _cursorIndexOfMSmallIcon = CursorUtil.getColumnIndexOrThrow(cursor, "mSmallIcon");
            final int _cursorIndexOfMVocType = CursorUtil.getColumnIndexOrThrow(cursor, "mVocType");
            // The list is sized to the cursor's row count, which here is one page.
            final List<VocNotiInfo> _result = new ArrayList<VocNotiInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final String _tmpMTitle;
              if (cursor.isNull(_cursorIndexOfMTitle)) {
                _tmpMTitle = null;
              } else {
                _tmpMTitle = cursor.getString(_cursorIndexOfMTitle);
              }
              final String _tmpMContent;
              if (cursor.isNull(_cursorIndexOfMContent)) {
                _tmpMContent = null;
              } else {
                _tmpMContent = cursor.getString(_cursorIndexOfMContent);
              }
              final String _tmpMPkgName;
              if (cursor.isNull(_cursorIndexOfMPkgName)) {
                _tmpMPkgName = null;
              } else {
                _tmpMPkgName = cursor.getString(_cursorIndexOfMPkgName);
              }
              final byte[] _tmpMSmallIcon;
              if (cursor.isNull(_cursorIndexOfMSmallIcon)) {
                _tmpMSmallIcon = null;
              } else {
                _tmpMSmallIcon = cursor.getBlob(_cursorIndexOfMSmallIcon);
              }
              final int _tmpMVocType;
              _tmpMVocType = cursor.getInt(_cursorIndexOfMVocType);
              final VocNotiInfo _item;
              _item = new VocNotiInfo(_tmpMTitle,_tmpMContent,_tmpMPkgName,_tmpMSmallIcon,_tmpMVocType);
              // The id is not a constructor parameter, so it is set after construction. Without
              // this step every loaded record would have id 0, and DIFF_CALLBACK would treat all
              // the rows as the same item.
              _item.mDBId = cursor.getInt(_cursorIndexOfMDBId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * No type converters are listed because every field is a String, byte array or int, and these
   * map directly to text, blob and integer columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
