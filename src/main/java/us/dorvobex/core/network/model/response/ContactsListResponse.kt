/*
 * Delivers the "Contacts" list together with a nullable "LastUpdated" string; a missing list comes
 * back empty and a missing stamp comes back null.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.models.Contacts
import us.dorvobex.core.network.model.BaseNetModel

class ContactsListResponse(
    @field:SerializedName("Contacts")
    val contacts: List<Contacts> = emptyList(),
    @field:SerializedName("LastUpdated")
    val lastUpdated: String? = null
) : BaseNetModel()
