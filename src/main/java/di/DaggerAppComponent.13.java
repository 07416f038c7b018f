package di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import dagger.internal.DoubleCheck;
import di.module.AppModule;
import di.module.AppModule_ProvideAnalyticsLoggerFactory;
import di.module.AppModule_ProvideIssueReportManagerFactory;
import di.module.AppModule_ProvideResourcesFactory;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NavigationModule_ProvideLocalNavigationHolderFactory;
import di.module.NavigationModule_ProvideRouterFactory;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule;
import di.module.RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideFirebaseDatabaseLinksFactory;
import di.module.RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule;
import di.module.SIPModule_ProvideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetAddDeviceInventoryUseCaseFactory;
import di.module.UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory;
import di.module.UseCasesModule_ProvideCheckPermissionsUseCaseFactory;
import di.module.UseCasesModule_ProvideContactsListSettingUseCaseFactory;
import di.module.UseCasesModule_ProvideCreateAccountUseCaseFactory;
import di.module.UseCasesModule_ProvideForgetPasswordUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAgreementsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAllCallHistoryFactory;
import di.module.UseCasesModule_ProvideGetAppLanguageUseCaseFactory;
import di.module.UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetCurrentUserUseCaseFactory;
import di.module.UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetDefaultTabUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFireflyOptionUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory;
import di.module.UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory;
import di.module.UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLabsModeStateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLabsModeUseCaseFactory;
import di.module.UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory;
import di.module.UseCasesModule_ProvideGetRememberedUsersUseCaseFactory;
import di.module.UseCasesModule_ProvideGetSettingsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetThemeUseCaseFactory;
import di.module.UseCasesModule_ProvideGetUsersListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVCOInputsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVersionNameUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory;
import di.module.UseCasesModule_ProvideGetVideoMailsUseCaseFactory;
import di.module.UseCasesModule_ProvideLoginUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory;
import di.module.UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory;
import di.module.UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory;
import di.module.UseCasesModule_ProvideRemoveMailUseCaseFactory;
import di.module.UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory;
import di.module.UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory;
import di.module.UseCasesModule_ProvideSetContactsSortUseCaseFactory;
import di.module.UseCasesModule_ProvideSetDefaultTabUseCaseFactory;
import di.module.UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory;
import di.module.UseCasesModule_ProvideSetMailReadUseCaseFactory;
import di.module.UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory;
import di.module.UseCasesModule_ProvideSetThemeUseCaseFactory;
import di.module.UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory;
import di.module.UseCasesModule_ProvideSyncCallHistoryUseCaseFactory;
import java.util.Map;

import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase_Factory;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.tools.AutoCaller;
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
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel_Factory;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangeContactSortingTypeUseCase;
import us.dorvobex.purplevrs.usecase.ChangeLabsModeStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckDLRAvailabilityStatusUseCase;
import us.dorvobex.purplevrs.usecase.CheckDLRAvailabilityStatusUseCase_Factory;
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase_Factory;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase_Factory;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase_Factory;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase_Factory;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetClearNumberHistoryLookupUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.ForgetPasswordUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase_Factory;

/**
 * A utility class to help instantiate a real container for {@link AppComponent}.
 */
