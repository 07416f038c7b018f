/*
 * Moves the database schema from version 10 to 11 and brings users saved in an older
 * shared-preferences store into the Room tables. migrate first widens the users and user_settings
 * tables with ALTER TABLE. It then reads the saved-user JSON map and, for each entry, inserts one
 * users row and one user_settings row linked by the new row id. The schema steps must run first,
 * because the settings insert writes columns such as PIN that exist only after them. Map keys are
 * ignored; only the stored user objects are used.
 */
package us.dorvobex.core.database.migration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.models.StoredVRSUser;
import us.dorvobex.core.util.Logger;

public class Migration_10_11 extends Migration {

    private static final String LOG_TAG = "Migration_10_11";
    /**
     * Context used only to open the legacy preferences file in getOldUserLIst.
     */
    private Context mContext;

    public Migration_10_11(Context context) {
        // Room runs this migration only when it opens a database stored at version 10 on the way
        // to a version of 11 or higher.
        super(10, 11);
        mContext = context;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");
        updateUserTable(database);
        Logger.INSTANCE.i(LOG_TAG, "users table updated");
        updateUserSettingsTable(database);
        Logger.INSTANCE.i(LOG_TAG, "user_settings table updated");
        // An empty map, whether nothing was saved or the JSON was unreadable, makes the loop run
        // zero times, so only the schema changes remain.
        HashMap<String, StoredVRSUser> storedUsers = getOldUserLIst();
        for (Map.Entry<String,StoredVRSUser> entry : storedUsers.entrySet()) {
            String key = entry.getKey();
            StoredVRSUser value = entry.getValue();
            // The id returned by the users insert becomes the settings row's user_id, so each user
            // is inserted before its settings.
            long userId = insertUser(database, value);
            insertUserSettings(database, userId, value);
        }
    }

    private void updateUserTable(@NonNull SupportSQLiteDatabase database) {
        // Existing rows get NULL in the new TEXT column, since no default is given.
        String sql = "ALTER TABLE `users` ADD COLUMN `avatar` TEXT";
        database.execSQL(sql);
    }

    private void updateUserSettingsTable(@NonNull SupportSQLiteDatabase db) {
        String sql1 = "ALTER TABLE `user_settings` ADD COLUMN `PIN` TEXT";
        String sql2 = "ALTER TABLE `user_settings` ADD COLUMN `ContactsSortType` INTEGER NOT NULL DEFAULT 0";
        String sql3 = "ALTER TABLE `user_settings` ADD COLUMN `IsMicOn` INTEGER NOT NULL DEFAULT 0";
        String sql4 = "ALTER TABLE `user_settings` ADD COLUMN `IsVideoOn` INTEGER NOT NULL DEFAULT 0";
        String sql5 = "ALTER TABLE `user_settings` ADD COLUMN `IsRingerVolumeOn` INTEGER NOT NULL DEFAULT 0";
        String sql6 = "ALTER TABLE `user_settings` ADD COLUMN `IsDoNotDisturbOn` INTEGER NOT NULL DEFAULT 0";
        String sql7 = "ALTER TABLE `user_settings` ADD COLUMN `IsAutoAnswerSettingOn` INTEGER NOT NULL DEFAULT 0";
        String sql8 = "ALTER TABLE `user_settings` ADD COLUMN `IsCallStatsOn` INTEGER NOT NULL DEFAULT 0";
        String sql9 = "ALTER TABLE `user_settings` ADD COLUMN `EmailChatLog` INTEGER NOT NULL DEFAULT 0";
        String sql10 = "ALTER TABLE `user_settings` ADD COLUMN `AllMissedCalls` INTEGER NOT NULL DEFAULT 0";
        String sql11 = "ALTER TABLE `user_settings` ADD COLUMN `UnreadMissedCalls` INTEGER NOT NULL DEFAULT 0";
        String sql12 = "ALTER TABLE `user_settings` ADD COLUMN `AllMessageCount` INTEGER NOT NULL DEFAULT 0";
        String sql13 = "ALTER TABLE `user_settings` ADD COLUMN `UnreadMessageCount` INTEGER NOT NULL DEFAULT 0";
        // SQLite only lets a NOT NULL column be added to a table that may already hold rows when
        // it has a non-null default, hence DEFAULT 0 on each of them. Existing settings rows get 0
        // in those columns and NULL in PIN.
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
        db.execSQL(sql5);
        db.execSQL(sql6);
        db.execSQL(sql7);
        db.execSQL(sql8);
        db.execSQL(sql9);
        db.execSQL(sql10);
        db.execSQL(sql11);
        db.execSQL(sql12);
        db.execSQL(sql13);
    }

