/*
 * Implements the Room database for the single VocNotiInfo table. It builds the SQLite open helper
 * whose delegate creates, drops, migrates, validates and opens that table, wires an invalidation
 * tracker to it, and hands out one lazily created DAO. RoomOpenHelper drives the delegate hooks as
 * the file is created, migrated and opened. onOpen stores the live connection and starts change
 * tracking. clearAllTables uses the same open helper and is meant to run off the main thread.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class VocNotiInfoDataBase_Impl extends VocNotiInfoDataBase {
    /**
     * Cached DAO. It is volatile so that the unlocked read in vocNotiInfoDao sees an instance
     * fully published by the locked write.
     */
    private volatile VocNotiInfoDao _vocNotiInfoDao;


    @Override
    public void clearAllTables() {
        // Guards against running this blocking delete, checkpoint and VACUUM on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Rows are deleted rather than the table dropped, so the schema and the
            // room_master_table identity row stay intact.
            super.beginTransaction();
            db.execSQL("DELETE FROM `VocNotiInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction even when the delete failed. The FULL checkpoint copies
            // write-ahead-log pages into the main file, so the VACUUM that follows can shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it is skipped when an enclosing
            // transaction is still active.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only VocNotiInfo is
        // tracked for changes.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "VocNotiInfo");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 1. The hooks below run at the create, migrate, validate and open steps of
        // the open helper.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // mDBId is an autoincrementing primary key, and only it and mVocType are NOT NULL.
                // onValidateSchema below must match this column for column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VocNotiInfo` (`mDBId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTitle` TEXT, `mContent` TEXT, `mPkgName` TEXT, `mSmallIcon` BLOB, `mVocType` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash. The same string is passed to
                // RoomOpenHelper below, which compares it on open to detect a schema change.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5542023c894cb49289a45649ba6e1a7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `VocNotiInfo`");
                // Registered callbacks are told after the table is gone, so they can react to the
                // destructive loss of data.
                if (VocNotiInfoDataBase_Impl.this.mCallbacks != null && VocNotiInfoDataBase_Impl.this.mCallbacks.size() > 0) {
                    for (RoomDatabase.Callback callback : VocNotiInfoDataBase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Forwards creation to every registered callback once the tables above exist.
                if (VocNotiInfoDataBase_Impl.this.mCallbacks != null && VocNotiInfoDataBase_Impl.this.mCallbacks.size() > 0) {
                    for (RoomDatabase.Callback callback : VocNotiInfoDataBase_Impl.this.mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before tracking starts, so the tracker and later
                // queries use this opened database.
                VocNotiInfoDataBase_Impl.this.mDatabase = db;
                VocNotiInfoDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (VocNotiInfoDataBase_Impl.this.mCallbacks != null && VocNotiInfoDataBase_Impl.this.mCallbacks.size() > 0) {
                    for (RoomDatabase.Callback callback : VocNotiInfoDataBase_Impl.this.mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                // Trigger names are collected first and the cursor is closed before any DROP runs,
                // so sqlite_master is not changed while it is being read.
                ArrayList<String> triggerNames = new ArrayList<>();
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // Closes the cursor while rethrowing the read failure, so the original
                        // exception is kept.
                        CloseableKt.closeFinally(cursor, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(cursor, null);
                Iterator iterator = triggerNames.iterator();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "triggerName");
                    // Only triggers with this prefix are dropped; any other trigger in the file is
                    // left in place.
                    if (next.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + next);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap expectedColumns = new HashMap(6);
                // The arguments are name, type, not-null, primary-key position, default value and
                // origin. mDBId is primary-key column 1 and the rest are 0. Origin 1 marks the
                // expected side, while 2 below marks columns read from the file.
                expectedColumns.put("mDBId", new TableInfo.Column("mDBId", "INTEGER", true, 1, (String) null, 1));
                expectedColumns.put("mTitle", new TableInfo.Column("mTitle", "TEXT", false, 0, (String) null, 1));
                expectedColumns.put("mContent", new TableInfo.Column("mContent", "TEXT", false, 0, (String) null, 1));
                expectedColumns.put("mPkgName", new TableInfo.Column("mPkgName", "TEXT", false, 0, (String) null, 1));
                expectedColumns.put("mSmallIcon", new TableInfo.Column("mSmallIcon", "BLOB", false, 0, (String) null, 1));
                expectedColumns.put("mVocType", new TableInfo.Column("mVocType", "INTEGER", true, 0, (String) null, 1));
                // The entity declares no foreign keys or indices, so both expected sets are empty.
                HashSet expectedForeignKeys = new HashSet(0);
                HashSet expectedIndices = new HashSet(0);
                TableInfo expected = new TableInfo("VocNotiInfo", expectedColumns, expectedForeignKeys, expectedIndices);
                Intrinsics.checkNotNullParameter(db, "database");

                // Columns as found in the database
                Map columns;
                Cursor tableCursor = db.query("PRAGMA table_info(`VocNotiInfo`)");
                try {
                    // A result without columns becomes an empty map, so the comparison below
                    // reports a mismatch instead of failing on missing column indexes.
                    if (tableCursor.getColumnCount() <= 0) {
                        columns = MapsKt.emptyMap();
                    } else {
                        int nameIndex = tableCursor.getColumnIndex("name");
                        int typeIndex = tableCursor.getColumnIndex("type");
                        int notNullIndex = tableCursor.getColumnIndex("notnull");
                        int primaryKeyIndex = tableCursor.getColumnIndex("pk");
                        int defaultValueIndex = tableCursor.getColumnIndex("dflt_value");
                        HashMap mapBuilder = new HashMap();
                        while (tableCursor.moveToNext()) {
                            String name = tableCursor.getString(nameIndex);
                            String type = tableCursor.getString(typeIndex);
                            // SQLite reports notnull as 0 or 1, and pk as the column's 1-based
                            // position in the primary key, or 0 if it is not part of it.
                            boolean notNull = tableCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = tableCursor.getInt(primaryKeyIndex);
                            String defaultValue = tableCursor.getString(defaultValueIndex);
                            Intrinsics.checkNotNullExpressionValue(name, "name");
                            Intrinsics.checkNotNullExpressionValue(type, "type");
                            mapBuilder.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                        columns = mapBuilder;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(tableCursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(tableCursor, null);

                // Foreign keys as found in the database
                Set foreignKeys;
                // Read in two passes over the same cursor: first every (id, seq, from, to) row,
                // then one ForeignKey per key id.
                Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`VocNotiInfo`)");
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int seqIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    int idColumnIndex = foreignKeyCursor.getColumnIndex("id");
                    int seqColumnIndex = foreignKeyCursor.getColumnIndex("seq");
                    int fromColumnIndex = foreignKeyCursor.getColumnIndex("from");
                    int toColumnIndex = foreignKeyCursor.getColumnIndex("to");
                    ArrayList columnBuilder = new ArrayList();
                    while (foreignKeyCursor.moveToNext()) {
                        int id = foreignKeyCursor.getInt(idColumnIndex);
                        int seq = foreignKeyCursor.getInt(seqColumnIndex);
                        String from = foreignKeyCursor.getString(fromColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(from, "cursor.getString(fromColumnIndex)");
                        String to = foreignKeyCursor.getString(toColumnIndex);
                        Intrinsics.checkNotNullExpressionValue(to, "cursor.getString(toColumnIndex)");
                        columnBuilder.add(new TableInfo.ForeignKeyWithSequence(id, seq, from, to));
                    }
                    // Sorting groups each key's column pairs in seq order, so a multi-column key
                    // keeps its column order.
                    Iterable foreignKeyColumns = CollectionsKt.sorted(columnBuilder);
                    // Rewinds to before the first row so the second pass sees every row again.
                    foreignKeyCursor.moveToPosition(-1);
                    HashSet foreignKeyBuilder = new HashSet();
                    while (foreignKeyCursor.moveToNext()) {
                        // Only the seq 0 row of each key builds a ForeignKey. For example, a
                        // two-column key with rows seq 0 and 1 yields one ForeignKey holding both
                        // column pairs, gathered by matching id.
                        if (foreignKeyCursor.getInt(seqIndex) != 0) {
                            continue;
                        }
                        int id = foreignKeyCursor.getInt(idIndex);
                        ArrayList fromColumns = new ArrayList();
                        ArrayList toColumns = new ArrayList();
                        ArrayList matchingColumns = new ArrayList();
                        for (Object next : foreignKeyColumns) {
                            if (((TableInfo.ForeignKeyWithSequence) next).getId() == id) {
                                matchingColumns.add(next);
                            }
                        }
                        for (Object next : matchingColumns) {
                            TableInfo.ForeignKeyWithSequence foreignKeyColumn = (TableInfo.ForeignKeyWithSequence) next;
                            fromColumns.add(foreignKeyColumn.getFrom());
                            toColumns.add(foreignKeyColumn.getTo());
                        }
                        String table = foreignKeyCursor.getString(tableIndex);
                        Intrinsics.checkNotNullExpressionValue(table, "cursor.getString(tableColumnIndex)");
                        String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                        Intrinsics.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
                        String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                        Intrinsics.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                        foreignKeyBuilder.add(new TableInfo.ForeignKey(table, onDelete, onUpdate, fromColumns, toColumns));
                    }
                    foreignKeys = foreignKeyBuilder;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(foreignKeyCursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(foreignKeyCursor, null);

                // Indices as found in the database; null when they cannot be read
                Set indices;
                Cursor indexCursor = db.query("PRAGMA index_list(`VocNotiInfo`)");
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        indices = null;
                    } else {
                        HashSet indexBuilder = new HashSet();
                        boolean allIndicesRead = true;
                        while (indexCursor.moveToNext()) {
                            // Only origin "c" indices, made with CREATE INDEX, are compared.
                            // Indices SQLite creates for UNIQUE or PRIMARY KEY constraints are
                            // skipped.
                            if (!Intrinsics.areEqual("c", indexCursor.getString(originIndex))) {
                                continue;
                            }
                            String indexName = indexCursor.getString(nameIndex);
                            boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                            Intrinsics.checkNotNullExpressionValue(indexName, "name");
                            Cursor query = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
                            TableInfo.Index index;
                            try {
                                int seqnoIndex = query.getColumnIndex("seqno");
                                int cidIndex = query.getColumnIndex("cid");
                                int columnNameIndex = query.getColumnIndex("name");
                                int descIndex = query.getColumnIndex("desc");
                                if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 || descIndex == -1) {
                                    index = null;
                                } else {
                                    TreeMap treeMap = new TreeMap();
                                    TreeMap treeMap2 = new TreeMap();
                                    while (query.moveToNext()) {
                                        // Rows with a negative cid describe the rowid or an
                                        // expression rather than a table column, so they are
                                        // skipped.
                                        if (query.getInt(cidIndex) < 0) {
                                            continue;
                                        }
                                        int seqno = query.getInt(seqnoIndex);
                                        String columnName = query.getString(columnNameIndex);
                                        String order = query.getInt(descIndex) > 0 ? "DESC" : "ASC";
                                        Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                                        // Both maps are keyed by seqno, so their values come out
                                        // in index-column order and the names stay aligned with
                                        // their ASC/DESC orders. For example, seqno 1 "b" DESC
                                        // after seqno 0 "a" ASC gives [a, b] and [ASC, DESC].
                                        treeMap.put(Integer.valueOf(seqno), columnName);
                                        treeMap2.put(Integer.valueOf(seqno), order);
                                    }
                                    Collection values = treeMap.values();
                                    Intrinsics.checkNotNullExpressionValue(values, "columnsMap.values");
                                    List indexColumns = CollectionsKt.toList(values);
                                    Collection values2 = treeMap2.values();
                                    Intrinsics.checkNotNullExpressionValue(values2, "ordersMap.values");
                                    List indexOrders = CollectionsKt.toList(values2);
                                    index = new TableInfo.Index(indexName, unique, indexColumns, indexOrders);
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(query, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(query, null);
                            // One unreadable index stops the loop and makes the whole set null.
                            if (index == null) {
                                allIndicesRead = false;
                                break;
                            }
                            indexBuilder.add(index);
                        }
                        indices = allIndicesRead ? indexBuilder : null;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(indexCursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(indexCursor, null);

                TableInfo found = new TableInfo("VocNotiInfo", columns, foreignKeys, indices);
                // On a mismatch the message carries both descriptions so the failure shows what
                // differs. A match returns success with no message.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "VocNotiInfo(com.samsung.systemui.notilus.vochelper.paging.VocNotiInfo).\n Expected:\n" + ((Object) expected) + "\n Found:\n" + ((Object) found));
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        };
        Intrinsics.checkNotNullParameter(databaseConfiguration, "configuration");
        // The same hash is given as both identity and legacy hash, and it is checked against the
        // row written by createAllTables.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfiguration, delegate, "d5542023c894cb49289a45649ba6e1a7", "d5542023c894cb49289a45649ba6e1a7");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configured factory builds the actual helper, with the RoomOpenHelper as its
        // callback, so the delegate hooks above run on create and open.
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(databaseConfiguration.name).callback(openHelperCallback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are defined, so nothing is built from the spec map.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, which matches the empty list above.
        return new HashSet();
    }


    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation reports as needed.
        hashMap.put(VocNotiInfoDao.class, VocNotiInfoDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public VocNotiInfoDao vocNotiInfoDao() {
        VocNotiInfoDao vocNotiInfoDao;
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each creating one.
        if (_vocNotiInfoDao != null) {
            return _vocNotiInfoDao;
        }
        synchronized (this) {
            if (_vocNotiInfoDao == null) {
                _vocNotiInfoDao = new VocNotiInfoDao_Impl(this);
            }
            vocNotiInfoDao = _vocNotiInfoDao;
        }
        return vocNotiInfoDao;
    }
}
