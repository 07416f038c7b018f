/*
 * Wires the app's dependency graph. DaggerAppComponent keeps one javax.inject.Provider field for
 * each repository, use case and view model, and initialize2 fills many of them by passing existing
 * providers to factory create methods. Data and control move one way: from base providers
 * (application context, repositories, network manager, Gson, SIP registration manager) into
 * use-case providers, and from those into view-model providers. The fields are the shared state,
 * and each create call captures whatever a field holds at that moment. Statement order inside
 * initialize2, and the assignments that must run before it, therefore decide whether a factory
 * receives a live provider or null. Only providers are passed, so the objects themselves are built
 * when a provider's get is called.
 */
package us.dorvobex.purplevrs.di;
import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.di.module.AppModule;
import us.dorvobex.purplevrs.di.module.DBModule;
import us.dorvobex.purplevrs.di.module.NavigationModule;
import us.dorvobex.purplevrs.di.module.NetworkModule;
import us.dorvobex.purplevrs.di.module.RepositoryModule;
import us.dorvobex.purplevrs.di.module.SIPModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetAddDeviceInventoryUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetCurrentLogLevelUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetLogLevelsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetPerformSIPRegistrationUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetSetLogLevelUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideCodecSettingsInteractorFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideContactsListSettingUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideCreateAccountUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideDefaultGreetingUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideForgetPasswordUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAccountEncryptionStateFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAgreementsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAllCallHistoryFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAppLanguageUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAppLanguagesUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetBuildVersionUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetBulbsListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetDefaultTabUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetFireflyOptionUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetFireflyStatusUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetLabsModeStateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetLabsModeUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetPushNotificationTokenUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetRememberedUsersUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetSettingsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetThemeOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetThemeUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetUsersListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetVCOInputsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetVersionNameUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetVideoMailsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideIncomingCallAudioUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideLoginUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideObserveSIPstateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRefreshUserUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRegistrationPushNotificationTokenUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRemoveMailUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetContactsSortUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetDefaultTabUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetMailReadUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSetThemeUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSignOutUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSubmitReportUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSyncCallHistoryUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideUnblockNumberUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideUpdatePopDeviceFactory;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.about.AboutViewModel_Factory;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel_Factory;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel_Factory;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel_Factory;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel_Factory;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel_Factory;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel_Factory;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase_Factory;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase_Factory;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState;
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase_Factory;

