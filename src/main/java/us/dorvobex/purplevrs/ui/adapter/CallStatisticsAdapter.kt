/*
 * Fills a list of call channel statistics, with each item's receive and send values laid out side
 * by side in one row. Numeric values appear as their plain `toString` text. Encryption codes are
 * turned into `APIValue.SIP_MEDIA_ENCRYPTION_TYPE` constant names. `setData` only replaces the
 * backing list and does not notify the RecyclerView, so the caller must tell the adapter about the
 * change for the rows to refresh.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.purplevrs.databinding.ViewItemCallStatisticsBinding
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.sdk.api.APIValue

class CallStatisticsAdapter : RecyclerView.Adapter<CallStatisticsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ViewItemCallStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CallChannelStatisticItem) {
            binding.apply {
                headerTitle.text = item.title
                modeRx.text = item.rxPayload
                modeTx.text = item.txPayload
                maxBitrateRx.text = item.rxMaxRate.toString()
                maxBitrateTx.text = item.txMaxRate.toString()
                targetBitrateRx.text = item.rxTargetRate.toString()
                targetBitrateTx.text = item.txTargetRate.toString()
                currentBitrateRx.text = item.rxBitrate.toString()
                currentBitrateTx.text = item.txBitrate.toString()
                frameRateRx.text = item.rxFrameRate.toString()
                frameRateTx.text = item.txFrameRate.toString()
                fastUpdatesRx.text = item.rxResyncRequests.toString()
                fastUpdatesTx.text = item.txResyncRequests.toString()
                totPacketsRx.text = item.rxPacketCount.toString()
                totPacketsTx.text = item.txPacketCount.toString()
                packetsLostRx.text = item.rxTotPacketsLost.toString()
                packetsLostTx.text = item.txTotPacketsLost.toString()
                totLostPercentRx.text = item.rxTotPcktLstPrcnt.toString()
                totLostPercentTx.text = item.txTotPcktLstPrcnt.toString()
                lastLostPercentRx.text = item.rxLastPcktLstPrcnt.toString()
                lastLostPercentTx.text = item.txLastPcktLstPrcnt.toString()
                rttMsRx.text = item.rxRoundTripTime.toString()
                rttMsTx.text = item.txRoundTripTime.toString()
                jitterRx.text = item.rxJitter.toString()
                jitterTx.text = item.txJitter.toString()
                // Types with value 0 are never shown; an unknown type leaves the field empty
                encryptionRx.text =
                    APIValue.SIP_MEDIA_ENCRYPTION_TYPE.values()
                        .filterNot { type -> type.value() == 0 }
                        .find { type -> type.value() == item.rxEncryptionType.toInt() }?.name ?: ""
                encryptionTx.text =
                    APIValue.SIP_MEDIA_ENCRYPTION_TYPE.values()
                        .filterNot { type -> type.value() == 0 }
                        .find { type -> type.value() == item.txEncryptionType.toInt() }?.name ?: ""
            }
        }
    }

    /**
     * This is nullable, but it starts as an empty list and `setData` only accepts non-null lists,
     * so it never becomes null through the methods here. `getItem`'s `!!` depends on that.
     */
    private var data: List<CallChannelStatisticItem>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewItemCallStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Treats a null list as zero rows.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Throws if the position is outside the current list, which can happen if `setData` shrank the
     * list without telling the RecyclerView.
     */
    fun getItem(position: Int) = data!![position]

    /**
     * There is no notify call. Until the caller calls one, the RecyclerView keeps the old item
     * count and the old bound values.
     */
    fun setData(newData: List<CallChannelStatisticItem>) {
        data = newData
    }
}
