/*
 * Gson reads lat and lng from Maps JSON, and the Parcelable code carries the same two values
 * between Android components, either of which may be null.
 */
package us.dorvobex.core.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A point of the Google Maps web API ("lat"/"lng").
 */
data class Location(
    @SerializedName("lat") var latitude: Double? = null,
    @SerializedName("lng") var longitude: Double? = null
) : Parcelable {

    /**
     * Reads latitude then longitude, the order writeToParcel writes them; a null written by
     * writeValue reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
