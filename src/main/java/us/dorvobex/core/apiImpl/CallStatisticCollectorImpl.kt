/*
 * Collects media statistics for each connected call and uploads them when the call ends. The
 * constructor subscribes to SDK events, and each CallConnected event starts a once-per-second
 * sampling loop for that call handle. Each sample becomes one comma-separated line, and only the
 * newest 1,800 lines are kept. When the call leaves the connected state, the latest Call seen
 * picks the local party's number, which is resolved to a user guid. The lines are then packed with
 * device, CPU and codec details into one request. A failed lookup or upload completes quietly, so
 * one bad call does not end the event subscription.
 */
package us.dorvobex.core.apiImpl

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ICallStatisticCollector
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.mapper.statistics.CodecInfoMapper
import us.dorvobex.core.mapper.statistics.CpuInfoMapper
import us.dorvobex.core.mapper.statistics.DevicesMapper
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.APIEvent
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallStatistics
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.CallStatsRequest
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.sdk.api.API

/**
 * Building an instance is enough to start tracking calls, because the init block subscribes
 * immediately. getUserGuidFromCall is the only overridable member.
 */
open class CallStatisticCollectorImpl(
    private val appContext: Context,
    private val networkManager: INetworkManager,
    private val sdkManager: ISDKManager,
    private val callManager: ICallManager,
    private val userRepository: IUserRepository
) : ICallStatisticCollector {

    init {
        // flatMapSingle lets several calls be sampled at once, and each call is uploaded only
        // after its own sampling Single succeeds. For an incoming call the local userNumber is to
        // and the remote number is from. An outgoing call swaps them. If no sample was ever
        // collected, collector.call is null, so the guid lookup errors and onErrorComplete turns
        // that call into a no-op.
        sdkManager.getAPIEvents()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .filter { it.event == APIEvent.APIEventType.CallConnected }
            .doOnNext { event -> Logger.i(TAG, "CallConnected: ${event.param1} startCollectingCallStatistics()") }
            .flatMapSingle { event -> startCollectingCallStatistics(event.param1) }
            .doOnNext { collector -> Logger.i(TAG, "Call Statistics collected size: ${collector.statistics.size}") }
            .flatMapSingle { collector ->
                getUserGuidFromCall(collector.call).flatMapCompletable { guid ->
                    sendStatistic(
                        callHandle = checkNotNull(collector.call).callHandle,
                        sipCallDialogID = collector.call?.sipCallDialogID ?: "",
                        guid = guid,
                        userNumber = if (collector.call?.direction == CallDirection.Incoming) collector.call?.to else collector.call?.from,
                        number = if (collector.call?.direction == CallDirection.Incoming) collector.call?.from else collector.call?.to,
                        direction = checkNotNull(collector.call).direction,
                        deviceId = DeviceUtil.getDeviceId(appContext),
                        data = collector.statistics
                    )
                }.onErrorComplete().toSingleDefault(collector)
            }
            .doOnSubscribe { Logger.i(TAG, "doOnSubscribe track calls to collect statistics") }
            .doOnDispose { Logger.i(TAG, "doOnDispose stop track calls") }
            .subscribe(
                { Logger.i(TAG, "track calls to collect statistics call finished") },
                { e -> Logger.e(TAG, "track calls to collect statistics error", e) }
            )
    }

    // Samples the call statistics once per second while the call stays connected
    private fun startCollectingCallStatistics(callHandle: Int) = Observable
        .interval(1, TimeUnit.SECONDS)
        .takeWhile { sdkManager.getSDK().getCallState(callHandle).callStatus == API.SDKCallState.CallState.CallConnected }
        .map {
            // The state is checked again here because takeWhile and map query the SDK separately,
            // and the call may drop between them. Such a failure is filtered out, as is a
            // SIPException, instead of ending the stream.
            try {
                if (sdkManager.getSDK().getCallState(callHandle).callStatus == API.SDKCallState.CallState.CallConnected) {
                    val callStatistics = callManager.getCallStatistics(callHandle)
                    // blockingFirst holds the io thread until the call manager emits the current
                    // Call.
                    val call = callManager.getCall(callHandle).blockingFirst()
                    val statistics = preparePayload(callStatistics)
                    Result.success(Pair(call, statistics))
                } else {
                    Result.failure(IllegalStateException("Call was disconnected"))
                }
            } catch (e: ISDKManager.SIPException) {
                Result.failure(e)
            }
        }
        .filter { it.isSuccess }
        .collectInto(Collector()) { collector, result ->
            result.getOrNull()?.run {
                // The call is overwritten on every sample, so after the loop it holds the state
                // from the last successful sample.
                collector.call = first
                collector.statistics.add(second)
                // With one sample per second, the cap keeps roughly the last 30 minutes. A
                // 40-minute call keeps samples 601 to 2400.
                if (collector.statistics.size > MAX_ITEMS) {
                    collector.statistics.removeAt(0)
                }
            }
        }
        .doOnSubscribe { Logger.i(TAG, "startCollectingCallStatistics doOnSubscribe callHandle: $callHandle") }
        .doOnSuccess { Logger.i(TAG, "startCollectingCallStatistics doOnSuccess") }

    /**
     * The local number is chosen the same way as in the init block. A null call, or a null or
     * empty number, yields the "user was not found" error. A user with no guid maps to an empty
     * string, so the upload still goes ahead.
     */
    protected open fun getUserGuidFromCall(call: Call?): Single<String> = (call?.let {
        if (call.direction == CallDirection.Incoming) call.to else call.from
    })?.takeIf { it.isNotEmpty() }?.let { number ->
        userRepository.getUserByPhoneNumber(number).map { it.guid ?: kotlin.text.StringBuilder().toString() }
    } ?: Single.error<String>(IllegalStateException("user was not found"))

    /**
     * Builds one line of 29 values joined by commas: five audio values, nine video-send, ten
     * video-receive and five text values. Each value is identified only by its position, so
     * reordering the fields changes what the line means.
     */
    private fun preparePayload(callStatistics: CallStatistics): String {
        return callStatistics.audioTx.packetCount.toString() + SEPARATOR + callStatistics.audioTx.totPacketsLost
            .toString() + SEPARATOR + callStatistics.audioRx.packetCount + SEPARATOR + callStatistics.audioRx
            .totPacketsLost + SEPARATOR + callStatistics.audioTx.roundTripTime + SEPARATOR + callStatistics.videoTx.bitrate + SEPARATOR + callStatistics
            .videoTx.resyncRequests + SEPARATOR + callStatistics.videoTx.packetCount + SEPARATOR + callStatistics
            .videoTx.totPacketsLost + SEPARATOR + callStatistics.videoTx.frameWidth + SEPARATOR + callStatistics
            .videoTx.frameHeight + SEPARATOR + callStatistics.videoTx.targetRate + SEPARATOR + callStatistics
            .videoTx.frameRate + SEPARATOR + callStatistics.videoTx.jitter + SEPARATOR + callStatistics
            .videoRx.targetRate + SEPARATOR + callStatistics.videoRx.resyncRequests + SEPARATOR + callStatistics
            .videoRx.packetCount + SEPARATOR + callStatistics.videoRx.totPacketsLost + SEPARATOR + callStatistics
            .videoRx.frameWidth + SEPARATOR + callStatistics.videoRx.frameHeight + SEPARATOR + callStatistics
            .videoRx.bitrate + SEPARATOR + callStatistics.videoRx.frameRate + SEPARATOR + callStatistics
            .videoRx.jitter + SEPARATOR + callStatistics.videoRx.roundTripTime + SEPARATOR + callStatistics
            .textTx.packetCount + SEPARATOR + callStatistics.textTx.totPacketsLost + SEPARATOR + callStatistics
            .textRx.packetCount + SEPARATOR + callStatistics.textRx.totPacketsLost + SEPARATOR + callStatistics
            .textTx.roundTripTime
    }

    /**
     * The request is filled inside the Single, so the device and SDK queries run only when the
     * returned Completable is subscribed.
     */
    private fun sendStatistic(
        callHandle: Int,
        sipCallDialogID: String,
        guid: String,
        userNumber: String?,
        number: String?,
        direction: CallDirection,
        deviceId: String,
        data: List<String>
    ): Completable = Single.just(CallStatsRequest())
        .map {
            it.guid = guid
            it.sipCallID = sipCallDialogID
            // The source and destination numbers follow the direction of the call. For an outgoing
            // call the user is the source and the remote party is the destination. An incoming
            // call reverses this.
            if (direction == CallDirection.Outgoing) {
                it.destinationTDN = number
                it.sourceTDN = userNumber
            } else {
                it.destinationTDN = userNumber
                it.sourceTDN = number
            }
            it
        }
        .map {
            // Lines are joined with "~~" rather than a comma, because each line already uses
            // commas inside it. For example, three samples give "a~~b~~c".
            it.data = TextUtils.join("~~", data)
            it.deviceId = deviceId
            val deviceDescription = sdkManager.getDeviceDescription()
            // This writes flasher onto the description object that the SDK manager returned,
            // before that object is mapped. Devices without a camera flash get an empty value.
            deviceDescription.devices.flasher = if (appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                "rear camera"
            } else {
                kotlin.text.StringBuilder().toString()
            }
            it.cpuInfo = CpuInfoMapper().map(deviceDescription.cpuInfo)
            it.devices = DevicesMapper().map(deviceDescription.devices)
            it.codecInfo = CodecInfoMapper().map(deviceDescription.codecInfo)
            it.softwareVersion =  sdkManager.getUserAgent()
            it
        }
        .flatMap { networkManager.deviceApi.sendCallStats(it) }
        .doOnSubscribe {
            Logger.i(
                TAG,
                "sendStatistic callHandle: $callHandle" +
                        " guid: $guid" +
                        " user 10D number: $userNumber" +
                        " number: $number" +
                        " CallDirection: $direction" +
                        " deviceId: $deviceId" +
                        " data: ${data.size}"
            )
        }
        .doOnSuccess { Logger.i(TAG, "sendStatistic success") }
        .doOnError { e -> Logger.e(TAG, "sendStatistic error: ${e.message}") }
        .ignoreElement()

    /**
     * A mutable accumulator, one per call, filled by collectInto. A LinkedList keeps dropping the
     * oldest line with removeAt(0) cheap once the cap is reached.
     */
    private data class Collector(
        var call: Call? = null,
        var statistics: LinkedList<String> = LinkedList()
    )

    companion object {
        private const val TAG = "CallStatisticCollector"
        private const val SEPARATOR = ","
        private const val MAX_ITEMS = 1_800
    }
}