public final class DaggerAppComponent
{
	/**
	 * Object graph for the application. Each field holds a provider that a single initialization
	 * step fills in. Fields wrapped with DoubleCheck hand out one shared instance for the
	 * component's lifetime. The others build a new object on every get().
	 */
	private static final class AppComponentImpl implements AppComponent
	{
		/**
		 * Only the analytics logger and resources providers read this application provider in the
		 * code shown, so it must be assigned before those two lines run.
		 */
		private Provider<Application> applicationProvider;
		private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;
		private Provider<CallHistoryViewModel> callHistoryViewModelProvider;
		private Provider<CheckDLRAvailabilityStatusUseCase> checkDLRAvailabilityStatusUseCaseProvider;
		private Provider<CreateAccountViewModel> createAccountViewModelProvider;
		private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;
		/**
		 * Read by the SDK manager, registration manager, call manager, incoming call handler,
		 * issue report manager and forget-password providers. It has to be non-null before they
		 * are created, because each factory keeps the reference it is given.
		 */
		private Provider<GeneralConfig> generalConfigProvider;
		private Provider<AddDeviceInventoryUseCase> getAddDeviceInventoryUseCaseProvider;
		private Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider;
		private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;
		private Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;
		private Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider;
		private Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider;
		private Provider<LaunchViewModel> launchViewModelProvider;
		private Provider<LoginViewModel> loginViewModelProvider;
		private Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;
		private Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider;
		/**
		 * The ITRS call group repository receives this provider as an argument. Reassigning the
		 * field later does not reach a repository factory that was already created.
		 */
		private Provider<SharedPreferencesUtils> preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;
		private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;
		private Provider<AppStateHolder> provideAppStateHolderProvider;
		/**
		 * The application context provider is passed into most of the factories below. It must
		 * already hold its provider when initialize2 starts, or every one of those factories keeps
		 * a null.
		 */
		private Provider<Context> provideApplicationContextProvider;
		private Provider<AutoCaller> provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<ICallManager> provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<ICertificateRepository> provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<ChangeContactSortingTypeUseCase> provideChangeContactSortingTypeUseCaseProvider;
		private Provider<ChangeLabsModeStateUseCase> provideChangeLabsModeStateUseCaseProvider;
		private Provider<IChatManager> provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<CheckPermissionsUseCase> provideCheckPermissionsUseCaseProvider;
		private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<ContactsListSettingUseCase> provideContactsListSettingUseCaseProvider;
		private Provider<CreateAccountUseCase> provideCreateAccountUseCaseProvider;
		private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;
		/**
		 * Filled as a side effect inside the feature config repository step, not on a line of its
		 * own. Unlike its neighbours it has no DoubleCheck wrapper, so each get() asks the module
		 * for the map again.
		 */
		private Provider<Map<String, String>> provideFirebaseDatabaseLinksProvider;
		private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;
		private Provider<GetAgreementsUseCase> provideGetAgreementsUseCaseProvider;
		private Provider<GetCallHistoryUseCase> provideGetAllCallHistoryProvider;
		private Provider<AppLanguageUseCase> provideGetAppLanguageUseCaseProvider;
		private Provider<GetCallHistoryDetailsUseCase> provideGetCallHistoryDetailsUseCaseProvider;
		private Provider<GetChatPreviewLinesOptionsUseCase> provideGetChatPreviewLinesOptionsUseCaseProvider;
		private Provider<GetChatPreviewLinesSettingsUseCase> provideGetChatPreviewLinesSettingsUseCaseProvider;
		private Provider<GetClearNumberHistoryLookupUseCase> provideGetClearNumberHistoryLookupUseCaseProvider;
		private Provider<GetContactForHistoryRecordUseCase> provideGetContactForHistoryRecordUseCaseUseCaseProvider;
		private Provider<GetContactListSourceOptionsListUseCase> provideGetContactListSourceOptionsListUseCaseProvider;
		/**
		 * Memoized through DoubleCheck, so the interpreter language and theme use cases that read
		 * Resources all share one instance.
		 */
		private Provider<Resources> provideResourcesProvider;

