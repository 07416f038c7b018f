/*
 * Wraps one string as a Parcelable, written and read back as a single parcel string.
 */
package us.dorvobex.purplevrs.model.vri

import android.os.Parcel
import android.os.Parcelable

data class QrCodeResult(
    val data: String,
): Parcelable {
    /**
     * readString may return null; the !! then throws, so data is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, // NB: 'non-nullable'
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<QrCodeResult> {
        override fun createFromParcel(parcel: Parcel): QrCodeResult = QrCodeResult(parcel)
        override fun newArray(size: Int): Array<QrCodeResult?> = arrayOfNulls(size)
    }
}
