/*
 * Simulates the app state left by schema 8 and opens it with the current AppDatabase and every
 * migration from 8→9 to 31→32, listed in order. The state is an empty database file with
 * user_version 8, plus JSON in two shared-preference files for the signed-in user and the saved
 * accounts. The first test checks the final version, the moved preferences and the carried-over
 * settings, then adds a new account. The second test first brings the file to version 12 with the
 * first four migrations. It then stores a new signed-in user in the preferences before Room runs
 * the rest.
 */
package us.dorvobex.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.apiImpl.UserRepositoryImpl
import us.dorvobex.core.database.migration.*
import us.dorvobex.core.mapper.UserEntityMapper
import us.dorvobex.core.models.Environment
import us.dorvobex.core.models.StoredVRSUser
import us.dorvobex.core.network.model.VRSUser

/**
 * A database left by the oldest app version the migrations know (schema 8) is opened by the
 * current AppDatabase: every migration runs, in turn, and Room then checks the result against the
 * entities. The accounts of the old app (the signed-in user and the saved account list in the
 * preferences) are carried into the new tables on the way.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This Gson writes the preference JSON and is also handed to the migrations that read it back.
     */
    private val gson = Gson()
    private lateinit var db: AppDatabase

    /**
     * A fixed single environment for Migration_9_10. Its setters do nothing, so the migration
     * cannot change it.
     */
    private val environments = object : IEnvironmentRepository {
        override val currentEnvironment = Environment("Production", "psip.example", "35060", arrayOf("http://localhost/"), "", arrayOf("0000"))
        override val availableEnvironments = listOf(currentEnvironment)
        override fun setCurrentEnvironment(env: Environment) = Unit
        override fun setAvailableEnvironments(environments: List<Environment>) = Unit
        override fun setEnvironmentByCode(env: String) = Unit
    }

    /**
     * One migration per step, 24 in all, forming an unbroken chain from 8 to 32. Room needs each
     * step to reach the current version from the starting one.
     */
    private fun allMigrations(): Array<Migration> = arrayOf(
        Migration_8_9(), Migration_9_10(context, gson, environments), Migration_10_11(context),
        Migration_11_12(), Migration_12_13(context, gson), Migration_13_14(), Migration_14_15(),
        Migration_15_16(), Migration_16_17(), Migration_17_18(), Migration_18_19(), Migration_19_20(),
        Migration_20_21(), Migration_21_22(), Migration_22_23(), Migration_23_24(), Migration_24_25(),
        Migration_25_26(), Migration_26_27(), Migration_27_28(), Migration_28_29(), Migration_29_30(),
        Migration_30_31(), Migration_31_32()
    )

    @Before
    fun oldAppState() {
        // Removes any file left under this name so that the file below starts empty.
        context.deleteDatabase(DB_NAME)
        // The database directory is created first. The file gets no tables, only user_version 8,
        // which makes Room treat it as schema 8.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB_NAME).apply { parentFile!!.mkdirs() }, null).use {
            it.version = 8
        }
        // The signed-in user as the old app kept it, as JSON under "vrs_user".
        val signedIn = VRSUser().apply { serverId = 77; guid = "guid-77"; username = "ann"; password = "pw" }
        context.getSharedPreferences("us.dorvobex.purplevrs_preferences", Context.MODE_PRIVATE).edit()
            .putString("vrs_user", gson.toJson(signedIn)).commit()
        // The saved accounts are a JSON map keyed by username. Its PIN 1234 and sort type 1 are
        // checked after migration.
        val saved = StoredVRSUser().apply { setGUID("guid-78"); setUsername("bob"); setPassword("pw2"); setPIN("1234"); setSortContactsBy(1) }
        context.getSharedPreferences("preferences_athena10", Context.MODE_PRIVATE).edit()
            .putString("prefs_saved_users", gson.toJson(mapOf("bob" to saved))).commit()
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun databaseOfSchema8IsMigratedToTheCurrentSchema() {
        // Building does not open the file; the migrations run when the database is first opened.
        db = Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
            .addMigrations(*allMigrations())
            .allowMainThreadQueries()
            .build()

        // Asking for the writable database opens it, which runs all 24 migrations before this line
        // returns.
        val sqlite = db.openHelper.writableDatabase
        assertEquals(32, sqlite.version)
        // Migration_9_10 moved the signed-in user out of the preferences.
        assertEquals(null, context.getSharedPreferences("us.dorvobex.purplevrs_preferences", Context.MODE_PRIVATE).getString("vrs_user", null))
        // The saved account's settings were carried over by Migration_10_11 and copied on by
        // Migration_11_12; Migration_16_17 recreates the users table empty.
        sqlite.query("SELECT PIN, ContactsSortType, language FROM user_settings").use {
            // Only bob's saved account leaves a settings row, with his PIN and sort type. Its
            // language is expected as "en" even though the saved account set none.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("1234", it.getString(0))
            assertEquals(1, it.getInt(1))
            assertEquals("en", it.getString(2))
        }
        val users = UserRepositoryImpl(db)
        // The users table is expected empty, although the settings row remains.
        assertEquals(0, users.getUserCount().blockingGet())

        // The migrated schema takes new accounts as a fresh one does.
        val id = users.addUser(UserEntityMapper().map(VRSUser().apply { serverId = 79; username = "cy" })).blockingGet()
        // Inserting and reading back through the repository shows the migrated tables accept the
        // current entities.
        assertEquals("cy", users.getUser(id).blockingGet().username)
    }

    @Test
    fun databaseOfSchema12WithTheSignedInUserInThePreferencesIsMigrated() {
        // The file left at version 8 is opened with callback version 12, which calls onUpgrade.
        // That runs the first four migrations, 8→9 through 11→12; onCreate is never reached
        // because the file already exists.
        FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(DB_NAME)
            .callback(object : SupportSQLiteOpenHelper.Callback(12) {
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                    allMigrations().take(4).forEach { it.migrate(db) }
            }).build()).writableDatabase.close()
        // Written after the upgrade because Migration_9_10 removes "vrs_user" from the
        // preferences. Migration_12_13 then finds this newer user there.
        val signedIn = VRSUser().apply { serverId = 77; guid = "guid-77"; username = "ann"; isKiosk = true }
        context.getSharedPreferences("us.dorvobex.purplevrs_preferences", Context.MODE_PRIVATE).edit()
            .putString("vrs_user", gson.toJson(signedIn)).commit()

        // Room sees version 12 and runs only the migrations from 12→13 onward.
        db = Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
            .addMigrations(*allMigrations())
            .allowMainThreadQueries()
            .build()

        // Migration_12_13 filled the signed-in user's settings from the stored user.
        db.openHelper.writableDatabase.query("SELECT IsKiosk FROM user_settings WHERE user_id = 1").use {
            // The settings row for user 1 is expected to carry isKiosk from the user stored in the
            // preferences.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }

    private companion object {
        /**
         * The one file name used by the setup, the version-12 helper and both Room builders.
         */
        const val DB_NAME = "migration_test.db"
    }
}
