package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * NAPTR record - number lookup network
 *
 * @property flags | Flags
 * @property order | Order
 * @property preference | Preference
 * @property regexp | Regexp
 * @property replacement | Replacement
 * @property service | Service
 */
data class NAPTR(
    @SerializedName(value = "Flags") var flags: String? = null,
    @SerializedName(value = "Order") var order: Long = 0,
    @SerializedName(value = "Preference") var preference: Long = 0,
    @SerializedName(value = "Regexp") var regexp: String? = null,
    @SerializedName(value = "Replacement") var replacement: String? = null,
    @SerializedName(value = "Service") var service: String? = null
) : Serializable
