package di;

import android.app.Application;
import di.module.AppModule;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetBlockNumberUseCaseFactory;
import di.module.UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory;
import di.module.UseCasesModule_GetCreateContactUseCaseFactory;
import di.module.UseCasesModule_GetDeleteContactUseCaseFactory;
import di.module.UseCasesModule_GetGetAvailableLanguageUseCaseFactory;
import di.module.UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory;
import di.module.UseCasesModule_GetGetNumberTypesListUseCaseFactory;
import di.module.UseCasesModule_GetGetPhotoOptionsUseCaseFactory;
import di.module.UseCasesModule_GetGetUserLocalIdUseCaseFactory;
import di.module.UseCasesModule_GetObserveAccountsUseCaseFactory;
import di.module.UseCasesModule_GetObserveCallStatisticsUseCaseFactory;
import di.module.UseCasesModule_GetSelectAvatarOptionUseCaseFactory;
import di.module.UseCasesModule_GetSendSecondNumberUseCaseFactory;
import di.module.UseCasesModule_GetUpdateContactUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory;
import di.module.UseCasesModule_ProvideDefaultGreetingUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAccountEncryptionStateFactory;
import di.module.UseCasesModule_ProvideGetAllContactsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory;
import di.module.UseCasesModule_ProvideGetBuildVersionUseCaseFactory;
import di.module.UseCasesModule_ProvideGetBulbsListUseCaseFactory;
import di.module.UseCasesModule_ProvideGetColorSlotsListFactory;
import di.module.UseCasesModule_ProvideGetContactDetailsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetContactLookupURIFactory;
import di.module.UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory;
import di.module.UseCasesModule_ProvideGetE911AddressUseCaseFactory;
import di.module.UseCasesModule_ProvideGetEnvironmentUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetFireflyStatusUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory;
import di.module.UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory;
import di.module.UseCasesModule_ProvideGetSelfCertificateUseCaseFactory;
import di.module.UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory;
import di.module.UseCasesModule_ProvideITRSLookupUseCaseFactory;
import di.module.UseCasesModule_ProvideObserveSIPstateUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory;
import di.module.UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory;
import di.module.UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory;
import di.module.UseCasesModule_ProvideResetColorSlotsListFactory;
import di.module.UseCasesModule_ProvideSaveE911AddressUseCaseFactory;
import di.module.UseCasesModule_ProvideSendDTMFToneUseCaseFactory;
import di.module.UseCasesModule_ProvideSortContactsUseCaseFactory;
import di.module.UseCasesModule_ProvideSubmitReportUseCaseFactory;
import di.module.UseCasesModule_ProvideSwitchCameraUseCaseFactory;
import di.module.UseCasesModule_ProvideTestPopLightUseCaseFactory;
import di.module.UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory;
import di.module.UseCasesModule_ProvideUnblockNumberUseCaseFactory;
import di.module.UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory;
import di.module.UseCasesModule_ProvideUpdatePopDeviceFactory;
import di.module.UseCasesModule_ProvideUpdateSlotColorUseCaseFactory;

import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase_Factory;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.about.AboutViewModel_Factory;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel_Factory;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel_Factory;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel_Factory;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel_Factory;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel_Factory;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel_Factory;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel_Factory;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel_Factory;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel_Factory;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel_Factory;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel_Factory;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel_Factory;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel_Factory;
import us.dorvobex.purplevrs.usecase.AcceptSelfCertificateUseCase;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase_Factory;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.GetItrsCallGroupNumbersUseCase;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.ResetFallbackUrlStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase_Factory;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase_Factory;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetSendPortraitVideoUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.UnsubscribePushNotificationsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.UpdateUserDLRStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase_Factory;

