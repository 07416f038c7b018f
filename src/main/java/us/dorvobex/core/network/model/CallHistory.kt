package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import us.dorvobex.core.models.Calls

/**
 * Call history of a user (/CallHistory/GetCallHistory): the envelope and the list of calls.
 */
class CallHistory(
    @SerializedName("Calls") var calls: Array<Calls> = arrayOf()
) : BaseNetModel()
