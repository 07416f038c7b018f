package di;

import android.app.Application;
import android.content.res.Resources;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import di.module.FragmentBuildersModule_BindAddAccountFragment;
import di.module.FragmentBuildersModule_BindAddEditContactFragment;
import di.module.FragmentBuildersModule_BindAgreementFragment;
import di.module.UseCasesModule;
import di.module.UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetThemeUseCaseFactory;

import javax.inject.Provider;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IITRSCallGroupRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.job.ReportFailoverEventWorker;
import us.dorvobex.purplevrs.job.ReportFailoverEventWorker_MembersInjector;
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker;
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker_MembersInjector;
import us.dorvobex.purplevrs.job.SyncAllUsersWorker;
import us.dorvobex.purplevrs.job.SyncAllUsersWorker_MembersInjector;
import us.dorvobex.purplevrs.job.SyncUserWorker;
import us.dorvobex.purplevrs.job.SyncUserWorker_MembersInjector;
import us.dorvobex.purplevrs.notification.NotificationInitializer;
import us.dorvobex.purplevrs.notification.NotificationViewModel;
import us.dorvobex.purplevrs.tools.AutoCaller;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.ui.PhoenixApp_MembersInjector;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment_MembersInjector;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

/**
 * Holds the dependency graph for the app: one AppComponentImpl owns the app-wide providers, and
 * each fragment subcomponent below keeps a reference to it instead of copying its bindings.
 */
public final class DaggerAppComponent {
  /**
   * Every dependency here comes from one of the Provider fields, so scoping and caching are
   * decided by how each provider is built, not by the methods that call get() on it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed as the module instance to the use-case factory methods, so those bindings run on this
     * one module object rather than a fresh one per call.
     */
    private final UseCasesModule useCasesModule;

    private final Application application;

    private final GeneralConfig generalConfig;

    /**
     * The $purpleVrsMobile_phoenixGeneralProductionRelease suffix is part of the provider name as
     * the factories declare it; renaming a field alone breaks the link to the binding it mirrors.
     */
    private Provider<IEnvironmentRepository> provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<IIssueReportManager> provideIssueReportManagerProvider;

    private Provider<INetworkManager> provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<NotificationInitializer> provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IGooglePlaceRepository> provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

    private Provider<ISettingsRepository> provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IFeatureConfigRepository> provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISipMessageReader> provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ICallManager> provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IChatManager> provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<AutoCaller> provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISIPRegistrationManager> provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IContactRepository> provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISIPPropertiesRepository> provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ICallHistoryRepository> provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IVideoManager> provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ISDKManager> provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<ICallStatisticCollector> provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IIncomingCallHandler> provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IITRSCallGroupRepository> provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<Gson> provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<IPurpleMailRepository> providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<IStatesRepository> provideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

    private Provider<AppStateHolder> provideAppStateHolderProvider;

    /**
     * Each inject overload only forwards to a private injectX helper, so adding a member to a
     * target means adding a line to that helper, not to the overload.
     */
    @Override
    public void inject(PhoenixApp phoenixApp) {
      injectPhoenixApp(phoenixApp);
    }

    @Override
    public void inject(TabContainerFragment containerFragment) {
      injectTabContainerFragment(containerFragment);
    }

    @Override
    public void inject(DetailsPanelFragment detailsPanelFragment) {
      injectDetailsPanelFragment(detailsPanelFragment);
    }

    @Override
    public void inject(SyncAllUsersMailsWorker worker) {
      injectSyncAllUsersMailsWorker(worker);
    }

    @Override
    public void inject(SyncUserWorker worker) {
      injectSyncUserWorker(worker);
    }

    @Override
    public void inject(SyncAllUsersWorker worker) {
      injectSyncAllUsersWorker(worker);
    }

    @Override
    public void inject(ReportFailoverEventWorker worker) {
      injectReportFailoverEventWorker(worker);
    }

