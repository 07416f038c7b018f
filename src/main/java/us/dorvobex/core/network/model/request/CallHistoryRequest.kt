/*
 * Request body carrying only the GUID key, serialized by Gson.
 */
package us.dorvobex.core.network.model.request

import com.google.gson.annotations.SerializedName

data class CallHistoryRequest(@SerializedName("GUID") var guid: String? = null)
