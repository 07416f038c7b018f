/*
 * Lists the three command kinds a ChatCommand carries as its type.
 */
package us.dorvobex.core.models.chat

enum class ChatCmdType {
    TypeText,
    Delete,
    NewLine
}
