/*
 * Adds the call_history_last_sync column to user_settings at version 21.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_20_21 extends Migration {

    private static final String LOG_TAG = "Migration_20_21";

    public Migration_20_21() {
        super(20, 21);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // SQLite only allows a NOT NULL column to be added with a non-null default, so every
        // existing row starts at 0.
        database.execSQL("ALTER TABLE `user_settings` ADD COLUMN `call_history_last_sync` INTEGER NOT NULL DEFAULT 0");

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
