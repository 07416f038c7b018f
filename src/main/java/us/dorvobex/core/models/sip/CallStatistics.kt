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
     * Builds one row of 29 fields in a fixed column order; any reordering changes the meaning of
     * every later column for whoever parses the row. Only some streams contribute: callTx, callRx
     * and the counters numCallsIn, numCallsOut, callDuration and isOutgoing are never written.
     */
    fun toSeparatedString(csvSeparator: String): String {
        var result: String = ""
        result += audioTx.getPacketCount().toString() + csvSeparator
        result += audioTx.getTotPacketsLost().toString() + csvSeparator
        result += audioRx.getPacketCount().toString() + csvSeparator
        result += audioRx.getTotPacketsLost().toString() + csvSeparator
        // Round-trip time is taken from the transmit side for audio and text but from the receive
        // side for video, so swapping streams here shifts values between columns.
        result += audioTx.getRoundTripTime().toString() + csvSeparator
        result += videoTx.getBitrate().toString() + csvSeparator
        result += videoTx.getResyncRequests().toString() + csvSeparator
        result += videoTx.getPacketCount().toString() + csvSeparator
        result += videoTx.getTotPacketsLost().toString() + csvSeparator
        result += videoTx.getFrameWidth().toString() + csvSeparator
        result += videoTx.getFrameHeight().toString() + csvSeparator
        result += videoTx.getTargetRate().toString() + csvSeparator
        result += videoTx.getFrameRate().toString() + csvSeparator
        result += videoTx.getJitter().toString() + csvSeparator
        result += videoRx.getTargetRate().toString() + csvSeparator
        result += videoRx.getResyncRequests().toString() + csvSeparator
        result += videoRx.getPacketCount().toString() + csvSeparator
        result += videoRx.getTotPacketsLost().toString() + csvSeparator
        result += videoRx.getFrameWidth().toString() + csvSeparator
        result += videoRx.getFrameHeight().toString() + csvSeparator
        result += videoRx.getBitrate().toString() + csvSeparator
        result += videoRx.getFrameRate().toString() + csvSeparator
        result += videoRx.getJitter().toString() + csvSeparator
        result += videoRx.getRoundTripTime().toString() + csvSeparator
        result += textTx.getPacketCount().toString() + csvSeparator
        result += textTx.getTotPacketsLost().toString() + csvSeparator
        result += textRx.getPacketCount().toString() + csvSeparator
        result += textRx.getTotPacketsLost().toString() + csvSeparator
        // The last field has no trailing separator, so a row of 29 fields holds 28 separators.
        result += textTx.getRoundTripTime().toString()
        return result
    }
}
