/*
 * Wires the app's dependency graph as a chain of javax.inject Provider fields: use-case providers
 * are built from module factories and repository or manager providers, then ViewModel providers
 * are built from those, and last a map keyed by ViewModel class is handed to a cached
 * PhoenixViewModelFactory provider. All state lives in the component's own Provider fields, which
 * initialize3 both reads and assigns in one fixed sequence. Each create call captures the field
 * values it is given at that moment, so a provider must be assigned before any statement that
 * passes it on. Only providers wrapped in DoubleCheck return one cached instance; the others build
 * a fresh object on every get().
 */
package us.dorvobex.purplevrs.di;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.di.module.AppModule;
import us.dorvobex.purplevrs.di.module.DBModule;
import us.dorvobex.purplevrs.di.module.NavigationModule;
import us.dorvobex.purplevrs.di.module.NavigationModule_ProvideRouterFactory;
import us.dorvobex.purplevrs.di.module.NetworkModule;
import us.dorvobex.purplevrs.di.module.RepositoryModule;
import us.dorvobex.purplevrs.di.module.SIPModule;
import us.dorvobex.purplevrs.di.module.SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetBlockNumberUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetClearE911StateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetCreateContactUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetDeleteContactUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetAvailableLanguageUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetE911StateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetE911StatesListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetNumberTypesListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetPhotoOptionsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetGetUserLocalIdUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetObserveAccountsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetObserveCallStatisticsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetSelectAvatarOptionUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetSendSecondNumberUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetUpdateContactUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideCallTransferUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAllContactsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetColorSlotsListFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetContactDetailsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetContactLookupURIFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetDistanceUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetE911AddressUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetEnvironmentUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetSelfCertificateUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideITRSLookupUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRequestCollectingCallStatForReportUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideResetColorSlotsListFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideRetrieveCallUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSaveE911AddressUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSaveLocationUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSelectAccountUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSendCollectedCallStatisticsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSendDTMFToneUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSortContactsUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideSwitchCameraUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideTestPopLightUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideUpdateSlotColorUseCaseFactory;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel_Factory;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel_Factory;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel_Factory;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel_Factory;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel_Factory;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel_Factory;
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel;
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel_Factory;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel_Factory;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel_Factory;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel_Factory;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel_Factory;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel_Factory;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel_Factory;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel_Factory;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel_Factory;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel_Factory;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupViewModel;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupViewModel_Factory;
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsViewModel;
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel_Factory;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel_Factory;
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel;
import us.dorvobex.purplevrs.ui.states.StatesViewModel_Factory;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel_Factory;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase_Factory;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase_Factory;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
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
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase_Factory;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.SendCommandToStationUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.StartObserveSipMessageUseCase_Factory;
import us.dorvobex.purplevrs.usecase.sipMessage.StopObserveSipMessageUseCase_Factory;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;

