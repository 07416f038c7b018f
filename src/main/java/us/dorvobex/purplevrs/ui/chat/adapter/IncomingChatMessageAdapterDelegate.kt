/*
 * Builds, binds and gives ids to incoming chat message rows for an AdapterDelegate list, using the
 * incoming message layout with the shared ChatViewHolder.
 */
package us.dorvobex.purplevrs.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ChatMessageItem
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate

class IncomingChatMessageAdapterDelegate : AdapterDelegate<ChatViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ChatViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.view_item_chat_incoming_msg_item, parent, false
        )
        val vh = ChatViewHolder(itemView)

        vh.msgTv.apply {
            val displayWidth = parent.context.resources.displayMetrics.widthPixels
            // Caps the bubble text at 90% of the screen width in pixels; for example, 1080 px
            // gives a maxWidth of 972, and toInt drops any fraction.
            maxWidth = (displayWidth * .9).toInt()
        }

        return vh
    }

    override fun onBindViewHolder(
        items: List<Any?>, position: Int, holder: ChatViewHolder
    ) {
        // The item at position must be a ChatMessageItem; any other type throws
        // ClassCastException.
        holder.bind(items[position] as ChatMessageItem)
    }

    override fun getItemId(
        items: List<Any?>, position: Int
    ): Long {
        // The row id is the message's own id, not its position.
        return (items[position] as ChatMessageItem).id
    }
}
