/*
 * Stores auto-caller session rows linked to a user row and makes each row Parcelable so it can
 * travel in a Bundle or Intent; writeToParcel and CREATOR must write and read the fields in the
 * same order.
 */
package us.dorvobex.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable

/**
 * Cascades on update and delete, so changing or deleting a user's id rewrites or removes that
 * user's sessions.
 */
@Entity(tableName = "autocaller_session", indices = [Index(value = ["user_id"])], foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class AutoCallerSessionEntity(
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0L,
  @ColumnInfo(name = "user_id")
  var userId: Long = 0L,
  @ColumnInfo(name = "phone_number")
  var phoneNumber: String = "",
  @ColumnInfo(name = "calls_count")
  var callsCount: Long = 0L,
  @ColumnInfo(name = "reason")
  var reason: String = "",
  @ColumnInfo(name = "is_successful")
  var isSuccessful: Boolean = true,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(userId)
    parcel.writeString(phoneNumber)
    parcel.writeLong(callsCount)
    parcel.writeString(reason)
    // Booleans are written as 1 or 0, and createFromParcel treats any nonzero value as true.
    parcel.writeInt(if (isSuccessful) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<AutoCallerSessionEntity> {
        // The non-null asserts hold because both strings are non-null properties written by
        // writeString; a parcel from another writer with a null in either slot throws here.
        override fun createFromParcel(parcel: Parcel): AutoCallerSessionEntity {
          return AutoCallerSessionEntity(
            id = parcel.readLong(),
            userId = parcel.readLong(),
            phoneNumber = parcel.readString()!!,
            callsCount = parcel.readLong(),
            reason = parcel.readString()!!,
            isSuccessful = parcel.readInt() != 0,
          )
        }

        override fun newArray(size: Int): Array<AutoCallerSessionEntity?> {
          return arrayOfNulls(size)
        }
      }
  }
}
