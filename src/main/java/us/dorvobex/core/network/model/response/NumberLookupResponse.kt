/*
 * Holds a number lookup reply that Gson fills from the keys named in each annotation, and
 * overrides equals and hashCode so the NAPTR array is compared by its contents rather than by
 * array identity.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.network.model.BaseNetModel

/**
 * Number lookup response
 *
 * @property authoritativeAnswer | AuthoritativeAnswer
 * @property cname | CNAME
 * @property naptrList | NAPTRList
 * @property recursionAvailable | RecursionAvailable
 * @property truncated | Truncated
 * @constructor Create empty Number lookup response - NUMBER LOOKUP API
 */
data class NumberLookupResponse(
    @SerializedName(value = "AuthoritativeAnswer")
    var authoritativeAnswer: Boolean = false,
    @SerializedName(value = "CNAME")
    var cname: String? = null,
    @SerializedName(value = "NAPTRList")
    var naptrList: Array<NAPTR> = arrayOf(),
    @SerializedName(value = "RecursionAvailable")
    var recursionAvailable: Boolean = false,
    @SerializedName(value = "Truncated")
    var truncated: Boolean = false
) : BaseNetModel() {
    /**
     * Two responses are equal only if they have the same runtime class and all five fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NumberLookupResponse

        if (authoritativeAnswer != other.authoritativeAnswer) return false
        if (cname != other.cname) return false
        // Compares the records pairwise in order, using NAPTR's data-class equals, so two empty
        // arrays also match.
        if (!naptrList.contentEquals(other.naptrList)) return false
        if (recursionAvailable != other.recursionAvailable) return false
        if (truncated != other.truncated) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, so equal responses get the
     * same hash; a null cname adds 0.
     */
    override fun hashCode(): Int {
        var result = authoritativeAnswer.hashCode()
        result = 31 * result + (cname?.hashCode() ?: 0)
        result = 31 * result + naptrList.contentHashCode()
        result = 31 * result + recursionAvailable.hashCode()
        result = 31 * result + truncated.hashCode()
        return result
    }
}
