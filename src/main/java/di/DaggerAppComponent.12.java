package di;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
import di.module.ActivityBuildersModule_BindIncomingCallActivity;
import di.module.ActivityBuildersModule_BindMainScreenActivity;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.AppModule;
import di.module.AppModule_ProvideAppStateHolderFactory;
import di.module.AppModule_ProvideApplicationContextFactory;
import di.module.AppModule_ProvideIsEmulatorFactory;
import di.module.DBModule;
import di.module.DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindAboutFragment;
import di.module.FragmentBuildersModule_BindAccountDetailsFragment;
import di.module.FragmentBuildersModule_BindAccountListFragment;
import di.module.FragmentBuildersModule_BindAddAccountFragment;
import di.module.FragmentBuildersModule_BindAddEditContactFragment;
import di.module.FragmentBuildersModule_BindAgreementFragment;
import di.module.FragmentBuildersModule_BindAutoCallerFragment;
import di.module.FragmentBuildersModule_BindAutoCallerHistoryFragment;
import di.module.FragmentBuildersModule_BindBaseTabContentFragment;
import di.module.FragmentBuildersModule_BindCallFragment;
import di.module.FragmentBuildersModule_BindCallHistoryDetailsFragment;
import di.module.FragmentBuildersModule_BindCallHistoryFragment;
import di.module.FragmentBuildersModule_BindCallStatisticsFragment;
import di.module.FragmentBuildersModule_BindCallTransferFragment;
import di.module.FragmentBuildersModule_BindChatFragment;
import di.module.FragmentBuildersModule_BindCommercialFragment;
import di.module.FragmentBuildersModule_BindContactDetailsFragment;
import di.module.FragmentBuildersModule_BindContactsFragment;
import di.module.FragmentBuildersModule_BindCreateAccountFragment;
import di.module.FragmentBuildersModule_BindDebugToolsFragment;
import di.module.FragmentBuildersModule_BindDetailsPanelFragment;
import di.module.FragmentBuildersModule_BindDialPadFragment;
import di.module.FragmentBuildersModule_BindE911Fragment;
import di.module.FragmentBuildersModule_BindESLConsentFragment;
import di.module.FragmentBuildersModule_BindESLFragment;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindEulaAgreementFragment;
import di.module.FragmentBuildersModule_BindFireflyConnectFragment;
import di.module.FragmentBuildersModule_BindFireflyTestDeviceFragment;
import di.module.FragmentBuildersModule_BindFormFragment;
import di.module.FragmentBuildersModule_BindIgnoreBatteryOptFragment;
import di.module.FragmentBuildersModule_BindKeyboardCallOptionsFragment;
import di.module.FragmentBuildersModule_BindKeyboardFragment;
import di.module.FragmentBuildersModule_BindLabsFeaturesListFragment;
import di.module.FragmentBuildersModule_BindLaunchFragment;
import di.module.FragmentBuildersModule_BindLoginFragment;
import di.module.FragmentBuildersModule_BindLogsFragment;
import di.module.FragmentBuildersModule_BindMainFragment;
import di.module.FragmentBuildersModule_BindNumberLookupFragment;
import di.module.FragmentBuildersModule_BindNumberLookupSearchFragment;
import di.module.FragmentBuildersModule_BindPlaceDetailsFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceListFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment;
import di.module.FragmentBuildersModule_BindPreferredVideoCodecFragment;
import di.module.FragmentBuildersModule_BindPurpleMailFragment;
import di.module.FragmentBuildersModule_BindPurpleMailVideoFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultLocationDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultTimerDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeScannerFragment;
import di.module.FragmentBuildersModule_BindRequestBluetoothPermissionsFragment;
import di.module.FragmentBuildersModule_BindRequestPermissionsChainFragment;
import di.module.FragmentBuildersModule_BindSelectAudioDeviceFragment;
import di.module.FragmentBuildersModule_BindSelfCertificateFragment;
import di.module.FragmentBuildersModule_BindSendDtmfDialPadFragment;
import di.module.FragmentBuildersModule_BindSendSecondNumberFragment;
import di.module.FragmentBuildersModule_BindSettingsFragment;
import di.module.FragmentBuildersModule_BindStatesFragment;
import di.module.FragmentBuildersModule_BindSuccessRegistrationFragment;
import di.module.FragmentBuildersModule_BindTabContainerFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment;
import di.module.FragmentBuildersModule_BindWhatsNewFragment;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.NetworkModule_ProvideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule;
import di.module.SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.ServiceBuildersModule_BindFirebasePushNotificationService;
import di.module.UseCasesModule;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;

