package di;
import dagger.internal.Preconditions;
import di.module.ActivityBuildersModule_BindIncomingCallActivity;
import di.module.FragmentBuildersModule_BindESLConsentFragment;
import di.module.FragmentBuildersModule_BindESLFragment;
import di.module.FragmentBuildersModule_BindEulaAgreementFragment;
import di.module.FragmentBuildersModule_BindFireflyConnectFragment;
import di.module.FragmentBuildersModule_BindFireflyTestDeviceFragment;
import di.module.FragmentBuildersModule_BindFormFragment;
import di.module.FragmentBuildersModule_BindIgnoreBatteryOptFragment;
import di.module.FragmentBuildersModule_BindKeyboardCallOptionsFragment;
import di.module.FragmentBuildersModule_BindKeyboardFragment;
import di.module.FragmentBuildersModule_BindLabsFeaturesListFragment;
import di.module.FragmentBuildersModule_BindLaunchFragment;
import di.module.ServiceBuildersModule_BindFirebasePushNotificationService;

import notification.FirebasePushNotificationService;
import notification.FirebasePushNotificationService_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.geo911.ESLConsentFragment;
import us.dorvobex.purplevrs.ui.geo911.ESLFragment;
import us.dorvobex.purplevrs.ui.geo911.ESLFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment_MembersInjector;

