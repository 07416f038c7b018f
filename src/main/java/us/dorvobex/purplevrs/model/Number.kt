/*
 * Holds one phone number record (database and server ids, owning contact, favorite and blocked
 * flags, the number text and its type) and makes it a Parcelable so it can pass between Android
 * components. writeToParcel writes the fields in a fixed order, and the nested Creator, exposed
 * through CREATOR, reads them back in that same order. The nested Type enum maps numeric type ids
 * and localized labels to its values. Both Type lookups return Other for any input they do not
 * recognize.
 */
package us.dorvobex.purplevrs.model

import android.os.Parcel
import android.os.Parcelable
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.PhoenixApp

/**
 * The typeID default is 7, Main's id. Nothing here keeps typeDescription in step with typeID, so
 * callers must set both when the type changes.
 */
data class Number(var id: Long = 0, var serverId: Long = 0, var contactId: Long = 0, var isFavorite: Boolean = false, var isBlocked: Boolean = false, var number: String = "", var typeDescription: String = "", var typeID: Int = Number.Type.Main.typeId) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(serverId)
        out.writeLong(contactId)
        // Booleans travel as the ints 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeInt(if (isBlocked) 1 else 0)
        // number and typeDescription are non-null here, which the !! on the read side depends on.
        out.writeString(number)
        out.writeString(typeDescription)
        out.writeInt(typeID)
    }

    class Creator : Parcelable.Creator<Number> {
        override fun createFromParcel(parcel: Parcel): Number {
            // Kotlin evaluates the arguments left to right, so each read consumes exactly the
            // value writeToParcel wrote in that position. Adding or reordering a field needs the
            // same change in both methods.
            return Number(parcel.readLong(), parcel.readLong(), parcel.readLong(), if (parcel.readInt() != 0) true else false, if (parcel.readInt() != 0) true else false, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Number?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The ids skip 4, so valueOf(4) falls through to Other.
     */
    enum class Type(var typeId: Int) {
        Work(1),
        Home(2),
        Mobile(3),
        Personal(5),
        Pager(6),
        Main(7),
        FaxHome(8),
        FaxWork(9),
        Other(10);

        /**
         * The label is looked up again from string resources on every access, so it follows the
         * current locale and is not stored.
         */
        val typeDescription: String get() {
            val context = PhoenixApp.instance.appComponent.app()
            when (this) {
                Work -> return context.getString(R.string.work)
                Home -> return context.getString(R.string.home)
                Mobile -> return context.getString(R.string.mobile)
                Personal -> return context.getString(R.string.personal)
                Pager -> return context.getString(R.string.pager)
                Main -> return context.getString(R.string.main)
                FaxHome -> return context.getString(R.string.fax_home)
                FaxWork -> return context.getString(R.string.fax_work)
                Other -> return context.getString(R.string.other)
            }
        }

        companion object {
            @JvmStatic
            fun valueOfTypeDescription(typeDescription: String): Type {
                val context = PhoenixApp.instance.appComponent.app()
                if (context.getString(R.string.work) == typeDescription)
                    return Type.Work
                else if (context.getString(R.string.home) == typeDescription)
                    return Type.Home
                else if (context.getString(R.string.mobile) == typeDescription)
                    return Type.Mobile
                else if (context.getString(R.string.personal) == typeDescription)
                    return Type.Personal
                else if (context.getString(R.string.pager) == typeDescription)
                    return Type.Pager
                else if (context.getString(R.string.main) == typeDescription)
                    return Type.Main
                else if (context.getString(R.string.fax_home) == typeDescription)
                    return Type.FaxHome
                else if (context.getString(R.string.fax_work) == typeDescription)
                    return Type.FaxWork
                else if (context.getString(R.string.other) == typeDescription)
                    return Type.Other
                else
                    return Type.Other
            }

            @JvmStatic
            fun valueOf(typeId: Int): Type {
                when (typeId) {
                    1 -> return Type.Work
                    2 -> return Type.Home
                    3 -> return Type.Mobile
                    5 -> return Type.Personal
                    6 -> return Type.Pager
                    7 -> return Type.Main
                    8 -> return Type.FaxHome
                    9 -> return Type.FaxWork
                    10 -> return Type.Other
                }
                return Type.Other
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Number> = Creator()
    }

}
