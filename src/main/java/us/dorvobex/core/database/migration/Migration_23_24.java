/*
 * Adds startDndTime and dndTimeoutMinutes to user_settings, both NOT NULL with default 0.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_23_24 extends Migration {

    private static final String LOG_TAG = "Migration_23_24";

    public Migration_23_24() {
        super(23, 24);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // SQLite's ALTER TABLE adds a single column per statement, so the two columns take two
        // calls. The defaults fill existing rows.
        database.execSQL("ALTER TABLE `user_settings` ADD COLUMN `startDndTime` INTEGER NOT NULL DEFAULT 0");

        database.execSQL("ALTER TABLE `user_settings` ADD COLUMN `dndTimeoutMinutes` INTEGER NOT NULL DEFAULT 0");

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
