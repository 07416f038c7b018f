package us.dorvobex.core.models.chat

/**
 * Tells whether a chat message was received or sent.
 */
enum class ChatMsgDirection {
    Incoming, // inbound message
    Outgoing // outbound message
}
