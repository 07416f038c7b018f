/*
 * Lists a contact's phone numbers, each row showing the formatted number, its type description,
 * and favorite and blocked icons. Each icon switches between two images based on its flag. Tapping
 * a row reads the holder's current position and passes that item and position to the optional
 * callback. `setData` swaps the list without notifying the RecyclerView, so the caller has to
 * trigger the refresh.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemContactDetailsNumberBinding
import us.dorvobex.purplevrs.model.Number

/**
 * If the callback is null, row taps are ignored.
 */
class ContactNumbersListAdapter(private var onItemClick: ((Number, Int) -> Unit)?) :
    RecyclerView.Adapter<ContactNumbersListAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ViewItemContactDetailsNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Number) {
            binding.apply {
                numberTv.text = NumberUtil.getFormattedPhoneNumber(item.number)
                numberTypeTv.text = item.typeDescription
                // Both icons are set on every bind, one of two images each, so a recycled row
                // never keeps the previous number's state.
                isFavoriteIv.setImageResource(
                    if (item.isFavorite)
                        R.drawable.ic_contact_number_is_favorite_checked
                    else
                        R.drawable.ic_contact_number_is_favorite_unchecked
                )
                isBlockedIv.setImageResource(
                    if (item.isBlocked)
                        R.drawable.ic_block_red
                    else
                        R.drawable.ic_block_gray
                )
                // The position is read when the tap happens. NO_POSITION, which occurs during
                // removal or a pending layout, is skipped so that `getItem` is never given an
                // invalid index.
                listItemCl.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick?.invoke(getItem(position), position)
                    }
                }
            }
        }
    }

    private var data: List<Number> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ViewItemContactDetailsNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun getItemCount(): Int = data.size

    fun getItem(position: Int) = data[position]

    /**
     * This only replaces the reference. The caller must notify the adapter, or the shown rows and
     * item count go stale.
     */
    fun setData(data: List<Number>) {
        this.data = data
    }
}
