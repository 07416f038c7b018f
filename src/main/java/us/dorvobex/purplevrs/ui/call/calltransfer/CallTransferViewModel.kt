/*
 * Drives a call-transfer dialing screen: the user builds a destination number and the view model
 * submits it as a transfer of one call. State holds the unformatted number, the call and user
 * identifiers, a contact name and the latest transfer state. The exposed state recomputes whether
 * transfer is allowed from the number on every change. init must run before transferCall or the
 * contact lookup, since callHandle and userId start at -1. One-time UI commands go out through
 * actions, and screen exit through navigation.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.CallTransferState
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.CallTransferUseCase
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class CallTransferViewModel @Inject constructor(
        private val appContext: Context,
        private val callManager: ICallManager,
        private val getContactByPhoneNumberUseCase: GetContactByPhoneNumberUseCase,
        private val callTransferUseCase: CallTransferUseCase,
        private val retrieveCallUseCase: RetrieveCallUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "CallTransferViewModel"
    }

    /**
     * The -1 defaults mean init has not yet supplied the call and user; any transferButtonEnabled
     * stored here is replaced by the mapping on state.
     */
    data class State(
            val userId: Long = -1,
            val callHandle: Int = -1,
            val number: String = "",
            val contactName: String = "",
            val transferButtonEnabled: Boolean = false,
            val callTransferState: CallTransferState? = null
    )

    /**
     * Subclasses carry no data; the view acts on which type arrives.
     */
    open class Action

    class HideContactChooserAction : Action()
    class ShowErrorAction : Action()
    class EndCallAction : Action()

    private val _state = MutableLiveData<State>()
    /**
     * Validity is recomputed from number on every emission. For example, each dialDigit
     * re-evaluates it without any method setting the flag.
     */
    var state: LiveData<State> = _state.map { state ->
        state.copy(transferButtonEnabled = NumberUtil.isFullValidNumber(state.number))
    }

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    init {
        // Seeding a State here lets every method dereference _state.value with !! safely on the
        // main thread.
        _state.value = State()
    }

    fun init(callHandle: Int, userId: Long) {
        Logger.i(TAG, "init callHandle: $callHandle userId: $userId")
        // userId is stored before the call subscription starts, so a Requested state arriving
        // right away looks up contacts for the right user.
        _state.value = _state.value!!.copy(
                userId = userId,
                callHandle = callHandle)

        // Only react when the transfer state of the call changes
        disposable.add(callManager.getCall(callHandle)
                .distinctUntilChanged{ oldCallState: Call, newCallState: Call -> newCallState.callTransfer?.transferState == oldCallState.callTransfer?.transferState }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ call ->
                    _state.value = _state.value!!.copy(callTransferState = call.callTransfer?.transferState)
                    // Requested resolves a display name for the number being transferred to.
                    // Failed reports the error and leaves the screen. Other states only update
                    // callTransferState above.
                    when (call.callTransfer?.transferState) {
                        CallTransferState.Requested -> getContactNameForNumber()
                        CallTransferState.Failed -> {
                            _actions.value = ShowErrorAction()
                            navigation.value = ExitDestination()
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }, {e ->
                    Logger.e(TAG, "observe call state error", e)
                }))
    }

    private fun getContactNameForNumber() {
        disposable.add(getContactByPhoneNumberUseCase.execute(GetContactByPhoneNumberUseCase.Params(_state.value!!.userId, _state.value!!.number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only the first match is used. For firstName "Ann" and lastName "", "Ann "
                    // trims to "Ann". No match gives "", which the next line replaces with the
                    // formatted number. Lookup errors are swallowed and leave contactName
                    // unchanged.
                    var contactName = if (it.isNotEmpty()) (it[0].firstName + " " + it[0].lastName).trim() else ""
                    if (contactName.isEmpty()) contactName = NumberUtil.getFormattedPhoneNumber(_state.value!!.number)
                    _state.value = _state.value!!.copy(contactName = contactName)
                }, {

                }))
    }

    fun dialDigit(digit: Int) {
        Logger.i(TAG, "dialDigit: $digit")
        // The Int is appended as text, so "55" followed by digit 1 gives "551".
        val number = _state.value!!.number + digit
        _state.value = _state.value!!.copy(number = number)
    }

    fun removeDigit() {
        Logger.i(TAG, "removeDigit()")
        var number = _state.value!!.number
        // This guard turns removeDigit into a no-op on an empty number instead of calling
        // substring with a negative end.
        if (number.isNotEmpty()) {
            number = number.substring(0, number.length - 1)
        }
        _state.value = _state.value!!.copy(number = number)
    }

    fun clearAll() {
        Logger.i(TAG, "clearAll()")
        _state.value = _state.value!!.copy(number = "")
    }

    fun transferCall() {
        // The result is only logged here. The screen learns of transfer progress through the call
        // stream subscribed in init.
        disposable.add(callTransferUseCase.execute(CallTransferUseCase.Params(_state.value!!.callHandle, _state.value!!.number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "transferCall() success")
                }, {
                    Logger.e(TAG, "transferCall() error", it)
                }))
    }

    fun endCall() {
        Logger.i(TAG, "endCall()")
        // No hang-up happens here; the view performs it on receiving this action.
        _actions.value = EndCallAction()
    }

    fun replaceDigits(number: String) {
        Logger.i(TAG, "replaceDigits: $number")
        // Formatted text, as from a chosen contact, is stored unformatted so validation and
        // transfer see the plain number.
        val strippedNumber = NumberUtil.unformatNumber(number)
        _state.value = _state.value!!.copy(number = strippedNumber)
    }

    fun numberChanged(number: String) {
        Logger.i(TAG, "numberChanged: $number")
        // On phone layouts, typing closes the contact chooser. Tablet layouts keep it open, which
        // is the only difference from replaceDigits.
        if (!appContext.resources.getBoolean(R.bool.isTablet)) _actions.value = HideContactChooserAction()
        val strippedNumber = NumberUtil.unformatNumber(number)
        _state.value = _state.value!!.copy(number = strippedNumber)
    }
}