/**
 * Implements AppComponent by holding one Provider per binding instead of ready-made objects.
 * Assigning these fields builds nothing: objects are created only when some provider's get() is
 * called, so wiring the whole graph stays cheap and every ViewModel is built on demand.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only read in initialize3, where it goes into the ViewModel map under AboutViewModel.class.
   * Whatever this field holds when that put runs is what the map keeps.
   */
  private Provider<AboutViewModel> aboutViewModelProvider;

  /**
   * Built from 11 providers, among them the SIP registration manager, the PerformSIPRegistration
   * use case and the user-by-ID use case. It is not wrapped in DoubleCheck, so each get() yields a
   * new AccountDetailsViewModel.
   */
  private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

  /**
   * Combines seven providers: environment, observe-accounts, select-account, local-id, sign-out,
   * remove-user and the application context. The map exposes it under AccountListViewModel.class.
   */
  private Provider<AccountListViewModel> accountListViewModelProvider;

  /**
   * Takes 12 providers, including the get and accept self-certificate use cases and the
   * remembered-users use case, next to the same SIP registration pieces that
   * AccountDetailsViewModel uses.
   */
  private Provider<AddAccountViewModel> addAccountViewModelProvider;

  /**
   * Has the widest contact wiring, 16 providers: it combines the create, update, delete, block,
   * unblock and both sync use cases with photo, avatar, number-type and language helpers.
   */
  private Provider<AddEditContactViewModel> addEditContactViewModelProvider;

  /**
   * Only read here, when the map is filled under AdvancedSettingsViewModel.class; its current
   * value is captured at that point.
   */
  private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;

  /**
   * Only read here: it is put into the map under BlockedNumbersViewModel.class, so it must already
   * hold its value when that put runs.
   */
  private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

  /**
   * Only read here, as the map entry for CallHistoryDetailsViewModel.class.
   */
  private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;

  /**
   * Only read here, as the map entry for CallHistoryViewModel.class.
   */
  private Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  /**
   * Built from the application context and the observe-call-statistics use case, both assigned
   * earlier in the same method.
   */
  private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;

  /**
   * Combines the call manager, the contact-by-phone-number lookup and the transfer and retrieve
   * use cases, which are built just before it.
   */
  private Provider<CallTransferViewModel> callTransferViewModelProvider;

  /**
   * The call screen's ViewModel, fed by 36 providers covering managers, repositories, video view
   * registration, call statistics, SIP message handling and feature config. Its create call must
   * come after all of these are assigned.
   */
  private Provider<CallViewModel> callViewModelProvider;

  /**
   * Needs only the application context and the chat manager; CallViewModel is given the same chat
   * manager provider.
   */
  private Provider<ChatViewModel> chatViewModelProvider;

  /**
   * Combines the current user, the contact lookup URI, contact details, the
   * prepare-call-from-call-history use case and the analytics logger.
   */
  private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

  /**
   * Built from seven providers; the sync-contacts provider it uses is the same field that
   * AddEditContactViewModel receives.
   */
  private Provider<ContactsListViewModel> contactsListViewModelProvider;

  /**
   * Only read here, as the map entry for CreateAccountViewModel.class.
   */
  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  /**
   * Gets the local video register, unregister and orientation use cases that CallViewModel also
   * receives, plus the pop-lights feature get and change use cases.
   */
  private Provider<DialPadViewModel> dialPadViewModelProvider;

  /**
   * Wraps the four E911 use cases: get address, save address, get state and the
   * SetE911StateUseCase held in getClearE911StateUseCaseProvider.
   */
  private Provider<E911ViewModel> e911ViewModelProvider;

  /**
   * Only read in initialize3, where MainViewModel receives it.
   */
  private Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  /**
   * Only read in initialize3; both MainViewModel and CallViewModel receive this same provider.
   */
  private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  /**
   * Only read in initialize3, and only CallViewModel takes it as a dependency.
   */
  private Provider<GeneralConfig> generalConfigProvider;

  /**
   * Block-number use case from the network manager, contact repository and Gson providers;
   * AddEditContactViewModel consumes it.
   */
  private Provider<BlockNumberUseCase> getBlockNumberUseCaseProvider;

  /**
   * Change-pop-lights-feature-state use case, backed only by the settings repository; only
   * DialPadViewModel receives it.
   */
  private Provider<ChangePopLightsFeatureStateUseCase> getChangePopLightsFeatureStateUseCaseProvider;

  /**
   * Despite its name, this supplies a SetE911StateUseCase, built by
   * UseCasesModule_GetClearE911StateUseCaseFactory from the settings repository. E911ViewModel and
   * StatesViewModel both receive this one provider.
   */
  private Provider<SetE911StateUseCase> getClearE911StateUseCaseProvider;

  /**
   * Built by GetContactUseCase_Factory from the application context and contact repository,
   * without a module instance; AddEditContactViewModel uses it.
   */
  private Provider<GetContactUseCase> getContactUseCaseProvider;

  /**
   * Create-contact use case built from the network manager and application context only; unlike
   * update and delete, it is given no contact repository.
   */
  private Provider<CreateContactUseCase> getCreateContactUseCaseProvider;

  /**
   * Delete-contact use case; it takes the network manager, contact repository, user repository and
   * Gson providers.
   */
  private Provider<DeleteContactUseCase> getDeleteContactUseCaseProvider;

  /**
   * Available-language use case, needing only the application context.
   */
  private Provider<GetAvailableLanguageUseCase> getGetAvailableLanguageUseCaseProvider;

  /**
   * Shared contact lookup by phone number, passed to CallViewModel, IncomingCallViewModel and
   * CallTransferViewModel. Without DoubleCheck, each consumer's get() calls into the module
   * factory again instead of reusing one cached instance.
   */
  private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;

  /**
   * E911 state reader backed by the settings repository, consumed by E911ViewModel.
   */
  private Provider<GetE911StateUseCase> getGetE911StateUseCaseProvider;

  /**
   * E911 state list use case built from the network manager; StatesViewModel consumes it.
   */
  private Provider<GetE911StatesListUseCase> getGetE911StatesListUseCaseProvider;

  /**
   * Number-types list use case; its factory takes only the module instance and no other provider.
   */
  private Provider<GetNumberTypesListUseCase> getGetNumberTypesListUseCaseProvider;

  /**
   * Photo options use case, depending only on the application context.
   */
  private Provider<GetPhotoOptionsUseCase> getGetPhotoOptionsUseCaseProvider;

  /**
   * Local user id use case from the user repository, used by AccountListViewModel.
   */
  private Provider<GetUserLocalIdUseCase> getGetUserLocalIdUseCaseProvider;

  /**
   * Incoming call use case from the call manager; MainViewModel receives it.
   */
  private Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

  /**
   * Accounts observer built from the user repository and SIP registration manager;
   * AccountListViewModel receives it.
   */
  private Provider<ObserveAccountsUseCase> getObserveAccountsUseCaseProvider;

  /**
   * Call statistics observer from the call manager, consumed by CallStatisticsViewModel.
   */
  private Provider<ObserveCallStatisticsUseCase> getObserveCallStatisticsUseCaseProvider;

  /**
   * Only read in initialize3; CallViewModel, AccountDetailsViewModel and AddAccountViewModel all
   * receive this same provider.
   */
  private Provider<PerformSIPRegistrationUseCase> getPerformSIPRegistrationUseCaseProvider;

  /**
   * Avatar option use case, depending only on the application context.
   */
  private Provider<SelectAvatarOptionUseCase> getSelectAvatarOptionUseCaseProvider;

  /**
   * Only read in initialize3, as the last dependency passed to CallViewModel.
   */
  private Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  /**
   * SendSecondNumberUseCase built from the SIP message reader; CallViewModel receives it.
   */
  private Provider<SendSecondNumberUseCase> getSendSecondNumberUseCaseProvider;

  /**
   * Update-contact use case from the application context, network manager, contact repository and
   * Gson.
   */
  private Provider<UpdateContactUseCase> getUpdateContactUseCaseProvider;

  /**
   * Video mail greeting URL use case built from the network manager and Gson, for
   * VideoMailGreetingViewModel.
   */
  private Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;

  /**
   * Incoming call ViewModel combining the call manager, local video registration and orientation
   * use cases, contact lookup, auto-answer and incoming-call video settings.
   */
  private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

  /**
   * Needs the application context, current user and interpreter languages providers.
   */
  private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;

  /**
   * Labs features ViewModel, depending only on the application context.
   */
  private Provider<LabsFeaturesViewModel> labsFeaturesViewModelProvider;

  /**
   * Only read here, as the first entry put into the ViewModel map.
   */
  private Provider<LaunchViewModel> launchViewModelProvider;

  /**
   * Only read here, as the map entry for LoginViewModel.class.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Logs ViewModel, depending only on the application context.
   */
  private Provider<LogsViewModel> logsViewModelProvider;

  /**
   * Built from 21 providers, including both SIP registration observers, the incoming call use case
   * and the video mail and what's-new use cases.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  /**
   * Holds the class-keyed map of ViewModel providers; its only reader here is the
   * PhoenixViewModelFactory provider, so it has to be assigned before that one.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Number lookup ViewModel from the network manager, latest search results,
   * prepare-call-from-call-history and the analytics logger.
   */
  private Provider<NumberLookupViewModel> numberLookupViewModelProvider;

  /**
   * SIP registration events observer; it shares the SIP registration manager provider with the
   * state observer and MainViewModel.
   */
  private Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

  /**
   * SIP registration state observer, built from the same manager provider as the events observer.
   */
  private Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;

  /**
   * Station message observer from the SIP message reader, consumed by CallViewModel.
   */
  private Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one PhoenixViewModelFactory and every later
   * get() returns that same object.
   */
  private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;

  /**
   * Place details ViewModel from the distance, prepare-call-from-call-history and save-location
   * use cases.
   */
  private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  /**
   * Assigns a block of provider fields in dependency order: every create call copies the provider
   * references it receives at that moment, so a field passed in before it has been assigned would
   * reach the factory as its old value rather than the later one. Of the module parameters, this
   * block reads useCasesModuleParam, sIPModuleParam and navigationModuleParam.
   */
  private void initialize3(AppModule appModuleParam, NavigationModule navigationModuleParam,
      NetworkModule networkModuleParam, DBModule dBModuleParam, RepositoryModule repositoryModuleParam,
      SIPModule sIPModuleParam, UseCasesModule useCasesModuleParam, Application applicationParam,
      AuthConfig authConfigParam, GeneralConfig generalConfigParam,
      IEnvironmentDataSource iEnvironmentDataSourceParam) {
    // Reads three provider fields that this method does not assign, so they must already hold
    // their values when this runs; a field set later would not reach this factory.
    popLightDeviceListViewModelProvider = PopLightDeviceListViewModel_Factory.create(provideUpdatePopDeviceProvider,
        provideGetBulbsListUseCaseProvider, provideGetCurrentUserUseCaseProvider);
    // Assigned here, ahead of the incoming-call PopLight ViewModel below that takes it; swapping
    // the two statements would pass that ViewModel factory the field's old value.
    provideGetAvailableColorsListUseCaseProvider = UseCasesModule_ProvideGetAvailableColorsListUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Combines the user repository, network manager and Gson into the test-pop-light use case,
    // also consumed by the incoming-call PopLight screen.
    provideTestPopLightUseCaseProvider = UseCasesModule_ProvideTestPopLightUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Depends on the two use case providers built just above plus the shared update-device and
    // current-user providers, five in all.
    popLightDeviceIncomingCallScreenViewModelProvider = PopLightDeviceIncomingCallScreenViewModel_Factory.create(provideApplicationContextProvider,
        provideUpdatePopDeviceProvider, provideGetAvailableColorsListUseCaseProvider, provideTestPopLightUseCaseProvider,
        provideGetCurrentUserUseCaseProvider);
    // Built from the application context, the preferences utility and Gson; the reset use case
    // below takes exactly the same three inputs.
    provideGetColorSlotsListProvider = UseCasesModule_ProvideGetColorSlotsListFactory.create(useCasesModuleParam,
        provideApplicationContextProvider, preferencesUtils$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Reset counterpart of the color slots reader, built from the same three providers.
    provideResetColorSlotsListProvider = UseCasesModule_ProvideResetColorSlotsListFactory.create(useCasesModuleParam,
        provideApplicationContextProvider, preferencesUtils$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Needs both slot providers built above, so this statement must stay after them.
    popLightDeviceNormalScreenViewModelProvider = PopLightDeviceNormalScreenViewModel_Factory.create(provideApplicationContextProvider,
        provideUpdatePopDeviceProvider, provideGetColorSlotsListProvider, provideResetColorSlotsListProvider,
        provideGetCurrentUserUseCaseProvider);
    // The update-slot-color use case combines five providers: context, network manager, user
    // repository, preferences utility and Gson.
    provideUpdateSlotColorUseCaseProvider = UseCasesModule_ProvideUpdateSlotColorUseCaseFactory.create(useCasesModuleParam,
        provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        preferencesUtils$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Reuses the color-slots provider that the normal screen ViewModel also got; as that provider
    // is not cached, each ViewModel's get() can receive its own use case instance.
    popLightDeviceColorPickerViewModelProvider = PopLightDeviceColorPickerViewModel_Factory.create(provideApplicationContextProvider,
        provideAnalyticsLoggerProvider, provideUpdateSlotColorUseCaseProvider, provideGetColorSlotsListProvider);
    // LogsViewModel's only dependency is the application context.
    logsViewModelProvider = LogsViewModel_Factory.create(provideApplicationContextProvider);
    // What's-new check from the settings repository; MainViewModel receives it.
    provideNeedToShowWhatsNewUseCaseProvider = UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Unread video mail counter from its mail repository provider, passed on to MainViewModel.
    provideGetUnreadVideoMailsCounterUseCaseProvider = UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory.create(useCasesModuleParam,
        providePurpleMailRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Tracks the user's number changes via the user repository; another MainViewModel dependency.
    provideTrackUser10DNumberChangesUseCaseProvider = UseCasesModule_ProvideTrackUser10DNumberChangesUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // This factory takes only provider arguments, no module instance, unlike the UseCasesModule
    // factories that all receive useCasesModuleParam first.
    getIncomingCallUseCaseProvider = GetIncomingCallUseCase_Factory.create(provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Events and state observers below both wrap the same SIP registration manager provider.
    observeSIPRegistrationEventsUseCaseProvider = ObserveSIPRegistrationEventsUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    observeSIPRegistrationStateUseCaseProvider = ObserveSIPRegistrationStateUseCase_Factory.create(provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // All 21 arguments must already be assigned; the earlier three statements exist partly so the
    // SIP observers and incoming call use case are ready here. Argument order must match the
    // factory's parameter order, since swapping two providers of the same type would still
    // compile.
    mainViewModelProvider = MainViewModel_Factory.create(provideApplicationContextProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideAnalyticsLoggerProvider,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideGetCurrentUserUseCaseProvider,
        provideGetUsersListUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider,
        provideNeedToShowWhatsNewUseCaseProvider, featureConfigListUseCaseProvider,
        syncVideoMailsUseCaseProvider, provideGetUnreadVideoMailsCounterUseCaseProvider,
        provideTrackUser10DNumberChangesUseCaseProvider, provideGetBulbsListUseCaseProvider,
        featureConfigUseCaseProvider, getIncomingCallUseCaseProvider, removeUserUseCaseProvider,
        observeSIPRegistrationEventsUseCaseProvider, observeSIPRegistrationStateUseCaseProvider);
    // Registering a local video view needs only the video manager, while unregistering below also
    // needs the SDK manager.
    provideRegisterLocalVideoViewUseCaseProvider = UseCasesModule_ProvideRegisterLocalVideoViewUseCaseFactory.create(useCasesModuleParam,
        provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Takes the SDK manager as well as the video manager, unlike its register counterpart.
    provideUnregisterLocalVideoViewUseCaseProvider = UseCasesModule_ProvideUnregisterLocalVideoViewUseCaseFactory.create(useCasesModuleParam,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Remote video registration mirrors the local one: video manager only.
    provideRegisterRemoteVideoViewUseCaseProvider = UseCasesModule_ProvideRegisterRemoteVideoViewUseCaseFactory.create(useCasesModuleParam,
        provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Remote unregister, like local unregister, takes both the SDK manager and the video manager.
    provideUnregisterRemoteVideoViewUseCaseProvider = UseCasesModule_ProvideUnregisterRemoteVideoViewUseCaseFactory.create(useCasesModuleParam,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // DoubleCheck caches the collector: the first get() builds it through the SIPModule factory
    // and every later get() returns that same instance. The two statistic use cases below
    // therefore see one shared collector, not one each.
    provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseProvider = DoubleCheck.provider(SIPModule_ProvideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseFactory.create(sIPModuleParam,
        provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider));
    // Bound to the cached collector, so a collection request made through this use case reaches
    // the same collector the send use case reads from.
    provideRequestCollectingCallStatForReportUseCaseProvider = UseCasesModule_ProvideRequestCollectingCallStatForReportUseCaseFactory.create(useCasesModuleParam,
        provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Reads the same cached collector as the request use case above.
    provideSendCollectedCallStatisticsUseCaseProvider = UseCasesModule_ProvideSendCollectedCallStatisticsUseCaseFactory.create(useCasesModuleParam,
        provideCallStatisticCollector$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // DTMF tone sending goes through the call manager.
    provideSendDTMFToneUseCaseProvider = UseCasesModule_ProvideSendDTMFToneUseCaseFactory.create(useCasesModuleParam,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Looks users up by ID through the user repository; Call, IncomingCall, AccountDetails and
    // AddAccount ViewModels all receive this provider.
    provideGetCurrentUserByIDUseCaseProvider = UseCasesModule_ProvideGetCurrentUserByIDUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Contact lookup by phone number from the contact repository, shared by three call-related
    // ViewModels.
    getGetContactByPhoneNumberUseCaseProvider = UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory.create(useCasesModuleParam,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // The ITRS lookup use case is built from the network manager and Gson.
    provideITRSLookupUseCaseProvider = UseCasesModule_ProvideITRSLookupUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // The orientation-mode use case wraps the video manager and is given to the Call, IncomingCall
    // and DialPad ViewModels.
    provideRequestLocalVideoEncoderOrientationModeUseCaseProvider = UseCasesModule_ProvideRequestLocalVideoEncoderOrientationModeUseCaseFactory.create(useCasesModuleParam,
        provideVideoManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // The get and change local video position use cases both sit on the settings repository.
    provideGetLocalVideoPositionUseCaseProvider = UseCasesModule_ProvideGetLocalVideoPositionUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Write side of the local video position setting, from the same settings repository as the
    // reader above.
    provideChangeLocalVideoPositionUseCaseProvider = UseCasesModule_ProvideChangeLocalVideoPositionUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Camera switching goes through the call manager.
    provideSwitchCameraUseCaseProvider = UseCasesModule_ProvideSwitchCameraUseCaseFactory.create(useCasesModuleParam,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Built from the SIP message reader, which the four SIP message use cases below also wrap.
    getSendSecondNumberUseCaseProvider = UseCasesModule_GetSendSecondNumberUseCaseFactory.create(useCasesModuleParam,
        provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // The start and stop observe use cases share the SIP message reader provider, so they can act
    // on the same reader when it is cached.
    startObserveSipMessageUseCaseProvider = StartObserveSipMessageUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider);
    stopObserveSipMessageUseCaseProvider = StopObserveSipMessageUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Station message observer, also backed by the SIP message reader.
    observeStationMessagesUseCaseProvider = ObserveStationMessagesUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Sending commands to the station uses the same reader provider as the observers.
    sendCommandToStationUseCaseProvider = SendCommandToStationUseCase_Factory.create(provideSipMessageReader$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Must come after every provider in its 36-argument list, including the statistic, video and
    // SIP message use cases assigned just above.
    callViewModelProvider = CallViewModel_Factory.create(provideApplicationContextProvider,
        provideAppStateHolderProvider, generalConfigProvider,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideChatManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideIssueReportManagerProvider, provideAnalyticsLoggerProvider,
        provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideRegisterLocalVideoViewUseCaseProvider, provideUnregisterLocalVideoViewUseCaseProvider,
        provideRegisterRemoteVideoViewUseCaseProvider, provideUnregisterRemoteVideoViewUseCaseProvider,
        provideRequestCollectingCallStatForReportUseCaseProvider,
        provideSendCollectedCallStatisticsUseCaseProvider, provideSendDTMFToneUseCaseProvider,
        provideGetCurrentUserByIDUseCaseProvider, provideIncomingCallAudioUseCaseProvider,
        provideSetIncomingCallVideoUseCaseProvider, getGetContactByPhoneNumberUseCaseProvider,
        provideITRSLookupUseCaseProvider, provideRequestLocalVideoEncoderOrientationModeUseCaseProvider,
        provideGetLocalVideoPositionUseCaseProvider, provideChangeLocalVideoPositionUseCaseProvider,
        provideSwitchCameraUseCaseProvider, getSendSecondNumberUseCaseProvider,
        getPerformSIPRegistrationUseCaseProvider, startObserveSipMessageUseCaseProvider,
        stopObserveSipMessageUseCaseProvider, observeStationMessagesUseCaseProvider,
        sendCommandToStationUseCaseProvider, featureConfigUseCaseProvider, provideGetLabsModeUseCaseProvider,
        getSendPortraitVideoUseCaseProvider);
    // Call statistics are observed through the call manager.
    getObserveCallStatisticsUseCaseProvider = UseCasesModule_GetObserveCallStatisticsUseCaseFactory.create(useCasesModuleParam,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Depends on the observer built immediately before it.
    callStatisticsViewModelProvider = CallStatisticsViewModel_Factory.create(provideApplicationContextProvider,
        getObserveCallStatisticsUseCaseProvider);
    // Chat ViewModel uses the same chat manager provider handed to CallViewModel.
    chatViewModelProvider = ChatViewModel_Factory.create(provideApplicationContextProvider,
        provideChatManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Full contact list from the contact repository.
    provideGetAllContactsUseCaseProvider = UseCasesModule_ProvideGetAllContactsUseCaseFactory.create(useCasesModuleParam,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Favorites read both the settings repository and the contact repository.
    provideGetFavoriteContactsUseCaseProvider = UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Contact sorting is driven by the settings repository alone.
    provideSortContactsUseCaseProvider = UseCasesModule_ProvideSortContactsUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Sync of contacts from the network manager into the contact repository via Gson; both
    // ContactsListViewModel and AddEditContactViewModel receive this provider.
    syncContactsUseCaseProvider = SyncContactsUseCase_Factory.create(provideApplicationContextProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Preparing a call from the contacts list reads the user, settings and contact repositories.
    providePrepareCallFromContactsListUseCaseProvider = UseCasesModule_ProvidePrepareCallFromContactsListUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Takes the five contact use cases built just above, plus the current user and analytics
    // logger.
    contactsListViewModelProvider = ContactsListViewModel_Factory.create(provideGetAllContactsUseCaseProvider,
        provideGetFavoriteContactsUseCaseProvider, provideSortContactsUseCaseProvider,
        syncContactsUseCaseProvider, provideGetCurrentUserUseCaseProvider,
        providePrepareCallFromContactsListUseCaseProvider, provideAnalyticsLoggerProvider);
    // The contact lookup URI use case needs only the application context.
    provideGetContactLookupURIProvider = UseCasesModule_ProvideGetContactLookupURIFactory.create(useCasesModuleParam,
        provideApplicationContextProvider);
    // Contact details combine the user repository and contact repository.
    provideGetContactDetailsUseCaseProvider = UseCasesModule_ProvideGetContactDetailsUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // This ViewModel is given the prepare-call-from-call-history provider, not the contacts-list
    // one built above.
    contactDetailsViewModelProvider = ContactDetailsViewModel_Factory.create(provideApplicationContextProvider,
        provideGetCurrentUserUseCaseProvider, provideGetContactLookupURIProvider, provideGetContactDetailsUseCaseProvider,
        providePrepareCallFromCallHistoryUseCaseProvider, provideAnalyticsLoggerProvider);
    // SendSecondNumberViewModel is built from the application context alone, even though a
    // SendSecondNumberUseCase provider exists and is handed to CallViewModel.
    sendSecondNumberViewModelProvider = SendSecondNumberViewModel_Factory.create(provideApplicationContextProvider);
    // Reuses the local video register, unregister and orientation providers that CallViewModel
    // received.
    incomingCallViewModelProvider = IncomingCallViewModel_Factory.create(provideApplicationContextProvider,
        provideAnalyticsLoggerProvider, provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideRequestLocalVideoEncoderOrientationModeUseCaseProvider,
        provideRegisterLocalVideoViewUseCaseProvider, provideUnregisterLocalVideoViewUseCaseProvider,
        provideGetCurrentUserByIDUseCaseProvider, getGetContactByPhoneNumberUseCaseProvider,
        provideAutoAnswerSettingUseCaseProvider, provideSetIncomingCallVideoUseCaseProvider);
    // Single-contact reader from the application context and contact repository.
    getContactUseCaseProvider = GetContactUseCase_Factory.create(provideApplicationContextProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Deleting a contact uses the network manager, contact repository, user repository and Gson.
    getDeleteContactUseCaseProvider = UseCasesModule_GetDeleteContactUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Blocking a number uses the network manager, contact repository and Gson; the blocked-numbers
    // sync below takes exactly the same three.
    getBlockNumberUseCaseProvider = UseCasesModule_GetBlockNumberUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Built without a module instance, from the same three providers as the block use case.
    syncBlockedNumbersUseCaseProvider = SyncBlockedNumbersUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Contact creation takes only the network manager and context; the module factory receives
    // them in that order.
    getCreateContactUseCaseProvider = UseCasesModule_GetCreateContactUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideApplicationContextProvider);
    // Update takes context, network manager, contact repository and Gson.
    getUpdateContactUseCaseProvider = UseCasesModule_GetUpdateContactUseCaseFactory.create(useCasesModuleParam,
        provideApplicationContextProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideContactRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Photo options depend only on the application context.
    getGetPhotoOptionsUseCaseProvider = UseCasesModule_GetGetPhotoOptionsUseCaseFactory.create(useCasesModuleParam,
        provideApplicationContextProvider);
    // Avatar option selection depends only on the application context.
    getSelectAvatarOptionUseCaseProvider = UseCasesModule_GetSelectAvatarOptionUseCaseFactory.create(useCasesModuleParam,
        provideApplicationContextProvider);
    // No provider is passed, only the module, so this use case has no injected dependencies.
    getGetNumberTypesListUseCaseProvider = UseCasesModule_GetGetNumberTypesListUseCaseFactory.create(useCasesModuleParam);
    // Language options come from the application context.
    getGetAvailableLanguageUseCaseProvider = UseCasesModule_GetGetAvailableLanguageUseCaseFactory.create(useCasesModuleParam,
        provideApplicationContextProvider);
    // Consumes all contact-editing use cases built from the single-contact reader onward, so it
    // must stay after them; 16 arguments in total.
    addEditContactViewModelProvider = AddEditContactViewModel_Factory.create(provideApplicationContextProvider,
        provideAnalyticsLoggerProvider, getContactUseCaseProvider, provideGetCurrentUserUseCaseProvider,
        provideGetBlockedNumbersUseCaseProvider, getDeleteContactUseCaseProvider, getBlockNumberUseCaseProvider,
        provideUnblockNumberUseCaseProvider, syncBlockedNumbersUseCaseProvider, getCreateContactUseCaseProvider,
        getUpdateContactUseCaseProvider, getGetPhotoOptionsUseCaseProvider, syncContactsUseCaseProvider,
        getSelectAvatarOptionUseCaseProvider, getGetNumberTypesListUseCaseProvider,
        getGetAvailableLanguageUseCaseProvider);
    // Pop-lights feature toggle backed by the settings repository, built before DialPadViewModel,
    // which needs it.
    getChangePopLightsFeatureStateUseCaseProvider = UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Combines 13 providers, among them both pop-lights feature use cases, local video handling,
    // the permission check and the SIP registration manager.
    dialPadViewModelProvider = DialPadViewModel_Factory.create(provideApplicationContextProvider,
        provideGetCurrentUserUseCaseProvider, provideGetUsersListUseCaseProvider,
        provideGetPopLightsFeatureStateUseCaseProvider, getChangePopLightsFeatureStateUseCaseProvider,
        provideRegisterLocalVideoViewUseCaseProvider,
        provideRequestLocalVideoEncoderOrientationModeUseCaseProvider,
        provideUnregisterLocalVideoViewUseCaseProvider,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideCheckPermissionsUseCaseProvider,
        provideAnalyticsLoggerProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Keyboard call options use the current user and interpreter languages providers.
    keyboardCallOptionsViewModelProvider = KeyboardCallOptionsViewModel_Factory.create(provideApplicationContextProvider,
        provideGetCurrentUserUseCaseProvider, provideGetInterpreterLanguagesUseCaseProvider);
    // Environment lookup from the environment repository.
    provideGetEnvironmentUseCaseProvider = UseCasesModule_ProvideGetEnvironmentUseCaseFactory.create(useCasesModuleParam,
        provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Observes accounts using both the user repository and the SIP registration manager.
    getObserveAccountsUseCaseProvider = UseCasesModule_GetObserveAccountsUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Selecting an account touches seven providers, from the user repository and SIP registration
    // manager to settings and analytics.
    provideSelectAccountUseCaseProvider = UseCasesModule_ProvideSelectAccountUseCaseFactory.create(useCasesModuleParam,
        provideApplicationContextProvider, provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideAnalyticsLoggerProvider);
    // Local user id from the user repository.
    getGetUserLocalIdUseCaseProvider = UseCasesModule_GetGetUserLocalIdUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Built from the providers assigned in the five statements before it, plus sign-out and
    // remove-user.
    accountListViewModelProvider = AccountListViewModel_Factory.create(provideApplicationContextProvider,
        provideGetEnvironmentUseCaseProvider, getObserveAccountsUseCaseProvider,
        provideSelectAccountUseCaseProvider, getGetUserLocalIdUseCaseProvider, provideSignOutUseCaseProvider,
        removeUserUseCaseProvider);
    // Shares the user-by-ID and PerformSIPRegistration providers with AddAccountViewModel.
    accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(provideApplicationContextProvider,
        provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider, provideAnalyticsLoggerProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGetUsersListUseCaseProvider, getPerformSIPRegistrationUseCaseProvider,
        provideGetCurrentUserByIDUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider);
    // The self-certificate fetch goes through the network manager and Gson.
    provideGetSelfCertificateUseCaseProvider = UseCasesModule_ProvideGetSelfCertificateUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Must follow the self-certificate provider assignment just above; 12 arguments.
    addAccountViewModelProvider = AddAccountViewModel_Factory.create(provideApplicationContextProvider,
        provideAnalyticsLoggerProvider, provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGetCurrentUserByIDUseCaseProvider, provideGetPopLightsFeatureStateUseCaseProvider,
        provideGetSelfCertificateUseCaseProvider, provideAcceptSelfCertificateUseCaseProvider,
        getPerformSIPRegistrationUseCaseProvider, provideGetRememberedUsersUseCaseProvider);
    // Reading the E911 address uses the user repository, network manager and Gson.
    provideGetE911AddressUseCaseProvider = UseCasesModule_ProvideGetE911AddressUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Saving the E911 address additionally takes the resources provider.
    provideSaveE911AddressUseCaseProvider = UseCasesModule_ProvideSaveE911AddressUseCaseFactory.create(useCasesModuleParam,
        provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider, provideResourcesProvider,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // E911 state reader from the settings repository.
    getGetE911StateUseCaseProvider = UseCasesModule_GetGetE911StateUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Assigns a SetE911StateUseCase from the settings repository; the E911 and States ViewModels
    // below both receive it.
    getClearE911StateUseCaseProvider = UseCasesModule_GetClearE911StateUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // All four inputs are assigned in the four statements above.
    e911ViewModelProvider = E911ViewModel_Factory.create(provideGetE911AddressUseCaseProvider,
        provideSaveE911AddressUseCaseProvider, getGetE911StateUseCaseProvider, getClearE911StateUseCaseProvider);
    // The states list comes from the network manager.
    getGetE911StatesListUseCaseProvider = UseCasesModule_GetGetE911StatesListUseCaseFactory.create(useCasesModuleParam,
        provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Shares the SetE911StateUseCase provider with E911ViewModel.
    statesViewModelProvider = StatesViewModel_Factory.create(getClearE911StateUseCaseProvider,
        getGetE911StatesListUseCaseProvider);
    // Call transfer goes through the call manager, as does call retrieval below.
    provideCallTransferUseCaseProvider = UseCasesModule_ProvideCallTransferUseCaseFactory.create(useCasesModuleParam,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Call retrieval uses the same call manager provider as transfer.
    provideRetrieveCallUseCaseProvider = UseCasesModule_ProvideRetrieveCallUseCaseFactory.create(useCasesModuleParam,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Depends on both call transfer providers just assigned.
    callTransferViewModelProvider = CallTransferViewModel_Factory.create(provideApplicationContextProvider,
        provideCallManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        getGetContactByPhoneNumberUseCaseProvider, provideCallTransferUseCaseProvider,
        provideRetrieveCallUseCaseProvider);
    // Latest search results combine the settings repository with the GooglePlace repository
    // provider.
    provideGetLatestSearchResultsUseCaseProvider = UseCasesModule_ProvideGetLatestSearchResultsUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Built from the network manager, latest search results, prepare-call-from-call-history and
    // the analytics logger.
    numberLookupViewModelProvider = NumberLookupViewModel_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGetLatestSearchResultsUseCaseProvider, providePrepareCallFromCallHistoryUseCaseProvider,
        provideAnalyticsLoggerProvider);
    // The distance use case reads the settings repository.
    provideGetDistanceUseCaseProvider = UseCasesModule_ProvideGetDistanceUseCaseFactory.create(useCasesModuleParam,
        provideSettingsRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Saving a location goes through the GooglePlace repository provider.
    provideSaveLocationUseCaseProvider = UseCasesModule_ProvideSaveLocationUseCaseFactory.create(useCasesModuleParam,
        provideGooglePlaceRepository$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Reuses the prepare-call-from-call-history provider also given to the ContactDetails and
    // NumberLookup ViewModels.
    placeDetailsViewModelProvider = PlaceDetailsViewModel_Factory.create(provideGetDistanceUseCaseProvider,
        providePrepareCallFromCallHistoryUseCaseProvider, provideSaveLocationUseCaseProvider);
    // Labs features ViewModel needs only the application context.
    labsFeaturesViewModelProvider = LabsFeaturesViewModel_Factory.create(provideApplicationContextProvider);
    // Greeting URL use case built without a module instance, from the network manager and Gson.
    getVideoMailGreetingURLUseCaseProvider = GetVideoMailGreetingURLUseCase_Factory.create(provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider,
        provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider);
    // Depends on the greeting URL provider just assigned.
    videoMailGreetingViewModelProvider = VideoMailGreetingViewModel_Factory.create(provideApplicationContextProvider,
        getVideoMailGreetingURLUseCaseProvider, provideGetCurrentUserUseCaseProvider);
    // The 40 passed to the builder matches the number of put calls below. Each put reads the
    // provider field at this moment, so every ViewModel provider must be assigned beforehand. The
    // raw Provider casts are needed because Provider<SomeViewModel> is not a Provider<ViewModel>
    // under Java generics. CommercialViewModel_Factory.create() takes no arguments and is built
    // inline, so it has no field.
    mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(40)
        .put(LaunchViewModel.class, (Provider) launchViewModelProvider)
        .put(CallHistoryViewModel.class, (Provider) callHistoryViewModelProvider)
        .put(PurpleMailViewModel.class, (Provider) purpleMailViewModelProvider)
        .put(CallHistoryDetailsViewModel.class, (Provider) callHistoryDetailsViewModelProvider)
        .put(PurpleMailPlayerViewModel.class, (Provider) purpleMailPlayerViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(BlockedNumbersViewModel.class, (Provider) blockedNumbersViewModelProvider)
        .put(AboutViewModel.class, (Provider) aboutViewModelProvider)
        .put(AdvancedSettingsViewModel.class, (Provider) advancedSettingsViewModelProvider)
        .put(WhatsNewViewModel.class, (Provider) whatsNewViewModelProvider)
        .put(VCOSettingsViewModel.class, (Provider) vCOSettingsViewModelProvider)
        .put(PopLightDeviceListViewModel.class, (Provider) popLightDeviceListViewModelProvider)
        .put(PopLightDeviceIncomingCallScreenViewModel.class, (Provider) popLightDeviceIncomingCallScreenViewModelProvider)
        .put(PopLightDeviceNormalScreenViewModel.class, (Provider) popLightDeviceNormalScreenViewModelProvider)
        .put(PopLightDeviceColorPickerViewModel.class, (Provider) popLightDeviceColorPickerViewModelProvider)
        .put(LogsViewModel.class, (Provider) logsViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(CallViewModel.class, (Provider) callViewModelProvider)
        .put(CallStatisticsViewModel.class, (Provider) callStatisticsViewModelProvider)
        .put(ChatViewModel.class, (Provider) chatViewModelProvider)
        .put(ContactsListViewModel.class, (Provider) contactsListViewModelProvider)
        .put(ContactDetailsViewModel.class, (Provider) contactDetailsViewModelProvider)
        .put(SendSecondNumberViewModel.class, (Provider) sendSecondNumberViewModelProvider)
        .put(IncomingCallViewModel.class, (Provider) incomingCallViewModelProvider)
        .put(AddEditContactViewModel.class, (Provider) addEditContactViewModelProvider)
        .put(DialPadViewModel.class, (Provider) dialPadViewModelProvider)
        .put(KeyboardCallOptionsViewModel.class, (Provider) keyboardCallOptionsViewModelProvider)
        .put(AccountListViewModel.class, (Provider) accountListViewModelProvider)
        .put(AccountDetailsViewModel.class, (Provider) accountDetailsViewModelProvider)
        .put(AddAccountViewModel.class, (Provider) addAccountViewModelProvider)
        .put(E911ViewModel.class, (Provider) e911ViewModelProvider)
        .put(StatesViewModel.class, (Provider) statesViewModelProvider)
        .put(CallTransferViewModel.class, (Provider) callTransferViewModelProvider)
        .put(NumberLookupViewModel.class, (Provider) numberLookupViewModelProvider)
        .put(PlaceDetailsViewModel.class, (Provider) placeDetailsViewModelProvider)
        .put(LabsFeaturesViewModel.class, (Provider) labsFeaturesViewModelProvider)
        .put(CommercialViewModel.class, (Provider) CommercialViewModel_Factory.create())
        .put(VideoMailGreetingViewModel.class, (Provider) videoMailGreetingViewModelProvider)
        .build();
    // Wrapped in DoubleCheck so one PhoenixViewModelFactory serves the whole component; it takes
    // the map provider, so it must follow the map assignment.
    phoenixViewModelFactoryProvider = DoubleCheck.provider(PhoenixViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Cached router from the navigation module; it reads no field assigned in this method, so its
    // position here does not depend on the statements above.
    provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
  }
}
