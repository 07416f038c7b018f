package us.dorvobex.purplevrs.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SettingsViewModel(
    private val appContext: Context,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val getVCOInputsUseCase: GetVCOInputsUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val prepareCallToCustomerCareUseCase: PrepareCallToCustomerCareUseCase,
    private val observeSIPstateUseCase: ObserveSIPstateUseCase,
    val analyticsLogger: IAnalyticsLogger,
    private val signOutUseCase: SignOutUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val sdkManager: ISDKManager,
    private val resetFallbackUrlStateUseCase: ResetFallbackUrlStateUseCase
) : BaseViewModel() {

    private val _actions = SingleLiveEvent<BaseViewModel.Action>()

    private val _state: MutableLiveData<State> = MutableLiveData(
        State()
    )
    val state: LiveData<State> = _state

    class ShowProgress : BaseViewModel.Action()
    class HideProgress : BaseViewModel.Action()
    class ShowVCOinputs : BaseViewModel.Action()
    class HideVCOinputs : BaseViewModel.Action()

    fun onConfirmSignOut() {
        EspressoIdlingResource.incrementWithMessage("sign out")
        analyticsLogger.logEvent("sign_out", null)
        /**
         * This requires observeSIPstate to have run earlier. Otherwise the lateinit
         * sipStateDisposable is uninitialized and reading it throws.
         */
        unsubscribeSIPstate()
        // Handles every stored user around stopping the SDK, then signs them all out
        addDisposable(
            getUsersListUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // Each user goes through prepareUserForSdkStop before the SDK is stopped, and
                    // the results are gathered into one list. That list is what the later steps
                    // pass along.
                    Observable.fromIterable(it)
                        .flatMapSingle(::prepareUserForSdkStop)
                        .toList()
                }
                .flatMap {
                    // stopSdk runs only after every user has been prepared. toSingleDefault
                    // carries the same user list on to the post-stop step.
                    Completable.fromAction { sdkManager.stopSdk() }.toSingleDefault(it)
                }
                .flatMap {
                    // handleUserAfterSdkStop runs per user only once stopSdk has returned. The SDK
                    // is therefore already down for each of these calls.
                    Observable.fromIterable(it)
                        .flatMapSingle(::handleUserAfterSdkStop)
                        .toList()
                }
                .flatMap { usersList ->
                    Completable.fromAction { WorkManager.getInstance(appContext).cancelAllWork() }
                        .toSingleDefault(usersList)
                }
                .flatMapCompletable { signOutUseCase.execute(*it.toTypedArray()) }
                .doFinally { analyticsLogger.setUserId(null) }
                .andThen(resetFallbackUrlStateUseCase.execute())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _actions.value = ShowProgress()
                }
                .doOnEvent {
                    // doOnEvent fires on both success and error, so the progress indicator is
                    // hidden either way.
                    _actions.value = HideProgress()
                }
                .doAfterTerminate {
                    // The idling resource is decremented on completion or error, balancing the
                    // increment above. It is not decremented if the subscription is disposed
                    // first.
                    EspressoIdlingResource.decrementWithMessage("sign out finished")
                }.subscribe(
                    {
                        // Navigation to the launch screen happens only after sign-out and the
                        // fallback URL reset have both completed.
                        navigation.value = LaunchDestination()
                    },
                    {
                        // On failure navigation is not set and the screen stays as it is. The SIP
                        // state subscription was still disposed at the start of this method.
                        it.printStackTrace()
                    }
                )
        )
    }

    fun onNeedHelpClick() {
        addDisposable(
            prepareCallToCustomerCareUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        analyticsLogger.logEvent("call_init",
                            Bundle().apply {
                                putString("initiation_source", "settings")
                                putString("call_direction", "outbound")
                            }
                        )
                        // The call_init event is logged only when the customer-care call was
                        // prepared successfully, right before navigating to the call.
                        navigation.value = CallDestination(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    fun onAboutClick() {
        router?.navigateTo("about")
    }

    /**
     * This is assigned only in observeSIPstate. Each call replaces it, so unsubscribeSIPstate
     * removes only the most recent subscription.
     */
    private lateinit var sipStateDisposable: Disposable

    fun observeSIPstate() {
        sipStateDisposable = observeSIPstateUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rgAndEvent ->
                    _state.value =
                        _state.value?.copy(
                            sipState = rgAndEvent.first,
                            sipEvent = rgAndEvent.second
                        )
                },
                {
                    it.printStackTrace()
                }
            )
        // The disposable is also handed to the base class, so it is disposed with the ViewModel
        // even if unsubscribeSIPstate is never called.
        addDisposable(sipStateDisposable)
    }

    fun observeUser() {
        addDisposable(
            getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    refreshUserUseCase.execute(
                        UpdateUserUseCase.Request.Builder(
                            it.guid.orEmpty()
                        ).build()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // updateSettings runs after each refreshed user is emitted, not on every
                        // current-user change.
                        updateSettings()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    fun unsubscribeSIPstate() {
        removeDisposable(sipStateDisposable)
    }

    private fun updateVcoSetting(type: Int) {
        _state.value =
            _state.value?.copy(vcoOption = type)
        // Option 2 shows the VCO number inputs and fills them in
        if (type == 2) {
            _actions.value = ShowVCOinputs()
            // A new subscription is added each time option 2 is chosen. An earlier fetch still in
            // flight may also update the state.
            addDisposable(
                getVCOInputsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            _state.value =
                                _state.value?.copy(
                                    vcoNumberFromProfileSettings = it.second,
                                    vcoNumberFromInput = NumberUtil.getFormattedPhoneNumber(
                                        NumberUtil.unformatNumber(it.first)
                                    )
                                )
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            )
        } else {
            _actions.value = HideVCOinputs()
        }
    }

}
