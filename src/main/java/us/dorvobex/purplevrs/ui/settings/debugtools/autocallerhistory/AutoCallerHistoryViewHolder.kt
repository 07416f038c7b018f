/*
 * Fills one history row with the formatted phone number, the call count with its plural word, and
 * the reason. Clicks on the row are passed to the given callback.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory

import androidx.recyclerview.widget.RecyclerView

import us.dorvobex.core.database.entity.AutoCallerSessionEntity
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemAutocallerHistoryBinding

class AutoCallerHistoryViewHolder(
    val binding: ViewItemAutocallerHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AutoCallerSessionEntity, onItemClick: (AutoCallerSessionEntity) -> Unit) {
        with(binding) {
            number.text = NumberUtil.getFormattedPhoneNumber(item.phoneNumber)

            // The number is followed by the plural text chosen for it. toInt() narrows the count
            // for the quantity lookup. For example, a count of 3 picks the "other" form in
            // English.
            callsCount.text = "${item.callsCount} ${root.resources.getQuantityText(
                R.plurals.autocaller_history_item_callsa_ammount_plurals,
                item.callsCount.toInt()
            )}"

            reason.text = item.reason
        }
        // The listener is reset on every bind, so it always captures the item most recently bound
        // to this holder.
        itemView.setOnClickListener {
            // Clicks are ignored while the row has no adapter position, for example while it is
            // being removed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick(item)
            }
        }
    }
}