    private long insertUser(@NonNull SupportSQLiteDatabase database, StoredVRSUser oldUser) {
        Logger.INSTANCE.i(LOG_TAG, "insertUser");
        ContentValues user = new ContentValues();
        // Fields the legacy record lacks get fixed placeholders: server_id -1, and an empty email
        // address and avatar hash.
        user.put("server_id", -1);
        user.put("guid", oldUser.getGUID());
        user.put("email_address", "");
        user.put("first_name", oldUser.getFirstName());
        user.put("last_name", oldUser.getLastName());
        user.put("user_name", oldUser.getUsername());
        user.put("password", oldUser.getPassword());
        // Each imported user starts inactive but remembered, which the remember_me = 1 count below
        // reflects.
        user.put("is_active", false);
        user.put("remember_me", true);
        user.put("deleted", false);
        user.put("avatar_hash", "");
        // CONFLICT_REPLACE deletes any existing row that clashes on a unique or primary key and
        // inserts this one in its place. The returned value is the new row id.
        long id = database.insert("users", SQLiteDatabase.CONFLICT_REPLACE, user);
        Logger.INSTANCE.i(LOG_TAG, "Inserted user id: " + id);
        // Diagnostic only: the number of remembered users is logged and the cursor closed, and the
        // returned id does not depend on it.
        Cursor c = database.query("SELECT users.* FROM users WHERE users.remember_me = 1");
        if (c != null) {
            Logger.INSTANCE.i(LOG_TAG, "remembered users: " + c.getCount());
            c.close();
        }
        return id;
    }

    private long insertUserSettings(SupportSQLiteDatabase database, long userId, StoredVRSUser oldUser) {
        Logger.INSTANCE.i(LOG_TAG, "insertUserSettings");
        ContentValues userSettings = new ContentValues();
        // Links the settings to the users row just inserted. IncomingAudio and DefaultMicState
        // have no legacy source and get fixed values.
        userSettings.put("user_id", userId);
        userSettings.put("IncomingAudio", true);
        userSettings.put("DefaultMicState", false);
        userSettings.put("PIN", oldUser.getPIN());
        userSettings.put("ContactsSortType", oldUser.getSortContactsBy());
        userSettings.put("AnnounceVRS", oldUser.isAnnounceRelay());
        userSettings.put("IsMicOn", oldUser.isMic());
        userSettings.put("IsVideoOn", oldUser.isVideo());
        userSettings.put("IsRingerVolumeOn", oldUser.isRingerVolume());
        userSettings.put("IsDoNotDisturbOn", oldUser.isDoNotDisturb());
        userSettings.put("IsAutoAnswerSettingOn", oldUser.isAutoAnswerSetting());
        userSettings.put("IsCallStatsOn", oldUser.isCallStats());
        userSettings.put("EmailChatLog", oldUser.getChatLogPosition());
        userSettings.put("AllMissedCalls", oldUser.getAllMissedCalls());
        userSettings.put("UnreadMissedCalls", oldUser.getUnreadMissedCalls());
        userSettings.put("AllMessageCount", oldUser.getAllMessageCount());
        userSettings.put("UnreadMessageCount", oldUser.getUnreadMessageCount());

        // The returned row id is only logged; migrate does not use it.
        long id = database.insert("user_settings", SQLiteDatabase.CONFLICT_REPLACE, userSettings);
        Logger.INSTANCE.i(LOG_TAG, "Inserted user settings id: " + id);
        return id;
    }

    // Reads the users saved as JSON in the legacy preferences; empty map on any failure.
    private HashMap<String, StoredVRSUser> getOldUserLIst() {
        JsonReader reader = null;
        HashMap<String, StoredVRSUser> users = new HashMap<>();
        try {
            SharedPreferencesUtils prefs = new SharedPreferencesUtils(mContext, "preferences_athena10");
            String json = prefs.getString("prefs_saved_users", "");
            // The string is encoded to UTF-8 bytes and read back through a UTF-8 reader, so Gson
            // streams the same text.
            InputStream stream = new ByteArrayInputStream(json.getBytes(Charset.forName("UTF-8")));
            reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            // The TypeToken keeps the generic map type, so Gson builds StoredVRSUser values rather
            // than plain maps.
            Type mapType = new TypeToken<HashMap<String, StoredVRSUser>>() {}.getType();
            Gson gson = new Gson();
            users = gson.fromJson(reader, mapType);
            // When the key is absent the default text is read, and Gson can return null for input
            // with no JSON value; that null becomes an empty map.
            if(users == null) {
                users = new HashMap<>();
            }
        } catch (Exception e) {
            // users is reassigned only after parsing returns, so an exception leaves the empty map
            // created before the try.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ignored) {
            }
        }
        return users;
    }
}
