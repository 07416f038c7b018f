/*
 * Adds a nullable nickname column to users, which existing rows get as NULL, then logs the count
 * of all users.
 */
package us.dorvobex.core.database.migration;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_17_18 extends Migration {

    private static final String LOG_TAG = "Migration_17_18";

    public Migration_17_18() {
        super(17, 18);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // The column is nullable and has no default, so SQLite can add it in place with no table
        // rebuild.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `nickname` TEXT");
        Logger.INSTANCE.i(LOG_TAG, "users table");

        // Unlike the earlier migrations, this counts every user, not just active ones.
        Cursor cursor = database.query("SELECT users.* FROM users");
        if (cursor != null) {
            // Only the row count is logged; the rows hold passwords
            Logger.INSTANCE.i(LOG_TAG, "users: " + cursor.getCount());
            cursor.close();
        }

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
