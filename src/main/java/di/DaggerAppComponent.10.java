package di;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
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
import java.util.Map;

import javax.inject.Provider;

import notification.FirebasePushNotificationService;

import ui.numberlookup.NumberLookupFragment;
import ui.numberlookup.NumberLookupSearchFragment;
import ui.placedetails.PlaceDetailsFragment;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment;
import us.dorvobex.purplevrs.ui.MainScreenActivity;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.call.CallFragment;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;
import us.dorvobex.purplevrs.ui.chat.ChatFragment;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment;
import us.dorvobex.purplevrs.ui.common.BaseActivity;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment;
import us.dorvobex.purplevrs.ui.e911address.E911Fragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.geo911.ESLConsentFragment;
import us.dorvobex.purplevrs.ui.geo911.ESLFragment;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.login.LoginFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.main.MainFragment;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.DebugToolsFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment;
import us.dorvobex.purplevrs.ui.states.StatesFragment;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment;

/**
 * Entry point holding the generated Dagger implementation of AppComponent; the application builds
 * its object graph through this class.
 */
public final class DaggerAppComponent {

  /**
   * The component implementation that owns one subcomponent factory provider per injectable
   * Android class and exposes them as a single class-keyed map for dagger.android's dispatching
   * injector. Adding a new injectable screen means adding a provider field, assigning it, and
   * adding a matching map entry.
   */
  private static final class AppComponentImpl
      implements AppComponent {

    // Providers for subcomponent factories built up by the two binding modules.
    private Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory>
        baseActivitySubcomponentFactoryProvider;

    /**
     * Each provider below follows the same shape: one field per activity or fragment that the
     * builder modules declare, typed to that class's own subcomponent factory. Every field must be
     * assigned before the injector map is built, since the map stores whatever value the field
     * holds at that moment.
     */
    private Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory>
        blockedNumbersActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory>
        detailsPanelFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory>
        callHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory>
        callHistoryDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory>
        accountListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>
        createAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory>
        agreementFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory>
        aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory>
        contactsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory>
        callFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory>
        callStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory>
        contactDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory>
        addEditContactFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory>
        dialPadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory>
        baseTabContentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory>
        accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory>
        addAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory>
        e911FragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory>
        callTransferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory>
        commercialFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindDebugToolsFragment.DebugToolsFragmentSubcomponent.Factory>
        debugToolsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.Factory>
        autoCallerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.Factory>
        autoCallerHistoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent.Factory>
        eSLFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent.Factory>
        eSLConsentFragmentSubcomponentFactoryProvider;

    /**
     * The raw casts inside are unchecked conversions; the warning is suppressed because each
     * provider's factory type matches its class key by construction.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(79).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(BlockedNumbersActivity.class, (Provider) blockedNumbersActivitySubcomponentFactoryProvider).put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentFactoryProvider).put(VCOSettingsActivity.class, (Provider) vCOSettingsActivitySubcomponentFactoryProvider).put(MainScreenActivity.class, (Provider) mainScreenActivitySubcomponentFactoryProvider).put(TabContainerFragment.class, (Provider) tabContainerFragmentSubcomponentFactoryProvider).put(DetailsPanelFragment.class, (Provider) detailsPanelFragmentSubcomponentFactoryProvider).put(KeyboardFragment.class, (Provider) keyboardFragmentSubcomponentFactoryProvider).put(CallHistoryFragment.class, (Provider) callHistoryFragmentSubcomponentFactoryProvider).put(CallHistoryDetailsFragment.class, (Provider) callHistoryDetailsFragmentSubcomponentFactoryProvider).put(SendSecondNumberFragment.class, (Provider) sendSecondNumberFragmentSubcomponentFactoryProvider).put(AccountListFragment.class, (Provider) accountListFragmentSubcomponentFactoryProvider).put(LaunchFragment.class, (Provider) launchFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(PurpleMailFragment.class, (Provider) purpleMailFragmentSubcomponentFactoryProvider).put(PurpleMailVideoFragment.class, (Provider) purpleMailVideoFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (Provider) createAccountFragmentSubcomponentFactoryProvider).put(FormFragment.class, (Provider) formFragmentSubcomponentFactoryProvider).put(AgreementFragment.class, (Provider) agreementFragmentSubcomponentFactoryProvider).put(SelfCertificateFragment.class, (Provider) selfCertificateFragmentSubcomponentFactoryProvider).put(SuccessRegistrationFragment.class, (Provider) successRegistrationFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(WhatsNewFragment.class, (Provider) whatsNewFragmentSubcomponentFactoryProvider).put(LogsFragment.class, (Provider) logsFragmentSubcomponentFactoryProvider).put(PopLightDeviceListFragment.class, (Provider) popLightDeviceListFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (Provider) contactsFragmentSubcomponentFactoryProvider).put(PopLightDeviceIncomingCallScreenFragment.class, (Provider) popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider).put(PopLightDeviceNormalScreenFragment.class, (Provider) popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider).put(PopLightDeviceColorPickerScreenFragment.class, (Provider) popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider).put(CallFragment.class, (Provider) callFragmentSubcomponentFactoryProvider).put(CallStatisticsFragment.class, (Provider) callStatisticsFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(SendDtmfDialPadFragment.class, (Provider) sendDtmfDialPadFragmentSubcomponentFactoryProvider).put(ContactDetailsFragment.class, (Provider) contactDetailsFragmentSubcomponentFactoryProvider).put(AddEditContactFragment.class, (Provider) addEditContactFragmentSubcomponentFactoryProvider).put(DialPadFragment.class, (Provider) dialPadFragmentSubcomponentFactoryProvider).put(BaseTabContentFragment.class, (Provider) baseTabContentFragmentSubcomponentFactoryProvider).put(KeyboardCallOptionsFragment.class, (Provider) keyboardCallOptionsFragmentSubcomponentFactoryProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentFactoryProvider).put(AddAccountFragment.class, (Provider) addAccountFragmentSubcomponentFactoryProvider).put(E911Fragment.class, (Provider) e911FragmentSubcomponentFactoryProvider).put(StatesFragment.class, (Provider) statesFragmentSubcomponentFactoryProvider).put(CallTransferFragment.class, (Provider) callTransferFragmentSubcomponentFactoryProvider).put(NumberLookupFragment.class, (Provider) numberLookupFragmentSubcomponentFactoryProvider).put(PlaceDetailsFragment.class, (Provider) placeDetailsFragmentSubcomponentFactoryProvider).put(NumberLookupSearchFragment.class, (Provider) numberLookupSearchFragmentSubcomponentFactoryProvider).put(FireflyConnectFragment.class, (Provider) fireflyConnectFragmentSubcomponentFactoryProvider).put(FireflyTestDeviceFragment.class, (Provider) fireflyTestDeviceFragmentSubcomponentFactoryProvider).put(LabsFeaturesListFragment.class, (Provider) labsFeaturesListFragmentSubcomponentFactoryProvider).put(CommercialFragment.class, (Provider) commercialFragmentSubcomponentFactoryProvider).put(VideoMailGreetingFragment.class, (Provider) videoMailGreetingFragmentSubcomponentFactoryProvider).put(QrCodeScannerFragment.class, (Provider) qrCodeScannerFragmentSubcomponentFactoryProvider).put(QrCodeResultTimerDialogFragment.class, (Provider) qrCodeResultTimerDialogFragmentSubcomponentFactoryProvider).put(QrCodeResultPinCodeDialogFragment.class, (Provider) qrCodeResultPinCodeDialogFragmentSubcomponentFactoryProvider).put(QrCodeResultLocationDialogFragment.class, (Provider) qrCodeResultLocationDialogFragmentSubcomponentFactoryProvider).put(QrCodeResultBeaconDialogFragment.class, (Provider) qrCodeResultBeaconDialogFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsFragment.class, (Provider) vriOnTheFlyToolsFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsTimeFragment.class, (Provider) vriOnTheFlyToolsTimeFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsPincodeFragment.class, (Provider) vriOnTheFlyToolsPincodeFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsLocationFragment.class, (Provider) vriOnTheFlyToolsLocationFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsBeaconFragment.class, (Provider) vriOnTheFlyToolsBeaconFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsBeaconEmulationFragment.class, (Provider) vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactoryProvider).put(VriOnTheFlyDeepLinkFragment.class, (Provider) vriOnTheFlyDeepLinkFragmentSubcomponentFactoryProvider).put(SelectAudioDeviceFragment.class, (Provider) selectAudioDeviceFragmentSubcomponentFactoryProvider).put(VriOnTheFlyToolsEmployeeIdFragment.class, (Provider) vriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactoryProvider).put(QrCodeResultEmployeeIdDialogFragment.class, (Provider) qrCodeResultEmployeeIdDialogFragmentSubcomponentFactoryProvider).put(IgnoreBatteryOptFragment.class, (Provider) ignoreBatteryOptFragmentSubcomponentFactoryProvider).put(EulaAgreementFragment.class, (Provider) eulaAgreementFragmentSubcomponentFactoryProvider).put(RequestPermissionsFragment.class, (Provider) requestPermissionsFragmentSubcomponentFactoryProvider).put(RequestPermissionsChainFragment.class, (Provider) requestPermissionsChainFragmentSubcomponentFactoryProvider).put(DebugToolsFragment.class, (Provider) debugToolsFragmentSubcomponentFactoryProvider).put(PreferredVideoCodecFragment.class, (Provider) preferredVideoCodecFragmentSubcomponentFactoryProvider).put(AutoCallerFragment.class, (Provider) autoCallerFragmentSubcomponentFactoryProvider).put(AutoCallerHistoryFragment.class, (Provider) autoCallerHistoryFragmentSubcomponentFactoryProvider).put(ESLFragment.class, (Provider) eSLFragmentSubcomponentFactoryProvider).put(ESLConsentFragment.class, (Provider) eSLConsentFragmentSubcomponentFactoryProvider).put(FirebasePushNotificationService.class, (Provider) firebasePushNotificationServiceSubcomponentFactoryProvider).build();
    }

  }
}
