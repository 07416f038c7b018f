package us.dorvobex.core.database;

import androidx.room.RoomDatabase;

import us.dorvobex.core.database.dao.AutoCallerSessionDao;
import us.dorvobex.core.database.dao.BlockedNumbersDao;
import us.dorvobex.core.database.dao.CallHistoryDao;
import us.dorvobex.core.database.dao.CallingDevicesDao;
import us.dorvobex.core.database.dao.ContactDao;
import us.dorvobex.core.database.dao.E911AddressDao;
import us.dorvobex.core.database.dao.GooglePlaceDao;
import us.dorvobex.core.database.dao.IMAddressDao;
import us.dorvobex.core.database.dao.ITRSCallGroupDao;
import us.dorvobex.core.database.dao.PrisonInfoDao;
import us.dorvobex.core.database.dao.PurpleMailDao;
import us.dorvobex.core.database.dao.StatesDao;
import us.dorvobex.core.database.dao.TenDigitNumberDao;
import us.dorvobex.core.database.dao.UserDao;
import us.dorvobex.core.database.dao.UserSettingsDao;
import us.dorvobex.core.database.dao.V2VDastinationDao;

/**
 * The Database
 */

public abstract class AppDatabase extends RoomDatabase {

    public abstract ContactDao getContactDao();

    public abstract TenDigitNumberDao getTenDigitNumberDao();

    public abstract E911AddressDao getE911AddressDao();

    public abstract ITRSCallGroupDao getITRSCallGroupDao();

    public abstract PurpleMailDao getPurpleMailDao();

    public abstract PrisonInfoDao getPrisonInfoDao();

    public abstract CallHistoryDao getCallHistoryDao();

    public abstract StatesDao getStatesDao();

    public abstract V2VDastinationDao getV2VDastinationDao();

    public abstract UserDao getUserDao();

    public abstract GooglePlaceDao getGooglePlaceDao();

    public abstract CallingDevicesDao getCallingDevicesDao();

    public abstract UserSettingsDao getUserSettingsDao();

    public abstract AutoCallerSessionDao getAutoCallerSessionDao();

    public abstract IMAddressDao getIMAddressDao();

    public abstract BlockedNumbersDao getBlockedNumbersDao();
}
