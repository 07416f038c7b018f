/*
 * Translates registration events from the SDK receiver into the app's own SDKRegistrationEvent
 * model; the reverse direction throws UnsupportedOperationException.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKGenericResult
import us.dorvobex.core.models.sip.SDKResult
import us.dorvobex.core.models.sip.SIPResult
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent

class SDKRegistrationEventMapper : Mapper<SDKRegistrationEvent, us.dorvobex.core.models.sip.SDKRegistrationEvent>() {

    override fun map(value: SDKRegistrationEvent): us.dorvobex.core.models.sip.SDKRegistrationEvent {
        // Matched by ordinal, so RegistrationEvent must declare its constants in the same order as
        // the SDK's event enum; reordering either one maps to the wrong event without any error.
        val event = RegistrationEvent.find(value.event.ordinal)

        val genericResult = SDKGenericResult(
            value.genericResult.genericResult,
            value.apiCategory.category(),
            value.rawResult,
            if (value.genericResult.isSDKResult) SDKResult.find(value.genericResult.sdkResult.result()) else null,
            if (value.genericResult.isSIPResult) SIPResult.find(value.genericResult.sipResult.value()) else null
        )

        return us.dorvobex.core.models.sip.SDKRegistrationEvent(
            event,
            value.index,
            genericResult,
            value.isSecure
        )
    }

    override fun reverseMap(value: us.dorvobex.core.models.sip.SDKRegistrationEvent): SDKRegistrationEvent {
        throw UnsupportedOperationException()
    }
}
