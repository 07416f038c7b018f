/*
 * Holds one call-log entry and lets Android components pass it around as a Parcelable.
 * writeToParcel writes the eleven properties in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must always change together.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcel
import android.os.Parcelable

data class CallHistoryItem(
    val id: Long,
    val serverId: Long,
    val callType: CallType,
    var contactName: String = "",
    val phoneNumber: String,
    val callDate: Long,
    val duration: Long,
    var isCallerBlocked: Boolean = false,
    var isCallerHardcoded: Boolean = false,
    var isRead: Boolean = false,
    var isPrivate: Boolean = false,
) : Parcelable {
    enum class CallType {
        IncomingMissed,
        IncomingConnected,
        OutgoingMissed,
        OutgoingConnected,
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Each !! throws if a null string comes
     * back, and valueOf throws on an unknown CallType name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        CallType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(serverId)
        // The enum is stored by name, so renaming a CallType constant makes valueOf fail on
        // parcels written with the old name.
        parcel.writeString(callType.name)
        parcel.writeString(contactName)
        parcel.writeString(phoneNumber)
        parcel.writeLong(callDate)
        parcel.writeLong(duration)
        // Booleans travel as ints, 1 for true and 0 for false, and the constructor reads any
        // nonzero value as true.
        parcel.writeInt(if (isCallerBlocked) 1 else 0)
        parcel.writeInt(if (isCallerHardcoded) 1 else 0)
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallHistoryItem> {
        override fun createFromParcel(parcel: Parcel): CallHistoryItem {
            return CallHistoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CallHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
