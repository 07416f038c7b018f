package di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import di.module.AppModule;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.RepositoryModule_ProvideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory;
import di.module.SIPModule;
import di.module.UseCasesModule;
import di.module.UseCasesModule_GetGetE911StatesListUseCaseFactory;
import di.module.UseCasesModule_ProvideCallTransferUseCaseFactory;
import di.module.UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory;
import di.module.UseCasesModule_ProvideGetDistanceUseCaseFactory;
import di.module.UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory;
import di.module.UseCasesModule_ProvideRetrieveCallUseCaseFactory;
import di.module.UseCasesModule_ProvideSaveLocationUseCaseFactory;
import java.util.Map;

import javax.inject.Provider;
import notification.GetPushNotificationTokenUseCase_Factory;
import ui.numberlookup.NumberLookupViewModel;
import ui.numberlookup.NumberLookupViewModel_Factory;
import ui.placedetails.PlaceDetailsViewModel;
import ui.placedetails.PlaceDetailsViewModel_Factory;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel_Factory;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel;
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel_Factory;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel_Factory;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectViewModel;
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectViewModel_Factory;
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceViewModel;
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceViewModel_Factory;
import us.dorvobex.purplevrs.ui.geo911.ESLConsentViewModel;
import us.dorvobex.purplevrs.ui.geo911.ESLConsentViewModel_Factory;
import us.dorvobex.purplevrs.ui.geo911.ESLViewModel;
import us.dorvobex.purplevrs.ui.geo911.ESLViewModel_Factory;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel_Factory;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryViewModel_Factory;
import us.dorvobex.purplevrs.ui.states.StatesViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel_Factory;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel_Factory;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel_Factory;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementViewModel;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementViewModel_Factory;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptViewModel;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptViewModel_Factory;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel_Factory;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel_Factory;
import us.dorvobex.purplevrs.usecase.AddAutoCallerSessionUseCase;
import us.dorvobex.purplevrs.usecase.AddAutoCallerSessionUseCase_Factory;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckBluetoothStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase;
import us.dorvobex.purplevrs.usecase.CheckEmployeeIdStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase_Factory;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetAutoCallerSessionsUseCase;
import us.dorvobex.purplevrs.usecase.GetAutoCallerSessionsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase;
import us.dorvobex.purplevrs.usecase.RemoveAllAutoCallerSessionUseCase_Factory;
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase_Factory;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetRedirectLogsToFileUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.PreferredIpProtocolInteractor;
import us.dorvobex.purplevrs.usecase.settings.PreferredIpProtocolInteractor_Factory;
import us.dorvobex.purplevrs.usecase.settings.PreferredVideoCodecInteractor_Factory;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.SetRedirectLogsToFileUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase_Factory;

import usecase.GetCurrentLocation;
import usecase.GetCurrentLocation_Factory;
import usecase.numberlookup.GetPlaceDetailsUseCase;
import usecase.numberlookup.GetPlaceDetailsUseCase_Factory;
import usecase.numberlookup.SearchPlacesUseCase_Factory;

