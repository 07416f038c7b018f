package di;

import android.app.Application;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.AppModule;
import di.module.DBModule;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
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
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;

import javax.inject.Provider;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.RemoveAllAutoCallerSessionUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase;
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase;
import us.dorvobex.purplevrs.usecase.SwitchCameraUseCase;
import us.dorvobex.purplevrs.usecase.SwitchEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterLocalVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.UnregisterRemoteVideoViewUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.callHistory.SyncCallHistoryUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetRedirectLogsToFileUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase;
import us.dorvobex.purplevrs.usecase.user.ReLoginUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;
import us.dorvobex.purplevrs.usecase.user.TrackUser10DNumberChangesUseCase;
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserDLRStateUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;
import usecase.numberlookup.SearchPlacesUseCase;

/**
 * Holds the application's object graph in a private nested implementation, so callers see only the
 * AppComponent interface and never the individual providers.
 */
public final class DaggerAppComponent {

    /**
     * Each dependency is reachable through a Provider field, and get() is called only when an
     * instance is needed. Fields that are not final are assigned once, by the initialize steps in
     * the constructor, and must not be read before the constructor returns.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * A reference to this same instance under its own name, so code working with the graph can
         * hand the component on explicitly. It is the same object as this, not a copy.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * The user repository provider is declared first among the providers because several
         * user-related use case providers below are typed to work with user data. Its name keeps
         * the module's suffix and must match wherever it is assigned.
         */
        private Provider<IUserRepository> provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

        private Provider<SignOutUseCase> signOutUseCaseProvider;

        private Provider<RemoveUserUseCase> removeUserUseCaseProvider;

        private Provider<ReLoginUseCase> reLoginUseCaseProvider;

        private Provider<SelectAccountUseCase> selectAccountUseCaseProvider;

        private Provider<UpdateUserUseCase> updateUserUseCaseProvider;

        private Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

        private Provider<SyncCallHistoryUseCase> provideSyncCallHistoryUseCaseProvider;

        private Provider<UpdateUserDLRStateUseCase> updateUserDLRStateUseCaseProvider;

        private Provider<UnsubscribePushNotificationsUseCase> unsubscribePushNotificationsUseCaseProvider;

        private Provider<SetupSendEmergencyLocationFeatureUseCase>
                setupSendEmergencyLocationFeatureUseCaseProvider;

        private Provider<SetRedirectLogsToFileUseCase> setRedirectLogsToFileUseCaseProvider;

        private Provider<SetLogLevelUseCase> setLogLevelUseCaseProvider;

        private Provider<SubmitReportUseCase> provideSubmitReportUseCaseProvider;

        private Provider<SwitchEnvironmentUseCase> provideSwitchEnvironmentUseCaseProvider;

        private Provider<SetSendPortraitVideoUseCase> setSendPortraitVideoUseCaseProvider;

        private Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider;

        private Provider<UnblockNumberUseCase> provideUnblockNumberUseCaseProvider;

        private Provider<SortContactsUseCase> provideSortContactsUseCaseProvider;

        private Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

        private Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

        private Provider<StopObserveSipMessageUseCase> stopObserveSipMessageUseCaseProvider;

        private Provider<SendCommandToStationUseCase> sendCommandToStationUseCaseProvider;

        /**
         * The video manager provider is declared ahead of the two unregister video view providers
         * that follow it. Keep that declaration order aligned with the order of assignment in the
         * initialize steps.
         */
        private Provider<IVideoManager> provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

        private Provider<UnregisterLocalVideoViewUseCase> provideUnregisterLocalVideoViewUseCaseProvider;

        private Provider<UnregisterRemoteVideoViewUseCase> provideUnregisterRemoteVideoViewUseCaseProvider;

        private Provider<UpdatePopDeviceUseCase> provideUpdatePopDeviceProvider;

        private Provider<UpdateSlotColorUseCase> provideUpdateSlotColorUseCaseProvider;

        private Provider<TestPopLightUseCase> provideTestPopLightUseCaseProvider;

        private Provider<StartObserveSipMessageUseCase> startObserveSipMessageUseCaseProvider;

        private Provider<SwitchCameraUseCase> provideSwitchCameraUseCaseProvider;

