/*
 * Shows one audio device as a text row with a leading icon picked by its type, and passes taps to
 * an optional callback along with the device bound in that call.
 */
package us.dorvobex.purplevrs.ui.audiodevice

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.purplevrs.R

class AudioDeviceItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: AudioDeviceUtils.Device, onItemClick: ((AudioDeviceUtils.Device) -> Unit)?) {
        val textView = itemView as TextView
        textView.text = item.name

        val context = textView.context
        // The when is used as an expression, so Kotlin requires it to be exhaustive; adding a new
        // DeviceType will not compile until it gets an icon here.
        val iconRes = when (item.type) {
            AudioDeviceUtils.DeviceType.Handset -> R.drawable.ic_handset
            AudioDeviceUtils.DeviceType.Speaker -> R.drawable.ic_speaker
            AudioDeviceUtils.DeviceType.WiredHeadset -> R.drawable.ic_headset
            AudioDeviceUtils.DeviceType.Bluetooth -> R.drawable.ic_bluetooth
            AudioDeviceUtils.DeviceType.Hdmi -> R.drawable.ic_hdmi
        }
        val icon = ContextCompat.getDrawable(context, iconRes)
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)

        // Each bind replaces the listener, so a recycled row reports the device it was bound to
        // last.
        itemView.setOnClickListener {
            // Taps that land while the holder has no adapter position, such as during a removal,
            // are ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick?.invoke(item)
        }
    }
}
