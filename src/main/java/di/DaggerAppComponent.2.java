package di;
import dagger.internal.Preconditions;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindRequestBluetoothPermissionsFragment;
import di.module.FragmentBuildersModule_BindRequestPermissionsChainFragment;
import di.module.FragmentBuildersModule_BindSelectAudioDeviceFragment;
import di.module.FragmentBuildersModule_BindSelfCertificateFragment;
import di.module.FragmentBuildersModule_BindSendDtmfDialPadFragment;
import di.module.FragmentBuildersModule_BindSendSecondNumberFragment;
import di.module.FragmentBuildersModule_BindSettingsFragment;
import di.module.FragmentBuildersModule_BindStatesFragment;
import di.module.FragmentBuildersModule_BindSuccessRegistrationFragment;
import di.module.FragmentBuildersModule_BindTabContainerFragment;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.states.StatesFragment;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment_MembersInjector;

/**
 * Holds one subcomponent implementation and one factory per screen. Each factory receives the
 * app-level component and passes it to every subcomponent it creates, so all screens draw their
 * dependencies from the same app-level providers.
 */
public final class DaggerAppComponent {

    /**
     * The fragment passed to the constructor is not stored. Only the app component is kept, so a
     * subcomponent does not hold on to the screen it was built for.
     */
    private static final class VideoMailGreetingFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private VideoMailGreetingFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, VideoMailGreetingFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(VideoMailGreetingFragment fragment) {
            injectVideoMailGreetingFragment(fragment);
        }

