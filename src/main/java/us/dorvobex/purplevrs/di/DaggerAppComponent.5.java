/*
 * Wires the application-wide object graph with the Dagger library. initialize receives the module
 * instances plus the Application, AuthConfig, GeneralConfig and IEnvironmentDataSource values and
 * turns each binding into a Provider stored on the component. Screen-level providers hand out a
 * freshly allocated subcomponent factory on every get(), while most service providers are wrapped
 * in DoubleCheck, so the first object built is cached and shared by every later caller. Data flows
 * from the bound inputs through context, Gson, settings, networking, the database and repositories
 * up to the SIP managers and use cases, because each factory receives the earlier providers it
 * depends on. initialize must run before any provider field is read, and the order of its
 * statements matters.
 */
package us.dorvobex.purplevrs.di;
import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.di.module.AppModule;
import us.dorvobex.purplevrs.di.module.AppModule_ProvideAnalyticsLoggerFactory;
import us.dorvobex.purplevrs.di.module.AppModule_ProvideAppStateHolderFactory;
import us.dorvobex.purplevrs.di.module.AppModule_ProvideApplicationContextFactory;
import us.dorvobex.purplevrs.di.module.AppModule_ProvideIsEmulatorFactory;
import us.dorvobex.purplevrs.di.module.AppModule_ProvideIssueReportManagerFactory;
import us.dorvobex.purplevrs.di.module.AppModule_ProvideResourcesFactory;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAboutFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAccountDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAccountListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAddAccountFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAddEditContactFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAdvancedSettingsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAgreementFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBaseActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBaseTabContentFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBlockedNumbersActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallHistoryDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallHistoryFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallStatisticsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallTransferFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindChatFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCommercialFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindContactDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindContactsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCreateAccountFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindDetailsPanelFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindDialPadFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindE911Fragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindEditVideoMailGreetingFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindFireflyConnectFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindFireflyTestDeviceFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindFormFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindIncomingCallActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindKeyboardCallOptionsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindKeyboardFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLabsFeaturesListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLaunchFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLoginFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLogsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindMainFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindMainScreenActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindNumberLookupFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindNumberLookupSearchFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPlaceDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPurpleMailFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPurpleMailVideoFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSelfCertificateFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSendDtmfDialPadFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSendSecondNumberFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSettingsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindStatesFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSuccessRegistrationFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindTabContainerFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindVCOSettingsActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindWhatsNewFragment;
import us.dorvobex.purplevrs.di.module.DBModule;
import us.dorvobex.purplevrs.di.module.DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.NavigationModule;
import us.dorvobex.purplevrs.di.module.NavigationModule_ProvideLocalNavigationHolderFactory;
import us.dorvobex.purplevrs.di.module.NetworkModule;
import us.dorvobex.purplevrs.di.module.NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule;
import us.dorvobex.purplevrs.di.module.RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideCheckPermissionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetContactSortTypeUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetCurrentUserUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase_Factory;

