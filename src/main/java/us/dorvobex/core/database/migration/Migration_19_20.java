/*
 * Adds a nullable push_notification_token column to users, then logs the number of user rows.
 */
package us.dorvobex.core.database.migration;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_19_20 extends Migration {

    private static final String LOG_TAG = "Migration_19_20";

    public Migration_19_20() {
        super(19, 20);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // Existing users get NULL here, so code that reads the token must handle a missing value.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `push_notification_token` TEXT");
        Logger.INSTANCE.i(LOG_TAG, "users table");

        Cursor cursor = database.query("SELECT users.* FROM users");
        if (cursor != null) {
            // Only the row count is logged; the rows hold passwords
            Logger.INSTANCE.i(LOG_TAG, "users: " + cursor.getCount());
            cursor.close();
        }

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
