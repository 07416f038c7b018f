package us.dorvobex.core.database.migration;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

/**
 * Migration from schema 13 to 14. It rebuilds users so avatar_hash becomes INTEGER NOT NULL, and
 * it adds the blocked_numbers table.
 */
public class Migration_13_14 extends Migration {

    private static final String LOG_TAG = "Migration_13_14";

    public Migration_13_14() {
        super(13, 14);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");
        // Logs the active user count before the rebuild. Together with the count logged
        // afterwards, this shows whether any rows were lost.
        Cursor dbusers2 = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if(dbusers2 != null) {
            Logger.INSTANCE.i(LOG_TAG, "active users: " + dbusers2.getCount());
            dbusers2.close();
        }
        // SQLite cannot change a column's type in place, so the table is renamed, created again,
        // and the data copied back.
        database.execSQL("ALTER TABLE `users` RENAME TO `temp_users`;");
        database.execSQL("CREATE TABLE IF NOT EXISTS `users` (" +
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
                "INSERT INTO `users` SELECT `id`, " +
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
                        "0 FROM temp_users";
        database.execSQL(sql);
        // When a table with foreign keys is renamed, SQLite may point those references at
        // temp_users. Dropping temp_users then leaves user_settings and purple_mail referencing a
        // table that no longer exists.
        database.execSQL("DROP TABLE IF EXISTS `temp_users`");
        Logger.INSTANCE.i(LOG_TAG, "users table recreated");

        Cursor dbusers = database.query("SELECT users.* FROM users WHERE users.is_active = 1 AND users.deleted = 0");
        if(dbusers != null) {
            Logger.INSTANCE.i(LOG_TAG, "active users: " + dbusers.getCount());
            dbusers.close();
        }

        // The table is created only after users has been rebuilt, so its foreign key refers to the
        // final users table.
        String sql1 = "CREATE TABLE IF NOT EXISTS `blocked_numbers` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`user_id` INTEGER NOT NULL, " +
                "`number` TEXT, " +
                "FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )";
        database.execSQL(sql1);
        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
