/*
 * Registers each screen and dialog fragment of the app with dagger-android so it can receive
 * injected dependencies. Every abstract method marked @ContributesAndroidInjector makes Dagger
 * generate, at compile time, a subcomponent and an injector factory keyed by the method's return
 * type. These factories are collected into the map that dagger-android dispatches from. When a
 * fragment is injected at runtime, the lookup uses its class to find the factory, build the
 * subcomponent and fill the fragment's @Inject members from the parent component's bindings. None
 * of the methods is ever called, and their order has no effect.
 */
package di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ui.numberlookup.NumberLookupFragment
import ui.numberlookup.NumberLookupSearchFragment
import ui.placedetails.PlaceDetailsFragment
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment

import us.dorvobex.purplevrs.ui.about.AboutFragment
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment
import us.dorvobex.purplevrs.ui.call.CallFragment
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment
import us.dorvobex.purplevrs.ui.chat.ChatFragment
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment
import us.dorvobex.purplevrs.ui.common.TabContainerFragment
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment
import us.dorvobex.purplevrs.ui.createaccount.FormFragment
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment
import us.dorvobex.purplevrs.ui.e911address.E911Fragment
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectFragment
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceFragment
import us.dorvobex.purplevrs.ui.geo911.ESLConsentFragment
import us.dorvobex.purplevrs.ui.geo911.ESLFragment
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment
import us.dorvobex.purplevrs.ui.launch.LaunchFragment
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.logs.LogsFragment
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment
import us.dorvobex.purplevrs.ui.settings.SettingsFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecFragment
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment
import us.dorvobex.purplevrs.ui.states.StatesFragment
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment

/**
 * The class stays abstract because Dagger only reads the method signatures and never creates an
 * instance. The generated bindings exist only in components that include this module. A fragment
 * reaches the graph only through one of these methods, so a fragment left out here fails at
 * runtime, when dagger-android finds no injector factory for its class, not at compile time.
 */
@Module
abstract class FragmentBuildersModule {
    /**
     * The return type is what matters: it becomes the map key and the target of the generated
     * injector. No modules are passed to the annotation and no scope is added, so the subcomponent
     * brings no bindings of its own, and every dependency the fragment injects must already be
     * provided by the parent component.
     */
    @ContributesAndroidInjector
    abstract fun bindLaunchFragment(): LaunchFragment

    @ContributesAndroidInjector
    abstract fun bindEulaAgreementFragment(): EulaAgreementFragment

    @ContributesAndroidInjector
    abstract fun bindIgnoreBatteryOptFragment(): IgnoreBatteryOptFragment

    @ContributesAndroidInjector
    abstract fun bindAgreementFragment(): AgreementFragment

    @ContributesAndroidInjector
    abstract fun bindSelfCertificateFragment(): SelfCertificateFragment

    @ContributesAndroidInjector
    abstract fun bindFormFragment(): FormFragment

    @ContributesAndroidInjector
    abstract fun bindCreateAccountFragment(): CreateAccountFragment

    @ContributesAndroidInjector
    abstract fun bindSuccessRegistrationFragment(): SuccessRegistrationFragment

