/*
 * Holds the dial-pad state for sending a second number, which is the typed digits and whether the
 * dial button is enabled, and publishes it through state. Every edit writes a new State copy and,
 * except clearAll, re-runs NumberUtil.isFullValidNumber on the result. One-shot events go out
 * through actions: either the number to send or a request to hide the contact chooser.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SendSecondNumberViewModel @Inject constructor(private val appContext: Context) : BaseViewModel() {

    data class State(
        val number: String = "",
        val dialButtonEnabled: Boolean = false
    )

    private val _state = MutableLiveData<State>()
    var state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * Seeds a default State so that the non-null reads in every method find a value.
     */
    init {
        _state.value = State()
    }

    open class Action

    data class SendNumberAction(val number: String) : Action()
    class HideContactChooserAction : Action()

    fun dialDigit(digit: Int) {
        /**
         * The Int is appended as its decimal text, so "55" with digit 1 becomes "551".
         */
        val s = _state.value!!.number + digit
        _state.value = _state.value!!.copy(number = s, dialButtonEnabled = NumberUtil.isFullValidNumber(s))
    }

    fun removeDigit() {
        var number = _state.value!!.number

        // An empty number stays empty instead of failing on substring.
        if (number.isNotEmpty()) {
            number = number.substring(0, number.length - 1)
        }

        _state.value = _state.value!!.copy(number = number, dialButtonEnabled = NumberUtil.isFullValidNumber(number))
    }

    fun clearAll() {
        _state.value = _state.value!!.copy(number = "", dialButtonEnabled = false)
    }

    fun dial() {
        val number = _state.value!!.number
        _actions.value = SendNumberAction(number)
    }

    fun replaceDigits(number: String) {
        val s = NumberUtil.unformatNumber(number)
        // The dial button flag is recomputed here, like the other setters, so it matches the
        // new number.
        _state.value = _state.value!!.copy(number = s, dialButtonEnabled = NumberUtil.isFullValidNumber(s))
    }

    fun numberChanged(number: String) {
        // Only non-tablet layouts hide the chooser, and the number is stored as given, without
        // unformatting.
        if (!appContext.resources.getBoolean(R.bool.isTablet)) {
            _actions.value = HideContactChooserAction()
        }
        _state.value = _state.value!!.copy(number = number, dialButtonEnabled = NumberUtil.isFullValidNumber(number))
    }
}
