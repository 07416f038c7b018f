/*
 * Holds a SIP caller identity as user, domain and port, formats it as user@domain:port, and
 * travels through an Android Parcel as three strings.
 */
package us.dorvobex.core.models

import android.os.Parcel
import android.os.Parcelable

class CallerId(val user: String, val sipDomain: String, val port: String) : Parcelable {

    /**
     * Splits a "domain:port" string, so "host:5060" gives domain "host" and port "5060". A string
     * without a colon throws IllegalArgumentException, and anything after a second colon is
     * dropped.
     */
    constructor(user: String, sipDomain: String) : this(user = user,
        sipDomain = sipDomain.split(":").getOrNull(0) ?: throw IllegalArgumentException(),
        port = sipDomain.split(":").getOrNull(1) ?: throw IllegalArgumentException())

    override fun toString(): String {
        return "${user}@${sipDomain}:${port}"
    }

    /**
     * Reads the strings in the same order writeToParcel writes them, and a null read fails the
     * non-null assertion.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(user)
            writeString(sipDomain)
            writeString(port)
        }
    }

    companion object CREATOR : Parcelable.Creator<CallerId> {
        override fun createFromParcel(source: Parcel) = CallerId(source)
        override fun newArray(size: Int): Array<CallerId?> {
            return arrayOfNulls(size)
        }
    }
}
