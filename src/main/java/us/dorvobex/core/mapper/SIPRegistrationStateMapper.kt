/*
 * Builds the app's SIPRegistrationState from the SDK API's registration state, carrying over
 * index, username, registrar, security flag and a result summary; reverse mapping throws
 * UnsupportedOperationException.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKGenericResult
import us.dorvobex.core.models.sip.SDKResult
import us.dorvobex.core.models.sip.SIPRegistrationState
import us.dorvobex.core.models.sip.SIPResult
import us.dorvobex.sdk.api.API

class SIPRegistrationStateMapper : Mapper<API.SDKRegistrationState, SIPRegistrationState>() {

    override fun map(value: API.SDKRegistrationState): SIPRegistrationState {
        // Looked up by ordinal, so the SDK state enum and RegistrationEvent must declare their
        // constants in matching order.
        val state = RegistrationEvent.find(value.state.ordinal)

        val genericResult = SDKGenericResult(
            value.genericResult.genericResult,
            value.apiCategory.category(),
            value.genericResult.genericResult,
            if (value.genericResult.isSDKResult) SDKResult.find(value.genericResult.sdkResult.result()) else null,
            if (value.genericResult.isSIPResult) SIPResult.find(value.genericResult.sipResult.value()) else null
        )

        return SIPRegistrationState(
            value.index,
            value.username,
            value.registrar,
            state,
            genericResult,
            value.isSecure
        )
    }

    override fun reverseMap(value: SIPRegistrationState): API.SDKRegistrationState {
        throw UnsupportedOperationException()
    }
}
