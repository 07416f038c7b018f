/*
 * Drives the screen that asks for an employee id after a QR code scan and turns it into an
 * outgoing VRI call. `init` must run first: it stores the token and shows the input state, or
 * shows an error when the token is null. `call` checks the id, waits, builds call info from the
 * stored token and navigates to a call destination. Failures map to an incorrect-id state or a
 * general error state.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

class QrCodeResultEmployeeIdViewModel @Inject constructor(
    private val appContext: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val checkEmployeeIdStateUseCase: CheckEmployeeIdStateUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "QrCodeResult.EmployeeId.VM"
        /**
         * Passed unchanged as the retailer name in both input states.
         */
        const val RETAILER_NAME = "{retailer name}"
    }

    private val _state = MutableLiveData<State>()
    /**
     * Set only by a non-null `init`; `call` reads it with `!!` while building its chain, so
     * calling it earlier throws from `call` itself.
     */
    private var token: String? = null
    val state: LiveData<State> = _state

    fun init(token: String?) {
        if (token == null) {
            _state.postValue(ErrorState(appContext.getString(R.string.vri_pre_call_error)))
        } else {
            this.token = token
            _state.value = InputEmployeeIdState(RETAILER_NAME)
        }
    }

    fun call(employeeId: String) {

        val disposable = checkEmployeeIdStateUseCase.execute(employeeId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            // wait 3 seconds after the employee id check before preparing the call
            .delay(3L, TimeUnit.SECONDS)
            .andThen(prepareCall(token!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _state.value = ProgressState }
            .subscribe({
                Logger.i(TAG, "QR code scanned successfully!")
                navigation.value = CallDestination(it)
            }, {
                Logger.e(TAG, "QR code scanned error", it)
                // An IllegalArgumentException means the id was rejected and the form shows again;
                // any other failure shows the generic pre-call error.
                when (it) {
                    is IllegalArgumentException -> _state.value = IncorrectEmployeeIdState(RETAILER_NAME)
                    else -> _state.postValue(
                        ErrorState(appContext.getString(R.string.vri_pre_call_error))
                    )
                }
            })

        addDisposable(disposable)
    }

    /**
     * Deferred so the call info is built only after the check and the delay complete.
     */
    private fun prepareCall(number: String) = Single.defer {
        // The stored token becomes the number dialed.
        val callInfo = CallInfo(1, CallDirection.Outgoing, number)
        callInfo.callType = CallType.VRI
        Single.just(callInfo)
    }

    sealed class State
    data class ErrorState(val message: String) : State()
    object ProgressState : State()
    data class InputEmployeeIdState(val retailerName: String) : State()
    data class IncorrectEmployeeIdState(val retailerName: String) : State()
}
