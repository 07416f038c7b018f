/*
 * Adds a nullable text language column to user_settings at version 26.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_25_26 extends Migration {

    private static final String LOG_TAG = "Migration_25_26";

    public Migration_25_26() {
        super(25, 26);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // The default 'en' fills every existing settings row and any later insert that leaves
        // language out, but an explicit NULL is still allowed.
        database.execSQL(
                "ALTER TABLE `user_settings` " +
                        "ADD COLUMN `language` TEXT DEFAULT 'en'"
        );

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
