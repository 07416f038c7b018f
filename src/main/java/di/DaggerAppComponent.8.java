package di;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

import us.dorvobex.core.api.IAutoCallerSessionRepository;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.IReportManifestRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.database.AppDatabase;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.core.network.interceptor.RetryWithFallbackURLInterceptor;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.notification.NotificationInitializer;
import us.dorvobex.purplevrs.tools.AutoCaller;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;
import us.dorvobex.purplevrs.usecase.GetLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.GetLocalVideoPositionUseCase;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;
import us.dorvobex.purplevrs.usecase.ITRSLookupUseCase;
import us.dorvobex.purplevrs.usecase.RegisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RegisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.RequestLocalVideoEncoderOrientationModeUseCase;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;
import us.dorvobex.purplevrs.usecase.SendDTMFToneUseCase;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveAllCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SetMailReadUseCase;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;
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
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetVCOInputsUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserByIDUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;
import us.dorvobex.purplevrs.usecase.user.GetRememberedUsersUseCase;
import us.dorvobex.purplevrs.usecase.user.GetSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;
import us.dorvobex.purplevrs.usecase.user.LoginUseCase;
import usecase.numberlookup.GetDistanceUseCase;
import usecase.numberlookup.GetLatestSearchResultsUseCase;
import usecase.numberlookup.SaveLocationUseCase;

/**
 * Holds the object graph for the app component. Callers reach it only through the nested
 * implementation, which is private, so nothing outside this class can touch its providers
 * directly.
 */
public final class DaggerAppComponent {

  /**
   * Each field is a javax.inject.Provider, so a dependency is built or fetched when get() is
   * called, not when the field is assigned. A caller that needs the same instance twice must rely
   * on the binding's scope rather than on calling get() once and expecting sharing elsewhere.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Application-level Context. Holding it for the life of the component does not pin an
     * Activity, which is why providers of long-lived objects such as the database can depend on
     * it.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * The "$" suffix in these field names comes from Kotlin internal visibility: an internal
     * provider method is exposed to Java under its name plus the module name. Renaming the module
     * or making the method public changes the name referenced here.
     */
    private Provider<String> provideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    /**
     * The database depends on the database name, so that provider must exist before this one can
     * be built from it.
     */
    private Provider<AppDatabase> provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IAutoCallerSessionRepository> provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IIssueReportManager> provideIssueReportManagerProvider;

    private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

    private Provider<GetUserSettingsUseCase> provideGetSettingsUseCaseProvider;

    /**
     * Converter factory handed to Retrofit. Changing its type changes how every request and
     * response body built through the network manager is serialized.
     */
    private Provider<Converter.Factory> provideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    /**
     * A map of String to String. Nothing in this class stops duplicate keys from collapsing or
     * entries from being absent, so callers should handle a missing key.
     */
    private Provider<Map<String, String>> provideFirebaseDatabaseLinksProvider;

    /**
     * A shared Gson provider. Code that needs identical JSON handling across features should take
     * it from here rather than creating its own instance.
     */
    private Provider<Gson> provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ResultRouter> provideRouterProvider;

    private Provider<GetAllContactsUseCase> provideGetAllContactsUseCaseProvider;

    private Provider<GetContactDetailsUseCase> provideGetContactDetailsUseCaseProvider;

    private Provider<GetContactLookupURI> provideGetContactLookupURIProvider;

    private Provider<GetCallHistoryUseCase> provideGetAllCallHistoryProvider;

    private Provider<PrepareCallFromContactsListUseCase> providePrepareCallFromContactsListUseCaseProvider;

    private Provider<GetCallHistoryDetailsUseCase> provideGetCallHistoryDetailsUseCaseProvider;

    private Provider<PrepareCallByNumberUseCase> providePrepareCallFromCallHistoryUseCaseProvider;

    private Provider<RemoveCallHistoryRecordUseCase> provideRemoveCallHistoryRecordUseCaseProvider;

    private Provider<RemoveAllCallHistoryUseCase> provideRemoveAllCallHistoryUseCaseProvider;

    private Provider<RegisterLocalVideoViewUseCase> provideRegisterLocalVideoViewUseCaseProvider;

    private Provider<RegisterRemoteVideoViewUseCase> provideRegisterRemoteVideoViewUseCaseProvider;

    private Provider<RetrieveCallUseCase> provideRetrieveCallUseCaseProvider;

    private Provider<GetVideoMailsUseCase> provideGetVideoMailsUseCaseProvider;

    private Provider<GetVideoMailByIDUseCase> provideGetVideoMailByIDUseCaseProvider;

