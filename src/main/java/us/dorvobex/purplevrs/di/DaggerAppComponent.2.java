/*
 * Declares the dependency-injection component that implements AppComponent and keeps one
 * javax.inject Provider field per binding. The bindings cover core service interfaces such as
 * network, call, chat, contacts and certificates, and the HTTP pieces: OkHttpClient, a logging
 * interceptor, Gson and a Retrofit converter factory. They also cover many use cases, three
 * pop-light view models and three pop-light fragment subcomponent factories. Callers get an object
 * by calling get() on the field whose type parameter matches, instead of constructing it. Every
 * field is private and non-final, and none is assigned where it is declared, so each stays null
 * until it is set, and calling get() before that throws NullPointerException.
 */
package us.dorvobex.purplevrs.di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetContactSortTypeUseCase;
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.GetPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;
import us.dorvobex.purplevrs.usecase.IsEULAAcceptedUseCase;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.numberlookup.GetDistanceUseCase;
import us.dorvobex.purplevrs.usecase.numberlookup.GetLatestSearchResultsUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetFireflyStatusUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;

/**
 * Dagger component that wires the app's dependency graph. Holds the provider fields
 * for the pop-light screens, settings, call, contact, video mail and user use cases,
 * along with the core repositories and network helpers they depend on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Typed with the INetworkManager interface, so code that calls get() sees only that interface,
   * and the concrete implementation can change without those callers changing.
   */
  private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Unlike the I-prefixed core bindings, this provider is typed with the concrete AppStateHolder
   * class, so anything that receives it depends on that class directly.
   */
  private Provider<AppStateHolder> provideAppStateHolderProvider;

  /**
   * Whether get() here or on any other field returns one shared object or a new one each time is
   * decided by the Provider assigned to the field, not by this declaration.
   */
  private Provider<DiagnosticControlsSettingUseCase> provideDiagnosticControlsSettingUseCaseProvider;

  /**
   * Another concrete-class binding, SharedPreferencesUtils from the core common package, rather
   * than an interface.
   */
  private Provider<SharedPreferencesUtils> preferencesUtils$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<AutoAnswerSettingUseCase> provideAutoAnswerSettingUseCaseProvider;

  /**
   * Boxed Boolean: get() returns an object, and unboxing it into a primitive boolean throws
   * NullPointerException if the provider ever yields null.
   */
  private Provider<Boolean> provideIsEmulatorProvider;

  private Provider<CheckPermissionsUseCase> provideCheckPermissionsUseCaseProvider;

  private Provider<GetBuildVersionUseCase> provideGetBuildVersionUseCaseProvider;

  private Provider<GetAccountEncryptionState> provideGetAccountEncryptionStateProvider;

  /**
   * The field name and its type agree here, but they differ on several fields further down, so
   * look up a binding by its generic type, not by the field name.
   */
  private Provider<CallTransferUseCase> provideCallTransferUseCaseProvider;

  private Provider<GetEnvironmentUseCase> provideGetEnvironmentUseCaseProvider;

  private Provider<GetLabsModeUseCase> provideGetLabsModeUseCaseProvider;

  private Provider<ChangeLabsModeStateUseCase> provideChangeLabsModeStateUseCaseProvider;

  private Provider<GetLabsModeStateUseCase> provideGetLabsModeStateUseCaseProvider;

  /**
   * The type is a subcomponent Factory, not a fragment: the factory builds a subcomponent, and
   * that subcomponent injects one PopLightDeviceListFragment instance.
   */
  private Provider<BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory> popLightDeviceListFragmentSubcomponentFactoryProvider;

  /**
   * Same pattern as the list-screen factory above, but for the normal-settings pop-light fragment;
   * each fragment type has its own factory type, so these fields cannot be swapped for one
   * another.
   */
  private Provider<BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory> popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider;

  /**
   * Third pop-light subcomponent factory, used for the incoming-call settings fragment.
   */
  private Provider<BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory> popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider;

  /**
   * Feature-state use case for pop-lights, kept beside the three pop-light factory providers
   * above.
   */
  private Provider<GetPopLightsFeatureStateUseCase> provideGetPopLightsFeatureStateUseCaseProvider;

  private Provider<GetVersionNameUseCase> provideGetVersionNameUseCaseProvider;

  private Provider<GetUsersListUseCase> provideGetUsersListUseCaseProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private Provider<GetCurrentUserUseCase> provideGetCurrentUserUseCaseProvider;

  private Provider<GetCurrentUserByIDUseCase> provideGetCurrentUserByIDUseCaseProvider;

  private Provider<RefreshUserUseCase> provideRefreshUserUseCaseProvider;

  private Provider<GetRememberedUsersUseCase> provideGetRememberedUsersUseCaseProvider;

  private Provider<ObserveSIPstateUseCase> provideObserveSIPstateUseCaseProvider;

  /**
   * The type is InitialCallAudioUseCase, although the field name says IncomingCallAudio; get()
   * returns an InitialCallAudioUseCase.
   */
  private Provider<InitialCallAudioUseCase> provideIncomingCallAudioUseCaseProvider;

  private Provider<DefaultGreetingUseCase> provideDefaultGreetingUseCaseProvider;

  private Provider<ContactsListSettingUseCase> provideContactsListSettingUseCaseProvider;

  /**
   * Video-mail repository binding, typed with the core IPurpleMailRepository interface; the four
   * video-mail use-case providers declared next sit beside it.
   */
  private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<GetVideoMailsUseCase> provideGetVideoMailsUseCaseProvider;

  private Provider<GetVideoMailByIDUseCase> provideGetVideoMailByIDUseCaseProvider;

  private Provider<GetPurpleMailVideoUseCase> provideGetPurpleMailVideoUseCaseProvider;

  private Provider<GetUnreadVideoMailsCounterUseCase> provideGetUnreadVideoMailsCounterUseCaseProvider;

  private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<IIncomingCallHandler> provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Supplies the incoming-call settings view model. A screen that needs one instance for its
   * lifetime should keep the object it received instead of calling get() again, because the
   * provider's scope is not visible from this type.
   */
  private Provider<PopLightDeviceIncomingCallScreenViewModel> popLightDeviceIncomingCallScreenViewModelProvider;

  /**
   * Plain Provider<String>: the type alone does not say which string it yields, so only the field
   * name tells it apart from any other String binding in the graph.
   */
  private Provider<String> provideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * View model provider for the normal-settings pop-light screen, the counterpart of the
   * incoming-call one above.
   */
  private Provider<PopLightDeviceNormalScreenViewModel> popLightDeviceNormalScreenViewModelProvider;

  /**
   * Place-lookup repository typed with the core IGooglePlaceRepository interface; the two
   * number-lookup use cases follow it.
   */
  private Provider<IGooglePlaceRepository> provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<GetLatestSearchResultsUseCase> provideGetLatestSearchResultsUseCaseProvider;

  private Provider<GetDistanceUseCase> provideGetDistanceUseCaseProvider;

  /**
   * The field name drops the UseCase suffix, but get() returns a GetColorSlotsListUseCase.
   */
  private Provider<GetColorSlotsListUseCase> provideGetColorSlotsListProvider;

  private Provider<GetAvailableColorsListUseCase> provideGetAvailableColorsListUseCaseProvider;

  /**
   * Bulb-list use case, the last of the three pop-light list use cases declared together here.
   */
  private Provider<GetBulbsListUseCase> provideGetBulbsListUseCaseProvider;

  /**
   * View model provider for the pop-light device list screen.
   */
  private Provider<PopLightDeviceListViewModel> popLightDeviceListViewModelProvider;

  private Provider<GetContactSortTypeUseCase> provideGetContactSortTypeUseCaseProvider;

  private Provider<ChangeContactSortingTypeUseCase> provideChangeContactSortingTypeUseCaseProvider;

  private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;

  /**
   * Analytics logger, typed with the IAnalyticsLogger interface.
   */
  private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;

  /**
   * Context binding. Android's application context lives as long as the process, so code that
   * keeps it for a long time does not hold on to a short-lived activity.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * From here on, most providers appear in alphabetical order of their field names, starting with
   * the call-history repository.
   */
  private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ICallManager> provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ICertificateRepository> provideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Changes the EULA agreement status; IsEULAAcceptedUseCase, declared further down, reads it.
   */
  private Provider<ChangeEulaAgreementStatusUseCase> provideChangeEulaAgreementStatusUseCaseProvider;

  private Provider<ChangeLocalVideoPositionUseCase> provideChangeLocalVideoPositionUseCaseProvider;

  private Provider<IChatManager> provideChatManager$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Typed with CodecSettingsInteractor, an interactor class, although it sits among use-case
   * providers.
   */
  private Provider<CodecSettingsInteractor> provideCodecSettingsInteractorProvider;

  private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Retrofit uses a Converter.Factory to turn HTTP request and response bodies into Java objects
   * and back; this provider supplies that factory as a separate binding.
   */
  private Provider<Converter.Factory> provideConverter$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<CreateAccountUseCase> provideCreateAccountUseCaseProvider;

  private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;

  private Provider<GetAgreementsUseCase> provideGetAgreementsUseCaseProvider;

  /**
   * The field name says GetAllCallHistory, but get() returns a GetCallHistoryUseCase.
   */
  private Provider<GetCallHistoryUseCase> provideGetAllCallHistoryProvider;

  private Provider<GetAllContactsUseCase> provideGetAllContactsUseCaseProvider;

  /**
   * Named as a Get use case, but its type is AppLanguageUseCase; GetAppLanguagesUseCase, declared
   * next, is a different type.
   */
  private Provider<AppLanguageUseCase> provideGetAppLanguageUseCaseProvider;

  private Provider<GetAppLanguagesUseCase> provideGetAppLanguagesUseCaseProvider;

  private Provider<GetBlockedNumbersUseCase> provideGetBlockedNumbersUseCaseProvider;

  private Provider<GetCallHistoryDetailsUseCase> provideGetCallHistoryDetailsUseCaseProvider;

  private Provider<GetChatPreviewLinesOptionsUseCase> provideGetChatPreviewLinesOptionsUseCaseProvider;

  private Provider<GetChatPreviewLinesSettingsUseCase> provideGetChatPreviewLinesSettingsUseCaseProvider;

  private Provider<GetClearNumberHistoryLookupUseCase> provideGetClearNumberHistoryLookupUseCaseProvider;

  private Provider<GetContactDetailsUseCase> provideGetContactDetailsUseCaseProvider;

  /**
   * The field name repeats UseCase twice; its type is GetContactForHistoryRecordUseCase.
   */
  private Provider<GetContactForHistoryRecordUseCase> provideGetContactForHistoryRecordUseCaseUseCaseProvider;

  private Provider<GetContactListSourceOptionsListUseCase> provideGetContactListSourceOptionsListUseCaseProvider;

  /**
   * Typed with GetContactLookupURI, which has no UseCase suffix, although it sits in the contacts
   * use-case package.
   */
  private Provider<GetContactLookupURI> provideGetContactLookupURIProvider;

  private Provider<GetContactSortOptionsUseCase> provideGetContactSortOptionsUseCaseProvider;

  private Provider<GetDefaultTabOptionsUseCase> provideGetDefaultTabOptionsUseCaseProvider;

  private Provider<GetDefaultTabUseCase> provideGetDefaultTabUseCaseProvider;

  /**
   * Provider for the E911 address use case, typed with GetE911AddressUseCase.
   */
  private Provider<GetE911AddressUseCase> provideGetE911AddressUseCaseProvider;

  private Provider<GetFavoriteContactsUseCase> provideGetFavoriteContactsUseCaseProvider;

  /**
   * Single Firefly option; the plural options provider and the status provider follow it as
   * separate bindings.
   */
  private Provider<GetFireflyOptionUseCase> provideGetFireflyOptionUseCaseProvider;

  private Provider<GetFireflyOptionsUseCase> provideGetFireflyOptionsUseCaseProvider;

  private Provider<GetFireflyStatusUseCase> provideGetFireflyStatusUseCaseProvider;

  private Provider<GetForgotPasswordLinkUseCase> provideGetForgotPasswordLinkUseCaseProvider;

  /**
   * Battery-optimization status use case, a separate binding from CheckPermissionsUseCase declared
   * above.
   */
  private Provider<GetIgnoringBatteryOptimizationStatusUseCase> provideGetIgnoringBatteryOptimizationStatusUseCaseProvider;

  private Provider<GetInterpreterLanguagesUseCase> provideGetInterpreterLanguagesUseCaseProvider;

  private Provider<GetLocalVideoPositionUseCase> provideGetLocalVideoPositionUseCaseProvider;

  private Provider<GetPurplemailGreetingOptionsUseCase> provideGetPurplemailGreetingOptionsUseCaseProvider;

  private Provider<GetPushNotificationTokenUseCase> provideGetPushNotificationTokenUseCaseProvider;

  /**
   * Self-certificate read use case; AcceptSelfCertificateUseCase, declared above, is its own
   * binding.
   */
  private Provider<GetSelfCertificateUseCase> provideGetSelfCertificateUseCaseProvider;

  /**
   * The field name says GetSettings, but get() returns a GetUserSettingsUseCase.
   */
  private Provider<GetUserSettingsUseCase> provideGetSettingsUseCaseProvider;

  private Provider<GetThemeOptionsUseCase> provideGetThemeOptionsUseCaseProvider;

  private Provider<GetThemeUseCase> provideGetThemeUseCaseProvider;

  private Provider<GetVCOInputsUseCase> provideGetVCOInputsUseCaseProvider;

  /**
   * Gson binding, held apart from the Retrofit converter factory, so Gson can be injected on its
   * own.
   */
  private Provider<Gson> provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * OkHttpClient binding. OkHttp clients hold connection pools and thread pools, so sharing one
   * instance is common practice; whether this provider shares one depends on how it was assigned.
   */
  private Provider<OkHttpClient> provideHttpClient$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * OkHttp's HttpLoggingInterceptor logs HTTP traffic only once it is added to a client's
   * interceptor chain; this field just supplies the interceptor.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseProvider;

  private Provider<ITRSLookupUseCase> provideITRSLookupUseCaseProvider;

  private Provider<IsEULAAcceptedUseCase> provideIsEULAAcceptedUseCaseProvider;

  /**
   * Issue-report manager typed with the core IIssueReportManager interface; unlike the other core
   * interfaces, its field name has no suffix after Provider.
   */
  private Provider<IIssueReportManager> provideIssueReportManagerProvider;

  /**
   * The field name says LocalNavigationHolder, but get() returns a LocalCiceroneHolder.
   */
  private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

  private Provider<NeedToShowWhatsNewUseCase> provideNeedToShowWhatsNewUseCaseProvider;

  /**
   * Supplies a Class object, not an instance. The wildcard means the compiler checks nothing about
   * which class comes back, so code that instantiates it or starts it as a component must handle
   * whatever type it receives.
   */
  private Provider<Class<?>> provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * The field name says FromCallHistory, but get() returns a PrepareCallByNumberUseCase.
   */
  private Provider<PrepareCallByNumberUseCase> providePrepareCallFromCallHistoryUseCaseProvider;

  private Provider<PrepareCallFromContactsListUseCase> providePrepareCallFromContactsListUseCaseProvider;

  /**
   * Typed with PrepareCallToCustomerCareUseCase, a class from the settings use-case package rather
   * than the call package.
   */
  private Provider<PrepareCallToCustomerCareUseCase> providePrepareCallToCustomerCareUseCaseProvider;

  private Provider<PrepareCallToGreetingRecordUseCase> providePrepareCallToGreetingRecordUseCaseProvider;

  /**
   * Local video view registration; the remote video view counterpart follows as its own binding.
   */
  private Provider<RegisterLocalVideoViewUseCase> provideRegisterLocalVideoViewUseCaseProvider;

  private Provider<RegisterRemoteVideoViewUseCase> provideRegisterRemoteVideoViewUseCaseProvider;

  /**
   * Registers the push notification token; GetPushNotificationTokenUseCase, declared above, is a
   * separate binding for reading it.
   */
  private Provider<RegistrationPushNotificationTokenUseCase> provideRegistrationPushNotificationTokenUseCaseProvider;
}
