package us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon

import android.view.LayoutInflater
import android.view.ViewGroup
import org.altbeacon.beacon.Beacon
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate

/**
 * Rows of the ranged beacons list (beacons_list_item); a tap hands the beacon to onClick.
 */
class VriOnTheFlyToolsBeaconAdapterDelegate(
    private val onClick: (Beacon) -> Unit
) : AdapterDelegate<VriOnTheFlyToolsBeaconViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): VriOnTheFlyToolsBeaconViewHolder {
        // Inflated against the parent for its layout params, but not attached, since the list
        // attaches rows itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.beacons_list_item, parent, false)
        return VriOnTheFlyToolsBeaconViewHolder(view)
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        viewHolder: VriOnTheFlyToolsBeaconViewHolder
    ) {
        // The item at this position must be a Beacon. Any other item fails the cast.
        viewHolder.bind(items[position] as Beacon, onClick)
    }

    /**
     * Stable ids are on in the list: a beacon keeps the id of its Bluetooth address.
     */
    override fun getItemId(items: List<Any?>, position: Int): Long =
        (items[position] as Beacon).bluetoothAddress.hashCode().toLong()
}
