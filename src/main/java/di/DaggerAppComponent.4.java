package di;
import dagger.internal.Preconditions;
import di.module.ActivityBuildersModule_BindMainScreenActivity;
import di.module.FragmentBuildersModule_BindLaunchFragment;
import di.module.FragmentBuildersModule_BindLoginFragment;
import di.module.FragmentBuildersModule_BindLogsFragment;
import di.module.FragmentBuildersModule_BindMainFragment;
import di.module.FragmentBuildersModule_BindNumberLookupFragment;
import di.module.FragmentBuildersModule_BindNumberLookupSearchFragment;
import di.module.FragmentBuildersModule_BindPlaceDetailsFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceListFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment;

import ui.numberlookup.NumberLookupFragment;
import ui.numberlookup.NumberLookupFragment_MembersInjector;
import ui.numberlookup.NumberLookupSearchFragment;
import ui.numberlookup.NumberLookupSearchFragment_MembersInjector;
import ui.placedetails.PlaceDetailsFragment;
import ui.placedetails.PlaceDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.MainScreenActivity;
import us.dorvobex.purplevrs.ui.MainScreenActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.login.LoginFragment;
import us.dorvobex.purplevrs.ui.login.LoginFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.main.MainFragment;
import us.dorvobex.purplevrs.ui.main.MainFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment_MembersInjector;

/**
 * Each nested pair here follows one pattern: a Factory that holds the app component and makes a
 * per-screen subcomponent, and a subcomponent whose inject call fills that screen's fields from
 * the app component's providers.
 */
