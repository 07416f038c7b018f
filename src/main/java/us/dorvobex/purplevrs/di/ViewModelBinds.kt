/*
 * Fills the ViewModel map that PhoenixViewModelFactory reads, and binds that factory as the app's
 * ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry keyed by the class in
 * @ViewModelKey, whose value is a Provider that builds the parameter's type through Dagger. Dagger
 * gathers every entry into the Map<Class<out ViewModel>, Provider<ViewModel>> taken by the
 * factory's constructor, so callers obtain ViewModels by class without naming their dependencies.
 * Building the map creates nothing.
 */
package us.dorvobex.purplevrs.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import us.dorvobex.purplevrs.ui.about.AboutViewModel
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsViewModel
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel
import us.dorvobex.purplevrs.ui.call.CallViewModel
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberViewModel
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel
import us.dorvobex.purplevrs.ui.chat.ChatViewModel
import us.dorvobex.purplevrs.ui.commercial.CommercialViewModel
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel
import us.dorvobex.purplevrs.ui.contacts.ContactsListViewModel
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsViewModel
import us.dorvobex.purplevrs.ui.e911address.E911ViewModel
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.purplevrs.ui.logs.LogsViewModel
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupViewModel
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsViewModel
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel
import us.dorvobex.purplevrs.ui.states.StatesViewModel
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel

@Module
abstract class ViewModelBinds {

    @Binds
    abstract fun bindViewModelFactory(factory: PhoenixViewModelFactory): ViewModelProvider.Factory