/**
 * Implements AppComponent through the provider fields below. A view model such as LoginViewModel
 * or SettingsViewModel reaches its use cases, and through them the repositories, only via the
 * chain of providers that initialize2 links together.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Assigned near the end of initialize2 from thirteen providers. These include
   * provideCodecSettingsInteractorProvider and featureConfigListUseCaseProvider, so both must be
   * assigned above the AboutViewModel_Factory.create call that reads them.
   */
  private Provider<AboutViewModel> aboutViewModelProvider;

  /**
   * Built from provideCodecSettingsInteractorProvider alone. It is the same provider object handed
   * to AboutViewModel, so both view models obtain codec settings through one provider.
   */
  private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;

  /**
   * Combines three providers: unblocking a number, the current user, and the blocked-number list,
   * which comes from the contact repository.
   */
  private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

  /**
   * Feeds the history-details screen. Its factory reuses
   * providePrepareCallFromCallHistoryUseCaseProvider, which CallHistoryViewModel also receives.
   */
  private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;

  /**
   * Depends on the sync, prepare-call, remove-all and get-all call history providers. All four are
   * assigned just above it in initialize2.
   */
  private Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  /**
   * Takes the context, agreements, account-creation and analytics providers. The agreements
   * provider is the same one LoginViewModel receives.
   */
  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  /**
   * Built from the environment and feature-config repository providers. AboutViewModel and
   * WhatsNewViewModel both read it, so it is assigned before either of them.
   */
  private Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  /**
   * Takes the same two repository providers as featureConfigListUseCaseProvider. Its consumers are
   * LoginViewModel and SettingsViewModel.
   */
  private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  /**
   * Read by the forgot-password use-case factory in initialize2, but not assigned there, so it
   * must already hold its value when initialize2 runs.
   */
  private Provider<GeneralConfig> generalConfigProvider;

  /**
   * Built from the network manager, environment repository and Gson providers. Within initialize2
   * only LoginViewModel receives it.
   */
  private Provider<AddDeviceInventoryUseCase> getAddDeviceInventoryUseCaseProvider;

  /**
   * Needs only the application context provider, so its position in initialize2 depends on nothing
   * else assigned there.
   */
  private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  /**
   * One of three log-level providers built in sequence and passed together to AboutViewModel: the
   * level list, the current level, and the setter.
   */
  private Provider<GetCurrentLogLevelUseCase> getGetCurrentLogLevelUseCaseProvider;

  /**
   * Reads the settings repository. It is passed to AboutViewModel next to the current-level and
   * setter providers.
   */
  private Provider<GetLogLevelsUseCase> getGetLogLevelsUseCaseProvider;

  /**
   * Wraps the SIP registration manager provider through the use-case module. Only LoginViewModel
   * consumes it in initialize2.
   */
  private Provider<PerformSIPRegistrationUseCase>
      getPerformSIPRegistrationUseCaseProvider;

  /**
   * Reads the settings repository and is passed to SettingsViewModel together with the matching
   * setter provider assigned just before it.
   */
  private Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  /**
   * Receives the HTTP logging interceptor provider as well as the settings repository, unlike the
   * other two log-level providers.
   */
  private Provider<SetLogLevelUseCase> getSetLogLevelUseCaseProvider;

  /**
   * Consumes thirteen providers, including reLoginUseCaseProvider. That is why
   * ReLoginUseCase_Factory.create is the first statement in initialize2.
   */
  private Provider<LaunchViewModel> launchViewModelProvider;

  /**
   * The widest login dependency set: twenty-three providers covering version name, remembered
   * users, labs mode, password recovery, agreements, environment switching, login, push tokens,
   * SIP registration, feature config and device inventory.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Takes only the SIP registration manager provider and is passed last in
   * LoginViewModel_Factory.create.
   */
  private Provider<PerformSecretSIPUnRegistrationUseCase>
      performSecretSIPUnRegistrationUseCaseProvider;

  /**
   * Combines the Gson and network manager providers. Only LoginViewModel consumes it in
   * initialize2.
   */
  private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;

  /**
   * Passed to most view-model factories and to the re-login and sign-out use cases. It is read,
   * not assigned, in initialize2.
   */
  private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;

  /**
   * Passed to many factories in initialize2 and never assigned there, so it must be set before
   * that method runs.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Reads the settings repository and is handed only to AboutViewModel.
   */
  private Provider<AutoAnswerSettingUseCase> provideAutoAnswerSettingUseCaseProvider;

  /**
   * Source for the sync, remove-all, get-all, contact-for-record, details and remove-record use
   * cases. Every call history use case in initialize2 reads it.
   */
  private Provider<ICallHistoryRepository>
      provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Passed to LaunchViewModel together with the provider that reads the contact sort type.
   */
  private Provider<ChangeContactSortingTypeUseCase>
      provideChangeContactSortingTypeUseCaseProvider;

  /**
   * Passed to LaunchViewModel alongside the provider that checks whether the EULA is accepted.
   */
  private Provider<ChangeEulaAgreementStatusUseCase>
      provideChangeEulaAgreementStatusUseCaseProvider;

  /**
   * Assigned in initialize2 from the settings repository, right after the labs-mode state reader.
   * LoginViewModel receives both.
   */
  private Provider<ChangeLabsModeStateUseCase> provideChangeLabsModeStateUseCaseProvider;

  /**
   * Read by LaunchViewModel and PurpleMailPlayerViewModel. It is not assigned in initialize2.
   */
  private Provider<CheckPermissionsUseCase> provideCheckPermissionsUseCaseProvider;

  /**
   * Built from the context, SDK manager, settings repository and SIP properties repository
   * providers. AboutViewModel and AdvancedSettingsViewModel both receive this one provider object.
   */
  private Provider<CodecSettingsInteractor> provideCodecSettingsInteractorProvider;

  /**
   * Source for the call history, video mail, blocked number and unblock use cases. initialize2
   * reads it but does not assign it.
   */
  private Provider<IContactRepository>
      provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Reads the context and settings repository, and is one of the forty-three providers given to
   * SettingsViewModel.
   */
  private Provider<ContactsListSettingUseCase> provideContactsListSettingUseCaseProvider;

  /**
   * Built from the network manager alone and passed to CreateAccountViewModel.
   */
  private Provider<CreateAccountUseCase> provideCreateAccountUseCaseProvider;

  /**
   * Uses the context, user repository, network manager and Gson, the same four inputs as the
   * refresh-user and announce-replay providers.
   */
  private Provider<DefaultGreetingUseCase> provideDefaultGreetingUseCaseProvider;

  /**
   * Reads the settings repository and goes only to AboutViewModel.
   */
  private Provider<DiagnosticControlsSettingUseCase>
      provideDiagnosticControlsSettingUseCaseProvider;

  /**
   * Read by launch, login, password recovery, environment switching, device inventory,
   * customer-care calls, SIP state observation and both feature-config use cases.
   */
  private Provider<IEnvironmentRepository>
      provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * Paired with the environment repository in both feature-config factories.
   */
  private Provider<IFeatureConfigRepository>
      provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider;

  /**
   * The only factory in initialize2 that takes generalConfigProvider. It also takes the context,
   * network manager and environment repository.
   */
  private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;

  /**
   * Reads the user repository and goes to AboutViewModel.
   */
  private Provider<GetAccountEncryptionState> provideGetAccountEncryptionStateProvider;

  /**
   * Holds a GetCallHistoryUseCase built from the contact and call history repositories.
   * CallHistoryViewModel reads it.
   */
  private Provider<GetAgreementsUseCase> provideGetAgreementsUseCaseProvider;

  /**
   * Holds a GetCallHistoryUseCase built from the contact and call history repositories;
   * CallHistoryViewModel receives it as its sixth argument.
   */
  private Provider<GetCallHistoryUseCase> provideGetAllCallHistoryProvider;

  /**
   * Reads both the context and the settings repository. Its counterpart
   * provideGetAppLanguagesUseCaseProvider needs only the context.
   */
  private Provider<AppLanguageUseCase> provideGetAppLanguageUseCaseProvider;

  /**
   * Built from the context alone and passed to SettingsViewModel.
   */
  private Provider<GetAppLanguagesUseCase> provideGetAppLanguagesUseCaseProvider;

  /**
   * Reads only the contact repository. It is assigned before BlockedNumbersViewModel, which takes
   * it as its third argument.
   */
  private Provider<GetBlockedNumbersUseCase> provideGetBlockedNumbersUseCaseProvider;

  /**
   * Needs only the context and is passed to AboutViewModel.
   */
  private Provider<GetBuildVersionUseCase> provideGetBuildVersionUseCaseProvider;

  /**
   * Built from the network manager and Gson, and assigned as the final statement of initialize2.
   */
  private Provider<GetBulbsListUseCase> provideGetBulbsListUseCaseProvider;

  /**
   * Reads only the call history repository. CallHistoryDetailsViewModel receives it.
   */
  private Provider<GetCallHistoryDetailsUseCase> provideGetCallHistoryDetailsUseCaseProvider;

  /**
   * Built from the context and passed to SettingsViewModel alongside the provider that sets the
   * chosen preview-lines option.
   */
  private Provider<GetChatPreviewLinesOptionsUseCase>
      provideGetChatPreviewLinesOptionsUseCaseProvider;

  /**
   * Reads the settings repository. It is kept apart from the options provider, which reads only
   * the context.
   */
  private Provider<GetChatPreviewLinesSettingsUseCase>
      provideGetChatPreviewLinesSettingsUseCaseProvider;

  /**
   * Reads the settings repository and pairs with the setter provider assigned earlier in
   * initialize2.
   */
  private Provider<GetClearNumberHistoryLookupUseCase>
      provideGetClearNumberHistoryLookupUseCaseProvider;

  /**
   * Built from the resources and settings repository providers, the same inputs as the theme
   * setter.
   */
  private Provider<GetThemeUseCase> provideGetThemeUseCaseProvider;

  /**
   * Assigns providers in dependency order: each group builds the use-case providers one view model
   * needs, then that view model's provider, so every field passed to create already holds its
   * value. It also reads fields it never assigns, such as the user, settings and SIP repositories,
   * Gson, the network manager, the SDK manager and the current-user provider, so those must be set
   * before it runs. Factories named UseCasesModule_ take useCasesModuleParam first, so that
   * module's methods produce the objects. Other _Factory classes take only providers.
   */
  private void initialize2(
      AppModule appModuleParam,
      NavigationModule navigationModuleParam,
      NetworkModule networkModuleParam,
      DBModule DBModuleParam,
      RepositoryModule repositoryModuleParam,
      SIPModule sIPModuleParam,
      UseCasesModule useCasesModuleParam,
      Application applicationParam,
      AuthConfig authConfigParam,
      GeneralConfig generalConfigParam,
      IEnvironmentDataSource iEnvironmentDataSourceParam) {
    // Comes first because LaunchViewModel_Factory.create below captures the reLoginUseCaseProvider
    // reference when it is called. If this statement moved below that call, the launch factory
    // would capture the field's earlier value, which is null if it was never assigned.
    this.reLoginUseCaseProvider =
        ReLoginUseCase_Factory.create(
            this.provideApplicationContextProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideAnalyticsLoggerProvider);

    // Arguments are positional and must follow the parameter order of
    // LaunchViewModel_Factory.create. Two providers with the same generic type, if swapped, would
    // still compile and inject the wrong object.
    this.launchViewModelProvider =
        LaunchViewModel_Factory.create(
            this.provideApplicationContextProvider,
            this.provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideResourcesProvider,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideCheckPermissionsUseCaseProvider,
            this.provideIsEULAAcceptedUseCaseProvider,
            this.provideGetIgnoringBatteryOptimizationStatusUseCaseProvider,
            this.provideGetContactSortTypeUseCaseProvider,
            this.provideChangeContactSortingTypeUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider,
            this.provideChangeEulaAgreementStatusUseCaseProvider,
            this.removeUserUseCaseProvider,
            this.reLoginUseCaseProvider);

    // Syncing call history needs the network manager and Gson as well as the call history
    // repository. The remove-all and remove-record use cases share those network inputs.
    this.provideSyncCallHistoryUseCaseProvider =
        UseCasesModule_ProvideSyncCallHistoryUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Assigned before both CallHistoryViewModel and CallHistoryDetailsViewModel, which each
    // receive this same provider object. Moving it below either create call would pass an unset
    // field.
    this.providePrepareCallFromCallHistoryUseCaseProvider =
        UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Passes the user repository first, then the network manager, Gson and call history
    // repository, matching the factory's parameter order.
    this.provideRemoveAllCallHistoryUseCaseProvider =
        UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Needs no network inputs; it reads only the contact and call history repositories.
    this.provideGetAllCallHistoryProvider =
        UseCasesModule_ProvideGetAllCallHistoryFactory.create(
            useCasesModuleParam,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Consumes the four call history providers assigned just above, plus context, current user and
    // analytics. Trace: get on callHistoryViewModelProvider reaches
    // provideSyncCallHistoryUseCaseProvider, which in turn reaches the network manager, the call
    // history repository and Gson.
    this.callHistoryViewModelProvider =
        CallHistoryViewModel_Factory.create(
            this.provideApplicationContextProvider,
            this.provideSyncCallHistoryUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider,
            this.providePrepareCallFromCallHistoryUseCaseProvider,
            this.provideRemoveAllCallHistoryUseCaseProvider,
            this.provideGetAllCallHistoryProvider,
            this.provideAnalyticsLoggerProvider);

    // Unlike the module factories around it, this factory takes no module argument, only the
    // network manager, purple mail repository and Gson providers.
    this.syncVideoMailsUseCaseProvider =
        SyncVideoMailsUseCase_Factory.create(
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Joins the contact repository with the purple mail repository, as the get-by-ID provider does
    // further down.
    this.provideGetVideoMailsUseCaseProvider =
        UseCasesModule_ProvideGetVideoMailsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Marking mail read uses the network manager and Gson, passed in a different order from the
    // remove-mail factory that follows.
    this.provideSetMailReadUseCaseProvider =
        UseCasesModule_ProvideSetMailReadUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Shared by PurpleMailViewModel and PurpleMailPlayerViewModel, so it is assigned before both.
    // It is the only mail use case here that also takes the settings repository.
    this.provideRemoveMailUseCaseProvider =
        UseCasesModule_ProvideRemoveMailUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes six providers. The sync provider comes first and the remove-mail provider last,
    // following the factory's parameter order.
    this.purpleMailViewModelProvider =
        PurpleMailViewModel_Factory.create(
            this.syncVideoMailsUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider,
            this.provideGetVideoMailsUseCaseProvider,
            this.provideSetMailReadUseCaseProvider,
            this.provideAnalyticsLoggerProvider,
            this.provideRemoveMailUseCaseProvider);

    // Reads the user, call history and contact repositories. The details view model receives it.
    this.provideGetContactForHistoryRecordUseCaseUseCaseProvider =
        UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Needs only the call history repository, so it does not depend on the network providers.
    this.provideGetCallHistoryDetailsUseCaseProvider =
        UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Uses the same four inputs as remove-all, in the same order: user repository, network
    // manager, Gson, call history repository.
    this.provideRemoveCallHistoryRecordUseCaseProvider =
        UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reuses providePrepareCallFromCallHistoryUseCaseProvider from the call history group instead
    // of building a second prepare-call provider.
    this.callHistoryDetailsViewModelProvider =
        CallHistoryDetailsViewModel_Factory.create(
            this.provideApplicationContextProvider,
            this.provideAnalyticsLoggerProvider,
            this.provideGetContactForHistoryRecordUseCaseUseCaseProvider,
            this.provideGetCallHistoryDetailsUseCaseProvider,
            this.provideRemoveCallHistoryRecordUseCaseProvider,
            this.providePrepareCallFromCallHistoryUseCaseProvider);

    // Like the video-mail list provider, it reads the contact and purple mail repositories.
    this.provideGetVideoMailByIDUseCaseProvider =
        UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory.create(
            useCasesModuleParam,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Needs only the context provider beyond the module.
    this.provideGetPurpleMailVideoUseCaseProvider =
        UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Combines the two mail providers just assigned with the remove-mail provider and the
    // permission checker, both created earlier.
    this.purpleMailPlayerViewModelProvider =
        PurpleMailPlayerViewModel_Factory.create(
            this.provideApplicationContextProvider,
            this.provideGetCurrentUserUseCaseProvider,
            this.provideGetVideoMailByIDUseCaseProvider,
            this.provideGetPurpleMailVideoUseCaseProvider,
            this.provideAnalyticsLoggerProvider,
            this.provideRemoveMailUseCaseProvider,
            this.provideCheckPermissionsUseCaseProvider);

    // Starts the login group. The providers from here to the LoginViewModel create call are all
    // passed to that one factory.
    this.provideGetVersionNameUseCaseProvider =
        UseCasesModule_ProvideGetVersionNameUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Reads the user repository only.
    this.provideGetRememberedUsersUseCaseProvider =
        UseCasesModule_ProvideGetRememberedUsersUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reads the settings repository. The next statement builds the matching change-state provider
    // from the same input.
    this.provideGetLabsModeStateUseCaseProvider =
        UseCasesModule_ProvideGetLabsModeStateUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideChangeLabsModeStateUseCaseProvider =
        UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The only factory in this method that receives generalConfigProvider, so that field must be
    // non-null before initialize2 runs.
    this.provideForgetPasswordUseCaseProvider =
        UseCasesModule_ProvideForgetPasswordUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.generalConfigProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Needs only the environment repository, unlike the forget-password provider above, which also
    // uses the network manager.
    this.provideGetForgotPasswordLinkUseCaseProvider =
        UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory.create(
            useCasesModuleParam,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes Gson before the network manager, which is the reverse of the order used by several
    // other factories.
    this.provideAcceptSelfCertificateUseCaseProvider =
        UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory.create(
            useCasesModuleParam,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Also passed to CreateAccountViewModel below, so it must stay above that create call as well
    // as above LoginViewModel's.
    this.provideGetAgreementsUseCaseProvider =
        UseCasesModule_ProvideGetAgreementsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Combines the environment repository and the network manager.
    this.provideSwitchEnvironmentUseCaseProvider =
        UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory.create(
            useCasesModuleParam,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes the network manager, context, user repository and Gson, in that order.
    this.provideLoginUseCaseProvider =
        UseCasesModule_ProvideLoginUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideApplicationContextProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes only the module, with no other provider. The registration provider that follows has
    // the same shape.
    this.provideGetPushNotificationTokenUseCaseProvider =
        UseCasesModule_ProvideGetPushNotificationTokenUseCaseFactory.create(useCasesModuleParam);

    this.provideRegistrationPushNotificationTokenUseCaseProvider =
        UseCasesModule_ProvideRegistrationPushNotificationTokenUseCaseFactory.create(
            useCasesModuleParam);

    // Wraps the SIP registration manager through the module. The secret unregistration provider
    // below uses the same manager without going through a module.
    this.getPerformSIPRegistrationUseCaseProvider =
        UseCasesModule_GetPerformSIPRegistrationUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reads the settings repository for the login screen.
    this.provideGetPopLightsFeatureStateUseCaseProvider =
        UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Assigned here so both LoginViewModel and the later SettingsViewModel receive one provider
    // object.
    this.featureConfigUseCaseProvider =
        FeatureConfigUseCase_Factory.create(
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Depends only on the context provider.
    this.getDeviceIdUseCaseProvider =
        GetDeviceIdUseCase_Factory.create(this.provideApplicationContextProvider);

    // Combines the network manager, environment repository and Gson.
    this.getAddDeviceInventoryUseCaseProvider =
        UseCasesModule_GetAddDeviceInventoryUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Has no module argument and takes the same SIP registration manager provider as the
    // registration use case.
    this.performSecretSIPUnRegistrationUseCaseProvider =
        PerformSecretSIPUnRegistrationUseCase_Factory.create(
            this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Consumes the twenty-three providers assigned above, all of which must be non-null here.
    // Trace: getPerformSIPRegistrationUseCaseProvider, assigned a few statements earlier, is
    // captured here as the seventeenth argument.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            this.provideApplicationContextProvider,
            this.provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGetVersionNameUseCaseProvider,
            this.provideGetRememberedUsersUseCaseProvider,
            this.provideGetLabsModeStateUseCaseProvider,
            this.provideChangeLabsModeStateUseCaseProvider,
            this.provideForgetPasswordUseCaseProvider,
            this.provideGetForgotPasswordLinkUseCaseProvider,
            this.provideAcceptSelfCertificateUseCaseProvider,
            this.provideGetAgreementsUseCaseProvider,
            this.provideSwitchEnvironmentUseCaseProvider,
            this.provideLoginUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider,
            this.provideGetPushNotificationTokenUseCaseProvider,
            this.provideRegistrationPushNotificationTokenUseCaseProvider,
            this.getPerformSIPRegistrationUseCaseProvider,
            this.provideGetPopLightsFeatureStateUseCaseProvider,
            this.provideAnalyticsLoggerProvider,
            this.featureConfigUseCaseProvider,
            this.getDeviceIdUseCaseProvider,
            this.getAddDeviceInventoryUseCaseProvider,
            this.performSecretSIPUnRegistrationUseCaseProvider);

    // Account creation needs only the network manager beyond the module.
    this.provideCreateAccountUseCaseProvider =
        UseCasesModule_ProvideCreateAccountUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reuses provideGetAgreementsUseCaseProvider from the login group instead of creating a second
    // agreements provider.
    this.createAccountViewModelProvider =
        CreateAccountViewModel_Factory.create(
            this.provideApplicationContextProvider,
            this.provideGetAgreementsUseCaseProvider,
            this.provideCreateAccountUseCaseProvider,
            this.provideAnalyticsLoggerProvider);

    // Starts the settings group. Every provider assigned from here to the SettingsViewModel create
    // call feeds that single factory.
    this.provideGetInterpreterLanguagesUseCaseProvider =
        UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reads only the user repository.
    this.provideGetSettingsUseCaseProvider =
        UseCasesModule_ProvideGetSettingsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Setting the interpreter language uses the context, user repository, network manager and
    // Gson.
    this.provideSetInterpreterLanguageUseCaseProvider =
        UseCasesModule_ProvideSetInterpreterLanguageUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetAppLanguagesUseCaseProvider =
        UseCasesModule_ProvideGetAppLanguagesUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Needs the settings repository, while the languages list above needs only the context.
    this.provideGetAppLanguageUseCaseProvider =
        UseCasesModule_ProvideGetAppLanguageUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reused later by AboutViewModel, so it must stay above that create call as well.
    this.provideGetLabsModeUseCaseProvider =
        UseCasesModule_ProvideGetLabsModeUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetUsersListUseCaseProvider =
        UseCasesModule_ProvideGetUsersListUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The incoming-call audio and video providers both read only the settings repository.
    this.provideIncomingCallAudioUseCaseProvider =
        UseCasesModule_ProvideIncomingCallAudioUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideSetIncomingCallVideoUseCaseProvider =
        UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Built from the context. The paired setter below also reads the settings repository.
    this.provideGetChatPreviewLinesOptionsUseCaseProvider =
        UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    this.provideSetChatPreviewLinesOptionUseCaseProvider =
        UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Set and options providers for the default tab each take the context and the settings
    // repository.
    this.provideSetDefaultTabUseCaseProvider =
        UseCasesModule_ProvideSetDefaultTabUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetDefaultTabOptionsUseCaseProvider =
        UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideSetClearNumberHistoryLookupUseCaseProvider =
        UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Uses the same four inputs as the interpreter-language setter: context, user repository,
    // network manager, Gson.
    this.provideSetAnnounceReplayUseCaseProvider =
        UseCasesModule_ProvideSetAnnounceReplayUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Needs only the context, unlike the theme getter and setter, which take resources and the
    // settings repository.
    this.provideGetThemeOptionsUseCaseProvider =
        UseCasesModule_ProvideGetThemeOptionsUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Reads the user repository.
    this.provideGetVCOInputsUseCaseProvider =
        UseCasesModule_ProvideGetVCOInputsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetDefaultTabUseCaseProvider =
        UseCasesModule_ProvideGetDefaultTabUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Uses the resources provider, as the theme setter does.
    this.provideGetThemeUseCaseProvider =
        UseCasesModule_ProvideGetThemeUseCaseFactory.create(
            useCasesModuleParam,
            this.provideResourcesProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The sort setter reads the settings repository. The sort options provider below needs only
    // the context.
    this.provideSetContactsSortUseCaseProvider =
        UseCasesModule_ProvideSetContactsSortUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetContactSortOptionsUseCaseProvider =
        UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    this.provideGetClearNumberHistoryLookupUseCaseProvider =
        UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideSetThemeUseCaseProvider =
        UseCasesModule_ProvideSetThemeUseCaseFactory.create(
            useCasesModuleParam,
            this.provideResourcesProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reads only the user repository.
    this.providePrepareCallToGreetingRecordUseCaseProvider =
        UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetChatPreviewLinesSettingsUseCaseProvider =
        UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Both firefly option providers take just the context. The firefly status provider below takes
    // only the module.
    this.provideGetFireflyOptionsUseCaseProvider =
        UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Refreshing the user uses the context, user repository, network manager and Gson.
    this.provideRefreshUserUseCaseProvider =
        UseCasesModule_ProvideRefreshUserUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The source options list needs the context only. The setting provider after it also reads the
    // settings repository.
    this.provideGetContactListSourceOptionsListUseCaseProvider =
        UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    this.provideContactsListSettingUseCaseProvider =
        UseCasesModule_ProvideContactsListSettingUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetFireflyOptionUseCaseProvider =
        UseCasesModule_ProvideGetFireflyOptionUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Reads the settings repository.
    this.provideSetSpecialInstructionsUseCaseProvider =
        UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Combines the settings, user and environment repositories.
    this.providePrepareCallToCustomerCareUseCaseProvider =
        UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The widest settings use case: context plus the settings, SIP registration manager, user and
    // environment providers.
    this.provideObserveSIPstateUseCaseProvider =
        UseCasesModule_ProvideObserveSIPstateUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideGetPurplemailGreetingOptionsUseCaseProvider =
        UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Takes the module alone, with no provider arguments.
    this.provideGetFireflyStatusUseCaseProvider =
        UseCasesModule_ProvideGetFireflyStatusUseCaseFactory.create(useCasesModuleParam);

    // Besides the settings and user repositories, it takes provideIssueReportManagerProvider,
    // which initialize2 reads but does not assign.
    this.provideSubmitReportUseCaseProvider =
        UseCasesModule_ProvideSubmitReportUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideIssueReportManagerProvider);

    // Uses the same four inputs as the refresh-user provider.
    this.provideDefaultGreetingUseCaseProvider =
        UseCasesModule_ProvideDefaultGreetingUseCaseFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes seven providers plus the module, covering settings, SIP registration, user repository,
    // Gson, SDK manager, network manager and analytics.
    this.provideSignOutUseCaseProvider =
        UseCasesModule_ProvideSignOutUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideAnalyticsLoggerProvider);

    // Setter and getter for portrait video both read the settings repository and take no module.
    this.setSendPortraitVideoUseCaseProvider =
        SetSendPortraitVideoUseCase_Factory.create(
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.getSendPortraitVideoUseCaseProvider =
        GetSendPortraitVideoUseCase_Factory.create(
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Receives forty-three providers positionally. The last two are featureConfigUseCaseProvider
    // from the login group and the current-user provider, so both must be set before this call.
    this.settingsViewModelProvider =
        SettingsViewModel_Factory.create(
            this.provideGetInterpreterLanguagesUseCaseProvider,
            this.provideGetSettingsUseCaseProvider,
            this.provideSetInterpreterLanguageUseCaseProvider,
            this.provideGetAppLanguagesUseCaseProvider,
            this.provideGetAppLanguageUseCaseProvider,
            this.provideGetLabsModeUseCaseProvider,
            this.provideGetUsersListUseCaseProvider,
            this.provideIncomingCallAudioUseCaseProvider,
            this.provideSetIncomingCallVideoUseCaseProvider,
            this.provideGetChatPreviewLinesOptionsUseCaseProvider,
            this.provideSetChatPreviewLinesOptionUseCaseProvider,
            this.provideSetDefaultTabUseCaseProvider,
            this.provideGetDefaultTabOptionsUseCaseProvider,
            this.provideSetClearNumberHistoryLookupUseCaseProvider,
            this.provideSetAnnounceReplayUseCaseProvider,
            this.provideGetThemeOptionsUseCaseProvider,
            this.provideGetVCOInputsUseCaseProvider,
            this.provideGetDefaultTabUseCaseProvider,
            this.provideGetThemeUseCaseProvider,
            this.provideSetContactsSortUseCaseProvider,
            this.provideGetContactSortOptionsUseCaseProvider,
            this.provideGetClearNumberHistoryLookupUseCaseProvider,
            this.provideSetThemeUseCaseProvider,
            this.providePrepareCallToGreetingRecordUseCaseProvider,
            this.provideGetChatPreviewLinesSettingsUseCaseProvider,
            this.provideGetFireflyOptionsUseCaseProvider,
            this.provideRefreshUserUseCaseProvider,
            this.provideGetContactListSourceOptionsListUseCaseProvider,
            this.provideContactsListSettingUseCaseProvider,
            this.provideGetFireflyOptionUseCaseProvider,
            this.provideSetSpecialInstructionsUseCaseProvider,
            this.providePrepareCallToCustomerCareUseCaseProvider,
            this.provideObserveSIPstateUseCaseProvider,
            this.provideGetPurplemailGreetingOptionsUseCaseProvider,
            this.provideAnalyticsLoggerProvider,
            this.provideGetFireflyStatusUseCaseProvider,
            this.provideSubmitReportUseCaseProvider,
            this.provideDefaultGreetingUseCaseProvider,
            this.provideSignOutUseCaseProvider,
            this.setSendPortraitVideoUseCaseProvider,
            this.getSendPortraitVideoUseCaseProvider,
            this.featureConfigUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider);

    // Unblocking needs the user and contact repositories plus the network manager and Gson.
    this.provideUnblockNumberUseCaseProvider =
        UseCasesModule_ProvideUnblockNumberUseCaseFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Reads only the contact repository.
    this.provideGetBlockedNumbersUseCaseProvider =
        UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory.create(
            useCasesModuleParam,
            this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes unblock, current user, then blocked numbers, in that order.
    this.blockedNumbersViewModelProvider =
        BlockedNumbersViewModel_Factory.create(
            this.provideUnblockNumberUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider,
            this.provideGetBlockedNumbersUseCaseProvider);

    // Starts the About group. Auto-answer and diagnostic controls each read only the settings
    // repository.
    this.provideAutoAnswerSettingUseCaseProvider =
        UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.provideDiagnosticControlsSettingUseCaseProvider =
        UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Also consumed by AdvancedSettingsViewModel below. Assigning it before both lets them share
    // one provider object.
    this.provideCodecSettingsInteractorProvider =
        UseCasesModule_ProvideCodecSettingsInteractorFactory.create(
            useCasesModuleParam,
            this.provideApplicationContextProvider,
            this.provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Needs only the context.
    this.provideGetBuildVersionUseCaseProvider =
        UseCasesModule_ProvideGetBuildVersionUseCaseFactory.create(
            useCasesModuleParam, this.provideApplicationContextProvider);

    // Reads the user repository.
    this.provideGetAccountEncryptionStateProvider =
        UseCasesModule_ProvideGetAccountEncryptionStateFactory.create(
            useCasesModuleParam,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The level list and current-level providers read only the settings repository.
    this.getGetLogLevelsUseCaseProvider =
        UseCasesModule_GetGetLogLevelsUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    this.getGetCurrentLogLevelUseCaseProvider =
        UseCasesModule_GetGetCurrentLogLevelUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // The only factory in this method that receives the HTTP logging interceptor provider, passed
    // after the settings repository.
    this.getSetLogLevelUseCaseProvider =
        UseCasesModule_GetSetLogLevelUseCaseFactory.create(
            useCasesModuleParam,
            this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Must precede both AboutViewModel and WhatsNewViewModel, which each capture this provider.
    this.featureConfigListUseCaseProvider =
        FeatureConfigListUseCase_Factory.create(
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Collects the About-group providers plus provideGetLabsModeUseCaseProvider from the settings
    // group and the current-user provider.
    this.aboutViewModelProvider =
        AboutViewModel_Factory.create(
            this.provideResourcesProvider,
            this.provideAnalyticsLoggerProvider,
            this.provideAutoAnswerSettingUseCaseProvider,
            this.provideDiagnosticControlsSettingUseCaseProvider,
            this.provideCodecSettingsInteractorProvider,
            this.provideGetBuildVersionUseCaseProvider,
            this.provideGetLabsModeUseCaseProvider,
            this.provideGetAccountEncryptionStateProvider,
            this.getGetLogLevelsUseCaseProvider,
            this.getGetCurrentLogLevelUseCaseProvider,
            this.getSetLogLevelUseCaseProvider,
            this.featureConfigListUseCaseProvider,
            this.provideGetCurrentUserUseCaseProvider);

    // Takes only the codec interactor provider assigned above.
    this.advancedSettingsViewModelProvider =
        AdvancedSettingsViewModel_Factory.create(this.provideCodecSettingsInteractorProvider);

    // Uses the feature-config list and current-user providers.
    this.whatsNewViewModelProvider =
        WhatsNewViewModel_Factory.create(
            this.featureConfigListUseCaseProvider, this.provideGetCurrentUserUseCaseProvider);

    // Has no module argument and combines the network manager, user repository and Gson. The VCO
    // settings view model below is its consumer here.
    this.updateUserUseCaseProvider =
        UpdateUserUseCase_Factory.create(
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Takes update-user first, then current user.
    this.vCOSettingsViewModelProvider =
        VCOSettingsViewModel_Factory.create(
            this.updateUserUseCaseProvider, this.provideGetCurrentUserUseCaseProvider);

    // This statement and the next are the last assignments. No statement in initialize2 reads
    // either field, so their position here affects no other create call in this method.
    this.provideUpdatePopDeviceProvider =
        UseCasesModule_ProvideUpdatePopDeviceFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);

    // Uses the same network manager and Gson inputs as the pop device provider above.
    this.provideGetBulbsListUseCaseProvider =
        UseCasesModule_ProvideGetBulbsListUseCaseFactory.create(
            useCasesModuleParam,
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
            this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
  }
}
