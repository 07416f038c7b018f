/*
 * Upgrades the schema from 30 to 31 by creating the autocaller_session table. The table is tied to
 * users, so deleting a user or changing its id cascades to that user's sessions.
 */
package us.dorvobex.core.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import us.dorvobex.core.util.Logger

class Migration_30_31 : Migration(30, 31) {
    companion object {
        private const val TAG = "Migration_30_31"
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.i(TAG, "start")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'autocaller_session' (\n" +
                "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "'user_id' INTEGER NOT NULL,\n" +
                "'phone_number' TEXT NOT NULL DEFAULT '',\n" +
                "'calls_count' INTEGER NOT NULL,\n" +
                "'reason' TEXT NOT NULL DEFAULT '',\n" +
                "'is_successful' INTEGER NOT NULL,\n" +
                "FOREIGN KEY('user_id') REFERENCES 'users'('id') ON UPDATE CASCADE ON DELETE CASCADE )"
        )

        // Indexing the foreign-key column lets the cascading updates and deletes from users find
        // matching sessions without scanning the whole table.
        database.execSQL("CREATE INDEX 'index_autocaller_session_user_id' ON autocaller_session('user_id')")
        Logger.i(TAG, "finish")
    }
}
