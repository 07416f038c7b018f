/*
 * Gson body that pairs a GUID with an E911Address, and is also marked Serializable for Java object
 * serialization.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import us.dorvobex.core.network.model.E911Address

data class E911AddressRequest(
    @SerializedName("GUID") var GUID: String? = null,
    @SerializedName("E911Address") var E911Address: E911Address? = null
) : Serializable
