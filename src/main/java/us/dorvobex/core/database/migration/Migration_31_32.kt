/*
 * Upgrades the schema from 31 to 32 by adding the is_emergency_location_sending flag to
 * user_settings; existing rows get 0, because a NOT NULL column added by ALTER TABLE needs a
 * default.
 */
package us.dorvobex.core.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import us.dorvobex.core.util.Logger

class Migration_31_32 : Migration(31, 32) {

    companion object {
        private const val LOG_TAG = "Migration_31_32"
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.i(LOG_TAG, "migration started")
        database.execSQL("ALTER TABLE `user_settings` ADD COLUMN `is_emergency_location_sending` INTEGER NOT NULL DEFAULT 0")
        Logger.i(LOG_TAG, "migration success!!!")
    }
}
