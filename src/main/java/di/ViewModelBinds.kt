/*
 * Registers the app's screen view models with Dagger so each can be looked up by its class at
 * runtime. Each abstract @Binds @IntoMap method adds one entry to a map. The entry's key is the
 * class named in its ViewModelKey annotation, and its value is the method's parameter upcast to
 * ViewModel. Dagger gathers these entries into a Map<Class<out ViewModel>, ViewModel> and a
 * matching map of Provider<ViewModel>. One extra binding, outside the map, supplies
 * PhoenixViewModelFactory to any request for ViewModelProvider.Factory. No code runs here: the
 * module only describes wiring that Dagger checks and generates code for at compile time.
 */
package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ui.numberlookup.NumberLookupViewModel
import ui.placedetails.PlaceDetailsViewModel

import us.dorvobex.purplevrs.ui.about.AboutViewModel
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceViewModel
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
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectViewModel
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceViewModel
import us.dorvobex.purplevrs.ui.geo911.ESLConsentViewModel
import us.dorvobex.purplevrs.ui.geo911.ESLViewModel
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallViewModel
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesViewModel
import us.dorvobex.purplevrs.ui.launch.LaunchViewModel
import us.dorvobex.purplevrs.ui.login.LoginViewModel
import us.dorvobex.purplevrs.ui.logs.LogsViewModel
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerViewModel
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenViewModel
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListViewModel
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenViewModel
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsViewModel
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecViewModel
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryViewModel
import us.dorvobex.purplevrs.ui.states.StatesViewModel
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsViewModel
import us.dorvobex.purplevrs.ui.videomail.PurpleMailViewModel
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingViewModel
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailPlayerViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPinCodeViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeViewModel
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerViewModel
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementViewModel
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptViewModel
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainViewModel
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsViewModel

@Module
abstract class ViewModelBinds {

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun bindAboutViewModel(viewModel: AboutViewModel): ViewModel

    /**
     * The order of these methods has no effect on lookup, because entries are matched only by key,
     * so a new entry can be inserted anywhere in the class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountDetailsViewModel::class)
    abstract fun bindAccountDetailsViewModel(viewModel: AccountDetailsViewModel): ViewModel

    /**
     * Listing a view model here does not build it. Dagger creates it when the Provider stored
     * under this key is asked for an instance, or when the plain map of instances is itself
     * injected.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountListViewModel::class)
    abstract fun bindAccountListViewModel(viewModel: AccountListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAccountViewModel::class)
    abstract fun bindAddAccountViewModel(viewModel: AddAccountViewModel): ViewModel

    /**
     * To Dagger, method names only need to be unique within the module, and the key comes solely
     * from the annotation. Renaming a method therefore changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddEditContactViewModel::class)
    abstract fun bindAddEditContactViewModel(viewModel: AddEditContactViewModel): ViewModel

    /**
     * This entry and the other view models imported from the settings.debugtools packages are
     * registered unconditionally; nothing in this module limits them to any particular build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AutoCallerHistoryViewModel::class)
    abstract fun bindAutoCallerHistoryViewModel(viewModel: AutoCallerHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoCallerViewModel::class)
    abstract fun bindAutoCallerViewModel(viewModel: AutoCallerViewModel): ViewModel

    /**
     * Removing an entry still compiles. A later lookup for that class finds no map entry, and what
     * happens then depends on whichever code reads the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BlockedNumbersViewModel::class)
    abstract fun bindBlockedNumbersViewModel(viewModel: BlockedNumbersViewModel): ViewModel

    /**
     * Keys are exact classes, not type hierarchies, so a subclass of CallHistoryDetailsViewModel
     * would need its own entry to be found under its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallHistoryDetailsViewModel::class)
    abstract fun bindCallHistoryDetailsViewModel(viewModel: CallHistoryDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallHistoryViewModel::class)
    abstract fun bindCallHistoryViewModel(viewModel: CallHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CallStatisticsViewModel::class)
    abstract fun bindCallStatisticsViewModel(viewModel: CallStatisticsViewModel): ViewModel

    /**
     * View models from nested packages such as call.calltransfer and call.sendsecondnumber are
     * registered exactly like top-level screens, because package depth plays no part in the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallTransferViewModel::class)
    abstract fun bindCallTransferViewModel(viewModel: CallTransferViewModel): ViewModel

    /**
     * Every type in CallViewModel's constructor must be resolvable in the component that installs
     * this module; one unbound dependency fails the whole graph at compile time, not just this
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CallViewModel::class)
    abstract fun bindCallViewModel(viewModel: CallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(viewModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommercialViewModel::class)
    abstract fun bindCommercialViewModel(viewModel: CommercialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactDetailsViewModel::class)
    abstract fun bindContactDetailsViewModel(viewModel: ContactDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsListViewModel::class)
    abstract fun bindContactsListViewModel(viewModel: ContactsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    /**
     * DebugToolsViewModel sits in the same map as the user-facing screens, so any code holding the
     * map or the factory can reach it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DebugToolsViewModel::class)
    abstract fun bindDebugToolsViewModel(viewModel: DebugToolsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DialPadViewModel::class)
    abstract fun bindDialPadViewModel(viewModel: DialPadViewModel): ViewModel

    /**
     * E911ViewModel and the two geo911 entries below are separate keys. Asking for one never
     * yields an instance of another, even where the screens are related.
     */
    @Binds
    @IntoMap
    @ViewModelKey(E911ViewModel::class)
    abstract fun bindE911ViewModel(viewModel: E911ViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ESLConsentViewModel::class)
    abstract fun bindESLConsentViewModel(viewModel: ESLConsentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ESLViewModel::class)
    abstract fun bindESLViewModel(viewModel: ESLViewModel): ViewModel

