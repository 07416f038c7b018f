/*
 * Upgrades the schema from 29 to 30 by adding the itrs_call_group table, with nullable server_id
 * and dialString columns; IF NOT EXISTS keeps the step from failing if the table already exists.
 */
package us.dorvobex.core.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import us.dorvobex.core.util.Logger

class Migration_29_30 : Migration(29, 30) {

    companion object {
        private const val TAG = "Migration_29_30"
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        Logger.i(TAG, "start")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `itrs_call_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                "NOT NULL, `server_id` INTEGER, `dialString` TEXT)"
        )
        Logger.i(TAG, "finish")
    }
}
