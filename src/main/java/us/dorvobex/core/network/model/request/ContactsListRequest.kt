/*
 * Gson request body describing one contact and one of its numbers, with each JSON key set by
 * SerializedName.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Id fields default to -1L and flags default to false, so unset ones are still written as numbers
 * and booleans. Unset strings stay null, and Gson leaves them out unless serializeNulls is
 * enabled.
 */
data class ContactsListRequest(
    @SerializedName("ContactID") var contactId: Long = -1L,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("GUID") var guid: String? = null,
    @SerializedName("IsFavorite") var isFavorite: Boolean = false,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("Number") var number: String? = null,
    @SerializedName("NumberID") var numberId: Long = -1L,
    @SerializedName("TypeDescription") var typeDescription: String? = null,
    @SerializedName("TypeID") var typeId: Long = -1L,
	@SerializedName("VCOPreference") var vcoPreference: String? = null,
    @SerializedName("Language") var language: String? = null,
    @SerializedName("MimeType") var mimeType: String? = null,
    @SerializedName("ContactImage") var contactImage: String? = null,
    @SerializedName("ReturnContactImages") var returnContactImages: Boolean = false
)
