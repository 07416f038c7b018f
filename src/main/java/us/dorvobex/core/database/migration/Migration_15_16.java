/*
 * Moves the users table from version 15 to 16 by building a replacement table with two more text
 * columns, user_typed_user_name and user_typed_password, copying every row into it and swapping it
 * in under the old name. Afterward it logs how many users are active and not deleted.
 */
package us.dorvobex.core.database.migration;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_15_16 extends Migration {

    private static final String LOG_TAG = "Migration_15_16";

    public Migration_15_16() {
        super(15, 16);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // A new table is created and filled, then takes the place of users, so references held by
        // other tables keep pointing at users.
        database.execSQL("CREATE TABLE IF NOT EXISTS `temp_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `guid` TEXT, `email_address` TEXT, `first_name` TEXT, `last_name` TEXT, `user_name` TEXT, `password` TEXT, `is_active` INTEGER NOT NULL, `remember_me` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `avatar_hash` INTEGER NOT NULL, `sip_user_name` TEXT, `sip_password` TEXT, `user_typed_user_name` TEXT, `user_typed_password` TEXT)");
        // The SELECT fills columns by position, so its order must match temp_users exactly:
        // avatar_hash becomes 0, and sip_user_name, sip_password, user_typed_user_name and
        // user_typed_password each take the old user_name or password value.
        database.execSQL("INSERT INTO `temp_users` SELECT `id`, `server_id`, `guid`, `email_address`, `first_name`, `last_name`, `user_name`, `password`, `is_active`, `remember_me`, `deleted`, 0, `user_name`, `password`, `user_name`, `password` FROM users");
        // The drop must come after the copy; in the other order every user row would be lost.
        database.execSQL("DROP TABLE IF EXISTS `users`");
        database.execSQL("ALTER TABLE `temp_users` RENAME TO `users`;");
        Logger.INSTANCE.i(LOG_TAG, "users table recreated");

        Cursor cursor = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if (cursor != null) {
            // Only the row count is logged; the rows hold passwords
            Logger.INSTANCE.i(LOG_TAG, "active users: " + cursor.getCount());
            cursor.close();
        }

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
