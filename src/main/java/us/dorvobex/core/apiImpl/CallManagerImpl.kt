/*
 * Keeps an observable list of SIP calls in step with the SDK. Events from
 * sdkManager.getAPIEvents() are handled one at a time on a single-thread executor and dispatched
 * in init to handlers that build or copy Call objects into the calls map, then publish a fresh
 * snapshot through callsSubject. Public methods forward user actions (accept, reject, hold,
 * transfer, end, mic, speaker, camera, DTMF) to the SDK; some also update the map at once, and
 * later SDK events finish the change. Incoming calls go through IIncomingCallHandler, whose
 * verdict either launches the UI or rejects the call, and the ringing call's extras bundle is kept
 * until it is accepted or disconnects. Transfer progress lives in each Call's callTransfer and
 * moves between Requested, Inited, Completed and Failed as events arrive.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.net.MalformedURLException
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import us.dorvobex.core.api.DestinationAccountAcceptCallException
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.IncomingCallHandlerException
import us.dorvobex.core.api.TooManyCallsException
import us.dorvobex.core.mapper.CallFacilitiesMapper
import us.dorvobex.core.mapper.CallOnHoldTypeMapper
import us.dorvobex.core.mapper.CallStateMapper
import us.dorvobex.core.mapper.CallStatisticsMapper
import us.dorvobex.core.mapper.StreamStatisticsMapper
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CameraType
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallStatistics
import us.dorvobex.core.models.sip.CallTransfer
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.models.sip.CallTransferState
import us.dorvobex.core.models.sip.ChannelType
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.API.SDKCallState
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue
import us.dorvobex.sdk.api.CallType
import us.dorvobex.sdk.util.SIPContact
import us.dorvobex.sdk.util.SIPURI

/**
 * Constructing an instance subscribes to the SDK event stream at once (see init), so the
 * dependencies must be ready when the constructor runs.
 */
