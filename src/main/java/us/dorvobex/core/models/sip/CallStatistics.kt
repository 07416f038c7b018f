/*
 * Holds call counters plus sent and received statistics for audio, video, text and call streams,
 * and flattens a fixed subset of them into one delimited row. Only audio, video and text stream
 * fields reach that row; the counters, duration, direction and call streams are left out.
 */
package us.dorvobex.core.models.sip

/**
 * Container for call statistics
 */

class CallStatistics(
    var numCallsIn: Int,
    var numCallsOut: Int,
    var callDuration: Int,
    var isOutgoing: Boolean,
    var audioTx: StreamStatistics, var audioRx: StreamStatistics,
    var videoTx: StreamStatistics, var videoRx: StreamStatistics,
    var textTx: StreamStatistics, var textRx: StreamStatistics,
    var callTx: StreamStatistics, var callRx: StreamStatistics
) {
    /**
     * Emits 29 values joined by csvSeparator, with no separator after the last one; columns are
     * positional, so adding, removing or reordering a line shifts every later column.
     */
    fun toSeparatedString(csvSeparator: String): String {
        var result: String = ""
        // Audio block: sent and received packet counts with their losses, then the sent stream's
        // round-trip time.
        result += audioTx.packetCount.toString() + csvSeparator
        result += audioTx.totPacketsLost.toString() + csvSeparator
        result += audioRx.packetCount.toString() + csvSeparator
        result += audioRx.totPacketsLost.toString() + csvSeparator
        result += audioTx.roundTripTime.toString() + csvSeparator
        // Sent video starts with bitrate; the received block below starts with targetRate and ends
        // with roundTripTime.
        result += videoTx.bitrate.toString() + csvSeparator
        result += videoTx.resyncRequests.toString() + csvSeparator
        result += videoTx.packetCount.toString() + csvSeparator
        result += videoTx.totPacketsLost.toString() + csvSeparator
        result += videoTx.frameWidth.toString() + csvSeparator
        result += videoTx.frameHeight.toString() + csvSeparator
        result += videoTx.targetRate.toString() + csvSeparator
        result += videoTx.frameRate.toString() + csvSeparator
        result += videoTx.jitter.toString() + csvSeparator
        result += videoRx.targetRate.toString() + csvSeparator
        result += videoRx.resyncRequests.toString() + csvSeparator
        result += videoRx.packetCount.toString() + csvSeparator
        result += videoRx.totPacketsLost.toString() + csvSeparator
        result += videoRx.frameWidth.toString() + csvSeparator
        result += videoRx.frameHeight.toString() + csvSeparator
        result += videoRx.bitrate.toString() + csvSeparator
        result += videoRx.frameRate.toString() + csvSeparator
        result += videoRx.jitter.toString() + csvSeparator
        result += videoRx.roundTripTime.toString() + csvSeparator
        result += textTx.packetCount.toString() + csvSeparator
        result += textTx.totPacketsLost.toString() + csvSeparator
        result += textRx.packetCount.toString() + csvSeparator
        result += textRx.totPacketsLost.toString() + csvSeparator
        result += textTx.roundTripTime.toString()
        return result
    }
}
