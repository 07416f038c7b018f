/*
 * Moves the database schema from version 12 to 13. It adds five user_settings columns, then copies
 * the signed-in user's profile settings, kept as JSON in shared preferences, into user_settings.
 * migrate parses the JSON with the injected Gson and passes the result to updateUser, which finds
 * the users row with the same server id and writes the settings against that row's id. When
 * nothing is stored, the parse yields null, or no users row matches, only the schema change is
 * applied.
 */
package us.dorvobex.core.database.migration;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import us.dorvobex.core.network.model.VRSUser;
import us.dorvobex.core.util.Logger;

public class Migration_12_13 extends Migration {

    private static final String LOG_TAG = "Migration_12_13";
    private Context mContext;
    /**
     * Supplied by the caller and used only to parse the stored user JSON.
     */
    private Gson mGson;

    public Migration_12_13(Context context, Gson gson) {
        super(12, 13);
        mContext = context;
        mGson = gson;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");
        // The NOT NULL columns carry DEFAULT 0 so tables that already hold rows can take them. The
        // TEXT columns start as NULL in existing rows.
        String sql1 = "ALTER TABLE `user_settings` ADD COLUMN `screen_saver_period` INTEGER NOT NULL DEFAULT 0";
        String sql2 = "ALTER TABLE `user_settings` ADD COLUMN `screen_saver_name` TEXT";
        String sql3 = "ALTER TABLE `user_settings` ADD COLUMN `self_cert` TEXT";
        String sql4 = "ALTER TABLE `user_settings` ADD COLUMN `encrypted_proxy` TEXT";
        String sql5 = "ALTER TABLE `user_settings` ADD COLUMN `is_encrypted_proxy` INTEGER NOT NULL DEFAULT 0";
        database.execSQL(sql1);
        database.execSQL(sql2);
        database.execSQL(sql3);
        database.execSQL(sql4);
        database.execSQL(sql5);
        Logger.INSTANCE.i(LOG_TAG, "user_settings table updated");
        SharedPreferences prefs = mContext.getSharedPreferences("us.dorvobex.purplevrs_preferences", Context.MODE_PRIVATE);
        String userJson = prefs.getString("vrs_user", "");
        Logger.INSTANCE.i(LOG_TAG, "userJson length: " + userJson.length());
        // An empty string means no user was saved, and parsing is skipped. Malformed JSON makes
        // Gson throw, and the exception leaves migrate.
        if(!userJson.isEmpty()) {
            VRSUser user = mGson.fromJson(userJson, VRSUser.class);
            if (user != null) {
                updateUser(database, user);
            }
        }
        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }

