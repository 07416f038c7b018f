/*
 * Injects dependencies into the app's fragments using Dagger's members-injection types. Each
 * fragment type has a factory inner class that rejects a null fragment and returns a subcomponent
 * object. That subcomponent's inject call takes values from the enclosing component's Provider
 * fields and hands them to the fragment's MembersInjector helpers. Every nested class is a
 * non-static inner class, so all of them share the outer object's three provider fields and keep
 * no state of their own. Those fields must hold providers before any inject call runs, because
 * each inject method dereferences them directly.
 */
package us.dorvobex.purplevrs.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAboutFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAdvancedSettingsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallStatisticsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindContactsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLogsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindMainFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSuccessRegistrationFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindWhatsNewFragment;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.about.AboutFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.CallFragment;
import us.dorvobex.purplevrs.ui.call.CallFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.main.MainFragment;
import us.dorvobex.purplevrs.ui.main.MainFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment_MembersInjector;

/**
 * Implements AppComponent. The provider fields below are read by every nested subcomponent, so
 * they form the only state shared across injections, and swapping one changes what all later
 * injections receive.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Supplies the ResultRouter. In this class it goes only to MainFragment, as its default
     * router.
     */
    private Provider<ResultRouter> provideRouterProvider;
    /**
     * Supplies the LocalCiceroneHolder. MainFragment is the only fragment here that receives one.
     */
    private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;
    /**
     * Read by every inject method in this class, sometimes twice per fragment. Whether successive
     * get() calls yield one shared factory or fresh ones depends on how the provider is bound,
     * which nothing in this class decides.
     */
    private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;
    /**
     * Its create method pairs a MainFragment with a subcomponent. Being an inner class, it and the
     * subcomponent it returns reach the outer providers through the enclosing DaggerAppComponent
     * instance.
     */
    private final class MainFragmentSubcomponentFactory implements BuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
            // Throws NullPointerException on a null fragment, so a subcomponent is never built for
            // null. The checked instance is then passed to the constructor.
            Preconditions.checkNotNull(instance);
            return new MainFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Injects MainFragment with three values: view-model factory, router and navigation holder.
     * Every other subcomponent here supplies only view-model factories.
     */
    private final class MainFragmentSubcomponentImpl implements BuildersModule_BindMainFragment.MainFragmentSubcomponent {
        /**
         * The fragment argument is neither checked again nor stored. Injection acts on whatever
         * fragment is later passed to inject, which need not be the one given here.
         */
        private MainFragmentSubcomponentImpl(MainFragment instance) {

        }

        @Override
        public void inject(MainFragment fragment) {
            // The fragment returned by the helper is discarded. inject works purely through side
            // effects on its argument.
            injectMainFragment(fragment);
        }

        /**
         * Sets three members in the order shown. Each get() runs at injection time, so the
         * fragment receives what the providers yield when inject is called, not when the
         * subcomponent was created. For example, a provider replaced between create and inject
         * affects the result.
         */
        private MainFragment injectMainFragment(MainFragment instance) {
            MainFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            MainFragment_MembersInjector.injectDefaultRouter(instance, provideRouterProvider.get());
            MainFragment_MembersInjector.injectLocalCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the device-list screen's subcomponent. It applies the same null check and
     * construction as every other factory in this class.
     */
    private final class PopLightDeviceListFragmentSubcomponentFactory implements BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent create(PopLightDeviceListFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PopLightDeviceListFragmentSubcomponentImpl(instance);
        }
    }

    private final class PopLightDeviceListFragmentSubcomponentImpl implements BuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent {
        private PopLightDeviceListFragmentSubcomponentImpl(PopLightDeviceListFragment instance) {

        }

        @Override
        public void inject(PopLightDeviceListFragment fragment) {
            injectPopLightDeviceListFragment(fragment);
        }

        /**
         * The base-class member is injected before the subclass member.
         * phoenixViewModelFactoryProvider is queried twice, once per field, so the base factory
         * and the subclass viewModelFactory are filled from separate get() calls.
         */
        private PopLightDeviceListFragment injectPopLightDeviceListFragment(PopLightDeviceListFragment instance) {
            // Sets the member that BaseTabContentFragment_MembersInjector handles for the shared
            // base type. The same helper is called for eight fragments here: device list, incoming
            // call, normal screen, color picker, contacts, logs, advanced settings and about.
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            PopLightDeviceListFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the incoming-call settings screen. A null fragment raises NullPointerException
     * before any subcomponent exists.
     */
    private final class PopLightDeviceIncomingCallScreenFragmentSubcomponentFactory implements BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent create(PopLightDeviceIncomingCallScreenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Holds no fields. All it needs is read from the outer component when inject runs.
     */
    private final class PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl implements BuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent {
        private PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl(PopLightDeviceIncomingCallScreenFragment instance) {

        }

        @Override
        public void inject(PopLightDeviceIncomingCallScreenFragment fragment) {
            injectPopLightDeviceIncomingCallScreenFragment(fragment);
        }

        /**
         * Follows the device-list pattern: base factory first, then the screen's own view-model
         * factory, each from its own get() call on the same provider.
         */
        private PopLightDeviceIncomingCallScreenFragment injectPopLightDeviceIncomingCallScreenFragment(PopLightDeviceIncomingCallScreenFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            PopLightDeviceIncomingCallScreenFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the normal-settings screen's subcomponent. It is null-checked like the rest.
     */
    private final class PopLightDeviceNormalScreenFragmentSubcomponentFactory implements BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent create(PopLightDeviceNormalScreenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PopLightDeviceNormalScreenFragmentSubcomponentImpl(instance);
        }
    }

    private final class PopLightDeviceNormalScreenFragmentSubcomponentImpl implements BuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent {
        private PopLightDeviceNormalScreenFragmentSubcomponentImpl(PopLightDeviceNormalScreenFragment instance) {

        }

        @Override
        public void inject(PopLightDeviceNormalScreenFragment fragment) {
            injectPopLightDeviceNormalScreenFragment(fragment);
        }

        /**
         * Two get() calls on one provider feed the base field and then the subclass field, in that
         * order.
         */
        private PopLightDeviceNormalScreenFragment injectPopLightDeviceNormalScreenFragment(PopLightDeviceNormalScreenFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            PopLightDeviceNormalScreenFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the color-picker screen's subcomponent.
     */
    private final class PopLightDeviceColorPickerScreenFragmentSubcomponentFactory implements BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent create(PopLightDeviceColorPickerScreenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PopLightDeviceColorPickerScreenFragmentSubcomponentImpl(instance);
        }
    }

    private final class PopLightDeviceColorPickerScreenFragmentSubcomponentImpl implements BuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent {
        private PopLightDeviceColorPickerScreenFragmentSubcomponentImpl(PopLightDeviceColorPickerScreenFragment instance) {

        }

        @Override
        public void inject(PopLightDeviceColorPickerScreenFragment fragment) {
            injectPopLightDeviceColorPickerScreenFragment(fragment);
        }

        /**
         * Uses the same base-then-subclass sequence as the other device screens, so this fragment
         * also triggers two provider lookups per injection.
         */
        private PopLightDeviceColorPickerScreenFragment injectPopLightDeviceColorPickerScreenFragment(PopLightDeviceColorPickerScreenFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            PopLightDeviceColorPickerScreenFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for CallFragment's subcomponent. It rejects null before construction.
     */
    private final class CallFragmentSubcomponentFactory implements BuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindCallFragment.CallFragmentSubcomponent create(CallFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CallFragmentSubcomponentImpl(instance);
        }
    }

    private final class CallFragmentSubcomponentImpl implements BuildersModule_BindCallFragment.CallFragmentSubcomponent {
        private CallFragmentSubcomponentImpl(CallFragment instance) {

        }

        @Override
        public void inject(CallFragment fragment) {
            injectCallFragment(fragment);
        }

        /**
         * CallFragment receives only its own view-model factory. No base tab-content injection
         * takes place, so a single get() call serves it.
         */
        private CallFragment injectCallFragment(CallFragment instance) {
            CallFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the contacts screen's subcomponent.
     */
    private final class ContactsFragmentSubcomponentFactory implements BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ContactsFragmentSubcomponentImpl(instance);
        }
    }

    private final class ContactsFragmentSubcomponentImpl implements BuildersModule_BindContactsFragment.ContactsFragmentSubcomponent {
        private ContactsFragmentSubcomponentImpl(ContactsFragment instance) {

        }

        @Override
        public void inject(ContactsFragment fragment) {
            injectContactsFragment(fragment);
        }

        /**
         * Contacts is injected through the shared base helper as well as its own injector. Its two
         * factory members therefore come from two get() calls.
         */
        private ContactsFragment injectContactsFragment(ContactsFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            ContactsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the call-statistics screen's subcomponent.
     */
    private final class CallStatisticsFragmentSubcomponentFactory implements BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent create(CallStatisticsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CallStatisticsFragmentSubcomponentImpl(instance);
        }
    }

    private final class CallStatisticsFragmentSubcomponentImpl implements BuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent {
        private CallStatisticsFragmentSubcomponentImpl(CallStatisticsFragment instance) {

        }

        @Override
        public void inject(CallStatisticsFragment fragment) {
            injectCallStatisticsFragment(fragment);
        }

        /**
         * Only the fragment's own view-model factory is set, with one provider lookup and no
         * base-type step.
         */
        private CallStatisticsFragment injectCallStatisticsFragment(CallStatisticsFragment instance) {
            CallStatisticsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the logs screen's subcomponent. Null input fails the precondition.
     */
    private final class LogsFragmentSubcomponentFactory implements BuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindLogsFragment.LogsFragmentSubcomponent create(LogsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LogsFragmentSubcomponentImpl(instance);
        }
    }

    private final class LogsFragmentSubcomponentImpl implements BuildersModule_BindLogsFragment.LogsFragmentSubcomponent {
        private LogsFragmentSubcomponentImpl(LogsFragment instance) {

        }

        @Override
        public void inject(LogsFragment fragment) {
            injectLogsFragment(fragment);
        }

        /**
         * The logs screen takes the base tab-content factory first and its own view-model factory
         * second, each from a separate get().
         */
        private LogsFragment injectLogsFragment(LogsFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            LogsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the what's-new screen's subcomponent.
     */
    private final class WhatsNewFragmentSubcomponentFactory implements BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent create(WhatsNewFragment instance) {
            Preconditions.checkNotNull(instance);
            return new WhatsNewFragmentSubcomponentImpl(instance);
        }
    }

    private final class WhatsNewFragmentSubcomponentImpl implements BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent {
        private WhatsNewFragmentSubcomponentImpl(WhatsNewFragment instance) {

        }

        @Override
        public void inject(WhatsNewFragment fragment) {
            injectWhatsNewFragment(fragment);
        }

        /**
         * One member is set from one get() call. The base-type helper is not used here.
         */
        private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
            WhatsNewFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the advanced-settings screen's subcomponent.
     */
    private final class AdvancedSettingsFragmentSubcomponentFactory implements BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent create(AdvancedSettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AdvancedSettingsFragmentSubcomponentImpl(instance);
        }
    }

    private final class AdvancedSettingsFragmentSubcomponentImpl implements BuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent {
        private AdvancedSettingsFragmentSubcomponentImpl(AdvancedSettingsFragment instance) {

        }

        @Override
        public void inject(AdvancedSettingsFragment fragment) {
            injectAdvancedSettingsFragment(fragment);
        }

        /**
         * Two-step injection: base tab-content factory, then the screen's own view-model factory.
         * The order matches every other fragment that uses the base helper.
         */
        private AdvancedSettingsFragment injectAdvancedSettingsFragment(AdvancedSettingsFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            AdvancedSettingsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the about screen's subcomponent.
     */
    private final class AboutFragmentSubcomponentFactory implements BuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
        @Override
        public BuildersModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AboutFragmentSubcomponentImpl(instance);
        }
    }

    private final class AboutFragmentSubcomponentImpl implements BuildersModule_BindAboutFragment.AboutFragmentSubcomponent {
        private AboutFragmentSubcomponentImpl(AboutFragment instance) {

        }

        @Override
        public void inject(AboutFragment fragment) {
            injectAboutFragment(fragment);
        }

        /**
         * Same two lookups as the other tab-content fragments: base member first, subclass member
         * second.
         */
        private AboutFragment injectAboutFragment(AboutFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
            AboutFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Injects SuccessRegistrationFragment. The constructor is private, so only code inside
     * DaggerAppComponent can create this subcomponent.
     */
    private final class SuccessRegistrationFragmentSubcomponentImpl implements BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent {
        /**
         * The argument is not stored. Injection targets the fragment later passed to inject.
         */
        private SuccessRegistrationFragmentSubcomponentImpl(SuccessRegistrationFragment instance) {

        }

        @Override
        public void inject(SuccessRegistrationFragment fragment) {
            injectSuccessRegistrationFragment(fragment);
        }

        /**
         * Sets just the fragment's view-model factory from a single get() call, with no base-type
         * injection and no router or holder.
         */
        private SuccessRegistrationFragment injectSuccessRegistrationFragment(SuccessRegistrationFragment instance) {
            SuccessRegistrationFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }
}
