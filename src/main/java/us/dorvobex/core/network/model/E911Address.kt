package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * E911 (emergency) address of a user, as sent and received by the user API. Serializable, so an
 * [us.dorvobex.core.network.model.request.E911AddressRequest] holding it can travel in a Bundle.
 */
data class E911Address(
    @SerializedName("AddressIsHomeOrWork") var addressIsHomeOrWork: String? = null,
    @SerializedName("City") var city: String? = null,
    @SerializedName("State") var state: String? = null,
    @SerializedName("Street1") var street1: String? = null,
    @SerializedName("Street2") var street2: String? = null,
    @SerializedName("Zip") var zip: String? = null
) : Serializable