    /**
     * Builds a new GetThemeUseCase on every call through the module factory; only the Resources
     * and settings repository it receives come from the shared providers.
     */
    @Override
    public GetThemeUseCase provideGetThemeUseCase() {
      return UseCasesModule_ProvideGetThemeUseCaseFactory.provideGetThemeUseCase(useCasesModule, provideResourcesProvider.get(), provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    @Override
    public IAnalyticsLogger provideAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public Gson provideGson() {
      return provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ICallHistoryRepository provideCallHistoryRepository() {
      return provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ISettingsRepository provideSettingsRepository() {
      return provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IUserRepository provideUserRepository() {
      return provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public INetworkManager provideNetworkManager() {
      return provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IContactRepository provideContactRepository() {
      return provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ISIPPropertiesRepository provideSIPPropertiesRepository() {
      return provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IFeatureConfigRepository provideFeatureConfigRepository() {
      return provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ISIPRegistrationManager provideSIPRegistrationManager() {
      return provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ISipMessageReader provideSIPMessageReader() {
      return provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ISDKManager provideSDKManager() {
      return provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IChatManager provideChatManager() {
      return provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IPurpleMailRepository providePurpleMailRepository() {
      return providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IGooglePlaceRepository provideGooglePlaceRepository() {
      return provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IStatesRepository provideStatesRepository() {
      return provideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IEnvironmentRepository provideEnvironmentRepository() {
      return provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IIssueReportManager provideIssueReportManager() {
      return provideIssueReportManagerProvider.get();
    }

    @Override
    public ICallManager provideCallManager() {
      return provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public ICallStatisticCollector provideCallStatisticCollector() {
      return provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    @Override
    public IVideoManager provideVideoManager() {
      return provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get();
    }

    /**
     * Like provideGetThemeUseCase, this returns a fresh use case on each call, wired to the
     * settings repository provider.
     */
    @Override
    public GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase() {
      return UseCasesModule_ProvideGetPopLightsFeatureStateUseCaseFactory.provideGetPopLightsFeatureStateUseCase(useCasesModule, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    @Override
    public AppStateHolder appStateHolder() {
      return provideAppStateHolderProvider.get();
    }

    /**
     * Constructed directly with new on every call, so each caller gets its own
     * NotificationViewModel; the registration and push-token use cases come from local factory
     * methods and are not shared between instances.
     */
    @Override
    public NotificationViewModel provideNotificationViewModel() {
      return new NotificationViewModel(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get(), performSIPRegistrationUseCase(), registrationPushNotificationTokenUseCase(), provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
    }

    /**
     * Sets every injected member of the application object in one pass and returns the same
     * instance so the call can be chained.
     */
    private PhoenixApp injectPhoenixApp(PhoenixApp instance) {
      // The dispatching injector is set first, before the other members on the application object.
      PhoenixApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PhoenixApp_MembersInjector.injectAddDeviceInventoryUseCase(instance, addDeviceInventoryUseCase());
      PhoenixApp_MembersInjector.injectGetCurrentUserUseCase(instance, getCurrentUserUseCase());
      PhoenixApp_MembersInjector.injectGetUsersListUseCase(instance, getUsersListUseCase());
      PhoenixApp_MembersInjector.injectSdkManager(instance, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      PhoenixApp_MembersInjector.injectNotificationInitializer(instance, provideNotificationInitializer$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      PhoenixApp_MembersInjector.injectGetPreferredAudioDeviceUseCase(instance, getPreferredAudioDeviceUseCase());
      PhoenixApp_MembersInjector.injectItrsCallGroupRepository(instance, provideITRSCallGroupRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      PhoenixApp_MembersInjector.injectUpdateNotificationAccordingToSipStateUseCase(instance, updateNotificationAccordingToSipStateUseCase());
      PhoenixApp_MembersInjector.injectSetupSendEmergencyLocationFeatureUseCase(instance, setupSendEmergencyLocationFeatureUseCase());
      PhoenixApp_MembersInjector.injectAutoCaller(instance, provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      PhoenixApp_MembersInjector.injectGetRedirectLogsToFileUseCase(instance, getRedirectLogsToFileUseCase());
      PhoenixApp_MembersInjector.injectFeatureConfigUseCase(instance, featureConfigUseCase());
      PhoenixApp_MembersInjector.injectObserveSIPRegistrationEventsUseCase(instance, observeSIPRegistrationEventsUseCase());
      // performSIPRegistrationUseCase() is a factory call, so the app gets a separate use case
      // instance from the one handed to NotificationViewModel.
      PhoenixApp_MembersInjector.injectPerformSIPRegistrationUseCase(instance, performSIPRegistrationUseCase());
      PhoenixApp_MembersInjector.injectUnsubscribePushNotificationsUseCase(instance, unsubscribePushNotificationsUseCase());
      PhoenixApp_MembersInjector.injectSignOutUseCase(instance, signOutUseCase());
      // Calls this component's own provide method, so the app's use case follows the same per-call
      // construction as any other caller of that method.
      PhoenixApp_MembersInjector.injectGetPopLightsFeatureStateUseCase(instance, provideGetPopLightsFeatureStateUseCase());
      PhoenixApp_MembersInjector.injectSipRegistrationManager(instance, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      PhoenixApp_MembersInjector.injectUserRepository(instance, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      PhoenixApp_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
      PhoenixApp_MembersInjector.injectCallManager(instance, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
      return instance;
    }

    /**
     * Tab containers and details panels share the BasePanelContainerFragment injector, so both get
     * the Cicerone holder from the same provider and navigate through whatever holder that
     * provider hands out.
     */
    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }

    /**
     * Same injection as the tab container; a change to the panel base class injection applies to
     * both methods.
     */
    private DetailsPanelFragment injectDetailsPanelFragment(DetailsPanelFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }

    /**
     * Workers are created by the work framework rather than by this graph, so their fields are
     * filled here after construction through member injection.
     */
    private SyncAllUsersMailsWorker injectSyncAllUsersMailsWorker(SyncAllUsersMailsWorker instance) {
      SyncAllUsersMailsWorker_MembersInjector.injectSyncVideoMailsUseCase(instance, syncVideoMailsUseCase());
      SyncAllUsersMailsWorker_MembersInjector.injectGetUsersListUseCase(instance, getUsersListUseCase());
      return instance;
    }

    /**
     * The current-user and refresh use cases are built fresh for each worker instance.
     */
    private SyncUserWorker injectSyncUserWorker(SyncUserWorker instance) {
      SyncUserWorker_MembersInjector.injectGetCurrentUserUseCase(instance, getCurrentUserUseCase());
      SyncUserWorker_MembersInjector.injectRefreshUserUseCase(instance, refreshUserUseCase());
      return instance;
    }

    private SyncAllUsersWorker injectSyncAllUsersWorker(SyncAllUsersWorker instance) {
      SyncAllUsersWorker_MembersInjector.injectRefreshUserUseCase(instance, refreshUserUseCase());
      SyncAllUsersWorker_MembersInjector.injectGetUsersListUseCase(instance, getUsersListUseCase());
      return instance;
    }

    /**
     * All four use cases are new instances per injection; none of them are held on the component
     * between worker runs.
     */
    private ReportFailoverEventWorker injectReportFailoverEventWorker(ReportFailoverEventWorker instance) {
      ReportFailoverEventWorker_MembersInjector.injectGetCurrentUserUseCase(instance, getCurrentUserUseCase());
      ReportFailoverEventWorker_MembersInjector.injectGetDeviceIdUseCase(instance, getDeviceIdUseCase());
      ReportFailoverEventWorker_MembersInjector.injectGetIpAddressUseCase(instance, getIpAddressUseCase());
      ReportFailoverEventWorker_MembersInjector.injectReportFailoverEventUseCase(instance, reportFailoverEventUseCase());
      return instance;
    }

    /**
     * Returns the Application passed in when the component was built; it is stored as a plain
     * field, not behind a provider.
     */
    @Override
    public Application app() {
      return application;
    }

    /**
     * Returns the GeneralConfig supplied at build time, unchanged, for the whole life of the
     * component.
     */
    @Override
    public GeneralConfig generalConfig() {
      return generalConfig;
    }
  }

  /**
   * Creates a new AgreementFragment subcomponent for each fragment instance handed to it by the
   * Android injector.
   */
  private static final class AgreementFragmentSubcomponentFactory implements FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent create(AgreementFragment fragment) {
      // Rejects a null fragment here, at creation time, rather than leaving the failure to surface
      // later during injection.
      Preconditions.checkNotNull(fragment);
      return new AgreementFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * One instance serves a single AgreementFragment; app-level bindings are read through
   * appComponentImpl.
   */
  private static final class AgreementFragmentSubcomponentImpl implements FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference in the form the generated subcomponents use; nothing in this class reads it.
     */
    private final AgreementFragmentSubcomponentImpl agreementFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted but not stored, because no binding in this subcomponent
     * depends on the fragment instance.
     */
    private AgreementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgreementFragment fragment)  {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AgreementFragment fragment) {
      injectAgreementFragment(fragment);
    }

    private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
      // The view model factory is looked up from the parent component's provider on each
      // injection, so all agreement fragments share whatever that provider returns.
      AgreementFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one AddEditContactFragment subcomponent for each fragment instance.
   */
  private static final class AddEditContactFragmentSubcomponentFactory implements FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddEditContactFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent create(AddEditContactFragment fragment) {
      // Fails fast on a null fragment, as the agreement factory does.
      Preconditions.checkNotNull(fragment);
      return new AddEditContactFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AddEditContactFragmentSubcomponentImpl implements FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddEditContactFragmentSubcomponentImpl addEditContactFragmentSubcomponentImpl = this;

    private AddEditContactFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddEditContactFragment fragment)  {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AddEditContactFragment fragment) {
      injectAddEditContactFragment(fragment);
    }

    /**
     * The base-class field is injected before the subclass field, following the class hierarchy
     * from parent to child.
     */
    private AddEditContactFragment injectAddEditContactFragment(AddEditContactFragment instance) {
      // The same provider feeds both BaseTabContentFragment.factory and the subclass
      // viewModelFactory, so the two fields end up bound to what that provider returns.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      AddEditContactFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the parent reference; this subcomponent declares no injection methods of its own.
   */
  private static final class AddAccountFragmentSubcomponentImpl implements FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddAccountFragmentSubcomponentImpl addAccountFragmentSubcomponentImpl = this;

    private AddAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddAccountFragment fragment)  {
      this.appComponentImpl = appComponentImpl;

    }
  }
}
