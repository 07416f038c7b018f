/*
 * Holds one javax.inject.Provider for each object type this application graph hands out. The root
 * objects come first: the Application, a GeneralConfig and an IEnvironmentDataSource. Then come
 * the use case providers, then the view model providers, then a map that gathers view model
 * providers by class and a PhoenixViewModelFactory, and last a factory provider for each activity
 * and fragment subcomponent declared by a BuildersModule_Bind class. A consumer gets an object by
 * calling get() on the matching field, and the Provider placed there decides whether that object
 * is new or shared. The fields are private and non-final, so each must hold a Provider before its
 * get() runs, or the call throws NullPointerException.
 */
package us.dorvobex.purplevrs.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import java.util.Map;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.GeneralConfig;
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
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.call.CallViewModel;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.chat.ChatViewModel;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel;
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel;
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel;
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel;
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel;
import us.dorvobex.purplevrs.ui.login.LoginViewModel;
import us.dorvobex.purplevrs.ui.logs.LogsViewModel;
import us.dorvobex.purplevrs.ui.main.MainViewModel;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupViewModel;
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsViewModel;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase;
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase;
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationEventsUseCase;
import us.dorvobex.purplevrs.usecase.ObserveSIPRegistrationStateUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.PerformSecretSIPUnRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.SendSecondNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;
import us.dorvobex.purplevrs.usecase.call.GetIncomingCallUseCase;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.e911.GetE911StatesListUseCase;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetCurrentLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetLogLevelsUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;
import us.dorvobex.purplevrs.usecase.sipMessage.ObserveStationMessagesUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;

