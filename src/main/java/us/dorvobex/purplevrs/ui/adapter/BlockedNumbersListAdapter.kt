/*
 * Lists blocked numbers from a list that setData replaces through DiffUtil. Each row shows the
 * formatted number and an optional contact name. Row clicks and unblock clicks go to the optional
 * callbacks with the item found at the current adapter position.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.databinding.ViewItemBlockedNumberBinding
import us.dorvobex.purplevrs.model.BlockedNumberItem

class BlockedNumbersListAdapter(
    private var onItemClick: ((BlockedNumberItem, Int) -> Unit)?,
    private var onUnblockNumberClick: ((BlockedNumberItem, Int) -> Unit)?
) : RecyclerView.Adapter<BlockedNumbersListAdapter.ViewHolder>() {

    private var data = listOf<BlockedNumberItem>()

    inner class ViewHolder(private val binding: ViewItemBlockedNumberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BlockedNumberItem) = with(binding) {
            // The stored number goes through unformatNumber before getFormattedPhoneNumber, so
            // formatting always starts from the unformatted form.
            numberTv.text = NumberUtil.getFormattedPhoneNumber(NumberUtil.unformatNumber(item.number))
            // A null name hides the label, and orEmpty still sets empty text so a recycled row
            // never keeps an old name.
            contactNameTv.visibility = if (item.name != null) View.VISIBLE else View.GONE

            contactNameTv.text = item.name.orEmpty()

            listItemCl.setOnClickListener {
                // The position is read at click time, so moved rows resolve to their current item,
                // and NO_POSITION skips the callback.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(position), position)
            }

            unblockBtn.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onUnblockNumberClick?.invoke(getItem(position), position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemBlockedNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount() = data.size

    fun setData(newData: List<BlockedNumberItem>) {
        // The old list is captured before data is swapped, and updates are dispatched only after
        // the swap, so rebinding reads the new list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(data, newData), false)
        data = newData
        diffResult.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): BlockedNumberItem {
        return data[position]
    }

    inner class DiffCallback(private val oldList: List<BlockedNumberItem>, private val newList: List<BlockedNumberItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
    }
}
