/*
 * Holds one contact's fields and their list of Number entries, and moves them across Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the nested Creator reads them
 * back in that same order, so the two must always change together. deepCopy gives a copy that does
 * not share its numbers list with the original. displayName builds a label from the names, or from
 * the first number if both names are empty.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class ContactItem(
    var id: Long = -1L,
    var serverId: Long = -1L,
    var userId: Long = 0L,
    var firstName: String = "",
    var lastName: String = "",
    var contactImage: String? = null,
    var numbers: MutableList<Number> = ArrayList(),
    var vcoPreference: String? = null,
    var language: String? = null,
    var sourceType: String? = null,
    var avatarHashCode: Int = 0,
    var contactType: Type = Type.UNKNOWN,
    var avatarPath: String? = null,
    var deviceContactId: String? = null
) : Parcelable {

    companion object {
        const val SOURCE_TYPE_HARD_CODED: String = "Hard Coded"
        const val SOURCE_TYPE_PERSONAL: String = "Personal"

        @JvmField
        val CREATOR: Parcelable.Creator<ContactItem> = Creator()
    }

    class Creator : Parcelable.Creator<ContactItem> {
        override fun createFromParcel(parcel: Parcel): ContactItem {
            // Arguments are read in exactly the order writeToParcel writes them. firstName,
            // lastName and the type name are asserted non-null, so a parcel holding null in any of
            // those slots throws.
            return ContactItem(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                run {
                    // The count prefix comes from numbers.size. Each item is then rebuilt by
                    // Number.CREATOR, mirroring the per-item writeToParcel calls.
                    val count = parcel.readInt()
                    ArrayList<Number>(count).apply {
                        repeat(count) { add(Number.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactItem?> = arrayOfNulls(size)
    }

    enum class Type {
        UNKNOWN,
        DEVICE,
        REMOTE
    }

    /**
     * Only the numbers list and its items, each made by copy(), are new. The other fields are
     * primitives or shared references.
     */
    fun deepCopy(): ContactItem {
        return ContactItem(
            id,
            serverId,
            userId,
            firstName,
            lastName,
            contactImage,
            ArrayList<Number>().apply {
                numbers.forEach { add(it.copy()) }
            },
            vcoPreference,
            language,
            sourceType,
            avatarHashCode,
            contactType,
            avatarPath,
            deviceContactId
        )
    }

    val displayName: String
        get() {
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(firstName)) {
                builder.append(firstName)
            }
            if (!TextUtils.isEmpty(lastName)) {
                builder.append(" ").append(lastName)
            }
            // Falls back to the first number only when nothing was appended. For example,
            // firstName "" and lastName "Lee" first builds " Lee", which trim then turns into
            // "Lee".
            if (builder.length == 0 && numbers.isNotEmpty()) {
                builder.append(numbers[0].number)
            }
            return builder.toString().trim { it <= ' ' }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(serverId)
        parcel.writeLong(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(contactImage)
        parcel.writeInt(numbers.size)
        numbers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(vcoPreference)
        parcel.writeString(language)
        parcel.writeString(sourceType)
        parcel.writeInt(avatarHashCode)
        // The enum is stored by name, and the reader's Type.valueOf throws if the text is not a
        // Type constant.
        parcel.writeString(contactType.name)
        parcel.writeString(avatarPath)
        parcel.writeString(deviceContactId)
    }
}
