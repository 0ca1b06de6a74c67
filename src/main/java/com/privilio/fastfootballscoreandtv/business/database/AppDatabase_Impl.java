/*
 * Room database implementation for a single AnswerModel table with the columns id, question_id and
 * content. createOpenHelper builds a RoomOpenHelper whose delegate creates the table and
 * room_master_table on first open, checks the live schema against an expected TableInfo, and on
 * each open stores the database handle, starts the invalidation tracker and runs registered
 * callbacks. That helper is passed as the callback to the configured SupportSQLiteOpenHelper
 * factory, so Room drives the delegate hooks. clearAllTables, the tracker and the schema check all
 * name the same AnswerModel table.
 */
package com.privilio.fastfootballscoreandtv.business.database;

import androidx.room.InvalidationTracker;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.util.DBUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {

    /** Room's abstract clear, missing here: empties the one table. */
    @Override
    public final void clearAllTables() {
        // Room's assertion throws if this runs on the main thread, since the DELETE below executes
        // synchronously on the writable database.
        super.assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `AnswerModel`");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final InvalidationTracker createInvalidationTracker() {
        // Only AnswerModel is tracked, with no shadow-table or view mappings, so observers are
        // notified only for writes to that table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "AnswerModel");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        Context context = configuration.context;
        String name = configuration.name;
        // Schema version 1; RoomOpenHelper calls the hooks below as the database is created,
        // validated, migrated and opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored first, then the invalidation tracker is set up on the same
                // database, and only after that do the registered callbacks see it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears FTS sync triggers before a migration runs; the schema declared here has
                // no FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `AnswerModel`");
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, SQL type, not-null flag and primary-key position (1 for
                // id, 0 for the non-key columns), with no default value.
                HashMap hashMap = new HashMap<>(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, 1));
                hashMap.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so the table read from disk must have
                // none either for equals to succeed.
                TableInfo expected = new TableInfo("AnswerModel", hashMap, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "AnswerModel");
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On mismatch the message carries both TableInfo dumps; for example, content
                // declared NOT NULL on disk would show notNull=true under Found against false
                // under Expected.
                return new RoomOpenHelper.ValidationResult(false, "AnswerModel(com.privilio.fastfootballscoreandtv.business.database.AnswerModel).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // These column definitions must agree with onValidateSchema: content is the only
                // nullable column and id alone is the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerModel` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that RoomOpenHelper compares with the first hash
                // passed to it below when the database is opened.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d58169776a71af600a4c1dbaed13872')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "9d58169776a71af600a4c1dbaed13872", "6b57cb2c0fa6e2f1b204b3a4331e9970");
        // The context is checked only after the delegate is built, but before the factory is used,
        // because the open helper configuration needs it.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured name is passed through and the RoomOpenHelper becomes the callback, so
        // every hook above runs through the factory's helper.
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
    }
}
