/*
 * Adds a NOT NULL insert_date column to users, then walks every user id and overwrites that user's
 * default 0 with a value from the current clock.
 */
package us.dorvobex.core.database.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_24_25 extends Migration {

    private static final String LOG_TAG = "Migration_24_25";

    public Migration_24_25() {
        super(24, 25);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");

        // The DEFAULT 0 lets the NOT NULL column be added. The loop below then replaces that
        // placeholder row by row.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `insert_date` INTEGER NOT NULL DEFAULT 0");

        Cursor c = database.query("SELECT users.id FROM users");
        while (c.moveToNext()) {
            long userId = c.getLong(0);
            // The user id is added to the clock reading so that ids read in the same millisecond
            // still get different values. For example, at 1000 ms, ids 1 and 2 get 1001 and 1002.
            long insertDate = System.currentTimeMillis() + userId;
            Logger.INSTANCE.i(LOG_TAG, "user id: " + userId + " insertDate " + insertDate);

            ContentValues cv = new ContentValues();
            cv.put("insert_date", insertDate);
            // The row is matched by its id through the bound argument. CONFLICT_IGNORE means a
            // conflicting update is skipped rather than raising, and the returned count, logged
            // below, is then 0.
            int affectedRows = database.update("users",
                    SQLiteDatabase.CONFLICT_IGNORE,
                    cv,
                    "users.id =?",
                    new Long[]{userId});

            Logger.INSTANCE.i(LOG_TAG, "updated user id: " + userId + " count: " + affectedRows);
        }
        c.close();

        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
