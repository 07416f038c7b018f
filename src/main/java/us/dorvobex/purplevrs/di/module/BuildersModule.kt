/*
 * Declares which activities and fragments can receive member injection through dagger-android. For
 * each abstract method, Dagger generates a subcomponent and an AndroidInjector factory for the
 * return type, and multibinds that factory into a map keyed by that class. A dispatching injector
 * later picks the factory by the runtime class of the object being injected. The component that
 * installs this module must also install dagger-android's injection module so that map exists. App
 * code never calls these methods; only their return types matter.
 */
package us.dorvobex.purplevrs.di.module

import dagger.android.ContributesAndroidInjector
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.about.AboutFragment
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity
import us.dorvobex.purplevrs.ui.call.CallFragment
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment
import us.dorvobex.purplevrs.ui.chat.ChatFragment
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment
import us.dorvobex.purplevrs.ui.common.BaseActivity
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
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment
import us.dorvobex.purplevrs.ui.launch.LaunchFragment
import us.dorvobex.purplevrs.ui.login.LoginFragment
import us.dorvobex.purplevrs.ui.logs.LogsFragment
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupFragment
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupSearchFragment
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsFragment
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment
import us.dorvobex.purplevrs.ui.settings.SettingsFragment
import us.dorvobex.purplevrs.ui.states.StatesFragment
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment

/**
 * BuildersModule
 *
 * Dagger module which provides activity & fragment injectors.
 */
@dagger.Module
abstract class BuildersModule {
    /**
     * The map key is the exact class, so this entry serves only instances whose runtime class is
     * BaseActivity itself; a subclass gets nothing from it and needs its own method.
     */
    @ContributesAndroidInjector()
    abstract fun bindBaseActivity(): BaseActivity

    /**
     * Empty parentheses mean the generated subcomponent installs no extra modules, so the fragment
     * sees only what the parent component binds.
     */
    @ContributesAndroidInjector()
    abstract fun bindLaunchFragment(): LaunchFragment

    @ContributesAndroidInjector()
    abstract fun bindLoginFragment(): LoginFragment

    @ContributesAndroidInjector()
    abstract fun bindCreateAccountFragment(): CreateAccountFragment

    @ContributesAndroidInjector()
    abstract fun bindFormFragment(): FormFragment

    @ContributesAndroidInjector()
    abstract fun bindAgreementFragment(): AgreementFragment

    @ContributesAndroidInjector()
    abstract fun bindSuccessRegistrationFragment(): SuccessRegistrationFragment

    @ContributesAndroidInjector()
    abstract fun bindSelfCertificateFragment(): SelfCertificateFragment

    @ContributesAndroidInjector()
    abstract fun bindE911Fragment(): E911Fragment

    @ContributesAndroidInjector()
    abstract fun bindStatesFragment(): StatesFragment

    @ContributesAndroidInjector()
    abstract fun bindCommercialFragment(): CommercialFragment

    /**
     * No entry carries a scope annotation, so every injection builds a fresh subcomponent.
     * Unscoped bindings are therefore created anew for each instance, while the parent's
     * singletons are shared.
     */
    @ContributesAndroidInjector()
    abstract fun bindDialPadFragment(): DialPadFragment

    @ContributesAndroidInjector()
    abstract fun bindCallHistoryFragment(): CallHistoryFragment

    @ContributesAndroidInjector()
    abstract fun bindContactsFragment(): ContactsFragment

    @ContributesAndroidInjector()
    abstract fun bindSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector()
    abstract fun bindCallFragment(): CallFragment

    /**
     * Writing the annotation without parentheses is the same as the empty-argument form used
     * above.
     */
    @ContributesAndroidInjector
    abstract fun bindMainScreenActivity(): MainScreenActivity

    @ContributesAndroidInjector
    abstract fun bindIncomingCallActivity(): IncomingCallActivity

    @ContributesAndroidInjector
    abstract fun bindContactDetailsFragment(): ContactDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindCallHistoryDetailsFragment(): CallHistoryDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindPlaceDetailsFragment(): PlaceDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindAddEditContactFragment(): AddEditContactFragment

