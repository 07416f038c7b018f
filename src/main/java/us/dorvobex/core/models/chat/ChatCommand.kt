/*
 * Carries a command kind and direction; call handle, timestamp and text have defaults, handle -1.
 */
package us.dorvobex.core.models.chat

data class ChatCommand (val callHandle: Int = -1,
                        val timestamp:Long = 0,
                        val direction: ChatMsgDirection,
                        val value: String = "",
                        val type: ChatCmdType)
