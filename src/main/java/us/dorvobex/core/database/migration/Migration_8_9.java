/*
 * Makes no schema change from version 8 to 9 and only logs its start and end, so Room still has a
 * step between those versions.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_8_9 extends Migration {

    /**
     * The tag has no version numbers, so both messages below include the migration name
     * themselves.
     */
    private static final String LOG_TAG = "Migration_";

    public Migration_8_9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "Migration_8_9 start!");

        Logger.INSTANCE.i(LOG_TAG, "Migration_8_9 success!");
    }
}
