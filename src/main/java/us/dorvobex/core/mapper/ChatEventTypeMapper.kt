/*
 * Converts chat event types between the T140 enum and the app enum by constant name, so both enums
 * must declare the same names or valueOf throws IllegalArgumentException.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.ChatEvent
import us.dorvobex.sdk.util.t140.event.T140Event

class ChatEventTypeMapper : Mapper<T140Event.EventType, ChatEvent.EventType>() {
    override fun map(value: T140Event.EventType): ChatEvent.EventType {
        return ChatEvent.EventType.valueOf(value.name)
    }

    override fun reverseMap(value: ChatEvent.EventType): T140Event.EventType {
        return T140Event.EventType.valueOf(value.name)
    }
}
