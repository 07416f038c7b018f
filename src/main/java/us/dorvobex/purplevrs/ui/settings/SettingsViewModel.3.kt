package us.dorvobex.purplevrs.ui.settings

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.E911Destination
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SettingsViewModel(
    private val specialInstructionsUseCase: SpecialInstructionsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val getThemeOptionsUseCase: GetThemeOptionsUseCase,
    private val getThemeUseCase: GetThemeUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val setChatPreviewLinesOptionUseCase: SetChatPreviewLinesOptionUseCase,
    private val getDefaultTabOptionsUseCase: GetDefaultTabOptionsUseCase,
    private val setDefaultTabUseCase: SetDefaultTabUseCase,
    private val setClearNumberHistoryLookupUseCase: SetClearNumberHistoryLookupUseCase,
    private val setSendPortraitVideoUseCase: SetSendPortraitVideoUseCase
) : BaseViewModel() {

    /**
     * One-shot UI commands go through a SingleLiveEvent so they are delivered once, while _state
     * holds the persistent screen values that are re-read on resubscription.
     */
    private val _actions = SingleLiveEvent<Action>()
    private val _state = MutableLiveData<State>()

    fun onChatPreviewLinesSelected(option: String) {
        addDisposable(
            setChatPreviewLinesOptionUseCase.execute(option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Every setter below follows the same rule: the change is persisted first
                        // and the state is copied only on success. If _state has never been set,
                        // the safe call leaves it null and nothing is emitted.
                        _state.value = _state.value?.copy(
                            maxChatPreviewLines = option
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onOpenScreenSettingClick() {
        addDisposable(
            getDefaultTabOptionsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { options ->
                        _actions.value = ShowDefaultTabOptions(options)
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onOpenScreenSelected(tabName: String) {
        addDisposable(
            setDefaultTabUseCase.execute(tabName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            defaultOpenScreen = tabName
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onSendPortraitVideoSettingClick(state: Boolean) {
        addDisposable(
            setSendPortraitVideoUseCase.execute(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i("SettingsFragment", "onSendPortraitVideoSettingClick state: $state")
                    _state.value = _state.value?.copy(
                        sendPortraitVideo = state
                    )
                },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onE911AddressSettingClick() {
        navigation.value = (E911Destination())
    }

    fun onClearNumberHistoryLookupSettingClick(isChecked: Boolean) {
        addDisposable(
            setClearNumberHistoryLookupUseCase.execute(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            clearNumberHistoryLookup = isChecked
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    /**
     * Reads the current user once via firstOrError, then writes only the announceVRS flag for that
     * user's guid; if the user stream ends without a value the chain errors and the state is left
     * unchanged.
     */
    fun onAnnounceReplayClick(isChecked: Boolean) {
        addDisposable(
            Single.just(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { announceVRS ->
                    getCurrentUserUseCase.execute().firstOrError().map {
                        it to announceVRS
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { (user, announce) ->
                    Completable.defer {
                        // Deferred so the update request is built only when the completable is
                        // subscribed, after the user has been resolved.
                        updateUserUseCase
                            .execute(
                                UpdateUserUseCase.Request
                                    .Builder(guid = user.guid.orEmpty())
                                    .announceVRS(announce)
                                    .build()
                            )
                            .ignoreElements()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Progress is shown on subscribe and hidden by doOnEvent, which runs on both
                    // completion and error, so the indicator never stays up after a failure.
                    _actions.value = ShowProgress()
                }
                .doOnEvent {
                    _actions.value = HideProgress()
                }
                .subscribe(
                    {
                        Logger.i("Settings.VM", "onAnnounceReplayClick() isAnnounceRelay: $isChecked success")
                        // State changes only after the server-side update succeeds; on error the
                        // switch value is not mirrored into state.
                        _state.value = _state.value?.copy(
                            isAnnounceReplay = isChecked
                        )
                    }, {
                        Logger.e("Settings.VM", "onAnnounceReplayClick() isAnnounceRelay: $isChecked error:", it)
                    }
                )
        )
    }

    /**
     * No schedulers are applied here, so the options are delivered on whatever thread
     * getThemeOptionsUseCase emits from; setting _actions.value requires that to be the main
     * thread.
     */
    fun onThemeSettingClick() {
        addDisposable(
            getThemeOptionsUseCase.execute()
                .subscribe(
                    {
                        _actions.value = ShowThemeList(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Emits the new theme only when it differs from the stored one; if equal, the filter completes
     * the Maybe empty, so neither the state update nor ApplyTheme fires and selecting the current
     * theme is a no-op.
     */
    fun onThemeSelected(selectedThemeName: String) {
        addDisposable(
            getThemeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { currentTheme -> currentTheme != selectedThemeName }
                .doOnSuccess {
                    Logger.i("Settings.VM", "onThemeSelected changed $selectedThemeName")
                }
                .flatMapCompletable {
                    setThemeUseCase.execute(selectedThemeName)
                        .doOnComplete {
                            _state.value = _state.value?.copy(
                                theme = selectedThemeName
                            )
                            // ApplyTheme is sent after the state already carries the new theme
                            // name, so an observer reacting to it reads the updated value.
                            _actions.value = ApplyTheme()
                        }
                }
                .subscribe(
                    {},
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    fun onVcoItemClick() {
        router?.navigateTo("vco_settings")
    }

    fun onSpecialInstructionsTextChanged(text: String) {
        addDisposable(
            specialInstructionsUseCase.setInstructions(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This mutates the existing State in place instead of posting a copy, so
                    // observers of _state are not notified of the new text.
                    _state.value?.setSpecialInstructions(text)
                }, { obj -> obj.printStackTrace() }
                )
        )
    }

    /**
     * Actions sent through _actions; ShowThemeList and ShowDefaultTabOptions carry the option
     * names to display.
     */
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowThemeList(val data: List<String>) : Action()
    class ShowDefaultTabOptions(val data: List<String>) : Action()
    class ApplyTheme : Action()

}
