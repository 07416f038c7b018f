package us.dorvobex.purplevrs.ui.chat

import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.ui.adapter.ItemResolver

/**
 * View type 1 for received messages, 2 for sent ones, as the chat adapter's delegates are added.
 */
class ChatMessageItemResolver : ItemResolver() {
    /**
     * The cast throws for anything that is not a ChatMessageItem.
     */
    override fun getViewType(item: Any): Int {
        return if ((item as ChatMessageItem).isIncomingMessage) INCOMING else OUTGOING
    }

    companion object {
        const val INCOMING = 1
        const val OUTGOING = 2
    }
}
