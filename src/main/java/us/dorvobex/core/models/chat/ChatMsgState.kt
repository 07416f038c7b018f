/*
 * Two-value state that a ChatMessage carries in its state field.
 */
package us.dorvobex.core.models.chat

enum class ChatMsgState {
    InProgress,
    Finished
}
