/*
 * Abstract Room database type whose schema and open helper AppDatabase_Impl supplies.
 */
package com.privilio.fastfootballscoreandtv.business.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

}