        /**
         * Fills the fields declared by the base tab content class. The same instance is returned
         * so callers can chain on it.
         */
        private VideoMailGreetingFragment injectVideoMailGreetingFragment(
                VideoMailGreetingFragment instance) {
            // Each injection calls get() on the provider again. Whether two screens receive the
            // same factory object depends on how that provider is scoped in the app component.
            BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates the video mail greeting subcomponent. Every subcomponent made here shares the app
     * component stored in this factory.
     */
    private static final class VideoMailGreetingFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent create(
                VideoMailGreetingFragment fragment) {
            // A null fragment fails here, before any subcomponent exists, rather than later during
            // injection.
            Preconditions.checkNotNull(fragment);
            return new VideoMailGreetingFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private VideoMailGreetingFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the VCO settings activity. The field that points to itself follows the same
     * pattern as the other subcomponents, and nothing shown reads it.
     */
    private static final class VCOSettingsActivitySubcomponentImpl
            implements ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent {
        private final VCOSettingsActivitySubcomponentImpl vCOSettingsActivitySubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private VCOSettingsActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, VCOSettingsActivity activity) {
            this.vCOSettingsActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(VCOSettingsActivity activity) {
            injectVCOSettingsActivity(activity);
        }

        /**
         * The base activity fields (router and local navigation holder) are set before the
         * activity's own view model factory. This matches the base-to-subclass order of the
         * generated member injectors.
         */
        private VCOSettingsActivity injectVCOSettingsActivity(
                VCOSettingsActivity instance) {
            BaseActivity_MembersInjector.injectDefaultRouter(instance, appComponentImpl.provideRouterProvider.get());
            // The local navigation holder comes from the app-level provider. Activities and panel
            // fragments that draw from the same provider therefore share whatever holder that
            // provider returns.
            BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
            VCOSettingsActivity_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates the VCO settings subcomponent from a non-null activity. It reuses the app component
     * given at construction.
     */
    private static final class VCOSettingsActivitySubcomponentFactory
            implements ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent create(
                VCOSettingsActivity activity) {
            // A null activity is rejected here, so inject never runs against a subcomponent built
            // for nothing.
            Preconditions.checkNotNull(activity);
            return new VCOSettingsActivitySubcomponentImpl(appComponentImpl, activity);
        }

    private final AppComponentImpl appComponentImpl;

    private VCOSettingsActivitySubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the tab container. It needs only the local navigation holder, not a view
     * model factory.
     */
    private static final class TabContainerFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent {
        private final TabContainerFragmentSubcomponentImpl tabContainerFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private TabContainerFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, TabContainerFragment fragment) {
            this.tabContainerFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(TabContainerFragment fragment) {
            injectTabContainerFragment(fragment);
        }

        private TabContainerFragment injectTabContainerFragment(
                TabContainerFragment instance) {
            // The field set here belongs to the panel container base class. Any navigation state
            // the tab container uses comes from the shared app-level holder.
            BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
            return instance;
        }
    }

    /**
     * Creates tab container subcomponents after checking that the fragment is non-null.
     */
    private static final class TabContainerFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent create(
                TabContainerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TabContainerFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private TabContainerFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the success registration screen. It sets only that fragment's own view
     * model factory field.
     */
    private static final class SuccessRegistrationFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent {
        private final SuccessRegistrationFragmentSubcomponentImpl successRegistrationFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private SuccessRegistrationFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, SuccessRegistrationFragment fragment) {
            this.successRegistrationFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(SuccessRegistrationFragment fragment) {
            injectSuccessRegistrationFragment(fragment);
        }

        private SuccessRegistrationFragment injectSuccessRegistrationFragment(
                SuccessRegistrationFragment instance) {
            SuccessRegistrationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates success registration subcomponents. A null fragment is rejected before construction.
     */
    private static final class SuccessRegistrationFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent create(
                SuccessRegistrationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SuccessRegistrationFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private SuccessRegistrationFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the states screen. It injects only the tab content base field.
     */
    private static final class StatesFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent {
        private final StatesFragmentSubcomponentImpl statesFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private StatesFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, StatesFragment fragment) {
            this.statesFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(StatesFragment fragment) {
            injectStatesFragment(fragment);
        }

        private StatesFragment injectStatesFragment(StatesFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates states subcomponents after checking that the fragment is non-null.
     */
    private static final class StatesFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent create(
                StatesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StatesFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private StatesFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the settings screen. This fragment receives a view model factory twice:
     * once for the base tab content field and once for its own field.
     */
    private static final class SettingsFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private SettingsFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, SettingsFragment fragment) {
            this.settingsFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        /**
         * The base class field is set first, then the subclass field. Each one calls get()
         * separately on the same provider.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            // Whether this factory is the same object as the one set in the line above depends on
            // the provider's scope, not on this code.
            SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates settings subcomponents after checking that the fragment is non-null.
     */
    private static final class SettingsFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent create(
                SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the send second number screen. It needs both the navigation holder and a
     * view model factory.
     */
    private static final class SendSecondNumberFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent {
        private final SendSecondNumberFragmentSubcomponentImpl sendSecondNumberFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private SendSecondNumberFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, SendSecondNumberFragment fragment) {
            this.sendSecondNumberFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(SendSecondNumberFragment fragment) {
            injectSendSecondNumberFragment(fragment);
        }

        private SendSecondNumberFragment injectSendSecondNumberFragment(
                SendSecondNumberFragment instance) {
            // The navigation holder is set before the view model factory. Both values come from
            // app-level providers.
            SendSecondNumberFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
            SendSecondNumberFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates send second number subcomponents after checking that the fragment is non-null.
     */
    private static final class SendSecondNumberFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent create(
                SendSecondNumberFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SendSecondNumberFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private SendSecondNumberFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the DTMF dial pad. It sets only the view model factory.
     */
    private static final class SendDtmfDialPadFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent {
        private final SendDtmfDialPadFragmentSubcomponentImpl sendDtmfDialPadFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private SendDtmfDialPadFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, SendDtmfDialPadFragment fragment) {
            this.sendDtmfDialPadFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(SendDtmfDialPadFragment fragment) {
            injectSendDtmfDialPadFragment(fragment);
        }

        private SendDtmfDialPadFragment injectSendDtmfDialPadFragment(
                SendDtmfDialPadFragment instance) {
            SendDtmfDialPadFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates dial pad subcomponents after checking that the fragment is non-null.
     */
    private static final class SendDtmfDialPadFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent create(
                SendDtmfDialPadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SendDtmfDialPadFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private SendDtmfDialPadFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the self certificate screen in account creation. It sets only the view
     * model factory.
     */
    private static final class SelfCertificateFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent {
        private final SelfCertificateFragmentSubcomponentImpl selfCertificateFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private SelfCertificateFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, SelfCertificateFragment fragment) {
            this.selfCertificateFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(SelfCertificateFragment fragment) {
            injectSelfCertificateFragment(fragment);
        }

        private SelfCertificateFragment injectSelfCertificateFragment(
                SelfCertificateFragment instance) {
            SelfCertificateFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates self certificate subcomponents after checking that the fragment is non-null.
     */
    private static final class SelfCertificateFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent create(
                SelfCertificateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelfCertificateFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private SelfCertificateFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for audio device selection. Its factory field is declared on the fragment
     * itself, not on a shared base class.
     */
    private static final class SelectAudioDeviceFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent {
        private final SelectAudioDeviceFragmentSubcomponentImpl selectAudioDeviceFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private SelectAudioDeviceFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, SelectAudioDeviceFragment fragment) {
            this.selectAudioDeviceFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(SelectAudioDeviceFragment fragment) {
            injectSelectAudioDeviceFragment(fragment);
        }

        private SelectAudioDeviceFragment injectSelectAudioDeviceFragment(
                SelectAudioDeviceFragment instance) {
            SelectAudioDeviceFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates audio device subcomponents after checking that the fragment is non-null.
     */
    private static final class SelectAudioDeviceFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent create(
                SelectAudioDeviceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectAudioDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private SelectAudioDeviceFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent bound through the Bluetooth permissions builder method, but built for
     * RequestPermissionsFragment. The binding name and the fragment type differ, so search by
     * fragment type when tracing.
     */
    private static final class RequestPermissionsFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent {
        private final RequestPermissionsFragmentSubcomponentImpl requestPermissionsFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private RequestPermissionsFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, RequestPermissionsFragment fragment) {
            this.requestPermissionsFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        @Override
        public void inject(RequestPermissionsFragment fragment) {
            injectRequestPermissionsFragment(fragment);
        }

        private RequestPermissionsFragment injectRequestPermissionsFragment(
                RequestPermissionsFragment instance) {
            // The view model factory is set before the preferences helper. Both come from
            // app-level providers.
            RequestPermissionsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
            // The preferences provider's field name includes the build variant suffix. Renaming
            // the variant changes this name in the app component as well.
            RequestPermissionsFragment_MembersInjector.injectPrefs(instance, appComponentImpl.preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
            return instance;
        }
    }

    /**
     * Creates permission fragment subcomponents after checking that the fragment is non-null.
     */
    private static final class RequestPermissionsFragmentSubcomponentFactory
            implements FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent create(
                RequestPermissionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RequestPermissionsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }

    private final AppComponentImpl appComponentImpl;

    private RequestPermissionsFragmentSubcomponentFactory(
              AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }
      }

    /**
     * Subcomponent for the permissions chain fragment. Like the others, it keeps only the app
     * component, not the fragment it was created for.
     */
    private static final class RequestPermissionsChainFragmentSubcomponentImpl
            implements FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent {
        private final RequestPermissionsChainFragmentSubcomponentImpl requestPermissionsChainFragmentSubcomponentImpl;
        private final AppComponentImpl appComponentImpl;

        private RequestPermissionsChainFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl, RequestPermissionsChainFragment fragment) {
            this.requestPermissionsChainFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
        }


        /**
         * Delegates to the per-type injection helper, following the same pattern as every other
         * subcomponent here.
         */
        @Override
        public void inject(RequestPermissionsChainFragment fragment) {
            injectRequestPermissionsChainFragment(fragment);
        }

    }
}
