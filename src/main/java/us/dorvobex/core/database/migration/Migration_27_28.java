/*
 * Adds twelve indexes at version 28. Eleven are on the user_id column of their tables, and one is
 * on phone_numbers.contact_id. Each index speeds lookups of a user's or contact's rows. The
 * migration makes no other change to the data.
 */
package us.dorvobex.core.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import us.dorvobex.core.util.Logger;

public class Migration_27_28 extends Migration {

    private static final String LOG_TAG = "Migration_27_28";

    public Migration_27_28() {
        super(27, 28);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Logger.INSTANCE.i(LOG_TAG, "add Indexes");

        // None of these statements uses IF NOT EXISTS, so if an index with the same name already
        // exists, that call throws and the migration fails. Index names share one namespace across
        // the database, so each name must be unique.
        database.execSQL("CREATE INDEX 'index_blocked_number_user_id' ON blocked_numbers('user_id')");
        database.execSQL("CREATE INDEX 'index_call_history_user_id' ON call_history('user_id')");
        database.execSQL("CREATE INDEX 'index_calling_device_user_id' ON calling_device('user_id')");
        database.execSQL("CREATE INDEX 'index_contact_user_id' ON contacts('user_id')");
        database.execSQL("CREATE INDEX 'index_e911_address_user_id' ON e911_address('user_id')");
        database.execSQL("CREATE INDEX 'index_im_address_user_id' ON im_address('user_id')");
        // phone_numbers is the only table here indexed on contact_id rather than user_id.
        database.execSQL("CREATE INDEX 'index_number_contact_id' ON phone_numbers('contact_id')");
        database.execSQL("CREATE INDEX 'index_prison_info_user_id' ON prison_info('user_id')");
        database.execSQL("CREATE INDEX 'index_purple_mail_user_id' ON purple_mail('user_id')");
        database.execSQL("CREATE INDEX 'index_ten_digit_number_user_id' ON ten_digit_number('user_id')");
        database.execSQL("CREATE INDEX 'index_user_settings_user_id' ON user_settings('user_id')");
        database.execSQL("CREATE INDEX 'index_v2v_destination_user_id' ON v2v_destination('user_id')");

        Logger.INSTANCE.i(LOG_TAG, "finish add Indexes");
    }
}
