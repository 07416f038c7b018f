/*
 * Translates event types in both directions between the SDK enum and the app enum, matching them
 * on value() through each enum's find.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.sdk.receiver.event.SDKAPIEvent

class APIEventTypeMapper : Mapper<SDKAPIEvent.Event, APIEvent.APIEventType>() {
    override fun map(value: SDKAPIEvent.Event): APIEvent.APIEventType {
        // find yields null when nothing matches, so an SDK event type with no app counterpart
        // throws here.
        return APIEvent.APIEventType.find(value.value())!!
    }

    override fun reverseMap(value: APIEvent.APIEventType): SDKAPIEvent.Event {
        return SDKAPIEvent.Event.find(value.value())
    }
}
