package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

class SettingsViewModel @Inject constructor(private val resources: Resources,
                                            private val getUserSettingsUseCase: GetUserSettingsUseCase,
                                            private val appLanguageUseCase: AppLanguageUseCase,
                                            private val getLabsModeUseCase: GetLabsModeUseCase,
                                            private val initialCallAudioUseCase: InitialCallAudioUseCase,
                                            private val initialCallVideoUseCase: InitialCallVideoUseCase,
                                            private val getDefaultTabUseCase: GetDefaultTabUseCase,
                                            private val getThemeUseCase: GetThemeUseCase,
                                            private val contactsSortUseCase: ContactsSortUseCase,
                                            private val clearNumberHistoryLookupUseCase: GetClearNumberHistoryLookupUseCase,
                                            private val getChatPreviewLinesSettingsUseCase: GetChatPreviewLinesSettingsUseCase,
                                            private val contactListSettingUseCase: ContactsListSettingUseCase,
                                            private val specialInstructionsUseCase: SpecialInstructionsUseCase,
                                            private val getFireflyStatusUseCase: GetFireflyStatusUseCase,
                                            private val defaultGreetingUseCase: DefaultGreetingUseCase,
                                            private val featureConfigUseCase: FeatureConfigUseCase,
                                            private val getCurrentUserUseCase: GetCurrentUserUseCase,
                                            private val sdkManager: ISDKManager,
                                            private val checkPermissionsUseCase: CheckPermissionsUseCase) : BaseViewModel() {
    // All writes to `_state` happen on the main thread via observeOn, so setting `.value` directly
    // is permitted. Results arrive in no fixed order, and each one copies whatever state is
    // current at that moment.
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Loads every setting from its use case and merges each result into the current state.
     */
    fun updateSettings() {
        // Every subscription here passes an empty error handler, so a failing use case leaves its
        // field at the previous value instead of surfacing an error. Because each update goes
        // through `_state.value?.copy`, nothing is written while the state is still null. The
        // state must be set before this method is called, or every result is dropped.
        addDisposable(getUserSettingsUseCase
                .execute()
                .map { if (it.viLanguage == "Spanish") resources.getString(R.string.spanish_lang) else resources.getString(R.string.english_lang) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(language = it)
                }, {}))

        // The same settings are fetched again here, and vid is true only for the exact string
        // "Spanish". This keeps it consistent with the label chosen above.
        addDisposable(getUserSettingsUseCase
                .execute()
                .map { it.viLanguage == "Spanish" }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(vid = it)
                }, {}))

        // The VCO type is handed to updateVcoSetting on the main thread instead of being copied
        // into the state directly.
        addDisposable(getUserSettingsUseCase
                .execute()
                .map { it.vcoType }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updateVcoSetting(it) }, {}))

        addDisposable(specialInstructionsUseCase
                .instructions
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(specialInstructions = it)
                }, {}))

        addDisposable(initialCallAudioUseCase.value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(initialCallAudio = it)
                }, {}))

        addDisposable(initialCallVideoUseCase.value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(initialCallVideo = it)
                }, {}))

        // The map to String runs after observeOn, so the conversion happens on the main thread.
        // The stored chatPreviewLines is the text form of the count, for example 3 becomes "3".
        addDisposable(getChatPreviewLinesSettingsUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.toString() }
                .subscribe({
                    _state.value = _state.value?.copy(chatPreviewLines = it)
                }, {}))

        addDisposable(clearNumberHistoryLookupUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(clearNumberHistory = it)
                }, {}))

        addDisposable(getThemeUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(theme = it)
                }, {}))

        addDisposable(getDefaultTabUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(defaultTab = it)
                }, {}))

        addDisposable(contactsSortUseCase
                .value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(contactsSort = it)
                }, {}))

        addDisposable(contactListSettingUseCase
                .value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(contactListSetting = it)
                }, {}))

        addDisposable(defaultGreetingUseCase
                .purplemailGreetingType
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(greetingType = it)
                }, {}))

        addDisposable(getFireflyStatusUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The use case returns a pair. The first element sets isFirefly and the second
                    // sets bnrCapable, and both are applied in one copy.
                    _state.value = _state.value?.copy(isFirefly = it.first, bnrCapable = it.second)
                }, {}))

        addDisposable(appLanguageUseCase
                .value
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The title field is filled from the app language value, not from a string
                    // resource.
                    _state.value = _state.value?.copy(title = it)
                }, {}))

        addDisposable(getLabsModeUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value?.copy(labs = it)
                }, {}))

        // The portrait layout feature is initialised between the settings loads and the
        // feature-config lookups. It is not wrapped in addDisposable here.
        initPortraitLayoutFeature()

        // Only the first emitted user is used. If the user stream completes without emitting,
        // firstOrError signals an error, and the empty error handler drops it, leaving
        // issueReporting unchanged.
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
                .subscribe({ visited -> _state.value = _state.value?.copy(issueReporting = visited) }, {}))

        // This follows the same first-user-then-feature-config pattern as issueReporting, keyed by
        // "vriTools".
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
                .subscribe({ visited -> _state.value = _state.value?.copy(vriTools = visited) }, {}))

        // This follows the same pattern, keyed by "debugTools". The result is logged before it is
        // stored.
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
                    _state.value = _state.value?.copy(debugTools = visited)
                }, {}))

        addDisposable(sdkManager.getSDKAsync()
                .flatMap { sdk ->
                    Single.fromCallable {
                        // Wrapping the SDK reads in fromCallable runs them on the io scheduler
                        // after getSDKAsync emits, rather than at assembly time. All three values
                        // reach the state in one copy, so the audio fields never show a partial
                        // update.
                        Triple(AudioDeviceUtils.getAudioOutputDevice(sdk),
                               AudioDeviceUtils.getAudioInputDevice(sdk),
                               sdk.isEchoSuppressorEnabled)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (audioOutput, audioInput, echoSuppressor) ->
                    Logger.i("WTF_AUDIO", "settings updateSettings() audioOutput: ${audioOutput.name} audioInput: ${audioInput.name} echoSuppressor: $echoSuppressor")
                    _state.value = _state.value?.copy(audioInputDevice = audioInput.name,
                                                      audioOutputDevice = audioOutput.name,
                                                      echoSuppressorEnabled = echoSuppressor)
                }, {}))

        // The consent flag is true only when the geo911v2 feature is on for this user, the user's
        // emergency-location-sending setting equals 1, and fine location permission is not granted
        // (mapped to 0). A null setting never equals 1, so it yields false. All three sources are
        // reduced to a single value before zip combines them.
        addDisposable(getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user ->
                    Single.zip(featureConfigUseCase.execute(FeatureConfigUseCase.Params("geo911v2", user.username))
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(Schedulers.io())
                                       .firstOrError(),
                               Single.just(user.userSettings?.isEmergencyLocationSending()),
                               checkPermissionsUseCase.execute(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                                       .firstOrError()
                                       .map { granted -> if (granted) 1 else 0 },
                               Function3 { enabled: Boolean, sending: Int?, permission: Int ->
                                   enabled && sending == 1 && permission == 0
                               })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i("Settings.VM", "eslConsentRequiresAttention: $it")
                    _state.value = _state.value?.copy(eslConsentRequiresAttention = it)

                }, {}))
    }

}