    @ContributesAndroidInjector
    abstract fun bindAddAccountFragment(): AddAccountFragment

    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): LoginFragment

    /**
     * TabContainerFragment, MainFragment and DetailsPanelFragment are bound separately. Holding
     * one fragment inside another does not let the child reuse the parent's entry, because lookup
     * goes by each fragment's own class.
     */
    @ContributesAndroidInjector
    abstract fun bindTabContainerFragment(): TabContainerFragment

    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun bindDetailsPanelFragment(): DetailsPanelFragment

    /**
     * The factory is looked up by the exact runtime class of the fragment being injected, so this
     * entry serves only instances of BaseTabContentFragment itself; a subclass of it is not
     * covered here and needs its own method.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseTabContentFragment(): BaseTabContentFragment

    @ContributesAndroidInjector
    abstract fun bindDialPadFragment(): DialPadFragment

    @ContributesAndroidInjector
    abstract fun bindChatFragment(): ChatFragment

    @ContributesAndroidInjector
    abstract fun bindContactsFragment(): ContactsFragment

    @ContributesAndroidInjector
    abstract fun bindKeyboardFragment(): KeyboardFragment

    @ContributesAndroidInjector
    abstract fun bindKeyboardCallOptionsFragment(): KeyboardCallOptionsFragment

    @ContributesAndroidInjector
    abstract fun bindSettingsFragment(): SettingsFragment

    /**
     * The debug tool screens, this one and the auto caller ones below, are bound with no
     * condition, so they are in the injection graph of every build that includes this module.
     */
    @ContributesAndroidInjector
    abstract fun bindDebugToolsFragment(): DebugToolsFragment

    @ContributesAndroidInjector
    abstract fun bindPreferredVideoCodecFragment(): PreferredVideoCodecFragment

    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    abstract fun bindStatesFragment(): StatesFragment

    @ContributesAndroidInjector
    abstract fun bindAutoCallerFragment(): AutoCallerFragment

    @ContributesAndroidInjector
    abstract fun bindAutoCallerHistoryFragment(): AutoCallerHistoryFragment

    /**
     * The call screen and the panels opened from it (the DTMF dial pad, call transfer and send
     * second number) are bound one by one; sharing a package does not share an injector.
     */
    @ContributesAndroidInjector
    abstract fun bindCallFragment(): CallFragment

    @ContributesAndroidInjector
    abstract fun bindSendDtmfDialPadFragment(): SendDtmfDialPadFragment

    @ContributesAndroidInjector
    abstract fun bindContactDetailsFragment(): ContactDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindAddEditContactFragment(): AddEditContactFragment

    @ContributesAndroidInjector
    abstract fun bindAccountListFragment(): AccountListFragment

    @ContributesAndroidInjector
    abstract fun bindCallHistoryFragment(): CallHistoryFragment

    @ContributesAndroidInjector
    abstract fun bindCallHistoryDetailsFragment(): CallHistoryDetailsFragment

    /**
     * Like the location tool below, NumberLookupFragment, NumberLookupSearchFragment and
     * PlaceDetailsFragment come from the ui package outside us.dorvobex.purplevrs, so moving them
     * also means updating their imports here.
     */
    @ContributesAndroidInjector
    abstract fun bindNumberLookupFragment(): NumberLookupFragment

    @ContributesAndroidInjector
    abstract fun bindNumberLookupSearchFragment(): NumberLookupSearchFragment

    @ContributesAndroidInjector
    abstract fun bindPlaceDetailsFragment(): PlaceDetailsFragment

    /**
     * Dagger keys this binding on RequestPermissionsFragment, not on the method name, so it
     * applies to every instance of that class.
     */
    @ContributesAndroidInjector
    abstract fun bindRequestBluetoothPermissionsFragment(): RequestPermissionsFragment

    @ContributesAndroidInjector
    abstract fun bindSelectAudioDeviceFragment(): SelectAudioDeviceFragment

    @ContributesAndroidInjector
    abstract fun bindAccountDetailsFragment(): AccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindCallTransferFragment(): CallTransferFragment

    /**
     * Each VRI tool screen and each QR code result dialog below has its own entry. A
     * DialogFragment is injected through the same fragment map, so a dialog left out fails the
     * same way as a screen.
     */
    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsEmployeeIdFragment(): VriOnTheFlyToolsEmployeeIdFragment

    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsFragment(): VriOnTheFlyToolsFragment

    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsBeaconEmulationFragment(): VriOnTheFlyToolsBeaconEmulationFragment

    /**
     * The method name only shapes the name of the generated subcomponent class, so renaming it
     * changes no behaviour as long as nothing refers to that generated class.
     */
    @ContributesAndroidInjector
    abstract fun binQrCodeResultBeaconDialogFragment(): QrCodeResultBeaconDialogFragment

    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsBeaconFragment(): VriOnTheFlyToolsBeaconFragment

    /**
     * The scanner and the deep link screen are keys separate from the tool and result fragments of
     * the same feature, so each is resolved on its own.
     */
    @ContributesAndroidInjector
    abstract fun bindQrCodeScannerFragment(): QrCodeScannerFragment

    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyDeepLinkFragment(): VriOnTheFlyDeepLinkFragment

    /**
     * VriOnTheFlyToolsLocationFragment is imported from a ui package outside us.dorvobex.purplevrs,
     * unlike the other VRI tool fragments. Moving that class needs its import updated here as
     * well.
     */
    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsLocationFragment(): VriOnTheFlyToolsLocationFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeResultEmployeeIdDialogFragment(): QrCodeResultEmployeeIdDialogFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeResultLocationDialogFragment(): QrCodeResultLocationDialogFragment

    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsPincodeFragment(): VriOnTheFlyToolsPincodeFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeResultPinCodeDialogFragment(): QrCodeResultPinCodeDialogFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeResultTimerDialogFragment(): QrCodeResultTimerDialogFragment

    @ContributesAndroidInjector
    abstract fun bindVriOnTheFlyToolsTimeFragment(): VriOnTheFlyToolsTimeFragment

    /**
     * RequestPermissionsChainFragment shares a package with RequestPermissionsFragment but is a
     * separate class key, so it needs this second entry.
     */
    @ContributesAndroidInjector
    abstract fun bindRequestPermissionsChainFragment(): RequestPermissionsChainFragment

    @ContributesAndroidInjector
    abstract fun bindWhatsNewFragment(): WhatsNewFragment

    @ContributesAndroidInjector
    abstract fun bindCommercialFragment(): CommercialFragment

    /**
     * The binding is keyed on VideoMailGreetingFragment; the Edit in the method name has no effect
     * on it.
     */
    @ContributesAndroidInjector
    abstract fun bindEditVideoMailGreetingFragment(): VideoMailGreetingFragment

    @ContributesAndroidInjector
    abstract fun bindPurpleMailFragment(): PurpleMailFragment

    @ContributesAndroidInjector
    abstract fun bindPurpleMailVideoFragment(): PurpleMailVideoFragment

    @ContributesAndroidInjector
    abstract fun bindESLFragment(): ESLFragment

    @ContributesAndroidInjector
    abstract fun bindESLConsentFragment(): ESLConsentFragment

    @ContributesAndroidInjector
    abstract fun bindLabsFeaturesListFragment(): LabsFeaturesListFragment

    @ContributesAndroidInjector
    abstract fun bindCallStatisticsFragment(): CallStatisticsFragment

    @ContributesAndroidInjector
    abstract fun bindE911Fragment(): E911Fragment

    @ContributesAndroidInjector
    abstract fun bindSendSecondNumberFragment(): SendSecondNumberFragment

    @ContributesAndroidInjector
    abstract fun bindLogsFragment(): LogsFragment

    @ContributesAndroidInjector
    abstract fun bindFireflyConnectFragment(): FireflyConnectFragment

    @ContributesAndroidInjector
    abstract fun bindFireflyTestDeviceFragment(): FireflyTestDeviceFragment

    /**
     * Each of the four pop light device screens is a separate class, so each gets its own entry
     * and its own generated subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceListFragment(): PopLightDeviceListFragment

    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceNormalScreenFragment(): PopLightDeviceNormalScreenFragment

    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceIncomingCallScreenFragment(): PopLightDeviceIncomingCallScreenFragment

    /**
     * A new fragment is registered by adding one more method like this. Binding the same class
     * twice gives a duplicate map key, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceColorPickerScreenFragment(): PopLightDeviceColorPickerScreenFragment
}
