/*
 * Converts call states between the SDK enum and the app enum by constant name; valueOf throws
 * IllegalArgumentException if a name exists on only one side.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.CallState
import us.dorvobex.sdk.api.API

class CallStateMapper : Mapper<API.SDKCallState.CallState, CallState>() {
    override fun map(value: API.SDKCallState.CallState): CallState {
        return CallState.valueOf(value.name)
    }

    override fun reverseMap(value: CallState): API.SDKCallState.CallState {
        return API.SDKCallState.CallState.valueOf(value.name)
    }
}
