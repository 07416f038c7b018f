/*
 * Read-only Gson body pairing a GUID with an endpoint id and endpoint type, all nullable and fixed
 * once constructed.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @SerializedName("GUID") val guid: String? = null,
    @SerializedName("EndpointID") val endpointId: String? = null,
    @SerializedName("EndpointType") val endpointType: String? = null
)
