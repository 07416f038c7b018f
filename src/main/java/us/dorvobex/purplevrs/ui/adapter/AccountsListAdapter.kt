/*
 * Shows account rows in a RecyclerView from a list that setData replaces by diffing it against the
 * previous one. Each ViewHolder fills in the avatar or initials, the name, the number and a status
 * colour. It passes row clicks and details clicks to the two optional callbacks, looking the item
 * up by its current adapter position.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.databinding.ViewItemAccountListBinding
import us.dorvobex.purplevrs.model.AccountItem

class AccountsListAdapter(
    private var onItemClick: ((AccountItem, Int) -> Unit)?,
    private var onItemDetailsClick: ((AccountItem, Int) -> Unit)?
) : RecyclerView.Adapter<AccountsListAdapter.ViewHolder>() {

    /**
     * setData swaps the whole list and never changes it in place; getItem and getItemCount read
     * from it.
     */
    private var data = listOf<AccountItem>()

    inner class ViewHolder(val binding: ViewItemAccountListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountItem) = with(binding) {
            accItemIsActive.visibility = if (item.isActive) View.VISIBLE else View.GONE
            accItemName.text = item.name

            accItemPhoneNumber.text = item.phoneNumber

            // An avatar value of 0 means there is no picture, so initials are shown; otherwise
            // avatar 7 loads filesDir/avatar/7.jpg and the initials are cleared.
            if (item.avatar != 0) {
                val filesDir = File(root.context.filesDir, "avatar")
                val file = File(filesDir, "${item.avatar}.jpg")
                accItemAvatar.setAvatar(file)
                accItemAvatar.setInitials("")
            } else {
                accItemAvatar.setAvatar(null)
                accItemAvatar.setInitials(item.initials)
            }

            // The number's text colour follows the registration state; any other state leaves
            // whatever colour the view already had.
            when (item.status) {
                RegistrationEvent.RegistrationOk -> {
                    accItemPhoneNumber.setTextColor(Color.GREEN)
                }
                RegistrationEvent.RegistrationProgress -> {
                    accItemPhoneNumber.setTextColor(Color.YELLOW)
                }
                RegistrationEvent.RegistrationFailed -> {
                    accItemPhoneNumber.setTextColor(Color.RED)
                }
                RegistrationEvent.RegistrationRemoved -> {
                    accItemPhoneNumber.setTextColor(Color.GRAY)
                }
                else -> {}
            }

            listItemCl.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so a row that has moved still reports its current item; NO_POSITION, seen during
                // pending layout changes, skips the callback.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(
                    getItem(position),
                    position
                )
            }

            accItemDetails.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemDetailsClick?.invoke(
                    getItem(position),
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemAccountListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount() = data.size

    fun setData(newData: List<AccountItem>) {
        // The diff has to compare against the old list before data is replaced, and updates are
        // dispatched only after the swap so rebinding reads the new list; move detection is off.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(data, newData), false)
        data = newData
        diffResult.dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): AccountItem {
        return data[position]
    }

    inner class DiffCallback(private val oldList: List<AccountItem>, private val newList: List<AccountItem>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by id, and because contents never count as equal, every matched row is
         * rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
    }
}
