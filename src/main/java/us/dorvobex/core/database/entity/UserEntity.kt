/*
 * Maps a user account to a row of the Room table "users" and carries it between Android components
 * as a Parcelable. The scalar fields are columns. The lists and optional objects marked @Ignore
 * are not columns, so Room neither stores nor loads them, and a row read from the table carries
 * their defaults. writeToParcel lays the fields out in one fixed sequence and
 * CREATOR.createFromParcel reads them back in that same sequence, so adding, removing or
 * reordering a field means changing both methods together. Lists travel as a count followed by
 * their elements, and optional objects as a 0/1 flag followed by the object.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * User entity representing the authenticated user account
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "server_id")
    var serverId: Long = 0,
    @ColumnInfo(name = "guid")
    var guid: String? = null,
    @ColumnInfo(name = "email_address")
    var emailAddress: String? = null,
    @ColumnInfo(name = "first_name")
    var firstName: String? = null,
    @ColumnInfo(name = "last_name")
    var lastName: String? = null,
    @ColumnInfo(name = "user_name")
    var username: String? = null,
    @ColumnInfo(name = "password")
    var password: String? = null,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean = false,
    @ColumnInfo(name = "remember_me")
    var rememberMe: Boolean = false,
    @ColumnInfo(name = "deleted")
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "avatar_hash")
    var avatarHash: Int = 0,
    @ColumnInfo(name = "sip_user_name")
    var sipUsername: String? = null,
    @ColumnInfo(name = "sip_password")
    var sipPassword: String? = null,
    @ColumnInfo(name = "sip_domain")
    var sipDomain: String? = null,
    @ColumnInfo(name = "user_typed_user_name")
    var userTypedUsername: String? = null,
    @ColumnInfo(name = "user_typed_password")
    var userTypedPassword: String? = null,
    @ColumnInfo(name = "nickname")
    var nickname: String? = null,
    @ColumnInfo(name = "push_notification_token")
    var pushNotificationToken: String? = null,
    @ColumnInfo(name = "insert_date")
    var insertDate: Long = 0,
    @Ignore
    var imAddresses: List<IMAddressEntity> = emptyList(),
    @Ignore
    var tenDigitNumbers: List<TenDigitNumberEntity> = emptyList(),
    @Ignore
    var callingDevices: List<CallingDeviceEntity> = emptyList(),
    @Ignore
    var v2VDestinations: List<V2VDestinationEntity> = emptyList(),
    @Ignore
    var prisonInfo: PrisonInfoEntity? = null,
    @Ignore
    var e911Address: E911AddressEntity? = null,
    @Ignore
    var userSettings: UserSettingsEntity? = null
) : Parcelable {
    // The Android framework looks up this creator by the name CREATOR, and it rebuilds a
    // UserEntity only from bytes laid out by writeToParcel below.
    companion object CREATOR : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // Reads must match writeToParcel field for field. Reading a value out of place or with
            // the wrong type shifts every later read; for example, swapping id and serverId here
            // would silently exchange their values.
            val id = parcel.readLong()
            val serverId = parcel.readLong()
            val guid = parcel.readString()
            val emailAddress = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val username = parcel.readString()
            val password = parcel.readString()
            // Booleans arrive as ints, and any nonzero value counts as true, so the 1 written for
            // true and the 0 written for false come back exactly.
            val isActive = parcel.readInt() != 0
            val rememberMe = parcel.readInt() != 0
            val isDeleted = parcel.readInt() != 0
            val avatarHash = parcel.readInt()
            val sipUsername = parcel.readString()
            val sipPassword = parcel.readString()
            val sipDomain = parcel.readString()
            val userTypedUsername = parcel.readString()
            val userTypedPassword = parcel.readString()
            val nickname = parcel.readString()
            val pushNotificationToken = parcel.readString()
            val insertDate = parcel.readLong()
            
            val imAddresses = mutableListOf<IMAddressEntity>()
            // The count written before each list decides how many elements to read. A count of 0
            // runs the loop zero times and gives an empty list, matching the emptyList() default.
            val imAddressesSize = parcel.readInt()
            for (i in 0 until imAddressesSize) {
                // Each element's creator consumes exactly the bytes that element's own
                // writeToParcel produced, which leaves the parcel positioned at the next list's
                // count.
                imAddresses.add(parcelableCreator<IMAddressEntity>().createFromParcel(parcel))
            }
            
            val tenDigitNumbers = mutableListOf<TenDigitNumberEntity>()
            val tenDigitNumbersSize = parcel.readInt()
            for (i in 0 until tenDigitNumbersSize) {
                tenDigitNumbers.add(TenDigitNumberEntity.CREATOR.createFromParcel(parcel))
            }
            
            val callingDevices = mutableListOf<CallingDeviceEntity>()
            val callingDevicesSize = parcel.readInt()
            for (i in 0 until callingDevicesSize) {
                callingDevices.add(CallingDeviceEntity.CREATOR.createFromParcel(parcel))
            }
            
            val v2vDestinations = mutableListOf<V2VDestinationEntity>()
            val v2vDestinationsSize = parcel.readInt()
            for (i in 0 until v2vDestinationsSize) {
                v2vDestinations.add(parcelableCreator<V2VDestinationEntity>().createFromParcel(parcel))
            }
            
            // Each optional entity is preceded by a presence flag
            val hasPrisonInfo = parcel.readInt() != 0
            // When the flag is 0, nothing more is read for this object and the field stays null,
            // so the next read lands on the following flag.
            val prisonInfo = if (hasPrisonInfo) PrisonInfoEntity.CREATOR.createFromParcel(parcel) else null
            
            val hasE911Address = parcel.readInt() != 0
            val e911Address = if (hasE911Address) parcelableCreator<E911AddressEntity>().createFromParcel(parcel) else null
            
            val hasUserSettings = parcel.readInt() != 0
            val userSettings = if (hasUserSettings) parcelableCreator<UserSettingsEntity>().createFromParcel(parcel) else null
            
            // Named arguments tie each decoded value to its property regardless of the order of
            // the constructor parameters.
            return UserEntity(
                id = id,
                serverId = serverId,
                guid = guid,
                emailAddress = emailAddress,
                firstName = firstName,
                lastName = lastName,
                username = username,
                password = password,
                isActive = isActive,
                rememberMe = rememberMe,
                isDeleted = isDeleted,
                avatarHash = avatarHash,
                sipUsername = sipUsername,
                sipPassword = sipPassword,
                sipDomain = sipDomain,
                userTypedUsername = userTypedUsername,
                userTypedPassword = userTypedPassword,
                nickname = nickname,
                pushNotificationToken = pushNotificationToken,
                insertDate = insertDate,
                imAddresses = imAddresses,
                tenDigitNumbers = tenDigitNumbers,
                callingDevices = callingDevices,
                v2VDestinations = v2vDestinations,
                prisonInfo = prisonInfo,
                e911Address = e911Address,
                userSettings = userSettings
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * requires for unmarshalling typed arrays.
         */
        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    // 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in exactly the order createFromParcel reads and passes the same flags down to every
    // nested entity.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(serverId)
        parcel.writeString(guid)
        parcel.writeString(emailAddress)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(username)
        parcel.writeString(password)
        // Each flag is stored as an int, 1 for true and 0 for false; for example, rememberMe =
        // false writes 0, which createFromParcel turns back into false.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (rememberMe) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(avatarHash)
        parcel.writeString(sipUsername)
        parcel.writeString(sipPassword)
        parcel.writeString(sipDomain)
        parcel.writeString(userTypedUsername)
        parcel.writeString(userTypedPassword)
        parcel.writeString(nickname)
        parcel.writeString(pushNotificationToken)
        parcel.writeLong(insertDate)
        
        // The size goes first so the reader knows how many elements follow; for example, two IM
        // addresses write 2 and then both entries back to back.
        parcel.writeInt(imAddresses.size)
        imAddresses.forEach { it.writeToParcel(parcel, flags) }
        
        parcel.writeInt(tenDigitNumbers.size)
        tenDigitNumbers.forEach { it.writeToParcel(parcel, flags) }
        
        parcel.writeInt(callingDevices.size)
        callingDevices.forEach { it.writeToParcel(parcel, flags) }
        
        parcel.writeInt(v2VDestinations.size)
        v2VDestinations.forEach { it.writeToParcel(parcel, flags) }
        
        // A presence flag comes before the optional object: null writes only 0, and otherwise 1 is
        // written followed by the object's own data.
        parcel.writeInt(if (prisonInfo == null) 0 else 1)
        prisonInfo?.writeToParcel(parcel, flags)
        
        parcel.writeInt(if (e911Address == null) 0 else 1)
        e911Address?.writeToParcel(parcel, flags)
        
        // This is the last value written and createFromParcel reads it last as well, so any new
        // field has to be added at matching positions on both sides.
        parcel.writeInt(if (userSettings == null) 0 else 1)
        userSettings?.writeToParcel(parcel, flags)
    }
}