        private Provider<RemoveAllAutoCallerSessionUseCase> removeAllAutoCallerSessionUseCaseProvider;

        private Provider<SetPreferredAudioDeviceUseCase> setPreferredAudioDeviceUseCaseProvider;

        private Provider<RegistrationPushNotificationTokenUseCase>
                registrationPushNotificationTokenUseCaseProvider;

        private Provider<SearchPlacesUseCase> searchPlacesUseCaseProvider;

        private Provider<ResetFallbackUrlStateUseCase> resetFallbackUrlStateUseCaseProvider;

        /**
         * Provider of the AuthConfig. The constructor receives an AuthConfig value directly, and
         * this field holds it in a form that other providers can depend on.
         */
        private Provider<AuthConfig> pwsAuthProvider;

        private Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

        private Provider<IStatesRepository>
                provideStateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

        /**
         * These three values are final and are set directly in the constructor rather than through
         * a Provider. Once construction finishes they cannot be replaced.
         */
        private final Application application;

        private final GeneralConfig generalConfig;

        private final UseCasesModule useCasesModule;

        private Provider<TrackUser10DNumberChangesUseCase>
                provideTrackUser10DNumberChangesUseCaseProvider;

        /**
         * Every Subcomponent.Factory provider creates a separate child graph for one screen. That
         * lets each fragment or activity get its own injected members while reusing the bindings
         * held here.
         */
        private Provider<FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>
                whatsNewFragmentSubcomponentFactoryProvider;

        private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

        private Provider<ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory>
                vCOSettingsActivitySubcomponentFactoryProvider;

        private Provider<VCOSettingsViewModel> vCOSettingsViewModelProvider;

        private Provider<RequestPermissionsViewModel> requestPermissionsViewModelProvider;

        private Provider<RequestPermissionsChainViewModel> requestPermissionsChainViewModelProvider;

        private Provider<PurpleMailPlayerViewModel> purpleMailPlayerViewModelProvider;

        private Provider<VriOnTheFlyDeepLinkViewModel> vriOnTheFlyDeepLinkViewModelProvider;

        private Provider<VriOnTheFlyToolsBeaconViewModel> vriOnTheFlyToolsBeaconViewModelProvider;

        private Provider<VriOnTheFlyToolsBeaconEmulationViewModel>
                vriOnTheFlyToolsBeaconEmulationViewModelProvider;

        private Provider<QrCodeResultBeaconViewModel> qrCodeResultBeaconViewModelProvider;

        private Provider<QrCodeResultEmployeeIdViewModel> qrCodeResultEmployeeIdViewModelProvider;

        private Provider<VriOnTheFlyToolsEmployeeIdViewModel> vriOnTheFlyToolsEmployeeIdViewModelProvider;

        private Provider<QrCodeResultLocationViewModel> qrCodeResultLocationViewModelProvider;

        private Provider<VriOnTheFlyToolsLocationViewModel> vriOnTheFlyToolsLocationViewModelProvider;

        private Provider<VriOnTheFlyToolsPinCodeViewModel> vriOnTheFlyToolsPinCodeViewModelProvider;

        private Provider<QrCodeResultPinCodeViewModel> qrCodeResultPinCodeViewModelProvider;

        private Provider<QrCodeResultTimerViewModel> qrCodeResultTimerViewModelProvider;

        private Provider<VriOnTheFlyToolsTimerViewModel> vriOnTheFlyToolsTimerViewModelProvider;

        private Provider<VriOnTheFlyToolsViewModel> vriOnTheFlyToolsViewModelProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory>
                vriOnTheFlyToolsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory>
                vriOnTheFlyToolsBeaconFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory>
                vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory>
                qrCodeResultBeaconDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory>
                vriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory>
                qrCodeResultEmployeeIdDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory>
                vriOnTheFlyToolsLocationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory>
                qrCodeResultLocationDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory>
                vriOnTheFlyToolsPincodeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory>
                qrCodeResultPinCodeDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory>
                vriOnTheFlyToolsTimeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory>
                qrCodeResultTimerDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory>
                purpleMailFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory>
                purpleMailVideoFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory>
                vriOnTheFlyDeepLinkFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory>
                requestPermissionsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory>
                requestPermissionsChainFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory>
                successRegistrationFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory> tabContainerFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory> statesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory>
                sendSecondNumberFragmentSubcomponentFactoryProvider;

