/*
 * Keeps the VRI timer setting editable. init loads the stored minutes into state, updateMinutes
 * replaces them as the user edits, and save writes whatever state holds and then asks to leave the
 * screen. Each load and write runs on the IO scheduler and delivers on the main thread, because
 * LiveData values may only be set there.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer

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
 * Sets up the timer validation: a VRI call may start within the given number of minutes after the
 * code was scanned.
 */
class VriOnTheFlyToolsTimerViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "VRI.tools.Timer.VM"
    }

    /**
     * Minutes of the timer, the stored value or the default of 15.
     */
    private val _state = MutableLiveData<Int>()
    val state: LiveData<Int> = _state

    /**
     * If the load fails, the error is only logged and state stays unset until updateMinutes gives
     * it a value.
     */
    fun init() {
        addDisposable(
            setupVriToolsUseCase.getTimerValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _state.value = it },
                    { Logger.e(TAG, "init() error", it) }
                )
        )
    }

    fun updateMinutes(minutes: Int) {
        _state.value = minutes
    }

    fun save() {
        // State is null when neither init's load nor updateMinutes has set it, so the use case's
        // default is written instead.
        val minutes = _state.value ?: SetupVriToolsUseCase.DEFAULT_TIMER_VALUE
        addDisposable(
            setupVriToolsUseCase.setupTimer(minutes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _nav.value = Event(ExitDestination()) },
                    { Logger.e(TAG, "save() error", it) }
                )
        )
    }
}
