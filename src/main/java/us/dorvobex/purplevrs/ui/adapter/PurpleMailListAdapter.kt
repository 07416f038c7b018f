/*
 * Lists mail entries with a sender label, a thumbnail, an unread marker and either a call button
 * or a delete icon. An action-mode flag shared by all rows decides which of those two controls
 * shows, and start/stopActionMode rebind every row to apply it. setData replaces the list through
 * a DiffUtil pass keyed on serverId, while removeItem edits the list in place and notifies a
 * single removal. Row, call and delete clicks each report the item and its current position to an
 * optional callback.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemPurpleMailBinding
import us.dorvobex.purplevrs.model.PurpleMailItem

class PurpleMailListAdapter(
    private val onItemClick: ((PurpleMailItem, Int) -> Unit)?,
    private val onItemCallClick: ((PurpleMailItem, Int) -> Unit)?,
    private val onItemRemove: ((PurpleMailItem, Int) -> Unit)?
) : RecyclerView.Adapter<PurpleMailListAdapter.ViewHolder>() {
    /**
     * This is a private mutable copy, so removeItem never touches the list that was passed to
     * setData.
     */
    private var mails = mutableListOf<PurpleMailItem>()
    /**
     * This is adapter-wide rather than per row, so toggling it needs a full rebind and not an item
     * notify.
     */
    private var isActionMode = false

    inner class ViewHolder(private val binding: ViewItemPurpleMailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PurpleMailItem) {
            binding.apply {
                purpleMailDateTv.text = item.date
                if (item.isSenderPrivate) {
                    // A private sender hides both the name and the number.
                    purpleMailNameTv.setText(R.string.sender_private)
                } else {
                    // When senderName is null or empty, the row shows the formatted phone number.
                    purpleMailNameTv.text = if (item.senderName.isNullOrEmpty()) NumberUtil.getFormattedPhoneNumber(item.number)
                    else item.senderName
                }

                // The placeholder avatar shows until the thumbnail loads.
                Picasso.with(purpleMailThumbnailIv.context)
                    .load(item.thumbnail)
                    .placeholder(ContextCompat.getDrawable(root.context, R.drawable.ic_avatar_placeholder))
                    .into(purpleMailThumbnailIv)

                // INVISIBLE keeps the icon's space, so names line up whether a mail is read or
                // not.
                purpleMailUnreadIconIv.visibility = if (item.read) View.INVISIBLE else View.VISIBLE
                purpleMailDeleteIv.visibility = if (isActionMode) View.VISIBLE else View.GONE
                purpleMailCallBtn.visibility = if (isActionMode) View.GONE else View.VISIBLE
                // Private senders have no number to call, so the button stays visible but
                // disabled.
                purpleMailCallBtn.isEnabled = !item.isSenderPrivate

                purpleMailDeleteIv.setOnClickListener {
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onItemRemove?.invoke(getItem(it), it)
                    }
                }

                purpleMailItem.setOnClickListener {
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onItemClick?.invoke(getItem(it), it)
                    }
                }

                purpleMailCallBtn.setOnClickListener {
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onItemCallClick?.invoke(getItem(it), it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewItemPurpleMailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The argument is a position, not an item. The next setData diffs against this shortened list.
     */
    fun removeItem(item: Int) {
        mails.removeAt(item)
        notifyItemRemoved(item)
    }

    override fun getItemCount(): Int = mails.size

    /**
     * The serverId serves as the row id, the same key the DiffCallback uses.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).serverId
    }

    private fun getItem(position: Int): PurpleMailItem {
        return mails[position]
    }

    fun setData(newMails: List<PurpleMailItem>) {
        DiffUtil.calculateDiff(DiffCallback(mails, newMails), false).also {
            mails = newMails.toMutableList()
            it.dispatchUpdatesTo(this)
        }
    }

    /**
     * An item that is not in the list gives 0, the same as the first position, so callers cannot
     * tell the two apart.
     */
    fun getItemPosition(item: PurpleMailItem): Int = if (mails.contains(item)) mails.indexOf(item) else 0

    fun startActionMode() {
        isActionMode = true
        notifyDataSetChanged()
    }

    fun stopActionMode() {
        isActionMode = false
        notifyDataSetChanged()
    }

    inner class DiffCallback(
        private val oldList: List<PurpleMailItem>,
        private val newList: List<PurpleMailItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].serverId == newList[newItemPosition].serverId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // With serverId already matched, a row is rebound only when its read flag changes.
            // Changes to fields such as date or thumbnail alone do not refresh a visible row.
            return oldList[oldItemPosition].serverId == newList[newItemPosition].serverId && oldList[oldItemPosition].read == newList[newItemPosition].read
        }
    }
}
