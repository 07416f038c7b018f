/*
 * Moves the database schema from version 11 to 12 by rebuilding user_settings with a foreign key
 * on user_id and by replacing the purple_mail table. SQLite cannot add a foreign key to an
 * existing column in place. So the old table is renamed aside, a new one is created under the
 * original name, every row is copied across, and the renamed table is dropped. purple_mail is
 * dropped and created again empty, so any rows it held are discarded. Both new tables reference
 * users(id) with cascading update and delete.
 */
package us.dorvobex.core.database.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_11_12 extends Migration {

    private static final String LOG_TAG = "Migration_11_12";

    public Migration_11_12() {
        super(11, 12);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "migration started");
        // Recreate user_settings with the user_id foreign key, keeping existing rows
        database.execSQL("ALTER TABLE `user_settings` RENAME TO `temp_user_settings`;");
        // IF NOT EXISTS would skip this statement while a table named user_settings still existed;
        // the rename just before frees the name. The columns must match what Room expects for
        // version 12, because Room checks the migrated tables against its entities and fails on a
        // mismatch. With ON DELETE CASCADE, removing a users row also removes its settings rows
        // when SQLite enforces foreign keys.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`user_id` INTEGER NOT NULL, " +
                "`allow_trsurd` INTEGER NOT NULL, " +
                "`AnnounceVRS` INTEGER NOT NULL, " +
                "`AnsweringMachineGreeting` TEXT, " +
                "`BlockCallerID` INTEGER NOT NULL, " +
                "`CPNIOptIn` INTEGER NOT NULL, " +
                "`CallSurveyInterval` INTEGER NOT NULL, " +
                "`CallSurveyOptIn` INTEGER NOT NULL, " +
                "`DOB` TEXT, " +
                "`DOBNeeded` INTEGER NOT NULL, " +
                "`EnterpriseName` TEXT, " +
                "`HasNoSSN` INTEGER NOT NULL, " +
                "`HdEnabled` INTEGER NOT NULL, " +
                "`IsEnterprise` INTEGER NOT NULL, " +
                "`IsKiosk` INTEGER NOT NULL, " +
                "`NotifyCall` INTEGER NOT NULL, " +
                "`NotifyEmail` INTEGER NOT NULL, " +
                "`NotifyEmailAddress` TEXT, " +
                "`NotifyVideoEmail` INTEGER NOT NULL, " +
                "`OneLineVCO` INTEGER NOT NULL, " +
                "`Pager` TEXT, " +
                "`PhoneHome` TEXT, " +
                "`PhoneWork` TEXT, " +
                "`PlatformName` TEXT, " +
                "`Qualified` INTEGER NOT NULL, " +
                "`RON` INTEGER NOT NULL, " +
                "`RegistrationKey` TEXT, " +
                "`SMSTextNumber` TEXT, " +
                "`SSN` TEXT, " +
                "`SSNNeeded` INTEGER NOT NULL, " +
                "`SelfCertNeeded` INTEGER NOT NULL, " +
                "`TRSURDNeeded` INTEGER NOT NULL, " +
                "`TenDigitMask` TEXT, " +
                "`TollFreeNumber` TEXT, " +
                "`UseDefaultGreeting` INTEGER NOT NULL, " +
                "`UseFollowMe` INTEGER NOT NULL, " +
                "`VCOExt` TEXT, " +
                "`VCONumber` TEXT, " +
                "`VCOUser` INTEGER NOT NULL, " +
                "`VILanguage` TEXT, " +
                "`VMEmailAddress` TEXT, " +
                "`VPNameHome` TEXT, " +
                "`VPNameWork` TEXT, " +
                "`VideoEmail` INTEGER NOT NULL, " +
                "`IncomingAudio` INTEGER NOT NULL, " +
                "`DefaultMicState` INTEGER NOT NULL, " +
                "`PIN` TEXT, " +
                "`ContactsSortType` INTEGER NOT NULL, " +
                "`IsMicOn` INTEGER NOT NULL, " +
                "`IsVideoOn` INTEGER NOT NULL, " +
                "`IsRingerVolumeOn` INTEGER NOT NULL, " +
                "`IsDoNotDisturbOn` INTEGER NOT NULL, " +
                "`IsAutoAnswerSettingOn` INTEGER NOT NULL, " +
                "`IsCallStatsOn` INTEGER NOT NULL, " +
                "`EmailChatLog` INTEGER NOT NULL, " +
                "`AllMissedCalls` INTEGER NOT NULL, " +
                "`UnreadMissedCalls` INTEGER NOT NULL, " +
                "`AllMessageCount` INTEGER NOT NULL, " +
                "`UnreadMessageCount` INTEGER NOT NULL, " +
                "FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // INSERT names no target columns, so values land by position, and the SELECT list must
        // follow the CREATE order exactly. For example, the first selected value (id) fills id and
        // the second fills user_id. Swapping two entries would move data into the wrong column.
        // Copying id keeps each row's primary key, so AUTOINCREMENT continues past the highest
        // copied id.
        String sql =
                "INSERT INTO `user_settings` SELECT " +
                        "`id`, " +
                        "`user_id`, " +
                        "`allow_trsurd`, " +
                        "`AnnounceVRS`, " +
                        "`AnsweringMachineGreeting`, " +
                        "`BlockCallerID`, " +
                        "`CPNIOptIn`, " +
                        "`CallSurveyInterval`, " +
                        "`CallSurveyOptIn`, " +
                        "`DOB`, " +
                        "`DOBNeeded`, " +
                        "`EnterpriseName`, " +
                        "`HasNoSSN`, " +
                        "`HdEnabled`, " +
                        "`IsEnterprise`, " +
                        "`IsKiosk`, " +
                        "`NotifyCall`, " +
                        "`NotifyEmail`, " +
                        "`NotifyEmailAddress`, " +
                        "`NotifyVideoEmail`, " +
                        "`OneLineVCO`, " +
                        "`Pager`, " +
                        "`PhoneHome`, " +
                        "`PhoneWork`, " +
                        "`PlatformName`, " +
                        "`Qualified`, " +
                        "`RON`, " +
                        "`RegistrationKey`, " +
                        "`SMSTextNumber`, " +
                        "`SSN`, " +
                        "`SSNNeeded`, " +
                        "`SelfCertNeeded`, " +
                        "`TRSURDNeeded`, " +
                        "`TenDigitMask`, " +
                        "`TollFreeNumber`, " +
                        "`UseDefaultGreeting`, " +
                        "`UseFollowMe`, " +
                        "`VCOExt`, " +
                        "`VCONumber`, " +
                        "`VCOUser`, " +
                        "`VILanguage`, " +
                        "`VMEmailAddress`, " +
                        "`VPNameHome`, " +
                        "`VPNameWork`, " +
                        "`VideoEmail`, " +
                        "`IncomingAudio`, " +
                        "`DefaultMicState`, " +
                        "`PIN`, " +
                        "`ContactsSortType`, " +
                        "`IsMicOn`, " +
                        "`IsVideoOn`, " +
                        "`IsRingerVolumeOn`, " +
                        "`IsDoNotDisturbOn`, " +
                        "`IsAutoAnswerSettingOn`, " +
                        "`IsCallStatsOn`, " +
                        "`EmailChatLog`, " +
                        "`AllMissedCalls`, " +
                        "`UnreadMissedCalls`, " +
                        "`AllMessageCount`, " +
                        "`UnreadMessageCount` FROM `temp_user_settings`";
        // Every copied row needs a non-null value in each column declared NOT NULL above, or this
        // statement fails and the migration with it.
        database.execSQL(sql);
        // Dropped only after the copy, so the old rows stay readable by the SELECT until it has
        // run.
        database.execSQL("DROP TABLE IF EXISTS `temp_user_settings`");
        // Nothing is copied out before this drop, so existing purple_mail rows are lost and the
        // table comes back empty.
        database.execSQL("DROP TABLE IF EXISTS `purple_mail`");
        Logger.INSTANCE.i(LOG_TAG, "'purple_mail' table dropped");
        // Each mail row belongs to a user through user_id. unformatted_date is a nullable INTEGER
        // while is_read must be set.
        database.execSQL("CREATE TABLE IF NOT EXISTS `purple_mail` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`server_id` INTEGER NOT NULL, " +
                "`user_id` INTEGER NOT NULL, " +
                "`url` TEXT, " +
                "`date` TEXT, " +
                "`unformatted_date` INTEGER, " +
                "`number` TEXT, " +
                "`sender_name` TEXT, " +
                "`preview` TEXT, " +
                "`is_read` INTEGER NOT NULL, " +
                "FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        Logger.INSTANCE.i(LOG_TAG, "new 'purple_mail' table created");
        Logger.INSTANCE.i(LOG_TAG, "migration success!!!");
    }
}
