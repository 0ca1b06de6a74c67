/*
 * Opens the Room database twice on one file: the first open must create the AnswerModel table, and
 * the second must find the row stored in between and be able to empty it.
 */
package com.privilio.fastfootballscoreandtv.business.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Room builds AppDatabase_Impl, which creates its table, and a second open passes its identity check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * Room refuses queries on the main thread unless allowed, and Robolectric runs tests there;
     * both opens use the same file name so the second sees what the first wrote.
     */
    private static AppDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "answers.db")
                .allowMainThreadQueries().build();
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        // COUNT(*) always yields one row, so the unchecked moveToFirst is enough;
        // try-with-resources closes the cursor.
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void databaseOpensWithItsTables() {
        AppDatabase database = open();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = 'AnswerModel'"));
        db.execSQL("INSERT INTO AnswerModel (id, question_id, content) VALUES (1, 7, 'yes')");
        database.close();

        // Reopening after close makes Room check the existing file against its schema instead of
        // creating it.
        database = open();
        db = database.getOpenHelper().getWritableDatabase();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM AnswerModel"));
        assertTrue(database.isOpen());
        // clearAllTables deletes the rows but keeps the table, so the same count query then reads
        // 0.
        database.clearAllTables();
        assertEquals(0, count(db, "SELECT COUNT(*) FROM AnswerModel"));
    }
}
