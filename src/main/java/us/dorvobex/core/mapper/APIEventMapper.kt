/*
 * Converts SDK API events into the app's APIEvent by copying the event's value() and both
 * parameters. Converting back is unsupported and throws.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.sdk.receiver.event.SDKAPIEvent

class APIEventMapper : Mapper<SDKAPIEvent, APIEvent>() {
    override fun map(value: SDKAPIEvent): APIEvent {
        return APIEvent(
            value.event.value(),
            value.param1,
            value.param2
        )
    }

    override fun reverseMap(value: APIEvent): SDKAPIEvent {
        throw UnsupportedOperationException()
    }
}
