/*
 * Recreates contacts and call_history at version 22 as empty tables. Each user_id now has a
 * foreign key to users(id) that cascades on update and delete. Any rows held in either table are
 * discarded.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_21_22 extends Migration {

    private static final String LOG_TAG = "Migration_21_22";

    public Migration_21_22() {
        super(21, 22);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // Dropping first makes the new definition, with its foreign key, take effect instead of
        // being skipped by IF NOT EXISTS.
        database.execSQL("DROP TABLE IF EXISTS `contacts`");
        // With these cascades, deleting a user removes that user's contacts, and changing a user's
        // id updates them, but SQLite only applies this when foreign keys are enabled on the
        // connection.
        database.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `last_update` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `vco_preference` TEXT, `language` TEXT, `source_type` TEXT, `avatar_hash_code` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

        // The column list matches the version 19 call_history table, with the same cascading
        // foreign key to users added.
        database.execSQL("DROP TABLE IF EXISTS `call_history`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `contact_name` TEXT, `destination` TEXT, `duration` INTEGER NOT NULL, `platform` TEXT, `source` TEXT, `type` TEXT, `is_read` INTEGER NOT NULL, `start_date_utc` INTEGER NOT NULL, `end_date_utc` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
