/*
 * Copies SDK stream statistics into the app's public StreamStatistics model field for field,
 * covering rates, packet loss, jitter, frame size, round-trip time, NACK counts and encryption
 * type; converting back throws UnsupportedOperationException.
 */
package us.dorvobex.core.mapper

import us.dorvobex.sdk.api.statistics.StreamStatistics
import us.dorvobex.core.models.sip.StreamStatistics as PublicStreamStatistics

class StreamStatisticsMapper : Mapper<StreamStatistics, PublicStreamStatistics>() {

    override fun map(value: StreamStatistics): PublicStreamStatistics {
        // Arguments are positional, so they must stay in the constructor's parameter order;
        // swapping two fields of the same type would still compile.
        return PublicStreamStatistics(
            value.payload,
            value.compressionMode,
            value.streamId,
            value.maxRate,
            value.targetRate,
            value.bitrate,
            value.packetCount,
            value.totPacketsLost,
            value.totPcktLstPrcnt,
            value.lastPcktLstPrcnt,
            value.jitter,
            value.frameRate,
            value.frameWidth,
            value.frameHeight,
            value.resyncRequests,
            value.roundTripTime,
            value.totNACKReqPackets,
            value.totNACKRspPackets,
            value.totNACKRspOctets,
            value.encryptionType
        )
    }

    override fun reverseMap(value: PublicStreamStatistics): StreamStatistics {
        throw UnsupportedOperationException()
    }
}
