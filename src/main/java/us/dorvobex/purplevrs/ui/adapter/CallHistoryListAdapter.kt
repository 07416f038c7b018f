/*
 * Shows a list of past calls, one row each, with an icon for the call type, a title, an optional
 * second line for the number, and a short date. `setData` compares the old and new lists with
 * `DiffCallback`, then swaps in the new list, then sends only the changed rows to the
 * RecyclerView. `DiffCallback` matches rows by `serverId` and compares their contents field by
 * field. Click listeners look up the row's position when the click happens and pass that item to
 * whichever callback is set.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.util.DateUtil
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemCallHistoryBinding
import us.dorvobex.purplevrs.model.CallHistoryItem

/**
 * Either callback may be null, and then a click on that part of the row does nothing.
 */
class CallHistoryListAdapter(
    private val onItemClick: ((CallHistoryItem, Int) -> Unit)?,
    private val onItemDetailsClick: ((CallHistoryItem, Int) -> Unit)?
) : RecyclerView.Adapter<CallHistoryListAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ViewItemCallHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CallHistoryItem) {
            binding.apply {
                // Missed calls get the same icon whether incoming or outgoing. A type that no
                // branch covers sets no image at all.
                when (item.callType) {
                    CallHistoryItem.CallType.IncomingMissed -> {
                        icCallTypeIv.setImageResource(R.drawable.ic_passed_call)
                    }
                    CallHistoryItem.CallType.IncomingConnected -> {
                        icCallTypeIv.setImageResource(R.drawable.ic_received_call)
                    }
                    CallHistoryItem.CallType.OutgoingMissed -> {
                        icCallTypeIv.setImageResource(R.drawable.ic_passed_call)
                    }
                    CallHistoryItem.CallType.OutgoingConnected -> {
                        icCallTypeIv.setImageResource(R.drawable.ic_outgoing_call)
                    }
                    else -> {}
                }

                val phoneNumberText = NumberUtil.getFormattedPhoneNumber(item.phoneNumber)
                // When there is a contact name, it becomes the title and the formatted number
                // shows on the second line. When the name is empty, the number becomes the title
                // and the second line is hidden, so the number is never shown twice.
                if (item.contactName.isNotEmpty()) {
                    contactNameTv.text = item.contactName
                    callNumberTv.isVisible = true
                } else {
                    contactNameTv.text = phoneNumberText
                    callNumberTv.isVisible = false
                }
                callNumberTv.text = phoneNumberText

                callDateTv.text = getDate(item.callDate)
                // The position is read at click time, not captured at bind, so after `setData`
                // moves rows the callback still gets the item now at that row. NO_POSITION comes
                // up while the holder is being removed or a layout is pending.
                listItemCl.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick?.invoke(getItem(position), position)
                    }
                }
                icInfo.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemDetailsClick?.invoke(getItem(position), position)
                    }
                }
            }
        }
    }

    inner class DiffCallback(
        private val oldList: List<CallHistoryItem>,
        private val newList: List<CallHistoryItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * `serverId` alone decides whether an old row and a new row are the same entry.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].serverId == newList[newItemPosition].serverId

        /**
         * A difference in any field listed here causes that row to be rebound. This includes
         * fields the row never displays, such as `duration` and the privacy and blocking flags.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].serverId == newList[newItemPosition].serverId &&
                    oldList[oldItemPosition].contactName == newList[newItemPosition].contactName &&
                    oldList[oldItemPosition].phoneNumber == newList[newItemPosition].phoneNumber &&
                    oldList[oldItemPosition].duration == newList[newItemPosition].duration &&
                    oldList[oldItemPosition].callDate == newList[newItemPosition].callDate &&
                    oldList[oldItemPosition].callType == newList[newItemPosition].callType &&
                    oldList[oldItemPosition].isPrivate == newList[newItemPosition].isPrivate &&
                    oldList[oldItemPosition].isCallerBlocked == newList[newItemPosition].isCallerBlocked &&
                    oldList[oldItemPosition].isCallerHardcoded == newList[newItemPosition].isCallerHardcoded
    }

    private var data: List<CallHistoryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemCallHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * A call from today shows only the local time with AM/PM, such as 2:05 PM. Any other day shows
     * month and day with no year, so calls a year apart look the same.
     */
    private fun getDate(`when`: Long) =
        if (DateUtils.isToday(`when`))
            DateUtil.formatToLocalTime("h:mm a", `when`)
        else
            DateUtil.formatToLocalTime("MM/dd", `when`)

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<CallHistoryItem>) {
        // The diff must run against the old list before `data` is replaced. The dispatch must come
        // after the swap, because it triggers binds that read `data`. Passing false turns off move
        // detection, so a reordered row shows as a removal plus an insertion.
        val result = DiffUtil.calculateDiff(DiffCallback(data, newData), false)
        data = newData
        result.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int) = data[position]
}
