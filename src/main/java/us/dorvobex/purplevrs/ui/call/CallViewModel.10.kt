package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.purplevrs.common.BaseViewModel

/**
 * Owns the call screen's State data class and the tooltip flag, which is a plain var outside State
 * and keeps its value for the life of this view model.
 */
class CallViewModel : BaseViewModel() {

    /**
     * Without this annotation Java callers would see the getter as getWasTooltipShown(); it is
     * renamed to wasTooltipShown() on the JVM, while the setter keeps the name
     * setWasTooltipShown().
     */
    @get:JvmName("wasTooltipShown")
    var wasTooltipShown: Boolean = false

    /**
     * Positions the local video preview can take on the call screen, stored in
     * State.localVideoPosition, which starts at TopLeft.
     */
    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
        TopMiddle,
        BottomMiddle
    }

    /**
     * Connection states held in State.hvuConnectionState, which starts at NotAvailable until the
     * screen reports otherwise.
     */
    enum class HVUConnectionState {
        NotAvailable,
        Available,
        Dialing,
        Connected,
        Disconnected,
        Failed
    }

    // Values shown on the call screen, with their defaults.
    data class State(
        val destinationUserId: Long = -1,
        val callHandle: Int = -1,
        val callDirection: CallDirection = CallDirection.Outgoing,
        val callState: CallState = CallState.CallDisconnected,
        val timer: String = "00:00",
        val callType: CallType = CallType.UNKNOWN,
        val hvuConnectionState: HVUConnectionState = HVUConnectionState.NotAvailable,
        var viLanguage: String = "English",
        val vcoNumber: String = "",
        val vcoExt: String = "",
        val vcoType: Int = 0,
        val specialInstructions: String = "",
        val isAnnounceRelay: Boolean = false,
        val callEncrypted: Boolean = false,
        val issueReportEnable: Boolean = false,
        val callOnHoldType: Int = CallOnHoldType.None.value,
        val proceedingCounter: Long = 0,
        val channels: Set<ChannelType> = setOf(),
        val callCapabilities: Int = -1,
        var number: String = "",
        var from: String = "",
        var to: String = "",
        var callerName: String = "",
        var cameraOn: Boolean = false,
        var micOn: Boolean = false,
        var callControlsOn: Boolean = false,
        var isStatisticsShown: Boolean = false,
        val isChatShown: Boolean = false,
        val isChatEnabled: Boolean = false,
        val isDialPadShown: Boolean = false,
        val isChangeDialPadStateEnable: Boolean = false,
        val isChangeVideoPrivacyStateEnable: Boolean = false,
        val isChangeMicrophoneStateEnable: Boolean = false,
        val isSendSecondNumberEnable: Boolean = false,
        val isCallTransferEnable: Boolean = false,
        val showInRecentsApps: Boolean = false,
        val endCallButtonHidden: Boolean = false,
        val localVideoPosition: Corner = Corner.TopLeft,
        val transferInProcess: Boolean = false,
        val isLabsMode: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val isPipToolbarVisible: Boolean = false,
        val isPipEnabled: Boolean = false,
        val transferNumber: String = "",
        val transferSide: CallTransferSide? = null,
        val isCallTransferAvailable: Boolean = false,
        val viStationConnected: Boolean = false
    )

}
