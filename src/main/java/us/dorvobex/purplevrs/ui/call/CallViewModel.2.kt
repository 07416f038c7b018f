package us.dorvobex.purplevrs.ui.call

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.CallType
import us.dorvobex.core.models.Environment
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase

class CallViewModel @Inject constructor(
    private val callManager: ICallManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val sdkManager: ISDKManager,
    private val appContext: Context,
    private val environmentRepository: IEnvironmentRepository,
    private val itrsLookupUseCase: ITRSLookupUseCase
) : BaseViewModel()
{
    val _state: MutableLiveData<State> = MutableLiveData<State>()
    private val state: LiveData<State> = _state

    private val callHandleSubject: BehaviorSubject<Int> = BehaviorSubject.create<Int>()

    private fun processIncomingCall(callHandle: Int) {
        // The call must be readable within 1 second; a timeout or empty source errors out and
        // closes the screen through exitOnCallError.
        callManager.getCall(callHandle).firstOrError().timeout(1, TimeUnit.SECONDS)
            .doOnSuccess{ Logger.i("Call.VM", "processIncomingCall call loaded") }
            .flatMapCompletable { call ->
                when (call.callState) {
                    // Only a call still alerting is accepted here; an already connected call
                    // passes through unchanged, and any other state is treated as an error.
                    CallState.CallAlerting -> Completable.fromAction {
                        callManager.acceptCall(call.callHandle, 7)
                    }
                    CallState.CallConnected -> Completable.complete()
                    else -> Completable.error(IllegalStateException("Try to open call screen but call was in incorrect state"))
                }
            }
            .andThen(Completable.defer {
                Completable.fromAction {
                    // Deferred so the number is read from state only after the call is accepted;
                    // it throws if state was never set.
                    clarifyCallType(_state.value!!.number)
                } })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.i("Call.VM", "processIncomingCall success")
                    // The handle is published only after acceptance and the type lookup have been
                    // started, so observers never see a call that failed to open.
                    callHandleSubject.onNext(callHandle)
                }
            ) {
                Logger.e("Call.VM", "processIncomingCall error", it)
                exitOnCallError()
            }
    }

    private fun clarifyCallType(dialedNumber: String)
    {
        getDisposable().add(
                itrsLookupUseCase.execute(dialedNumber).firstOrError()
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Logger.i("Call.VM", "clarifyCallType success")
                            // A true lookup result means P2P without video; false means VRS with
                            // video.
                            _state.value = _state.value!!.copy(
                                    callType = if (it) CallType.P2P else CallType.VRS,
                                    hasVideo = !it
                            )
                        },
                        {
                            Logger.e("Call.VM", "clarifyCallType error", it)
                        }
                ))
    }

    private fun initCustomerCare(): Completable {
        return sdkManager.getSDKAsync()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap{
                Logger.i("secretTitan", "secretTitanRegistration: performSecretTitanSipRegistration()")
                val currentEnvironment: Environment = environmentRepository.currentEnvironment
                // The SIP target is built as "server:port" from the environment current at
                // subscription time, not at construction.
                sipRegistrationManager.performDeviceSipRegistrationAsync(
                    DeviceUtil.getDeviceId(appContext),
                    "${currentEnvironment.mscServer}:${currentEnvironment.mscPort}")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // makeCall runs only after SIP registration succeeds, so a registration error
                // skips dialing entirely.
                Single.fromCallable{
                    callManager.makeCall(numberToCall = _state.value!!.number, callType = getCallType(_state.value!!.number))
                } }
            .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        // Emitting the handle is the completion step; if makeCall throws, nothing
                        // is published and the Completable errors.
                        callHandleSubject.onNext(callHandle)
                    }
                }
            }
    }

    /**
     * This follows the same sequence as initCustomerCare: load the SDK, register the device over
     * SIP, dial the number from state, then publish the handle.
     */
    private fun initVriCall(): Completable {
        return sdkManager.getSDKAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap{
                    Logger.i("Call.VM", "Device SIP reg")
                    val currentEnvironment: Environment = environmentRepository.currentEnvironment
                    sipRegistrationManager.performDeviceSipRegistrationAsync(
                            DeviceUtil.getDeviceId(appContext),
                            "${currentEnvironment.mscServer}:${currentEnvironment.mscPort}")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    Single.fromCallable{
                        callManager.makeCall(numberToCall = _state.value!!.number, callType = getCallType(_state.value!!.number))
                    } }
                .flatMapCompletable { callHandle ->
                Completable.defer {
                    Completable.fromAction {
                        callHandleSubject.onNext(callHandle)
                    }
                }
                }
    }
}