/**
 * Holds the app-wide object graph. Callers reach it only through its nested AppComponent
 * implementation.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by keeping one Provider field per binding. Each field is filled in
     * an initializeN step before any consumer asks for the binding.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Consumers call get() on this provider whenever a CallViewModel is needed. The field
         * stays null until initialize3 assigns it, so it must not be read before then.
         */
        private Provider<CallViewModel> callViewModelProvider;

        private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;

        private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

        private Provider<AccountListViewModel> accountListViewModelProvider;

        private Provider<AddAccountViewModel> addAccountViewModelProvider;

        private Provider<GetItrsCallGroupNumbersUseCase> getItrsCallGroupNumbersUseCaseProvider;

        private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

        private Provider<GetThemeOptionsUseCase> getThemeOptionsUseCaseProvider;

        private Provider<InitialCallAudioUseCase> initialCallAudioUseCaseProvider;

        private Provider<UpdateContactUseCase> getUpdateContactUseCaseProvider;

        private Provider<GetAvailableLanguageUseCase> getGetAvailableLanguageUseCaseProvider;

        private Provider<GetNumberTypesListUseCase> getGetNumberTypesListUseCaseProvider;

        private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

        private Provider<AboutViewModel> aboutViewModelProvider;

        private Provider<PopLightDeviceListViewModel> popLightDeviceListViewModelProvider;

        private Provider<PopLightDeviceIncomingCallScreenViewModel> popLightDeviceIncomingCallScreenViewModelProvider;

        private Provider<PopLightDeviceNormalScreenViewModel> popLightDeviceNormalScreenViewModelProvider;

        private Provider<PopLightDeviceColorPickerViewModel> popLightDeviceColorPickerViewModelProvider;

        private Provider<LogsViewModel> logsViewModelProvider;

        private Provider<NeedToShowWhatsNewUseCase> needToShowWhatsNewUseCaseProvider;

        private Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

        private Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

        private Provider<GetContactUseCase> getContactUseCaseProvider;

        private Provider<DeleteContactUseCase> getDeleteContactUseCaseProvider;

        private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

        private Provider<GetPhotoOptionsUseCase> getGetPhotoOptionsUseCaseProvider;

        private Provider<SelectAvatarOptionUseCase> getSelectAvatarOptionUseCaseProvider;

        private Provider<AddEditContactViewModel> addEditContactViewModelProvider;

        private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;

        private Provider<GetUserLocalIdUseCase> getGetUserLocalIdUseCaseProvider;

        private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

        private Provider<ContactsListViewModel> contactsListViewModelProvider;

        private Provider<ChatViewModel> chatViewModelProvider;

        private Provider<DialPadViewModel> dialPadViewModelProvider;

        private Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

        /**
         * Passed into CallViewModel's factory in initialize3. It must therefore be assigned before
         * that step runs, or the factory captures null.
         */
        private Provider<GeneralConfig> generalConfigProvider;

        private Provider<GetAppLanguagesUseCase> getAppLanguagesUseCaseProvider;

        private Provider<BlockNumberUseCase> getBlockNumberUseCaseProvider;

        private Provider<ChangePopLightsFeatureStateUseCase> getChangePopLightsFeatureStateUseCaseProvider;

        private Provider<CreateContactUseCase> getCreateContactUseCaseProvider;

        private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;

        private Provider<ObserveAccountsUseCase> getObserveAccountsUseCaseProvider;

        private Provider<ObserveCallStatisticsUseCase> getObserveCallStatisticsUseCaseProvider;

        private Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

        private Provider<SendSecondNumberUseCase> getSendSecondNumberUseCaseProvider;

        private Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

        private Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;

        private Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

        private Provider<PerformSIPRegistrationUseCase> performSIPRegistrationUseCaseProvider;

        /**
         * Shared by the color-slot and slot-color use cases in initialize3. All three factories
         * receive the same Provider reference.
         */
        private Provider<SharedPreferencesUtils> preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider;

        /**
         * Read by AddAccountViewModel's factory in initialize3. That step never assigns it, so it
         * must already hold a value when initialize3 runs.
         */
        private Provider<AcceptSelfCertificateUseCase> provideAcceptSelfCertificateUseCaseProvider;

        /**
         * Wires the third batch of bindings. Each Factory.create call receives the current value
         * of every provider field passed to it, not the field itself. So each line may only pass
         * fields that are already assigned, either earlier in this method or before this method is
         * called. Moving a line above the assignment of a provider it uses hands that factory a
         * null Provider. The failure then surfaces later, when get() runs, not here. Of the
         * parameters, only useCasesModuleParam is used in this method. The module instance is
         * handed to every UseCasesModule factory so that its provide methods are invoked on that
         * instance.
         */
        private void initialize3(final AppModule appModuleParam, final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam, final DBModule dBModuleParam, final RepositoryModule repositoryModuleParam, final SIPModule sIPModuleParam, final UseCasesModule useCasesModuleParam, final NotificationModule notificationModuleParam, final Application applicationParam, final AuthConfig authConfigParam, final GeneralConfig generalConfigParam, final IEnvironmentDataSource iEnvironmentDataSourceParam) {
            // Must come before the settings view model factory below, which takes this provider as
            // an argument.
            this.providePrepareCallToCustomerCareUseCaseProvider = UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Combines the application context with the settings, SIP registration, user and
            // environment providers. It must be assigned before SettingsViewModel_Factory.create
            // reads it.
            this.provideObserveSIPstateUseCaseProvider = UseCasesModule_ProvideObserveSIPstateUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideGetPurplemailGreetingOptionsUseCaseProvider = UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
            // Takes no dependencies besides the module instance.
            this.provideGetFireflyStatusUseCaseProvider = UseCasesModule_ProvideGetFireflyStatusUseCaseFactory.create(useCasesModuleParam);
            // Shared by the settings and call view models. Both receive this same Provider
            // reference, so it must be set before either factory is created.
            this.provideSubmitReportUseCaseProvider = UseCasesModule_ProvideSubmitReportUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideIssueReportManagerProvider);
            this.provideDefaultGreetingUseCaseProvider = UseCasesModule_ProvideDefaultGreetingUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Also used by AccountListViewModel further down. Reordering must keep this line above
            // both consumers.
            this.signOutUseCaseProvider = SignOutUseCase_Factory.create(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // The set and get portrait-video use cases both read the settings repository provider.
            // The getter is also passed to CallViewModel later.
            this.setSendPortraitVideoUseCaseProvider = SetSendPortraitVideoUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.getSendPortraitVideoUseCaseProvider = GetSendPortraitVideoUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Referenced by the settings and VCO settings view models. Both pass it as
            // this.updateUserUseCaseProvider, so it has to be assigned first.
            this.updateUserUseCaseProvider = UpdateUserUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Also consumed by AccountListViewModel. It therefore stays above that line.
            this.unsubscribePushNotificationsUseCaseProvider = UnsubscribePushNotificationsUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Wraps the retry-with-fallback interceptor provider. It is shared by the settings,
            // account list and account details view models.
            this.resetFallbackUrlStateUseCaseProvider = ResetFallbackUrlStateUseCase_Factory.create(provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Argument order must match the factory's parameter list exactly. Several arguments
            // have the same Provider type, so a swap would still compile but inject the wrong use
            // case. Every field passed here must be non-null at this point. The ones assigned in
            // this method are those from the lines above.
            this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideApplicationContextProvider, provideResourcesProvider, provideGetInterpreterLanguagesUseCaseProvider, provideGetSettingsUseCaseProvider, getAppLanguagesUseCaseProvider, provideGetAppLanguageUseCaseProvider, provideGetLabsModeUseCaseProvider, provideGetUsersListUseCaseProvider, initialCallAudioUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider, provideGetChatPreviewLinesOptionsUseCaseProvider, provideSetChatPreviewLinesOptionUseCaseProvider, provideSetDefaultTabUseCaseProvider, provideGetDefaultTabOptionsUseCaseProvider, provideSetClearNumberHistoryLookupUseCaseProvider, getThemeOptionsUseCaseProvider, provideGetVCOInputsUseCaseProvider, provideGetDefaultTabUseCaseProvider, provideGetThemeUseCaseProvider, provideSetContactsSortUseCaseProvider, provideGetContactSortOptionsUseCaseProvider, provideGetClearNumberHistoryLookupUseCaseProvider, provideSetThemeUseCaseProvider, providePrepareCallToGreetingRecordUseCaseProvider, provideGetChatPreviewLinesSettingsUseCaseProvider, provideGetFireflyOptionsUseCaseProvider, refreshUserUseCaseProvider, provideGetContactListSourceOptionsListUseCaseProvider, provideContactsListSettingUseCaseProvider, provideGetFireflyOptionUseCaseProvider, provideSetSpecialInstructionsUseCaseProvider, providePrepareCallToCustomerCareUseCaseProvider, provideObserveSIPstateUseCaseProvider, provideGetPurplemailGreetingOptionsUseCaseProvider, provideAnalyticsLoggerProvider, provideGetFireflyStatusUseCaseProvider, provideSubmitReportUseCaseProvider, provideDefaultGreetingUseCaseProvider, signOutUseCaseProvider, setSendPortraitVideoUseCaseProvider, getSendPortraitVideoUseCaseProvider, featureConfigUseCaseProvider, provideGetCurrentUserUseCaseProvider, getDeviceIdUseCaseProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.updateUserUseCaseProvider, provideCheckPermissionsUseCaseProvider, this.unsubscribePushNotificationsUseCaseProvider, this.resetFallbackUrlStateUseCaseProvider);
            // Shared by BlockedNumbersViewModel and AddEditContactViewModel. It must precede both.
            this.provideUnblockNumberUseCaseProvider = UseCasesModule_ProvideUnblockNumberUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Also passed to AddEditContactViewModel. Both view models end up reading blocked
            // numbers through the same Provider.
            this.provideGetBlockedNumbersUseCaseProvider = UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Depends on the two providers just above and on the current-user provider. All three
            // must be assigned before this call.
            this.blockedNumbersViewModelProvider = BlockedNumbersViewModel_Factory.create(this.provideUnblockNumberUseCaseProvider, provideGetCurrentUserUseCaseProvider, this.provideGetBlockedNumbersUseCaseProvider);
            this.provideGetBuildVersionUseCaseProvider = UseCasesModule_ProvideGetBuildVersionUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
            this.provideGetAccountEncryptionStateProvider = UseCasesModule_ProvideGetAccountEncryptionStateFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Consumed by AboutViewModel and MainViewModel. Keep it above both.
            this.featureConfigListUseCaseProvider = FeatureConfigListUseCase_Factory.create(provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideFeatureConfigRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Needs the build-version, encryption-state and feature-config-list providers from the
            // preceding lines.
            this.aboutViewModelProvider = AboutViewModel_Factory.create(provideAnalyticsLoggerProvider, this.provideGetBuildVersionUseCaseProvider, this.provideGetAccountEncryptionStateProvider, this.featureConfigListUseCaseProvider, provideGetCurrentUserUseCaseProvider);
            this.whatsNewViewModelProvider = WhatsNewViewModel_Factory.create(provideGetCurrentUserUseCaseProvider);
            // Reuses the update-user provider built for the settings screen. No second instance of
            // the binding is wired.
            this.vCOSettingsViewModelProvider = VCOSettingsViewModel_Factory.create(this.updateUserUseCaseProvider, provideGetCurrentUserUseCaseProvider);
            // The pop-device update provider is shared by the list, incoming-call and
            // normal-screen pop light view models. It must be assigned before all three.
            this.provideUpdatePopDeviceProvider = UseCasesModule_ProvideUpdatePopDeviceFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Also used by MainViewModel. Both consumers receive this same Provider reference.
            this.provideGetBulbsListUseCaseProvider = UseCasesModule_ProvideGetBulbsListUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.popLightDeviceListViewModelProvider = PopLightDeviceListViewModel_Factory.create(this.provideUpdatePopDeviceProvider, this.provideGetBulbsListUseCaseProvider, provideGetCurrentUserUseCaseProvider);
            this.provideGetAvailableColorsListUseCaseProvider = UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideTestPopLightUseCaseProvider = UseCasesModule_ProvideTestPopLightUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Needs the update, available-colors and test providers from the lines just above.
            this.popLightDeviceIncomingCallScreenViewModelProvider = PopLightDeviceIncomingCallScreenViewModel_Factory.create(provideApplicationContextProvider, this.provideUpdatePopDeviceProvider, this.provideGetAvailableColorsListUseCaseProvider, this.provideTestPopLightUseCaseProvider, provideGetCurrentUserUseCaseProvider);
            // The get and reset color-slot providers read the same preferences, Gson and context
            // providers. The get provider is shared by the normal-screen and color-picker view
            // models.
            this.provideGetColorSlotsListProvider = UseCasesModule_ProvideGetColorSlotsListFactory.create(useCasesModuleParam, provideApplicationContextProvider, preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideResetColorSlotsListProvider = UseCasesModule_ProvideResetColorSlotsListFactory.create(useCasesModuleParam, provideApplicationContextProvider, preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Depends on the color-slot get and reset providers assigned on the two preceding
            // lines.
            this.popLightDeviceNormalScreenViewModelProvider = PopLightDeviceNormalScreenViewModel_Factory.create(provideApplicationContextProvider, this.provideUpdatePopDeviceProvider, this.provideGetColorSlotsListProvider, this.provideResetColorSlotsListProvider, provideGetCurrentUserUseCaseProvider);
            this.provideUpdateSlotColorUseCaseProvider = UseCasesModule_ProvideUpdateSlotColorUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Depends on the slot-color update provider directly above and on the shared
            // color-slot getter.
            this.popLightDeviceColorPickerViewModelProvider = PopLightDeviceColorPickerViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, this.provideUpdateSlotColorUseCaseProvider, this.provideGetColorSlotsListProvider);
            this.logsViewModelProvider = LogsViewModel_Factory.create(provideApplicationContextProvider);
            // Needs both the user and settings repository providers. It must precede
            // MainViewModel.
            this.needToShowWhatsNewUseCaseProvider = NeedToShowWhatsNewUseCase_Factory.create(provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideGetUnreadVideoMailsCounterUseCaseProvider = UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory.create(useCasesModuleParam, providePurpleMailRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideTrackUser10DNumberChangesUseCaseProvider = UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.getIncomingCallUseCaseProvider = GetIncomingCallUseCase_Factory.create(provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.observeSIPRegistrationEventsUseCaseProvider = ObserveSIPRegistrationEventsUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.observeSIPRegistrationStateUseCaseProvider = ObserveSIPRegistrationStateUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.observeFeatureLoggingConfigStateUseCaseProvider = ObserveFeatureLoggingConfigStateUseCase_Factory.create(provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideFirebaseDatabaseLinksProvider);
            this.setupSendEmergencyLocationFeatureUseCaseProvider = SetupSendEmergencyLocationFeatureUseCase_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // This factory takes the most arguments in this method. The providers built on the
            // lines above it, such as what's-new, unread video mail counter, 10D number tracking,
            // incoming call, SIP events and state, logging config and emergency location, must all
            // be assigned first. Several fields it reads, including syncVideoMailsUseCaseProvider,
            // removeUserUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider,
            // refreshUserUseCaseProvider and performSIPRegistrationUseCaseProvider, are not
            // assigned in this method. They must already be set when initialize3 starts.
            this.mainViewModelProvider = MainViewModel_Factory.create(provideApplicationContextProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAnalyticsLoggerProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGetCurrentUserUseCaseProvider, provideGetUsersListUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, this.needToShowWhatsNewUseCaseProvider, this.featureConfigListUseCaseProvider, this.syncVideoMailsUseCaseProvider, this.provideGetUnreadVideoMailsCounterUseCaseProvider, this.provideTrackUser10DNumberChangesUseCaseProvider, this.provideGetBulbsListUseCaseProvider, this.featureConfigUseCaseProvider, this.getIncomingCallUseCaseProvider, this.removeUserUseCaseProvider, this.observeSIPRegistrationEventsUseCaseProvider, this.observeSIPRegistrationStateUseCaseProvider, this.observeFeatureLoggingConfigStateUseCaseProvider, this.providePrepareCallFromCallHistoryUseCaseProvider, provideCheckPermissionsUseCaseProvider, this.setupSendEmergencyLocationFeatureUseCaseProvider, this.refreshUserUseCaseProvider, this.performSIPRegistrationUseCaseProvider);
            // The register and unregister local video view providers are reused by CallViewModel,
            // IncomingCallViewModel and DialPadViewModel.
            this.provideRegisterLocalVideoViewUseCaseProvider = UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory.create(useCasesModuleParam, provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Unregistering needs the SDK manager as well as the video manager, unlike
            // registering.
            this.provideUnregisterLocalVideoViewUseCaseProvider = UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory.create(useCasesModuleParam, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideRegisterRemoteVideoViewUseCaseProvider = UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory.create(useCasesModuleParam, provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideUnregisterRemoteVideoViewUseCaseProvider = UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory.create(useCasesModuleParam, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // The call-related providers from here to the station message lines all feed
            // CallViewModel. They must stay above it.
            this.provideSendDTMFToneUseCaseProvider = UseCasesModule_ProvideSendDTMFToneUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Shared by the call and incoming-call view models.
            this.provideGetCurrentUserByIDUseCaseProvider = UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Looked up by phone number through the contact repository. Shared by the call and
            // incoming-call view models.
            this.getGetContactByPhoneNumberUseCaseProvider = UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideITRSLookupUseCaseProvider = UseCasesModule_ProvideITRSLookupUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Shared by the call, incoming-call and dial pad view models.
            this.provideRequestLocalVideoEncoderOrientationModeUseCaseProvider = UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory.create(useCasesModuleParam, provideVideoManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideGetLocalVideoPositionUseCaseProvider = UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideChangeLocalVideoPositionUseCaseProvider = UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideSwitchCameraUseCaseProvider = UseCasesModule_ProvideSwitchCameraUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // The send-second-number, start and stop observe, station message and station command
            // use cases all read the same SIP message reader provider.
            this.getSendSecondNumberUseCaseProvider = UseCasesModule_GetSendSecondNumberUseCaseFactory.create(useCasesModuleParam, provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.startObserveSipMessageUseCaseProvider = StartObserveSipMessageUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.stopObserveSipMessageUseCaseProvider = StopObserveSipMessageUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.observeStationMessagesUseCaseProvider = ObserveStationMessagesUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.sendCommandToStationUseCaseProvider = SendCommandToStationUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // The argument order has to match CallViewModel_Factory's parameter list. Most
            // Provider arguments differ only in their type parameter, so a swap of two with the
            // same type would go unnoticed. It relies on every provider from the video-view
            // registration onward being assigned above. It also relies on generalConfigProvider,
            // performSIPRegistrationUseCaseProvider and provideAutoCaller, which must be set
            // before initialize3.
            this.callViewModelProvider = CallViewModel_Factory.create(provideApplicationContextProvider, provideAppStateHolderProvider, generalConfigProvider, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAnalyticsLoggerProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideRegisterLocalVideoViewUseCaseProvider, this.provideUnregisterLocalVideoViewUseCaseProvider, this.provideRegisterRemoteVideoViewUseCaseProvider, this.provideUnregisterRemoteVideoViewUseCaseProvider, this.provideSendDTMFToneUseCaseProvider, this.provideGetCurrentUserByIDUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider, this.getGetContactByPhoneNumberUseCaseProvider, this.provideITRSLookupUseCaseProvider, this.provideRequestLocalVideoEncoderOrientationModeUseCaseProvider, this.provideGetLocalVideoPositionUseCaseProvider, this.provideChangeLocalVideoPositionUseCaseProvider, this.provideSwitchCameraUseCaseProvider, this.getSendSecondNumberUseCaseProvider, this.performSIPRegistrationUseCaseProvider, this.startObserveSipMessageUseCaseProvider, this.stopObserveSipMessageUseCaseProvider, this.observeStationMessagesUseCaseProvider, this.sendCommandToStationUseCaseProvider, this.featureConfigUseCaseProvider, provideGetLabsModeUseCaseProvider, this.getSendPortraitVideoUseCaseProvider, this.provideSubmitReportUseCaseProvider, this.getDeviceIdUseCaseProvider, this.setupSendEmergencyLocationFeatureUseCaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Must precede CallStatisticsViewModel, its only consumer here.
            this.getObserveCallStatisticsUseCaseProvider = UseCasesModule_GetObserveCallStatisticsUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.callStatisticsViewModelProvider = CallStatisticsViewModel_Factory.create(provideApplicationContextProvider, this.getObserveCallStatisticsUseCaseProvider);
            this.chatViewModelProvider = ChatViewModel_Factory.create(provideChatManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideGetAllContactsUseCaseProvider = UseCasesModule_ProvideGetAllContactsUseCaseFactory.create(useCasesModuleParam, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideGetFavoriteContactsUseCaseProvider = UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.provideSortContactsUseCaseProvider = UseCasesModule_ProvideSortContactsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Shared by ContactsListViewModel and AddEditContactViewModel. Keep it above both.
            this.syncContactsUseCaseProvider = SyncContactsUseCase_Factory.create(provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.providePrepareCallFromContactsListUseCaseProvider = UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Needs the all-contacts, favorites, sort, sync and prepare-call providers from the
            // five lines above.
            this.contactsListViewModelProvider = ContactsListViewModel_Factory.create(this.provideGetAllContactsUseCaseProvider, this.provideGetFavoriteContactsUseCaseProvider, this.provideSortContactsUseCaseProvider, this.syncContactsUseCaseProvider, provideGetCurrentUserUseCaseProvider, this.providePrepareCallFromContactsListUseCaseProvider, provideAnalyticsLoggerProvider);
            this.provideGetContactLookupURIProvider = UseCasesModule_ProvideGetContactLookupURIFactory.create(useCasesModuleParam, provideApplicationContextProvider);
            this.provideGetContactDetailsUseCaseProvider = UseCasesModule_ProvideGetContactDetailsUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Reuses the call-history prepare-call provider also given to MainViewModel. That
            // provider is not assigned in this method.
            this.contactDetailsViewModelProvider = ContactDetailsViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, this.provideGetContactLookupURIProvider, this.provideGetContactDetailsUseCaseProvider, this.providePrepareCallFromCallHistoryUseCaseProvider, provideAnalyticsLoggerProvider);
            this.sendSecondNumberViewModelProvider = SendSecondNumberViewModel_Factory.create(provideApplicationContextProvider);
            // Relies on the local video, user-by-ID and contact lookup providers built for the
            // call screen above.
            this.incomingCallViewModelProvider = IncomingCallViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.provideRequestLocalVideoEncoderOrientationModeUseCaseProvider, this.provideRegisterLocalVideoViewUseCaseProvider, this.provideUnregisterLocalVideoViewUseCaseProvider, this.provideGetCurrentUserByIDUseCaseProvider, this.getGetContactByPhoneNumberUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider);
            // The contact use cases from here through the available-language line are all inputs
            // to AddEditContactViewModel.
            this.getContactUseCaseProvider = GetContactUseCase_Factory.create(provideApplicationContextProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.getDeleteContactUseCaseProvider = UseCasesModule_GetDeleteContactUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.getBlockNumberUseCaseProvider = UseCasesModule_GetBlockNumberUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.syncBlockedNumbersUseCaseProvider = SyncBlockedNumbersUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Takes the network manager and application context only, unlike the update and delete
            // use cases, which also need the contact repository.
            this.getCreateContactUseCaseProvider = UseCasesModule_GetCreateContactUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideApplicationContextProvider);
            this.getUpdateContactUseCaseProvider = UseCasesModule_GetUpdateContactUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideContactRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.getGetPhotoOptionsUseCaseProvider = UseCasesModule_GetGetPhotoOptionsUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
            this.getSelectAvatarOptionUseCaseProvider = UseCasesModule_GetSelectAvatarOptionUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
            this.getGetNumberTypesListUseCaseProvider = UseCasesModule_GetGetNumberTypesListUseCaseFactory.create(useCasesModuleParam);
            this.getGetAvailableLanguageUseCaseProvider = UseCasesModule_GetGetAvailableLanguageUseCaseFactory.create(useCasesModuleParam, provideApplicationContextProvider);
            // Has sixteen arguments, including the blocked-number, unblock and contact-sync
            // providers assigned much earlier in this method. Moving those lines below this one
            // would pass null.
            this.addEditContactViewModelProvider = AddEditContactViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, this.getContactUseCaseProvider, provideGetCurrentUserUseCaseProvider, this.provideGetBlockedNumbersUseCaseProvider, this.getDeleteContactUseCaseProvider, this.getBlockNumberUseCaseProvider, this.provideUnblockNumberUseCaseProvider, this.syncBlockedNumbersUseCaseProvider, this.getCreateContactUseCaseProvider, this.getUpdateContactUseCaseProvider, this.getGetPhotoOptionsUseCaseProvider, this.syncContactsUseCaseProvider, this.getSelectAvatarOptionUseCaseProvider, this.getGetNumberTypesListUseCaseProvider, this.getGetAvailableLanguageUseCaseProvider);
            // Must precede DialPadViewModel. getItrsCallGroupNumbersUseCaseProvider, also used
            // there, is not assigned in this method.
            this.getChangePopLightsFeatureStateUseCaseProvider = UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.dialPadViewModelProvider = DialPadViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, provideGetUsersListUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, this.getItrsCallGroupNumbersUseCaseProvider, this.getChangePopLightsFeatureStateUseCaseProvider, this.provideRegisterLocalVideoViewUseCaseProvider, this.provideRequestLocalVideoEncoderOrientationModeUseCaseProvider, this.provideUnregisterLocalVideoViewUseCaseProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideCheckPermissionsUseCaseProvider, provideAnalyticsLoggerProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, this.featureConfigUseCaseProvider);
            this.keyboardCallOptionsViewModelProvider = KeyboardCallOptionsViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, provideGetInterpreterLanguagesUseCaseProvider);
            this.provideGetEnvironmentUseCaseProvider = UseCasesModule_ProvideGetEnvironmentUseCaseFactory.create(useCasesModuleParam, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.getObserveAccountsUseCaseProvider = UseCasesModule_GetObserveAccountsUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // GetPushNotificationTokenUseCase_Factory.create() takes no dependencies. Each call
            // site here and below gets its own factory instance rather than a shared field.
            // registrationPushNotificationTokenUseCaseProvider must already be assigned before
            // this method runs.
            this.selectAccountUseCaseProvider = SelectAccountUseCase_Factory.create(provideApplicationContextProvider, provideAppStateHolderProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAnalyticsLoggerProvider, GetPushNotificationTokenUseCase_Factory.create(), this.registrationPushNotificationTokenUseCaseProvider);
            this.getGetUserLocalIdUseCaseProvider = UseCasesModule_GetGetUserLocalIdUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Combines the environment, accounts, select-account and local-id providers from just
            // above with the sign-out, fallback-reset and unsubscribe providers from the top of
            // this method.
            this.accountListViewModelProvider = AccountListViewModel_Factory.create(provideApplicationContextProvider, provideGetEnvironmentUseCaseProvider, this.getObserveAccountsUseCaseProvider, this.selectAccountUseCaseProvider, this.getGetUserLocalIdUseCaseProvider, this.signOutUseCaseProvider, this.removeUserUseCaseProvider, provideGetUsersListUseCaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAnalyticsLoggerProvider, this.resetFallbackUrlStateUseCaseProvider, this.unsubscribePushNotificationsUseCaseProvider);
            // Builds its own push-token factory, like the select-account and add-account lines. It
            // shares the registration provider with them.
            this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideAnalyticsLoggerProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGetUsersListUseCaseProvider, this.performSIPRegistrationUseCaseProvider, provideGetCurrentUserByIDUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create(), this.registrationPushNotificationTokenUseCaseProvider, this.resetFallbackUrlStateUseCaseProvider);
            this.provideGetSelfCertificateUseCaseProvider = UseCasesModule_ProvideGetSelfCertificateUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Depends on the self-certificate getter directly above. The accept-certificate and
            // remembered-users providers are not assigned in this method.
            this.addAccountViewModelProvider = AddAccountViewModel_Factory.create(provideApplicationContextProvider, provideAnalyticsLoggerProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGetCurrentUserByIDUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider, this.provideGetSelfCertificateUseCaseProvider, this.provideAcceptSelfCertificateUseCaseProvider, this.performSIPRegistrationUseCaseProvider, provideGetRememberedUsersUseCaseProvider, GetPushNotificationTokenUseCase_Factory.create(), this.registrationPushNotificationTokenUseCaseProvider);
            this.provideGetE911AddressUseCaseProvider = UseCasesModule_ProvideGetE911AddressUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            // Saving the E911 address also takes the resources provider, which reading it does
            // not.
            this.provideSaveE911AddressUseCaseProvider = UseCasesModule_ProvideSaveE911AddressUseCaseFactory.create(useCasesModuleParam, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideResourcesProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
            this.updateUserDLRStateUseCaseProvider = UpdateUserDLRStateUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
        }

    }
}
