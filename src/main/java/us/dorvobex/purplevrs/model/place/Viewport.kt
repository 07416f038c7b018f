/*
 * Holds an optional pair of corner locations, northeast and southwest, and makes them Parcelable.
 * Each corner is written as an Int presence flag, 0 for null and 1 for present, followed by that
 * corner's own fields when present. The Parcel constructor must read back in exactly the order
 * writeToParcel writes.
 */
package us.dorvobex.purplevrs.model.place

import android.os.Parcel
import android.os.Parcelable

data class Viewport(
    var northeast: Location? = null,
    var southwest: Location? = null,
) : Parcelable {
    /**
     * A flag of 0 yields a null corner; any other value makes Location.CREATOR read that corner's
     * fields next.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else (Location.CREATOR).createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else (Location.CREATOR).createFromParcel(parcel)
    )

    /**
     * Northeast always goes first, matching the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
 	if (northeast == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            northeast?.writeToParcel(parcel, flags)
        }
	if (southwest == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            southwest?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Viewport> {
        override fun createFromParcel(parcel: Parcel): Viewport = Viewport(parcel)
        override fun newArray(size: Int): Array<Viewport?> = arrayOfNulls(size)
    }
}
