/*
 * Gson request body that names one call-history entry by GUID and CallID.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class ClearCallHistoryIDRequest(
    @SerializedName("GUID") var guid: String? = null,
    @SerializedName("CallID") var callId: String? = null
)
