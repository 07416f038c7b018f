/*
 * Drives a consent screen: init() publishes a fixed document address as state, cancel() exits
 * without accepting, and accept() runs a chain of user calls on the IO scheduler before choosing
 * where to navigate. accept() reads the current user, marks the EULA accepted, rereads the user,
 * sets the DLR state and refreshes the user, reads the user a third time, and then sets up the
 * emergency location feature. The final user's emergency location setting decides between exiting
 * as accepted and showing an enrolment error. Progress shows through actions, and outcomes go out
 * as Destination events on _nav, which comes from BaseViewModel.
 */
package us.dorvobex.purplevrs.ui.geo911

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserDLRStateUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Encapsulates all logic required for ESLConsent feature
 */
class ESLConsentViewModel @Inject constructor(
    private val appContext: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val updateUserDLRStateUseCase: UpdateUserDLRStateUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase
) : BaseViewModel() {

    /**
     * One-shot progress commands, wrapped in Event, for the screen to observe.
     */
    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>>
        get() = _actions

    private val _state = MutableLiveData<String>()
    /**
     * Emits only when the new value differs from the last one, so calling init() twice emits the
     * address once.
     */
    val state = LiveDataHelper.distinctUntilChanged(_state) { old, new -> old == new }

    /**
     * Initialize screen state
     */
    fun init() {
        _state.value = "https://provider.example/eula"
    }

    fun cancel() {
        // Exits with isAccepted false without making any user call.
        _nav.value = Event(ExitDestination(isAccepted = false))
    }

    fun accept() {
        // The subscription is added to the inherited disposable so that it can be cleared along
        // with the view model.
        disposable.add(
            getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .firstOrError()
                .flatMap {
                    // requireNotNull throws if guid is null, which fails the Single and leads to
                    // UpdateErrorPopupDestination.
                    updateUserUseCase.execute(
                        UpdateUserUseCase.Request.Builder(requireNotNull(it.guid)).acceptEula().build()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .firstOrError()
                }
                .flatMap { result ->
                    if (result.isSuccess) Single.just(result) else Single.error(result.exceptionOrNull()!!)
                }
                .flatMap {
                    // Reached only when the update Result was a success; a failed Result was
                    // turned into an error by the step above and goes straight to the error
                    // callback.
                    getCurrentUserUseCase.execute()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .firstOrError()
                }
                .flatMapCompletable { user ->
                    // DLR state 1 = enabled; failures here are ignored
                    updateUserDLRStateUseCase(
                        UpdateUserDLRStateUseCase.Params(
                            requireNotNull(user.guid),
                            1,
                            user.e911Address
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .onErrorComplete()
                        .andThen(
                            refreshUserUseCase.execute(
                                UpdateUserUseCase.Request.Builder(
                                    requireNotNull(user.guid)
                                ).build()
                            )
                                .firstOrError()
                                .ignoreElement()
                        )
                }
                .andThen(
                    getCurrentUserUseCase.execute()
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                )
                .flatMap {
                    // True only for settings 1 or 3; any other value, or null userSettings, gives
                    // false.
                    val isEmergencyLocationSending = it.userSettings?.isEmergencyLocationSending == 1 ||
                        it.userSettings?.isEmergencyLocationSending == 3
                    // toSingleDefault passes the same user on once setup completes, so the
                    // subscriber sees that user.
                    setupSendEmergencyLocationFeatureUseCase
                        .execute(it, isEmergencyLocationSending)
                        .toSingleDefault(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // setValue must run on the main thread, and doOnSubscribe runs on the thread
                    // that calls accept(). HideProgress follows through doOnEvent on both success
                    // and error.
                    _actions.value = Event(ShowProgress)
                }
                .doOnEvent { _, _ ->
                    _actions.value = Event(HideProgress)
                }
                .subscribe(
                    {
                        Logger.i(TAG, "accept() result: ${it.userSettings?.isEmergencyLocationSending}")
                        if (
                            it.userSettings?.isEmergencyLocationSending == 0 ||
                            it.userSettings?.isEmergencyLocationSending == 2
                        ) {
                            showEnrollError()
                        } else {
                            _nav.value = Event(ExitDestination(isAccepted = true))
                        }
                    },
                    {
                        Logger.e(TAG, "accept() error", it)
                        // A throwable with a null message yields an empty popup message.
                        _nav.value = Event(UpdateErrorPopupDestination(message = it.message ?: ""))
                    }
                )
        )
    }

    private fun showEnrollError() {
        _nav.value = Event(EnrollAccountErrorPopupDestination)
    }

    /**
     * isAccepted is false from cancel() and true only after accept() succeeds with an enrolled
     * setting.
     */
    data class ExitDestination(val isAccepted: Boolean) : Destination()

    // show enroll error pop up
    object EnrollAccountErrorPopupDestination : Destination()

    // show error pop up
    data class UpdateErrorPopupDestination(val message: String) : Destination()

    companion object {
        /**
         * Tag passed to Logger for both the info and the error logs in accept().
         */
        const val TAG = "ESLConsent.VM"
    }
}
