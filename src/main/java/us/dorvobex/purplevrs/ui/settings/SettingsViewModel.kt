/*
 * Backs the settings screen: it loads stored settings, user profile fields, feature flags and
 * audio devices into one State, and turns screen events into writes, navigation or one-shot
 * Actions. Most handlers follow one path: a use case does the work on the io scheduler, then the
 * result is copied into `_state` or posted to `_actions` on the main thread, and the subscription
 * is handed to addDisposable. `init` must run first, because most state updates copy
 * `_state.value` and do nothing while it is null. Some methods come in pairs that share a lateinit
 * field and must run in order: observeSIPstate before unsubscribeSIPstate, observeLabsMode before
 * unsubscribeObserveLabsMode, and startIssueReport before addScreenshot.
 */
package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.common.BaseViewModel.Action
import us.dorvobex.purplevrs.common.BaseViewModel.ShowSnackbarAction
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.E911Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.sdk.api.API

/**
 * Each constructor dependency serves one setting or flow. analyticsLogger, sipRegistrationManager
 * and unsubscribePushNotificationsUseCase are internal rather than private, so code in the same
 * module can read them, including the sign-out mappers that are given this view model in
 * onConfirmSignOut.
 */
@Suppress("LargeClass")
class SettingsViewModel @Inject constructor(
    private val appContext: Context,
    private val resources: Resources,
    private val getInterpreterLanguagesUseCase: GetInterpreterLanguagesUseCase,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val getAppLanguagesUseCase: GetAppLanguagesUseCase,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val initialCallAudioUseCase: InitialCallAudioUseCase,
    private val initialCallVideoUseCase: InitialCallVideoUseCase,
    private val getChatPreviewLinesOptionsUseCase: GetChatPreviewLinesOptionsUseCase,
    private val setChatPreviewLinesOptionUseCase: SetChatPreviewLinesOptionUseCase,
    private val setDefaultTabUseCase: SetDefaultTabUseCase,
    private val getDefaultTabOptionsUseCase: GetDefaultTabOptionsUseCase,
    private val setClearNumberHistoryLookupUseCase: SetClearNumberHistoryLookupUseCase,
    private val getThemeOptionsUseCase: GetThemeOptionsUseCase,
    private val getVCOInputsUseCase: GetVCOInputsUseCase,
    private val getDefaultTabUseCase: GetDefaultTabUseCase,
    private val getThemeUseCase: GetThemeUseCase,
    private val contactsSortUseCase: ContactsSortUseCase,
    private val getContactSortOptionsUseCase: GetContactSortOptionsUseCase,
    private val clearNumberHistoryLookupUseCase: GetClearNumberHistoryLookupUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val prepareCallToGreetingRecordUseCase: PrepareCallToGreetingRecordUseCase,
    private val getChatPreviewLinesSettingsUseCase: GetChatPreviewLinesSettingsUseCase,
    private val getFireflyOptionsUseCase: GetFireflyOptionsUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val getContactListSourceOptionsListUseCase: GetContactListSourceOptionsListUseCase,
    private val contactListSettingUseCase: ContactsListSettingUseCase,
    private val getFireflyOptionUseCase: GetFireflyOptionUseCase,
    private val specialInstructionsUseCase: SpecialInstructionsUseCase,
    private val prepareCallToCustomerCareUseCase: PrepareCallToCustomerCareUseCase,
    private val observeSIPstateUseCase: ObserveSIPstateUseCase,
    private val getPurplemailGreetingOptionsUseCase: GetPurplemailGreetingOptionsUseCase,
    internal val analyticsLogger: IAnalyticsLogger,
    private val getFireflyStatusUseCase: GetFireflyStatusUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val defaultGreetingUseCase: DefaultGreetingUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val setSendPortraitVideoUseCase: SetSendPortraitVideoUseCase,
    private val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val sdkManager: ISDKManager,
    internal val sipRegistrationManager: ISIPRegistrationManager,
    private val updateUserUseCase: UpdateUserUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
    internal val unsubscribePushNotificationsUseCase: UnsubscribePushNotificationsUseCase,
    private val resetFallbackUrlStateUseCase: ResetFallbackUrlStateUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Log calls in this class pass the literal "Settings.VM", which has the same value as this
         * tag.
         */
        const val TAG = "Settings.VM"
    }

    // Commands for the screen, such as showing an options list, showing or hiding progress, or
    // applying a theme. They are written only through this private field and exposed read-only as
    // actions.
    private val _actions: SingleLiveEvent<Action> = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    // Holds no value until init sets a default State. Every update replaces the whole State with a
    // copy.
    private val _state: MutableLiveData<State> = MutableLiveData<State>()
    val state: LiveData<State> = _state

    // Set only when startIssueReport succeeds. addScreenshot and submitIssueReport read it, so
    // calling either one earlier throws UninitializedPropertyAccessException.
    private lateinit var currentReportHolder: ReportHolder
    // Set by observeLabsMode and disposed by unsubscribeObserveLabsMode, so the first must run
    // before the second.
    private lateinit var labsModeDisposable: Disposable
    private lateinit var userDisposable: Disposable

    // Posted by addScreenshot when no screenshot intent comes back, so the report is not
    // submitted.
    class ShowSubmitReportError: Action()

    // ShowProgress and HideProgress are posted as a pair: the first on subscribe, the second on
    // the terminal event of the interpreter language, announce relay, sign-out and default
    // greeting chains.
    class ShowProgress: Action()
    class HideProgress: Action()

    // Posted by updateVcoSetting. Type 2 shows the VCO inputs and any other type hides them.
    class HideVCOinputs: Action()
    class ShowVCOinputs: Action()

    // Posted by startIssueReport when the user asked for a screenshot. The report continues only
    // when the screen calls addScreenshot(resultCode, intent).
    class RequestScreenshot: Action()

    // Posted for option 2 of onPurplemailGreetingSelected. onConfirmSetDefaultGreeting performs
    // the change.
    class ShowSetDefaultGreetingAlert: Action()

    // Posted by displayAccount only when the stored user list is not empty.
    class ShowAddAccount: Action()

    // Posted only after appLanguageUseCase has stored the new language, so the screen applies a
    // value that is already saved.
    class ApplyAppLanguage: Action()
    // Posted by onThemeSelected after the theme is stored and State has the new name.
    class ApplyTheme: Action()

    // Carries the label list from getInterpreterLanguagesUseCase. onInterpreterLanguageSelected
    // maps labels in that localized form back to a stored value.
    class ShowInterpreterLanguages(
        val languages: List<String>,
    ): Action()

    // Posted by onChatPreviewLinesSettingClick with the option strings from its use case.
    class ShowChatPreviewLinesOptionsList(
        val data: List<String>,
    ): Action()

    // Posted by onFireflyClick. onFireflyOptionSelected resolves the chosen label to a screen
    // index.
    class ShowFireflyOptions(
        val data: List<String>,
    ): Action()

    // Posted by changePurplemailGreeting. onPurplemailGreetingSelected takes the chosen position
    // (0, 1 or 2), not the label.
    class ShowPurplemailGreetingOptions(
        val data: List<String>,
    ): Action()

    // Posted by onThemeSettingClick with the theme names from getThemeOptionsUseCase.
    class ShowThemeList(
        val data: List<String>,
    ): Action()

    // Posted by onContactSourceClick. The labels are compared with string resources in
    // onContactSourceOptionSelected.
    class ShowContactListSourceOptions(
        val data: List<String>,
    ): Action()

    // Posted by onOpenScreenSettingClick. The chosen tab name is stored as it is by
    // onOpenScreenSelected.
    class ShowDefaultTabOptions(
        val data: List<String>,
    ): Action()

    // Posted by changeContactsSort. onContactsSortSelected stores the chosen string.
    class ShowContactSortOptions(
        val data: List<String>,
    ): Action()

    // Posted by onAppLanguageClick. onAppLanguageSelected stores the chosen string.
    class ShowAppLanguages(
        val data: List<String>,
    ): Action()

    // Must be called before any other method. It stores the router and resets State to its
    // defaults, then keeps listening for SDK "getVersion" events (matched case-insensitively) and
    // refreshes the audio fields one second after each one.
    fun init(router: Router) {
        /**
         * Stores the router that the navigateTo and showSystemMessage calls in this class use.
         */
        this.router = router
        /**
         * Calling init a second time throws away every value already loaded and returns each field
         * to its default.
         */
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
                    // delay emits on RxJava's computation scheduler, so these device reads run
                    // there, once for each matching event. The subscribeOn(io) below only affects
                    // the subscription to the event stream.
                    Single.defer {
                        Single.fromCallable {
                            // A new AudioDeviceUtils is created for each event, and the SDK is
                            // fetched again each time, so the reads use the current SDK instance.
                            val audioDeviceUtils = AudioDeviceUtils()
                            val sdk = sdkManager.getSDK()
                            // The order is output, input, echo suppressor. The destructuring in
                            // the subscriber relies on that position order.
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
                    // Destructured by position: the first value is the output device and the
                    // second the input device.
                    val (audioOutput, audioInput, echoSuppressor) = it
                    // Only the device names are kept in State, so observers compare strings rather
                    // than device objects.
                    _state.value = _state.value?.copy(
                        audioOutput = audioOutput.name,
                        audioInput = audioInput.name,
                        echoSuppressor = echoSuppressor
                    )
                }, {
                    // An error here ends the whole event subscription, so later getVersion events
                    // no longer refresh the audio fields.
                    it.printStackTrace()
                })
        )
    }

    // Fetches the list on io and posts it on the main thread. An error is only printed, and no
    // list is shown.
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

    // Same flow as the interpreter list: fetch on io, then post ShowAppLanguages on main. Errors
    // are only printed.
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

    // Maps the on-screen label to a stored value, takes the current user's first emission, and
    // sends an update that changes only viLanguage. Progress is shown on subscribe and hidden on
    // completion or error, because Completable.doOnEvent fires for both.
    fun onInterpreterLanguageSelected(language: String) {
        addDisposable(
            Single.fromCallable {
                // Only the localized Spanish label becomes "Spanish". Every other label becomes
                // "English", including labels in another form. updateSettings maps these two
                // values back to labels.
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
                        // A null guid becomes an empty string, so the builder always gets a
                        // non-null guid. ignoreElements keeps only completion or error from the
                        // update stream.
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
                    // Logs the on-screen label, not the mapped value.
                    Logger.i(
                        "Settings.VM",
                        "onInterpreterLanguageSelected() language: $language success"
                    )

                    // State keeps the localized label, the same form that updateSettings writes,
                    // so both paths show the same text.
                    _state.value = _state.value?.copy(viLanguage = language)
                }, {
                    // On failure the error is only logged and State keeps the previous label.
                    Logger.e(
                        "Settings.VM",
                        "onInterpreterLanguageSelected() language: $language error ${it.message}"
                    )
                })
        )
    }

    // Only stores the value and posts ApplyAppLanguage. State.appLanguage changes only when
    // updateSettings reads the setting again.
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

    // State changes only after the write succeeds. If it fails, micOn keeps its previous value.
    fun onIncomingCallAudioSettingClick(isChecked: Boolean) {
        addDisposable(
            initialCallAudioUseCase
                .setValue(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(
                        micOn = isChecked,
                    )
                }, { obj -> obj.printStackTrace() })
        )
    }

    // Same as the audio switch, but for videoOn: State is updated only after the write completes.
    fun onIncomingCallVideoSettingClick(isChecked: Boolean) {
        addDisposable(
            initialCallVideoUseCase
                .setValue(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(
                        videoOn = isChecked,
                    )
                }, { obj -> obj.printStackTrace() })
        )
    }

    // Posts the options the use case returns. On error no list is shown.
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

    // Stores the chosen option string in State as it is. updateSettings fills the same field with
    // toString() of the stored value.
    fun onChatPreviewLinesSelected(option: String) {
        addDisposable(
            setChatPreviewLinesOptionUseCase.execute(option)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            chatPreviewLines = option
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    // Fetches the tab names on io and posts them for the screen to choose from.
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

    // State.openedScreenSetting is updated only after setDefaultTabUseCase completes.
    fun onOpenScreenSelected(tabName: String) {
        addDisposable(
            setDefaultTabUseCase.execute(tabName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            openedScreenSetting = tabName
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    // Stores the flag first, then mirrors it in sendPortraitVideo. Whether the row is shown is
    // controlled separately by sendPortraitVideoVisibility.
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

    // Navigates through the inherited navigation value with a destination object, not through the
    // router's named routes.
    fun onE911AddressSettingClick() {
        navigation.value = (E911Destination())
    }

    // Writes the flag, then mirrors it in isClearNumberHistoryLookup only after the write
    // succeeds.
    fun onClearNumberHistoryLookupSettingClick(isChecked: Boolean) {
        addDisposable(
            setClearNumberHistoryLookupUseCase.execute(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _state.value = _state.value?.copy(
                            isClearNumberHistoryLookup = isChecked
                        )
                    },
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    // Same shape as onInterpreterLanguageSelected: take the first current-user emission, then send
    // an update that changes only announceVRS, with progress shown around the call.
    fun onAnnounceReplayClick(isChecked: Boolean) {
        addDisposable(
            Single.just(isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { announceVRS ->
                    getCurrentUserUseCase.execute().firstOrError().map {
                        // Pairs the user with the requested flag, so the next step has both values
                        // without reading outer state.
                        it to announceVRS
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { (user, announce) ->
                    Completable.defer {
                        // Completable.defer builds the request only when the chain subscribes. The
                        // guid falls back to an empty string when it is null.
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
                    // Posted on subscription, which happens on the thread calling subscribe.
                    _actions.value = ShowProgress()
                }
                .doOnEvent {
                    // Completable.doOnEvent runs for both completion and error, so progress is
                    // always hidden once the update finishes.
                    _actions.value = HideProgress()
                }
                .subscribe(
                    {
                        // isAnnounceRelay changes only here, after the server update succeeds.
                        Logger.i("Settings.VM", "onAnnounceReplayClick() isAnnounceRelay: $isChecked success")
                        _state.value = _state.value?.copy(
                            isAnnounceRelay = isChecked
                        )
                    }, {
                        // On error only a log entry is written, and the switch value in State
                        // stays as it was.
                        Logger.e("Settings.VM", "onAnnounceReplayClick() isAnnounceRelay: $isChecked error:", it)
                    }
                )
        )
    }

    // No schedulers are set here, so the list is posted on whatever thread getThemeOptionsUseCase
    // emits on. LiveData.setValue must run on the main thread.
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

    // Reads the current theme, and filter turns the result into a Maybe that completes empty when
    // nothing changes. For example, current "Dark" and selected "Dark" stores nothing and posts no
    // ApplyTheme. Otherwise the new name is stored, then State and the action follow.
    fun onThemeSelected(selectedThemeName: String) {
        addDisposable(
            getThemeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { currentTheme -> currentTheme != selectedThemeName }
                .doOnSuccess {
                    // Logged only when the selection differs from the stored theme.
                    Logger.i("Settings.VM", "onThemeSelected changed $selectedThemeName")
                }
                .flatMapCompletable {
                    // flatMapCompletable on the Maybe runs only when filter passed a value.
                    setThemeUseCase.execute(selectedThemeName)
                        .doOnComplete {
                            // State is updated before ApplyTheme is posted, so anything that reads
                            // State when the action arrives already sees the new theme name.
                            _state.value = _state.value?.copy(
                                selectedThemeName = selectedThemeName
                            )
                            _actions.value = ApplyTheme()
                        }
                }
                .subscribe(
                    {},
                    { obj -> obj.printStackTrace() }
                )
        )
    }

    // Navigates by route key. The router resolves "vco_settings".
    fun onVcoItemClick() {
        router?.navigateTo("vco_settings")
    }

    fun onSpecialInstructionsTextChanged(text: String) {
        // The field shows the state's text back through its TextWatcher; only a change is stored.
        if (text == _state.value?.specialInstructions) return
        // Stores the text on io and touches State only after the write succeeds.
        addDisposable(
            specialInstructionsUseCase.setInstructions(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Assigns the var in place instead of copying, so no new State is posted and
                    // observers are not notified. The equality check above still sees the new text
                    // on the next call.
                    _state.value?.specialInstructions = text
                }, { obj -> obj.printStackTrace() }
                )
        )
    }

    // Before the chain it marks the idling resource busy, logs "sign_out" and removes the SIP
    // state subscription. That last step needs observeSIPstate to have run, because
    // sipStateDisposable is lateinit. A failure at any step skips navigation and only prints the
    // error.
    fun onConfirmSignOut() {
        EspressoIdlingResource.incrementWithMessage("sign out")
        analyticsLogger.logEvent("sign_out", null)
        unsubscribeSIPstate()
        // Handles every stored user around stopping the SDK, then signs them all out
        addDisposable(
            getUsersListUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // Each stored user goes through SignOutUnregisterMapper. flatMapSingle can
                    // finish out of order, so the collected list need not keep the stored order.
                    Observable.fromIterable(it)
                        .flatMapSingle(SignOutUnregisterMapper(this@SettingsViewModel))
                        .toList()
                }
                .flatMap {
                    // toList waits for every user to pass the first mapper, so stopSdk runs only
                    // after all of them finish. The list is passed on unchanged.
                    Completable.fromAction { sdkManager.stopSdk() }.toSingleDefault(it)
                }
                .flatMap {
                    // The second mapper receives the first mapper's results, not the original
                    // users, and runs only after the SDK has stopped.
                    Observable.fromIterable(it)
                        .flatMapSingle(SignOutUnsubscribeMapper(this@SettingsViewModel))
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
                    // Progress appears as soon as sign-out is subscribed.
                    _actions.value = ShowProgress()
                }
                .doOnEvent {
                    // Hidden on completion or error of the whole chain, including the fallback URL
                    // reset.
                    _actions.value = HideProgress()
                }
                .doAfterTerminate {
                    // Runs after the terminal event, so the idling resource stays busy until the
                    // subscriber has run.
                    EspressoIdlingResource.decrementWithMessage("sign out finished")
                }.subscribe(
                    {
                        // Goes to the launch destination only after every step, including the
                        // fallback URL reset, has completed.
                        navigation.value = LaunchDestination()
                    },
                    {
                        // On error the user stays on this screen and nothing else is shown.
                        it.printStackTrace()
                    }
                )
        )
    }

    // Prepares the customer care call on io, then logs the call and navigates on the main thread.
    // On error only the stack trace is printed.
    fun onNeedHelpClick() {
        addDisposable(
            prepareCallToCustomerCareUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The "call_init" event is logged only when call preparation succeeded,
                        // tagged with source "settings" and direction "outbound".
                        analyticsLogger.logEvent("call_init",
                            Bundle().apply {
                                putString("initiation_source", "settings")
                                putString("call_direction", "outbound")
                            }
                        )
                        // The prepared call info is passed into CallDestination.
                        navigation.value = CallDestination(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    // Route key navigation through the router.
    fun onAboutClick() {
        router?.navigateTo("about")
    }

    // Set by observeSIPstate and read by unsubscribeSIPstate and onConfirmSignOut, so
    // observeSIPstate must run before either one.
    private lateinit var sipStateDisposable: Disposable

    // Subscribes to pairs of connection info and registration event and copies both into State.
    // Each call replaces the stored disposable, so only the latest subscription can be removed by
    // unsubscribeSIPstate.
    fun observeSIPstate() {
        sipStateDisposable = observeSIPstateUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rgAndEvent ->
                    _state.value =
                        _state.value?.copy(
                            connectionInfo = rgAndEvent.first,
                            registrationStatus = rgAndEvent.second
                        )
                },
                {
                    // An error ends this subscription, and State keeps the last values received.
                    it.printStackTrace()
                }
            )
        // Also added to the shared disposables, so it is disposed along with the others as well as
        // through unsubscribeSIPstate.
        addDisposable(sipStateDisposable)
    }

    // For every current-user emission (not only the first) it runs a refresh with a guid-only
    // request, and each refresh result triggers a full updateSettings reload. The refresh value
    // itself is not used.
    fun observeUser() {
        addDisposable(
            getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // The builder gets only the guid, or an empty string when it is null, and no
                    // changed fields.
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
                        // Each successful refresh starts about twenty independent loads in
                        // updateSettings.
                        updateSettings()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    // Throws UninitializedPropertyAccessException if observeSIPstate has never run.
    fun unsubscribeSIPstate() {
        removeDisposable(sipStateDisposable)
    }

    // Stores the VCO type, then shows or hides the inputs. For example, type 2 posts ShowVCOinputs
    // and loads the number and extension, while type 0 (the default) or any other value posts
    // HideVCOinputs and loads nothing.
    private fun updateVcoSetting(type: Int) {
        _state.value =
            _state.value?.copy(vcoType = type)
        // Option 2 shows the VCO number inputs and fills them in
        if (type == 2) {
            // Posted before the inputs load, so the fields appear first and fill in when the
            // values arrive.
            _actions.value = ShowVCOinputs()
            addDisposable(
                getVCOInputsUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // first is the number and second the extension. The number is
                            // unformatted and then formatted again, so State holds it in one
                            // format whatever form it was stored in.
                            _state.value =
                                _state.value?.copy(
                                    vcoExt = it.second,
                                    vcoNumber = NumberUtil.getFormattedPhoneNumber(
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
            // Fields already in State (vcoExt, vcoNumber) are kept. Only the inputs are hidden.
            _actions.value = HideVCOinputs()
        }
    }

    /**
     * Loads every setting from its use case and merges each result into the current state.
     */
    fun updateSettings() {
        // Each setting has its own subscription with an empty error handler, so a failed load
        // leaves that field unchanged and does not affect the others. Results arrive in any order.
        // This block maps the stored language to the localized label: "Spanish" gives the Spanish
        // label, anything else the English label.
        addDisposable(getUserSettingsUseCase
                .execute()
                .map { if (it.viLanguage == "Spanish") resources.getString(R.string.spanish_lang) else resources.getString(R.string.english_lang) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(viLanguage = it)
                }, {}))

        // A separate call to getUserSettingsUseCase, so user settings are requested once for each
        // of these three fields.
        addDisposable(getUserSettingsUseCase
                .execute()
                .map { it.announceVRS }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(isAnnounceRelay = it)
                }, {}))

        // updateVcoSetting may start another load of the VCO inputs when the type is 2.
        addDisposable(getUserSettingsUseCase
                .execute()
                .map { it.vcoType }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateVcoSetting(it) }, {}))

        // Fills specialInstructions through copy, so observers receive the stored text.
        addDisposable(specialInstructionsUseCase
                .getInstructions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(specialInstructions = it)
                }, {}))

        // Loads the stored initial audio flag into micOn.
        addDisposable(initialCallAudioUseCase.getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(micOn = it)
                }, {}))

        // Loads the stored initial video flag into videoOn.
        addDisposable(initialCallVideoUseCase.getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(videoOn = it)
                }, {}))

        // map runs after observeOn, so the toString conversion happens on the main thread.
        addDisposable(getChatPreviewLinesSettingsUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toString() }
                .subscribe({
                    _state.value = _state.value?.copy(chatPreviewLines = it)
                }, {}))

        // Loads the stored flag into isClearNumberHistoryLookup.
        addDisposable(clearNumberHistoryLookupUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(isClearNumberHistoryLookup = it)
                }, {}))

        // Fills selectedThemeName, which onThemeSelected does not compare against: it reads the
        // stored theme again.
        addDisposable(getThemeUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(selectedThemeName = it)
                }, {}))

        // Fills openedScreenSetting with the stored default tab name.
        addDisposable(getDefaultTabUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(openedScreenSetting = it)
                }, {}))

        // Fills contactsSort with the stored sort value.
        addDisposable(contactsSortUseCase
                .getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(contactsSort = it)
                }, {}))

        // Fills contactListSetting with the stored source value.
        addDisposable(contactListSettingUseCase
                .getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(contactListSetting = it)
                }, {}))

        // Fills greetingType with the stored greeting type.
        addDisposable(defaultGreetingUseCase
                .getPurplemailGreetingType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(greetingType = it)
                }, {}))

        // first goes to firefly and second to fireflyConnectionStatus.
        addDisposable(getFireflyStatusUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(firefly = it.first, fireflyConnectionStatus = it.second)
                }, {}))

        // Fills appLanguage, which onAppLanguageSelected does not update itself.
        addDisposable(appLanguageUseCase
                .getValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(appLanguage = it)
                }, {}))

        // A single read of labs mode. observeLabsMode does the same with a disposable it can
        // cancel.
        addDisposable(getLabsModeUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(labsMode = it)
                }, {}))

        // Loads the portrait video flag and row visibility. It uses !! on State, so State must
        // already exist.
        initPortraitLayoutFeature()

        // Looks up the "issueReporting" feature flag for the current username. Both streams are
        // cut to their first value, so later user or flag changes are not seen.
        addDisposable(getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { featureConfigUseCase.execute(FeatureConfigUseCase.Params("issueReporting", it.username))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ visited -> _state.value = _state.value?.copy(issueReportingEnabled = visited) }, {}))

        // Same lookup for the "vriTools" flag, stored in vriToolsEnabled.
        addDisposable(getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { featureConfigUseCase.execute(FeatureConfigUseCase.Params("vriTools", it.username))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ visited -> _state.value = _state.value?.copy(vriToolsEnabled = visited) }, {}))

        // Same lookup for the "debugTools" flag, which is also logged before being stored.
        addDisposable(getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { featureConfigUseCase.execute(FeatureConfigUseCase.Params("debugTools", it.username))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ visited ->
                    Logger.i("Settings.VM", "updateSettings() debugTools $visited")
                    // Only debugTools is written from this result.
                    _state.value = _state.value?.copy(debugTools = visited)
                }, {}))

        // Waits for the SDK through getSDKAsync and reads the output device, input device and echo
        // suppressor in that order.
        addDisposable(sdkManager.getSDKAsync()
                .flatMap { sdk ->
                    Single.fromCallable {
                        // The order must match the destructuring (audioOutput, audioInput,
                        // echoSuppressor) in the subscriber.
                        Triple(AudioDeviceUtils.getAudioOutputDevice(sdk),
                               AudioDeviceUtils.getAudioInputDevice(sdk),
                               AudioDeviceUtils().getEchoSuppressor(sdk))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (audioOutput, audioInput, echoSuppressor) ->
                    Logger.i("WTF_AUDIO", "settings updateSettings() audioOutput: ${audioOutput.name} audioInput: ${audioInput.name} echoSuppressor: $echoSuppressor")
                    // Only the device names go into State, matching what init writes.
                    _state.value = _state.value?.copy(audioInput = audioInput.name,
                                                      audioOutput = audioOutput.name,
                                                      echoSuppressor = echoSuppressor)
                }, {}))

        // Combines three values into eslConsentRequiresAttention: the "geo911v2" flag, the user's
        // emergency location sending setting, and the fine location permission mapped to 1 if
        // granted or 0 if not. The result is true only when the flag is on, sending equals 1 and
        // the permission is missing. For example, true, 1 and a denied permission gives true, and
        // any granted permission gives false.
        addDisposable(getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user ->
                    Single.zip(featureConfigUseCase.execute(FeatureConfigUseCase.Params("geo911v2", user.username))
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(Schedulers.io())
                                       .firstOrError(),
                               Single.just(user.userSettings?.isEmergencyLocationSending),
                               checkPermissionsUseCase.execute(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                                       .firstOrError()
                                       .map { granted -> if (granted[0] == PackageManager.PERMISSION_GRANTED) 1 else 0 },
                               Function3 { enabled: Boolean, sending: Int?, permission: Int ->
                                   enabled && sending == 1 && permission == 0
                               })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Logs the combined result before storing it.
                    Logger.i("Settings.VM", "eslConsentRequiresAttention: $it")
                    // Written only on success. Any error keeps the previous value, which starts as
                    // false.
                    _state.value = _state.value?.copy(eslConsentRequiresAttention = it)

                }, {}))
    }

    //region portrait layout feature
    fun initPortraitLayoutFeature(){

            // Zips the "portraitLayout" feature flag with the stored send-portrait setting. Only
            // the setting falls back to false on error; a failure of the user or flag lookup goes
            // to the error branch.
            addDisposable(getCurrentUserUseCase.execute()
            .firstOrError()
            .flatMap {
                user ->
                featureConfigUseCase.execute(FeatureConfigUseCase
                    .Params("portraitLayout",user.username))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .firstOrError()
                    .zipWith<Boolean, Pair<Boolean, Boolean>>(getSendPortraitVideoUseCase
                        .execute()
                        .firstOrError()
                        .onErrorReturnItem(false))
                    {
                        // The first lambda value is the feature flag and the second the stored
                        // setting.
                        featureValue1: Boolean, featureValue2: Boolean ->
                        val isFeatureAvailble  = featureValue1
                        // The Pair puts the stored setting first and the flag second. The
                        // subscriber reads second as visibility and first as the checked state.
                        val featureValue  = featureValue2
                        // For example, flag true and setting false gives Pair(false, true): the
                        // row is shown and unchecked.
                        Pair(featureValue, isFeatureAvailble)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Marks the idling resource busy. Each branch of the subscriber decrements it
                // once.
                EspressoIdlingResource.increment()
            }
            .subscribe ({
                            featureValueToVisibility ->
                EspressoIdlingResource.decrementWithMessage("Successful request has pop lights")
                // !! throws if init has not set State.
                _state.value = _state.value!!.copy(
                    sendPortraitVideoVisibility = featureValueToVisibility.second,
                    sendPortraitVideo = featureValueToVisibility.first
                )
                        },
                        {
                            err ->
                            Logger.e("Settings.VM", "error:initPortraitLayoutFeature ", err)
                            EspressoIdlingResource.decrementWithMessage("Error request has pop lights error: ${err.message}")
                            // On error the row is hidden and unchecked.
                            _state.value = _state.value!!.copy(
                                sendPortraitVideoVisibility = false,
                                sendPortraitVideo = false
                            )
                        }))
    }
    //endregion

    fun changeContactsSort() {
        // Fetches the sort labels on io and posts ShowContactSortOptions.
        addDisposable(getContactSortOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                            _actions.value = ShowContactSortOptions(options)
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    // Updates contactsSort only after the new value is stored.
    fun onContactsSortSelected(selectedSort: String) {
        addDisposable(contactsSortUseCase.setValue(selectedSort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _state.value = _state.value?.copy(contactsSort = selectedSort)
                },
                { obj -> obj.printStackTrace() }
            ))
    }

    // Posts the greeting option labels. The choice comes back as a position through
    // onPurplemailGreetingSelected.
    fun changePurplemailGreeting() {
        addDisposable(getPurplemailGreetingOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                            _actions.value = ShowPurplemailGreetingOptions(options)
                },
                { obj -> obj.printStackTrace() }
            ))

    }

    // Acts on the position of the chosen option, not on its label. Any value other than 0, 1 or 2
    // does nothing.
    fun onPurplemailGreetingSelected(selectedOption: Int) {
        when (selectedOption) {

            0 -> {
                // Option 0 opens the greeting editor by route key.
                router?.navigateTo("edit_purple_mail_greeting")
            }
            1 -> {
                // Option 1 prepares a call for recording the greeting, then navigates to it.
                // Errors are only printed.
                addDisposable(prepareCallToGreetingRecordUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { callInfo ->
                            navigation.value = CallDestination(callInfo)
                        },
                        { obj -> obj.printStackTrace() }
                    ))
            }
            2 -> {
                // Option 2 only asks for confirmation. The greeting changes in
                // onConfirmSetDefaultGreeting.
                _actions.value = ShowSetDefaultGreetingAlert()
            }
        }
    }

    // Resets the greeting to the default, then stores the returned greeting type. On error it
    // shows the message through the router.
    fun onConfirmSetDefaultGreeting(){
        // Incremented before subscribing and decremented in doAfterTerminate, so the idling
        // resource stays busy for the whole call.
        EspressoIdlingResource.increment()
        addDisposable(defaultGreetingUseCase.setDefaultGreeting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Progress shown on subscribe.
                _actions.value =  ShowProgress()
            }
            .doOnEvent { greetingType, err ->
                _actions.value =  HideProgress()
            }
            .doAfterTerminate {
                // Runs after success or error, once the subscriber has run.
                EspressoIdlingResource.decrement()
            }

            .subscribe({ greetingType ->
                _state.value = _state.value?.copy(greetingType = greetingType)
            }, { err ->
                router?.showSystemMessage(err.message)
            }))
    }

    // Route key navigation.
    fun onBlockedNumbersClick() {
        router?.navigateTo("blocked_numbers")
    }

    // Posts the contact source labels. Errors are ignored silently, and no list appears.
    fun onContactSourceClick() {
        addDisposable(getContactListSourceOptionsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                    _actions.value = ShowContactListSourceOptions(options)
                },
                {}
            ))
    }

    // Only the device-backed source needs READ_CONTACTS. With the permission it is stored at once;
    // without it, the wizard destination is opened. Any other option is stored directly.
    fun onContactSourceOptionSelected(option: String) {
        if (option == resources.getString(R.string.contact_source_option_with_device)) {
            val permCode =
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS)
            if (permCode == PackageManager.PERMISSION_GRANTED) {
                setContactListSetting(option)
            } else {
                // Both texts are formatted with the app name twice, so each resource must take two
                // arguments.
                navigation.value = WizardRequestPermissionsDestination(
                    permission = Manifest.permission.READ_CONTACTS,
                    explanation = resources.getString(
                        R.string.contact_permissions_explanation_text,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.app_name)
                    ),
                    deniedExplanation = resources.getString(
                        R.string.contact_permissions_denied_explanation_text,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.app_name)
                        )
                    )
            }
        } else {
            setContactListSetting(option)
        }
    }

    // Checks READ_CONTACTS again using PhoenixApp.instance as the context, and stores whichever
    // source the current permission allows.
    fun onContactPermissionResult() {
        val result = ContextCompat.checkSelfPermission(
            PhoenixApp.instance,
            Manifest.permission.READ_CONTACTS
        )
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granted, so the device-backed source is stored.
            setContactListSetting(resources.getString(R.string.contact_source_option_with_device))
        } else {
            // Without the permission it falls back to the purple-only source and shows a snackbar
            // about the denial.
            setContactListSetting(resources.getString(R.string.contact_source_option_only_purple))
            _actions.value =
                ShowSnackbarAction(resources.getString(R.string.error_contact_permission_request_denied))
        }
    }

    // Shared by the selection and permission paths. State is updated only after the value is
    // stored.
    private fun setContactListSetting(value: String) {
        contactListSettingUseCase.setValue(value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _state.value = _state.value?.copy(contactListSetting = value)
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    // Fetches the Firefly option labels on io and posts them.
    fun onFireflyClick() {
        getFireflyOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowFireflyOptions(it)
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    // The use case turns the chosen label into an index. Index 0 and 1 navigate, and any other
    // value does nothing.
    fun onFireflyOptionSelected(selectedOption: String) {
        getFireflyOptionUseCase.execute(selectedOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 0 opens the device connection screen, 1 the device test screen
                when (it) {
                    0 -> {
                        router?.navigateTo("connect_firefly_device")
                    }
                    1 -> {
                        router?.navigateTo("test_firefly_device")
                    }
                }
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    // Takes the first user list. filter turns an empty list into an empty Maybe, so ShowAddAccount
    // is posted only when at least one user is stored.
    fun displayAccount() {
        getUsersListUseCase.execute()
            .firstOrError()
            .filter { it.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowAddAccount()
            }, { obj -> obj.printStackTrace() }).also { disposable ->
                userDisposable = disposable
                addDisposable(disposable)
            }
    }

    fun onLabsFeaturesItemClick() {
        router?.navigateTo("labs_mode_hidden_features")
    }

    // A single read of labs mode. The disposable is kept so unsubscribeObserveLabsMode can cancel
    // a read that is still pending.
    fun observeLabsMode() {
        getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _state.value = _state.value?.copy(
                    labsMode = it
                )
            }, { obj -> obj.printStackTrace() })
            .also { disposable ->
                labsModeDisposable = disposable
                addDisposable(disposable)
            }
    }

    fun unsubscribeObserveLabsMode() {
        // Throws UninitializedPropertyAccessException if observeLabsMode never ran.
        labsModeDisposable.dispose()
    }

    // Starts a report and keeps its id with the comment and the screenshot choice. It then either
    // asks for a screenshot or submits at once.
    fun startIssueReport(comment: String, attachScreenshot: Boolean) {
        submitReportUseCase.startReport()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces any previous holder, so only the latest report can receive a screenshot
                // or be submitted.
                currentReportHolder = ReportHolder(it, comment, attachScreenshot)
                if (currentReportHolder.attachScreenshot) {
                    // Submission waits for the screen to answer through addScreenshot(resultCode,
                    // intent).
                    _actions.value = RequestScreenshot()
                } else {
                    submitIssueReport()
                }
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    // A null intent posts ShowSubmitReportError and the report is never submitted. Otherwise the
    // screenshot is attached to the current report before submission.
    fun addScreenshot(resultCode: Int, intent: Intent?) {
        if (intent != null) {
            // resultCode and intent are passed on exactly as the screen received them.
            submitReportUseCase.addScreenshot(currentReportHolder.reportId, resultCode, intent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    submitIssueReport()
                }, { obj -> obj.printStackTrace() })
                .let(::addDisposable)
        } else {
            _actions.value = ShowSubmitReportError()
        }
    }

    private fun addScreenshot() {
        submitReportUseCase.addScreenshot(currentReportHolder.reportId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, { obj -> obj.printStackTrace() }).let(::addDisposable)
    }

    // Takes the first device id, then submits the current report with its comment (null becomes
    // empty) and that id. Success shows nothing, and errors are only printed.
    private fun submitIssueReport() {
        getDeviceIdUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                submitReportUseCase.submitReport(
                    currentReportHolder.reportId,
                    currentReportHolder.comment ?: "",
                    it
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    fun onDebugToolsItemClicked() {}

    // Settings values held by the view model.
    data class State(
        val appLanguage: String = "",
        val micOn: Boolean = false,
        val videoOn: Boolean = false,
        val labsMode: Boolean = false,
        val fireflyConnectionStatus: Boolean = false,
        val firefly: Boolean = false,
        val vcoType: Int = 0,
        val isAnnounceRelay: Boolean = false,
        val isClearNumberHistoryLookup: Boolean = false,
        val vcoExt: String = "",
        val vcoNumber: String = "",
        val chatPreviewLines: String = "",
        val openedScreenSetting: String = "",
        var specialInstructions: String = "",
        val connectionInfo: String = "",
        val registrationStatus: RegistrationEvent = RegistrationEvent.RegistrationProgress,
        val selectedThemeName: String = "",
        val viLanguage: String = "",
        val greetingType: String = "",
        val contactListSetting: String = "",
        val contactsSort: String = "",
        // Send my portrait camera
        val sendPortraitVideoVisibility: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val issueReportingEnabled: Boolean = false,
        val vriToolsEnabled: Boolean = false,
        val audioInput: String? = null,
        val audioOutput: String? = null,
        val echoSuppressor: Boolean = false,
        val debugTools: Boolean = false,
        val eslConsentRequiresAttention: Boolean = false
    ) {
        // Booleans hash as 1 or 0.
        override fun hashCode(): Int {
            // The usual 31-multiplier hash over every field, starting from appLanguage. For
            // example, with appLanguage "" (hash 0), micOn true and videoOn false, the value is 31
            // * 0 + 1 = 1, then 31 * 1 + 0 = 31.
            var result = appLanguage.hashCode()
            result = 31 * result + (if (micOn) 1 else 0)
            result = 31 * result + (if (videoOn) 1 else 0)
            result = 31 * result + (if (labsMode) 1 else 0)
            result = 31 * result + (if (fireflyConnectionStatus) 1 else 0)
            result = 31 * result + (if (firefly) 1 else 0)
            // The hash of an Int is the Int itself, so vcoType 2 adds 2.
            result = 31 * result + vcoType.hashCode()
            result = 31 * result + (if (isAnnounceRelay) 1 else 0)
            result = 31 * result + (if (isClearNumberHistoryLookup) 1 else 0)
            result = 31 * result + vcoExt.hashCode()
            result = 31 * result + vcoNumber.hashCode()
            result = 31 * result + chatPreviewLines.hashCode()
            result = 31 * result + openedScreenSetting.hashCode()
            // specialInstructions is a var, so changing it in place (as
            // onSpecialInstructionsTextChanged does) changes the hash of the same object.
            result = 31 * result + specialInstructions.hashCode()
            result = 31 * result + connectionInfo.hashCode()
            // Starts at RegistrationProgress until observeSIPstate delivers an event.
            result = 31 * result + registrationStatus.hashCode()
            result = 31 * result + selectedThemeName.hashCode()
            result = 31 * result + viLanguage.hashCode()
            result = 31 * result + greetingType.hashCode()
            result = 31 * result + contactListSetting.hashCode()
            result = 31 * result + contactsSort.hashCode()
            result = 31 * result + (if (sendPortraitVideoVisibility) 1 else 0)
            result = 31 * result + (if (sendPortraitVideo) 1 else 0)
            result = 31 * result + (if (issueReportingEnabled) 1 else 0)
            result = 31 * result + (if (vriToolsEnabled) 1 else 0)
            // A null device name adds 0, so null and a name whose hash is 0 add the same amount.
            result = 31 * result + (audioInput?.hashCode() ?: 0)
            result = 31 * result + (audioOutput?.hashCode() ?: 0)
            result = 31 * result + (if (echoSuppressor) 1 else 0)
            result = 31 * result + (if (debugTools) 1 else 0)
            result =
                31 * result + (if (eslConsentRequiresAttention) 1 else 0)
            return result
        }

        /**
         * Prints every field in declaration order, so a logged State includes the special
         * instructions text and the VCO number.
         */
        override fun toString(): String {
            return "State(appLanguage=$appLanguage, micOn=$micOn, videoOn=$videoOn, labsMode=$labsMode, fireflyConnectionStatus=$fireflyConnectionStatus, firefly=$firefly, vcoType=$vcoType, isAnnounceRelay=$isAnnounceRelay, isClearNumberHistoryLookup=$isClearNumberHistoryLookup, vcoExt=$vcoExt, vcoNumber=$vcoNumber, chatPreviewLines=$chatPreviewLines, openedScreenSetting=$openedScreenSetting, specialInstructions=$specialInstructions, connectionInfo=$connectionInfo, registrationStatus=$registrationStatus, selectedThemeName=$selectedThemeName, viLanguage=$viLanguage, greetingType=$greetingType, contactListSetting=$contactListSetting, contactsSort=$contactsSort, sendPortraitVideoVisibility=$sendPortraitVideoVisibility, sendPortraitVideo=$sendPortraitVideo, issueReportingEnabled=$issueReportingEnabled, vriToolsEnabled=$vriToolsEnabled, audioInput=$audioInput, audioOutput=$audioOutput, echoSuppressor=$echoSuppressor, debugTools=$debugTools, eslConsentRequiresAttention=$eslConsentRequiresAttention)"
        }
    }
}
