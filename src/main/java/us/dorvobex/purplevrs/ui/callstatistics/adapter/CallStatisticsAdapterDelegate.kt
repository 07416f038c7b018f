/*
 * Creates and binds rows for CallChannelStatisticItem entries. It inflates call_statistics_item
 * and passes each holder the current statMode, which defaults to 2 and can be reassigned between
 * binds.
 */
package us.dorvobex.purplevrs.ui.callstatistics.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate

class CallStatisticsAdapterDelegate(var statMode: Int = 2) : AdapterDelegate<CallStatisticsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CallStatisticsViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.call_statistics_item, parent, false)
        return CallStatisticsViewHolder(view)
    }

    override fun onBindViewHolder(items: List<Any?>, position: Int, holder: CallStatisticsViewHolder) {
        holder.bind(items[position] as CallChannelStatisticItem, statMode)
    }

    override fun getItemId(items: List<Any?>, position: Int): Long {
        // The row id is the title's hash, so rows with equal titles share an id. The cast throws
        // if the item is not a CallChannelStatisticItem.
        return (items[position] as CallChannelStatisticItem).title.hashCode().toLong()
    }
}
