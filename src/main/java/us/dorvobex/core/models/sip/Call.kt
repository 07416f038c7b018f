/*
 * Holds an immutable snapshot of one SIP call: its identifiers, state, endpoints, timestamps, hold
 * type, media toggles, channels and capability bits. Unset integers and timestamps default to -1.
 * Snapshots are compared by callHandle and callId alone, and deepCopy derives a changed snapshot
 * from an existing one.
 */
package us.dorvobex.core.models.sip

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CameraType

data class Call(
    val callId: String? = null,
    val sipCallDialogID: String? = null,
    val callHandle: Int = -1,
    val sipSlotIndex: Int = -1,
    val callState: CallState = CallState.CallDisconnected,
    val disconnectionReason: Int = -1,
    val wasConnected: Boolean = false,
    val from: String = "",
    val to: String = "",
    val direction: CallDirection = CallDirection.Outgoing,
    val connectedTimestamp: Long = -1,
    val disconnectedTimestamp: Long = -1,
    val callOnHoldType: CallOnHoldType = CallOnHoldType.None,
    val encrypted: Boolean = false,
    val cameraOn: Boolean = true,
    val micOn: Boolean = true,
    val speakerOn: Boolean = true,
    val videoPreviewCameraType: CameraType = CameraType.Unknown,
    val channels: Set<ChannelType> = setOf(),
    val callCapabilities: Int = -1,
    val isCallTransferSupported: Boolean = false,
    val callTransfer: CallTransfer? = null,
    val callFacilities: Int = 0
) {
    /**
     * Identity is callHandle plus callId only, so two snapshots of one call at different states
     * compare equal. hashCode uses the same two fields, so equal calls hash alike in sets and
     * map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // A null callId counts as matching another null, so two default Calls with handle -1
        // compare equal.
        if (other is Call) {
            return other.callHandle == callHandle && other.callId == callId
        }
        return false
    }

    override fun hashCode(): Int {
        // Example: callHandle 2 with a null callId gives 31 * 2 + 0 = 62.
        return 31 * callHandle + (callId?.hashCode() ?: 0)
    }

    /**
     * Each omitted argument takes the current field's value, so a caller names only the fields
     * that change, such as callState. The callTransfer default already goes through copy().
     */
    fun deepCopy(callId: String? = this.callId,
                 sipCallDialogID: String? = this.sipCallDialogID,
                 callHandle: Int = this.callHandle,
                 sipSlotIndex: Int = this.sipSlotIndex,
                 callState: CallState = this.callState,
                 disconnectionReason: Int = this.disconnectionReason,
                 wasConnected: Boolean = this.wasConnected,
                 from: String = this.from,
                 to: String = this.to,
                 direction: CallDirection = this.direction,
                 connectedTimestamp: Long = this.connectedTimestamp,
                 disconnectedTimestamp: Long = this.disconnectedTimestamp,
                 callOnHoldType: CallOnHoldType = this.callOnHoldType,
                 encrypted: Boolean = this.encrypted,
                 cameraOn: Boolean = this.cameraOn,
                 micOn: Boolean = this.micOn,
                 speakerOn: Boolean = this.speakerOn,
                 videoPreviewCameraType: CameraType = this.videoPreviewCameraType,
                 channels: Set<ChannelType> = this.channels,
                 callCapabilities: Int = this.callCapabilities,
                 isCallTransferSupported: Boolean = this.isCallTransferSupported,
                 callTransfer: CallTransfer? = this.callTransfer?.copy(),
                 callFacilities: Int = this.callFacilities): Call {
        // A supplied callTransfer is also passed through copy() here, so the new Call does not
        // take the caller's transfer instance directly. The omitted-argument path therefore copies
        // it twice. channels is passed on as the same set reference.
        return Call(
            callId,
            sipCallDialogID,
            callHandle,
            sipSlotIndex,
            callState,
            disconnectionReason,
            wasConnected,
            from,
            to,
            direction,
            connectedTimestamp,
            disconnectedTimestamp,
            callOnHoldType,
            encrypted,
            cameraOn,
            micOn,
            speakerOn,
            videoPreviewCameraType,
            channels,
            callCapabilities,
            isCallTransferSupported,
            callTransfer?.copy(),
            callFacilities
        )
    }
}
