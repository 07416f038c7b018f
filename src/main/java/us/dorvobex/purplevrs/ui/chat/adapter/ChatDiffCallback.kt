package us.dorvobex.purplevrs.ui.chat.adapter

import androidx.recyclerview.widget.DiffUtil

import us.dorvobex.purplevrs.model.ChatMessageItem

/**
 * Messages are the same item when their ids match; a message still being typed changes its text,
 * and its state when finished or read.
 */
class ChatDiffCallback(
    private val oldList: List<ChatMessageItem>,
    private val newList: List<ChatMessageItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Matching by id lets a message being typed update in place instead of being removed and
     * inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Only these three fields count; a change elsewhere does not redraw the row.
        return old.message == new.message
                && old.isFinished == new.isFinished
                && old.isRead == new.isRead
    }
}
