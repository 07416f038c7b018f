package us.dorvobex.purplevrs.ui.settings

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.sdk.api.API

/**
 * Holds the settings screen state in State and sends one-shot UI commands (progress, pickers,
 * language reload) through a SingleLiveEvent. Every subscription goes through addDisposable, so it
 * is tied to the view model's lifetime.
 */
class SettingsViewModel(
    private val resources: Resources,
    private val getInterpreterLanguagesUseCase: GetInterpreterLanguagesUseCase,
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getChatPreviewLinesOptionsUseCase: GetChatPreviewLinesOptionsUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val sdkManager: ISDKManager,
    private val updateUserUseCase: UpdateUserUseCase,
) : BaseViewModel() {

    class ShowProgress : BaseViewModel.Action()
    class HideProgress : BaseViewModel.Action()
    class ApplyAppLanguage : BaseViewModel.Action()
    class ShowInterpreterLanguages(val languages: List<String>) : BaseViewModel.Action()
    class ShowChatPreviewLinesOptionsList(val data: List<String>) : BaseViewModel.Action()
    class ShowAppLanguages(val data: List<String>) : BaseViewModel.Action()

    private val _actions = SingleLiveEvent<BaseViewModel.Action>()
    private val _state = MutableLiveData<State>()
    private val state: LiveData<State> = _state

    /**
     * Must run before the other handlers. They copy _state.value, and until it is set each update
     * silently does nothing.
     */
    fun init(router: Router) {
        this.setRouter(router)
        _state.value = State()

        // Read the current audio devices from the SDK after matching API events
        addDisposable(
            sdkManager.getAPIEvents()
                .filter { event -> event is API.OnEvent && "getVersion".equals(event.action, true) }
                .filter { event ->
                    event is API.OnEvent
                            && "getVersion".equals(event.action, true)
                }
                .delay(1, TimeUnit.SECONDS)
                .flatMapSingle {
                    // Built lazily so the SDK is read and AudioDeviceUtils is constructed on the
                    // io scheduler for each matching event, not when the chain is assembled.
                    Single.defer {
                        Single.fromCallable {
                            val audioDeviceUtils = AudioDeviceUtils()
                            val sdk = sdkManager.getSDK()
                            Triple(
                                audioDeviceUtils.getCurrentAudioOutput(sdk),
                                audioDeviceUtils.getCurrentAudioInput(sdk),
                                audioDeviceUtils.getEchoSuppressor(sdk)
                            )
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread. The copy is skipped if _state.value is null, which
                    // cannot happen after init has set a fresh State.
                    val (audioOutput, audioInput, echoSuppressor) = it
                    _state.value = _state.value?.copy(
                        callAudioOutput = audioOutput.name,
                        callAudioInput = audioInput.name,
                        echoSuppressor = echoSuppressor
                    )
                }, {
                    // An error here ends the subscription, so later getVersion events no longer
                    // refresh the audio devices until init is called again.
                    it.printStackTrace()
                })
        )
    }

    /**
     * Fetches the interpreter language labels off the main thread and asks the view to show them
     * as a picker.
     */
    fun onInterpreterLanguageSettingClick() {
        addDisposable(
            getInterpreterLanguagesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: List<String> ->
                    this._actions.value = ShowInterpreterLanguages(list)
                }, { it.printStackTrace() })
        )
    }

    fun onAppLanguageClick() {
        addDisposable(
            getAppLanguagesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list: List<String> ->
                    this._actions.value = ShowAppLanguages(list)
                }, { it.printStackTrace() })
        )
    }

    /**
     * Maps the chosen label to the server value, loads the first emitted current user, and updates
     * the user's viLanguage. A progress indicator is shown for the duration of the request.
     */
    fun onInterpreterLanguageSelected(language: String) {
        addDisposable(
            Single.fromCallable {
                // Any label other than the localized Spanish string, including an empty or unknown
                // one, is stored as "English".
                if (language == resources.getString(R.string.spanish_lang)) "Spanish" else "English"
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { selectedLanguage ->
                    getCurrentUserUseCase.execute()
                        .firstOrError()
                        .map { Pair(it, selectedLanguage) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { (user, selectedLanguage) ->
                    Completable.defer {
                        // Deferred so the update request is built only after the current user has
                        // been read. A null guid falls back to an empty string rather than failing
                        // the chain.
                        updateUserUseCase.execute(
                            UpdateUserUseCase.Request.Builder(user.guid ?: "")
                                .viLanguage(selectedLanguage)
                                .build()
                        ).ignoreElements()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doOnEvent { _actions.value = HideProgress() }
                .subscribe({
                    // Emitted only when the update completes without error. HideProgress has
                    // already been posted by doOnEvent on either outcome.
                    Logger.i(
                        "Settings.VM",
                        "onInterpreterLanguageSelected() language: $language success"
                    )

                    // On success the state keeps the localized label that was shown, not the
                    // "Spanish"/"English" value sent to the server.
                    _state.value = _state.value?.copy(interpreterLanguage = language)
                }, {
                    // On failure the state is left unchanged and only the error is logged, so the
                    // setting shows its previous value.
                    Logger.e(
                        "Settings.VM",
                        "onInterpreterLanguageSelected() language: $language error ${it.message}"
                    )
                })
        )
    }

    /**
     * After the app language is stored, the view is told to apply it through ApplyAppLanguage.
     * Errors are only printed.
     */
    fun onAppLanguageSelected(language: String) {
        addDisposable(
            appLanguageUseCase
                .setValue(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this._actions.value = ApplyAppLanguage()
                }, { obj -> obj.printStackTrace() })
        )
    }

    fun onIncomingCallAudioSettingClick(isChecked: Boolean) {
        addDisposable(
            initialCallAudioUseCase
                .setValue(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The state is updated only after the value has been persisted. On error the
                    // toggle state is left as it was.
                    _state.value = _state.value?.copy(
                        isIncomingCallTypeAudio = isChecked,
                    )
                }, { obj -> obj.printStackTrace() })
        )
    }

    fun onIncomingCallVideoSettingClick(isChecked: Boolean) {
        addDisposable(
            initialCallVideoUseCase
                .setValue(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As with the audio toggle, the state changes only once the value has been
                    // saved.
                    _state.value = _state.value?.copy(
                        isIncomingCallTypeVideo = isChecked,
                    )
                }, { obj -> obj.printStackTrace() })
        )
    }

    fun onChatPreviewLinesSettingClick() {
        addDisposable(
            getChatPreviewLinesOptionsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ options: List<String> ->
                    this._actions.value = ShowChatPreviewLinesOptionsList(options)
                }, { it.printStackTrace() })
        )
    }

}
