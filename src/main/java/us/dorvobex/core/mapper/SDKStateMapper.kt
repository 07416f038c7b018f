/*
 * Maps the SDK service state and the app's SDKState by ordinal both ways, so both enums must keep
 * matching order.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.sdk.service.SDKService

class SDKStateMapper : Mapper<SDKService.SDKState, SDKState>() {

    override fun map(value: SDKService.SDKState): SDKState {
        return SDKState.find(value.ordinal)
    }

    override fun reverseMap(value: SDKState): SDKService.SDKState {
        return SDKService.SDKState.find(value.ordinal)
    }
}
