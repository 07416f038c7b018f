/*
 * Builds the app's call statistics from the SDK's. Counters, duration and direction are copied
 * directly, and each of the eight audio, video, text and call streams, in both directions, goes
 * through the injected StreamStatisticsMapper. Mapping back throws.
 */
package us.dorvobex.core.mapper

import us.dorvobex.sdk.api.statistics.CallStatistics

class CallStatisticsMapper(
    private val streamStatisticsMapper: StreamStatisticsMapper
) : Mapper<CallStatistics, us.dorvobex.core.models.sip.CallStatistics>() {

    /**
     * The SDK class and the app class share the simple name CallStatistics, so the app class is
     * written fully qualified.
     */
    override fun map(value: CallStatistics): us.dorvobex.core.models.sip.CallStatistics {
        return us.dorvobex.core.models.sip.CallStatistics(
            numCallsIn = value.numCallsIn,
            numCallsOut = value.numCallsOut,
            callDuration = value.callDuration,
            isOutgoing = value.isOutgoing,
            audioTx = streamStatisticsMapper.map(value.audioTxStream),
            audioRx = streamStatisticsMapper.map(value.audioRxStream),
            videoTx = streamStatisticsMapper.map(value.videoTxStream),
            videoRx = streamStatisticsMapper.map(value.videoRxStream),
            textTx = streamStatisticsMapper.map(value.textTxStream),
            textRx = streamStatisticsMapper.map(value.textRxStream),
            callTx = streamStatisticsMapper.map(value.callTxStream),
            callRx = streamStatisticsMapper.map(value.callRxStream)
        )
    }

    override fun reverseMap(value: us.dorvobex.core.models.sip.CallStatistics): CallStatistics {
        throw UnsupportedOperationException()
    }
}