/**
 * The suppressions cover the raw (Provider) casts used to build the view-model map.
 * Provider<LaunchViewModel> is not a Provider<ViewModel> under Java's invariant generics, so each
 * entry has to be cast through the raw type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  // This holds one Provider field per binding. The initializeN methods fill the fields in
  // dependency order, and a factory's create() call captures whatever Provider object the field
  // holds at that moment. If a field is read before it is assigned, null is captured, and the
  // failure only shows up when that view model is first requested.
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AboutViewModel> aboutViewModelProvider;
    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;
    private Provider<AccountListViewModel> accountListViewModelProvider;
    private Provider<AddAccountViewModel> addAccountViewModelProvider;
    private Provider<AddAutoCallerSessionUseCase> addAutoCallerSessionUseCaseProvider;
    private Provider<AddEditContactViewModel> addEditContactViewModelProvider;
    private Provider<AutoCallerHistoryViewModel> autoCallerHistoryViewModelProvider;
    private Provider<AutoCallerViewModel> autoCallerViewModelProvider;
    private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;
    private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;
    private Provider<CallHistoryViewModel> callHistoryViewModelProvider;
    private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;
    private Provider<CallTransferViewModel> callTransferViewModelProvider;
    private Provider<CallViewModel> callViewModelProvider;
    private Provider<ChatViewModel> chatViewModelProvider;
    private Provider<CheckBluetoothStateUseCase> checkBluetoothStateUseCaseProvider;
    private Provider<CheckEmployeeIdStateUseCase> checkEmployeeIdStateUseCaseProvider;
    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;
    private Provider<ContactsListViewModel> contactsListViewModelProvider;
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;
    private Provider<DebugToolsViewModel> debugToolsViewModelProvider;
    private Provider<DialPadViewModel> dialPadViewModelProvider;
    private Provider<E911ViewModel> e911ViewModelProvider;
    private Provider<ESLConsentViewModel> eSLConsentViewModelProvider;
    private Provider<ESLViewModel> eSLViewModelProvider;
    private Provider<EulaAgreementViewModel> eulaAgreementViewModelProvider;
    private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;
    private Provider<FireflyConnectViewModel> fireflyConnectViewModelProvider;
    private Provider<FireflyTestDeviceViewModel> fireflyTestDeviceViewModelProvider;
    private Provider<GetAutoCallerSessionsUseCase> getAutoCallerSessionsUseCaseProvider;
    private Provider<GetCurrentLocation> getCurrentLocationProvider;
    private Provider<GetCurrentLogLevelUseCase> getCurrentLogLevelUseCaseProvider;
    private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;
    private Provider<GetE911StatesListUseCase> getGetE911StatesListUseCaseProvider;
    private Provider<GetLogLevelsUseCase> getLogLevelsUseCaseProvider;
    private Provider<GetPlaceDetailsUseCase> getPlaceDetailsUseCaseProvider;
    private Provider<GetRedirectLogsToFileUseCase> getRedirectLogsToFileUseCaseProvider;
    private Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;
    private Provider<IgnoreBatteryOptViewModel> ignoreBatteryOptViewModelProvider;
    private Provider<IncomingCallViewModel> incomingCallViewModelProvider;
    private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;
    private Provider<LabsFeaturesViewModel> labsFeaturesViewModelProvider;
    private Provider<LaunchViewModel> launchViewModelProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<LogsViewModel> logsViewModelProvider;
    private Provider<MainViewModel> mainViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<NumberLookupViewModel> numberLookupViewModelProvider;
    private Provider<ObserveFeatureLoggingConfigStateUseCase> observeFeatureLoggingConfigStateUseCaseProvider;
    private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;
    private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;
    private Provider<PopLightDeviceColorPickerViewModel> popLightDeviceColorPickerViewModelProvider;
    private Provider<PopLightDeviceIncomingCallScreenViewModel> popLightDeviceIncomingCallScreenViewModelProvider;
    private Provider<PopLightDeviceListViewModel> popLightDeviceListViewModelProvider;
    private Provider<PopLightDeviceNormalScreenViewModel> popLightDeviceNormalScreenViewModelProvider;
    private Provider<PreferredIpProtocolInteractor> preferredIpProtocolInteractorProvider;

    /**
     * This is one slice of the component's wiring. It reads providers assigned by earlier
     * initialize calls (application context, network manager, settings repository, SDK manager,
     * current-user use case and others), so it must run after them. The module and config
     * parameters are passed to every slice even where a slice uses only some of them.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final AppModule appModule, final NavigationModule navigationModule,
        final NetworkModule networkModuleParam, final DBModule dbModuleParam,
        final RepositoryModule repositoryModuleParam, final SIPModule sipModuleParam,
        final UseCasesModule useCasesModuleParam, final NotificationModule notificationModuleParam,
        Application applicationParam, AuthConfig authConfigParam, GeneralConfig generalConfigParam,
        IEnvironmentDataSource environmentDataSourceParam) {
      // This reads featureConfigUseCaseProvider, updateUserUseCaseProvider and the other
      // E911-related providers. None of them are assigned in this method, so they must already be
      // set by an earlier initialize call.
      this.e911ViewModelProvider = E911ViewModel_Factory.create(provideApplicationContextProvider, provideGetE911AddressUseCaseProvider, provideSaveE911AddressUseCaseProvider, provideGetCurrentUserUseCaseProvider, setupSendEmergencyLocationFeatureUseCaseProvider, updateUserUseCaseProvider, updateUserDLRStateUseCaseProvider, provideCheckPermissionsUseCaseProvider, featureConfigUseCaseProvider);
      // This must come before line 244, because StatesViewModel_Factory captures this field's
      // current value.
      this.getGetE911StatesListUseCaseProvider = UseCasesModule_GetGetE911StatesListUseCaseFactory.create(useCasesModuleParam, provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.statesViewModelProvider = StatesViewModel_Factory.create(getGetE911StatesListUseCaseProvider);
      // The call-transfer and retrieve-call use cases both come from the call-manager provider.
      // Both must be assigned before the CallTransferViewModel factory on line 247 captures them.
      this.provideCallTransferUseCaseProvider = UseCasesModule_ProvideCallTransferUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.provideRetrieveCallUseCaseProvider = UseCasesModule_ProvideRetrieveCallUseCaseFactory.create(useCasesModuleParam, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // getGetContactByPhoneNumberUseCaseProvider is read here but not assigned in this method, so
      // an earlier initialize call must set it.
      this.callTransferViewModelProvider = CallTransferViewModel_Factory.create(provideApplicationContextProvider, provideCallManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, getGetContactByPhoneNumberUseCaseProvider, provideCallTransferUseCaseProvider, provideRetrieveCallUseCaseProvider);
      this.searchPlacesUseCaseProvider = SearchPlacesUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.getPlaceDetailsUseCaseProvider = GetPlaceDetailsUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.provideGetLatestSearchResultsUseCaseProvider = UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // The two place use cases on the preceding lines are not scoped. Each get() on this view
      // model's provider builds fresh instances of them, unlike the DoubleCheck-wrapped bindings
      // below.
      this.numberLookupViewModelProvider = NumberLookupViewModel_Factory.create(searchPlacesUseCaseProvider, getPlaceDetailsUseCaseProvider, provideGetLatestSearchResultsUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider, provideAnalyticsLoggerProvider);
      this.provideGetDistanceUseCaseProvider = UseCasesModule_ProvideGetDistanceUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.provideSaveLocationUseCaseProvider = UseCasesModule_ProvideSaveLocationUseCaseFactory.create(useCasesModuleParam, provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // This shares providePrepareCallFromCallHistoryUseCaseProvider with NumberLookupViewModel.
      // Whether both view models get the same instance depends on how that provider was wrapped
      // where it was assigned.
      this.placeDetailsViewModelProvider = PlaceDetailsViewModel_Factory.create(provideGetDistanceUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider, provideSaveLocationUseCaseProvider);
      this.labsFeaturesViewModelProvider = LabsFeaturesViewModel_Factory.create(provideApplicationContextProvider);
      // The greeting-URL use case must be assigned here, before line 257 passes it to
      // VideoMailGreetingViewModel_Factory.
      this.getVideoMailGreetingURLUseCaseProvider = GetVideoMailGreetingURLUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGson$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.videoMailGreetingViewModelProvider = VideoMailGreetingViewModel_Factory.create(provideApplicationContextProvider, getVideoMailGreetingURLUseCaseProvider, provideGetCurrentUserUseCaseProvider);
      // One SetupVriToolsUseCase provider is shared by every VRI-on-the-fly and QR-result view
      // model below. It must be assigned before any of them is created. Because it is not wrapped
      // in DoubleCheck, each view model still receives its own use-case instance.
      this.setupVriToolsUseCaseProvider = SetupVriToolsUseCase_Factory.create(preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // ConvertLinkToTokenUseCase_Factory.create() takes no dependencies, so it is created inline
      // instead of being stored in a field. Line 275 builds a second factory for the deep-link
      // view model.
      this.qrCodeScannerViewModelProvider = QrCodeScannerViewModel_Factory.create(setupVriToolsUseCaseProvider, ConvertLinkToTokenUseCase_Factory.create());
      this.qrCodeResultTimerViewModelProvider = QrCodeResultTimerViewModel_Factory.create(provideApplicationContextProvider, setupVriToolsUseCaseProvider);
      this.qrCodeResultPinCodeViewModelProvider = QrCodeResultPinCodeViewModel_Factory.create(provideApplicationContextProvider, setupVriToolsUseCaseProvider);
      // DoubleCheck memoizes the first instance and hands it out from then on, so every view model
      // that asks for GetCurrentLocation shares one object for the life of this component.
      // DoubleCheck also makes that first creation thread-safe. Removing the wrapper would give
      // each QrCodeResultLocationViewModel its own instance.
      this.getCurrentLocationProvider = DoubleCheck.provider(GetCurrentLocation_Factory.create(provideApplicationContextProvider));
      this.qrCodeResultLocationViewModelProvider = QrCodeResultLocationViewModel_Factory.create(provideApplicationContextProvider, setupVriToolsUseCaseProvider, getCurrentLocationProvider);
      // CheckBluetoothStateUseCase feeds three view models (lines 265, 272 and 273), so it must be
      // assigned before all of them.
      this.checkBluetoothStateUseCaseProvider = CheckBluetoothStateUseCase_Factory.create(provideApplicationContextProvider);
      this.qrCodeResultBeaconViewModelProvider = QrCodeResultBeaconViewModel_Factory.create(provideApplicationContextProvider, checkBluetoothStateUseCaseProvider, setupVriToolsUseCaseProvider);
      // This must precede line 267. provideFirebaseDatabaseLinksProvider and the environment
      // repository provider come from an earlier initialize call.
      this.checkEmployeeIdStateUseCaseProvider = CheckEmployeeIdStateUseCase_Factory.create(provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideFirebaseDatabaseLinksProvider);
      this.qrCodeResultEmployeeIdViewModelProvider = QrCodeResultEmployeeIdViewModel_Factory.create(provideApplicationContextProvider, setupVriToolsUseCaseProvider, checkEmployeeIdStateUseCaseProvider);
      this.vriOnTheFlyToolsViewModelProvider = VriOnTheFlyToolsViewModel_Factory.create(setupVriToolsUseCaseProvider);
      this.vriOnTheFlyToolsLocationViewModelProvider = VriOnTheFlyToolsLocationViewModel_Factory.create(provideApplicationContextProvider, setupVriToolsUseCaseProvider);
      this.vriOnTheFlyToolsTimerViewModelProvider = VriOnTheFlyToolsTimerViewModel_Factory.create(setupVriToolsUseCaseProvider);
      this.vriOnTheFlyToolsPinCodeViewModelProvider = VriOnTheFlyToolsPinCodeViewModel_Factory.create(setupVriToolsUseCaseProvider);
      this.vriOnTheFlyToolsBeaconViewModelProvider = VriOnTheFlyToolsBeaconViewModel_Factory.create(provideApplicationContextProvider, setupVriToolsUseCaseProvider, checkBluetoothStateUseCaseProvider);
      this.vriOnTheFlyToolsBeaconEmulationViewModelProvider = VriOnTheFlyToolsBeaconEmulationViewModel_Factory.create(provideApplicationContextProvider, checkBluetoothStateUseCaseProvider);
      this.vriOnTheFlyToolsEmployeeIdViewModelProvider = VriOnTheFlyToolsEmployeeIdViewModel_Factory.create(setupVriToolsUseCaseProvider);
      this.vriOnTheFlyDeepLinkViewModelProvider = VriOnTheFlyDeepLinkViewModel_Factory.create(setupVriToolsUseCaseProvider, ConvertLinkToTokenUseCase_Factory.create());
      // This must precede line 277, which captures it for SelectAudioDeviceViewModel together with
      // the SDK-manager provider.
      this.setPreferredAudioDeviceUseCaseProvider = SetPreferredAudioDeviceUseCase_Factory.create(preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.selectAudioDeviceViewModelProvider = SelectAudioDeviceViewModel_Factory.create(setPreferredAudioDeviceUseCaseProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.ignoreBatteryOptViewModelProvider = IgnoreBatteryOptViewModel_Factory.create(provideApplicationContextProvider);
      // The EULA status use case is built on the settings repository and must exist before line
      // 280 captures it.
      this.provideChangeEulaAgreementStatusUseCaseProvider = UseCasesModule_ProvideChangeEulaAgreementStatusUseCaseFactory.create(useCasesModuleParam, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.eulaAgreementViewModelProvider = EulaAgreementViewModel_Factory.create(provideApplicationContextProvider, provideChangeEulaAgreementStatusUseCaseProvider);
      this.requestPermissionsViewModelProvider = RequestPermissionsViewModel_Factory.create(provideApplicationContextProvider);
      this.requestPermissionsChainViewModelProvider = RequestPermissionsChainViewModel_Factory.create(provideApplicationContextProvider);
      // Both Firefly view models reuse providePrepareCallToCustomerCareUseCaseProvider, which is
      // assigned in an earlier initialize call.
      this.fireflyConnectViewModelProvider = FireflyConnectViewModel_Factory.create(provideApplicationContextProvider, providePrepareCallToCustomerCareUseCaseProvider);
      this.fireflyTestDeviceViewModelProvider = FireflyTestDeviceViewModel_Factory.create(provideApplicationContextProvider, provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, providePrepareCallToCustomerCareUseCaseProvider);
      // Lines 285 through 290 build every dependency of DebugToolsViewModel. They must all stay
      // above line 291, or that factory captures null for the missing ones.
      this.preferredIpProtocolInteractorProvider = PreferredIpProtocolInteractor_Factory.create(provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.getLogLevelsUseCaseProvider = GetLogLevelsUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.getCurrentLogLevelUseCaseProvider = GetCurrentLogLevelUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.setLogLevelUseCaseProvider = SetLogLevelUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideHttpLoggingInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // observeFeatureLoggingConfigStateUseCaseProvider is not assigned in this method. It must
      // already be set when this line runs.
      this.setRedirectLogsToFileUseCaseProvider = SetRedirectLogsToFileUseCase_Factory.create(provideApplicationContextProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, observeFeatureLoggingConfigStateUseCaseProvider);
      this.getRedirectLogsToFileUseCaseProvider = GetRedirectLogsToFileUseCase_Factory.create(provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // GetPushNotificationTokenUseCase_Factory.create() has no dependencies and is passed inline.
      // The arguments are positional and must follow the DebugToolsViewModel constructor's
      // parameter order exactly.
      this.debugToolsViewModelProvider = DebugToolsViewModel_Factory.create(GetPushNotificationTokenUseCase_Factory.create(), provideGetUsersListUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, preferredIpProtocolInteractorProvider, getLogLevelsUseCaseProvider, getCurrentLogLevelUseCaseProvider, setLogLevelUseCaseProvider, setRedirectLogsToFileUseCaseProvider, getRedirectLogsToFileUseCaseProvider);
      // The video-codec interactor must be assigned before line 293 captures it for
      // PreferredVideoCodecViewModel.
      this.preferredVideoCodecInteractorProvider = PreferredVideoCodecInteractor_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSettingsRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideSIPPropertiesRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.preferredVideoCodecViewModelProvider = PreferredVideoCodecViewModel_Factory.create(preferredVideoCodecInteractorProvider);
      // The auto-caller session repository is wrapped in DoubleCheck, so the add, get and
      // remove-all use cases on lines 295 to 298 all work against one repository instance per
      // component. It depends on the Room database provider from an earlier initialize call.
      this.provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory.create(repositoryModuleParam, provideRoomDatabase$purpleVrsMobile_phoenixGeneralProductionReleaseProvider));
      this.addAutoCallerSessionUseCaseProvider = AddAutoCallerSessionUseCase_Factory.create(provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // AddAutoCallerSessionUseCase must be assigned on line 295 before this factory captures it.
      this.autoCallerViewModelProvider = AutoCallerViewModel_Factory.create(provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGetCurrentUserUseCaseProvider, addAutoCallerSessionUseCaseProvider);
      this.getAutoCallerSessionsUseCaseProvider = GetAutoCallerSessionsUseCase_Factory.create(provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      this.removeAllAutoCallerSessionUseCaseProvider = RemoveAllAutoCallerSessionUseCase_Factory.create(provideAutoCallerSessionRepository$purpleVrsMobile_phoenixGeneralProductionReleaseProvider);
      // This must come after lines 297 and 298, which create the two session use cases it
      // captures.
      this.autoCallerHistoryViewModelProvider = AutoCallerHistoryViewModel_Factory.create(provideGetCurrentUserUseCaseProvider, getAutoCallerSessionsUseCaseProvider, removeAllAutoCallerSessionUseCaseProvider);
      this.eSLViewModelProvider = ESLViewModel_Factory.create(provideApplicationContextProvider, provideSdkManager$purpleVrsMobile_phoenixGeneralProductionReleaseProvider, provideGetCurrentUserUseCaseProvider);
      // Argument order must match the ESLConsentViewModel constructor. Four of the providers
      // passed here are assigned outside this method.
      this.eSLConsentViewModelProvider = ESLConsentViewModel_Factory.create(provideApplicationContextProvider, provideGetCurrentUserUseCaseProvider, updateUserDLRStateUseCaseProvider, updateUserUseCaseProvider, refreshUserUseCaseProvider, setupSendEmergencyLocationFeatureUseCaseProvider);
      // This is the class-to-provider lookup used to create view models. It must run after every
      // view-model provider field has been assigned, including those set in earlier initialize
      // calls, because the map stores the Provider objects as they are now. The 66 passed to
      // builder is the size hint and matches the 66 put calls; keep the two in step when a view
      // model is added or removed. CommercialViewModel has no dependencies, so its factory is
      // created inline. Each value is a provider, not an instance, so a view model is only built
      // when its class is looked up and get() is called.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(66).put(LaunchViewModel.class, (Provider) launchViewModelProvider).put(CallHistoryViewModel.class, (Provider) callHistoryViewModelProvider).put(PurpleMailViewModel.class, (Provider) purpleMailViewModelProvider).put(CallHistoryDetailsViewModel.class, (Provider) callHistoryDetailsViewModelProvider).put(PurpleMailPlayerViewModel.class, (Provider) purpleMailPlayerViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(BlockedNumbersViewModel.class, (Provider) blockedNumbersViewModelProvider).put(AboutViewModel.class, (Provider) aboutViewModelProvider).put(WhatsNewViewModel.class, (Provider) whatsNewViewModelProvider).put(VCOSettingsViewModel.class, (Provider) vCOSettingsViewModelProvider).put(PopLightDeviceListViewModel.class, (Provider) popLightDeviceListViewModelProvider).put(PopLightDeviceIncomingCallScreenViewModel.class, (Provider) popLightDeviceIncomingCallScreenViewModelProvider).put(PopLightDeviceNormalScreenViewModel.class, (Provider) popLightDeviceNormalScreenViewModelProvider).put(PopLightDeviceColorPickerViewModel.class, (Provider) popLightDeviceColorPickerViewModelProvider).put(LogsViewModel.class, (Provider) logsViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(CallViewModel.class, (Provider) callViewModelProvider).put(CallStatisticsViewModel.class, (Provider) callStatisticsViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(ContactsListViewModel.class, (Provider) contactsListViewModelProvider).put(ContactDetailsViewModel.class, (Provider) contactDetailsViewModelProvider).put(SendSecondNumberViewModel.class, (Provider) sendSecondNumberViewModelProvider).put(IncomingCallViewModel.class, (Provider) incomingCallViewModelProvider).put(AddEditContactViewModel.class, (Provider) addEditContactViewModelProvider).put(DialPadViewModel.class, (Provider) dialPadViewModelProvider).put(KeyboardCallOptionsViewModel.class, (Provider) keyboardCallOptionsViewModelProvider).put(AccountListViewModel.class, (Provider) accountListViewModelProvider).put(AccountDetailsViewModel.class, (Provider) accountDetailsViewModelProvider).put(AddAccountViewModel.class, (Provider) addAccountViewModelProvider).put(E911ViewModel.class, (Provider) e911ViewModelProvider).put(StatesViewModel.class, (Provider) statesViewModelProvider).put(CallTransferViewModel.class, (Provider) callTransferViewModelProvider).put(NumberLookupViewModel.class, (Provider) numberLookupViewModelProvider).put(PlaceDetailsViewModel.class, (Provider) placeDetailsViewModelProvider).put(LabsFeaturesViewModel.class, (Provider) labsFeaturesViewModelProvider).put(CommercialViewModel.class, (Provider) CommercialViewModel_Factory.create()).put(VideoMailGreetingViewModel.class, (Provider) videoMailGreetingViewModelProvider).put(QrCodeScannerViewModel.class, (Provider) qrCodeScannerViewModelProvider).put(QrCodeResultTimerViewModel.class, (Provider) qrCodeResultTimerViewModelProvider).put(QrCodeResultPinCodeViewModel.class, (Provider) qrCodeResultPinCodeViewModelProvider).put(QrCodeResultLocationViewModel.class, (Provider) qrCodeResultLocationViewModelProvider).put(QrCodeResultBeaconViewModel.class, (Provider) qrCodeResultBeaconViewModelProvider).put(QrCodeResultEmployeeIdViewModel.class, (Provider) qrCodeResultEmployeeIdViewModelProvider).put(VriOnTheFlyToolsViewModel.class, (Provider) vriOnTheFlyToolsViewModelProvider).put(VriOnTheFlyToolsLocationViewModel.class, (Provider) vriOnTheFlyToolsLocationViewModelProvider).put(VriOnTheFlyToolsTimerViewModel.class, (Provider) vriOnTheFlyToolsTimerViewModelProvider).put(VriOnTheFlyToolsPinCodeViewModel.class, (Provider) vriOnTheFlyToolsPinCodeViewModelProvider).put(VriOnTheFlyToolsBeaconViewModel.class, (Provider) vriOnTheFlyToolsBeaconViewModelProvider).put(VriOnTheFlyToolsBeaconEmulationViewModel.class, (Provider) vriOnTheFlyToolsBeaconEmulationViewModelProvider).put(VriOnTheFlyToolsEmployeeIdViewModel.class, (Provider) vriOnTheFlyToolsEmployeeIdViewModelProvider).put(VriOnTheFlyDeepLinkViewModel.class, (Provider) vriOnTheFlyDeepLinkViewModelProvider).put(SelectAudioDeviceViewModel.class, (Provider) selectAudioDeviceViewModelProvider).put(IgnoreBatteryOptViewModel.class, (Provider) ignoreBatteryOptViewModelProvider).put(EulaAgreementViewModel.class, (Provider) eulaAgreementViewModelProvider).put(RequestPermissionsViewModel.class, (Provider) requestPermissionsViewModelProvider).put(RequestPermissionsChainViewModel.class, (Provider) requestPermissionsChainViewModelProvider).put(FireflyConnectViewModel.class, (Provider) fireflyConnectViewModelProvider).put(FireflyTestDeviceViewModel.class, (Provider) fireflyTestDeviceViewModelProvider).put(DebugToolsViewModel.class, (Provider) debugToolsViewModelProvider).put(PreferredVideoCodecViewModel.class, (Provider) preferredVideoCodecViewModelProvider).put(AutoCallerViewModel.class, (Provider) autoCallerViewModelProvider).put(AutoCallerHistoryViewModel.class, (Provider) autoCallerHistoryViewModelProvider).put(ESLViewModel.class, (Provider) eSLViewModelProvider).put(ESLConsentViewModel.class, (Provider) eSLConsentViewModelProvider).build();
      // This must be the last step, since it captures the finished map provider. DoubleCheck keeps
      // a single PhoenixViewModelFactory for the component, and that one factory serves every
      // screen from the same map.
      this.phoenixViewModelFactoryProvider = DoubleCheck.provider(PhoenixViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }
  }
}
