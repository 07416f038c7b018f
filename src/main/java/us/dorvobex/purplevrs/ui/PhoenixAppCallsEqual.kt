/*
 * Decides whether two call snapshots count as unchanged. It compares state, direction, camera, mic
 * and speaker flags, encryption, whether the call was connected, capabilities, disconnection
 * reason, preview camera type, hold type and channels. connectedTimestamp is not compared, so two
 * calls that differ only in that field are reported equal.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.Call

internal object PhoenixAppCallsEqual : (Call, Call) -> Boolean {
    override fun invoke(oldCall: Call, newCall: Call): Boolean {
        // Channels are sorted so that their order does not affect the comparison
        val oldChannels = ArrayList(oldCall.channels)
        oldChannels.sort()
        val newChannels = ArrayList(newCall.channels)
        newChannels.sort()
        // Channels [B, A] and [A, B] compare equal after sorting, while lists of different sizes
        // never do.
        return (oldCall.callState == newCall.callState && oldCall.callState == newCall.callState && oldCall.direction == newCall.direction && oldCall.cameraOn == newCall.cameraOn && oldCall.micOn == newCall.micOn && oldCall.encrypted == newCall.encrypted && oldCall.wasConnected == newCall.wasConnected && oldCall.callCapabilities == newCall.callCapabilities && oldCall.disconnectionReason == newCall.disconnectionReason && oldCall.videoPreviewCameraType == newCall.videoPreviewCameraType && oldChannels == newChannels && oldCall.speakerOn == newCall.speakerOn && oldCall.callOnHoldType == newCall.callOnHoldType)
    }
}
