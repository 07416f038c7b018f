/*
 * Inflates the audio device row, binds the device at a given position into
 * AudioDeviceItemViewHolder with the shared click callback, and gives each row a stable id taken
 * from the device's uniqueId.
 */
package us.dorvobex.purplevrs.ui.audiodevice

import android.view.LayoutInflater
import android.view.ViewGroup
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate

class SelectAudioDeviceAdapterDelegate(
    private val onItemClick: (item: AudioDeviceUtils.Device) -> Unit
) : AdapterDelegate<AudioDeviceItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.select_audio_device_item_view, parent, false)
            .let(::AudioDeviceItemViewHolder)

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: AudioDeviceItemViewHolder
    ) {
        // The cast expects every item routed to this delegate to be a Device; any other item
        // throws ClassCastException.
        holder.bind(items[position] as AudioDeviceUtils.Device, onItemClick)
    }

    override fun getItemId(items: List<*>, position: Int): Long {
        // The id follows uniqueId's hash, not the position, so a device keeps its row id when the
        // list is reordered.
        return (items[position] as AudioDeviceUtils.Device).uniqueId.hashCode().toLong()
    }
}
