/*
 * Runs once when Room opens a version 9 database. It issues every CREATE statement first, then
 * reads the stored user JSON from preferences, parses it with the injected Gson and hands it to
 * insertUser, which writes one users row. The tables come first because insertUser writes into
 * users. The context, Gson and environment repository are set by the constructor and never
 * reassigned, and the repository only feeds the opening log line.
 */
package us.dorvobex.core.database.migration;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.gson.Gson;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.model.VRSUser;
import us.dorvobex.core.util.Logger;

/**
 * Room migration from schema 9 to 10: the multi-account schema. It creates the users and
 * user_settings tables and the per-user tables, in the shape the later migrations expect, and moves
 * the user signed in so far (kept as JSON under "vrs_user" in the default preferences) into users as
 * the active, remembered account, and drops that key. The settings columns of user_settings take
 * 0 when a row leaves them out, as the legacy accounts that Migration_10_11 adds do.
 */
public class Migration_9_10 extends Migration {

    private static final String LOG_TAG = "Migration_9_10";
    private final Context mContext;
    private final Gson mGson;
    private final IEnvironmentRepository mEnvironmentRepository;

    /**
     * Room applies this object only to a database at version 9 and takes it as bringing the schema
     * to 10.
     */
    public Migration_9_10(Context context, Gson gson, IEnvironmentRepository environmentRepository) {
        super(9, 10);
        mContext = context;
        mGson = gson;
        mEnvironmentRepository = environmentRepository;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // The environment name is only logged, so the log shows which environment was current when
        // the schema changed.
        Logger.INSTANCE.i(LOG_TAG, "migration started, environment: " + mEnvironmentRepository.getCurrentEnvironment().getName());
        // Each statement uses IF NOT EXISTS, so a table already present is left as it is and the
        // statement does not fail. Column types and NOT NULL flags must match what Room expects
        // for the entities, such as REAL NOT NULL for the non-null latitude and longitude of
        // place. Room checks the schema after migrating and stops on a mismatch.
        database.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `guid` TEXT, `email_address` TEXT, `first_name` TEXT, `last_name` TEXT, `user_name` TEXT, `password` TEXT, `is_active` INTEGER NOT NULL, `remember_me` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `avatar_hash` TEXT)");
        // ON DELETE CASCADE removes a user's settings row together with the user, and ON UPDATE
        // CASCADE carries a changed users.id into user_id. The DEFAULT 0 on each flag lets an
        // insert that names only user_id succeed.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `allow_trsurd` INTEGER NOT NULL DEFAULT 0, `AnnounceVRS` INTEGER NOT NULL DEFAULT 0, `AnsweringMachineGreeting` TEXT, `BlockCallerID` INTEGER NOT NULL DEFAULT 0, `CPNIOptIn` INTEGER NOT NULL DEFAULT 0, `CallSurveyInterval` INTEGER NOT NULL DEFAULT 0, `CallSurveyOptIn` INTEGER NOT NULL DEFAULT 0, `DOB` TEXT, `DOBNeeded` INTEGER NOT NULL DEFAULT 0, `EnterpriseName` TEXT, `HasNoSSN` INTEGER NOT NULL DEFAULT 0, `HdEnabled` INTEGER NOT NULL DEFAULT 0, `IsEnterprise` INTEGER NOT NULL DEFAULT 0, `IsKiosk` INTEGER NOT NULL DEFAULT 0, `NotifyCall` INTEGER NOT NULL DEFAULT 0, `NotifyEmail` INTEGER NOT NULL DEFAULT 0, `NotifyEmailAddress` TEXT, `NotifyVideoEmail` INTEGER NOT NULL DEFAULT 0, `OneLineVCO` INTEGER NOT NULL DEFAULT 0, `Pager` TEXT, `PhoneHome` TEXT, `PhoneWork` TEXT, `PlatformName` TEXT, `Qualified` INTEGER NOT NULL DEFAULT 0, `RON` INTEGER NOT NULL DEFAULT 0, `RegistrationKey` TEXT, `SMSTextNumber` TEXT, `SSN` TEXT, `SSNNeeded` INTEGER NOT NULL DEFAULT 0, `SelfCertNeeded` INTEGER NOT NULL DEFAULT 0, `TRSURDNeeded` INTEGER NOT NULL DEFAULT 0, `TenDigitMask` TEXT, `TollFreeNumber` TEXT, `UseDefaultGreeting` INTEGER NOT NULL DEFAULT 0, `UseFollowMe` INTEGER NOT NULL DEFAULT 0, `VCOExt` TEXT, `VCONumber` TEXT, `VCOUser` INTEGER NOT NULL DEFAULT 0, `VILanguage` TEXT, `VMEmailAddress` TEXT, `VPNameHome` TEXT, `VPNameWork` TEXT, `VideoEmail` INTEGER NOT NULL DEFAULT 0, `IncomingAudio` INTEGER NOT NULL DEFAULT 0, `DefaultMicState` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `calling_device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `destination` TEXT, `destination_type` TEXT, `primary_destination` INTEGER NOT NULL)");
        // One user may hold the same destination under two types, but a second row with the same
        // three values breaks this unique constraint.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_calling_device_user_id_destination_destination_type` ON `calling_device` (`user_id`, `destination`, `destination_type`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `e911_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `is_home` TEXT, `city` TEXT, `state` TEXT, `street1` TEXT, `street2` TEXT, `zip` TEXT)");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_e911_address_id` ON `e911_address` (`id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `im_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `address` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `phone_numbers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `number` TEXT, `type_description` TEXT, `type_id` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `prison_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `call_timer` INTEGER NOT NULL, `is_prison` INTEGER NOT NULL, `is_single_call_mode` INTEGER NOT NULL, `outbound_announcement` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ten_digit_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `number` TEXT, `type` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `v2v_destination` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `destination` TEXT, `is_primary_destination` INTEGER NOT NULL, `v2v_destination_order` INTEGER NOT NULL, `v2v_destination_id` INTEGER NOT NULL, `v2v_destination_type_id` TEXT, `v2v_destination_type_name` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `name` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_id` TEXT, `name` TEXT, `formatted_address` TEXT, `formatted_number` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        Logger.INSTANCE.i(LOG_TAG, "tables created");

