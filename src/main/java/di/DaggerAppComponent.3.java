package di;

import dagger.internal.Preconditions;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment;
import di.module.FragmentBuildersModule_BindPreferredVideoCodecFragment;
import di.module.FragmentBuildersModule_BindPurpleMailFragment;
import di.module.FragmentBuildersModule_BindPurpleMailVideoFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultLocationDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultTimerDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeScannerFragment;
import di.module.FragmentBuildersModule_BindRequestPermissionsChainFragment;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.PreferredVideoCodecFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment_MembersInjector;

/**
 * Holds one subcomponent and one factory per fragment type. Each factory refuses a null fragment,
 * then returns a subcomponent that shares the single AppComponentImpl it was built with, so every
 * fragment draws its dependencies from the same application-level providers.
 */
public final class DaggerAppComponent {

    /**
     * Injects a RequestPermissionsChainFragment. This is the only fragment here that gets two
     * distinct dependencies: the view model factory and the preferences utility. Both are taken
     * from the shared AppComponentImpl providers at injection time, not at construction time.
     */
    private static final class RequestPermissionsChainFragmentSubcomponentImpl implements FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        /**
         * Sets the view model factory first and the preferences second, then returns the same
         * instance it was given. The caller gets back the object it passed in, not a copy, so
         * injecting through the return value or through the argument has the same effect.
         */
        private RequestPermissionsChainFragment injectRequestPermissionsChainFragment(RequestPermissionsChainFragment requestPermissionsChainFragmentParam) {
            // Calls get() on the provider once per injection, so each fragment receives whatever
            // that provider yields at that moment. Whether repeated calls hand out the same
            // factory instance depends on how the provider is scoped in AppComponentImpl.
            RequestPermissionsChainFragment_MembersInjector.injectViewModelFactory(requestPermissionsChainFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            RequestPermissionsChainFragment_MembersInjector.injectPrefs(requestPermissionsChainFragmentParam, this.appComponentImpl.preferencesUtils$purpleVrsMobile_phoenixGeneralProductionReleaseProvider.get());
            return requestPermissionsChainFragmentParam;
        }
    }

