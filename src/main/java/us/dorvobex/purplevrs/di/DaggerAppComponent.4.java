/*
 * Builds Dagger's Android injectors for the app's screens and assembles a few use-case objects.
 * Each screen type has a field holding a provider of the factory for that screen's subcomponent.
 * One private method gathers those providers into a map keyed by screen class, and two more wrap
 * that map in a dispatching injector, one for activities and one for fragments. The use-case
 * getters build a new object on each call, passing the component's module instance and values
 * taken from its providers to static module factory methods or to a constructor. The map copies
 * each provider field when it is built, so those fields must be assigned before either injector
 * getter runs.
 */
package us.dorvobex.purplevrs.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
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
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLaunchFragment;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetAddDeviceInventoryUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_GetPerformSIPRegistrationUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetCurrentUserUseCaseFactory;
import us.dorvobex.purplevrs.di.module.UseCasesModule_ProvideGetUsersListUseCaseFactory;
import us.dorvobex.purplevrs.ui.MainScreenActivity;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;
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
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.login.LoginFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.main.MainFragment;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupFragment;
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupSearchFragment;
import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsFragment;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.states.StatesFragment;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;
import us.dorvobex.purplevrs.usecase.AddDeviceInventoryUseCase;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.UpdateNotificationAccordingToSipStateUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