		/**
		 * The unchecked suppression covers the generic provider assignments. The method's job is
		 * to assign fields in dependency order. Each factory captures the provider references it
		 * receives at creation time, not the fields. So a provider must be assigned above every
		 * line that passes it on. Moving a line above its dependency silently wires a null that
		 * only fails on the first get().
		 */
		@SuppressWarnings("unchecked")
		private void initialize2(final AppModule appModuleParam, final NavigationModule navigationModuleParam,
				final NetworkModule networkModuleParam, final DBModule dbModuleParam, final RepositoryModule repositoryModuleParam,
				final SIPModule sipModuleParam, final UseCasesModule useCasesModuleParam, final NotificationModule notificationModuleParam,
				final Application applicationParam, final AuthConfig authConfigParam, final GeneralConfig generalConfigParam,
				final IEnvironmentDataSource environmentDataSourceParam)
		{
			// Comes before the SDK manager, which takes this provider as its last argument.
			// Swapping the two lines would hand the SDK manager factory a null certificate
			// repository provider.
			this.provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideApplicationContextProvider,
							provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// The SDK manager is a shared singleton that the registration manager, incoming call
			// handler, call manager, message reader, chat manager, statistic collector, video
			// manager, and the launch and login view models all read. Every one of those lines
			// must stay below this one.
			this.provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideApplicationContextProvider, provideIsEmulatorProvider,
							provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, generalConfigProvider,
							provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// The notification initializer depends only on its module, so its position in the
			// sequence does not matter.
			this.provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					NotificationModule_ProvideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							notificationModuleParam));
			// Needed before getItrsCallGroupNumbersUseCaseProvider, which is built further down
			// from this provider.
			this.provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// Depends on the SDK manager assigned above. The incoming call handler, call manager,
			// relogin, SIP registration and unregistration use cases take this provider, so it
			// must precede them.
			this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideApplicationContextProvider, generalConfigProvider,
							provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// Depends only on its module. It is memoized, so every consumer shares one auto
			// caller.
			this.provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam));
			// The Firebase links provider is created and stored in the same expression. This
			// guarantees the field is set before the feature config repository factory captures
			// it. The repository is a singleton, so its link map is read when that single instance
			// is built.
			this.provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideFirebaseDatabaseLinksProvider = RepositoryModule_ProvideFirebaseDatabaseLinksFactory.create(
									repositoryModuleParam)));
			// Memoized so the launch, call history, video mail, player, create account and login
			// view models, plus relogin, all log through one analytics logger.
			this.provideAnalyticsLoggerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsLoggerFactory.create(appModuleParam, applicationProvider));
			// Must come before the incoming call handler. The history, mail and call preparation
			// use cases below also use it.
			this.provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideApplicationContextProvider,
							provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// The handler combines the SDK manager, the registration manager and the contact
			// repository, so all three must be assigned above it. The call manager takes this
			// provider next, which fixes the order.
			this.provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							generalConfigProvider, provideApplicationContextProvider,
							provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// The last of the SIP chain that the call manager needs. The statistic collector and
			// the initial call audio use case depend on it, so both stay below.
			this.provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideApplicationContextProvider, generalConfigProvider,
							provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// Navigation holder and router depend only on their module. Being memoized, one
			// instance serves the whole app.
			this.provideLocalNavigationHolderProvider = DoubleCheck.provider(
					NavigationModule_ProvideLocalNavigationHolderFactory.create(navigationModuleParam));
			// A single mail repository instance is shared by the sync, list, read-state, removal
			// and by-ID mail use cases. They are all wired further down.
			this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
			// A shared call history repository. The sync, removal, listing, details and contact
			// lookup use cases below read from it.
			this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// The message reader needs the SDK manager plus the environment, settings and user
			// repositories to be in place.
			this.provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// Chat and video managers reuse the shared SDK manager rather than creating their own.
			this.provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			this.provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			this.provideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// Must precede the issue report manager, which takes this provider as an argument.
			this.provideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(
							repositoryModuleParam, provideApplicationContextProvider,
							provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			// Depends on the report manifest repository assigned just above.
			this.provideIssueReportManagerProvider = DoubleCheck.provider(
					AppModule_ProvideIssueReportManagerFactory.create(appModuleParam, provideApplicationContextProvider,
							provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, generalConfigProvider));
			// Needs the call manager, so it sits after the whole SIP chain.
			this.provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider,
							provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			this.provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(
					SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sipModuleParam,
							provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
			this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
			// From here on, the use case and view model providers have no DoubleCheck wrapper.
			// Each get() builds a fresh object. Dependencies that were memoized above are still
			// shared between them.
			this.provideGetIgnoringBatteryOptimizationStatusUseCaseProvider = UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			this.provideGetCurrentUserUseCaseProvider = UseCasesModule_ProvideGetCurrentUserUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.removeUserUseCaseProvider = RemoveUserUseCase_Factory.create(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.registrationPushNotificationTokenUseCaseProvider = RegistrationPushNotificationTokenUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Relogin registers the push token through the provider from the previous line, so
			// that line must stay above. The token getter factory is created inline and not
			// stored. Each consumer gets its own factory instance.
			this.reLoginUseCaseProvider = ReLoginUseCase_Factory.create(provideApplicationContextProvider, provideAppStateHolderProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAnalyticsLoggerProvider, GetPushNotificationTokenUseCase_Factory.create(), registrationPushNotificationTokenUseCaseProvider);
			this.provideChangeContactSortingTypeUseCaseProvider = UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.featureConfigUseCaseProvider = FeatureConfigUseCase_Factory.create(provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.checkDLRAvailabilityStatusUseCaseProvider = CheckDLRAvailabilityStatusUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideCheckPermissionsUseCaseProvider = UseCasesModule_ProvideCheckPermissionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			// The launch view model takes eleven providers in a fixed positional order. Every one
			// of them is assigned above this line. Adding a dependency means assigning it earlier
			// and matching the factory's parameter position.
			this.launchViewModelProvider = LaunchViewModel_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideResourcesProvider, provideGetIgnoringBatteryOptimizationStatusUseCaseProvider, provideGetCurrentUserUseCaseProvider, removeUserUseCaseProvider, reLoginUseCaseProvider, provideChangeContactSortingTypeUseCaseProvider, featureConfigUseCaseProvider, checkDLRAvailabilityStatusUseCaseProvider, provideCheckPermissionsUseCaseProvider);
			this.provideSyncCallHistoryUseCaseProvider = UseCasesModule_ProvideSyncCallHistoryUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.providePrepareCallFromCallHistoryUseCaseProvider = UseCasesModule_ProvidePrepareCallFromCallHistoryUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideRemoveAllCallHistoryUseCaseProvider = UseCasesModule_ProvideRemoveAllCallHistoryUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetAllCallHistoryProvider = UseCasesModule_ProvideGetAllCallHistoryFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// The four call history use cases it needs are built on the lines just above.
			this.callHistoryViewModelProvider = CallHistoryViewModel_Factory.create(provideApplicationContextProvider, provideSyncCallHistoryUseCaseProvider, provideGetCurrentUserUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider, provideRemoveAllCallHistoryUseCaseProvider, provideGetAllCallHistoryProvider, provideAnalyticsLoggerProvider);
			this.syncVideoMailsUseCaseProvider = SyncVideoMailsUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetVideoMailsUseCaseProvider = UseCasesModule_ProvideGetVideoMailsUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSetMailReadUseCaseProvider = UseCasesModule_ProvideSetMailReadUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideRemoveMailUseCaseProvider = UseCasesModule_ProvideRemoveMailUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Built after the sync, list, read-state and removal mail use cases it receives.
			this.purpleMailViewModelProvider = PurpleMailViewModel_Factory.create(syncVideoMailsUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideGetVideoMailsUseCaseProvider, provideSetMailReadUseCaseProvider, provideAnalyticsLoggerProvider, provideRemoveMailUseCaseProvider);
			this.provideGetContactForHistoryRecordUseCaseUseCaseProvider = UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetCallHistoryDetailsUseCaseProvider = UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory.create(useCasesModuleParam, provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideRemoveCallHistoryRecordUseCaseProvider = UseCasesModule_ProvideRemoveCallHistoryRecordUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Reuses the prepare-call use case provider that the call history list also uses. Each
			// view model still gets a new use case object, since that provider is not memoized.
			this.callHistoryDetailsViewModelProvider = CallHistoryDetailsViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, provideGetContactForHistoryRecordUseCaseUseCaseProvider, provideGetCallHistoryDetailsUseCaseProvider, provideRemoveCallHistoryRecordUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider);
			this.provideGetVideoMailByIDUseCaseProvider = UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetPurpleMailVideoUseCaseProvider = UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			// Shares the mail removal provider with the mail list view model. Its by-ID and video
			// use cases are created just above.
			this.purpleMailPlayerViewModelProvider = PurpleMailPlayerViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, provideGetVideoMailByIDUseCaseProvider, provideGetPurpleMailVideoUseCaseProvider, provideAnalyticsLoggerProvider, provideRemoveMailUseCaseProvider);
			this.provideGetVersionNameUseCaseProvider = UseCasesModule_ProvideGetVersionNameUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			this.provideGetRememberedUsersUseCaseProvider = UseCasesModule_ProvideGetRememberedUsersUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetLabsModeStateUseCaseProvider = UseCasesModule_ProvideGetLabsModeStateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideChangeLabsModeStateUseCaseProvider = UseCasesModule_ProvideChangeLabsModeStateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideForgetPasswordUseCaseProvider = UseCasesModule_ProvideForgetPasswordUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, generalConfigProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetForgotPasswordLinkUseCaseProvider = UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory.create(useCasesModuleParam, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideAcceptSelfCertificateUseCaseProvider = UseCasesModule_ProvideAcceptSelfCertificateUseCaseFactory.create(useCasesModuleParam, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetAgreementsUseCaseProvider = UseCasesModule_ProvideGetAgreementsUseCaseFactory.create(useCasesModuleParam, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSwitchEnvironmentUseCaseProvider = UseCasesModule_ProvideSwitchEnvironmentUseCaseFactory.create(useCasesModuleParam, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Wraps the ITRS call group repository singleton created earlier in this method.
			this.getItrsCallGroupNumbersUseCaseProvider = GetItrsCallGroupNumbersUseCase_Factory.create(provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideLoginUseCaseProvider = UseCasesModule_ProvideLoginUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideApplicationContextProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.performSIPRegistrationUseCaseProvider = PerformSIPRegistrationUseCase_Factory.create(provideAppStateHolderProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetPopLightsFeatureStateUseCaseProvider = UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.getDeviceIdUseCaseProvider = GetDeviceIdUseCase_Factory.create(provideApplicationContextProvider);
			this.getAddDeviceInventoryUseCaseProvider = UseCasesModule_GetAddDeviceInventoryUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.performSecretSIPUnRegistrationUseCaseProvider = PerformSecretSIPUnRegistrationUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// The login view model has the widest dependency list, twenty-six providers passed by
			// position. Every provider it receives must be assigned above this line. That covers
			// the SIP registration and unregistration, device ID, device inventory, feature config
			// and DLR check providers. The push token getter factory is again created inline.
			this.loginViewModelProvider = LoginViewModel_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGetVersionNameUseCaseProvider, provideGetRememberedUsersUseCaseProvider, provideGetLabsModeStateUseCaseProvider, provideChangeLabsModeStateUseCaseProvider, provideForgetPasswordUseCaseProvider, provideGetForgotPasswordLinkUseCaseProvider, provideAcceptSelfCertificateUseCaseProvider, provideGetAgreementsUseCaseProvider, provideSwitchEnvironmentUseCaseProvider, getItrsCallGroupNumbersUseCaseProvider, provideLoginUseCaseProvider, provideGetCurrentUserUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create(), registrationPushNotificationTokenUseCaseProvider, performSIPRegistrationUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, provideAnalyticsLoggerProvider, featureConfigUseCaseProvider, getDeviceIdUseCaseProvider, getAddDeviceInventoryUseCaseProvider, performSecretSIPUnRegistrationUseCaseProvider, checkDLRAvailabilityStatusUseCaseProvider, provideCheckPermissionsUseCaseProvider);
			this.provideCreateAccountUseCaseProvider = UseCasesModule_ProvideCreateAccountUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Reuses the agreements use case provider that login also receives.
			this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(provideApplicationContextProvider, provideGetAgreementsUseCaseProvider, provideCreateAccountUseCaseProvider, provideAnalyticsLoggerProvider);
			this.provideGetInterpreterLanguagesUseCaseProvider = UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory.create(useCasesModuleParam, provideResourcesProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetSettingsUseCaseProvider = UseCasesModule_ProvideGetSettingsUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.getAppLanguagesUseCaseProvider = GetAppLanguagesUseCase_Factory.create(provideApplicationContextProvider);
			this.provideGetAppLanguageUseCaseProvider = UseCasesModule_ProvideGetAppLanguageUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetLabsModeUseCaseProvider = UseCasesModule_ProvideGetLabsModeUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetUsersListUseCaseProvider = UseCasesModule_ProvideGetUsersListUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Depends on the call manager, which is a singleton, so it must stay below the SIP
			// chain.
			this.initialCallAudioUseCaseProvider = InitialCallAudioUseCase_Factory.create(provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSetIncomingCallVideoUseCaseProvider = UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetChatPreviewLinesOptionsUseCaseProvider = UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			this.provideSetChatPreviewLinesOptionUseCaseProvider = UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSetDefaultTabUseCaseProvider = UseCasesModule_ProvideSetDefaultTabUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetDefaultTabOptionsUseCaseProvider = UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSetClearNumberHistoryLookupUseCaseProvider = UseCasesModule_ProvideSetClearNumberHistoryLookupUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.getThemeOptionsUseCaseProvider = GetThemeOptionsUseCase_Factory.create(provideApplicationContextProvider);
			this.provideGetVCOInputsUseCaseProvider = UseCasesModule_ProvideGetVCOInputsUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetDefaultTabUseCaseProvider = UseCasesModule_ProvideGetDefaultTabUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			// Theme reading and setting use cases both take the memoized Resources provider, so
			// they see the same Resources instance.
			this.provideGetThemeUseCaseProvider = UseCasesModule_ProvideGetThemeUseCaseFactory.create(useCasesModuleParam, provideResourcesProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSetContactsSortUseCaseProvider = UseCasesModule_ProvideSetContactsSortUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetContactSortOptionsUseCaseProvider = UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			this.provideGetClearNumberHistoryLookupUseCaseProvider = UseCasesModule_ProvideGetClearNumberHistoryLookupUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideSetThemeUseCaseProvider = UseCasesModule_ProvideSetThemeUseCaseFactory.create(useCasesModuleParam, provideResourcesProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.providePrepareCallToGreetingRecordUseCaseProvider = UseCasesModule_ProvidePrepareCallToGreetingRecordUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetChatPreviewLinesSettingsUseCaseProvider = UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetFireflyOptionsUseCaseProvider = UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			this.refreshUserUseCaseProvider = RefreshUserUseCase_Factory.create(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetContactListSourceOptionsListUseCaseProvider = UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			this.provideContactsListSettingUseCaseProvider = UseCasesModule_ProvideContactsListSettingUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
			this.provideGetFireflyOptionUseCaseProvider = UseCasesModule_ProvideGetFireflyOptionUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
			// Final assignment in this step. Any provider the rest of the component reads must be
			// set by now.
			this.provideSetSpecialInstructionsUseCaseProvider = UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
		}
	}
}