    /**
     * Builds a RequestPermissionsChainFragment subcomponent for one fragment instance. It only
     * keeps the app component; all per-fragment state is passed to create.
     */
    private static final class RequestPermissionsChainFragmentSubcomponentFactory implements FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RequestPermissionsChainFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent create(RequestPermissionsChainFragment requestPermissionsChainFragmentParam) {
            // Rejects a null fragment here, before any subcomponent exists, so no subcomponent is
            // ever built around a null fragment.
            Preconditions.checkNotNull(requestPermissionsChainFragmentParam);
            return new RequestPermissionsChainFragmentSubcomponentImpl(this.appComponentImpl, requestPermissionsChainFragmentParam);
        }
    }

    /**
     * Injects a QrCodeScannerFragment with only the view model factory. The fragment passed to the
     * constructor is not stored; only the app component reference is kept.
     */
    private static final class QrCodeScannerFragmentSubcomponentImpl implements FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final QrCodeScannerFragmentSubcomponentImpl qrCodeScannerFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is accepted to match the factory's create call but is not kept.
         */
        private QrCodeScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, QrCodeScannerFragment qrCodeScannerFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(QrCodeScannerFragment qrCodeScannerFragmentParam) {
            injectQrCodeScannerFragment(qrCodeScannerFragmentParam);
        }

        /**
         * Sets the single view model factory dependency and returns the same fragment instance.
         */
        private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment qrCodeScannerFragmentParam) {
            QrCodeScannerFragment_MembersInjector.injectViewModelFactory(qrCodeScannerFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return qrCodeScannerFragmentParam;
        }
    }

    /**
     * Creates scanner subcomponents bound to the shared app component.
     */
    private static final class QrCodeScannerFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent create(QrCodeScannerFragment qrCodeScannerFragmentParam) {
            // Throws on a null fragment before a subcomponent is constructed.
            Preconditions.checkNotNull(qrCodeScannerFragmentParam);
            return new QrCodeScannerFragmentSubcomponentImpl(this.appComponentImpl, qrCodeScannerFragmentParam);
        }
    }

    /**
     * Injects a QrCodeResultTimerDialogFragment with the shared view model factory only.
     */
    private static final class QrCodeResultTimerDialogFragmentSubcomponentImpl implements FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final QrCodeResultTimerDialogFragmentSubcomponentImpl qrCodeResultTimerDialogFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored; only the app component is kept.
         */
        private QrCodeResultTimerDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, QrCodeResultTimerDialogFragment qrCodeResultTimerDialogFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(QrCodeResultTimerDialogFragment qrCodeResultTimerDialogFragmentParam) {
            injectQrCodeResultTimerDialogFragment(qrCodeResultTimerDialogFragmentParam);
        }

        /**
         * Sets the view model factory and returns the same dialog fragment.
         */
        private QrCodeResultTimerDialogFragment injectQrCodeResultTimerDialogFragment(QrCodeResultTimerDialogFragment qrCodeResultTimerDialogFragmentParam) {
            QrCodeResultTimerDialogFragment_MembersInjector.injectViewModelFactory(qrCodeResultTimerDialogFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return qrCodeResultTimerDialogFragmentParam;
        }
    }

    /**
     * Creates timer dialog subcomponents bound to the shared app component.
     */
    private static final class QrCodeResultTimerDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultTimerDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent create(QrCodeResultTimerDialogFragment qrCodeResultTimerDialogFragmentParam) {
            // Throws on a null fragment, so no subcomponent is built for it.
            Preconditions.checkNotNull(qrCodeResultTimerDialogFragmentParam);
            return new QrCodeResultTimerDialogFragmentSubcomponentImpl(this.appComponentImpl, qrCodeResultTimerDialogFragmentParam);
        }
    }

    /**
     * Injects a QrCodeResultPinCodeDialogFragment with the shared view model factory only.
     */
    private static final class QrCodeResultPinCodeDialogFragmentSubcomponentImpl implements FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final QrCodeResultPinCodeDialogFragmentSubcomponentImpl qrCodeResultPinCodeDialogFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private QrCodeResultPinCodeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, QrCodeResultPinCodeDialogFragment qrCodeResultPinCodeDialogFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(QrCodeResultPinCodeDialogFragment qrCodeResultPinCodeDialogFragmentParam) {
            injectQrCodeResultPinCodeDialogFragment(qrCodeResultPinCodeDialogFragmentParam);
        }

        /**
         * Sets the view model factory and returns the same dialog fragment.
         */
        private QrCodeResultPinCodeDialogFragment injectQrCodeResultPinCodeDialogFragment(QrCodeResultPinCodeDialogFragment qrCodeResultPinCodeDialogFragmentParam) {
            QrCodeResultPinCodeDialogFragment_MembersInjector.injectViewModelFactory(qrCodeResultPinCodeDialogFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return qrCodeResultPinCodeDialogFragmentParam;
        }
    }

    /**
     * Creates PIN dialog subcomponents bound to the shared app component.
     */
    private static final class QrCodeResultPinCodeDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultPinCodeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent create(QrCodeResultPinCodeDialogFragment qrCodeResultPinCodeDialogFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(qrCodeResultPinCodeDialogFragmentParam);
            return new QrCodeResultPinCodeDialogFragmentSubcomponentImpl(this.appComponentImpl, qrCodeResultPinCodeDialogFragmentParam);
        }
    }

    /**
     * Injects a QrCodeResultLocationDialogFragment with the shared view model factory only.
     */
    private static final class QrCodeResultLocationDialogFragmentSubcomponentImpl implements FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final QrCodeResultLocationDialogFragmentSubcomponentImpl qrCodeResultLocationDialogFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private QrCodeResultLocationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, QrCodeResultLocationDialogFragment qrCodeResultLocationDialogFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(QrCodeResultLocationDialogFragment qrCodeResultLocationDialogFragmentParam) {
            injectQrCodeResultLocationDialogFragment(qrCodeResultLocationDialogFragmentParam);
        }

        /**
         * Sets the view model factory and returns the same dialog fragment.
         */
        private QrCodeResultLocationDialogFragment injectQrCodeResultLocationDialogFragment(QrCodeResultLocationDialogFragment qrCodeResultLocationDialogFragmentParam) {
            QrCodeResultLocationDialogFragment_MembersInjector.injectViewModelFactory(qrCodeResultLocationDialogFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return qrCodeResultLocationDialogFragmentParam;
        }
    }

    /**
     * Creates location dialog subcomponents bound to the shared app component.
     */
    private static final class QrCodeResultLocationDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultLocationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent create(QrCodeResultLocationDialogFragment qrCodeResultLocationDialogFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(qrCodeResultLocationDialogFragmentParam);
            return new QrCodeResultLocationDialogFragmentSubcomponentImpl(this.appComponentImpl, qrCodeResultLocationDialogFragmentParam);
        }
    }

    /**
     * Injects a QrCodeResultEmployeeIdDialogFragment with the shared view model factory only.
     */
    private static final class QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl implements FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl qrCodeResultEmployeeIdDialogFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, QrCodeResultEmployeeIdDialogFragment qrCodeResultEmployeeIdDialogFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(QrCodeResultEmployeeIdDialogFragment qrCodeResultEmployeeIdDialogFragmentParam) {
            injectQrCodeResultEmployeeIdDialogFragment(qrCodeResultEmployeeIdDialogFragmentParam);
        }

        /**
         * Sets the view model factory and returns the same dialog fragment.
         */
        private QrCodeResultEmployeeIdDialogFragment injectQrCodeResultEmployeeIdDialogFragment(QrCodeResultEmployeeIdDialogFragment qrCodeResultEmployeeIdDialogFragmentParam) {
            QrCodeResultEmployeeIdDialogFragment_MembersInjector.injectViewModelFactory(qrCodeResultEmployeeIdDialogFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return qrCodeResultEmployeeIdDialogFragmentParam;
        }
    }

    /**
     * Creates employee-ID dialog subcomponents bound to the shared app component.
     */
    private static final class QrCodeResultEmployeeIdDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultEmployeeIdDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent create(QrCodeResultEmployeeIdDialogFragment qrCodeResultEmployeeIdDialogFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(qrCodeResultEmployeeIdDialogFragmentParam);
            return new QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl(this.appComponentImpl, qrCodeResultEmployeeIdDialogFragmentParam);
        }
    }

    /**
     * Injects a QrCodeResultBeaconDialogFragment with the shared view model factory only. The
     * binding module's name is spelled BinQrCodeResultBeaconDialogFragment and must be referenced
     * exactly as written.
     */
    private static final class QrCodeResultBeaconDialogFragmentSubcomponentImpl implements FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final QrCodeResultBeaconDialogFragmentSubcomponentImpl qrCodeResultBeaconDialogFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private QrCodeResultBeaconDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, QrCodeResultBeaconDialogFragment qrCodeResultBeaconDialogFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(QrCodeResultBeaconDialogFragment qrCodeResultBeaconDialogFragmentParam) {
            injectQrCodeResultBeaconDialogFragment(qrCodeResultBeaconDialogFragmentParam);
        }

        /**
         * Sets the view model factory and returns the same dialog fragment.
         */
        private QrCodeResultBeaconDialogFragment injectQrCodeResultBeaconDialogFragment(QrCodeResultBeaconDialogFragment qrCodeResultBeaconDialogFragmentParam) {
            QrCodeResultBeaconDialogFragment_MembersInjector.injectViewModelFactory(qrCodeResultBeaconDialogFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return qrCodeResultBeaconDialogFragmentParam;
        }
    }

    /**
     * Creates beacon dialog subcomponents bound to the shared app component.
     */
    private static final class QrCodeResultBeaconDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultBeaconDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent create(QrCodeResultBeaconDialogFragment qrCodeResultBeaconDialogFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(qrCodeResultBeaconDialogFragmentParam);
            return new QrCodeResultBeaconDialogFragmentSubcomponentImpl(this.appComponentImpl, qrCodeResultBeaconDialogFragmentParam);
        }
    }

    /**
     * Injects a PurpleMailVideoFragment into two fields. One belongs to the BaseTabContentFragment
     * superclass and one to the fragment itself; both come from the same provider.
     */
    private static final class PurpleMailVideoFragmentSubcomponentImpl implements FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final PurpleMailVideoFragmentSubcomponentImpl purpleMailVideoFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private PurpleMailVideoFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, PurpleMailVideoFragment purpleMailVideoFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(PurpleMailVideoFragment purpleMailVideoFragmentParam) {
            injectPurpleMailVideoFragment(purpleMailVideoFragmentParam);
        }

        /**
         * Fills the superclass field first, then the subclass field. Each calls get() separately,
         * so the two fields hold the same factory instance only if that provider is scoped to
         * return one.
         */
        private PurpleMailVideoFragment injectPurpleMailVideoFragment(PurpleMailVideoFragment purpleMailVideoFragmentParam) {
            BaseTabContentFragment_MembersInjector.injectFactory(purpleMailVideoFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            PurpleMailVideoFragment_MembersInjector.injectViewModelFactory(purpleMailVideoFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return purpleMailVideoFragmentParam;
        }
    }

    /**
     * Creates mail video subcomponents bound to the shared app component.
     */
    private static final class PurpleMailVideoFragmentSubcomponentFactory implements FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PurpleMailVideoFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent create(PurpleMailVideoFragment purpleMailVideoFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(purpleMailVideoFragmentParam);
            return new PurpleMailVideoFragmentSubcomponentImpl(this.appComponentImpl, purpleMailVideoFragmentParam);
        }
    }

    /**
     * Injects a PurpleMailFragment into its BaseTabContentFragment field and its own view model
     * factory field, both from the same provider.
     */
    private static final class PurpleMailFragmentSubcomponentImpl implements FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final PurpleMailFragmentSubcomponentImpl purpleMailFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private PurpleMailFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, PurpleMailFragment purpleMailFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(PurpleMailFragment purpleMailFragmentParam) {
            injectPurpleMailFragment(purpleMailFragmentParam);
        }

        /**
         * Fills the superclass field before the subclass field. The two separate get() calls yield
         * the same object only if the provider is scoped.
         */
        private PurpleMailFragment injectPurpleMailFragment(PurpleMailFragment purpleMailFragmentParam) {
            BaseTabContentFragment_MembersInjector.injectFactory(purpleMailFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            PurpleMailFragment_MembersInjector.injectViewModelFactory(purpleMailFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return purpleMailFragmentParam;
        }
    }

    /**
     * Creates mail list subcomponents bound to the shared app component.
     */
    private static final class PurpleMailFragmentSubcomponentFactory implements FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PurpleMailFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent create(PurpleMailFragment purpleMailFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(purpleMailFragmentParam);
            return new PurpleMailFragmentSubcomponentImpl(this.appComponentImpl, purpleMailFragmentParam);
        }
    }

    /**
     * Injects a PreferredVideoCodecFragment with the shared view model factory only.
     */
    private static final class PreferredVideoCodecFragmentSubcomponentImpl implements FragmentBuildersModule_BindPreferredVideoCodecFragment.PreferredVideoCodecFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * Points at this instance; nothing shown reads it.
         */
        private final PreferredVideoCodecFragmentSubcomponentImpl preferredVideoCodecFragmentSubcomponentImpl = this;

        /**
         * The fragment argument is not stored.
         */
        private PreferredVideoCodecFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, PreferredVideoCodecFragment preferredVideoCodecFragmentParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public void inject(PreferredVideoCodecFragment preferredVideoCodecFragmentParam) {
            injectPreferredVideoCodecFragment(preferredVideoCodecFragmentParam);
        }

        /**
         * Sets the view model factory and returns the same fragment.
         */
        private PreferredVideoCodecFragment injectPreferredVideoCodecFragment(PreferredVideoCodecFragment preferredVideoCodecFragmentParam) {
            PreferredVideoCodecFragment_MembersInjector.injectViewModelFactory(preferredVideoCodecFragmentParam, this.appComponentImpl.phoenixViewModelFactoryProvider.get());
            return preferredVideoCodecFragmentParam;
        }
    }

    /**
     * Creates codec settings subcomponents bound to the shared app component.
     */
    private static final class PreferredVideoCodecFragmentSubcomponentFactory implements FragmentBuildersModule_BindPreferredVideoCodecFragment.PreferredVideoCodecFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PreferredVideoCodecFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
        }

        @Override
        public FragmentBuildersModule_BindPreferredVideoCodecFragment.PreferredVideoCodecFragmentSubcomponent create(PreferredVideoCodecFragment preferredVideoCodecFragmentParam) {
            // Throws on a null fragment before a subcomponent is built.
            Preconditions.checkNotNull(preferredVideoCodecFragmentParam);
            return new PreferredVideoCodecFragmentSubcomponentImpl(this.appComponentImpl, preferredVideoCodecFragmentParam);
        }
    }

    /**
     * Subcomponent for PopLightDeviceNormalScreenFragment. It keeps a reference to the shared app
     * component and to itself.
     */
    private static final class PopLightDeviceNormalScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final PopLightDeviceNormalScreenFragmentSubcomponentImpl popLightDeviceNormalScreenFragmentSubcomponentImpl = this;
    }
}
