/*
 * Starts and stops a background SDKService, hands out its API object, and pushes call, network,
 * audio and video settings into that API. getSDK is the entry point for most other methods here.
 * If the service already reports Running, it returns the API directly. Otherwise, under a
 * class-wide lock, it registers broadcast receivers, starts the foreground service, waits up to
 * ten seconds for a Running broadcast, and applies initProperties once. State and API-event
 * broadcasts are mapped and pushed into Rx subjects exposed by getSDKState and getAPIEvents.
 * stopSdk takes the same lock, asks the service to stop, and waits on a separate lock for a
 * matching state.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import us.dorvobex.core.api.ICertificateRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPPropertiesRepository
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.mapper.APIEventMapper
import us.dorvobex.core.mapper.SDKStateMapper
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.models.sip.SDKStateEvent
import us.dorvobex.core.models.statistics.DeviceDescription
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NetworkTypeUtils
import us.dorvobex.core.util.Utils
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APICategory
import us.dorvobex.sdk.api.APIException
import us.dorvobex.sdk.api.APIProperty
import us.dorvobex.sdk.api.APIValue
import us.dorvobex.sdk.receiver.APIEventBroadcastReceiver
import us.dorvobex.sdk.receiver.SDKStateBroadcastReceiver
import us.dorvobex.sdk.receiver.event.SDKAPIListener
import us.dorvobex.sdk.receiver.event.SDKStateListener
import us.dorvobex.sdk.service.SDKService

/**
 * Implements ISDKManager on top of the process-wide SDKService. The context is used for the
 * receivers and the service intent. The notification handler class name is passed to the service.
 * The config and repositories are read while properties are applied.
 */
