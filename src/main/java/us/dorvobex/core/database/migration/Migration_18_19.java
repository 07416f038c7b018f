/*
 * Replaces call_history at version 19 with an empty table of the shown definition, discarding any
 * rows it held. At this version user_id carries no foreign key.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_18_19 extends Migration {

    private static final String LOG_TAG = "Migration_18_19";

    public Migration_18_19() {
        super(18, 19);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // The drop comes before the create; CREATE TABLE IF NOT EXISTS would skip an existing
        // table, and the old definition would stay.
        database.execSQL("DROP TABLE IF EXISTS `call_history`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `contact_name` TEXT, `destination` TEXT, `duration` INTEGER NOT NULL, `platform` TEXT, `source` TEXT, `type` TEXT, `is_read` INTEGER NOT NULL, `start_date_utc` INTEGER NOT NULL, `end_date_utc` INTEGER NOT NULL)");
        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