/**
 * Generated dependency component holding the providers that supply view models,
 * fragment and activity subcomponent factories, use cases and shared application objects.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Supplies the Application instance. Any provider built on top of it has to be created after
   * this field is assigned, because a provider that wraps a null field only fails later, when its
   * own get() dereferences it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Typed to GeneralConfig from the core models package. If the Provider placed here returns the
   * same object on every get(), every dependent reads one shared configuration; if it builds a new
   * one each time, each dependent may see a different copy.
   */
  private Provider<GeneralConfig> generalConfigProvider;

  /**
   * Declared with the IEnvironmentDataSource interface type, so any implementation can be put here
   * without changing the field type or the generic types of the providers that take it.
   */
  private Provider<IEnvironmentDataSource> environmentSourceProvider;

  /**
   * First of the use case providers. In a graph of providers, one that wraps another must be
   * created after the one it wraps. These fields therefore need values before any view model
   * provider below that takes them is built.
   */
  private Provider<GetPhotoOptionsUseCase> getGetPhotoOptionsUseCaseProvider;

  private Provider<GetContactByPhoneNumberUseCase> getGetContactByPhoneNumberUseCaseProvider;

  private Provider<GetAvailableLanguageUseCase> getGetAvailableLanguageUseCaseProvider;

  /**
   * Yields GetContactUseCase instances. The field name lacks the doubled get prefix used by
   * neighbours such as getGetPhotoOptionsUseCaseProvider, so search for it by type rather than by
   * name pattern.
   */
  private Provider<GetContactUseCase> getContactUseCaseProvider;

  private Provider<CreateContactUseCase> getCreateContactUseCaseProvider;

  private Provider<UpdateContactUseCase> getUpdateContactUseCaseProvider;

  private Provider<SelectAvatarOptionUseCase> getSelectAvatarOptionUseCaseProvider;

  private Provider<GetNumberTypesListUseCase> getGetNumberTypesListUseCaseProvider;

  /**
   * The three log level use cases, for reading the current level, listing levels and setting one,
   * are separate types with separate providers. A consumer that needs only one of them can take
   * just that provider.
   */
  private Provider<GetCurrentLogLevelUseCase> getGetCurrentLogLevelUseCaseProvider;

  private Provider<GetLogLevelsUseCase> getGetLogLevelsUseCaseProvider;

  private Provider<SetLogLevelUseCase> getSetLogLevelUseCaseProvider;

  /**
   * Yields GetSendPortraitVideoUseCase instances. As with getContactUseCaseProvider, the name has
   * a single get prefix, unlike the Get-prefixed fields around it.
   */
  private Provider<GetSendPortraitVideoUseCase> getSendPortraitVideoUseCaseProvider;

  private Provider<GetE911StatesListUseCase> getGetE911StatesListUseCaseProvider;

  private Provider<GetE911StateUseCase> getGetE911StateUseCaseProvider;

  /**
   * The generic type is SetE911StateUseCase, so get() returns that type. The word Clear in the
   * field name does not change what this provider yields.
   */
  private Provider<SetE911StateUseCase> getClearE911StateUseCaseProvider;

  /**
   * Registration state and registration events come from two distinct use case types held in
   * separate providers. A consumer can therefore depend on either one without pulling in the
   * other.
   */
  private Provider<ObserveSIPRegistrationStateUseCase> observeSIPRegistrationStateUseCaseProvider;

  private Provider<ObserveSIPRegistrationEventsUseCase> observeSIPRegistrationEventsUseCaseProvider;

  /**
   * Provider for PerformSIPRegistrationUseCase. It sits next to the two observe providers, but its
   * type is separate from theirs, so none of the three is reachable through another.
   */
  private Provider<PerformSIPRegistrationUseCase> getPerformSIPRegistrationUseCaseProvider;

  private Provider<GetVideoMailGreetingURLUseCase> getVideoMailGreetingURLUseCaseProvider;

  private Provider<AddDeviceInventoryUseCase> getAddDeviceInventoryUseCaseProvider;

  private Provider<FeatureConfigListUseCase> featureConfigListUseCaseProvider;

  private Provider<FeatureConfigUseCase> featureConfigUseCaseProvider;

  private Provider<ChangePopLightsFeatureStateUseCase> getChangePopLightsFeatureStateUseCaseProvider;

  private Provider<GetIncomingCallUseCase> getIncomingCallUseCaseProvider;

  /**
   * Typed to PerformSecretSIPUnRegistrationUseCase. This is the only unregistration type among
   * these fields, and it is distinct from PerformSIPRegistrationUseCase above.
   */
  private Provider<PerformSecretSIPUnRegistrationUseCase> performSecretSIPUnRegistrationUseCaseProvider;

  private Provider<DeleteContactUseCase> getDeleteContactUseCaseProvider;

  private Provider<BlockNumberUseCase> getBlockNumberUseCaseProvider;

  private Provider<ObserveStationMessagesUseCase> observeStationMessagesUseCaseProvider;

  /**
   * Provider for ObserveAccountsUseCase. Its generic type ties it to that use case only; a get()
   * here never returns any other use case type.
   */
  private Provider<ObserveAccountsUseCase> getObserveAccountsUseCaseProvider;

  private Provider<SendSecondNumberUseCase> getSendSecondNumberUseCaseProvider;

  private Provider<ObserveCallStatisticsUseCase> getObserveCallStatisticsUseCaseProvider;

  private Provider<GetUserLocalIdUseCase> getGetUserLocalIdUseCaseProvider;

  /**
   * Last of the use case providers. GetDeviceIdUseCase is wired the same way as the others and
   * must be assigned before any view model provider that wraps it is created.
   */
  private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  /**
   * First of the view model providers, each typed to one concrete ViewModel subclass. Java
   * generics are invariant, so Provider<IncomingCallViewModel> is not a Provider<ViewModel>.
   * Placing one of these in the map field below therefore takes a cast or a wrapping provider.
   */
  private Provider<IncomingCallViewModel> incomingCallViewModelProvider;

  private Provider<ContactsListViewModel> contactsListViewModelProvider;

  private Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  private Provider<DialPadViewModel> dialPadViewModelProvider;

  private Provider<AccountListViewModel> accountListViewModelProvider;

  private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;

  private Provider<NumberLookupViewModel> numberLookupViewModelProvider;

  private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

  private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;

  /**
   * Provider for CallViewModel. Whether two screens asking for it share one instance depends only
   * on the Provider placed here, not on the field declaration.
   */
  private Provider<CallViewModel> callViewModelProvider;

  private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

  private Provider<AddAccountViewModel> addAccountViewModelProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<E911ViewModel> e911ViewModelProvider;

  private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

  private Provider<AddEditContactViewModel> addEditContactViewModelProvider;

  private Provider<CallTransferViewModel> callTransferViewModelProvider;

  /**
   * Provider for MainViewModel, typed like the other view model fields so that it can be looked up
   * through the class-keyed map below once it is placed there.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<PopLightDeviceColorPickerViewModel> popLightDeviceColorPickerViewModelProvider;

  private Provider<LaunchViewModel> launchViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;

  private Provider<LogsViewModel> logsViewModelProvider;

  private Provider<LabsFeaturesViewModel> labsFeaturesViewModelProvider;

  private Provider<AboutViewModel> aboutViewModelProvider;

  private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

  /**
   * Last of the view model providers. KeyboardCallOptionsViewModel follows the same rule as the
   * rest: assign it before the map provider that may gather it is built.
   */
  private Provider<KeyboardCallOptionsViewModel> keyboardCallOptionsViewModelProvider;

  /**
   * The map is keyed by the Class object of each ViewModel subclass. For example, looking up
   * LoginViewModel.class returns a Provider<ViewModel>, and its get() yields an object statically
   * typed as ViewModel, which the caller casts back to LoginViewModel. A class with no entry gives
   * null from Map.get, so it cannot be made through the map. The map itself sits behind a
   * Provider, so each get() here may return the same map or a fresh one.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Supplies PhoenixViewModelFactory instances under the same get() contract as the other fields.
   * A factory that draws on the map above needs the map's provider assigned first.
   */
  private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;

  /**
   * First of the activity subcomponent factory providers. Each is typed to a Factory nested inside
   * a BuildersModule_Bind class. get() returns the Factory itself, and getting a subcomponent out
   * of that factory is a separate call.
   */
  private Provider<BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory> mainScreenActivitySubcomponentFactoryProvider;

  private Provider<BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory> incomingCallActivitySubcomponentFactoryProvider;

  /**
   * Factory provider for BlockedNumbersActivity. As with the three activity entries above it, the
   * nested generic path names both the builder class and its Subcomponent.
   */
  private Provider<BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory> blockedNumbersActivitySubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factory providers start here. Each BuildersModule_Bind type pairs one
   * fragment with its own nested Subcomponent.Factory. Wiring a new fragment in this file's
   * pattern takes a new builder import and a new field of this shape.
   */
  private Provider<BuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for BaseTabContentFragment. It has its own subcomponent factory, apart from
   * the fragments that appear as tab contents elsewhere in this list.
   */
  private Provider<BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory> baseTabContentFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory> callHistoryFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory> addEditContactFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory> callStatisticsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory> detailsPanelFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory> numberLookupFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory> numberLookupSearchFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory> placeDetailsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory> callHistoryDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for CallFragment. It is distinct from the factory for IncomingCallActivity
   * above, so the activity and the fragment each get a separate subcomponent factory.
   */
  private Provider<BuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory> formFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory> keyboardFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory> fireflyConnectFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory> dialPadFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory> callTransferFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  /**
   * The longest nested type name here,
   * PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory. Its builder is
   * BindPopLightDeviceColorPickerScreenFragment, which is not the same as the view model type
   * PopLightDeviceColorPickerViewModel.
   */
  private Provider<BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory> popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory> logsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory> labsFeaturesListFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for E911Fragment. It is kept apart from the E911 use case and view model
   * providers above; a get() here yields only the subcomponent factory.
   */
  private Provider<BuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory> e911FragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory> accountListFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory> commercialFragmentSubcomponentFactoryProvider;

  private Provider<BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory> keyboardCallOptionsFragmentSubcomponentFactoryProvider;

  /**
   * Last field. Like every other provider here it is non-final and holds null until assigned, so
   * calling get() on it before assignment throws NullPointerException.
   */
  private Provider<BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory> fireflyTestDeviceFragmentSubcomponentFactoryProvider;

}