/**
 * Holds no cached results: every private getter below reads the provider fields at call time and
 * returns a newly built map, injector or use case, so two calls never hand back the same wrapper
 * object.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider of the factory that creates the AboutFragment subcomponent. Like every field ending
     * in SubcomponentFactoryProvider, it is only read when the injector map is built, where it
     * becomes the value stored under its screen's class key.
     */
    private Provider<BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory> accountListFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory> addEditContactFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory> advancedSettingsFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;

    /**
     * Stored under BaseActivity.class. Dagger's dispatching injector looks up the exact runtime
     * class name of the object being injected, so a subclass of BaseActivity with no entry of its
     * own does not fall back to this factory.
     */
    private Provider<BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    /**
     * Keyed by BaseTabContentFragment.class only; as with BaseActivity, a subclass needs its own
     * map entry to be injected.
     */
    private Provider<BuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory> baseTabContentFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory> blockedNumbersActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory> callHistoryDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory> callHistoryFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory> callStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory> callTransferFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.Factory> commercialFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    /**
     * DetailsPanelFragment's provider sits near the front of the map, but order in that map does
     * not matter because lookups go by class name.
     */
    private Provider<BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory> detailsPanelFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent.Factory> dialPadFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindE911Fragment.E911FragmentSubcomponent.Factory> e911FragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory> fireflyConnectFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory> fireflyTestDeviceFragmentSubcomponentFactoryProvider;

    private Provider<BuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory> formFragmentSubcomponentFactoryProvider;

    /**
     * Activity factories such as this one share the map with fragment factories. Each injector is
     * given every entry, and a lookup only matches the class of the object actually passed in.
     */
    private Provider<BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory> incomingCallActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory> keyboardCallOptionsFragmentSubcomponentFactoryProvider;

    /**
     * Last provider field shown. The map also reads other provider fields with the same naming
     * pattern, and the same assignment-before-use rule holds for each of them.
     */
    private Provider<BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

    /**
     * Produces the class-to-factory-provider map that both dispatching injectors consume. It is
     * rebuilt from the fields on every call, so a field reassigned later would show up in maps
     * built after that point but not in injectors created earlier.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Holds 54 entries, matching the size hint given to newMapBuilder, with one key per screen
        // class. The raw (Provider) casts are needed because each field is typed to its own
        // subcomponent's Factory, and Java generics will not accept a Provider of that type where
        // a Provider of AndroidInjector.Factory<?> is expected. The cast depends on every
        // subcomponent factory being an AndroidInjector.Factory. build() returns the finished map
        // that the injectors read.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54).put(TabContainerFragment.class, (Provider) this.tabContainerFragmentSubcomponentFactoryProvider).put(DetailsPanelFragment.class, (Provider) this.detailsPanelFragmentSubcomponentFactoryProvider).put(KeyboardFragment.class, (Provider) this.keyboardFragmentSubcomponentFactoryProvider).put(CallHistoryFragment.class, (Provider) this.callHistoryFragmentSubcomponentFactoryProvider).put(CallHistoryDetailsFragment.class, (Provider) this.callHistoryDetailsFragmentSubcomponentFactoryProvider).put(SendSecondNumberFragment.class, (Provider) this.sendSecondNumberFragmentSubcomponentFactoryProvider).put(BaseActivity.class, (Provider) this.baseActivitySubcomponentFactoryProvider).put(BlockedNumbersActivity.class, (Provider) this.blockedNumbersActivitySubcomponentFactoryProvider).put(IncomingCallActivity.class, (Provider) this.incomingCallActivitySubcomponentFactoryProvider).put(VCOSettingsActivity.class, (Provider) this.vCOSettingsActivitySubcomponentFactoryProvider).put(AccountListFragment.class, (Provider) this.accountListFragmentSubcomponentFactoryProvider).put(LaunchFragment.class, (Provider) this.launchFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) this.loginFragmentSubcomponentFactoryProvider).put(PurpleMailFragment.class, (Provider) this.purpleMailFragmentSubcomponentFactoryProvider).put(PurpleMailVideoFragment.class, (Provider) this.purpleMailVideoFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) this.settingsFragmentSubcomponentFactoryProvider).put(MainScreenActivity.class, (Provider) this.mainScreenActivitySubcomponentFactoryProvider).put(CreateAccountFragment.class, (Provider) this.createAccountFragmentSubcomponentFactoryProvider).put(FormFragment.class, (Provider) this.formFragmentSubcomponentFactoryProvider).put(AgreementFragment.class, (Provider) this.agreementFragmentSubcomponentFactoryProvider).put(SelfCertificateFragment.class, (Provider) this.selfCertificateFragmentSubcomponentFactoryProvider).put(SuccessRegistrationFragment.class, (Provider) this.successRegistrationFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) this.aboutFragmentSubcomponentFactoryProvider).put(AdvancedSettingsFragment.class, (Provider) this.advancedSettingsFragmentSubcomponentFactoryProvider).put(WhatsNewFragment.class, (Provider) this.whatsNewFragmentSubcomponentFactoryProvider).put(LogsFragment.class, (Provider) this.logsFragmentSubcomponentFactoryProvider).put(PopLightDeviceListFragment.class, (Provider) this.popLightDeviceListFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) this.mainFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (Provider) this.contactsFragmentSubcomponentFactoryProvider).put(PopLightDeviceIncomingCallScreenFragment.class, (Provider) this.popLightDeviceIncomingCallScreenFragmentSubcomponentFactoryProvider).put(PopLightDeviceNormalScreenFragment.class, (Provider) this.popLightDeviceNormalScreenFragmentSubcomponentFactoryProvider).put(PopLightDeviceColorPickerScreenFragment.class, (Provider) this.popLightDeviceColorPickerScreenFragmentSubcomponentFactoryProvider).put(CallFragment.class, (Provider) this.callFragmentSubcomponentFactoryProvider).put(CallStatisticsFragment.class, (Provider) this.callStatisticsFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) this.chatFragmentSubcomponentFactoryProvider).put(SendDtmfDialPadFragment.class, (Provider) this.sendDtmfDialPadFragmentSubcomponentFactoryProvider).put(ContactDetailsFragment.class, (Provider) this.contactDetailsFragmentSubcomponentFactoryProvider).put(AddEditContactFragment.class, (Provider) this.addEditContactFragmentSubcomponentFactoryProvider).put(DialPadFragment.class, (Provider) this.dialPadFragmentSubcomponentFactoryProvider).put(BaseTabContentFragment.class, (Provider) this.baseTabContentFragmentSubcomponentFactoryProvider).put(KeyboardCallOptionsFragment.class, (Provider) this.keyboardCallOptionsFragmentSubcomponentFactoryProvider).put(AccountDetailsFragment.class, (Provider) this.accountDetailsFragmentSubcomponentFactoryProvider).put(AddAccountFragment.class, (Provider) this.addAccountFragmentSubcomponentFactoryProvider).put(E911Fragment.class, (Provider) this.e911FragmentSubcomponentFactoryProvider).put(StatesFragment.class, (Provider) this.statesFragmentSubcomponentFactoryProvider).put(CallTransferFragment.class, (Provider) this.callTransferFragmentSubcomponentFactoryProvider).put(NumberLookupFragment.class, (Provider) this.numberLookupFragmentSubcomponentFactoryProvider).put(PlaceDetailsFragment.class, (Provider) this.placeDetailsFragmentSubcomponentFactoryProvider).put(NumberLookupSearchFragment.class, (Provider) this.numberLookupSearchFragmentSubcomponentFactoryProvider).put(FireflyConnectFragment.class, (Provider) this.fireflyConnectFragmentSubcomponentFactoryProvider).put(FireflyTestDeviceFragment.class, (Provider) this.fireflyTestDeviceFragmentSubcomponentFactoryProvider).put(LabsFeaturesListFragment.class, (Provider) this.labsFeaturesListFragmentSubcomponentFactoryProvider).put(CommercialFragment.class, (Provider) this.commercialFragmentSubcomponentFactoryProvider).put(VideoMailGreetingFragment.class, (Provider) this.videoMailGreetingFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates the injector for activities from a fresh copy of the class-keyed map. The empty
     * second map means no factories are registered by class-name string. Injecting an activity
     * whose class has no entry makes Dagger's inject fail rather than skip it.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same arguments as the activity injector, so this fragment injector also carries the activity
     * entries. The androidx Fragment type parameter limits what callers can pass in, not what the
     * map holds. Each call yields a separate injector with its own map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Calls each provider's get() in argument order to fetch the network manager, the environment
     * repository and the Gson instance, then hands them to the module's factory method together
     * with useCasesModule. Whether repeated calls receive the same dependency instances depends on
     * how those providers are bound, but the use case itself is created anew each time.
     */
    private AddDeviceInventoryUseCase getAddDeviceInventoryUseCase() {
        return UseCasesModule_GetAddDeviceInventoryUseCaseFactory.getAddDeviceInventoryUseCase(this.useCasesModule, this.provideNetworkManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get(), this.provideEnvironmentRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get(), this.provideGson$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
    }

    /**
     * Takes the user repository from its provider at call time and passes it to the module method
     * that builds the current-user use case. It reads the same repository provider as the
     * users-list getter below.
     */
    private GetCurrentUserUseCase getGetCurrentUserUseCase() {
        return UseCasesModule_ProvideGetCurrentUserUseCaseFactory.provideGetCurrentUserUseCase(this.useCasesModule, this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
    }

    /**
     * Builds the users-list use case from the user repository. Besides any outside callers, it is
     * invoked by getUpdateNotificationAccordingToSipStateUseCase, which receives its own fresh
     * instance each time.
     */
    private GetUsersListUseCase getGetUsersListUseCase() {
        return UseCasesModule_ProvideGetUsersListUseCaseFactory.provideGetUsersListUseCase(this.useCasesModule, this.provideUserRepository$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
    }

    /**
     * Calls the use case's constructor directly instead of a module method. The four arguments are
     * the application context, the SDK manager, the SIP registration manager and a newly built
     * GetUsersListUseCase, in that order. Asking for one notification use case therefore also
     * builds one users-list use case.
     */
    private UpdateNotificationAccordingToSipStateUseCase getUpdateNotificationAccordingToSipStateUseCase() {
        return new UpdateNotificationAccordingToSipStateUseCase(this.provideApplicationContextProvider.get(), this.provideSdkManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get(), this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get(), getGetUsersListUseCase());
    }

    /**
     * Passes the SIP registration manager, taken from the same provider the notification use case
     * reads, to the module's factory method. The two use cases share that manager only if the
     * provider returns the same instance on each get().
     */
    private PerformSIPRegistrationUseCase getPerformSIPRegistrationUseCase() {
        return UseCasesModule_GetPerformSIPRegistrationUseCaseFactory.getPerformSIPRegistrationUseCase(this.useCasesModule, this.provideSIPRegistrationManager$purpleVrsMobile_phoenixGeneralReleaseProvider.get());
    }
}
