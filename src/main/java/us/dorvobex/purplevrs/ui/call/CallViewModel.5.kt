package us.dorvobex.purplevrs.ui.call

import android.content.Context
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.Utils
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase

class CallViewModel : BaseViewModel() {

    //region - Fields
    private val appContext: Context
    private val generalConfig: GeneralConfig
    private val callManager: ICallManager
    private val sdkManager: ISDKManager
    private val getCurrentUserByIDUseCase: GetCurrentUserByIDUseCase
    private val initialCallVideoUseCase: InitialCallVideoUseCase
    private val changeLocalVideoPositionUseCase: ChangeLocalVideoPositionUseCase
    private val performSIPRegistrationUseCase: PerformSIPRegistrationUseCase
    private val featureConfigUseCase: FeatureConfigUseCase
    private val setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase
    private val _state: MutableLiveData<State>
    private val state: LiveData<State>
    //endregion

    //region - Init
    private fun initCallTransferFeature() {
        // Uses the first emission only, and on the main thread. An error leaves
        // callTransferEnabled unchanged.
        disposable.add(
            getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                .firstOrError()
                .flatMap {
                    featureConfigUseCase.execute(
                        FeatureConfigUseCase.Params(
                            featureName = "callTransfer",
                            username = it.username
                        )
                    ).firstOrError()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isCallTransferAvailable ->
                        Logger.i("Call.VM", "initCallTransferFeature isCallTransferAvailable: $isCallTransferAvailable")
                        // If the state was cleared in the meantime, the safe call skips the update
                        // rather than recreating the state.
                        _state.value = _state.value?.copy(callTransferEnabled = isCallTransferAvailable)
                    },
                    { Logger.i("Call.VM", "initCallTransferFeature error: ${it.message}") }
                )
        )
    }

    /**
     * Failing to load the user is swallowed by the filter and ends the chain with no setup and no
     * error log. Only errors from the feature lookup or the setup itself reach the error handler.
     */
    private fun setupEmergencyLocationRequests() {
        disposable.add(
            getCurrentUserByIDUseCase
                .execute(_state.value!!.destinationUserId)
                .firstOrError() // Entry's flow terminates after first result.
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // Wrap any result or error into a "Result" ...
                .map { Result.success(it) }
                .onErrorReturn { Result.failure(it) }
                // ... emitting only successful results.
                .filter { it.isSuccess }
                // Continue with feature setup only if emission would be successful.
                .flatMapSingle { userResult ->
                    val userEntity = userResult.getOrThrow()

                    featureConfigUseCase
                        .execute(
                            FeatureConfigUseCase.Params(
                                featureName = "geo911v2",
                                username = userEntity.username
                            )
                        )
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map {
                            // Pass "UserEntity" to a next-level flow.
                            userEntity to it
                        }
                }
                .flatMapCompletable { (userEntity, isSendEmergencySMSFeatureOn) ->
                    val isEmergencySMSUserSettingOn = userEntity.takeIf { isSendEmergencySMSFeatureOn }
                        ?.userSettings?.isEmergencyLocationSending != 0

                    setupSendEmergencyLocationFeatureUseCase.execute(
                        userEntity = userEntity,
                        isSendEmergencySMSFeatureOn && isEmergencySMSUserSettingOn
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        Logger.i("Call.VM", "setupEmergencyLocationRequests() setup!")
                    },
                    { Logger.i("Call.VM", "setupEmergencyLocationRequests error: ${it.message}") }
                )
        )
    }

    private fun initVideoPrivacyDefaults(callHandle: Int) : Completable =
        initialCallVideoUseCase
            .getValue()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable { turnOnVideo ->
                Completable
                    .defer {
                        // Deferred so the camera switch runs when the Completable is subscribed on
                        // the io scheduler, not when the chain is built.
                        Completable
                            .fromAction {
                                Logger.i("Call.VM", "initVideoPrivacyDefaults video: $turnOnVideo")
                                // Stored before the camera switch so foreground handling follows
                                // the same choice even if the status wait below times out.
                                setTurnOnCameraWhenBecomeForaground(turnOnVideo)
                                if (turnOnVideo) {
                                    callManager.turnCameraOn(callHandle)
                                } else {
                                    callManager.turnCameraOff(callHandle)
                                }
                            }
                    }
                    .andThen(
                        callManager
                            .getCall(callHandle)
                            .filter { turnOnVideo.toChangeVideoPrivacyCallStatus() == it.callStatus }
                            .timeout(3, TimeUnit.SECONDS)
                            .doOnNext { Logger.i("Call.VM", "initVideoPrivacyDefaults video: $turnOnVideo report: $it") }
                            .ignoreElements()
                    )
            }
    //endregion

    //region - Methods

    private fun waitForSipRegistration() : Completable =
        sdkManager
            .getSDKAsync()
            .ignoreElement()
            .andThen(
                getCurrentUserByIDUseCase.execute(_state.value!!.destinationUserId)
                    .firstOrError()
            )
            .flatMapCompletable { userEntity ->
                Completable
                    .defer {
                        // Registration errors are dropped by onErrorComplete, so callers waiting
                        // on this continue even when registration fails. Errors from getting the
                        // SDK or loading the user still propagate.
                        performSIPRegistrationUseCase
                            .execute(
                                params = PerformSIPRegistrationUseCase.Params(
                                    phoneNumber = userEntity.tenDigitNumbers.getOrNull(0)?.number ?: "",
                                    ipAddress = userEntity.sipDomain ?: "",
                                    name = "${userEntity.firstName} ${userEntity.lastName}".trim(),
                                    alias = userEntity.sipUsername ?: "",
                                    password = userEntity.sipPassword ?: "",
                                    isSrtpOn = userEntity.userSettings?.isEncryptedProxy ?: false,
                                    encryptionKey = userEntity.userSettings?.encryptedProxy ?: ""
                                )
                            )
                            .onErrorComplete()
                    }
            }

    /**
     * The state is updated only after the use case completes, so observers see the new corner only
     * once it has been applied.
     */
    fun changeLocalVideoPosition(position: Corner) {
        disposable.add(
            Single
                .just(position)
                .map { cornerToVideoPosition(it) }
                .flatMapCompletable { changeLocalVideoPositionUseCase.execute(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(switchLocalVideoToCorner = position)
                    },
                    { Logger.i("Call.VM", "changeLocalVideoPosition error: ${it.message}") }
                )
        )
    }

    /**
     * Builds "key=value" pairs joined by "||", ending in a null byte, then Base64-encodes the
     * whole string into a header line. It throws if the state is null or the user has no ten-digit
     * numbers, or if the first number is null.
     */
    private fun getReservationString(user: UserEntity, phoneNumber: String): String {
        val result = StringBuilder("myMethod=ReserveCall||ocxVersion=")
        val callType = _state.value!!.vcoType
        var vcoNumber = _state.value!!.vcoNumber
        val vcoExt = _state.value!!.vcoExt
        // Type 2 starts with isVCO true here, because any non-zero type counts. A missing
        // extension therefore does not clear it; it only leaves the reason unchanged.
        var isVCO = callType != 0
        val isDNA = _state.value!!.isAnnounceRelay
        var vcoReason = _state.value!!.specialInstructions
        var viLanguage = _state.value!!.viLanguage

        // Only "english" is uppercased, in any letter case; every other language is sent as given.
        if (viLanguage.equals("english", ignoreCase = true)) {
            viLanguage = viLanguage.uppercase(Locale.getDefault())
        }

        // Type 0 clears the VCO number, and type 1 replaces it with "1LEG". Type 2 keeps the
        // stored number and puts the extension in front of the special instructions. For example,
        // extension "12" and reason "ask" give "VCO extension:12 ask".
        when (callType) {
            0 -> {
                vcoNumber = ""
                isVCO = false
            }
            1 -> {
                vcoNumber = "1LEG"
                isVCO = true
            }
            2 -> {
                if (vcoExt.isNotEmpty()) {
                    isVCO = true
                    vcoReason = if (vcoReason.isNotEmpty()) {
                        "VCO extension:$vcoExt $vcoReason"
                    } else {
                        "VCO extension:$vcoExt"
                    }
                }
            }
        }

        // Get Version Code
        result.append(Utils.getVersionCode(appContext).toString())

        // Add viLanguage
        result.append("||Lang=").append(viLanguage)

        // Figure out what the call type is going to be:
        result.append("||callType=").append(generalConfig.platformEndpointIdentifier)

        // Grab the first 10D from the list
        result.append("||10D=").append(user.tenDigitNumbers[0].number!!)

        // Do Not Announce is the inverse of announcing the relay
        result.append("||DNA=").append(!isDNA)

        result.append("||phNumber=").append(phoneNumber)
        result.append("||vcoNumber=").append(vcoNumber)
        result.append("||isVCO=").append(if (isVCO) 1 else 0)
        result.append("||spInstruct=").append(vcoReason)

        // HVU support is hard-coded
        result.append("||hvuEnabled=true");

        // Get device id
        result.append("||myDeviceID=").append(DeviceUtil.getDeviceId(appContext))

        // Add Null byte to X-VRS reserve
        result.append("\u0000")

        Logger.d("Call.VM", "Reservation string (before encoding) = $result")

        // NO_WRAP keeps the encoded value on one line, as a single header value needs.
        val resultBase64 = "X-PurpleVRS-ReserveCall: " +
                Base64.encodeToString(result.toString().toByteArray(Charsets.UTF_8),
                                      Base64.NO_WRAP)

        Logger.d("Call.VM", "Reservation string (after encoding) = $resultBase64")
        return resultBase64
    }
    //endregion

    enum class Corner {
        TopLeft, TopRight, BottomRight, BottomLeft, TopMiddle, BottomMiddle
    }

    companion object {

    }
}
