/*
 * Holds one contact, mapped by Gson from capitalized JSON keys and Serializable as a whole.
 * Identity rests on id alone, so equals and hashCode ignore the other fields, while getDisplayName
 * rewrites firstName and lastName in place.
 */
package us.dorvobex.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Contacts(@SerializedName("FirstName") var firstName: String? = "",
                    @SerializedName("ID") var id: Long = -1,
                    @SerializedName("LastName") var lastName: String? = "",
                    @SerializedName("Numbers") var numbers: Array<Number> = arrayOf(),
                    @SerializedName("VCOPreference") var vcoPreference: String = "",
                    @SerializedName("Language") var language: String? = "",
                    @SerializedName("SourceType") var sourceType: String = "",
                    @SerializedName("ContactImage") var avatarBase64: String? = null) : Serializable {

    companion object {
        const val ST_HARDCODED = "Hard Coded"
        const val ST_PERSONAL = "Personal"
    }

    // Normalizes the stored names (null becomes empty, outer spaces trimmed) as a side effect
    fun getDisplayName(): String {
        var displayName = StringBuilder()

        // Trims outer spaces only, so "Mary Ann" is stored and shown with its inner space.
        firstName = firstName?.trim() ?: ""
        if (firstName != "") {
            displayName.append(firstName)
        }
        lastName = lastName?.trim() ?: ""
        if (lastName != "") {
            displayName.append(" ").append(lastName)
        }

        // The final trim drops the leading space left when only lastName is set: an empty first
        // name and "Lee" build " Lee", which is returned as "Lee".
        return displayName.toString().trim()
    }

    fun hasNumbers() = (numbers.count() != 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (javaClass != other.javaClass) return false
        // Only id decides equality, so every contact left at the default id -1 counts as equal.
        val other = other as Contacts?
        return id == other!!.id
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int to match the id-only equals; for id -1 the xor leaves
        // zero low bits, giving 31.
        return 31 + (id xor id.ushr(32)).toInt()
    }
}
