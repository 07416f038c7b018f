/*
 * Guards an outgoing VRI call behind a PIN check and reports each screen step through the state
 * LiveData. init stores a token and shows the input state; call then compares the entered PIN with
 * the value from getPinCodeValue. On a match it builds a CallInfo for the token and sends it on
 * navigation as a CallDestination. init must succeed with a non-null token before call runs.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

class QrCodeResultPinCodeViewModel @Inject constructor(
    val appContext: Context,
    val setupVriToolsUseCase: SetupVriToolsUseCase,
) : BaseViewModel() {
    /**
     * Only init assigns this, and only with a non-null value; call dereferences it with !! while
     * assembling the chain, so it throws right away if init never stored a token.
     */
    private var token: String? = null

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * defer waits until subscription to build the CallInfo, so it is only created after the PIN
     * check completes.
     */
    private fun prepareCall(number: String): Single<CallInfo> =
        Single.defer {
            CallInfo(
                1,
                CallDirection.Outgoing,
                number,
            ).apply {
                callType = CallType.VRI
            }.let { Single.just(it) }
        }

    fun call(pin: String) {
        val disposable =
            setupVriToolsUseCase.getPinCodeValue()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .delay(3, TimeUnit.SECONDS)
                .flatMapCompletable {
                    if (pin != it) {
                        // The handler below uses this exception type to tell a wrong PIN apart
                        // from other failures.
                        Completable.error(IllegalArgumentException("Incorrect Pin code"))
                    } else {
                        Completable.complete()
                    }
                }
                .andThen(prepareCall(token!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _state.value = ProgressState }
                .subscribe({
                    Logger.i(TAG, "QR code scanned successfully!")
                    navigation.value = CallDestination(it)
                }, {
                    Logger.e(TAG, "QR code scanned error", it)
                    // Only a PIN mismatch gives IncorrectPinCodeState; any other error, such as a
                    // failed PIN fetch, becomes ErrorState.
                    if (it is IllegalArgumentException) {
                        _state.value = IncorrectPinCodeState(RETAILER_NAME)
                    } else {
                        _state.postValue(
                            ErrorState(
                                appContext.getString(R.string.vri_pre_call_error),
                            ),
                        )
                    }
                })

        addDisposable(disposable)
    }

    fun init(token: String?) {
        // A null token posts ErrorState and leaves any previously stored token in place.
        if (token == null) {
            _state.postValue(
                ErrorState(
                    appContext.getString(R.string.vri_pre_call_error),
                ),
            )
        } else {
            this.token = token
            _state.value = InputPinCodeState(RETAILER_NAME)
        }
    }

    sealed class State

    data class InputPinCodeState(val retailerName: String) : State()

    data class IncorrectPinCodeState(val retailerName: String) : State()

    object ProgressState : State()

    data class ErrorState(val message: String) : State()

    companion object {
        const val TAG = "QrCodeResult.Pin.VM"
        const val RETAILER_NAME = "{retailer name}"
    }
}