class SDKManagerImpl(
    private val appContext: Context,
    private val generalConfig: GeneralConfig,
    private val notificationHandlerClazz: Class<*>,
    private val settingsRepository: ISettingsRepository,
    private val sipPropertiesRepository: ISIPPropertiesRepository,
    private val certificateRepository: ICertificateRepository,
) : ISDKManager {

    /**
     * TAG labels every Logger call. CALL_BANDWIDTH is written as both the maximum and target call
     * bandwidth only when platformName is "VRI".
     */
    companion object {
        const val TAG = "SDKManagerImpl"
        const val CALL_BANDWIDTH = 768000
    }

    /**
     * A hot subject with no replay: subscribers see only API events emitted after they subscribe,
     * and events arrive only after getSDK has registered apiEventReceiver.
     */
    private val apiEventSubject = PublishSubject.create<APIEvent>()
    /**
     * Seeded with an Uninitialised to Uninitialised event so every new getSDKState subscriber gets
     * a value at once, and afterwards the latest transition.
     */
    private val sdkStateSubject = BehaviorSubject.createDefault(
        SDKStateEvent(SDKState.Uninitialised,
        SDKState.Uninitialised)
    )
    /**
     * Long-lived receivers registered on the cold path of getSDK; they feed sdkStateSubject and
     * apiEventSubject through the listeners below.
     */
    private val sdkStateReceiver = SDKStateBroadcastReceiver()
    private val apiEventReceiver = APIEventBroadcastReceiver()
    /**
     * initLock is used only for the startup wait in getSDK and stopLock only for waitForStates, so
     * a start wakeup cannot release a stop wait or the reverse.
     */
    private val initLock = Object()
    private val stopLock = Object()

    /**
     * defer builds a fresh callable for each subscription, so getSDK, which can block for up to
     * ten seconds, runs on whichever scheduler subscribes; an IllegalStateException from it
     * becomes onError.
     */
    override fun getSDKAsync(): Single<API> {
        return Single.defer {
            Single.fromCallable {
                Logger.i(TAG, "Thread: ${Thread.currentThread().name} getSDKAsync()")
                getSDK()
            }
        }
    }

    override fun getSDK(): API {

        // Lock-free fast path: taken only when the API reference is non-null and the service
        // reports Running.
        if (SDKService.getAPI().get() != null &&
            SDKService.getServiceState() == SDKService.SDKState.Running
        ) {
            return SDKService.getAPI().get()!!
        }

        // Locks on the class object, which stopSdk also uses, so startup and shutdown never
        // interleave across all instances of this manager.
        synchronized(SDKManagerImpl::class.java) {
            // Re-checked because another thread may have finished startup while this one waited
            // for the lock.
            if (SDKService.getServiceState() == SDKService.SDKState.Running) {
                return SDKService.getAPI().get()!!
            }

            // Registered before the service is started so the first state transitions and API
            // events reach the subjects.
            apiEventReceiver.Register(appContext, apiEventListener)
            sdkStateReceiver.Register(appContext, sdkStateListener)

            /** Temporary listener that wakes the waiting thread once the service is running */
            val sdkStateReceiver2 = SDKStateBroadcastReceiver()
            val sdkStateListener2 = SDKStateListener { _, newState ->
                if (newState == SDKService.SDKState.Running) {
                    synchronized(initLock) {
                        sdkStateReceiver2.Unregister()
                        initLock.notifyAll()
                    }
                }
            }
            // The temporary receiver is registered before startSdkService so the Running broadcast
            // has a listener when it is sent.
            sdkStateReceiver2.Register(appContext, sdkStateListener2)
            startSdkService()
            synchronized(initLock) {
                // Waits at most 10000 ms; the result is judged by the check below, not by whether
                // the wait ended through notifyAll or timeout.
                initLock.wait(10000)
            }
            // Both a non-null API and the Running state are required; otherwise the
            // IllegalStateException propagates to the caller, and the public setters below, which
            // only catch APIException, let it through.
            if (SDKService.getAPI().get() == null || SDKService.getServiceState() != SDKService.SDKState.Running) {
                throw IllegalStateException("Can't initialize SDK")
            }

            Logger.i(TAG, "getSDK() initProperties()")
            // Runs only on this cold path, so settings are applied once per service start. Nested
            // getSDK calls from getUserAgent and setH264Enabled re-enter the monitor this thread
            // already holds and take the fast path.
            initProperties(SDKService.getAPI().get()!!, appContext)
            Logger.i(TAG, "getSDK() after initProperties()")

            return SDKService.getAPI().get()!!
        }
    }

    /**
     * Maps both the old and the new service state to core SDKState values and emits them as one
     * SDKStateEvent.
     */
    private val sdkStateListener = SDKStateListener { oldState, newState ->
        Logger.i(TAG, "SDKStateListener SDKState($oldState ==> $newState)")
        val sdkStateMapper = SDKStateMapper()
        sdkStateSubject.onNext(
            SDKStateEvent(
            sdkStateMapper.map(oldState),
            sdkStateMapper.map(newState)
        )
        )
    }

    /**
     * Converts each SDK event with APIEventMapper and forwards it to apiEventSubject.
     */
    private val apiEventListener = SDKAPIListener { sdkApiEvent ->
        val mappedApiEvent = APIEventMapper().map(sdkApiEvent)
        apiEventSubject.onNext(mappedApiEvent)
    }

    /**
     * Uses two try blocks: a certificate failure does not block the rest. In the second block, an
     * APIException from any write skips every write after it, so the order of writes decides what
     * is left unset.
     */
    private fun initProperties(api: API, appContext: Context) {
        try {
            val certificateFile = certificateRepository.getCertificate()
            Logger.i(
                TAG,
                "exists: ${certificateFile.exists()} certFile: ${certificateFile.absolutePath}",
            )
            // The trusted root certificate path is written only when the file exists; otherwise
            // the SDK keeps its current value.
            if (certificateFile.exists()) {
                api.setPropertyString(
                    APICategory.PHONE.category(),
                    APIProperty.PHONE_TRUSTED_ROOTCERTS.property(),
                    certificateFile.absolutePath,
                )
            }
        } catch (e: APIException) {
            Logger.e(TAG, "Error while Set certificate file path" + e.message)
        }

        try {
            api.setPropertyInt(
                APICategory.CALL_1.category(),
                APIProperty.CALL_PROTOCOL.property(),
                APIValue.CALL_PROTOCOL.SIP.value()
            )
            api.setPropertyInt(
                APICategory.CALL_2.category(),
                APIProperty.CALL_PROTOCOL.property(),
                APIValue.CALL_PROTOCOL.SIP.value()
            )
            // Incremental port usage applies within the RTP range written next, ports 43000 to
            // 43100.
            api.setPropertyInt(
                APICategory.IP.category(),
                APIProperty.IP_PORT_USAGE_STRATEGY.property(),
                APIValue.IP_PORT_USAGE_STRATEGY.Incremental.value(),
            )
            api.setPropertyInt(
                APICategory.IP.category(), APIProperty.IP_RTP_PORT_MIN.property(), 43000,
            )
            api.setPropertyInt(
                APICategory.IP.category(), APIProperty.IP_RTP_PORT_MAX.property(), 43100,
            )

            // blockingGet blocks this thread until the repository answers, as do the other
            // blockingGet calls in this method.
            api.setPropertyInt(
                APICategory.IP.category(),
                APIProperty.IP_PROTOCOL_PREFERENCE.property(),
                (settingsRepository.getPreferredIpProtocol().blockingGet()),
            )
            api.setPropertyInt(
                APICategory.PHONE.category(),
                APIProperty.PHONE_CALL_FILTERING.property(),
                APIValue.PHONE_CALL_FILTER.ViaRegistrar.value(),
            )

            // Echo settings are adjusted before the audio devices are chosen below.
            setAudioProperties(api, appContext)

            // Only AUDIO_OUTPUT is checked for read-only, yet both AUDIO_INPUT and AUDIO_OUTPUT
            // are written when it is editable.
            if (!api.isPropertyReadOnly(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_OUTPUT.property(),
                )
            ) {
                api.setPropertyString(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_INPUT.property(),
                    "{1/speaker.input}",
                )
                api.setPropertyString(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_OUTPUT.property(),
                    "{1/speaker.output}",
                )
            }

            // Built here because it queries PHONE_VERSION through getSDK; it is written to
            // SIPDEF_USER_AGENT further down.
            val userAgent = getUserAgent()
            Logger.i(TAG, "userAgent: $userAgent")

            api.setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_CAMERA_IDLE_RESOLUTION.property(),
                APIValue.VIDEO_RESOLUTION.HD720P.value(),
            )

            api.setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_RESOLUTION.property(),
                APIValue.VIDEO_RESOLUTION.Auto.value(),
            )

            // VIDEO_MODE comes from the stored preferred codec; setPreferredCodec updates the same
            // value later at runtime.
            api.setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_MODE.property(),
                sipPropertiesRepository.getPreferredCodec().value(),
            )

            api.setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_CAMERA_RELEASE_DELAY.property(),
                2000,
            )

            // A negative stored camera index skips the write, leaving VIDEO_INPUT as the SDK has
            // it.
            val cameraSettings = settingsRepository.getPreferredCamera().blockingGet()
            if (cameraSettings >= 0) {
                api.setPropertyInt(
                    APICategory.VIDEO.category(),
                    APIProperty.VIDEO_INPUT.property(),
                    cameraSettings,
                )
            }

            // Exact string match on platformName. "VRI" gets bandwidth 768000, MTU 1200, and G711
            // low with G722 high audio. Any other name gets the repository bandwidth and G711 for
            // both audio modes.
            if (generalConfig.platformName == "VRI") {
                setCallBandwidth(api,CALL_BANDWIDTH)
                api.setPropertyInt(
                    APICategory.IP.category(),
                    APIProperty.IP_MTU_SIZE.property(),
                    1200,
                )
                api.setPropertyInt(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_LOW_MODE.property(),
                    APIValue.AUDIO_MODE.G711.value(),
                )
                api.setPropertyInt(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_HIGH_MODE.property(),
                    APIValue.AUDIO_MODE.G722.value(),
                )
            } else {
                // Uses the private overload that takes api directly and swallows its own
                // APIException, so a bandwidth failure does not skip the writes that follow.
                setCallBandwidth(api,sipPropertiesRepository.getBandwidth())
                api.setPropertyInt(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_LOW_MODE.property(),
                    APIValue.AUDIO_MODE.G711.value(),
                )
                api.setPropertyInt(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_HIGH_MODE.property(),
                    APIValue.AUDIO_MODE.G711.value(),
                )
                api.setPropertyInt(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_MODE_THRESHOLD.property(),
                    512000,
                )
            }

            // The same privacy image path is used for both the missing-video and the busy-video
            // graphic.
            api.setPropertyString(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_MISSING_GRAPHIC_FILENAME.property(),
                sipPropertiesRepository.getPrivacyImagePath().blockingGet(),
            )
            api.setPropertyString(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_BUSY_GRAPHIC_FILENAME.property(),
                sipPropertiesRepository.getPrivacyImagePath().blockingGet(),
            )
            api.setPropertyString(
                APICategory.SIP_DEFS.category(),
                APIProperty.SIPDEF_USER_AGENT.property(),
                userAgent
            )
            api.setPropertyInt(
                APICategory.AUDIO.category(),
                APIProperty.AUDIO_MODE_THRESHOLD.property(),
                512000,
            )
            // The flag is inverted for the SDK: audio on writes 0 to AUDIO_INITIAL_MUTE, audio off
            // writes 1.
            api.setPropertyInt(
                APICategory.AUDIO.category(),
                APIProperty.AUDIO_INITIAL_MUTE.property(),
                if (settingsRepository.isAudioOn().blockingGet()) 0 else 1,
            )
            api.setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_HD_SPECT_RATIO.property(),
                APIValue.VIDEO_HD_ASPECT_RATIO.HDAspect_4_3.value(),
            )
            api.setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_ENCODER_ORIENTATION_MODE.property(),
                APIValue.VIDEO_ENCODER_ORIENTATION_MODE.OrientLandscape.value(),
            )

            api.setPropertyInt(
                APICategory.IP.category(),
                APIProperty.IP_MEDIA_RECEIVE_TIMEOUT.property(),
                90
            )

            // The hardware-encode setting chooses between the Android MediaCodec provider and the
            // software provider.
            val codecSelected = if (settingsRepository.isHardwareEncode().blockingGet()) {
                APIValue.VIDEO_HARDWARE_CODEC.AndroidMediaCodec
            } else {
                APIValue.VIDEO_HARDWARE_CODEC.Software
            }
            api.setPropertyInt(APICategory.VIDEO.category(), APIProperty.VIDEO_HARDWARE_CODEC_SELECTED.property(), codecSelected)

            // These catch APIException themselves and may fall back to the other codec; they also
            // write the accepted provider back to sipPropertiesRepository.
            setH264Enabled(sipPropertiesRepository.getH264Provider())
            setH265Enabled(sipPropertiesRepository.getH265Provider())

            api.setPropertyInt(APICategory.AUDIO.category(),APIProperty.AUDIO_CALL_VOLUME.property(),50)

        } catch (e: APIException) {
            Logger.e(TAG, "Error while applying settings to the SIP API", e)
        }
    }

    /**
     * Reconciles AEC with the echo suppressor, which is bound to the local named AGC: if AEC is
     * editable, the suppressor is turned off (0); if AEC is read-only but the suppressor is
     * editable, it is turned on (1); if neither is editable, nothing is written. Values and
     * editability are logged before and after.
     */
    private fun setAudioProperties(api: API, appContext: Context) {
        var editableEC = false
        var editableAGC = false

        val AEC = APIProperty.AUDIO_AEC_ENABLE
        val AGC = APIProperty.AUDIO_ECHO_SUPPRESSOR

        // If the first read-only query throws, both flags stay false. If only the second throws,
        // editableEC keeps its result and editableAGC is false.
        try {
            editableEC = !api.isPropertyReadOnly(
                APICategory.AUDIO.category(),
                AEC.property()
            )
            editableAGC = !api.isPropertyReadOnly(
                APICategory.AUDIO.category(),
                AGC.property()
            )
        } catch (e: APIException) {
            editableAGC = false
        }

        try {
            val beforeEC =
                api.getPropertyInt(APICategory.AUDIO.category(), AEC.property())
            val beforeAGC =
                api.getPropertyInt(
                    APICategory.AUDIO.category(),
                    AGC.property()
                ) != 0
            // The AEC integer indexes APIValue.AUDIO_AEC_ENABLE.values(), so it has to be a valid
            // ordinal of that enum.
            Logger.i(
                TAG,
                "Before: AEC = ${APIValue.AUDIO_AEC_ENABLE.values()[beforeEC]} ${if (editableEC) "Editable" else "ReadOnly"}, AGC = $beforeAGC ${
                    if (editableAGC) "Editable" else "ReadOnly"
                }"
            )
            // Example: AEC editable and suppressor editable gives suppressor 0; AEC read-only and
            // suppressor editable gives suppressor 1; AEC editable and suppressor read-only gives
            // no write.
            if (editableEC) {
                if (editableAGC) {
                    api.setPropertyInt(APICategory.AUDIO.category(), AGC.property(), 0)
                }
            } else if (editableAGC) {
                api.setPropertyInt(APICategory.AUDIO.category(), AGC.property(), 1)
            }

            // Editability and values are read again so the After log shows the SDK's state after
            // the writes.
            editableEC = !api.isPropertyReadOnly(APICategory.AUDIO.category(), AEC.property())
            editableAGC =
                !api.isPropertyReadOnly(APICategory.AUDIO.category(), AGC.property())
            val afterEC =
                api.getPropertyInt(APICategory.AUDIO.category(), AEC.property())
            val afterAGC =
                api.getPropertyInt(
                    APICategory.AUDIO.category(),
                    AGC.property()
                ) != 0
            Logger.i(
                TAG,
                "After: AEC = ${APIValue.AUDIO_AEC_ENABLE.values()[afterEC]} ${if (editableEC) "Editable" else "ReadOnly"}, AGC = $afterAGC ${if (editableAGC) "Editable" else "ReadOnly"}"
            )
        } catch (e: APIException) {
            Logger.e(TAG, "Error while applying AEC/AGC to the SIP API" + e.message)
        }
    }

    /**
     * Writes the same value to the maximum and target bandwidth of CALL_1 only, then reads both
     * back for the log. For "VRI", 768000 goes in and both reads should log 768000. Errors are
     * logged, not thrown.
     */
    private fun setCallBandwidth(api: API, targetBandwidth: Int) {
        try {
            api.setPropertyInt(
                APICategory.CALL_1.category(),
                APIProperty.CALL_MAXIMUM_BANDWIDTH.property(),
                targetBandwidth,
            )
            api.setPropertyInt(
                APICategory.CALL_1.category(),
                APIProperty.CALL_TARGET_BANDWIDTH.property(),
                targetBandwidth,
            )
            Logger.i(
                TAG,
                "APICategory.CALL_1, APIProperty.CALL_MAXIMUM_BANDWIDTH: ${api.getPropertyInt(APICategory.CALL_1.category(),APIProperty.CALL_MAXIMUM_BANDWIDTH.property())}",
            )
            Logger.i(
                TAG,
                "APICategory.CALL_1, APIProperty.CALL_TARGET_BANDWIDTH: ${api.getPropertyInt(APICategory.CALL_1.category(),APIProperty.CALL_TARGET_BANDWIDTH.property())}",
            )
        } catch (e: APIException) {
            Logger.e(TAG, "Error Setting Call Max and Target Bandwidth", e)
        }
    }

    /**
     * LATEST keeps only the newest transition for a slow consumer, and the BehaviorSubject replays
     * the current event to each new subscriber.
     */
    override fun getSDKState(): Flowable<SDKStateEvent> {
        return sdkStateSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Maps the service's live state directly instead of reading the last event emitted by
     * sdkStateSubject.
     */
    override fun getCurrentSDKState(): SDKState {
        val sdkStateMapper = SDKStateMapper()

        return sdkStateMapper.map(SDKService.getServiceState())
    }

    /**
     * Synchronous: blocks like getSDK and throws IllegalStateException if the service does not
     * reach Running in time.
     */
    override fun startSdk() {
        Logger.i(TAG, "startSdk()")
        getSDK()
    }

    /**
     * Passes the notification handler's class name to the service under the
     * "notificationManagerClass" extra. ContextCompat uses startForegroundService on Android O and
     * later and startService before that.
     */
    private fun startSdkService() {
        val extras = Bundle()
        extras.putString("notificationManagerClass", notificationHandlerClazz.name)

        ContextCompat.startForegroundService(
            appContext,
            Intent(
                appContext,
                SDKService::class.java
            ).putExtras(extras)
        )
    }

    /**
     * Uses a lock-free early exit and then a second check under the class lock shared with getSDK,
     * so a stop cannot run while a start is waiting.
     */
    override fun stopSdk() {
        Logger.i(TAG, "stopSdk()")

        // Returns early only when both hold: no API and the Uninitialised state.
        if (SDKService.getAPI().get() == null && SDKService.getServiceState() == SDKService.SDKState.Uninitialised) {
            Logger.i(TAG, "stopSdk() sdk is in Uninitialized state. no need to stop again")
            return
        }

        Logger.i(TAG, "stopSdk before sync")
        synchronized(SDKManagerImpl::class.java) {
            Logger.i(TAG, "stopSdk inside sync")

            // Inside the lock, either condition on its own counts as already stopped.
            if (SDKService.getAPI().get() == null ||
                SDKService.getServiceState() == SDKService.SDKState.Uninitialised
            ) {
                Logger.i(TAG, "stopSdk() sdk has been stopped already 1")
                return
            }

            try {
                // Running: asks the service to stop itself, waits up to ten seconds for
                // Uninitialised, then logs whether both the API and the state confirm the stop.
                if (SDKService.getServiceState() == SDKService.SDKState.Running) {
                    SDKService.getService().get()?.stopSelf()
                    waitForStates(listOf(SDKService.SDKState.Uninitialised))
                    checkSdkState()
                } else {
                    // Any other state is treated as a transition. The code waits for Running or
                    // Uninitialised. If no API is left and the state is not Running, the stop
                    // counts as done; otherwise, for example when startup finished to Running, the
                    // service is stopped as in the branch above.
                    Logger.i(TAG, "stopSdk() sdk has been stopped already 2 ")
                    waitForStates(
                        listOf(
                            SDKService.SDKState.Running,
                            SDKService.SDKState.Uninitialised
                        )
                    )
                    if (SDKService.getAPI().get() == null &&
                        SDKService.getServiceState() != SDKService.SDKState.Running
                    ) {
                        Logger.i(TAG, "stopSdk() sdk stopped successfully")
                    } else {
                        SDKService.getService().get()?.stopSelf()
                        waitForStates(listOf(SDKService.SDKState.Uninitialised))
                        checkSdkState()
                    }
                }
            } catch (ex: Exception) {
                // Any exception, including an InterruptedException from the waits, is logged and
                // swallowed, so stopSdk does not throw from this block.
                Logger.e(TAG, "error waiting for new state ", ex)
            }
        }
    }

    /**
     * Only logs the result; a failed stop is not retried.
     */
    private fun checkSdkState() {
        Logger.i(TAG, "stopSdk() sdk stopped. checking state")
        if (SDKService.getAPI().get() == null &&
            SDKService.getServiceState() == SDKService.SDKState.Uninitialised
        ) {
            Logger.i(TAG, "stopSdk() sdk stopped successfully")
        } else {
            Logger.e(TAG, "stopSdk() sdk stopped unsuccessfully!")
        }
    }

    /**
     * Registers a one-shot receiver whose listener unregisters it and wakes the waiter on the
     * first state in states. The wait ends after 10000 ms even if no such state arrives, and the
     * caller decides from the live state afterwards.
     */
    private fun waitForStates(states: List<SDKService.SDKState>) {
        Logger.i(TAG, "stopSdk() waitForStates: ${states.joinToString()}")

        val sdkStateReceiver2 = SDKStateBroadcastReceiver()
        val sdkStateListener2 = SDKStateListener { _, newState ->
            if (states.contains(newState)) {
                synchronized(stopLock) {
                    Logger.i(TAG, "stopSdk() waitForStates new state: $newState")
                    sdkStateReceiver2.Unregister()
                    stopLock.notifyAll()
                }
            }
        }
        sdkStateReceiver2.Register(appContext, sdkStateListener2)
        synchronized(stopLock) {
            stopLock.wait(10000)
        }
    }

    override fun getAPIEvents(): Observable<APIEvent> {
        return apiEventSubject
    }

    /**
     * Goes through getSDK, so it may start the service. An APIException yields 0, while an
     * IllegalStateException from startup propagates.
     */
    override fun getCodecCapability(): Int {
        try {
            val codecCapability = getSDK().getPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_HARDWARE_CODEC_CAPABILITIES.property()
            )
            Logger.i(TAG, "getCodecCapability() codecCapability: $codecCapability")
            return codecCapability
        } catch (e: APIException) {
            Logger.e(TAG, "Error getCodecCapability()", e)
            return 0
        }
    }

    /**
     * Same pattern as getCodecCapability: 0 on APIException, and startup may run first.
     */
    override fun getSelectedHardwareCodec(): Int {
        try {
            val codecSelected = getSDK().getPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_HARDWARE_CODEC_SELECTED.property()
            )
            Logger.i(TAG, "getSelectedHardwareCodec() codecSelected: $codecSelected")
            return codecSelected
        } catch (e: APIException) {
            Logger.e(TAG, "Error getSelectedHardwareCodec()", e)
            return 0
        }
    }

    /**
     * Writes the selection straight to the SDK; it is neither stored in a repository nor retried
     * with another value.
     */
    override fun setHardwareCodec(codecCode: Int) {
        try {
            getSDK().setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_HARDWARE_CODEC_SELECTED.property(),
                codecCode
            )
        } catch (e: APIException) {
            Logger.e(TAG, "Error setHardwareCodec() codecCode: $codecCode", e)
        }
    }

    override fun setH264Enabled(isEnabled: Boolean) {
        // Disabling H264 selects the Software provider, while setH265Enabled disables with None.
        val codecCode = if (isEnabled) APIValue.VIDEO_HARDWARE_CODEC.AndroidMediaCodec else APIValue.VIDEO_HARDWARE_CODEC.Software
        try {
            Logger.i(TAG, "setH264Enabled: $codecCode")
            getSDK().setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_SELECTED_H264_PROVIDER.property(),
                codecCode
            )

            // The repository is updated only after the SDK accepts the value, so a rejected value
            // is never stored.
            sipPropertiesRepository.setH264Provider(isEnabled)
        } catch (e: APIException) {
            Logger.e(TAG, "Error setH264Enabled() try to set : $isEnabled", e)
            // On rejection, this falls back to enabling the provider for the stored preferred
            // codec: H265 if preferred, H264 otherwise, unless enabling H264 was itself rejected.
            if (sipPropertiesRepository.getPreferredCodec() == APIValue.VIDEO_MODE.H265) {
                setH265Enabled(true)
            } else if (!isEnabled) {
                setH264Enabled(true)
            }
        }
    }

    /**
     * Maps handles 1 to 4 onto CALL_1 to CALL_4 and writes SIP when enabled or None when disabled;
     * for example, (3, false) sets CALL_3 to None. Other handles are only logged.
     */
    override fun setLineEnabled(callHandle: Int, state: Boolean) {
        Logger.i(TAG, "setLineEnabled() callHandle: $callHandle state: $state")
        try {
            if (callHandle in 1..4) {
                val sdk = getSDK()
                val handle = when (callHandle) {
                    1 -> APICategory.CALL_1.category()
                    2 -> APICategory.CALL_2.category()
                    3 -> APICategory.CALL_3.category()
                    4 -> APICategory.CALL_4.category()
                    else -> throw IllegalArgumentException()
                }
                sdk.setPropertyInt(
                    handle,
                    APIProperty.CALL_PROTOCOL.property(),
                    if (state) APIValue.CALL_PROTOCOL.SIP.value() else APIValue.CALL_PROTOCOL.None.value()
                )
            } else {
                Logger.i(TAG, "setLineEnabled() callHandle: is not valid!!!")
            }
        } catch (e: APIException) {
            Logger.e(TAG, "Error setLineEnabled() callHandle: $callHandle state: $state", e)
        }
    }

    /**
     * The preference is stored before the SDK write. If the SDK rejects a non-H264 mode, the
     * method calls itself once with H264, which overwrites the stored preference. If H264 is
     * itself rejected, it stops after logging.
     */
    override fun setPreferredCodec(videoMode: APIValue.VIDEO_MODE) {
        try {
            sipPropertiesRepository.setPreferredCodec(videoMode)
            getSDK().setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_MODE.property(),
                videoMode.value(),
            )
        } catch (e: APIException) {
            Logger.e(TAG, "Error setPreferredCodec() try to set : $videoMode set default", e)
            if (videoMode != APIValue.VIDEO_MODE.H264) {
                setPreferredCodec(APIValue.VIDEO_MODE.H264)
            }
        }
    }

    /**
     * Fallback trace: with H265 preferred, a rejected disable re-enables H265, while a rejected
     * enable is only logged. With any other preference, a rejection enables H264 instead.
     */
    override fun setH265Enabled(isEnabled: Boolean) {
        val codecCode = if (isEnabled) APIValue.VIDEO_HARDWARE_CODEC.AndroidMediaCodec else APIValue.VIDEO_HARDWARE_CODEC.None
        try {
            Logger.i(TAG, "setH265Enabled: $codecCode")
            getSDK().setPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_SELECTED_H265_PROVIDER.property(),
                codecCode
            )

            sipPropertiesRepository.setH265Provider(isEnabled)
        } catch (e: APIException) {
            Logger.e(TAG, "Error setH265Enabled() try to set : $isEnabled", e)
            if (sipPropertiesRepository.getPreferredCodec() == APIValue.VIDEO_MODE.H265) {
                if (!isEnabled) {
                    setH265Enabled(true)
                }
            } else {
                setH264Enabled(true)
            }
        }
    }

     /**
      * Builds "<platform>/<app version> <SDK name>/<SDK version> Android/<release> Device/<device
      * name or model> Carrier/<carrier>/Network/<type>". Note that Network follows the carrier
      * after a slash, not a space. Returns "" on APIException.
      */
     override fun getUserAgent(): String {
        val systemVersion: String = Build.VERSION.RELEASE
        return try {
            val userAgent = StringBuilder()
            userAgent.apply {
                append(generalConfig.platformName)
                append("/")
                append(DeviceUtil.getAppVersion(appContext))
                append(" ").append("XyclopsSDK").append("/")
                append(
                    getSDK().getPropertyString(
                        APICategory.PHONE.category(),
                        APIProperty.PHONE_VERSION.property(),
                    )
                )
                append(" ").append("Android").append("/")
                append(systemVersion)
                append(" ").append("Device").append("/")
                append(generalConfig.deviceName ?: Build.MODEL)
                append(" ").append("Carrier").append("/")
                append(Utils.getCarrierName(appContext))
                append("/").append("Network").append("/")
                append(NetworkTypeUtils.getNetworkType(appContext))
            }
            // CR and LF are stripped so a carrier or device name cannot break the single-line user
            // agent value written to SIPDEF_USER_AGENT.
            userAgent.toString().replace("[\n\r]".toRegex(), "")
        } catch (e: APIException) {
            Logger.e(TAG, "Error getUserAgent()", e)
            return ""
        }
    }

    /**
     * Reads PHONE_VERSION through getSDK and returns "" on APIException.
     */
    override fun getSDKVersion(): String {
        return try {
            val sdkVersion = getSDK().getPropertyString(
                APICategory.PHONE.category(),
                APIProperty.PHONE_VERSION.property(),
            )
            sdkVersion
        } catch (e: APIException) {
            Logger.e(TAG, "Error getSDKVersion()", e)
            return ""
        }
    }

    /**
     * Fills CPU, device and codec details in order. An APIException stops the filling, and the
     * partly filled object is still returned.
     */
    override fun getDeviceDescription(): DeviceDescription {
        val deviceDescription = DeviceDescription()
        try {
            with(deviceDescription.cpuInfo) {
                cache = getSDK().getPropertyInt(
                    APICategory.PHONE.category(),
                    APIProperty.PHONE_CPU_CACHE_SIZE.property()
                )
                count = getSDK().getPropertyInt(
                    APICategory.PHONE.category(),
                    APIProperty.PHONE_CPU_COUNT.property()
                )
                val cpuFeatures = APIValue.CPU_FEATURES.toString(
                    getSDK().getPropertyInt(
                        APICategory.PHONE.category(),
                        APIProperty.PHONE_CPU_FEATURES.property()
                    )
                )
                // The formatted CPU features have '|' replaced by ',' (so "a|b" becomes "a,b"),
                // and the _X86_NEON and _X86_VFP names are rewritten with _ARM_ in place of _X86_.
                features = cpuFeatures.replace('|', ',')
                    .replace("_X86_NEON", "_ARM_NEON")
                    .replace("_X86_VFP", "_ARM_VFP")
                frequency = getSDK().getPropertyInt(
                    APICategory.PHONE.category(),
                    APIProperty.PHONE_CPU_FREQUENCY.property()
                )
            }

            with(deviceDescription.devices) {

                val cameraID = getSDK().getPropertyInt(
                    APICategory.VIDEO.category(),
                    APIProperty.VIDEO_INPUT.property()
                )
                // Each camera has its own category, offset from CAMERA_1 by the camera index
                val cameraCategory = APICategory.CAMERA_1.category() + cameraID
                val width = getSDK().getPropertyInt(
                    cameraCategory,
                    APIProperty.CAMERA_WIDTHMAX.property()
                )
                val height = getSDK().getPropertyInt(
                    cameraCategory,
                    APIProperty.CAMERA_HEIGHTMAX.property()
                )

                // Formatted as width x height, so 1280 and 720 become "1280x720".
                camera.maxResolution = "${width}x$height"
                camera.name = getSDK().getPropertyString(
                    cameraCategory,
                    APIProperty.CAMERA_NAME.property()
                )

                audioIn = getSDK().getPropertyString(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_INPUT.property()
                )
                audioOut = getSDK().getPropertyString(
                    APICategory.AUDIO.category(),
                    APIProperty.AUDIO_OUTPUT.property()
                )
                flasher = ""
            }

            with(deviceDescription.codecInfo) {
                // The H263 entries use the fixed value 1 instead of an SDK query.
                setAvailableH263(APIValue.VIDEO_HARDWARE_CODEC.toString(1).toString())
                setSelectedH263(APIValue.VIDEO_HARDWARE_CODEC.toString(1).toString())
                // For the H264 and H265 entries, the formatted provider names have each '|'
                // separator replaced by ','.
                setAvailableH264(APIValue.VIDEO_HARDWARE_CODEC.toString(
                    getSDK().getPropertyInt(
                        APICategory.VIDEO.category(),
                        APIProperty.VIDEO_AVAILABLE_H264_PROVIDERS.property(),
                    )
                ).toString().replace('|', ','))
                setSelectedH264(APIValue.VIDEO_HARDWARE_CODEC.toString(
                    getSDK().getPropertyInt(
                        APICategory.VIDEO.category(),
                        APIProperty.VIDEO_SELECTED_H264_PROVIDER.property()
                    )
                ).toString().replace('|', ','))

                setSelectedH265(APIValue.VIDEO_HARDWARE_CODEC.toString(
                getSDK().getPropertyInt(
                APICategory.VIDEO.category(),
                APIProperty.VIDEO_SELECTED_H265_PROVIDER.property(),
            )
                ).toString().replace('|', ','))
                setAvailableH265(APIValue.VIDEO_HARDWARE_CODEC.toString(getSDK().getPropertyInt(
                    APICategory.VIDEO.category(),
                    APIProperty.VIDEO_AVAILABLE_H265_PROVIDERS.property(),
                )
                ).toString().replace('|', ','))
            }

        } catch (e: APIException) {
            e.printStackTrace()
        }

        return deviceDescription
    }

    /**
     * Public counterpart of the private overload: it gets the API through getSDK, so it may start
     * the service, writes only CALL_1, and does no read-back logging.
     */
    override fun setCallBandwidth(bandwidth: Int) {
        try {
            val sdk = getSDK()
            sdk.setPropertyInt(
                APICategory.CALL_1.category(),
                APIProperty.CALL_MAXIMUM_BANDWIDTH.property(),
                bandwidth,
            )
            sdk.setPropertyInt(
                APICategory.CALL_1.category(),
                APIProperty.CALL_TARGET_BANDWIDTH.property(),
                bandwidth,
            )
        }catch (e: APIException){
            Logger.e(TAG, "******Error Setting Call Max and Target Bandwidth*******", e)
        }

    }
}
