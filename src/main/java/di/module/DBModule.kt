/*
 * Builds the app's single Room AppDatabase from a file name supplied through a named binding. The
 * builder logs the schema version when the database is created and on each open. It also registers
 * a chain of migrations from version 8 up to 32, and Room runs the consecutive steps needed to
 * move from the stored version to the current one. Some migrations need Context, Gson or the
 * environment repository, which is why the provider takes them as parameters.
 */
package di.module

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.migration.Migration_10_11
import us.dorvobex.core.database.migration.Migration_11_12
import us.dorvobex.core.database.migration.Migration_12_13
import us.dorvobex.core.database.migration.Migration_13_14
import us.dorvobex.core.database.migration.Migration_14_15
import us.dorvobex.core.database.migration.Migration_15_16
import us.dorvobex.core.database.migration.Migration_16_17
import us.dorvobex.core.database.migration.Migration_17_18
import us.dorvobex.core.database.migration.Migration_18_19
import us.dorvobex.core.database.migration.Migration_19_20
import us.dorvobex.core.database.migration.Migration_20_21
import us.dorvobex.core.database.migration.Migration_21_22
import us.dorvobex.core.database.migration.Migration_22_23
import us.dorvobex.core.database.migration.Migration_23_24
import us.dorvobex.core.database.migration.Migration_24_25
import us.dorvobex.core.database.migration.Migration_25_26
import us.dorvobex.core.database.migration.Migration_26_27
import us.dorvobex.core.database.migration.Migration_27_28
import us.dorvobex.core.database.migration.Migration_28_29
import us.dorvobex.core.database.migration.Migration_29_30
import us.dorvobex.core.database.migration.Migration_30_31
import us.dorvobex.core.database.migration.Migration_31_32
import us.dorvobex.core.database.migration.Migration_8_9
import us.dorvobex.core.database.migration.Migration_9_10

/**
 * DBModule
 *
 * Dagger module that provides database dependencies.
 */
@dagger.Module
class DBModule {

  companion object {
    /**
     * Changing this name points Room at a different file, so existing installs would open a new
     * empty database instead of migrating their old one.
     */
    private const val DATABASE_NAME = "purple_p3.db"
  }

  /**
   * Under a qualifier, other bindings can request this same file name without clashing with
   * unqualified String bindings.
   */
  @Provides
  @Named("data_base_name")
  internal fun provideDataBaseName(): String {
    return DATABASE_NAME
  }

  /**
   * As a singleton, the whole app shares one database instance. build() only configures it; the
   * file is opened on first access.
   */
  @Provides
  @Singleton
  internal fun provideRoomDatabase(
    context: Context,
    @Named("data_base_name") dbName: String,
    gson: Gson,
    environmentRepository: IEnvironmentRepository
  ): AppDatabase {
    // Room chooses migrations by their start and end versions. For example, an upgrade from 12 to
    // 15 runs 12_13, 13_14 and 14_15 in that order. A stored version below 8 has no path, and with
    // no destructive fallback set, Room throws when it opens such a file.
    return Room.databaseBuilder(
      context,
      AppDatabase::class.java, dbName
    )
      .addCallback(
        object : RoomDatabase.Callback() {
          // Runs only when the file is first created at the current schema version; no migration
          // runs in that case.
          override fun onCreate(db: SupportSQLiteDatabase) {
            Log.i("Migration_", "Room.databaseBuilder onCreate(): ${db.version}")
            super.onCreate(db)
          }

          // Runs on every open, after any migrations have finished, so the logged version is the
          // migrated one.
          override fun onOpen(db: SupportSQLiteDatabase) {
            Log.i("Migration_", "Room.databaseBuilder onOpen(): ${db.version}")
            super.onOpen(db)
          }

        }
      )
      .addMigrations(
        Migration_8_9(),
        Migration_9_10(context, gson, environmentRepository),
        Migration_10_11(context),
        Migration_11_12(),
        Migration_12_13(context, gson),
        Migration_13_14(),
        Migration_14_15(),
        Migration_15_16(),
        Migration_16_17(),
        Migration_17_18(),
        Migration_18_19(),
        Migration_19_20(),
        Migration_20_21(),
        Migration_21_22(),
        Migration_22_23(),
        Migration_23_24(),
        Migration_24_25(),
        Migration_25_26(),
        Migration_26_27(),
        Migration_27_28(),
        Migration_28_29(),
        Migration_29_30(),
        Migration_30_31(),
        Migration_31_32(),
      )
      .build()
  }
}
