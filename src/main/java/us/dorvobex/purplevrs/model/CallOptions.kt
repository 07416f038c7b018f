/*
 * Carries optional per-call settings, all nullable, as a Parcelable. Nullable strings go straight
 * through writeString and readString. The nullable Int and Boolean are each preceded by a presence
 * flag so that null can be told apart from a value. Reading must follow the exact order of
 * writing.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcel
import android.os.Parcelable

data class CallOptions(
    var viLanguage: String? = null,
    var vcoNumber: String? = null,
    var vcoExt: String? = null,
    var vcoType: Int? = null,
    var specialInstructions: String? = null,
    var isAnnounceRelay: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viLanguage)
        parcel.writeString(vcoNumber)
        parcel.writeString(vcoExt)
        if (vcoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vcoType!!)
        }
        parcel.writeString(specialInstructions)
        // Written as a presence flag then 1 or 0. For example, false becomes the ints 1, 0 and
        // null becomes a single 0.
        if (isAnnounceRelay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAnnounceRelay!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallOptions> {
        override fun createFromParcel(parcel: Parcel): CallOptions {
            return CallOptions(parcel)
        }

        override fun newArray(size: Int): Array<CallOptions?> {
            return arrayOfNulls(size)
        }
    }

}
