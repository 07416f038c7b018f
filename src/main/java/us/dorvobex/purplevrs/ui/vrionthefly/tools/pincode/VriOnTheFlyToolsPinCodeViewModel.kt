package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Sets up the PIN validation: the PIN a VRI caller has to enter before the call starts.
 */
class VriOnTheFlyToolsPinCodeViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "VRI.tools.PinCode.VM"
    }

    /**
     * The screen tells actions apart with is-checks on these classes.
     */
    open class Action
    class ShowValidationError : Action()

    /**
     * The PIN stored now, empty when none was set.
     */
    private val _state = MutableLiveData<String>()
    val state: LiveData<String> = _state

    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>> = _actions

    /**
     * A stored null becomes "", so the state never holds null.
     */
    fun init() {
        addDisposable(
            setupVriToolsUseCase.getPinCodeValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _state.value = it.orEmpty() },
                    { Logger.e(TAG, "init() error", it) }
                )
        )
    }

    /**
     * An empty PIN is not saved; the screen is told to ask for one.
     */
    fun save(pin: String) {
        // Only an empty string is refused. A PIN of spaces, such as "  ", is not empty and is
        // saved.
        if (pin.isEmpty()) {
            _actions.value = Event(ShowValidationError())
            return
        }
        // The screen is closed only after the PIN is stored. On an error the failure is only
        // logged.
        addDisposable(
            setupVriToolsUseCase.setupPin(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _nav.value = Event(ExitDestination()) },
                    { Logger.e(TAG, "save() error", it) }
                )
        )
    }
}
