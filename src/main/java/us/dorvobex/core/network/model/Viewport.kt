/*
 * Holds a bounding box of two nullable Location corners, northeast and southwest. Gson fills it
 * from JSON, and Parcel carries it between Android components.
 */
package us.dorvobex.core.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Viewport(@SerializedName("northeast") var northeast: Location? = null,
                    @SerializedName("southwest") var southwest: Location? = null) : Parcelable {
    /**
     * Reads the corners in the same order that writeToParcel writes them. Reordering either side
     * would swap northeast and southwest.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Location::class.java.classLoader),
            parcel.readParcelable(Location::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(northeast, flags)
        parcel.writeParcelable(southwest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Parcelable factory through the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Viewport> {
        override fun createFromParcel(parcel: Parcel): Viewport {
            return Viewport(parcel)
        }

        override fun newArray(size: Int): Array<Viewport?> {
            return arrayOfNulls(size)
        }
    }
}
