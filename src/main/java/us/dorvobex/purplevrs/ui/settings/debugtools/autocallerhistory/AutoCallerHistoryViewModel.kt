/*
 * Loads the current user's auto-caller session history for display and can delete all of it. Both
 * operations first take one user from the current-user stream, then either follow that user's
 * session stream or run its delete, on the io scheduler. Results are published as an immutable
 * State through LiveData on the main thread.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.database.entity.AutoCallerSessionEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.GetAutoCallerSessionsUseCase
import us.dorvobex.purplevrs.usecase.RemoveAllAutoCallerSessionUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.event.Event

class AutoCallerHistoryViewModel @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getAutoCallerSessionsUseCase: GetAutoCallerSessionsUseCase,
    private val removeAllAutoCallerSessionUseCase: RemoveAllAutoCallerSessionUseCase
) : BaseViewModel() {
    /**
     * Immutable snapshot for the screen; defaults to an empty session list.
     */
    data class State(val sessions: List<AutoCallerSessionEntity> = emptyList())

    private val _actions: MutableLiveData<Event<BaseViewModel.Action>> = MutableLiveData()
    val actions: LiveData<Event<BaseViewModel.Action>> = _actions

    /**
     * Seeded with an empty State so observers get a value before any load finishes.
     */
    private val _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State> = _state

    /**
     * Takes only the first user emitted, then keeps listening to that user's sessions, so every
     * later emission replaces the shown list; the subscription is held in the inherited
     * disposable.
     */
    fun init() {
        disposable.add(
            getCurrentUserUseCase.execute().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .firstOrError().flatMapObservable { user ->
                    getAutoCallerSessionsUseCase.execute(user.id)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger.i(TAG, "init()")
                }.subscribe({ list ->
                    Logger.i(TAG, "getAutoCallerSessionsUseCase list: ${list.size}")
                    // Switching to the main thread first is required because LiveData's value
                    // setter must run there.
                    _state.value = State(list)
                }, { t ->
                    Logger.e(TAG, "getAutoCallerSessionsUseCase error", t)
                    // On a failed load the screen shows an empty list.
                    _state.value = State()
                })
        )
    }

    /**
     * Deletes every session for the first emitted user; a running init stream may then emit the
     * emptied list.
     */
    fun clear() {
        disposable.add(
            getCurrentUserUseCase.execute().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .firstOrError().flatMapCompletable { user ->
                    removeAllAutoCallerSessionUseCase.execute(user.id)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger.i(TAG, "clear()")
                }.subscribe({
                    Logger.i(TAG, "clear() success")
                    _state.value = State()
                }, { t ->
                    Logger.e(TAG, " clear() error", t)
                    // Success and failure both leave the state empty.
                    _state.value = State()
                })
        )
    }

    companion object {
        private const val TAG = "AutoCallerHistory.VM"
    }
}
