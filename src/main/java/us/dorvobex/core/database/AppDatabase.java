/*
 * Room database declaration listing seventeen entity classes at schema version 32, with
 * DateTypeConverter registered for the whole database. Room generates the concrete subclass, and
 * each abstract accessor below returns a generated DAO bound to this database. exportSchema is
 * false, so no schema file is written at build time. Changing any listed entity's columns requires
 * raising the version, because Room compares the stored schema identity with this declaration when
 * it opens the file.
 */
package us.dorvobex.core.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import us.dorvobex.core.database.converter.DateTypeConverter;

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
import us.dorvobex.core.database.entity.AutoCallerSessionEntity;
import us.dorvobex.core.database.entity.BlockedNumberEntity;
import us.dorvobex.core.database.entity.CallHistoryEntity;
import us.dorvobex.core.database.entity.CallingDeviceEntity;
import us.dorvobex.core.database.entity.Contact;
import us.dorvobex.core.database.entity.E911AddressEntity;
import us.dorvobex.core.database.entity.GooglePlaceEntity;
import us.dorvobex.core.database.entity.IMAddressEntity;
import us.dorvobex.core.database.entity.ITRSCallNumberEntity;
import us.dorvobex.core.database.entity.Number;
import us.dorvobex.core.database.entity.PrisonInfoEntity;
import us.dorvobex.core.database.entity.PurpleMail;
import us.dorvobex.core.database.entity.StateEntity;
import us.dorvobex.core.database.entity.TenDigitNumberEntity;
import us.dorvobex.core.database.entity.UserEntity;
import us.dorvobex.core.database.entity.UserSettingsEntity;
import us.dorvobex.core.database.entity.V2VDestinationEntity;

/**
 * The Database
 */
@Database(entities = {
        AutoCallerSessionEntity.class,
        BlockedNumberEntity.class,
        CallHistoryEntity.class,
        CallingDeviceEntity.class,
        Contact.class,
        E911AddressEntity.class,
        GooglePlaceEntity.class,
        IMAddressEntity.class,
        ITRSCallNumberEntity.class,
        Number.class,
        PrisonInfoEntity.class,
        PurpleMail.class,
        StateEntity.class,
        TenDigitNumberEntity.class,
        UserEntity.class,
        UserSettingsEntity.class,
        V2VDestinationEntity.class
}, version = 32, exportSchema = false)
@TypeConverters({DateTypeConverter.class})

public abstract class AppDatabase extends RoomDatabase {

    // Room supplies each accessor's body in the generated subclass. Every DAO obtained here runs
    // its queries against the same database instance and shares its connection pool and
    // transactions.
    public abstract ContactDao getContactDao();

    public abstract TenDigitNumberDao getTenDigitNumberDao();

    public abstract E911AddressDao getE911AddressDao();

    public abstract ITRSCallGroupDao getITRSCallGroupDao();

    public abstract PurpleMailDao getPurpleMailDao();

    public abstract PrisonInfoDao getPrisonInfoDao();

    // Entity changes that back any of these DAOs count as schema changes too, so they need the
    // version bump noted above.
    public abstract CallHistoryDao getCallHistoryDao();

    public abstract StatesDao getStatesDao();

    // The accessor name must match the imported DAO type exactly as spelled, since Room resolves
    // the return type at compile time.
    public abstract V2VDastinationDao getV2VDastinationDao();

    public abstract UserDao getUserDao();

    public abstract GooglePlaceDao getGooglePlaceDao();

    public abstract CallingDevicesDao getCallingDevicesDao();

    // Each of the sixteen accessors must return an interface or abstract class annotated as a Room
    // DAO, or annotation processing fails.
    public abstract UserSettingsDao getUserSettingsDao();

    public abstract AutoCallerSessionDao getAutoCallerSessionDao();

    public abstract IMAddressDao getIMAddressDao();

    // New accessors can be added here without a version change, because DAOs are not part of the
    // stored schema.
    public abstract BlockedNumbersDao getBlockedNumbersDao();
}
