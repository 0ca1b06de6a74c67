package com.privilio.fastfootballscoreandtv.business.database;

import COMJ.CoB_2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import cOmV.COR_2;

import comL.cOP_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room implementation for one table, AnswerModel, at schema version 1, the number passed to the
 * Delegate.
 */
public final class AppDatabase_Impl extends AppDatabase {

    @Override
    @SuppressLint("RestrictedApi")
    public final CoB_2 createInvalidationTracker() {
        // Only AnswerModel is watched for change notifications, so any new table must be listed
        // here too.
        return new CoB_2(this, new HashMap<>(0), new HashMap<>(0), "AnswerModel");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final ComN.AuN_2 createOpenHelper(DatabaseConfiguration configuration) {
        ComN.AuN_2.AuN_3 factory = configuration.sqliteOpenHelperFactory;
        Context context = configuration.context;
        String name = configuration.name;
        // The first hash passed to this helper must equal the one createAllTables writes into
        // room_master_table, or an existing database fails Room's identity check on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onOpen(COR_2 db) {
                // The database is stored and the tracker set up before any callback runs, so
                // callbacks always see a ready instance.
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
            public final void onPreMigrate(COR_2 db) {
                cOP_2.aux(db);
            }

            @Override
            public final void dropAllTables(COR_2 db) {
                db.CoY("DROP TABLE IF EXISTS `AnswerModel`");
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(COR_2 db) {
                // These columns must mirror the CREATE statement: id and question_id NOT NULL,
                // content nullable. Any difference fails validation, and the message shows both
                // layouts.
                HashMap hashMap = new HashMap<>(3);
                hashMap.put("id", new comL.COR_2.aux_2(1, 1, "id", "INTEGER", null, true));
                hashMap.put("question_id", new comL.COR_2.aux_2(0, 1, "question_id", "INTEGER", null, true));
                hashMap.put("content", new comL.COR_2.aux_2(0, 1, "content", "TEXT", null, false));
                comL.COR_2 expected = new comL.COR_2("AnswerModel", hashMap, new HashSet<>(0), new HashSet<>(0));
                comL.COR_2 found = comL.COR_2.aux(db, "AnswerModel");
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "AnswerModel(com.privilio.fastfootballscoreandtv.business.database.AnswerModel).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            @Override
            public final void aUx() {
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void createAllTables(COR_2 db) {
                // Changing this table needs matching changes in onValidateSchema and in both
                // identity hashes.
                db.CoY("CREATE TABLE IF NOT EXISTS `AnswerModel` (`id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
                db.CoY("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.CoY("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d58169776a71af600a4c1dbaed13872')");
            }

            @Override
            public final void auX() {
            }
        }, "9d58169776a71af600a4c1dbaed13872", "6b57cb2c0fa6e2f1b204b3a4331e9970");
        // Checked only after the helper is built; a null context aborts before any database is
        // opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return factory.aux(new ComN.AuN_2.AUZ_2(context, name, openHelper, false));
    }
}