    /**
     * The method name mentions EditVideoMailGreeting, but the key and parameter are both
     * VideoMailGreetingViewModel, so callers must request VideoMailGreetingViewModel to reach this
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoMailGreetingViewModel::class)
    abstract fun bindEditVideoMailGreetingViewModel(viewModel: VideoMailGreetingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EulaAgreementViewModel::class)
    abstract fun bindEulaAgreementViewModel(viewModel: EulaAgreementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FireflyConnectViewModel::class)
    abstract fun bindFireflyConnectViewModel(viewModel: FireflyConnectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FireflyTestDeviceViewModel::class)
    abstract fun bindFireflyTestDeviceViewModel(viewModel: FireflyTestDeviceViewModel): ViewModel

    /**
     * The wizard view models, here and in the eula and permissions entries, are keyed
     * individually, so each wizard step is looked up by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IgnoreBatteryOptViewModel::class)
    abstract fun bindIgnoreBatteryOptViewModel(viewModel: IgnoreBatteryOptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IncomingCallViewModel::class)
    abstract fun bindIncomingCallViewModel(viewModel: IncomingCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KeyboardCallOptionsViewModel::class)
    abstract fun bindKeyboardCallOptionsViewModel(viewModel: KeyboardCallOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LabsFeaturesViewModel::class)
    abstract fun bindLabsFeaturesViewModel(viewModel: LabsFeaturesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun bindLaunchViewModel(viewModel: LaunchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LogsViewModel::class)
    abstract fun bindLogsViewModel(viewModel: LogsViewModel): ViewModel

    /**
     * Nothing in this module treats MainViewModel differently from any other screen; it is one
     * more entry in the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NumberLookupViewModel::class)
    abstract fun bindNumberLookupViewModel(viewModel: NumberLookupViewModel): ViewModel

    /**
     * This entry and NumberLookupViewModel come from the ui package rather than
     * us.dorvobex.purplevrs.ui. Map keys are full Class objects, so a same-named class in another
     * package would be a separate key, not a clash.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlaceDetailsViewModel::class)
    abstract fun bindPlaceDetailsViewModel(viewModel: PlaceDetailsViewModel): ViewModel

    /**
     * The four PopLightDevice entries each need their own key even though their names share a
     * prefix, because lookup compares whole classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceColorPickerViewModel::class)
    abstract fun bindPopLightDeviceColorPickerViewModel(viewModel: PopLightDeviceColorPickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceIncomingCallScreenViewModel::class)
    abstract fun bindPopLightDeviceIncomingCallScreenViewModel(viewModel: PopLightDeviceIncomingCallScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceListViewModel::class)
    abstract fun bindPopLightDeviceListViewModel(viewModel: PopLightDeviceListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopLightDeviceNormalScreenViewModel::class)
    abstract fun bindPopLightDeviceNormalScreenViewModel(viewModel: PopLightDeviceNormalScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreferredVideoCodecViewModel::class)
    abstract fun bindPreferredVideoCodecViewModel(viewModel: PreferredVideoCodecViewModel): ViewModel

    /**
     * PurpleMailPlayerViewModel and PurpleMailViewModel, the next entry, are distinct keys, so
     * code that requests one cannot receive the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PurpleMailPlayerViewModel::class)
    abstract fun bindPurpleMailPlayerViewModel(viewModel: PurpleMailPlayerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PurpleMailViewModel::class)
    abstract fun bindPurpleMailViewModel(viewModel: PurpleMailViewModel): ViewModel

    /**
     * This is the first of five QrCodeResult entries, one per validation result package: beacon,
     * employeeid, location, pin and timer. A new result type needs its own entry here to be
     * reachable through the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrCodeResultBeaconViewModel::class)
    abstract fun bindQrCodeResultBeaconViewModel(viewModel: QrCodeResultBeaconViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeResultEmployeeIdViewModel::class)
    abstract fun bindQrCodeResultEmployeeIdViewModel(viewModel: QrCodeResultEmployeeIdViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeResultLocationViewModel::class)
    abstract fun bindQrCodeResultLocationViewModel(viewModel: QrCodeResultLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeResultPinCodeViewModel::class)
    abstract fun bindQrCodeResultPinCodeViewModel(viewModel: QrCodeResultPinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QrCodeResultTimerViewModel::class)
    abstract fun bindQrCodeResultTimerViewModel(viewModel: QrCodeResultTimerViewModel): ViewModel

    /**
     * QrCodeScannerViewModel shares the vrionthefly package with VriOnTheFlyDeepLinkViewModel, but
     * the two are registered and looked up independently.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrCodeScannerViewModel::class)
    abstract fun bindQrCodeScannerViewModel(viewModel: QrCodeScannerViewModel): ViewModel

    /**
     * Although the method name mentions Bluetooth, this entry is keyed by
     * RequestPermissionsViewModel and serves every lookup of that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RequestPermissionsViewModel::class)
    abstract fun bindRequestBluetoothPermissionsViewModel(viewModel: RequestPermissionsViewModel): ViewModel

    /**
     * RequestPermissionsChainViewModel comes from the same package as the entry above yet has its
     * own key, so requesting it never returns a RequestPermissionsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RequestPermissionsChainViewModel::class)
    abstract fun bindRequestPermissionsChainViewModel(viewModel: RequestPermissionsChainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectAudioDeviceViewModel::class)
    abstract fun bindSelectAudioDeviceViewModel(viewModel: SelectAudioDeviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendSecondNumberViewModel::class)
    abstract fun bindSendSecondNumberViewModel(viewModel: SendSecondNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StatesViewModel::class)
    abstract fun bindStatesViewModel(viewModel: StatesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VCOSettingsViewModel::class)
    abstract fun bindVCOSettingsViewModel(viewModel: VCOSettingsViewModel): ViewModel

    /**
     * This is not a map entry. Every injection of ViewModelProvider.Factory in the component
     * receives a PhoenixViewModelFactory, which the graph must itself be able to construct. Its
     * position among the map entries has no effect.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: PhoenixViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyDeepLinkViewModel::class)
    abstract fun bindVriOnTheFlyDeepLinkViewModel(viewModel: VriOnTheFlyDeepLinkViewModel): ViewModel

    /**
     * The seven VriOnTheFlyTools entries, beacon emulation through the tools screen itself, follow
     * the same shape. Each sub-package class needs its own line because the key never matches by
     * package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsBeaconEmulationViewModel::class)
    abstract fun bindVriOnTheFlyToolsBeaconEmulationViewModel(viewModel: VriOnTheFlyToolsBeaconEmulationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsBeaconViewModel::class)
    abstract fun bindVriOnTheFlyToolsBeaconViewModel(viewModel: VriOnTheFlyToolsBeaconViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsEmployeeIdViewModel::class)
    abstract fun bindVriOnTheFlyToolsEmployeeIdViewModel(viewModel: VriOnTheFlyToolsEmployeeIdViewModel): ViewModel

    /**
     * The location tool and QrCodeResultLocationViewModel are different classes, and therefore
     * different keys, even though their names both mention location.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsLocationViewModel::class)
    abstract fun bindVriOnTheFlyToolsLocationViewModel(viewModel: VriOnTheFlyToolsLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsPinCodeViewModel::class)
    abstract fun bindVriOnTheFlyToolsPinCodeViewModel(viewModel: VriOnTheFlyToolsPinCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsTimerViewModel::class)
    abstract fun bindVriOnTheFlyToolsTimerViewModel(viewModel: VriOnTheFlyToolsTimerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VriOnTheFlyToolsViewModel::class)
    abstract fun bindVriOnTheFlyToolsViewModel(viewModel: VriOnTheFlyToolsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhatsNewViewModel::class)
    abstract fun bindWhatsNewViewModel(viewModel: WhatsNewViewModel): ViewModel
}