    /**
     * Trace for this entry: ViewModelProvider(owner, factory).get(LoginViewModel::class.java)
     * finds no stored instance and calls factory.create(LoginViewModel::class.java). That looks up
     * creators[LoginViewModel::class.java] and calls get() on this provider, letting Dagger build
     * LoginViewModel with its dependencies.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    /**
     * The key must name the parameter's own class. The factory returns whatever is stored under
     * the requested key and its cast to T is unchecked, so a mismatched key would hand the caller
     * an object of another type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhatsNewViewModel::class)
    abstract fun bindWhatsNewViewModel(whatsNewViewModel: WhatsNewViewModel): ViewModel

    /**
     * Values are Providers, so registering a ViewModel here constructs nothing until create()
     * calls this entry's get().
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallHistoryViewModel::class)
    abstract fun bindCallHistoryViewModel(callHistoryViewModel: CallHistoryViewModel): ViewModel

    /**
     * Exact keys win over the subclass fallback in PhoenixViewModelFactory, so a registered class
     * such as DialPadViewModel always resolves to its own entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DialPadViewModel::class)
    abstract fun bindDialPadViewModel(dialPadViewModel: DialPadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurpleMailViewModel::class)
    abstract fun bindPurpleMailViewModel(purpleMailViewModel: PurpleMailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurpleMailPlayerViewModel::class)
    abstract fun bindPurpleMailPlayerViewModel(purpleMailPlayerViewModel: PurpleMailPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(chatViewModel: ChatViewModel): ViewModel

    /**
     * Dagger uses only the parameter's type, not its name, so e911AddressViewModel against
     * E911ViewModel has no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(E911ViewModel::class)
    abstract fun bindE911ViewModel(e911AddressViewModel: E911ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallHistoryDetailsViewModel::class)
    abstract fun bindCallHistoryDetailsViewModel(callHistoryDetailsViewModel: CallHistoryDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NumberLookupViewModel::class)
    abstract fun bindNumberLookupViewModel(numberLookupViewModel: NumberLookupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsListViewModel::class)
    abstract fun bindContactsListViewModel(contactsListViewModel: ContactsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddEditContactViewModel::class)
    abstract fun bindAddEditContactViewModel(addEditContactViewModel: AddEditContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactDetailsViewModel::class)
    abstract fun bindContactDetailsViewModel(contactDetailsViewModel: ContactDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KeyboardCallOptionsViewModel::class)
    abstract fun bindKeyboardCallOptionsViewModel(keyboardCallOptionsViewModel: KeyboardCallOptionsViewModel): ViewModel

    /**
     * CallViewModel's dependencies are resolved in AppComponent's graph, where this module is
     * installed. A dependency bound only in a subcomponent would fail to compile here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallViewModel::class)
    abstract fun bindCallViewModel(callViewModel: CallViewModel): ViewModel

    /**
     * ViewModelProvider reaches create() only when its ViewModelStore holds no instance for the
     * key, so this provider runs once per store until that store is cleared, not once per lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IncomingCallViewModel::class)
    abstract fun bindIncomingCallViewModel(incomingCallViewModel: IncomingCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallStatisticsViewModel::class)
    abstract fun bindCallStatisticsViewModel(callStatisticsViewModel: CallStatisticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdvancedSettingsViewModel::class)
    abstract fun bindAdvancedSettingsViewModel(viewModel: AdvancedSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockedNumbersViewModel::class)
    abstract fun bindBlockedNumbersViewModel(blockedNumbersViewModel: BlockedNumbersViewModel): ViewModel

    /**
     * Whether each get() builds a fresh StatesViewModel depends on the scope on that class. An
     * unscoped class gives each ViewModelStore its own instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatesViewModel::class)
    abstract fun bindStatesViewModel(statesViewModel: StatesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun bindAboutViewModel(aboutViewModel: AboutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LogsViewModel::class)
    abstract fun bindLogsViewModel(logsViewModel: LogsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(createAccountViewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommercialViewModel::class)
    abstract fun bindCommercialViewModel(commercialViewModel: CommercialViewModel): ViewModel

    /**
     * The method name is free as well: bindEditVideoMailGreetingViewModel still registers under
     * VideoMailGreetingViewModel, the class named in the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoMailGreetingViewModel::class)
    abstract fun bindEditVideoMailGreetingViewModel(videoMailGreetingViewModel: VideoMailGreetingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun bindLaunchViewModel(laungchViewModel: LaunchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAccountViewModel::class)
    abstract fun bindAddAccountViewModel(addAccountViewModel: AddAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountListViewModel::class)
    abstract fun bindAccountListViewModel(accountListViewModel: AccountListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountDetailsViewModel::class)
    abstract fun bindAccountDetailsViewModel(accountDetailsViewModel: AccountDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendSecondNumberViewModel::class)
    abstract fun bindSendSecondNumberViewModel(sendSecondNumberViewModel: SendSecondNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaceDetailsViewModel::class)
    abstract fun bindPlaceDetailsViewModel(placeDetailsViewModel: PlaceDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VCOSettingsViewModel::class)
    abstract fun bindVCOSettingsViewModel(vcoSettingsViewModel: VCOSettingsViewModel): ViewModel

    /**
     * If building CallTransferViewModel throws, the factory rethrows the exception wrapped in a
     * RuntimeException, so callers reach the original only through its cause.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallTransferViewModel::class)
    abstract fun bindCallTransferViewModel(callTransferViewModel: CallTransferViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LabsFeaturesViewModel::class)
    abstract fun bindLabsFeaturesViewModel(labsFeaturesViewModel: LabsFeaturesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceListViewModel::class)
    abstract fun bindPopLightDeviceListViewModel(labsFeaturesViewModel: PopLightDeviceListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceColorPickerViewModel::class)
    abstract fun bindPopLightDeviceColorPickerViewModel(labsFeaturesViewModel: PopLightDeviceColorPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceNormalScreenViewModel::class)
    abstract fun bindPopLightDeviceNormalScreenViewModel(labsFeaturesViewModel: PopLightDeviceNormalScreenViewModel): ViewModel

    /**
     * A ViewModel class with no entry here and no registered subclass makes create() throw
     * IllegalArgumentException with "unknown model class", so each new ViewModel needs a method
     * like this one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceIncomingCallScreenViewModel::class)
    abstract fun bindPopLightDeviceIncomingCallScreenViewModel(labsFeaturesViewModel: PopLightDeviceIncomingCallScreenViewModel): ViewModel

}