public final class DaggerAppComponent {
  private static final class PopLightDeviceNormalScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored, so this subcomponent keeps no reference to
     * the screen it injects. It only reads providers from the app component.
     */
    private PopLightDeviceNormalScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PopLightDeviceNormalScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(PopLightDeviceNormalScreenFragment fragment) {
      injectPopLightDeviceNormalScreenFragment(fragment);
    }
    /**
     * This returns the instance so the call can be chained. The inject method above discards that
     * result.
     */
    private PopLightDeviceNormalScreenFragment injectPopLightDeviceNormalScreenFragment(PopLightDeviceNormalScreenFragment instance) {
      // The base class field is filled before the subclass field, matching Dagger's
      // superclass-first order for members injection. Both calls use the same provider, but each
      // call to get() is separate, so the two fields only share one object if that provider is
      // scoped.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      // Removing either of these two lines leaves one of the two factory fields null, because the
      // subclass and base class hold separate fields.
      PopLightDeviceNormalScreenFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceNormalScreenFragmentSubcomponentFactory implements FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceNormalScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent create(PopLightDeviceNormalScreenFragment fragment) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is ever built
      // around a null screen.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent, so nothing is shared between two screens except what
      // the app component's providers return.
      return new PopLightDeviceNormalScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PopLightDeviceListFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent {
    /**
     * The subcomponent keeps a field that points to itself. Nothing shown reads it.
     */
    private final PopLightDeviceListFragmentSubcomponentImpl popLightDeviceListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PopLightDeviceListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(PopLightDeviceListFragment fragment) {
      injectPopLightDeviceListFragment(fragment);
    }
    private PopLightDeviceListFragment injectPopLightDeviceListFragment(PopLightDeviceListFragment instance) {
      // Only the base class factory field is injected for this screen. A field added in the
      // subclass stays null until a matching injector call is added here.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceListFragmentSubcomponentFactory implements FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent create(PopLightDeviceListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PopLightDeviceListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent {
    private final PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl popLightDeviceIncomingCallScreenFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PopLightDeviceIncomingCallScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(PopLightDeviceIncomingCallScreenFragment fragment) {
      injectPopLightDeviceIncomingCallScreenFragment(fragment);
    }
    private PopLightDeviceIncomingCallScreenFragment injectPopLightDeviceIncomingCallScreenFragment(PopLightDeviceIncomingCallScreenFragment instance) {
      // Same as the list screen: only the base class factory is set. Any subclass field needs its
      // own injector line.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceIncomingCallScreenFragmentSubcomponentFactory implements FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceIncomingCallScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent create(
        PopLightDeviceIncomingCallScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PopLightDeviceColorPickerScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent {
    private final PopLightDeviceColorPickerScreenFragmentSubcomponentImpl popLightDeviceColorPickerScreenFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceColorPickerScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PopLightDeviceColorPickerScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(PopLightDeviceColorPickerScreenFragment fragment) {
      injectPopLightDeviceColorPickerScreenFragment(fragment);
    }
    private PopLightDeviceColorPickerScreenFragment injectPopLightDeviceColorPickerScreenFragment(
        PopLightDeviceColorPickerScreenFragment instance) {
      // Only the inherited factory field is injected. The color picker adds no injected fields of
      // its own.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceColorPickerScreenFragmentSubcomponentFactory implements FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceColorPickerScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent create(
        PopLightDeviceColorPickerScreenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PopLightDeviceColorPickerScreenFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class PlaceDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent {
    private final PlaceDetailsFragmentSubcomponentImpl placeDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PlaceDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PlaceDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(PlaceDetailsFragment fragment) {
      injectPlaceDetailsFragment(fragment);
    }
    private PlaceDetailsFragment injectPlaceDetailsFragment(PlaceDetailsFragment instance) {
      // This screen takes its factory through its own injector rather than the base tab injector,
      // so it does not rely on the shared base class.
      PlaceDetailsFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PlaceDetailsFragmentSubcomponentFactory implements FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlaceDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent create(PlaceDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaceDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NumberLookupSearchFragmentSubcomponentImpl implements FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent {
    private final NumberLookupSearchFragmentSubcomponentImpl numberLookupSearchFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NumberLookupSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NumberLookupSearchFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(NumberLookupSearchFragment fragment) {
      injectNumberLookupSearchFragment(fragment);
    }
    private NumberLookupSearchFragment injectNumberLookupSearchFragment(NumberLookupSearchFragment instance) {
      // Only the view model factory is set. The order of statements matters only when more fields
      // are added.
      NumberLookupSearchFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NumberLookupSearchFragmentSubcomponentFactory implements FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NumberLookupSearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent create(
        NumberLookupSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NumberLookupSearchFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class NumberLookupFragmentSubcomponentImpl implements FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent {
    private final NumberLookupFragmentSubcomponentImpl numberLookupFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NumberLookupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NumberLookupFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(NumberLookupFragment fragment) {
      injectNumberLookupFragment(fragment);
    }
    private NumberLookupFragment injectNumberLookupFragment(NumberLookupFragment instance) {
      // Uses the same app-level factory provider as the search screen. Whether both screens get
      // one instance depends on how that provider is scoped.
      NumberLookupFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class NumberLookupFragmentSubcomponentFactory implements FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NumberLookupFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent create(NumberLookupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NumberLookupFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class MainScreenActivitySubcomponentImpl implements ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent {
    private final MainScreenActivitySubcomponentImpl mainScreenActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MainScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainScreenActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(MainScreenActivity activity) {
      injectMainScreenActivity(activity);
    }
    private MainScreenActivity injectMainScreenActivity(MainScreenActivity instance) {
      // The activity receives only the view model factory. Routers reach fragments directly and
      // are not passed through the activity.
      MainScreenActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainScreenActivitySubcomponentFactory implements ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent create(MainScreenActivity activity) {
      // Activities get the same null check as fragments. A null activity throws here before any
      // injection happens.
      Preconditions.checkNotNull(activity);
      return new MainScreenActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class MainFragmentSubcomponentImpl implements FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }
    /**
     * The three fields are filled in the order shown, and each comes from a different app-level
     * provider. A failure in a later provider leaves the earlier fields already set on the
     * instance.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      // The default router comes from the app component, so every main fragment shares whatever
      // scope that provider has.
      MainFragment_MembersInjector.injectDefaultRouter(instance, appComponentImpl.provideRouterProvider.get());
      // The local navigation holder is injected separately from the router. Screens nested under
      // the main fragment can then keep their own navigation next to the app-wide router.
      MainFragment_MembersInjector.injectLocalCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentFactory implements FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class LogsFragmentSubcomponentImpl implements FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent {
    private final LogsFragmentSubcomponentImpl logsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LogsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LogsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(LogsFragment fragment) {
      injectLogsFragment(fragment);
    }
    private LogsFragment injectLogsFragment(LogsFragment instance) {
      // The logs screen names its field "factory" instead of "viewModelFactory", so it uses a
      // differently named injector method than most other screens.
      LogsFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class LogsFragmentSubcomponentFactory implements FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent create(LogsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LogsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The login screen depends only on the view model factory, which comes from the app
      // component.
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class LoginFragmentSubcomponentFactory implements FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class LaunchFragmentSubcomponentImpl implements FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent {
    private final LaunchFragmentSubcomponentImpl launchFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LaunchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LaunchFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }
    @Override
    public void inject(LaunchFragment fragment) {
      injectLaunchFragment(fragment);
    }
    private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
      // The launch screen is injected the same way as login, with only the view model factory.
      LaunchFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }
}
