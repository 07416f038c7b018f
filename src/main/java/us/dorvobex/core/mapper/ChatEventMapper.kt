/*
 * Wraps a T140 text event in the app's ChatEvent, translating its type through the injected
 * ChatEventTypeMapper and copying the text; mapping back throws.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.models.sip.ChatEvent
import us.dorvobex.sdk.util.t140.event.T140Event

class ChatEventMapper(private val chatEventTypeMapper: ChatEventTypeMapper) : Mapper<T140Event, ChatEvent>() {
    override fun map(value: T140Event): ChatEvent {
        return ChatEvent(
            event = chatEventTypeMapper.map(value.event),
            text = value.text
        )
    }

    override fun reverseMap(value: ChatEvent): T140Event {
        throw UnsupportedOperationException("Chat events is unidirectional so we don't need to convert it back")
    }
}
