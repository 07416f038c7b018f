package us.dorvobex.core.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing an address suggestion received from the API.
 */
@Parcelize
data class AddressSuggestion(
    @SerializedName("AddressIsHomeOrWork") val addressIsHomeOrWork: String? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("State") val state: String? = null,
    @SerializedName("Street1") val street1: String? = null,
    @SerializedName("Street2") val street2: String? = null,
    @SerializedName("Zip") val zip: String? = null
) : Serializable, Parcelable
