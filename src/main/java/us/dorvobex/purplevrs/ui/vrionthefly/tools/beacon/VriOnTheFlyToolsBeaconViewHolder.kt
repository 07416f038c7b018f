/*
 * Binds one Beacon to a list row, showing its Bluetooth address and its first identifier as a
 * UUID, and passes row clicks on to a callback.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.altbeacon.beacon.Beacon

import us.dorvobex.purplevrs.R

class VriOnTheFlyToolsBeaconViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val title: TextView
    private val subtitle: TextView

    init {
        title = itemView.findViewById(R.id.title)
        subtitle = itemView.findViewById(R.id.subtitle)
    }

    fun bind(item: Beacon, onItemClick: (Beacon) -> Unit) {
        title.text = item.bluetoothAddress
        subtitle.text = item.id1.toUuid().toString()
        itemView.setOnClickListener {
            // Ignores clicks on a row that has no adapter position, so a stale item is never
            // reported.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick(item)
            }
        }
    }
}
