/*
 * Renders one Bluetooth device per list row. Each row shows the device name, falling back to the
 * "unknown" string, along with its address and a label for its bond state. Tapping a row sends the
 * holder's adapter position to the `onClick` callback given at construction, and the owning
 * adapter maps that position back to a device. On Android 12 and later, the row is filled only
 * when BLUETOOTH_CONNECT is granted.
 */
package us.dorvobex.purplevrs.ui.fireflyconnect

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemFireflyDeviceBinding
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.common.adapterbase.AdapterDelegate

class FireflyItemAdapterDelegate(
    private val onClick: (Int) -> Unit
) : AdapterDelegate<FireflyItemAdapterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ViewItemFireflyDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: ViewHolder
    ) {
        holder.bind(items[position] as BluetoothDevice)
    }

    inner class ViewHolder(
        private val binding: ViewItemFireflyDeviceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BluetoothDevice) {
            // Below API level S no runtime permission is checked. On S and above without the
            // permission, the holder's texts and click listener are left untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                    binding.root.context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.fireflyDeviceNameTv.text =
                    item.name ?: binding.root.context.getString(R.string.unknown)
                binding.fireflyDeviceMacAddressTv.text =
                    item.address
                binding.fireflyDeviceStateTv.text =
                    getStateName(item.bondState)
                binding.fireflyDeviceItemRoot.setOnClickListener {
                    // The position is NO_POSITION while the holder is being removed or laid out,
                    // and a click at that moment is dropped.
                    adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                        ?.let {
                            onClick(it)
                        }
                }
            }
        }
    }

    /**
     * BOND_BONDING maps to R.string.paring and BOND_BONDED to R.string.paired. BOND_NONE and any
     * other value give an empty string. The strings are resolved through the application instance
     * rather than the row's context.
     */
    private fun getStateName(state: Int): String {
        return when (state) {
            BluetoothDevice.BOND_NONE -> ""
            BluetoothDevice.BOND_BONDING -> PhoenixApp.instance
                .appComponent.app().resources.getString(R.string.paring)

            BluetoothDevice.BOND_BONDED -> PhoenixApp.instance
                .appComponent.app().resources.getString(R.string.paired)

            else -> ""
        }
    }
}
