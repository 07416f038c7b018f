/*
 * Maps the calling_device table of a user's call destinations and makes each row Parcelable;
 * writeToParcel and CREATOR must keep the same field order.
 */
package us.dorvobex.core.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index rejects a second row with the same user, destination and destination type, but
 * SQLite treats NULLs as distinct, so rows with a null destination or type never collide; no
 * foreign key is declared, so deleting a user does not remove these rows.
 */
@Entity(
  tableName = "calling_device",
  indices = [Index(value = ["user_id", "destination", "destination_type"], unique = true), Index(value = ["user_id"])],
)
data class CallingDeviceEntity(
  @PrimaryKey(autoGenerate = true)
  val id: Long = 0,

  @ColumnInfo(name = "user_id")
  val userId: Long = 0,

  @ColumnInfo(name = "server_id")
  val serverId: Long = 0,
  @ColumnInfo(name = "destination")
  val destination: String? = null,

  @ColumnInfo(name = "destination_type")
  val destinationType: String? = null,

  @ColumnInfo(name = "primary_destination")
  val primaryDestination: Boolean = false,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(userId)
    parcel.writeLong(serverId)
    parcel.writeString(destination)
    parcel.writeString(destinationType)
    parcel.writeInt(if (primaryDestination) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<CallingDeviceEntity> {
        // readString without an assert keeps a null destination or destinationType null after a
        // round trip.
        override fun createFromParcel(parcel: Parcel): CallingDeviceEntity {
          return CallingDeviceEntity(
            id = parcel.readLong(),
            userId = parcel.readLong(),
            serverId = parcel.readLong(),
            destination = parcel.readString(),
            destinationType = parcel.readString(),
            primaryDestination = parcel.readInt() != 0,
          )
        }

        override fun newArray(size: Int): Array<CallingDeviceEntity?> {
          return arrayOfNulls(size)
        }
      }
  }
}
