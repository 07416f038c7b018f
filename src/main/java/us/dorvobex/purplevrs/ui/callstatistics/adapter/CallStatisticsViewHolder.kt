/*
 * Fills one recycled list row with the statistics of a single call channel, one Rx and one Tx
 * value per metric. The holder looks up each TextView once, when it is created. bind then copies
 * the fields of a CallChannelStatisticItem into those views, mostly as toString() text, and shows
 * encryption types by the name of a matching APIValue.SIP_MEDIA_ENCRYPTION_TYPE constant. Last, it
 * shows or hides the extended views by statistic mode, so one layout serves both the full and the
 * reduced display.
 */
package us.dorvobex.purplevrs.ui.callstatistics.adapter

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.sdk.api.APIValue

/**
 * The view lookups run in the property initializers, so they happen once per holder and not on
 * every bind. The layout must contain every id used below, or the assignment to a non-null
 * TextView throws.
 */
class CallStatisticsViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    val headerTitle: TextView = itemView.findViewById(R.id.headerTitle)

    /**
     * Each metric has an Rx view and a Tx view, filled from the item's rx- and tx-prefixed fields.
     */
    val modeRx: TextView = itemView.findViewById(R.id.modeRx)
    val modeTx: TextView = itemView.findViewById(R.id.modeTx)

    val maxBitrateRx: TextView = itemView.findViewById(R.id.maxBitrateRx)
    val maxBitrateTx: TextView = itemView.findViewById(R.id.maxBitrateTx)

    val targetBitrateRx: TextView = itemView.findViewById(R.id.targetBitrateRx)
    val targetBitrateTx: TextView = itemView.findViewById(R.id.targetBitrateTx)

    val currentBitrateRx: TextView = itemView.findViewById(R.id.currentBitrateRx)
    val currentBitrateTx: TextView = itemView.findViewById(R.id.currentBitrateTx)

    val frameRateRx: TextView = itemView.findViewById(R.id.frameRateRx)
    val frameRateTx: TextView = itemView.findViewById(R.id.frameRateTx)

    val fastUpdatesRx: TextView = itemView.findViewById(R.id.fastUpdatesRx)
    val fastUpdatesTx: TextView = itemView.findViewById(R.id.fastUpdatesTx)

    val packetsLostRx: TextView = itemView.findViewById(R.id.packetsLostRx)
    val packetsLostTx: TextView = itemView.findViewById(R.id.packetsLostTx)

    val totPacketsRx: TextView = itemView.findViewById(R.id.totPacketsRx)
    val totPacketsTx: TextView = itemView.findViewById(R.id.totPacketsTx)

    val totLostPercentRx: TextView = itemView.findViewById(R.id.totLostPercentRx)
    val totLostPercentTx: TextView = itemView.findViewById(R.id.totLostPercentTx)

    val lastLostPercentRx: TextView = itemView.findViewById(R.id.lastLostPercentRx)
    val lastLostPercentTx: TextView = itemView.findViewById(R.id.lastLostPercentTx)

    val rttMsRx: TextView = itemView.findViewById(R.id.rttMsRx)
    val rttMsTx: TextView = itemView.findViewById(R.id.rttMsTx)

    val jitterRx: TextView = itemView.findViewById(R.id.jitterRx)
    val jitterTx: TextView = itemView.findViewById(R.id.jitterTx)

    val encryptionRx: TextView = itemView.findViewById(R.id.encryptionRx)
    val encryptionTx: TextView = itemView.findViewById(R.id.encryptionTx)

    // Mode 2 shows the extended rows (bitrate limits, fast updates, loss percentages, encryption)
    fun bind(
        item: CallChannelStatisticItem,
        statisticMode: Int = 2,
        ) {
        // Every text is written whatever the mode, so hidden views still hold this item's latest
        // values.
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

        // Constants whose value() is 0 are dropped before the search. An encryption type that
        // converts to 0, or to a number no remaining constant has, finds no match, and the view
        // shows an empty string; for example, rxEncryptionType 0 gives "".
        encryptionRx.text =
            APIValue.SIP_MEDIA_ENCRYPTION_TYPE
                .values()
                .filter { it.value() != 0 }
                .firstOrNull {
                    it.value() == item.rxEncryptionType.toInt()
                }?.name.orEmpty()

        // The transmit lookup runs apart from the receive one, so Rx and Tx can show different
        // names, or one can stay blank.
        encryptionTx.text =
            APIValue.SIP_MEDIA_ENCRYPTION_TYPE
                .values()
                .filter { it.value() != 0 }
                .firstOrNull {
                    it.value() == item.txEncryptionType.toInt()
                }?.name.orEmpty()

        // Setting isVisible to false makes the view GONE, so for any statisticMode other than 2
        // these twelve extended views take no space. Visibility is set both ways on every bind
        // because a recycled holder may still carry the state left by its previous item's mode.
        maxBitrateRx.isVisible =
            statisticMode == 2

        maxBitrateTx.isVisible =
            statisticMode == 2

        targetBitrateRx.isVisible =
            statisticMode == 2

        targetBitrateTx.isVisible =
            statisticMode == 2

        fastUpdatesRx.isVisible =
            statisticMode == 2

        fastUpdatesTx.isVisible =
            statisticMode == 2

        totLostPercentRx.isVisible =
            statisticMode == 2

        totLostPercentTx.isVisible =
            statisticMode == 2

        lastLostPercentRx.isVisible =
            statisticMode == 2

        lastLostPercentTx.isVisible =
            statisticMode == 2

        encryptionRx.isVisible =
            statisticMode == 2

        encryptionTx.isVisible =
            statisticMode == 2
    }
}
