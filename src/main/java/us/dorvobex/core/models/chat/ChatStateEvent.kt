/*
 * Pairs an EventType int with chat messages, which default to an empty list.
 */
package us.dorvobex.core.models.chat

import androidx.annotation.IntDef

data class ChatStateEvent(@EventType val type: Int, val chatMessageList: List<ChatMessage> = emptyList()){

    /**
     * Restricts the annotated int to 0, 1 or 2 for lint checks.
     */
    @IntDef(EventType.STARTED, EventType.FINISHED, EventType.IDLE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EventType {
        companion object {
            const val STARTED = 0
            const val FINISHED = 1
            const val IDLE = 2
        }
    }

}
