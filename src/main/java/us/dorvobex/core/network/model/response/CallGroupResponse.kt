/*
 * Binds the "CallGroup" JSON array to a val array of CallGroup entries; without that key it holds
 * an empty array.
 */
package us.dorvobex.core.network.model.response

import com.google.gson.annotations.SerializedName

import us.dorvobex.core.network.model.BaseNetModel
import us.dorvobex.core.network.model.CallGroup

class CallGroupResponse(
    @field:SerializedName("CallGroup")
    val callGroup: Array<CallGroup> = emptyArray()
) : BaseNetModel()
