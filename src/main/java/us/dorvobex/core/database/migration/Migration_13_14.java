/*
 * Moves the database schema from version 13 to 14. It rebuilds users so that avatar_hash is a NOT
 * NULL integer, then adds an empty blocked_numbers table tied to users. The count of active,
 * undeleted users is logged before and after the rebuild, so the two log lines show whether those
 * rows survived the copy.
 */
package us.dorvobex.core.database.migration;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_13_14 extends Migration {

    private static final String LOG_TAG = "Migration_13_14";

    public Migration_13_14() {
        super(13, 14);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");
        // Diagnostic count only: the cursor is closed at once and no rows are read.
        Cursor dbusers2 = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if(dbusers2 != null) {
            Logger.INSTANCE.i(LOG_TAG, "active users: " + dbusers2.getCount());
            dbusers2.close();
        }
        // SQLite cannot change a column's type in place, so a new table is created, the data
        // copied into it, and it takes the place of the old table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `temp_users` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`server_id` INTEGER NOT NULL, " +
                "`guid` TEXT, " +
                "`email_address` TEXT, " +
                "`first_name` TEXT, " +
                "`last_name` TEXT, " +
                "`user_name` TEXT, " +
                "`password` TEXT, " +
                "`is_active` INTEGER NOT NULL, " +
                "`remember_me` INTEGER NOT NULL, " +
                "`deleted` INTEGER NOT NULL, " +
                "`avatar_hash` INTEGER NOT NULL)");
        // avatar_hash becomes an integer column; existing rows start at 0
        String sql =
                "INSERT INTO `temp_users` SELECT `id`, " +
                        "`server_id`, " +
                        "`guid`, " +
                        "`email_address`, " +
                        "`first_name`, " +
                        "`last_name`, " +
                        "`user_name`, " +
                        "`password`, " +
                        "`is_active`, " +
                        "`remember_me`, " +
                        "`deleted`, " +
                        "0 FROM users";
        // The id column is copied unchanged, so user_id values in user_settings and purple_mail
        // still match their users after the swap.
        database.execSQL(sql);
        // The old users table is dropped and the new one renamed, so references held by
        // user_settings and purple_mail keep pointing at users.
        database.execSQL("DROP TABLE IF EXISTS `users`");
        database.execSQL("ALTER TABLE `temp_users` RENAME TO `users`;");
        Logger.INSTANCE.i(LOG_TAG, "users table recreated");

        Cursor dbusers = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if(dbusers != null) {
            Logger.INSTANCE.i(LOG_TAG, "active users: " + dbusers.getCount());
            dbusers.close();
        }

        // Each blocked number belongs to a user and, when SQLite enforces foreign keys, is removed
        // with that user through ON DELETE CASCADE.
        String sql1 = "CREATE TABLE IF NOT EXISTS `blocked_numbers` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`user_id` INTEGER NOT NULL, " +
                "`number` TEXT, " +
                "FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
        database.execSQL(sql1);
        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