    /**
     * Builds one set of column values from the VRSUser getters. It returns the number of
     * user_settings rows the final update changed, or -1 when no users row has the stored server
     * id.
     */
    private long updateUser(SupportSQLiteDatabase database, VRSUser user) {
        ContentValues values = new ContentValues();
        values.put("allow_trsurd", user.getAllowTRSURD());
        values.put("AnnounceVRS", user.getAnnounceVRS());
        values.put("AnsweringMachineGreeting", user.getAnsweringMachineGreeting());
        values.put("BlockCallerID", user.getBlockCallerID());
        values.put("CPNIOptIn", user.getCpniOptIn());
        values.put("CallSurveyInterval", user.getCallSurveyIntervar());
        values.put("CallSurveyOptIn", user.getCallSurveyOptIn());
        values.put("DOB", user.getDob());
        values.put("DOBNeeded", user.getDobNeeded());
        values.put("EnterpriseName", user.getEnterpriseName());
        values.put("HasNoSSN", user.getHasNoSSN());
        values.put("HdEnabled", user.getHdEnabled());
        values.put("IsEnterprise", user.isEnterprise());
        values.put("IsKiosk", user.isKiosk());
        values.put("NotifyCall", user.getNotifyCall());
        values.put("NotifyEmail", user.getNotifyEmail());
        values.put("NotifyEmailAddress", user.getNotifyEmailAddress());
        values.put("NotifyVideoEmail", user.getNotifyVideoEmail());
        values.put("OneLineVCO", user.getOneLineVCO());
        values.put("Pager", user.getPager());
        values.put("PhoneHome", user.getPhoneHome());
        values.put("PhoneWork", user.getPhoneWork());
        values.put("PlatformName", user.getPlatformName());
        values.put("Qualified", user.getQualified());
        values.put("RON", user.getRon());
        values.put("RegistrationKey", user.getRegistrationKey());
        values.put("SMSTextNumber", user.getSmsTextNumber());
        values.put("SSN", user.getSsn());
        values.put("SSNNeeded", user.getSsnNeeded());
        values.put("SelfCertNeeded", user.getSelfCertNeeded());
        values.put("TRSURDNeeded", user.getTrsurdNeeded());
        values.put("TenDigitMask", user.getTenDigitMask());
        values.put("TollFreeNumber", user.getTollFreeNumber());
        values.put("UseDefaultGreeting", user.getUseDefaultGreeting());
        values.put("UseFollowMe", user.getUseFollowMe());
        values.put("VCOExt", user.getVcoExt());
        values.put("VCONumber", user.getVcoNumber());
        values.put("VCOUser", user.getVcoUser());
        values.put("VILanguage", user.getViLanguage());
        values.put("VMEmailAddress", user.getVmEmailAddress());
        values.put("VPNameHome", user.getVpNameHome());
        values.put("VPNameWork", user.getVpNameWork());
        values.put("VideoEmail", user.getVideoEmail());
        // Columns with no source in VRSUser get fixed values: incoming audio on, default mic off,
        // screen saver period 0 and no screen saver name. encrypted_proxy and is_encrypted_proxy
        // are not set, so an inserted row keeps their column defaults, NULL and 0.
        values.put("IncomingAudio", true);
        values.put("DefaultMicState", false);
        values.put("screen_saver_period", 0);
        values.put("screen_saver_name", (String) null);
        values.put("self_cert", user.getSelfCert());

        // Matched by server_id, not the local id, and only the first matching row is used. For
        // example, if the stored user has server id 42 and the users row with server_id 42 has id
        // 7, the settings are written with user_id 7.
        Cursor c = database.query("SELECT users.* FROM users WHERE users.server_id =?",
                new Object[]{user.getServerId()});
        if (c != null && c.moveToFirst()) {
            long userId = c.getLong(c.getColumnIndex("id"));
            // user_id is known only after the lookup; the settings row is inserted with it, and the
            // update below writes that same id back into the rows it matches.
            values.put("user_id", userId);
            Logger.INSTANCE.i(LOG_TAG, "matched users: " + c.getCount());
            c.close();
            // In the new row, the columns that Migration_11_12 made NOT NULL without a default take
            // 0, the default Migration_10_11 added them with; the update leaves them as they are.
            ContentValues row = new ContentValues(values);
            row.put("ContactsSortType", 0);
            row.put("IsMicOn", false);
            row.put("IsVideoOn", false);
            row.put("IsRingerVolumeOn", false);
            row.put("IsDoNotDisturbOn", false);
            row.put("IsAutoAnswerSettingOn", false);
            row.put("IsCallStatsOn", 0);
            row.put("EmailChatLog", 0);
            row.put("AllMissedCalls", 0);
            row.put("UnreadMissedCalls", 0);
            row.put("AllMessageCount", 0);
            row.put("UnreadMessageCount", 0);
            // With CONFLICT_REPLACE, a row that clashes on a unique or primary key replaces the
            // old one instead of failing the migration.
            database.insert("user_settings", SQLiteDatabase.CONFLICT_REPLACE, row);

            // Every settings row of this user, including the one just inserted, receives the
            // VRSUser values. The update's row count becomes the method's result.
            return database.update("user_settings", SQLiteDatabase.CONFLICT_REPLACE, values,
                    "user_settings.user_id =?",
                    new Long[]{userId});
        }
        return -1;
    }
}
