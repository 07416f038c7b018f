/*
 * Moves the schema from version 28 to 29 by discarding the call_history table and building it
 * again with the new column set, a foreign key to users and an index on user_id. Any call history
 * rows stored before the upgrade are lost.
 */
package us.dorvobex.core.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import us.dorvobex.core.util.Logger

class Migration_28_29 : Migration(28, 29) {

    companion object {
        private const val TAG = "Migration_28_29"
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.i(TAG, "start")
        // The drop has to come first because the CREATE below uses IF NOT EXISTS and would
        // otherwise keep the old table layout.
        database.execSQL("DROP TABLE IF EXISTS `call_history`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, " +
                    "`user_id` INTEGER NOT NULL, `contact_name` TEXT NOT NULL, " +
                    "`destination` TEXT NOT NULL, `duration` INTEGER NOT NULL, " +
                    "`platform` TEXT NOT NULL, `source` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, `is_read` INTEGER NOT NULL, " +
                    "`start_date_utc` INTEGER NOT NULL, `end_date_utc` INTEGER NOT NULL, " +
                    "`is_anonymous` INTEGER NOT NULL, FOREIGN KEY(`user_id`) " +
                    "REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        // This index has no IF NOT EXISTS guard, so it relies on the drop above to have removed
        // the old table along with its indexes.
        database.execSQL("CREATE INDEX 'index_call_history_user_id' ON call_history('user_id')")
        Logger.i(TAG, "finish")
    }
}
