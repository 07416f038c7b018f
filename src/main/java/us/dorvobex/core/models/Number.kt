/*
 * Describes one phone number of a contact. Gson reads and writes it under the capitalised names in
 * the annotations, and it is Serializable so it can be passed whole. Equality rests only on the
 * number string, while the companion maps type codes to display names and free text back to a
 * type.
 */
package us.dorvobex.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Number(
    @field:SerializedName("ID") var id: Long = -1,

    @field:SerializedName("IsFavorite")
    var isFavorite: Boolean = false,

    @field:SerializedName("IsBlocked")
    var isBlocked: Boolean = false,

    @field:SerializedName("Number")
    var number: String? = null,

    @field:SerializedName("DisplayName")
    var displayName: String? = null,

    @field:SerializedName("DisplayNumber")
    var displayNumber: String? = null,

    @field:SerializedName("TypeDescription")
    var typeDescription: String? = null,

    @field:SerializedName("TypeID")
    var typeId: Int = MAIN,
) : Serializable {
    class Type(var id: Int, var name: String) {
        override fun toString(): String {
            return name
        }
    }

    /**
     * Builds the type from the record's own description rather than the table, and throws if
     * typeDescription is null.
     */
    fun getType() = Type(typeId, typeDescription!!)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Number

        // Entries with different ids or names but the same number are equal, and two null numbers
        // are equal too.
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, giving 0 for a null number.
        return number?.hashCode() ?: 0
    }


    companion object {
        const val WORK = 1
        const val HOME = 2
        const val MOBILE = 3
        const val PERSONAL = 5
        const val PAGER = 6
        const val MAIN = 7
        const val FAX_HOME = 8
        const val FAX_WORK = 9
        const val OTHER = 10

        val type = arrayOf(
            Type(WORK, "Work"),
            Type(HOME, "Home"),
            Type(MOBILE, "Mobile"),
            Type(PERSONAL, "Personal"),
            Type(PAGER, "Pager"),
            Type(MAIN, "Main"),
            Type(FAX_HOME, "Fax Home"),
            Type(FAX_WORK, "Fax Work"),
            Type(OTHER, "Other")
        )

        fun getTypeByDescription(desc: String): Type {
            // Trims spaces and control characters from the input and ignores case, so " fax home "
            // matches Fax Home.
            type.forEach { if (it.toString().equals(desc.trim { c -> c <= ' ' }, true)) return it }
            // Unknown or blank text falls back to the first entry, Work.
            return type[0]
        }
    }
}
