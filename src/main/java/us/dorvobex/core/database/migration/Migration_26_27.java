/*
 * Makes no schema change. Logging is all it does, so Room still has a path from version 26 to 27.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_26_27 extends Migration {

    private static final String LOG_TAG = "Migration_26_27";

    public Migration_26_27() {
        super(26, 27);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration is not needed due to unchanged db structure");
    }
}
