package us.dorvobex.core.models.chat

/**
 * Message to display in the chat viewer.
 */
data class ChatMessage(
        val callHandle: Int = -1,
        var id: Long = 0,
        var message: String = "",
        var startTime: Long = 0,
        var endTime: Long = 0,
        var isRead: Boolean = false,
        var direction: ChatMsgDirection,
        var state: ChatMsgState

        )