/**
 * Holds the root component and one factory/subcomponent pair for each screen or service bound in
 * the builder modules. Every pair resolves its dependencies through a single shared
 * AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Builds LaunchFragment subcomponents that share the enclosing AppComponentImpl.
   */
  private static final class LaunchFragmentSubcomponentFactory implements FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LaunchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent create(
        LaunchFragment instance) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent is
      // built. The subcomponent never sees a null instance.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every create call, and nothing is cached between calls. It
      // keeps only the shared AppComponentImpl.
      return new LaunchFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects IncomingCallActivity. The activity passed to the constructor is not stored, so the
   * same subcomponent can inject whatever instance is handed to inject().
   */
  private static final class IncomingCallActivitySubcomponentImpl implements ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent {
    private final IncomingCallActivitySubcomponentImpl incomingCallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncomingCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IncomingCallActivity activity) {
      // Only the parent component is kept. The activity argument is used nowhere in the
      // subcomponent's state.
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncomingCallActivity activity) {
      // The injected instance returned by the helper is dropped, because inject() is void.
      injectIncomingCallActivity(activity);
    }

    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      // The activity's view model factory comes from the app-wide provider, so the activity shares
      // whatever scoping that provider applies.
      IncomingCallActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds IncomingCallActivity subcomponents, one per create call.
   */
  private static final class IncomingCallActivitySubcomponentFactory implements ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncomingCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent create(
        IncomingCallActivity instance) {
      // A null activity fails here with a NullPointerException, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new IncomingCallActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds LabsFeaturesListFragment subcomponents, one per create call.
   */
  private static final class LabsFeaturesListFragmentSubcomponentFactory implements FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LabsFeaturesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent create(
        LabsFeaturesListFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new LabsFeaturesListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds KeyboardFragment subcomponents, one per create call.
   */
  private static final class KeyboardFragmentSubcomponentFactory implements FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private KeyboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent create(
        KeyboardFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new KeyboardFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds KeyboardCallOptionsFragment subcomponents, one per create call.
   */
  private static final class KeyboardCallOptionsFragmentSubcomponentFactory implements FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private KeyboardCallOptionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent create(
        KeyboardCallOptionsFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new KeyboardCallOptionsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects IgnoreBatteryOptFragment with the shared view model factory. The fragment passed in at
   * construction is not retained.
   */
  private static final class IgnoreBatteryOptFragmentSubcomponentImpl implements FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent {
    private final IgnoreBatteryOptFragmentSubcomponentImpl ignoreBatteryOptFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IgnoreBatteryOptFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        IgnoreBatteryOptFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IgnoreBatteryOptFragment fragment) {
      injectIgnoreBatteryOptFragment(fragment);
    }

    private IgnoreBatteryOptFragment injectIgnoreBatteryOptFragment(IgnoreBatteryOptFragment instance) {
      // Reads the app-wide provider on every inject call.
      IgnoreBatteryOptFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds IgnoreBatteryOptFragment subcomponents, one per create call.
   */
  private static final class IgnoreBatteryOptFragmentSubcomponentFactory implements FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IgnoreBatteryOptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent create(
        IgnoreBatteryOptFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new IgnoreBatteryOptFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds FormFragment subcomponents, one per create call.
   */
  private static final class FormFragmentSubcomponentFactory implements FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FormFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent create(
        FormFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FormFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Builds FireflyTestDeviceFragment subcomponents, one per create call.
   */
  private static final class FireflyTestDeviceFragmentSubcomponentFactory implements FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FireflyTestDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent create(
        FireflyTestDeviceFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FireflyTestDeviceFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FormFragment. Only the parent component is held, not the fragment.
   */
  private static final class FormFragmentSubcomponentImpl implements FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent {
    private final FormFragmentSubcomponentImpl formFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FormFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, FormFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FormFragment fragment) {
      injectFormFragment(fragment);
    }

    private FormFragment injectFormFragment(FormFragment instance) {
      // FormFragment gets the same app-wide view model factory as the other screens.
      FormFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects LabsFeaturesListFragment. That fragment has two factory fields to fill, one inherited
   * and one its own.
   */
  private static final class LabsFeaturesListFragmentSubcomponentImpl implements FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent {
    private final LabsFeaturesListFragmentSubcomponentImpl labsFeaturesListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LabsFeaturesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LabsFeaturesListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LabsFeaturesListFragment fragment) {
      injectLabsFeaturesListFragment(fragment);
    }

    private LabsFeaturesListFragment injectLabsFeaturesListFragment(LabsFeaturesListFragment instance) {
      // The base-class field is filled first, then the fragment's own field, and both come from
      // the same phoenixViewModelFactoryProvider. Each field gets its own get() call, so whether
      // they hold the same object depends on how that provider is scoped.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      // This is a second read of the provider, for the field declared on LabsFeaturesListFragment
      // itself. If it is removed, that field stays unset even though the base-class field is
      // filled.
      LabsFeaturesListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects KeyboardFragment with the shared view model factory.
   */
  private static final class KeyboardFragmentSubcomponentImpl implements FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent {
    private final KeyboardFragmentSubcomponentImpl keyboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private KeyboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        KeyboardFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(KeyboardFragment fragment) {
      injectKeyboardFragment(fragment);
    }

    private KeyboardFragment injectKeyboardFragment(KeyboardFragment instance) {
      KeyboardFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects KeyboardCallOptionsFragment with the shared view model factory.
   */
  private static final class KeyboardCallOptionsFragmentSubcomponentImpl implements FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent {
    private final KeyboardCallOptionsFragmentSubcomponentImpl keyboardCallOptionsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private KeyboardCallOptionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        KeyboardCallOptionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(KeyboardCallOptionsFragment fragment) {
      injectKeyboardCallOptionsFragment(fragment);
    }

    private KeyboardCallOptionsFragment injectKeyboardCallOptionsFragment(
        KeyboardCallOptionsFragment instance) {
      KeyboardCallOptionsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects FireflyTestDeviceFragment. It receives only the inherited BaseTabContentFragment
   * factory.
   */
  private static final class FireflyTestDeviceFragmentSubcomponentImpl implements FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent {
    private final FireflyTestDeviceFragmentSubcomponentImpl fireflyTestDeviceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FireflyTestDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FireflyTestDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FireflyTestDeviceFragment fragment) {
      injectFireflyTestDeviceFragment(fragment);
    }

    private FireflyTestDeviceFragment injectFireflyTestDeviceFragment(
        FireflyTestDeviceFragment instance) {
      // Only the base-class factory field is injected here. FireflyTestDeviceFragment has no field
      // of its own filled by this subcomponent.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds FireflyConnectFragment subcomponents, one per create call.
   */
  private static final class FireflyConnectFragmentSubcomponentFactory implements FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FireflyConnectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent create(
        FireflyConnectFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FireflyConnectFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects FireflyConnectFragment. It receives only the inherited BaseTabContentFragment factory.
   */
  private static final class FireflyConnectFragmentSubcomponentImpl implements FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent {
    private final FireflyConnectFragmentSubcomponentImpl fireflyConnectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FireflyConnectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FireflyConnectFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FireflyConnectFragment fragment) {
      injectFireflyConnectFragment(fragment);
    }

    private FireflyConnectFragment injectFireflyConnectFragment(FireflyConnectFragment instance) {
      // As with FireflyTestDeviceFragment, only the inherited BaseTabContentFragment factory is
      // set. No member injector specific to FireflyConnectFragment is called.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects FirebasePushNotificationService with a notification view model, not a view model
   * factory.
   */
  private static final class FirebasePushNotificationServiceSubcomponentImpl implements ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent {
    private final FirebasePushNotificationServiceSubcomponentImpl firebasePushNotificationServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FirebasePushNotificationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FirebasePushNotificationService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FirebasePushNotificationService service) {
      injectFirebasePushNotificationService(service);
    }

    private FirebasePushNotificationService injectFirebasePushNotificationService(
        FirebasePushNotificationService instance) {
      // The service gets its view model straight from provideNotificationViewModel() rather than
      // through phoenixViewModelFactoryProvider. That method runs again on every inject call.
      FirebasePushNotificationService_MembersInjector.injectNotificationViewModel(instance, appComponentImpl.provideNotificationViewModel());
      return instance;
    }
  }

  /**
   * Builds FirebasePushNotificationService subcomponents, one per create call.
   */
  private static final class FirebasePushNotificationServiceSubcomponentFactory implements ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FirebasePushNotificationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent create(
        FirebasePushNotificationService instance) {
      // A null service is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new FirebasePushNotificationServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects EulaAgreementFragment with the shared view model factory.
   */
  private static final class EulaAgreementFragmentSubcomponentImpl implements FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent {
    private final EulaAgreementFragmentSubcomponentImpl eulaAgreementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EulaAgreementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EulaAgreementFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EulaAgreementFragment fragment) {
      injectEulaAgreementFragment(fragment);
    }

    private EulaAgreementFragment injectEulaAgreementFragment(EulaAgreementFragment instance) {
      EulaAgreementFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds EulaAgreementFragment subcomponents, one per create call.
   */
  private static final class EulaAgreementFragmentSubcomponentFactory implements FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EulaAgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent create(
        EulaAgreementFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new EulaAgreementFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects ESLFragment with the shared view model factory.
   */
  private static final class ESLFragmentSubcomponentImpl implements FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent {
    private final ESLFragmentSubcomponentImpl eSLFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ESLFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ESLFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ESLFragment fragment) {
      injectESLFragment(fragment);
    }

    private ESLFragment injectESLFragment(ESLFragment instance) {
      ESLFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds ESLFragment subcomponents, one per create call.
   */
  private static final class ESLFragmentSubcomponentFactory implements FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ESLFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindESLFragment.ESLFragmentSubcomponent create(ESLFragment instance) {
      // A null fragment is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new ESLFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ESLConsentFragment. Like the others, it keeps only the parent component.
   */
  private static final class ESLConsentFragmentSubcomponentImpl implements FragmentBuildersModule_BindESLConsentFragment.ESLConsentFragmentSubcomponent {
    private final ESLConsentFragmentSubcomponentImpl eSLConsentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ESLConsentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ESLConsentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ESLConsentFragment fragment) {
      injectESLConsentFragment(fragment);
    }
  }
}
