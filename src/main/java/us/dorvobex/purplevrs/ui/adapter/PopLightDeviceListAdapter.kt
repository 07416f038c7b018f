/*
 * Shows each bulb as a card with its name, on/off state and, when it is on, its static colour
 * tinted onto the bulb icon. Each ViewHolder reads its BulbUserConfig from the adapter's current
 * list when it binds or is clicked. setData diffs the old list against the new one, swaps in the
 * new list and then sends the changes to RecyclerView. The card body and the name label report
 * clicks through two separate callbacks, and both get the item and its position.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemPopListCardBinding

class PopLightDeviceListAdapter(
        private val onItemClick: (BulbUserConfig, Int) -> Unit,
        private val onItemTitleClick: (BulbUserConfig, Int) -> Unit
) : RecyclerView.Adapter<PopLightDeviceListAdapter.ViewHolder>() {
    /**
     * Replaced whole by setData and never changed in place, so the DiffCallback can keep holding
     * the previous list.
     */
    private var data: List<BulbUserConfig> = ArrayList()
    /**
     * Read only in onCreateViewHolder, so a change here reaches only holders created afterwards; 0
     * means wrap content.
     */
    var itemWidth: Int = 0

    inner class ViewHolder(private val binding: ViewItemPopListCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BulbUserConfig) {
            binding.apply {
                // Without a friendly name the bulb is labelled with the last four characters of its serial number
                val serial = if (item.serialNumber!!.length >= 4) item.serialNumber!!.substring(item.serialNumber!!.length - 4) else item.serialNumber
                // For example, serial "ABC12345" gives "POP Light 2345", while a serial shorter
                // than four characters is used whole.
                val name = if (item.friendlyName.isNullOrEmpty()) "POP Light $serial" else item.friendlyName
                popListItemDeviceNameTv.text = name
                popListItemDeviceBulbColorIV.setImageResource(if (item.currentStatus!!.isOn) R.drawable.pop_light_item_bulb_color_on else R.drawable.pop_light_item_bulb_color_off)
                popListItemDeviceBulbStateIV.setImageResource(if (item.currentStatus!!.isOn) R.drawable.pic_bulb_on else R.drawable.pic_bulb_off)
                popListItemDeviceStateTV.text = root.context.getText(if (item.currentStatus!!.isOn) R.string.pop_light_item_state_on else R.string.pop_light_item_state_off)

                if (item.currentStatus!!.isOn) {
                    // Both the drawable and its layer are mutated before tinting, so the colour
                    // filter stays on this view and does not reach other views that share the same
                    // drawable resource.
                    popListItemDeviceBulbColorIV.drawable.mutate().let { drawable ->
                        drawable as LayerDrawable
                        drawable.findDrawableByLayerId(R.id.popLightItemBulbOnColor).mutate().apply {
                            val staticColor = item.staticColor ?: ""
                            // A bare hex value such as "FF8800" becomes "#FF8800". An empty or
                            // unparsable value fails in parseColor and falls back to white.
                            val colorCode = if (staticColor.isNotEmpty() && !staticColor.contains("#")) "#$staticColor" else staticColor
                            setColorFilter(try {
                                Color.parseColor(colorCode)
                            } catch (e: Exception) {
                                Color.WHITE
                            }, PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                }

                root.setOnClickListener {
                    // The position is looked up at click time rather than captured at bind time,
                    // so after inserts or removals the callback gets the current item. NO_POSITION
                    // means the holder is leaving the list, and that click is dropped.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onItemClick.invoke(getItem(it), it)
                    }
                }
                popListItemDeviceNameTv.setOnClickListener {
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        onItemTitleClick.invoke(getItem(it), it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemPopListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Logger.i("PopLight", "onCreateViewHolder itemWidth: $itemWidth")
        // For example, itemWidth 300 makes every new card 300 px wide, and the height always wraps
        // its content.
        binding.root.layoutParams = RecyclerView.LayoutParams(if (itemWidth == 0) RecyclerView.LayoutParams.WRAP_CONTENT else itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = data.size

    fun setData(newData: List<BulbUserConfig>) {
        // The diff runs against the old list before data is replaced, and data changes before
        // dispatch so that getItemCount already reports the new size when RecyclerView handles the
        // updates. Moves are not detected.
        DiffUtil.calculateDiff(DiffCallback(data, newData), false).also {
            data = newData
            it.dispatchUpdatesTo(this)
        }
    }

    fun getItem(position: Int): BulbUserConfig {
        return data[position]
    }

    inner class DiffCallback(
            private val oldList: List<BulbUserConfig>,
            private val newList: List<BulbUserConfig>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items count as the same bulb when their bulbId strings match, ignoring case.
            return oldList[oldItemPosition].bulbId.equals(newList[newItemPosition].bulbId, true)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Always false, so every bulb that is kept is reported as changed and rebound on each
            // setData. This picks up new on/off states or colours without comparing fields.
            return false
        }
    }
}
