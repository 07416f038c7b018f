/*
 * Declares the constructor dependencies of a view model built on BaseViewModel, the State data
 * class that holds every field of the call screen, two enums used in that state, and a set of
 * Action subclasses. No method bodies or state transitions are defined here.
 */
package us.dorvobex.purplevrs.ui.call

import android.content.Context
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.purplevrs.common.BaseViewModel

/**
 * The first seven parameters are not properties, so they can be read only during construction. The
 * later ones are private vals that stay on the instance.
 */
class CallViewModel(
    callRepo: CallRepository,
    callPrefs: CallPreferences,
    licenseRepo: LicenseRepository,
    accountRepo: AccountRepository,
    permissionsManager: PermissionsManager,
    pipStateTracker: PipStateTracker,
    errorHandler: AppErrorHandler,
    private val matrix: MatrixController,
    private val telecomApi: TelecomApi,
    private val deviceInfo: DeviceInfo,
    private val stringsProvider: StringsProvider,
    private val context: Context,
    private val callCache: CurrentCallCache,
    private val analytics: AnalyticsManager,
) : BaseViewModel() {
    /**
     * Being a data class, State gets equals, hashCode and copy over all of its fields. Its var
     * fields can be changed in place, which changes the equality and hash of an existing instance
     * without creating a new one.
     */
    data class State(
        val destinationUserId: Long,
        val callHandle: Int,
        val callDirection: CallDirection,
        val callState: CallState,
        val timer: String,
        val callType: CallType,
        val hvuConnectionState: HVUConnectionState,
        var viLanguage: String,
        val vcoNumber: String,
        val vcoExt: String,
        val vcoType: Int,
        val specialInstructions: String,
        val isAnnounceRelay: Boolean,
        val callEncrypted: Boolean,
        val issueReportEnable: Boolean,
        val callOnHoldType: Int,
        val proceedingCounter: Long,
        val channels: Set<ChannelType>,
        val callCapabilities: Int,
        var number: String,
        var from: String,
        var to: String,
        var callerName: String,
        var cameraOn: Boolean,
        var micOn: Boolean,
        var callControlsOn: Boolean,
        var isStatisticsShown: Boolean,
        val isChatShown: Boolean,
        val isChatEnabled: Boolean,
        val isDialPadShown: Boolean,
        val isChangeDialPadStateEnable: Boolean,
        val isChangeVideoPrivacyStateEnable: Boolean,
        val isChangeMicrophoneStateEnable: Boolean,
        val isSendSecondNumberEnable: Boolean,
        val isCallTransferEnable: Boolean,
        val showInRecentsApps: Boolean,
        val endCallButtonHidden: Boolean,
        val localVideoPosition: Corner,
        val transferInProcess: Boolean,
        val isLabsMode: Boolean,
        val sendPortraitVideo: Boolean,
        val isPipToolbarVisible: Boolean,
        val isPipEnabled: Boolean,
        val transferNumber: String,
        val transferSide: CallTransferSide?,
        val isCallTransferAvailable: Boolean,
        val viStationConnected: Boolean
    )

    /**
     * The six constants get ordinals in the order they are declared, so reordering them changes
     * ordinal and compareTo results.
     */
    enum class HVUConnectionState {
        NotAvailable,
        Available,
        Dialing,
        Connected,
        Disconnected,
        Failed
    }

    /**
     * Holds four true corners plus two middle positions.
     */
    enum class Corner {
        TopLeft, TopRight, BottomRight, BottomLeft, TopMiddle, BottomMiddle
    }

    /**
     * The empty companion gives extension functions and properties a CallViewModel.Companion
     * receiver.
     */
    companion object

    /**
     * These Action classes carry no data and do not override equals, so each instance compares by
     * reference.
     */
    class ShowHVUTooltipAction : Action()
    class ReregisterVideoViewsAction : Action()
    class HideCallTransferAction : Action()
    class RequestScreenshotAction : Action()
    class HideDialPadAction : Action()
    class ShowDialPadAction : Action()
    /**
     * This is the only action here that carries a payload.
     */
    class ShowSnackbarAction(val message: String) : Action()
    class HideSendSecondNumberAction : Action()
    class ShowCallErrorAlert : Action()
    class ShowSubmitReportError : Action()
    /**
     * As an object, this is one shared instance, so every PopupChatAction is equal to every other.
     */
    object PopupChatAction : Action()
}