    private Provider<GetPurpleMailVideoUseCase> provideGetPurpleMailVideoUseCaseProvider;

    private Provider<AppLanguageUseCase> provideGetAppLanguageUseCaseProvider;

    private Provider<SetChatPreviewLinesOptionUseCase> provideSetChatPreviewLinesOptionUseCaseProvider;

    private Provider<GetChatPreviewLinesOptionsUseCase> provideGetChatPreviewLinesOptionsUseCaseProvider;

    private Provider<GetChatPreviewLinesSettingsUseCase> provideGetChatPreviewLinesSettingsUseCaseProvider;

    private Provider<CheckPermissionsUseCase> provideCheckPermissionsUseCaseProvider;

    private Provider<AppStateHolder> provideAppStateHolderProvider;

    private Provider<ICertificateRepository> provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<GetSelfCertificateUseCase> provideGetSelfCertificateUseCaseProvider;

    private Provider<GetForgotPasswordLinkUseCase> provideGetForgotPasswordLinkUseCaseProvider;

    private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;

    private Provider<ChangeLabsModeStateUseCase> provideChangeLabsModeStateUseCaseProvider;

    private Provider<SendDTMFToneUseCase> provideSendDTMFToneUseCaseProvider;

    private Provider<ObserveSIPstateUseCase> provideObserveSIPstateUseCaseProvider;

    private Provider<GetEnvironmentUseCase> provideGetEnvironmentUseCaseProvider;

    private Provider<ITRSLookupUseCase> provideITRSLookupUseCaseProvider;

    private Provider<IIncomingCallHandler> provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ICallManager> provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    /**
     * Bound as a raw Class<?>, so any class can be supplied. The compiler cannot check it against
     * what the notification code expects, and a mismatch appears only at runtime.
     */
    private Provider<Class<?>> provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<GetUsersListUseCase> provideGetUsersListUseCaseProvider;

    private Provider<LoginUseCase> provideLoginUseCaseProvider;

    private Provider<GetCurrentUserUseCase> provideGetCurrentUserUseCaseProvider;

    private Provider<GetDistanceUseCase> provideGetDistanceUseCaseProvider;

    private Provider<GetLatestSearchResultsUseCase> provideGetLatestSearchResultsUseCaseProvider;

    private Provider<ChangeContactSortingTypeUseCase> provideChangeContactSortingTypeUseCaseProvider;

    private Provider<IGooglePlaceRepository> provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<SaveLocationUseCase> provideSaveLocationUseCaseProvider;

    private Provider<PrepareCallToGreetingRecordUseCase> providePrepareCallToGreetingRecordUseCaseProvider;

    private Provider<PrepareCallToCustomerCareUseCase> providePrepareCallToCustomerCareUseCaseProvider;

    private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<GetCurrentUserByIDUseCase> provideGetCurrentUserByIDUseCaseProvider;

    /**
     * The OkHttp client. Interceptors provided further down, such as the retry and logging ones,
     * take effect only if they are added when this client is built.
     */
    private Provider<OkHttpClient> provideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISIPPropertiesRepository> provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    /**
     * A boxed Boolean, so get() can return null if the binding allows it. Unboxing into a
     * primitive boolean would then throw NullPointerException.
     */
    private Provider<Boolean> provideIsEmulatorProvider;

    private Provider<ISipMessageReader> provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IChatManager> provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ChangeLocalVideoPositionUseCase> provideChangeLocalVideoPositionUseCaseProvider;

    private Provider<GetLocalVideoPositionUseCase> provideGetLocalVideoPositionUseCaseProvider;

    private Provider<RequestLocalVideoEncoderOrientationModeUseCase> provideRequestLocalVideoEncoderOrientationModeUseCaseProvider;

    private Provider<GetBuildVersionUseCase> provideGetBuildVersionUseCaseProvider;

    private Provider<GetLabsModeStateUseCase> provideGetLabsModeStateUseCaseProvider;

    private Provider<SetMailReadUseCase> provideSetMailReadUseCaseProvider;

    private Provider<RemoveMailUseCase> provideRemoveMailUseCaseProvider;

    private Provider<GetLabsModeUseCase> provideGetLabsModeUseCaseProvider;

    private Provider<GetVersionNameUseCase> provideGetVersionNameUseCaseProvider;

    private Provider<GetRememberedUsersUseCase> provideGetRememberedUsersUseCaseProvider;

    private Provider<SpecialInstructionsUseCase> provideSetSpecialInstructionsUseCaseProvider;

    private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;

