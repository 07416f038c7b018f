/*
 * Holds one chat message row: it looks up the message_text view once at construction and fills it
 * from a ChatMessageItem on each bind.
 */
package us.dorvobex.purplevrs.ui.chat.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ChatMessageItem

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ChatMessageItem) {
        msgTv.text = item.message
    }

    val msgTv: TextView = itemView.findViewById(R.id.message_text)
}
