/*
 * loadStates runs the use case on an IO thread and, back on the main thread, puts the list into
 * state. On failure the error is only logged and the earlier list, empty at first, stays. Each
 * call adds another subscription.
 */
package us.dorvobex.purplevrs.ui.states

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.StateItem
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase

/**
 * Loads the list of states the E911 address can be in, for the state picker.
 */
class StatesViewModel @Inject constructor(
    private val getE911StatesListUseCase: GetE911StatesListUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "States.VM"
    }

    data class State(
        val states: List<StateItem> = emptyList(),
    )

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    fun loadStates() {
        addDisposable(
            getE911StatesListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // copy keeps any other State fields; the !! holds because _state starts with a
                    // State.
                    _state.value = _state.value!!.copy(states = it)
                }, {
                    Logger.e(TAG, "loadStates() error", it)
                })
        )
    }
}
