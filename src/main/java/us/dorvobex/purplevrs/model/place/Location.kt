package us.dorvobex.purplevrs.model.place

import android.os.Parcel
import android.os.Parcelable

/**
 * A point of a place's geometry, in degrees.
 */
data class Location(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
) : Parcelable {

    /**
     * Reads in writeToParcel's order. Swapping either side silently swaps latitude and longitude.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble())

    /**
     * Latitude first, then longitude; the parcel constructor reads them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)
        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
