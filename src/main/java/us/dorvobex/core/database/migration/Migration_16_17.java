/*
 * Moves users from version 16 to 17 by dropping the table and creating it again with a sip_domain
 * column added. No rows are copied, so the table is empty once this runs. It then queries active,
 * non-deleted users.
 */
package us.dorvobex.core.database.migration;

import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_16_17 extends Migration {

    private static final String LOG_TAG = "Migration_16_17";

    public Migration_16_17() {
        super(16, 17);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // The drop has to come first, because CREATE TABLE IF NOT EXISTS would otherwise find the
        // old table and leave its columns unchanged.
        database.execSQL("DROP TABLE IF EXISTS `users`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `guid` TEXT, `email_address` TEXT, `first_name` TEXT, `last_name` TEXT, `user_name` TEXT, `password` TEXT, `is_active` INTEGER NOT NULL, `remember_me` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `avatar_hash` INTEGER NOT NULL, `sip_user_name` TEXT, `sip_password` TEXT, `sip_domain` TEXT, `user_typed_user_name` TEXT, `user_typed_password` TEXT)");
        Logger.INSTANCE.i(LOG_TAG, "users table recreated");

        Cursor cursor = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if (cursor != null) {
            DatabaseUtils.dumpCursor(cursor);
            cursor.close();
        }

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