    /**
     * Nested screens like this one are registered at the same level as the rest; the package
     * layout plays no part in the binding.
     */
    @ContributesAndroidInjector
    abstract fun bindCallTransferFragment(): CallTransferFragment

    @ContributesAndroidInjector
    abstract fun bindKeyboardFragment(): KeyboardFragment

    @ContributesAndroidInjector
    abstract fun bindSendDtmfDialPadFragment(): SendDtmfDialPadFragment

    @ContributesAndroidInjector
    abstract fun bindSendSecondNumberFragment(): SendSecondNumberFragment

    /**
     * Adding a screen takes one method here. A second method with the same return type would be a
     * duplicate map key and fails at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindVCOSettingsActivity(): VCOSettingsActivity

    @ContributesAndroidInjector
    abstract fun bindBlockedNumbersActivity(): BlockedNumbersActivity

    /**
     * Each generated subcomponent is a child of the component that installs this module. A
     * fragment can therefore inject anything that component binds, but not what an activity's
     * subcomponent binds, since these entries add no modules of their own.
     */
    @ContributesAndroidInjector
    abstract fun bindAdvancedSettingsFragment(): AdvancedSettingsFragment

    @ContributesAndroidInjector
    abstract fun bindNumberLookupFragment(): NumberLookupFragment

    @ContributesAndroidInjector
    abstract fun bindNumberLookupSearchFragment(): NumberLookupSearchFragment

    @ContributesAndroidInjector
    abstract fun bindLogsFragment(): LogsFragment

    @ContributesAndroidInjector
    abstract fun bindAccountListFragment(): AccountListFragment

    @ContributesAndroidInjector
    abstract fun bindAddAccountFragment(): AddAccountFragment

    @ContributesAndroidInjector
    abstract fun bindAccountDetailsFragment(): AccountDetailsFragment

    @ContributesAndroidInjector
    abstract fun bindLabsFeaturesListFragment(): LabsFeaturesListFragment

    @ContributesAndroidInjector
    abstract fun bindMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment

    @ContributesAndroidInjector
    abstract fun bindCallStatisticsFragment(): CallStatisticsFragment

    @ContributesAndroidInjector
    abstract fun bindKeyboardCallOptionsFragment(): KeyboardCallOptionsFragment

    @ContributesAndroidInjector
    abstract fun bindPurpleMailFragment(): PurpleMailFragment

    @ContributesAndroidInjector
    abstract fun bindPurpleMailVideoFragment(): PurpleMailVideoFragment

    @ContributesAndroidInjector
    abstract fun bindWhatsNewFragment(): WhatsNewFragment

    /**
     * Only the return type is the key, so a method name that does not match
     * VideoMailGreetingFragment has no effect on injection.
     */
    @ContributesAndroidInjector
    abstract fun bindEditVideoMailGreetingFragment(): VideoMailGreetingFragment

    @ContributesAndroidInjector
    abstract fun bindChatFragment(): ChatFragment

    /**
     * Like the BaseActivity entry, this entry and the BaseTabContentFragment one match only
     * objects of exactly that class, not their subclasses.
     */
    @ContributesAndroidInjector
    abstract fun bindTabContainerFragment(): TabContainerFragment

    @ContributesAndroidInjector
    abstract fun bindDetailsPanelFragment(): DetailsPanelFragment

    @ContributesAndroidInjector
    abstract fun bindBaseTabContentFragment(): BaseTabContentFragment

    @ContributesAndroidInjector
    abstract fun bindFireflyConnectFragment(): FireflyConnectFragment

    @ContributesAndroidInjector
    abstract fun bindFireflyTestDeviceFragment(): FireflyTestDeviceFragment

    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceListFragment(): PopLightDeviceListFragment

    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceNormalScreenFragment(): PopLightDeviceNormalScreenFragment

    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceIncomingCallScreenFragment(): PopLightDeviceIncomingCallScreenFragment

    /**
     * Removing an entry still compiles. If the affected class then asks to be injected, it fails
     * at runtime because no factory is found for it.
     */
    @ContributesAndroidInjector
    abstract fun bindPopLightDeviceColorPickerScreenFragment(): PopLightDeviceColorPickerScreenFragment
}