        // An empty string is the default here, so a missing key means no saved user, and then only
        // the tables are created.
        SharedPreferences prefs = mContext.getSharedPreferences("us.dorvobex.purplevrs_preferences", Context.MODE_PRIVATE);
        String userJson = prefs.getString("vrs_user", "");
        if (!userJson.isEmpty()) {
            // Malformed JSON makes Gson throw, which leaves migrate before the key is removed. A
            // JSON literal null parses to null and skips the insert.
            VRSUser user = mGson.fromJson(userJson, VRSUser.class);
            if (user != null) {
                long id = insertUser(database, user);
                Logger.INSTANCE.i(LOG_TAG, "signed-in user moved, id: " + id);
            }
            // The key is removed whether or not a row was inserted, so the same JSON is not
            // imported a second time. apply() updates the in-memory preferences at once and writes
            // to disk in the background.
            prefs.edit().remove("vrs_user").apply();
        }
        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }

    /**
     * Builds one users row from the parsed user and returns the new row id. On the freshly
     * created, empty users table, AUTOINCREMENT gives this row id 1.
     */
    private long insertUser(SupportSQLiteDatabase database, VRSUser user) {
        ContentValues values = new ContentValues();
        values.put("server_id", user.getServerId());
        values.put("guid", user.getGuid());
        values.put("email_address", user.getEmailAddress());
        values.put("first_name", user.getFirstName());
        values.put("last_name", user.getLastName());
        values.put("user_name", user.getUsername());
        values.put("password", user.getPassword());
        // Together with remember_me, this marks the migrated account as active and remembered,
        // stored by SQLite as 1, while deleted is stored as 0.
        values.put("is_active", true);
        values.put("remember_me", true);
        values.put("deleted", false);
        values.put("avatar_hash", "");
        // No id is put, so the row takes the next autoincrement id. In users only id is unique, so
        // CONFLICT_REPLACE has no other column to clash on.
        return database.insert("users", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