/**
 * Root of the dependency graph. Holds one provider per binding and builds the whole graph once, in
 * initialize, from the modules and bound instances handed in.
 */
public final class DaggerAppComponent {

    /**
     * Each field is filled exactly once by initialize and never reassigned, so every later lookup
     * through the same field reaches the same provider.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory> accountListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory> addEditContactFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;
        /**
         * Wraps the Application passed in at build time. Every get() returns that same object, so
         * it is never created or replaced by the graph.
         */
        private Provider<Application> applicationProvider;
        private Provider<FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.Factory> autoCallerFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.Factory> autoCallerHistoryFragmentSubcomponentFactoryProvider;
        private Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory> baseTabContentFragmentSubcomponentFactoryProvider;
        private Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory> blockedNumbersActivitySubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory> callHistoryDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory> callHistoryFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory> callStatisticsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory> callTransferFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory> commercialFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory> debugToolsFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory> detailsPanelFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory> dialPadFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory> e911FragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent.Factory> eSLConsentFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent.Factory> eSLFragmentSubcomponentFactoryProvider;
        /**
         * Holds the data source supplied from outside the graph. The environment repository reads
         * it, so it must be set before that repository's provider is created.
         */
        private Provider<IEnvironmentDataSource> environmentSourceProvider;