class CallManagerImpl constructor(
    private val appContext: Context,
    private val generalConfig: GeneralConfig,
    private val sdkManager: ISDKManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val sipPropertiesRepositoryImpl: ISIPPropertiesRepository,
    private val incomingCallHandler: IIncomingCallHandler,
    private val userRepository: IUserRepository,
) : ICallManager {
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the current snapshot at
     * once, and that snapshot is an empty list before any event arrives.
     */
    private val callsSubject: BehaviorSubject<List<Call>> =
        BehaviorSubject.createDefault(emptyList())

    // Maps callHandle as key to the current call as value.
    private val calls = ConcurrentHashMap<Int, Call>()

    // Map CallHandle as a key and endCallReason as a value
    private val customEndCallReasons = LinkedHashMap<Int, Int>()

    /**
     * Holds the prepared extras of the ringing call that the incoming handler allowed. Only one
     * bundle is kept, so a second allowed ringing call replaces the first. It is cleared by
     * acceptCall, by the disconnect of the call it belongs to, or by a failure in
     * handleIncomingCallEvent.
     */
    private var incomingCallExtras: Bundle? = null

    // Handle of the call that incomingCallExtras belongs to.
    private var incomingCallHandle: Int? = null

    /**
     * Builds the set of open directional channels by asking the SDK call state about each of the
     * eight type and direction pairs. For example, audio open both ways gives {AudioIn, AudioOut}.
     * If the SDK throws, the error is logged and the pairs gathered so far are returned, possibly
     * none, so channel events never fail on this.
     */
    private fun getCallChannels(callHandle: Int): Set<ChannelType> {
        val result = mutableSetOf<ChannelType>()
        try {
            val callState = sdkManager.getSDK().getCallState(callHandle)
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Audio,
                    SDKCallState.Direction.Inbound
                )
            ) {
                result.add(ChannelType.AudioIn)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Video,
                    SDKCallState.Direction.Inbound
                )
            ) {
                result.add(ChannelType.VideoIn)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Text,
                    SDKCallState.Direction.Inbound
                )
            ) {
                result.add(ChannelType.TextIn)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Data,
                    SDKCallState.Direction.Inbound
                )
            ) {
                result.add(ChannelType.DataIn)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Audio,
                    SDKCallState.Direction.Outbound
                )
            ) {
                result.add(ChannelType.AudioOut)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Video,
                    SDKCallState.Direction.Outbound
                )
            ) {
                result.add(ChannelType.VideoOut)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Text,
                    SDKCallState.Direction.Outbound
                )
            ) {
                result.add(ChannelType.TextOut)
            }
            if (callState.hasChannel(
                    SDKCallState.ChannelType.Data,
                    SDKCallState.Direction.Outbound
                )
            ) {
                result.add(ChannelType.DataOut)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "getCallChannels getCallState error: " + e.localizedMessage)
        }
        // Returns a read-only copy, so callers cannot change the builder.
        return result.toSet()
    }

    /**
     * param2 is the existing call being referred and param1 is the handle of the new call the
     * refer creates. Storing that link as a Referrer-side transfer lets the CallProceeding,
     * CallConnected and CallDisconnected handlers find the referring call by the new handle. If
     * param2 is not in the map, the event is ignored.
     */
    private fun handleCallReferInitiated(apiEvent: APIEvent) {
        Logger.i(TAG, "handleCallReferInitiated()")

        calls[apiEvent.param2]?.let { oldCall ->
            val updatedCall = oldCall.deepCopy(
                callTransfer = CallTransfer(
                    transferCallHandle = apiEvent.param1,
                    transferSide = CallTransferSide.Referrer,
                    transferState = CallTransferState.Inited
                )
            )

            calls[updatedCall.callHandle] = updatedCall
            updateCallsSubject()
        }
    }

    private fun handleCallReferFailed(apiEvent: APIEvent) {
        Logger.i(TAG, "handleCallReferFailed()")
    }

    /**
     * param1 is the call handle and param2 is the SDK's hold type, which CallOnHoldTypeMapper
     * turns into the model value. Events for unknown handles are dropped.
     */
    private fun handleCallOnHold(apiEvent: APIEvent) {
        Logger.i(TAG, "handleCallOnHold()")
        val onHoldType = CallOnHoldTypeMapper().map(apiEvent.param2)
        calls[apiEvent.param1]?.let { call ->
            val updatedCall = call.deepCopy(callOnHoldType = onHoldType)
            calls[updatedCall.callHandle] = updatedCall
            updateCallsSubject()
        }
    }

    /**
     * Has two roles. If the proceeding handle is the transfer target of a call in the map, the
     * referrer records the destination number and a new outgoing Call is created for the new
     * handle. After that, whichever call owns the handle is marked proceeding and its encryption
     * and transfer support are refreshed. The new call is inserted before that final step, so it
     * also ends up in CallProceeding.
     */
    private fun handleCallProceeding(apiEvent: APIEvent) {
        Logger.i(TAG, "handleCallProceeding()")

        // Inserting into a ConcurrentHashMap while iterating it does not throw; the iterator is
        // weakly consistent and may or may not visit the entry just added.
        calls.forEach { (_, call) ->
            if (call.callTransfer?.transferCallHandle == apiEvent.param1) {

                // Do call setup on Referrer side
                try {
                    val sipSlotIndex = call.sipSlotIndex
                    // Blocks for the first list of registration states. first throws
                    // NoSuchElementException when no slot has this index; the catch below logs it,
                    // and no Call is created for the new handle.
                    val sipRegistrationState = sipRegistrationManager.getSIPRegistrationStates().firstOrError()
                        .map { states -> states.first { it.index == sipSlotIndex } }
                        .blockingGet()
                    val username = sipRegistrationState.username
                    val callHandle = apiEvent.param1
                    val callState = sdkManager.getSDK().getCallState(callHandle)
                    // The call's property category is derived from its handle;
                    // callHandleToApiCategory shows how.
                    val apiCategory = callHandleToApiCategory(callHandle)
                    @Suppress("LocalVariableName") val callerID = sdkManager.getSDK()
                        .getPropertyString(apiCategory, APIProperty.CALL_CALLING_PARTY.property())
                    val dialogId = sdkManager.getSDK()
                        .getPropertyString(apiCategory, APIProperty.CALL_DIALOG_ID.property())
                    // An empty calling party gives an empty destination number instead of a parse
                    // attempt.
                    val sipContact = if (callerID.isNotEmpty()) SIPContact(callerID) else null
                    val destinationNumber = sipContact?.sipuri?.userName ?: ""

                    // Re-reads the referrer from the map instead of using the iterated value, so
                    // the copy starts from the latest stored state.
                    calls[call.callHandle]?.let { oldCall ->
                        calls[call.callHandle] = oldCall.deepCopy(
                            callTransfer = oldCall.callTransfer?.copy(
                                number = destinationNumber
                            )
                        )
                        updateCallsSubject()
                    }

                    // A call created by the SDK through a refer has no caller-supplied id, so a
                    // random one is made.
                    val id = UUID.randomUUID().toString()

                    // The new call is outgoing from the referrer's own slot: from is that slot's
                    // username and to is the user part of the calling party read above.
                    val call = Call(
                        callId = id,
                        sipCallDialogID = dialogId,
                        callHandle = callHandle,
                        sipSlotIndex = sipSlotIndex,
                        callState = CallStateMapper().map(callState.callStatus),
                        callCapabilities = callState.callType,
                        from = username,
                        to = destinationNumber,
                        direction = CallDirection.Outgoing,
                        micOn = isInitialMicOn(),
                        videoPreviewCameraType = getCameraType()
                    )

                    calls[call.callHandle] = call
                    updateCallsSubject()
                } catch (e: Exception) {
                    Logger.e(TAG, "Error while setup call transfer on Referrer side", e)
                }

            }
        }

        // Runs for the call that owns param1, including a transfer call inserted just above, so
        // both paths end with CallProceeding and fresh encryption and transfer flags.
        calls[apiEvent.param1]?.let { callStates ->
            val updatedCall = callStates.deepCopy(
                callState = CallState.CallProceeding,
                encrypted = isCallEncrypted(callStates.callHandle),
                isCallTransferSupported = isTransferSupported(callStates.callHandle)
            )
            calls[updatedCall.callHandle] = updatedCall
            updateCallsSubject()
        }
    }

    /**
     * Runs in this order: fail and clear any transfer that targeted this handle, publish the
     * call's final disconnected state, remove it from the map, and then report a missed incoming
     * call if that applies. Each change is published separately, so subscribers see Failed before
     * the transfer disappears and the disconnected call before it leaves the list.
     */
    private fun handleCallDisconnectedEvent(apiEvent: APIEvent) {
        Logger.i(
            TAG,
            "handleCallDisconnectedEvent() apiEvent: " + apiEvent.event + " " + apiEvent.param1 + " " + apiEvent.param2
        )

        try {
            this.calls.forEach { (_, call) ->
                if (call.callTransfer?.transferCallHandle == apiEvent.param1) {

                    // Cancel call transfer on Referrer side
                    try {
                        // Publishes Failed first and then a copy with no transfer, so observers
                        // get a terminal transfer state before it is removed.
                        call.deepCopy(
                            callTransfer = call.callTransfer?.copy(
                                transferState = CallTransferState.Failed
                            )
                        ).let { oldCall ->
                            calls[oldCall.callHandle] = oldCall
                            updateCallsSubject()

                            calls[oldCall.callHandle] = oldCall.deepCopy(
                                callTransfer = null
                            )
                            updateCallsSubject()
                        }

                    } catch (e: Exception) {
                        Logger.e(TAG, "Error while setup call transfer on Referrer side", e)
                    }

                }
            }

            // Read before the map lookup. If the SDK throws here, the rest of the try is skipped,
            // the call stays in the map and only the finally block runs.
            val callState = sdkManager.getSDK().getCallState(apiEvent.param1)

            calls[apiEvent.param1]?.let { oldCall ->
                oldCall.deepCopy(
                    callState = CallState.CallDisconnected,
                    disconnectionReason = customEndCallReasons[apiEvent.param1]
                        ?: callState.callDisconnectReason,
                    disconnectedTimestamp = System.currentTimeMillis(),
                    wasConnected = callState.wasConnected()
                ).let { updatedCall ->
                    customEndCallReasons.remove(apiEvent.param1)
                    calls[updatedCall.callHandle] = updatedCall
                    updateCallsSubject()

                    // The call is removed only after its disconnected state has been emitted, so
                    // subscribers of getCall see the final state. After removal that stream simply
                    // stops emitting.
                    calls.remove(updatedCall.callHandle)
                    updateCallsSubject()
                }
            }

            // A missed-call report needs four things: stored extras, extras that belong to this
            // handle, an Incoming direction, and a call that never connected. If the direction key
            // is missing, valueOf("") throws IllegalArgumentException, which the catch below logs.
            incomingCallExtras?.takeIf {
                incomingCallHandle == apiEvent.param1
            }?.takeIf {
                CallDirection.valueOf(
                    it.getString("CallInfoExtras.CALL_DIRECTION", "")
                ) == CallDirection.Incoming
            }?.takeIf {
                !callState.wasConnected()
            }?.let {
                incomingCallHandler.onMissedIncomingCall(appContext, it)
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Error onMissedIncomingCall", e)
        } finally {
            // Cleared when the disconnected call is the one the extras belong to, so the extras
            // of one ringing call never carry over to the next disconnect.
            if (incomingCallHandle == apiEvent.param1) {
                incomingCallExtras = null
            }
        }
    }


    /**
     * Copies the map values into a new list, so an emitted snapshot does not change later. The
     * list follows ConcurrentHashMap iteration order, not call creation order, and it is emitted
     * on whatever thread calls this.
     */
    private fun updateCallsSubject() {
        val newCalls = calls.toList().map { it.second }
        callsSubject.onNext(newCalls)
    }

    /**
     * First confirms a transfer on the referrer side if this handle is its target. Then it fills
     * in the connected call's dialog id, parties, timestamps, encryption, mic and facilities. Any
     * failure while gathering these is logged and leaves the stored call unchanged.
     */
    private fun handleCallConnectedEvent(apiEvent: APIEvent) {
        Logger.i(TAG, "handleCallConnectedEvent()")

        calls.forEach { (_, call) ->
            if (call.callTransfer?.transferCallHandle == apiEvent.param1) {

                // Confirm call transfer on Referrer side
                try {
                    call.deepCopy(
                        callTransfer = call.callTransfer?.copy(
                            transferState = CallTransferState.Completed
                        )
                    ).let { newCall ->
                        calls[newCall.callHandle] = newCall
                        updateCallsSubject()
                    }

                } catch (e: Exception) {
                    Logger.e(TAG, "Error while setup call transfer on Referrer side", e)
                }

            }
        }

        try {
            val callState = sdkManager.getSDK().getCallState(apiEvent.param1)
            @Suppress("LocalVariableName") val callerID = sdkManager.getSDK().getPropertyString(
                callState.apiCategory.category(),
                APIProperty.CALL_CALLING_PARTY.property()
            )
            val dialogId = sdkManager.getSDK().getPropertyString(
                callState.apiCategory.category(),
                APIProperty.CALL_DIALOG_ID.property()
            )

            // Finds the registrar slot by matching the call reference against each registrar. It
            // throws when nothing matches, and the catch below then skips the whole update.
            val sipSlotIndex = callRegistrarIndexForCall(sdkManager.getSDK(), apiEvent.param1)
            val sipRegistrationState = sipRegistrationManager.getSIPRegistrationStates().firstOrError()
                .map { states -> states.first { it.index == sipSlotIndex } }
                .blockingGet()
            val sourceNumber = sipRegistrationState.username
            val sipContact = if (callerID.isNotEmpty()) SIPContact(callerID) else null
            val destinationNumber = sipContact?.sipuri?.userName ?: ""

            // The calling party and this slot's username are placed by direction. For an inbound
            // call on slot user 1001 from sip:2002@host, from is 2002 and to is 1001. For an
            // outbound call the two are swapped.
            val finalSourceNumber = if (callState.isCallOutbound) {
                sourceNumber
            } else {
                destinationNumber
            }
            val finalDestinationNumber = if (callState.isCallOutbound) {
                destinationNumber
            } else {
                sourceNumber
            }


            val callFacilities = getCallFacilities(apiEvent.param1)

            calls[apiEvent.param1]?.let { call ->
                val updatedCall = call.deepCopy(
                    sipCallDialogID = dialogId,
                    callState = CallState.CallConnected,
                    callCapabilities = apiEvent.param2,
                    wasConnected = callState.wasConnected(),
                    from = finalSourceNumber,
                    to = finalDestinationNumber,
                    connectedTimestamp = System.currentTimeMillis(),
                    encrypted = isCallEncrypted(call.callHandle),
                    micOn = isMicOn(),
                    callFacilities = callFacilities,
                    isCallTransferSupported = isTransferSupported(call.callHandle)
                )

                calls[updatedCall.callHandle] = updatedCall
                updateCallsSubject()
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Error onIncomingCallAccepted", e)
        }
    }

    /**
     * Creates and publishes the ringing Call before the incoming handler is asked, so the call is
     * visible even if it is then rejected. Any exception, such as a failed slot lookup or caller
     * parse, skips the rest and is logged; in that case no Call is created and no reject is sent.
     */
    private fun handleIncomingCallEvent(apiEvent: APIEvent) {
        Logger.i(TAG, "handleIncomingCallEvent()")
        try {
            val sipSlotIndex = callRegistrarIndexForCall(sdkManager.getSDK(), apiEvent.param1)
            val sipRegistrationState = sipRegistrationManager.getSIPRegistrationStates().firstOrError()
                .map { states -> states.first { it.index == sipSlotIndex } }
                .blockingGet()
            val destinationNumber = sipRegistrationState.username

            val callHandle: Int = apiEvent.param1
            val callState = sdkManager.getSDK().getCallState(callHandle)
            // Reads the raw calling party. SIPContact below turns it into the number and optional
            // display name shown to the user.
            val callerID = sdkManager.getSDK().getPropertyString(
                callState.apiCategory.category(),
                APIProperty.CALL_CALLING_PARTY.property()
            )
            val dialogId = sdkManager.getSDK().getPropertyString(
                callState.apiCategory.category(),
                APIProperty.CALL_DIALOG_ID.property()
            )
            val sipContact = SIPContact(callerID)
            val number = sipContact.sipuri.userName
            val displayName = sipContact.displayName ?: ""


            Call(
                callHandle = callHandle,
                sipSlotIndex = sipSlotIndex,
                callState = CallStateMapper().map(callState.callStatus),
                callCapabilities = apiEvent.param2,
                from = number,
                to = destinationNumber,
                direction = CallDirection.Incoming,
                micOn = isInitialMicOn(),
                videoPreviewCameraType = getCameraType(),
                sipCallDialogID = dialogId
            ).let { newCall ->
                calls[newCall.callHandle] = newCall
                updateCallsSubject()
            }

            Logger.i(
                TAG,
                "handleIncomingCallEvent() sipSlotIndex: $sipSlotIndex callHandle: $callHandle destinationNumber: $destinationNumber callerID: $callerID sipContact: $sipContact number: $number displayName: $displayName"
            )

            // These string keys are also read back in handleCallDisconnectedEvent and acceptCall.
            // The direction is stored as the enum name, so CallDirection.valueOf can restore it.
            val callInfoExtras = Bundle()
            callInfoExtras.putString("CallInfoExtras.FROM", number)
            callInfoExtras.putString("CallInfoExtras.FROM_NAME", displayName)
            callInfoExtras.putString("CallInfoExtras.TO", destinationNumber)
            callInfoExtras.putInt("CallInfoExtras.CALL_HANDLE", callHandle)
            callInfoExtras.putString("CallInfoExtras.CALL_DIRECTION", CallDirection.Incoming.name)

            // USER_ID is set only for slot 0; other slots carry no USER_ID key.
            if (sipSlotIndex == 0) {
                callInfoExtras.putLong("CallInfoExtras.USER_ID", -1L)
            }


            // Blocks until the handler decides. If it allows the call, the UI is launched; if that
            // launch fails, the call is rejected as Busy. If the handler refuses the call, every
            // failure type is rejected as Busy, and getOrThrow then rethrows into the catch, which
            // clears the extras only if they belong to this call.
            incomingCallHandler.canAcceptIncomingCall(callInfoExtras)
                .blockingGet()
                .onSuccess {
                    // Stores the handler's prepared version of the bundle, not the raw one, and
                    // records the handle so the disconnect handler can tell whether these extras
                    // belong to the call being ended.
                    incomingCallExtras = incomingCallHandler.prepareExtrasForIncomingCall(callInfoExtras)
                    incomingCallHandle = callHandle

                    // The UI launch runs on the io scheduler and its result is observed on the
                    // main thread. If the launch fails, the ringing call is rejected; otherwise
                    // only success is logged.
                    incomingCallHandler.onIncomingCall(appContext, callInfoExtras)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ Logger.i(TAG, "onIncomingCall success") }) { error ->
                            Logger.e(TAG, "onIncomingCall error", error)
                            rejectCall(callHandle, ICallManager.RejectionReason.Busy)
                        }
                }
                .onFailure {
                    when (it) {
                        is DestinationAccountAcceptCallException -> rejectCall(
                            callHandle,
                            ICallManager.RejectionReason.Busy
                        )

                        is TooManyCallsException -> rejectCall(
                            callHandle,
                            ICallManager.RejectionReason.Busy
                        )

                        is IncomingCallHandlerException -> rejectCall(
                            callHandle,
                            ICallManager.RejectionReason.Busy
                        )

                        else -> rejectCall(callHandle, ICallManager.RejectionReason.Busy)
                    }
                }
                .getOrThrow()
        } catch (e: Exception) {
            // Clears the extras only when they belong to this call, so a failure on a second
            // ringing call does not wipe the extras of the first.
            if (incomingCallHandle == apiEvent.param1) {
                incomingCallExtras = null
            }
            Logger.e(TAG, "Error while handling incoming call", e)
        }
    }

    /**
     * Only connected calls take the new camera type. One snapshot is emitted after the loop, even
     * when no call changed.
     */
    private fun handleSelfPreviewCameraChanged() {
        Logger.i(TAG, "handleSelfPreviewCameraChanged()")
        calls.forEach { (_, call) ->
            if (call.callState == CallState.CallConnected) {
                call.deepCopy(videoPreviewCameraType = getCameraType())
                    .let {
                        calls[it.callHandle] = it
                    }
            }
        }
        updateCallsSubject()
    }

    /**
     * The SDK's APIException is rethrown as SIPException carrying the result name. The map changes
     * only when the CallOnHoldStatus event arrives.
     */
    override fun callOnHold(callHandle: Int) {
        Logger.i(TAG, "callOnHold() callHandle: $callHandle")
        try {
            sdkManager.getSDK().holdCall(callHandle)
        } catch (e: APIException) {
            Logger.e(TAG, "Error while call on hold", e)
            throw ISDKManager.SIPException(e.sdkResult.name)
        }
    }

    /**
     * Like callOnHold, this only asks the SDK; the stored hold state changes when the SDK reports
     * it.
     */
    override fun retrieveCall(callHandle: Int) {
        Logger.i(TAG, "retrieveCall() callHandle: $callHandle")

        try {
            sdkManager.getSDK().retrieveCall(callHandle)
        } catch (e: APIException) {
            Logger.e(TAG, "Error while retrieve call", e)
            throw ISDKManager.SIPException(e.sdkResult.name)
        }
    }

    /**
     * Accepts with the given capabilities and then tells the incoming handler, using the stored
     * extras if they are marked Incoming. The finally block clears the extras whether the accept
     * succeeded or threw. An IllegalArgumentException from valueOf is not caught here and leaves
     * the method after the finally block.
     */
    override fun acceptCall(
        callHandle: Int,
        supportedCallCapabilities: Int,
    ) {
        Logger.i(
            TAG,
            "acceptCall callHandle: $callHandle, supportedCallCapabilities: ${
                CallType.interpret(
                    supportedCallCapabilities
                )
            }"
        )

        try {
            sdkManager.getSDK().acceptCall(callHandle, supportedCallCapabilities)
            incomingCallExtras?.takeIf {
                CallDirection.valueOf(
                    it.getString("CallInfoExtras.CALL_DIRECTION", "")
                ) == CallDirection.Incoming
            }?.let {
                incomingCallHandler.onAcceptIncomingCall(appContext, it)
            }
        } catch (e: APIException) {
            Logger.e(TAG, "Error while accept call", e)
            throw ISDKManager.SIPException(e.sdkResult.name)
        } finally {
            incomingCallExtras = null
        }
    }

    /**
     * UserRejectCall and Busy each pass their own fixed code to the SDK's reject. Any other reason
     * does nothing. SDK errors come back as SIPException.
     */
    override fun rejectCall(
        callHandle: Int,
        reason: ICallManager.RejectionReason,
    ) {
        Logger.i(TAG, "rejectCall() callHandle: $callHandle reason: $reason")
        try {
            when (reason) {
                ICallManager.RejectionReason.UserRejectCall -> sdkManager.getSDK()
                    .rejectCall(callHandle, 603)

                ICallManager.RejectionReason.Busy -> sdkManager.getSDK().rejectCall(callHandle, 486)
                else -> {}
            }
        } catch (e: APIException) {
            Logger.e(TAG, "Error while reject call", e)
            throw ISDKManager.SIPException(e.sdkResult.name)
        }
    }

    /**
     * Looks the handle up in the SDK's live call list. An unknown handle or a failed lookup
     * returns quietly. A non-zero reason is stored before the SDK is asked to end the call, so it
     * is in place when the disconnect event arrives on the executor. Zero means the SDK's own
     * reason is kept.
     */
    @Suppress("ControlFlowWithEmptyBody")
    override fun endCall(callHandle: Int, reason: Int) {
        Logger.i(TAG, "endCall() callHandle: $callHandle reason: $reason")

        val tempcall = try {
            sdkManager.getSDK().callStates.firstOrNull { it.callHandle == callHandle } ?: return
        } catch (e: APIException) {
            Logger.e(TAG, "Error while end call", e)
            return
        }

        try {
            Logger.i(TAG, "endCall >>> callHandle: ${tempcall.callHandle} reason: $reason")
            if (reason != 0) {
                customEndCallReasons[tempcall.callHandle] = reason
            }
            sdkManager.getSDK().endCall(tempcall.callHandle)
        } catch (e: APIException) {
        }
    }

    /**
     * Placed on the thread the SDK's events are handled on, so the new call is in the calls map
     * before any of its events (e.g. the far end answering at once) is handled, and none is lost.
     */
    override fun makeCall(callID: String?, numberToDial: String, callerID: String, callType: Int, reservation: String): Int =
        Single.fromCallable { placeCall(callID, numberToDial, callerID, callType, reservation) }
            .subscribeOn(Schedulers.from(executor)).blockingGet()

    /**
     * Has two paths. With no callerID and no reservation, the caller comes from the first
     * registrar's address; otherwise callerID is used with makeCallWithParams. Both insert an
     * outgoing Call before returning the SDK handle. Every exception becomes SIPException, keeping
     * the SDK result name when it was an APIException.
     */
    private fun placeCall(
        callID: String?,
        numberToDial: String,
        callerID: String,
        callType: Int,
        reservation: String,
    ): Int {
        Logger.i(
            TAG,
            "makeCall[ numberToDial: $numberToDial, callerID: $callerID, callType: $callType, reservation: $reservation ]"
        )

        return try {
            if (callerID.isEmpty() && reservation.isEmpty()) {
                val sdk = sdkManager.getSDK()
                val registrarAddress = sdk.getPropertyString(
                    APICategory.SIP_REG_1.category(),
                    APIProperty.SIPREG_REGISTRAR_ADDRESS.property()
                )
                // Takes the user part before the first "@". For example, a registrar address of
                // 1001@host gives 1001, which is then matched against the usernames of the
                // registration states.
                val user = registrarAddress.split("@")[0]
                // Blocks for the first registration list. A username with no matching slot gives
                // sipSlotIndex -1 instead of an error.
                val indexUser = sipRegistrationManager.getSIPRegistrationStates().blockingFirst().find { it.username == user }
                val indexUserToInt = indexUser?.index ?: -1

                val callHandle = sdk.makeCall(
                    numberToDial,
                    registrarAddress,
                    7
                )

                val selectedCall = sdk.getCallState(callHandle)

                // This runs on the event executor, so the Call is in the map before any event for
                // this handle is handled.
                Call(
                    callId = callID ?: UUID.randomUUID().toString(),
                    callHandle = selectedCall.callHandle,
                    callState = CallStateMapper().map(selectedCall.callStatus),
                    from = user,
                    to = numberToDial,
                    direction = CallDirection.Outgoing,
                    callCapabilities = selectedCall.callType,
                    sipSlotIndex = indexUserToInt,
                    micOn = isInitialMicOn(),
                    videoPreviewCameraType = getCameraType(),
                    encrypted = isCallEncrypted(callHandle),
                ).let {
                    calls[it.callHandle] = it
                    updateCallsSubject()
                }

                callHandle
            } else {
                // Same derivation as above, but from the explicit callerID. For example, 1001@host
                // gives 1001.
                @Suppress("NAME_SHADOWING") val user = callerID.split("@")[0]
                val indexUser = sipRegistrationManager.getSIPRegistrationStates().blockingFirst().find { it.username == user }
                val indexUserToInt = indexUser?.index ?: -1

                // also returns the SDK handle unchanged while the new Call is recorded as a side
                // step.
                sdkManager.getSDK().makeCallWithParams(numberToDial, callerID, callType, reservation)
                    .also {
                        sdkManager.getSDK().getCallState(it).let { newCallInfo ->
                            Call(
                                callId = callID ?: UUID.randomUUID().toString(),
                                callHandle = newCallInfo.callHandle,
                                callState = CallStateMapper().map(newCallInfo.callStatus),
                                from = user,
                                to = numberToDial,
                                direction = CallDirection.Outgoing,
                                callCapabilities = newCallInfo.callType,
                                sipSlotIndex = indexUserToInt,
                                micOn = isInitialMicOn(),
                                videoPreviewCameraType = getCameraType(),
                                encrypted = isCallEncrypted(it),
                            )
                                .let { newCall ->
                                    calls[newCall.callHandle] = newCall
                                    updateCallsSubject()
                                }
                        }
                    }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Error while makeCallWithParams", e)
            throw if (e is APIException) {
                ISDKManager.SIPException(e.sdkResult.name)
            } else {
                ISDKManager.SIPException("Unknown exception: ${e.message}")
            }

        }
    }

    /**
     * Call handles start at 1. Handle 1 maps to CALL_1 and handle 3 maps to CALL_1 + 2. There is
     * no range check here; getCallReference does that check.
     */
    private fun callHandleToApiCategory(callHandle: Int): Int {
        return APICategory.CALL_1.category() + callHandle - 1
    }

    /**
     * Tests the bit with value 2 in the mapped facilities. Because getCallFacilities already
     * returns 0 on SDK failure, an unreadable call reports false.
     */
    override fun isTransferSupported(callHandle: Int): Boolean {
        return try {
            val callFacilities = getCallFacilities(callHandle)
            (callFacilities and 2) != 0
        } catch (e: APIException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reads the call's raw facilities property, logs it in readable form and returns
     * CallFacilitiesMapper's result. On an SDK failure it returns 0 instead of throwing.
     */
    override fun getCallFacilities(callHandle: Int): Int {
        return try {
            val callFacilities = sdkManager.getSDK().getPropertyInt(
                callHandleToApiCategory(callHandle),
                APIProperty.CALL_FACILITIES.property()
            )

            Logger.i(
                TAG, "getCallFacilities callHandle: " + callHandle
                        + " " + APIValue.CALL_FACILITIES.toString(callFacilities)
            )
            CallFacilitiesMapper().map(callFacilities)
        } catch (e: APIException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Marks the call as a Requested redirectee transfer before asking the SDK, then puts the call
     * on hold. An APIException from the SDK transfer publishes Failed, then a copy with no
     * transfer, and throws SIPException. An unknown handle does nothing and raises no error.
     */
    override fun transferCall(callHandle: Int, number: String) {
        Logger.i(TAG, "transferCall() callHandle: $callHandle, number: $number")

        try {
            calls[callHandle]?.let { call ->
                call.deepCopy(
                    callTransfer = CallTransfer(
                        transferSide = CallTransferSide.Redirectee,
                        number = number,
                        transferState = CallTransferState.Requested
                    )
                ).let { newCall ->
                    calls[callHandle] = newCall
                    updateCallsSubject()
                }

                sdkManager.getSDK().transferCall(callHandle, number)

                callOnHold(callHandle)

            }
        } catch (e: APIException) {
            Logger.e(TAG, "Error while transfer call", e)
            calls[callHandle]?.let { call ->
                val updatedCall = call.deepCopy(
                    callTransfer = CallTransfer(
                        transferSide = CallTransferSide.Redirectee,
                        number = number,
                        transferState = CallTransferState.Failed
                    )
                )
                calls[callHandle] = updatedCall
                updateCallsSubject()

                // Rebuilt from the copy read before the request, so the call goes back to its
                // earlier fields with no transfer attached.
                calls[callHandle] = call.deepCopy(
                    callTransfer = null
                )
                updateCallsSubject()
            }
            throw ISDKManager.SIPException(e.sdkResult.name)
        }
    }

    override fun turnSpeakerOn() {
        Logger.i(TAG, "turnSpeakerOn()")
        turnSpeaker(true)
    }

    override fun turnSpeakerOff() {
        Logger.i(TAG, "turnSpeakerOff()")
        turnSpeaker(false)
    }

    @Suppress("DEPRECATION")
    private fun turnSpeaker(turnOn: Boolean) {
        (appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.apply {
            isSpeakerphoneOn = turnOn
            setStreamSolo(AudioManager.STREAM_VOICE_CALL, !turnOn)
            mode = if (turnOn) AudioManager.MODE_NORMAL else AudioManager.MODE_IN_CALL
        }
    }

    /**
     * Mute is a single AUDIO property, so callHandle is only logged; turnMic updates every call in
     * the map.
     */
    @Throws(APIException::class)
    override fun turnMicOn(callHandle: Int) {
        Logger.i(TAG, "turnMicOn() callHandle: $callHandle")
        turnMic(callHandle = callHandle, mic = true)
    }

    @Throws(APIException::class)
    override fun turnMicOff(callHandle: Int) {
        Logger.i(TAG, "turnMicOff() callHandle: $callHandle")
        turnMic(callHandle = callHandle, mic = false)
    }

    /**
     * Clears both the initial-mute flag, which new calls read through isInitialMicOn, and the
     * current mute. The calls map is not touched here.
     */
    @Throws(APIException::class)
    override fun turnMicOn() {
        Logger.i(TAG, "turnMicOn()")
        sdkManager.getSDK().setPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_INITIAL_MUTE.property(),
            0
        )

        sdkManager.getSDK().setPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_MUTE.property(),
            0
        )
    }

    /**
     * Sets both mute flags, so calls created later also start muted. Existing calls in the map are
     * not updated here.
     */
    @Throws(APIException::class)
    override fun turnMicOff() {
        Logger.i(TAG, "turnMicOff()")
        sdkManager.getSDK().setPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_INITIAL_MUTE.property(),
            1
        )

        sdkManager.getSDK().setPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_MUTE.property(),
            1
        )
    }

    /**
     * Sets the global mute and then marks every stored call with the same micOn, emitting one
     * snapshot per call.
     */
    @Throws(APIException::class)
    private fun turnMic(callHandle: Int, mic: Boolean) {
        Logger.i(TAG, "turnMic() callHandle: $callHandle mic: $mic")

        sdkManager.getSDK().setPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_MUTE.property(),
            if (!mic) 1 else 0
        )

        calls.forEach { (_, call) ->
            Logger.i(TAG, "turnMic() callHandle: $callHandle mic: $mic")
            call.deepCopy(
                micOn = mic
            ).also {
                Logger.i(TAG, "turnMic() newState: $it")
                calls[it.callHandle] = it
            }
            updateCallsSubject()
        }

    }

    /**
     * A mute value of 0 means the microphone is on; any other value means off.
     */
    @Throws(APIException::class)
    private fun isMicOn(): Boolean {
        return (sdkManager.getSDK().getPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_MUTE.property()
        ) == 0).also {
            Logger.i(TAG, "isMicOn() $it")
        }
    }

    /**
     * Reads the initial-mute setting that new Call objects use for micOn, with 0 meaning on.
     */
    @Throws(APIException::class)
    private fun isInitialMicOn(): Boolean {
        return (sdkManager.getSDK().getPropertyInt(
            APICategory.AUDIO.category(),
            APIProperty.AUDIO_INITIAL_MUTE.property()
        ) == 0).also {
            Logger.i(TAG, "isInitialMicOn() $it")
        }
    }

    /**
     * The lock is the class object, shared by every instance, so camera on and off checks do not
     * interleave. The overlay is cleared before the call is marked camera-on, and an unknown
     * handle does nothing.
     */
    @Throws(APIException::class)
    override fun turnCameraOn(callHandle: Int) {
        synchronized(CallManagerImpl::class.java) {
            calls[callHandle]?.let {
                Logger.i(TAG, "turnCameraOn() callHandle: $callHandle")
                sdkManager.getSDK()
                    .overlayDrawControl(callHandle, API.DRAWCONTROL.CLEAR, 0)

                markCamera(callHandle, true)
            }
        }
    }

    /**
     * The lock covers only checking the call and setting up the subscription. The image path
     * lookup and the drawing run later on the io scheduler, and drawing errors are only logged.
     */
    override fun turnCameraOff(callHandle: Int) {
        synchronized(CallManagerImpl::class.java) {
            calls[callHandle]?.let {
                Logger.i(TAG, "turnCameraOff() callHandle: $callHandle")

                // The call is marked camera-off only after the privacy image has been drawn.
                sipPropertiesRepositoryImpl.getPrivacyImagePath()
                    .flatMapCompletable {
                        Completable.defer {
                            Completable.fromAction {
                                sdkManager.getSDK().overlayDrawImage(
                                    callHandle,  // destination handle
                                    Rect(
                                        0,
                                        0,
                                        100,
                                        100
                                    ),  // coordinates on main video channel
                                    it,  // path to the image file
                                    513
                                )
                            }
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        {
                            // Runs only after the overlay image was drawn without error.
                            markCamera(callHandle, false)
                        }
                    ) { error ->
                        Logger.e(TAG, "turnCameraOff error", error)
                    }
            }
        }
    }


    /**
     * Marks the camera on the call as it is on the events' thread, so an event handled since the
     * call was read (e.g. the far end answering) is not undone by a stale copy.
     */
    private fun markCamera(callHandle: Int, on: Boolean) = executor.execute {
        calls[callHandle]?.deepCopy(cameraOn = on)?.let {
            calls[it.callHandle] = it
            updateCallsSubject()
        }
    }

    /**
     * VIDEO_INPUT holds the index of the active camera, and that camera's features are read from
     * CAMERA_1 + index. For example, index 1 reads CAMERA_1 + 1. An SDK failure gives Unknown.
     */
    private fun getCameraType(): CameraType {
        return try {
            val sdk = sdkManager.getSDK()
            val videoInput = sdk.getPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_INPUT.property()
            )
            val currentCamera = sdk.getPropertyInt(
                APICategory.CAMERA_1.category() + videoInput,
                APIProperty.CAMERA_FEATURES.property()
            )
            // 0x1000000 is the front-facing camera feature flag
            val isCurrentCameraFront = (currentCamera and 0x1000000) == 0x1000000
            Logger.i(
                TAG,
                "getCameraType() currentCamera $videoInput currentFlags $currentCamera isCurrentCameraFront $isCurrentCameraFront"
            )
            if(isCurrentCameraFront) CameraType.FaceCamera else CameraType.BackCamera
        } catch (e: APIException) {
            CameraType.Unknown
        }
    }

    /**
     * Compares the active camera's facing bit with each other camera and sets VIDEO_INPUT to every
     * camera whose bit differs. The loop does not stop early, so the last such index is kept. For
     * example, with camera 0 front and cameras 1 and 2 back, the input ends at 2. Only the SDK
     * property is changed here.
     */
    override fun switchSelfPreviewCamera() {
        Logger.i(TAG, "switchSelfPreviewCamera()")

        try {
            val sdk = sdkManager.getSDK()
            val videoInput = sdk.getPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_INPUT.property()
            )
            val currentCamera = sdk.getPropertyInt(
                APICategory.CAMERA_1.category() + videoInput,
                APIProperty.CAMERA_FEATURES.property()
            )
            // Keeps only the facing bit, so two cameras are compared by facing alone and their
            // other feature flags are ignored.
            val currentCameraFacing: Int = currentCamera and 0x1000000
            val numOfCameras: Int = sdk.getPropertyInt(
                APICategory.PHONE.category(),
                APIProperty.PHONE_VIDEOINPUTS.property()
            )
            for (camIndex in 0 until numOfCameras) {
                if (camIndex != videoInput) {
                    val nextCamera: Int = sdk.getPropertyInt(
                        APICategory.CAMERA_1.category() + camIndex,
                        APIProperty.CAMERA_FEATURES.property()
                    )
                    val nextFacing: Int =
                        nextCamera and 0x1000000
                    if (currentCameraFacing != nextFacing) {
                        sdk.setPropertyInt(
                            APICategory.VIDEO.category(),
                            APIProperty.VIDEO_INPUT.property(),
                            camIndex
                        )
                    }
                }
            }
        } catch (e: APIException) {
            Logger.e(TAG, "Failed to switch camera: $e")
            throw ISDKManager.SIPException(e.sdkResult.name)
        }
    }

    /**
     * The tone is sent without a call handle; the SDK decides which call gets it.
     */
    override fun sendDTMFTone(tone: String) {
        Logger.i(TAG, "sendDTMFTone() tone: $tone")
        try {
            sdkManager.getSDK().sendDTMF(tone)
        } catch (e: APIException) {
            Logger.e(TAG, "Failed to send DTMF tone: $tone", e)
            throw ISDKManager.SIPException(e.sdkResult.name)
        }
    }

    /**
     * True when at least one stored call is in CallConnected, regardless of how many calls are
     * ringing or on hold.
     */
    override fun isOnCall(): Boolean {
        return (calls.isNotEmpty() && calls.any {
            it.value.callState == CallState.CallConnected
        }).also {
            Logger.d(TAG, "isOnCall() $it")
        }
    }

    /**
     * True when any stored call is in CallAlerting.
     */
    override fun isIncomingCallPresent(): Boolean {
        return calls.isNotEmpty() && calls.any {
            it.value.callState == CallState.CallAlerting
        }
    }

    /**
     * Maps the SDK statistics through CallStatisticsMapper, which uses StreamStatisticsMapper for
     * the stream parts. SDK failures become SIPException.
     */
    override fun getCallStatistics(callHandle: Int): CallStatistics {
        return try {
            val callStatistics = sdkManager.getSDK().getCallStatistics(callHandle)
            val callStatisticsMapper = CallStatisticsMapper(StreamStatisticsMapper())
            callStatisticsMapper.map(callStatistics)
        } catch (e: APIException) {
            Logger.e(TAG, "Failed get call statistics for callHandle: $callHandle", e)
            throw ISDKManager.SIPException(e.sdkResult.name)
        }

    }

    /**
     * The media-encryption property is read and logged, but the answer comes from the call type
     * flag. Any exception, including an unknown handle, returns false.
     */
    override fun isCallEncrypted(callHandle: Int): Boolean {
        return try {
            val isMediaEncrypted = sdkManager.getSDK().getPropertyInt(
                callHandleToApiCategory(callHandle),
                APIProperty.CALL_MEDIA_IS_ENCRYPTED.property()
            )

            Logger.d(TAG, "isCallEncrypted isMediaEncrypted: $isMediaEncrypted")

            // 0x1000 is the encrypted call type flag
            val isSecureCall =
                (sdkManager.getSDK().getCallState(callHandle).callType and 0x1000) == 0x1000

            Logger.d(TAG, "isCallEncrypted callHandle: $callHandle  isSecureCall: $isSecureCall")

            isSecureCall


        } catch (e: Exception) {
            Logger.e(TAG, "isCallEncrypted error: " + e.message)
            false
        }
    }

    /**
     * Returns the subject as an Observable, so a new subscriber first gets the latest snapshot.
     */
    override fun getCalls(): Observable<List<Call>> {
        return callsSubject
    }

    /**
     * Emits the matching call on every snapshot that contains it, even when that call did not
     * change. Snapshots without it are dropped, so after the call is removed the stream goes
     * silent instead of completing.
     */
    override fun getCall(callHandler: Int): Observable<Call> {
        return callsSubject
            .map { callList -> callList.filter { it.callHandle == callHandler } }
            .filter { callList -> callList.isNotEmpty() }
            .map { callList -> callList[0] }
            .doOnEach { t -> Logger.d(TAG, "getCall emission: ${t.error}   ${t.value}") }
    }


    /**
     * Find registrar index for specific call.
     *
     * @param callHandle integer with index to SDK API.
     */
    private fun callRegistrarIndexForCall(api: API, callHandle: Int): Int {
        val reference = getCallReference(api, callHandle)

        // The range includes both ends, so every registrar category from first to last is tried.
        for (iReg in APICategory.SIP_REG_1.category()..APICategory.SIP_REG_LAST.category()) {
            try {
                val regUserName = api.getPropertyString(
                    iReg,
                    APIProperty.SIPREG_REGISTRAR_USERNAME.property()
                )
                val regUrlStr = api.getPropertyString(
                    iReg,
                    APIProperty.SIPREG_REGISTRAR_ADDRESS.property()
                )

                // create a server url and address from the server uri
                val registrar: String
                registrar = try {
                    // parse into a url is easy but can fail if invalid chars exist
                    SIPURI(regUrlStr).host
                } catch (ex: MalformedURLException) {
                    // strip off everything after first colon
                    val regUrlNoPort: String
                    // Fallback for addresses SIPURI cannot parse. For example, host:5060 becomes
                    // host, and an address with no colon is used as it is.
                    val firstColon = regUrlStr.indexOf(':')
                    regUrlNoPort = if (firstColon != -1) {
                        regUrlStr.substring(0, firstColon)
                    } else {
                        regUrlStr
                    }
                    regUrlNoPort
                }

                // compare if string is equal to the given reference
                if ("$regUserName@$registrar".equals(reference, ignoreCase = true)) {
                    // Subtracting the first category turns the category into a slot index that
                    // starts at 0.
                    val callRegistrarIndex = iReg - APICategory.SIP_REG_1.category()
                    return callRegistrarIndex
                }
            } catch (exc: APIException) {
                exc.printStackTrace()
            }
        }

        throw IllegalStateException("Can't find call registrar index for callHandle: $callHandle")
    }

    /**
     * Rejects handles whose category falls outside CALL_1 to CALL_LAST; handle 0, for example,
     * maps below CALL_1. A failed SDK read becomes SIPException.
     */
    private fun getCallReference(api: API, callHandle: Int): String {
        val callCategory = callHandleToApiCategory(callHandle)
        if (callCategory < APICategory.CALL_1.category() || callCategory > APICategory.CALL_LAST.category()) {
            throw IllegalArgumentException("callHandle: $callHandle is out of available call handel range.")
        } else {
            try {
                val reference =
                    api.getPropertyString(callCategory, APIProperty.CALL_REFERENCE.property())
                return reference
            } catch (e: APIException) {
                throw ISDKManager.SIPException("Call on callHandle: $callHandle was not routed via a Registrar")
            }
        }
    }

    /**
     * Returns the prepared extras of the current allowed ringing call, or null once that call has
     * been accepted or disconnected.
     */
    override fun getIncomingCallExtras(): Bundle? {
        return incomingCallExtras
    }

    companion object {
        const val TAG = "CallManagerImpl"
    }

    /**
     * Property initializers and init blocks run in the order they are written, so this must stay
     * above init; otherwise init would build its schedulers from a null executor.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * All SDK events are handled one at a time on a single-thread executor, so the handlers below
     * never run concurrently with each other; makeCall adds its call and the camera switches mark
     * theirs on it too. Calls made from other threads (turnMic, transferCall) can still touch the
     * calls map at the same time.
     */
    init {
        // onErrorReturnItem turns an upstream error into one placeholder event followed by
        // completion, so the event stream ends without reaching the error handlers.
        val apiDisposable = sdkManager.getAPIEvents()
            .onErrorReturnItem(APIEvent(-1, -1, -1))
            .filter { true }
            .subscribeOn(Schedulers.from(executor))
            .observeOn(Schedulers.from(executor))
            .flatMapCompletable { apiEvent ->
                Completable.fromAction {
                    Logger.i(
                        TAG,
                        "apiEvent: " + apiEvent.event + " param1:" + apiEvent.param1 + " param2:" + apiEvent.param2
                    )

                    when (apiEvent.event) {
                        APIEvent.APIEventType.CallProceeding -> handleCallProceeding(apiEvent)
                        APIEvent.APIEventType.CallRinging -> handleIncomingCallEvent(apiEvent)
                        APIEvent.APIEventType.CallConnected -> handleCallConnectedEvent(apiEvent)
                        APIEvent.APIEventType.CallDisconnected -> handleCallDisconnectedEvent(
                            apiEvent
                        )

                        APIEvent.APIEventType.CallOnHoldStatus -> handleCallOnHold(apiEvent)

                        APIEvent.APIEventType.AudioInChannelOpen,
                        APIEvent.APIEventType.AudioOutChannelOpen,
                        APIEvent.APIEventType.AudioInChannelClose,
                        APIEvent.APIEventType.AudioOutChannelClose,

                        APIEvent.APIEventType.VideoInChannelOpen,
                        APIEvent.APIEventType.VideoOutChannelOpen,
                        APIEvent.APIEventType.VideoInChannelClose,
                        APIEvent.APIEventType.VideoOutChannelClose,

                        APIEvent.APIEventType.DataInChannelOpen,
                        APIEvent.APIEventType.DataInChannelClose,
                        APIEvent.APIEventType.DataOutChannelOpen,
                        APIEvent.APIEventType.DataOutChannelClose,

                        APIEvent.APIEventType.TextInChannelOpen,
                        APIEvent.APIEventType.TextInChannelClose,
                        APIEvent.APIEventType.TextOutChannelOpen,
                        APIEvent.APIEventType.TextOutChannelClose -> {
                            // Channel open and close events refresh the call's channel set and mic
                            // state. The mic is assumed on if the mute state cannot be read.
                            calls[apiEvent.param1]?.let { oldCall ->
                                var isMicOn = true
                                try {
                                    isMicOn = isMicOn()
                                } catch (e: APIException) {
                                }
                                val updatedCall = oldCall
                                    .deepCopy(
                                        micOn = isMicOn,
                                        channels = getCallChannels(oldCall.callHandle)
                                    )
                                calls[updatedCall.callHandle] = updatedCall
                                updateCallsSubject()
                            }
                        }

                        APIEvent.APIEventType.CategoryChanged -> {
                            // Only a change in one of the camera categories refreshes the preview
                            // camera of connected calls.
                            val apiCategory = APICategory.find(apiEvent.param1)
                            if (APICategory.CAMERA_1.category() <= apiCategory.category() &&
                                apiCategory.category() <= APICategory.CAMERA_LAST.category()
                            ) {
                                handleSelfPreviewCameraChanged()
                            }
                        }

                        APIEvent.APIEventType.TransferStatus -> {
                            // Moves an existing transfer to Inited. A call with no callTransfer
                            // keeps null, because copy is only reached through the safe call.
                            calls[apiEvent.param1]?.let { oldCall ->
                                val updatedCall = oldCall.deepCopy(
                                    callTransfer = oldCall.callTransfer?.copy(
                                        transferState = CallTransferState.Inited
                                    )
                                )
                                calls[updatedCall.callHandle] = updatedCall
                                updateCallsSubject()
                            }
                        }

                        APIEvent.APIEventType.TransferStatusFinal -> {
                            calls[apiEvent.param1]?.let { oldCall ->
                                if (apiEvent.param2 == 200) {
                                    val updatedCall = oldCall.deepCopy(
                                        callTransfer = oldCall.callTransfer?.copy(
                                            transferState = CallTransferState.Completed
                                        )
                                    )
                                    calls[updatedCall.callHandle] = updatedCall
                                    updateCallsSubject()
                                    endCall(updatedCall.callHandle)
                                } else {
                                    // Any other final status publishes Failed and then clears the
                                    // transfer, the same two-step pattern used in transferCall and
                                    // the disconnect handler.
                                    val updatedCall = oldCall.deepCopy(
                                        callTransfer = oldCall.callTransfer?.copy(
                                            transferState = CallTransferState.Failed
                                        )
                                    )
                                    calls[updatedCall.callHandle] = updatedCall
                                    updateCallsSubject()

                                    calls[oldCall.callHandle] = oldCall.deepCopy(
                                        callTransfer = null
                                    )
                                    updateCallsSubject()
                                }
                            }
                        }

                        APIEvent.APIEventType.CallReferInitiated -> handleCallReferInitiated(
                            apiEvent
                        )

                        APIEvent.APIEventType.CallReferFailed -> handleCallReferFailed(apiEvent)
                        APIEvent.APIEventType.PropertyChanged -> {
                            // param2 is the changed property. Encryption or facilities are re-read
                            // for every stored call only when they match that property. A snapshot
                            // is emitted for every call even when neither matches.
                            calls.forEach { (_, value) ->
                                value.deepCopy(
                                    encrypted = if (apiEvent.param2 == APIProperty.CALL_MEDIA_IS_ENCRYPTED.property()) {
                                        isCallEncrypted(value.callHandle)
                                    } else {
                                        value.encrypted
                                    },
                                    callFacilities = if (apiEvent.param2 == APIProperty.CALL_FACILITIES.property()) {
                                        getCallFacilities(value.callHandle)
                                    } else {
                                        value.callFacilities
                                    }
                                )
                                    .also {
                                        calls[it.callHandle] = it
                                        updateCallsSubject()
                                    }
                            }
                        }

                        else -> {}
                    }

                }
            }
            .doOnError { error -> Logger.e(TAG, "apiDisposable error", error) }
            .onErrorComplete()
            .subscribe(
                {},
                { t -> Logger.e(TAG, "getAPIEvents error: ", t) }
            )
    }


}
