/*
 * Adds the video_mail_view_type column to user_settings at version 23.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_22_23 extends Migration {

    private static final String LOG_TAG = "Migration_22_23";

    public Migration_22_23() {
        super(22, 23);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // NOT NULL needs a non-null default for ADD COLUMN, so existing settings rows read 0.
        database.execSQL("ALTER TABLE `user_settings` ADD COLUMN `video_mail_view_type` INTEGER NOT NULL DEFAULT 0");

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
