package us.dorvobex.core.database.migration;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

/**
 * Room migration from schema 14 to 15 on the users table; it runs only for databases opened at
 * version 14.
 */
public class Migration_14_15 extends Migration {

    private static final String LOG_TAG = "Migration_14_15";

    public Migration_14_15() {
        super(14, 15);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");
        Cursor cursor = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if (cursor != null) {
            // Only the row count is logged; the rows hold passwords
            Logger.INSTANCE.i(LOG_TAG, "active users: " + cursor.getCount());
            cursor.close();
        }

        // SQLite cannot add NOT NULL columns without defaults here, so a new table is created,
        // refilled and renamed to users after the old one is dropped, so that references from
        // other tables keep pointing at users.
        database.execSQL("CREATE TABLE IF NOT EXISTS `users_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `guid` TEXT, `email_address` TEXT, `first_name` TEXT, `last_name` TEXT, `user_name` TEXT, `password` TEXT, `is_active` INTEGER NOT NULL, `remember_me` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `avatar_hash` INTEGER NOT NULL, `sip_user_name` TEXT, `sip_password` TEXT)");
        // Column order must match the CREATE statement: avatar_hash becomes 0, sip_user_name and
        // sip_password are copied from user_name and password.
        database.execSQL("INSERT INTO `users_new` SELECT `id`, `server_id`, `guid`, `email_address`, `first_name`, `last_name`, `user_name`, `password`, `is_active`, `remember_me`, `deleted`, 0, `user_name`, `password` FROM `users`");
        database.execSQL("DROP TABLE IF EXISTS `users`");
        database.execSQL("ALTER TABLE `users_new` RENAME TO `users`");
        Logger.INSTANCE.i(LOG_TAG, "users table recreated");

        // Counted again so the log shows whether the copy kept the same number of active users.
        cursor = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if (cursor != null) {
            Logger.INSTANCE.i(LOG_TAG, "active users: " + cursor.getCount());
            cursor.close();
        }

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
