/*
 * Mutable record of one stream's statistics; every field defaults to zero or null, so an instance
 * can start empty and be filled in piecemeal.
 */
package us.dorvobex.core.models.sip

/**
 * Equality and hashing span all fields, so mutating an instance used as a hash key breaks lookup.
 */
data class StreamStatistics(
    var payload: String? = null,
    var compressionMode: Long = 0L,
    var streamId: Long = 0L,
    var maxRate: Long = 0L,
    var targetRate: Long = 0L,
    var bitrate: Long = 0L,
    var packetCount: Long = 0L,
    var totPacketsLost: Long = 0L,
    var totPcktLstPrcnt: Double = 0.0,
    var lastPcktLstPrcnt: Double = 0.0,
    var jitter: Long = 0L,
    var frameRate: Long = 0L,
    var frameWidth: Long = 0L,
    var frameHeight: Long = 0L,
    var resyncRequests: Long = 0L,
    var roundTripTime: Long = 0L,
    var totNACKReqPackets: Long = 0L,
    var totNACKRspPackets: Long = 0L,
    var totNACKRspOctets: Long = 0L,
    var encryptionType: Long = 0L,
)