        /**
         * Order matters throughout this method. Each factory's create() captures the provider
         * fields passed to it at that moment. If a field were read before it was assigned, the
         * factory would hold null and fail only later, on the first get(). New bindings must
         * therefore be placed after everything they depend on. The subcomponent factory providers
         * come first because they depend on nothing assigned later.
         */
        private void initialize(AppModule appModuleParam, NavigationModule navigationModuleParam, NetworkModule networkModuleParam, DBModule dBModuleParam, RepositoryModule repositoryModuleParam, SIPModule sIPModuleParam, UseCasesModule useCasesModuleParam, NotificationModule notificationModuleParam, Application applicationParam, AuthConfig pwsAuthParam, GeneralConfig generalConfigParam, IEnvironmentDataSource environmentSourceParam) {
            // DoubleCheck memoizes the first get() with thread-safe double-checked locking. Every
            // injection site then shares one app state holder for the component's lifetime.
            // Without the wrapper, each get() would build a new holder.
            this.provideAppStateHolderProvider = DoubleCheck.provider(AppModule_ProvideAppStateHolderFactory.create(appModuleParam));
            // These anonymous providers are not memoized. Every get() returns a new, lightweight
            // subcomponent factory bound to this component. Per-screen objects are created by
            // those factories, so each activity, fragment or service gets its own subcomponent
            // while sharing the singletons held here. The same pattern repeats for every provider
            // up to the service binding below.
            this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
                public ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
                    return new BaseActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.blockedNumbersActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory>() {
                public ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory get() {
                    return new BlockedNumbersActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.incomingCallActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory>() {
                public ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory get() {
                    return new IncomingCallActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vCOSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory>() {
                public ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory get() {
                    return new VCOSettingsActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.mainScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory>() {
                public ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory get() {
                    return new MainScreenActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.tabContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory get() {
                    return new TabContainerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.detailsPanelFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory get() {
                    return new DetailsPanelFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.keyboardFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory get() {
                    return new KeyboardFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.callHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory get() {
                    return new CallHistoryFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.callHistoryDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory get() {
                    return new CallHistoryDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.sendSecondNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory get() {
                    return new SendSecondNumberFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.accountListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory get() {
                    return new AccountListFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.launchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory get() {
                    return new LaunchFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
                    return new LoginFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.purpleMailFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory get() {
                    return new PurpleMailFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.purpleMailVideoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory get() {
                    return new PurpleMailVideoFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.createAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get() {
                    return new CreateAccountFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.formFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory get() {
                    return new FormFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.agreementFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory get() {
                    return new AgreementFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.selfCertificateFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory get() {
                    return new SelfCertificateFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.successRegistrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory get() {
                    return new SuccessRegistrationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory get() {
                    return new AboutFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.whatsNewFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory get() {
                    return new WhatsNewFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.logsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory get() {
                    return new LogsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.popLightDeviceListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory get() {
                    return new PopLightDeviceListFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.contactsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory get() {
                    return new ContactsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory get() {
                    return new PopLightDeviceIncomingCallScreenFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory get() {
                    return new PopLightDeviceNormalScreenFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory get() {
                    return new PopLightDeviceColorPickerScreenFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.callFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory get() {
                    return new CallFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.callStatisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory get() {
                    return new CallStatisticsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
                    return new ChatFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.sendDtmfDialPadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory get() {
                    return new SendDtmfDialPadFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.contactDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory get() {
                    return new ContactDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.addEditContactFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory get() {
                    return new AddEditContactFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.dialPadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory get() {
                    return new DialPadFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.baseTabContentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory get() {
                    return new BaseTabContentFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.keyboardCallOptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory get() {
                    return new KeyboardCallOptionsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.accountDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory get() {
                    return new AccountDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.addAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory get() {
                    return new AddAccountFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.e911FragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory get() {
                    return new E911FragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.statesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory get() {
                    return new StatesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.callTransferFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory get() {
                    return new CallTransferFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.numberLookupFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory get() {
                    return new NumberLookupFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.placeDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory get() {
                    return new PlaceDetailsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.numberLookupSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory get() {
                    return new NumberLookupSearchFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.fireflyConnectFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory get() {
                    return new FireflyConnectFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.fireflyTestDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory get() {
                    return new FireflyTestDeviceFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.labsFeaturesListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory get() {
                    return new LabsFeaturesListFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.commercialFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory get() {
                    return new CommercialFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.videoMailGreetingFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory get() {
                    return new VideoMailGreetingFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.qrCodeScannerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory get() {
                    return new QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.qrCodeResultTimerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory get() {
                    return new QrCodeResultTimerDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.qrCodeResultPinCodeDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory get() {
                    return new QrCodeResultPinCodeDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.qrCodeResultLocationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory get() {
                    return new QrCodeResultLocationDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The module type is spelled "Bin..." here, not "Bind...". That is its real name and
            // must be kept exactly as written for this reference to resolve.
            this.qrCodeResultBeaconDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory get() {
                    return new QrCodeResultBeaconDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsTimeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsTimeFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsPincodeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsPincodeFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsLocationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsBeaconFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsBeaconFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyDeepLinkFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyDeepLinkFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.selectAudioDeviceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory get() {
                    return new SelectAudioDeviceFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.vriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory get() {
                    return new VriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.qrCodeResultEmployeeIdDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory get() {
                    return new QrCodeResultEmployeeIdDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.ignoreBatteryOptFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory get() {
                    return new IgnoreBatteryOptFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.eulaAgreementFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory get() {
                    return new EulaAgreementFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // The provider field and subcomponent are named RequestPermissions, but the module
            // binding is named RequestBluetoothPermissions. Both names refer to the same binding
            // and must change together.
            this.requestPermissionsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory get() {
                    return new RequestPermissionsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.requestPermissionsChainFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory get() {
                    return new RequestPermissionsChainFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.debugToolsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory get() {
                    return new DebugToolsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.preferredVideoCodecFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindPreferredVideoCodecFragment.PreferredVideoCodecFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindPreferredVideoCodecFragment.PreferredVideoCodecFragmentSubcomponent.Factory get() {
                    return new PreferredVideoCodecFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.autoCallerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.Factory get() {
                    return new AutoCallerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.autoCallerHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.Factory get() {
                    return new AutoCallerHistoryFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.eSLFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent.Factory get() {
                    return new ESLFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.eSLConsentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent.Factory>() {
                public FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent.Factory get() {
                    return new ESLConsentFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // This is the only service binding, and it uses the same per-request factory pattern
            // as the activities and fragments above.
            this.firebasePushNotificationServiceSubcomponentFactoryProvider = new Provider<ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory>() {
                public ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory get() {
                    return new FirebasePushNotificationServiceSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // This must be assigned before line 549. The application context factory captures this
            // field when it is created.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // Memoized, so every consumer below shares one context object. Preferences,
            // repositories, network and the database all receive this same provider.
            this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam, this.applicationProvider));
            // Bound instances are wrapped, not copied through the modules. Whatever config objects
            // the builder received are the ones handed to the HTTP client and the settings
            // repository.
            this.pwsAuthProvider = InstanceFactory.create(pwsAuthParam);
            this.generalConfigProvider = InstanceFactory.create(generalConfigParam);
            // The single shared Gson instance. The settings repository, the converter and the
            // database all use it, so serialization settings stay consistent across storage and
            // network.
            this.provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(networkModuleParam));
            // Depends on the context provider, which is why it follows line 549.
            this.preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(RepositoryModule_PreferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(repositoryModuleParam, this.provideApplicationContextProvider));
            // The settings repository provider is assigned inside this call's argument list. It is
            // stored in its field and passed to the logging interceptor in one step. If it were
            // moved below this line, the interceptor would capture null. The repository needs
            // generalConfig, Gson and preferences, all assigned above.
            this.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(networkModuleParam, this.provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(repositoryModuleParam, this.generalConfigProvider, this.provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider))));
            // This must be assigned before line 556, which captures it.
            this.environmentSourceProvider = InstanceFactory.create(environmentSourceParam);
            // The environment repository is shared by the retry interceptor, the network manager
            // and the database. Keeping it memoized means all three see the same environment
            // selection.
            this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(repositoryModuleParam, this.provideApplicationContextProvider, this.environmentSourceProvider));
            // The retry interceptor depends on the environment repository, so it has to come after
            // line 556.
            this.provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(networkModuleParam, this.provideApplicationContextProvider, this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
            // The HTTP client is built last among the network pieces. It captures the auth config
            // and both interceptors, so all of them must already be assigned. Being memoized, one
            // client, and its connection state, is reused for every call.
            this.provideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(networkModuleParam, this.provideApplicationContextProvider, this.pwsAuthProvider, this.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
            // Reuses the shared Gson, so response parsing matches the rest of the app.
            this.provideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(networkModuleParam, this.provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
            // The network manager gets the same logging interceptor instance as the HTTP client,
            // not a second copy, because both go through the same memoized provider.
            this.provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(networkModuleParam, this.provideApplicationContextProvider, this.provideHttpClient$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
            // Not memoized. The module method runs again on every get(). That is fine only while
            // it returns a plain value without side effects.
            this.provideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DBModule_ProvideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(dBModuleParam);
            // The Room database provider is assigned inline, inside the user repository's
            // arguments, just as the settings repository is at line 554. DoubleCheck keeps a
            // single database instance per component, so Room opens it once. The database captures
            // the name provider, Gson and the environment repository, so lines 552, 556 and 561
            // must stay above this one.
            this.provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(repositoryModuleParam, this.provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(DBModule_ProvideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(dBModuleParam, this.provideApplicationContextProvider, this.provideDataBaseName$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider))));
            // Not memoized either. The emulator check is re-evaluated on each get().
            this.provideIsEmulatorProvider = AppModule_ProvideIsEmulatorFactory.create(appModuleParam);
            // Memoized, so every consumer receives the same notification handler class value.
            this.provideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(SIPModule_ProvideNotificationHandlerClass$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(sIPModuleParam));
            // Needs only the application context, so it could sit anywhere after line 549.
            this.provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(repositoryModuleParam, this.provideApplicationContextProvider));
        }

    }

}
