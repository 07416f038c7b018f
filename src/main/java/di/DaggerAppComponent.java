package di;
import dagger.internal.Preconditions;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment;
import di.module.FragmentBuildersModule_BindWhatsNewFragment;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment_MembersInjector;

/**
 * Holds one subcomponent and factory pair per fragment type. Every factory shares the same
 * AppComponentImpl, so all injected fragments draw their view model factory from the one parent
 * provider. Adding a fragment type means adding a matching Impl and Factory pair here.
 */
public final class DaggerAppComponent {
  /**
   * No instances are ever made. Callers go through builder() to get a component.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder, so separate calls produce separate component graphs that
   * share no providers.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static final class WhatsNewFragmentSubcomponentImpl implements FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent {
    /**
     * Self-reference field that nothing in this class reads. It is final and points at this
     * instance, so it never holds a different subcomponent.
     */
    private final WhatsNewFragmentSubcomponentImpl whatsNewFragmentSubcomponentImpl = this;

    /**
     * Parent component reference. It must not be null, because every inject call dereferences it
     * to reach the provider.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment parameter is accepted but not stored. This subcomponent only keeps the parent
     * reference, so one instance can inject any WhatsNewFragment passed to inject, not only the
     * one it was created for.
     */
    private WhatsNewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WhatsNewFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WhatsNewFragment fragment) {
      injectWhatsNewFragment(fragment);
    }

    private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
      // The factory is fetched from the shared provider on every inject call. Whether each
      // fragment gets its own factory or a shared one depends on how that provider is scoped in
      // AppComponentImpl, not on anything in this class.
      WhatsNewFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates WhatsNewFragment subcomponents tied to one parent. Each create call returns a new
   * Impl, and the Impl holds no state besides the parent.
   */
  private static final class WhatsNewFragmentSubcomponentFactory implements FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WhatsNewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent create(WhatsNewFragment fragment) {
      // Rejects a null fragment with an exception here, before any subcomponent exists. Without
      // this check, a null would reach inject later and fail inside the members injector instead.
      Preconditions.checkNotNull(fragment);
      return new WhatsNewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the WhatsNewFragment subcomponent: it holds only the parent and injects a single
   * view model factory field.
   */
  private static final class VriOnTheFlyToolsTimeFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent {
    private final VriOnTheFlyToolsTimeFragmentSubcomponentImpl vriOnTheFlyToolsTimeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is ignored, so inject may be called with any instance of this type.
     */
    private VriOnTheFlyToolsTimeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyToolsTimeFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsTimeFragment fragment) {
      injectVriOnTheFlyToolsTimeFragment(fragment);
    }

    /**
     * Returns the same instance it was given, so it can be chained. The inject override discards
     * that return value.
     */
    private VriOnTheFlyToolsTimeFragment injectVriOnTheFlyToolsTimeFragment(
        VriOnTheFlyToolsTimeFragment instance) {
      VriOnTheFlyToolsTimeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The null check lives here in create, not in inject. A direct inject call with null would skip
   * this check.
   */
  private static final class VriOnTheFlyToolsTimeFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsTimeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent create(VriOnTheFlyToolsTimeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsTimeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects only the view model factory field of VriOnTheFlyToolsPincodeFragment, taken from the
   * parent provider.
   */
  private static final class VriOnTheFlyToolsPincodeFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent {
    private final VriOnTheFlyToolsPincodeFragmentSubcomponentImpl vriOnTheFlyToolsPincodeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsPincodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyToolsPincodeFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsPincodeFragment fragment) {
      injectVriOnTheFlyToolsPincodeFragment(fragment);
    }

    /**
     * The factory is fetched at injection time. If the fragment is injected twice, the field is
     * overwritten with whatever the provider returns on the second call.
     */
    private VriOnTheFlyToolsPincodeFragment injectVriOnTheFlyToolsPincodeFragment(
        VriOnTheFlyToolsPincodeFragment instance) {
      VriOnTheFlyToolsPincodeFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call yields a fresh Impl bound to the same parent component.
   */
  private static final class VriOnTheFlyToolsPincodeFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsPincodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent create(VriOnTheFlyToolsPincodeFragment fragment) {
      // Throws on a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsPincodeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * VriOnTheFlyToolsLocationFragment lives in a different package from the other tool fragments,
   * but it is wired the same way through the shared provider.
   */
  private static final class VriOnTheFlyToolsLocationFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent {
    private final VriOnTheFlyToolsLocationFragmentSubcomponentImpl vriOnTheFlyToolsLocationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsLocationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyToolsLocationFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsLocationFragment fragment) {
      injectVriOnTheFlyToolsLocationFragment(fragment);
    }

    /**
     * Uses the members injector from the ui.vrionthefly.tools.location package to match the
     * fragment class imported from that package.
     */
    private VriOnTheFlyToolsLocationFragment injectVriOnTheFlyToolsLocationFragment(
        VriOnTheFlyToolsLocationFragment instance) {
      VriOnTheFlyToolsLocationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the location subcomponent. It only captures the parent component.
   */
  private static final class VriOnTheFlyToolsLocationFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent create(VriOnTheFlyToolsLocationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsLocationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the tools container fragment. It injects only the view model factory, like
   * its child tool fragments.
   */
  private static final class VriOnTheFlyToolsFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent {
    private final VriOnTheFlyToolsFragmentSubcomponentImpl vriOnTheFlyToolsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyToolsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsFragment fragment) {
      injectVriOnTheFlyToolsFragment(fragment);
    }

    /**
     * The returned instance is the argument itself, not a copy.
     */
    private VriOnTheFlyToolsFragment injectVriOnTheFlyToolsFragment(VriOnTheFlyToolsFragment instance) {
      VriOnTheFlyToolsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new tools subcomponent for each create call.
   */
  private static final class VriOnTheFlyToolsFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent create(VriOnTheFlyToolsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects the view model factory into VriOnTheFlyToolsEmployeeIdFragment. No other fields are
   * set here.
   */
  private static final class VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent {
    private final VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl vriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyToolsEmployeeIdFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsEmployeeIdFragment fragment) {
      injectVriOnTheFlyToolsEmployeeIdFragment(fragment);
    }

    private VriOnTheFlyToolsEmployeeIdFragment injectVriOnTheFlyToolsEmployeeIdFragment(
        VriOnTheFlyToolsEmployeeIdFragment instance) {
      VriOnTheFlyToolsEmployeeIdFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the employee ID subcomponent. It rejects a null fragment in create.
   */
  private static final class VriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent create(
        VriOnTheFlyToolsEmployeeIdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Beacon screen subcomponent. It pulls its factory from the same parent provider as every other
   * fragment in this component.
   */
  private static final class VriOnTheFlyToolsBeaconFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent {
    private final VriOnTheFlyToolsBeaconFragmentSubcomponentImpl vriOnTheFlyToolsBeaconFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsBeaconFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyToolsBeaconFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsBeaconFragment fragment) {
      injectVriOnTheFlyToolsBeaconFragment(fragment);
    }

    private VriOnTheFlyToolsBeaconFragment injectVriOnTheFlyToolsBeaconFragment(
        VriOnTheFlyToolsBeaconFragment instance) {
      VriOnTheFlyToolsBeaconFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the beacon subcomponent. The parent reference is fixed at construction.
   */
  private static final class VriOnTheFlyToolsBeaconFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsBeaconFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent create(VriOnTheFlyToolsBeaconFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsBeaconFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The beacon emulation fragment has its own subcomponent, separate from the beacon fragment,
   * though both inject the same provider.
   */
  private static final class VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent {
    private final VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsBeaconEmulationFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyToolsBeaconEmulationFragment fragment) {
      injectVriOnTheFlyToolsBeaconEmulationFragment(fragment);
    }

    /**
     * Sets the single view model factory field, then hands the same instance back.
     */
    private VriOnTheFlyToolsBeaconEmulationFragment injectVriOnTheFlyToolsBeaconEmulationFragment(
        VriOnTheFlyToolsBeaconEmulationFragment instance) {
      VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call returns a new emulation subcomponent. The fragment must be non-null.
   */
  private static final class VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent create(
        VriOnTheFlyToolsBeaconEmulationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the deep-link fragment. Injection sets only its view model factory.
   */
  private static final class VriOnTheFlyDeepLinkFragmentSubcomponentImpl implements FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent {
    private final VriOnTheFlyDeepLinkFragmentSubcomponentImpl vriOnTheFlyDeepLinkFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyDeepLinkFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VriOnTheFlyDeepLinkFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VriOnTheFlyDeepLinkFragment fragment) {
      injectVriOnTheFlyDeepLinkFragment(fragment);
    }

    /**
     * The factory is obtained from the parent at call time, not cached in this subcomponent.
     */
    private VriOnTheFlyDeepLinkFragment injectVriOnTheFlyDeepLinkFragment(
        VriOnTheFlyDeepLinkFragment instance) {
      VriOnTheFlyDeepLinkFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the deep-link subcomponent. A null fragment is rejected before construction.
   */
  private static final class VriOnTheFlyDeepLinkFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyDeepLinkFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent create(VriOnTheFlyDeepLinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VriOnTheFlyDeepLinkFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Bound through the edit video mail greeting binding, but it targets VideoMailGreetingFragment.
   * The binding name and the fragment type differ, so search by the fragment class when tracing
   * it.
   */
  private static final class VideoMailGreetingFragmentSubcomponentImpl implements FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent {
    private final VideoMailGreetingFragmentSubcomponentImpl videoMailGreetingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Like the others, this keeps only the parent reference and ignores the fragment argument.
     */
    private VideoMailGreetingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoMailGreetingFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(VideoMailGreetingFragment fragment) {
      injectVideoMailGreetingFragment(fragment);
    }

  }

}
