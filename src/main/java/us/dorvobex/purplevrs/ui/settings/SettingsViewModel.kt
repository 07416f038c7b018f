package us.dorvobex.purplevrs.ui.settings

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ReportHolder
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

/**
 * Settings aggregates many independent preferences, each with its own get or set use case, which
 * is why the constructor and class are large and the size warning is suppressed. Adding a use case
 * means adding a constructor parameter that the injector must be able to supply.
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

    // Log tag shared by this view model's log output.
    companion object {
        const val TAG = "Settings.VM"
    }

    // One-shot channel for navigation and dialogs: an observer that resubscribes, such as after a
    // configuration change, does not receive an action that was already delivered, unlike state.
    private val _actions: SingleLiveEvent<Action> = SingleLiveEvent<Action>()
    // Exposed only as read-only LiveData so observers cannot push actions; only this class emits
    // through _actions.
    val actions: LiveData<Action> = _actions

    // Holds the latest screen snapshot and replays it to every new observer, so the UI can be
    // rebuilt from it after recreation. It starts with no value until something posts a State.
    private val _state: MutableLiveData<State> = MutableLiveData<State>()
    // Read-only view of _state; the UI observes this while writes stay inside the view model.
    val state: LiveData<State> = _state

    // Reactive subscriptions are kept as nullable fields so each can be disposed before a new one
    // replaces it, and when the view model is cleared. Otherwise a second subscription would leak
    // and deliver duplicate updates.
    private var sipStateDisposable: Disposable? = null
    private var userDisposable: Disposable? = null
    private var labsModeDisposable: Disposable? = null
    // Report being assembled before submission; null when no report is in progress, so code
    // reading it has to handle the absent case.
    private var currentReportHolder: ReportHolder? = null

}