/**
 * Every Provider field is assigned inside initialize. A Provider builds its value only when get()
 * is called, so the whole graph can be connected up front while real objects appear on first use,
 * each pulling in just the chain of dependencies its factory was given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds an anonymous Provider set in initialize whose get() allocates a new factory on each
   * call. Nothing is cached, so two lookups yield two distinct factory objects and callers must
   * not rely on identity between them.
   */
  private Provider<BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory> detailsPanelFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory> keyboardFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory> callHistoryFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory> callHistoryDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Activity-level factory provider that follows the same per-call allocation rule as the fragment
   * ones. The anonymous Provider behind it is an inner class created in an instance method, so it
   * keeps this component reachable for as long as the Provider itself is held.
   */
  private Provider<BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory> blockedNumbersActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory> incomingCallActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory> accountListFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory> formFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory> callStatisticsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory> addEditContactFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory> dialPadFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory> baseTabContentFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory> e911FragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory> callTransferFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory> fireflyConnectFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory> fireflyTestDeviceFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory> commercialFragmentSubcomponentFactoryProvider;

  /**
   * Wraps the Application passed to initialize, so every get() hands back that same object. The
   * application context, resources and analytics logger providers all take this provider as their
   * source.
   */
  private Provider<Application> applicationProvider;

  /**
   * Holds the caller's GeneralConfig as a fixed instance. The settings repository, SDK manager,
   * SIP registration manager, incoming-call handler and call manager all read it, so all of them
   * see one config object.
   */
  private Provider<GeneralConfig> generalConfigProvider;

  /**
   * Holds the caller's environment data source. In this class only the environment repository
   * provider consumes it; the network manager, database and SIP message reader then reach it
   * indirectly through that repository.
   */
  private Provider<IEnvironmentDataSource> environmentSourceProvider;

  /**
   * Fills every provider field from the module instances and the four bound inputs. Statements run
   * in dependency order: each create call reads fields assigned earlier in this method, so moving
   * a line above a provider it names would hand null to that factory instead of a provider. For
   * example, the chain context, then preferences, then settings repository, then logging
   * interceptor, then HTTP client must keep that relative order, while the subcomponent factory
   * blocks read no fields and can sit anywhere.
   */
  private void initialize(final AppModule appModuleParam, final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam, final DBModule dBModuleParam, final RepositoryModule repositoryModuleParam, final SIPModule sIPModuleParam, final UseCasesModule useCasesModuleParam, final Application applicationParam, final AuthConfig pwsAuthParam, final GeneralConfig generalConfigParam, final IEnvironmentDataSource environmentSourceParam) {
    // The app state holder depends only on the AppModule instance, so it can be set up first.
    // DoubleCheck makes the first get() call the module method and returns that same object to
    // every later caller, from any thread.
    this.provideAppStateHolderProvider = DoubleCheck.provider(AppModule_ProvideAppStateHolderFactory.create(appModuleParam));
    // Unlike the service bindings, subcomponent factory providers are not wrapped in DoubleCheck:
    // each get() runs new and returns a fresh factory. The constructors take no arguments, so this
    // block needs no earlier field to be assigned and no later line depends on it.
    this.tabContainerFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory get(
          ) {
        return new TabContainerFragmentSubcomponentFactory();
      }
    };
    // Same shape as the block above. Because the work happens inside get(), no factory object
    // exists until the first lookup, and then one is created per lookup.
    this.detailsPanelFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory get(
          ) {
        return new DetailsPanelFragmentSubcomponentFactory();
      }
    };
    this.keyboardFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory get() {
        return new KeyboardFragmentSubcomponentFactory();
      }
    };
    this.callHistoryFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory get(
          ) {
        return new CallHistoryFragmentSubcomponentFactory();
      }
    };
    this.callHistoryDetailsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory get(
          ) {
        return new CallHistoryDetailsFragmentSubcomponentFactory();
      }
    };
    this.sendSecondNumberFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory get(
          ) {
        return new SendSecondNumberFragmentSubcomponentFactory();
      }
    };
    // Activity factories are interleaved with the fragment ones. Their position among these blocks
    // has no effect, since none of them reads a field while initialize runs and each defers all
    // work until get().
    this.baseActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    };
    this.blockedNumbersActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory get(
          ) {
        return new BlockedNumbersActivitySubcomponentFactory();
      }
    };
    this.incomingCallActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory get(
          ) {
        return new IncomingCallActivitySubcomponentFactory();
      }
    };
    this.vCOSettingsActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory get(
          ) {
        return new VCOSettingsActivitySubcomponentFactory();
      }
    };
    this.accountListFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory get(
          ) {
        return new AccountListFragmentSubcomponentFactory();
      }
    };
    this.launchFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory get() {
        return new LaunchFragmentSubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.purpleMailFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory get(
          ) {
        return new PurpleMailFragmentSubcomponentFactory();
      }
    };
    this.purpleMailVideoFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory get(
          ) {
        return new PurpleMailVideoFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    // Another activity factory provider; like the rest it builds nothing during initialize and
    // returns a new factory on every get(), so repeated lookups for the same activity type do not
    // share a factory.
    this.mainScreenActivitySubcomponentFactoryProvider = new Provider<BuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory get(
          ) {
        return new MainScreenActivitySubcomponentFactory();
      }
    };
    this.createAccountFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get(
          ) {
        return new CreateAccountFragmentSubcomponentFactory();
      }
    };
    this.formFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory get() {
        return new FormFragmentSubcomponentFactory();
      }
    };
    this.agreementFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory get() {
        return new AgreementFragmentSubcomponentFactory();
      }
    };
    this.selfCertificateFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory get(
          ) {
        return new SelfCertificateFragmentSubcomponentFactory();
      }
    };
    this.successRegistrationFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory get(
          ) {
        return new SuccessRegistrationFragmentSubcomponentFactory();
      }
    };
    this.aboutFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
        return new AboutFragmentSubcomponentFactory();
      }
    };
    this.advancedSettingsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory get(
          ) {
        return new AdvancedSettingsFragmentSubcomponentFactory();
      }
    };
    this.whatsNewFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory get() {
        return new WhatsNewFragmentSubcomponentFactory();
      }
    };
    this.logsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory get() {
        return new LogsFragmentSubcomponentFactory();
      }
    };
    this.popLightDeviceListFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory get(
          ) {
        return new PopLightDeviceListFragmentSubcomponentFactory();
      }
    };
    this.mainFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory get() {
        return new MainFragmentSubcomponentFactory();
      }
    };
    this.contactsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory get() {
        return new ContactsFragmentSubcomponentFactory();
      }
    };
    this.popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory get(
          ) {
        return new PopLightDeviceIncomingCallScreenFragmentSubcomponentFactory();
      }
    };
    this.popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory get(
          ) {
        return new PopLightDeviceNormalScreenFragmentSubcomponentFactory();
      }
    };
    this.popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory get(
          ) {
        return new PopLightDeviceColorPickerScreenFragmentSubcomponentFactory();
      }
    };
    this.callFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory get() {
        return new CallFragmentSubcomponentFactory();
      }
    };
    this.callStatisticsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory get(
          ) {
        return new CallStatisticsFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.sendDtmfDialPadFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory get(
          ) {
        return new SendDtmfDialPadFragmentSubcomponentFactory();
      }
    };
    this.contactDetailsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ContactDetailsFragmentSubcomponentFactory();
      }
    };
    this.addEditContactFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory get(
          ) {
        return new AddEditContactFragmentSubcomponentFactory();
      }
    };
    this.dialPadFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory get() {
        return new DialPadFragmentSubcomponentFactory();
      }
    };
    this.baseTabContentFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory get(
          ) {
        return new BaseTabContentFragmentSubcomponentFactory();
      }
    };
    this.keyboardCallOptionsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory get(
          ) {
        return new KeyboardCallOptionsFragmentSubcomponentFactory();
      }
    };
    this.accountDetailsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory get(
          ) {
        return new AccountDetailsFragmentSubcomponentFactory();
      }
    };
    this.addAccountFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory get(
          ) {
        return new AddAccountFragmentSubcomponentFactory();
      }
    };
    this.e911FragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory get() {
        return new E911FragmentSubcomponentFactory();
      }
    };
    this.statesFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory get() {
        return new StatesFragmentSubcomponentFactory();
      }
    };
    this.callTransferFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory get(
          ) {
        return new CallTransferFragmentSubcomponentFactory();
      }
    };
    this.numberLookupFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory get(
          ) {
        return new NumberLookupFragmentSubcomponentFactory();
      }
    };
    this.placeDetailsFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory get(
          ) {
        return new PlaceDetailsFragmentSubcomponentFactory();
      }
    };
    this.numberLookupSearchFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory get(
          ) {
        return new NumberLookupSearchFragmentSubcomponentFactory();
      }
    };
    this.fireflyConnectFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory get(
          ) {
        return new FireflyConnectFragmentSubcomponentFactory();
      }
    };
    this.fireflyTestDeviceFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory get(
          ) {
        return new FireflyTestDeviceFragmentSubcomponentFactory();
      }
    };
    this.labsFeaturesListFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory get(
          ) {
        return new LabsFeaturesListFragmentSubcomponentFactory();
      }
    };
    this.commercialFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory get() {
        return new CommercialFragmentSubcomponentFactory();
      }
    };
    // The field name and the nested binding type name differ here; the Provider's type parameter
    // decides what get() returns, so only the type has to match the field's declared type.
    this.videoMailGreetingFragmentSubcomponentFactoryProvider = new Provider<BuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory>() {
      @Override
      public BuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory get(
          ) {
        return new VideoMailGreetingFragmentSubcomponentFactory();
      }
    };
    // InstanceFactory lets the already-built Application take part in provider wiring; get()
    // returns that same object each time, so no DoubleCheck is needed. It must be assigned before
    // the context, resources and analytics logger providers that take it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context provider is cached and widely shared: preferences, HTTP client, environment,
    // network, database, SIP, contact, issue-report and two use-case providers all receive this
    // one provider, so each of them gets the same context object built once from the Application.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, applicationProvider));
    // The auth config is bound as a plain instance and, in this method, is passed only to the HTTP
    // client provider.
    this.pwsAuthProvider = InstanceFactory.create(pwsAuthParam);
    // GeneralConfig is bound the same way as the auth config; it is assigned before the settings
    // repository because that is its first consumer below.
    this.generalConfigProvider = InstanceFactory.create(generalConfigParam);
    // The Gson provider needs only the network module, yet the settings repository, the converter
    // and the database provider all take it, which is why it is created before all three. Caching
    // means all three share one Gson instance.
    this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralReleaseFactory.create(networkModuleParam));
    // Preferences need the cached context, so this must follow the context provider. The settings
    // repository on the next line takes it as one of its three inputs.
    this.preferencesUtils$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider));
    // Combines general config, Gson and preferences. The logging interceptor, SDK manager, contact
    // repository, SIP message reader and four use cases all take this provider. Worked trace of a
    // first get(): config is returned as stored, Gson is built and cached, preferences are built,
    // which first builds and caches the context from the Application, and then the repository
    // itself is built and cached.
    this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, generalConfigProvider, provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider, preferencesUtils$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The logging interceptor depends on the settings repository, which is why the network chain
    // is placed below the settings line rather than directly after the Gson provider.
    this.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseFactory.create(networkModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The HTTP client takes the context, the auth config and the interceptor. Each of these is
    // cached or fixed, so the single client built on first get() is constructed from exactly those
    // shared objects.
    this.provideHttpClient$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralReleaseFactory.create(networkModuleParam, provideApplicationContextProvider, pwsAuthProvider, provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The converter reuses the cached Gson, so JSON handling in network responses and in the
    // settings repository is based on one Gson object.
    this.provideConverter$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralReleaseFactory.create(networkModuleParam, provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // Bound as a fixed instance just before its only direct consumer, the environment repository
    // on the next line.
    this.environmentSourceProvider = InstanceFactory.create(environmentSourceParam);
    // The environment repository takes the context and the environment source. It must precede the
    // network manager, the database and the SIP message reader, which all receive this provider.
    this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider, environmentSourceProvider));
    // The network manager joins four chains. A first get() resolves the context, then the HTTP
    // client (which pulls in the interceptor, settings, Gson and preferences), then the converter
    // (reusing the cached Gson) and then the environment repository; each piece is built at most
    // once, however many managers later ask for it.
    this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseFactory.create(networkModuleParam, provideApplicationContextProvider, provideHttpClient$purpleVrsMobile_phoenixGeneralReleaseProvider, provideConverter$purpleVrsMobile_phoenixGeneralReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The database name is not wrapped in DoubleCheck, so each get() calls the module method
    // again. In this method it is passed only to the database provider, which is cached, so that
    // path asks for the name once.
    this.provideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseProvider = DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseFactory.create(dBModuleParam);
    // The database takes the context, the name, Gson and the environment repository and is cached.
    // The user, call history, contact, mail, place and state repositories all receive this
    // provider, so they share one database object.
    this.provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseFactory.create(dBModuleParam, provideApplicationContextProvider, provideDataBaseName$purpleVrsMobile_phoenixGeneralReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The user repository reads from the shared database. The SIP registration manager, SIP
    // message reader, incoming-call handler, call manager and both user-related use cases take it,
    // so it must be assigned before all of them.
    this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // Left unscoped, so each get() re-runs the module method. Within this method only the SDK
    // manager receives it, and that provider is cached, so in practice it is evaluated once on the
    // SDK manager's first build.
    this.provideIsEmulatorProvider = AppModule_ProvideIsEmulatorFactory.create(appModuleParam);
    // Depends only on the SIP module; it is cached and handed to the SDK manager, which is its
    // only consumer in this method.
    this.provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam));
    // The SIP properties repository needs only the context. Both the SDK manager and the call
    // manager take it, so the two share one instance.
    this.provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider));
    // The certificate repository takes the network manager, which is why the SIP chain is placed
    // after all network wiring. Its first get() pulls in the whole HTTP and environment stack if
    // nothing has built it yet.
    this.provideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The SDK manager has seven inputs: context, emulator flag, notification handler class,
    // general config, settings, SIP properties and certificates. The registration manager, message
    // reader, chat manager, incoming-call handler, call manager and video manager all take it, so
    // it must come before every one of them.
    this.provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideSdkManager$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, provideIsEmulatorProvider, provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralReleaseProvider, generalConfigProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // Registration needs both the SDK manager and the user repository, so it must follow both. The
    // call manager further down takes it, which fixes its place before that line.
    this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, generalConfigProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The navigation holder depends only on its module and is cached, so every consumer shares one
    // holder.
    this.provideLocalNavigationHolderProvider = DoubleCheck.provider(NavigationModule_ProvideLocalNavigationHolderFactory.create(navigationModuleParam));
    // Resources are taken straight from the Application provider rather than from the cached
    // context provider; both still trace back to the single Application passed in.
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam, applicationProvider));
    // Built from the Application provider as well and cached, so one analytics logger exists per
    // component.
    this.provideAnalyticsLoggerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsLoggerFactory.create(appModuleParam, applicationProvider));
    // Shares the cached database, so call history rows and user data are read through the same
    // database object.
    this.provideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideCallHistoryRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The contact repository takes the context, the database and the settings repository. It must
    // be assigned before the incoming-call handler, which receives it.
    this.provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideContactRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideApplicationContextProvider, provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // Depends only on the repository module, so it has no ordering constraint beyond running
    // inside initialize; caching still limits it to one instance.
    this.provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam));
    // The SIP message reader takes five providers: context, SDK manager, environment, settings and
    // user repository. It is the only SIP consumer in this method that reads the environment
    // repository directly.
    this.provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The chat manager is built on top of the shared SDK manager alone, so chat and calls run
    // through the same SDK object.
    this.provideChatManager$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideChatManager$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The mail, place and state repositories on this and the next two lines each take only the
    // database provider, so their relative order is free as long as they stay after it.
    this.providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvidePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider));
    this.provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider));
    this.provideStateRepository$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideStateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // Takes only the cached context; nothing else in this method depends on it.
    this.provideIssueReportManagerProvider = DoubleCheck.provider(AppModule_ProvideIssueReportManagerFactory.create(appModuleParam, provideApplicationContextProvider));
    // Argument order follows the factory's create signature, which here lists config before
    // context, unlike most factories above. The handler also needs the user repository, SDK
    // manager and contact repository, and must precede the call manager.
    this.provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, generalConfigProvider, provideApplicationContextProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The call manager is the deepest SIP node: context, config, SDK manager, registration
    // manager, SIP properties, incoming-call handler and user repository. Its first get() can
    // build most of the graph, for example SDK manager, then certificates, then the network
    // manager, then the HTTP client, if none of those has been requested before.
    this.provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideCallManager$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideApplicationContextProvider, generalConfigProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // The video manager, like the chat manager, takes only the SDK manager and so shares the same
    // cached SDK object.
    this.provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideVideoManager$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam, provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // From here down the use-case providers are not wrapped in DoubleCheck, so each get() calls
    // the module method again and may return a new use case, while the repositories they wrap stay
    // shared because those providers are cached.
    this.provideCheckPermissionsUseCaseProvider = UseCasesModule_ProvideCheckPermissionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
    // Reads EULA state through the shared settings repository; its pair that changes that state is
    // created a few lines below from the same provider, so both act on one repository object.
    this.provideIsEULAAcceptedUseCaseProvider = UseCasesModule_ProvideIsEULAAcceptedUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    this.provideGetIgnoringBatteryOptimizationStatusUseCaseProvider = UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
    // Reading and changing the contact sort type both receive the cached settings repository
    // provider, so a change made through one use case is made on the same repository the other
    // reads.
    this.provideGetContactSortTypeUseCaseProvider = UseCasesModule_ProvideGetContactSortTypeUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    this.provideChangeContactSortingTypeUseCaseProvider = UseCasesModule_ProvideChangeContactSortingTypeUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Built on the shared user repository, the same provider the SIP managers use.
    this.provideGetCurrentUserUseCaseProvider = UseCasesModule_ProvideGetCurrentUserUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    this.provideChangeEulaAgreementStatusUseCaseProvider = UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // This factory takes no module instance, only the user repository provider, and is left
    // unscoped like the module-based use cases, so each get() yields whatever a fresh factory call
    // returns.
    this.removeUserUseCaseProvider = RemoveUserUseCase_Factory.create(provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
  }

}