        private Provider<SendSecondNumberViewModel> sendSecondNumberViewModelProvider;

        private Provider<FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory>
                videoMailGreetingFragmentSubcomponentFactoryProvider;

        private Provider<VideoMailGreetingViewModel> videoMailGreetingViewModelProvider;

        private Provider<FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory>
                selectAudioDeviceFragmentSubcomponentFactoryProvider;

        private Provider<SelectAudioDeviceViewModel> selectAudioDeviceViewModelProvider;

        private Provider<FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory>
                selfCertificateFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory>
                sendDtmfDialPadFragmentSubcomponentFactoryProvider;

        private Provider<QrCodeScannerViewModel> qrCodeScannerViewModelProvider;

        private Provider<StatesViewModel> statesViewModelProvider;

        private Provider<PurpleMailViewModel> purpleMailViewModelProvider;

        private Provider<SettingsViewModel> settingsViewModelProvider;

        /**
         * All twelve arguments are kept as given, with no null checks in this constructor. A
         * missing module or config therefore shows up only later, when a provider that needs it is
         * built or asked for an instance.
         */
        private AppComponentImpl(AppModule appModuleParam,
                                   NavigationModule navigationModuleParam,
                                   NetworkModule networkModuleParam,
                                   DBModule dBModuleParam,
                                   RepositoryModule repositoryModuleParam,
                                   SIPModule sIPModuleParam,
                                   UseCasesModule useCasesModuleParam,
                                   NotificationModule notificationModuleParam,
                                   Application applicationParam,
                                   AuthConfig authConfigParam,
                                   GeneralConfig generalConfigParam,
                                   IEnvironmentDataSource environmentDataSourceParam) {
            // The three final fields are assigned before any initialize step runs. Any step that
            // reads application, generalConfig or useCasesModule then sees the values passed in,
            // not null.
            this.application = applicationParam;
            this.generalConfig = generalConfigParam;
            this.useCasesModule = useCasesModuleParam;

            // Provider setup is split across four steps that run in a fixed order. A provider
            // built in a later step may wrap one already assigned in an earlier step. Reordering
            // these calls, or moving an assignment into an earlier step than the providers it
            // wraps, would capture a null field in the wrapping provider and fail when that
            // provider is used.
            initialize(appModuleParam,
                    navigationModuleParam,
                    networkModuleParam,
                    dBModuleParam,
                    repositoryModuleParam,
                    sIPModuleParam,
                    useCasesModuleParam,
                    notificationModuleParam,
                    applicationParam,
                    authConfigParam,
                    generalConfigParam,
                    environmentDataSourceParam);
            // The second step relies on the fields assigned by the first one.
            initialize2(appModuleParam,
                    navigationModuleParam,
                    networkModuleParam,
                    dBModuleParam,
                    repositoryModuleParam,
                    sIPModuleParam,
                    useCasesModuleParam,
                    notificationModuleParam,
                    applicationParam,
                    authConfigParam,
                    generalConfigParam,
                    environmentDataSourceParam);
            // The third step relies on the fields assigned by the first two.
            initialize3(appModuleParam,
                    navigationModuleParam,
                    networkModuleParam,
                    dBModuleParam,
                    repositoryModuleParam,
                    sIPModuleParam,
                    useCasesModuleParam,
                    notificationModuleParam,
                    applicationParam,
                    authConfigParam,
                    generalConfigParam,
                    environmentDataSourceParam);
            // The fourth step runs last, so every provider it wraps from the earlier steps has
            // already been assigned. After this step returns, every Provider field is expected to
            // be non-null.
            initialize4(appModuleParam,
                    navigationModuleParam,
                    networkModuleParam,
                    dBModuleParam,
                    repositoryModuleParam,
                    sIPModuleParam,
                    useCasesModuleParam,
                    notificationModuleParam,
                    applicationParam,
                    authConfigParam,
                    generalConfigParam,
                    environmentDataSourceParam);
        }

    }
}