    /**
     * Resources from the application context follow the app-wide configuration. A string looked up
     * through this can differ from one resolved in an Activity with its own overrides.
     */
    private Provider<Resources> provideResourcesProvider;

    private Provider<GetAccountEncryptionState> provideGetAccountEncryptionStateProvider;

    private Provider<GetFavoriteContactsUseCase> provideGetFavoriteContactsUseCaseProvider;

    private Provider<ContactsSortUseCase> provideSetContactsSortUseCaseProvider;

    private Provider<GetDefaultTabUseCase> provideGetDefaultTabUseCaseProvider;

    private Provider<SetDefaultTabUseCase> provideSetDefaultTabUseCaseProvider;

    private Provider<GetDefaultTabOptionsUseCase> provideGetDefaultTabOptionsUseCaseProvider;

    private Provider<GetThemeUseCase> provideGetThemeUseCaseProvider;

    private Provider<SetThemeUseCase> provideSetThemeUseCaseProvider;

    private Provider<GetIgnoringBatteryOptimizationStatusUseCase> provideGetIgnoringBatteryOptimizationStatusUseCaseProvider;

    private Provider<IReportManifestRepository> provideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<InitialCallVideoUseCase> provideSetIncomingCallVideoUseCaseProvider;

    private Provider<SaveE911AddressUseCase> provideSaveE911AddressUseCaseProvider;

    private Provider<GetE911AddressUseCase> provideGetE911AddressUseCaseProvider;

    private Provider<GetUnreadVideoMailsCounterUseCase> provideGetUnreadVideoMailsCounterUseCaseProvider;

    private Provider<GetClearNumberHistoryLookupUseCase> provideGetClearNumberHistoryLookupUseCaseProvider;

    private Provider<SetClearNumberHistoryLookupUseCase> provideSetClearNumberHistoryLookupUseCaseProvider;

    /**
     * An interceptor whose type name says it retries against a fallback URL. Its position in the
     * OkHttp chain relative to other interceptors decides whether they see the first attempt or
     * the retried one.
     */
    private Provider<RetryWithFallbackURLInterceptor> provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IITRSCallGroupRepository> provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<CreateAccountUseCase> provideCreateAccountUseCaseProvider;

    private Provider<AutoCaller> provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<CallTransferUseCase> provideCallTransferUseCaseProvider;

    private Provider<ContactsListSettingUseCase> provideContactsListSettingUseCaseProvider;

    private Provider<ChangeEulaAgreementStatusUseCase> provideChangeEulaAgreementStatusUseCaseProvider;

    private Provider<GetAgreementsUseCase> provideGetAgreementsUseCaseProvider;

    private Provider<GetBlockedNumbersUseCase> provideGetBlockedNumbersUseCaseProvider;

    /**
     * The OkHttp logging interceptor. Its logging level decides whether headers and bodies,
     * including any credentials they carry, reach the log output.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<GetAvailableColorsListUseCase> provideGetAvailableColorsListUseCaseProvider;

    private Provider<GetColorSlotsListUseCase> provideGetColorSlotsListProvider;

    private Provider<ResetColorSlotsListUseCase> provideResetColorSlotsListProvider;

    private Provider<GetBulbsListUseCase> provideGetBulbsListUseCaseProvider;

    private Provider<GetContactSortOptionsUseCase> provideGetContactSortOptionsUseCaseProvider;

    private Provider<GetInterpreterLanguagesUseCase> provideGetInterpreterLanguagesUseCaseProvider;

    private Provider<GetVCOInputsUseCase> provideGetVCOInputsUseCaseProvider;

    private Provider<DefaultGreetingUseCase> provideDefaultGreetingUseCaseProvider;

    private Provider<GetContactForHistoryRecordUseCase> provideGetContactForHistoryRecordUseCaseUseCaseProvider;

    private Provider<GetContactListSourceOptionsListUseCase> provideGetContactListSourceOptionsListUseCaseProvider;

    /**
     * Notification setup is obtained through a provider, so it runs only when get() is first
     * called. Anything that posts notifications needs to trigger it beforehand.
     */
    private Provider<NotificationInitializer> provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<GetPurplemailGreetingOptionsUseCase> provideGetPurplemailGreetingOptionsUseCaseProvider;

    private Provider<GetPopLightsFeatureStateUseCase> provideGetPopLightsFeatureStateUseCaseProvider;

    private Provider<GetFireflyStatusUseCase> provideGetFireflyStatusUseCaseProvider;

    private Provider<GetFireflyOptionsUseCase> provideGetFireflyOptionsUseCaseProvider;

    private Provider<GetFireflyOptionUseCase> provideGetFireflyOptionUseCaseProvider;
  }
}
