/*
 * Supplies Android screens with their dependencies by filling injectable fields on activities and
 * fragments that already exist. For each screen, a Factory checks that the instance is not null
 * and builds a matching SubcomponentImpl, and that impl's inject method passes values to static
 * MembersInjector setters. Every value comes from one of three Provider fields on the outer
 * component. The inner classes are non-static, so they all read those same fields. The expected
 * call order is create(screen), then inject(screen) on the returned object.
 */
package us.dorvobex.purplevrs.di;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAccountListFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindAgreementFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBlockedNumbersActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCreateAccountFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindFormFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindIncomingCallActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLaunchFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindLoginFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindMainScreenActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPurpleMailFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindPurpleMailVideoFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSelfCertificateFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSettingsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSuccessRegistrationFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindVCOSettingsActivity;
import us.dorvobex.purplevrs.ui.MainScreenActivity;
import us.dorvobex.purplevrs.ui.MainScreenActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.login.LoginFragment;
import us.dorvobex.purplevrs.ui.login.LoginFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment_MembersInjector;

/**
 * Implements AppComponent by keeping the shared providers here and putting one inner
 * implementation/factory pair per screen type beneath it. Adding a screen means adding a pair that
 * reads these same fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every inject method in this class. Each read calls get() at inject time, not when a
   * subcomponent is created.
   */
  private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;
  /**
   * Read only by the activity injections that also set BaseActivity members, namely
   * BlockedNumbersActivity and VCOSettingsActivity.
   */
  private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;
  /**
   * Paired with the holder provider above. Both are read for the same two activities, and each
   * supplies the BaseActivity default router field.
   */
  private Provider<ResultRouter> provideRouterProvider;

  /**
   * Fills three fields: two declared through BaseActivity and one on BlockedNumbersActivity
   * itself.
   */
  private final class BlockedNumbersActivitySubcomponentImpl
      implements BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent {
    /**
     * The constructor does not store the activity. The object to populate is passed again to
     * inject, so a single impl holds no per-screen state.
     */
    private BlockedNumbersActivitySubcomponentImpl(BlockedNumbersActivity activity) {}

    @Override
    public void inject(BlockedNumbersActivity activity) {
      // Delegates and discards the returned instance, because the fields are set on the caller's
      // object in place.
      injectBlockedNumbersActivity(activity);
    }

    /**
     * Sets the BaseActivity members before the subclass's own field. With three separate get()
     * calls, one injection makes one read from each of the three providers.
     */
    private BlockedNumbersActivity injectBlockedNumbersActivity(BlockedNumbersActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      BlockedNumbersActivity_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the view-model factory. This activity gets no router or Cicerone holder from this
   * class, unlike BlockedNumbersActivity and VCOSettingsActivity.
   */
  private final class IncomingCallActivitySubcomponentImpl
      implements BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent {
    private IncomingCallActivitySubcomponentImpl(IncomingCallActivity activity) {}

    @Override
    public void inject(IncomingCallActivity activity) {
      injectIncomingCallActivity(activity);
    }

    /**
     * One provider read. The same instance is returned to inject, which ignores it.
     */
    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      IncomingCallActivity_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the IncomingCallActivity subcomponent. It keeps no state, so each create call returns a
   * fresh impl.
   */
  private final class IncomingCallActivitySubcomponentFactory
      implements BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent create(
        IncomingCallActivity activity) {
      // Dagger's checkNotNull throws NullPointerException on a null activity, so a null never
      // reaches the impl constructor.
      Preconditions.checkNotNull(activity);
      return new IncomingCallActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Follows the BlockedNumbersActivity pattern: BaseActivity router and holder first, then a
   * class-specific field.
   */
  private final class VCOSettingsActivitySubcomponentImpl
      implements BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent {
    private VCOSettingsActivitySubcomponentImpl(VCOSettingsActivity activity) {}

    @Override
    public void inject(VCOSettingsActivity activity) {
      injectVCOSettingsActivity(activity);
    }

    /**
     * The class-specific setter is injectFactory, not injectViewModelFactory, but it still takes
     * its value from the view-model factory provider.
     */
    private VCOSettingsActivity injectVCOSettingsActivity(VCOSettingsActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      VCOSettingsActivity_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the VCOSettingsActivity impl after the null check below. The activity is used only for
   * that check.
   */
  private final class VCOSettingsActivitySubcomponentFactory
      implements BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent create(
        VCOSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VCOSettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fills only the field declared through BaseTabContentFragment. AccountListFragment gets no
   * setter of its own here.
   */
  private final class AccountListFragmentSubcomponentImpl
      implements BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent {
    private AccountListFragmentSubcomponentImpl(AccountListFragment fragment) {}

    @Override
    public void inject(AccountListFragment fragment) {
      injectAccountListFragment(fragment);
    }

    /**
     * The single read of the view-model factory provider is the only dependency this fragment
     * receives from this class.
     */
    private AccountListFragment injectAccountListFragment(AccountListFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same factory shape as the others: null check, then a new impl that does not keep the fragment.
   */
  private final class AccountListFragmentSubcomponentFactory
      implements BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent create(
        AccountListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * LaunchFragment goes through its own injector only, with no BaseTabContentFragment step.
   */
  private final class LaunchFragmentSubcomponentImpl
      implements BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent {
    private LaunchFragmentSubcomponentImpl(LaunchFragment fragment) {}

    @Override
    public void inject(LaunchFragment fragment) {
      injectLaunchFragment(fragment);
    }

    /**
     * One provider read goes to the LaunchFragment view-model factory field.
     */
    private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
      LaunchFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * A null LaunchFragment fails in create, before any impl exists.
   */
  private final class LaunchFragmentSubcomponentFactory
      implements BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent create(LaunchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaunchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same single-field pattern as LaunchFragment, using the LoginFragment injector.
   */
  private final class LoginFragmentSubcomponentImpl
      implements BuildersModule_BindLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {}

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * One provider read per injection, so calling inject twice on the same fragment overwrites the
     * field with the value from the second get().
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Returns a new LoginFragment impl after the null check.
   */
  private final class LoginFragmentSubcomponentFactory
      implements BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills two fields: the BaseTabContentFragment factory and the PurpleMailFragment view-model
   * factory.
   */
  private final class PurpleMailFragmentSubcomponentImpl
      implements BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent {
    private PurpleMailFragmentSubcomponentImpl(PurpleMailFragment fragment) {}

    @Override
    public void inject(PurpleMailFragment fragment) {
      injectPurpleMailFragment(fragment);
    }

    /**
     * The base-class field is set first, then the subclass field, and each has its own get() call.
     * For example, one inject call makes two provider reads, and each field receives the result of
     * its own read.
     */
    private PurpleMailFragment injectPurpleMailFragment(PurpleMailFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      PurpleMailFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the PurpleMailFragment impl. Its argument serves only for the null check.
   */
  private final class PurpleMailFragmentSubcomponentFactory
      implements BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent create(
        PurpleMailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PurpleMailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Mirrors PurpleMailFragment: a base tab-content field plus a class-specific view-model factory
   * field.
   */
  private final class PurpleMailVideoFragmentSubcomponentImpl
      implements BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent {
    private PurpleMailVideoFragmentSubcomponentImpl(PurpleMailVideoFragment fragment) {}

    @Override
    public void inject(PurpleMailVideoFragment fragment) {
      injectPurpleMailVideoFragment(fragment);
    }

    /**
     * There are two separate provider reads, in base-then-subclass order, the same as for
     * PurpleMailFragment.
     */
    private PurpleMailVideoFragment injectPurpleMailVideoFragment(PurpleMailVideoFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      PurpleMailVideoFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new impl. The fragment is not retained.
   */
  private final class PurpleMailVideoFragmentSubcomponentFactory
      implements BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent create(
        PurpleMailVideoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PurpleMailVideoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * A third tab-content screen with the same two-field injection as the PurpleMail fragments.
   */
  private final class SettingsFragmentSubcomponentImpl
      implements BuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Base-class setter first, then the SettingsFragment setter, each fed by its own get() call.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the SettingsFragment impl after rejecting null.
   */
  private final class SettingsFragmentSubcomponentFactory
      implements BuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * MainScreenActivity receives only its view-model factory. No BaseActivity members are set for
   * it here.
   */
  private final class MainScreenActivitySubcomponentImpl
      implements BuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent {
    private MainScreenActivitySubcomponentImpl(MainScreenActivity activity) {}

    @Override
    public void inject(MainScreenActivity activity) {
      injectMainScreenActivity(activity);
    }

    /**
     * One provider read. The router and holder providers are not touched for this activity.
     */
    private MainScreenActivity injectMainScreenActivity(MainScreenActivity instance) {
      MainScreenActivity_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * A null MainScreenActivity fails here with NullPointerException.
   */
  private final class MainScreenActivitySubcomponentFactory
      implements BuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent create(
        MainScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainScreenActivitySubcomponentImpl(activity);
    }
  }

  /**
   * CreateAccountFragment gets one field, through its own injector, with no base tab-content step.
   */
  private final class CreateAccountFragmentSubcomponentImpl
      implements BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent {
    private CreateAccountFragmentSubcomponentImpl(CreateAccountFragment fragment) {}

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    /**
     * One view-model factory read per injection.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new CreateAccountFragment impl.
   */
  private final class CreateAccountFragmentSubcomponentFactory
      implements BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent create(
        CreateAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * FormFragment follows the same one-field pattern as CreateAccountFragment.
   */
  private final class FormFragmentSubcomponentImpl
      implements BuildersModule_BindFormFragment.FormFragmentSubcomponent {
    private FormFragmentSubcomponentImpl(FormFragment fragment) {}

    @Override
    public void inject(FormFragment fragment) {
      injectFormFragment(fragment);
    }

    /**
     * Sets only the FormFragment view-model factory field.
     */
    private FormFragment injectFormFragment(FormFragment instance) {
      FormFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Returns a new FormFragment impl once the fragment passes the null check.
   */
  private final class FormFragmentSubcomponentFactory
      implements BuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindFormFragment.FormFragmentSubcomponent create(FormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FormFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * AgreementFragment follows the same one-field pattern.
   */
  private final class AgreementFragmentSubcomponentImpl
      implements BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent {
    private AgreementFragmentSubcomponentImpl(AgreementFragment fragment) {}

    @Override
    public void inject(AgreementFragment fragment) {
      injectAgreementFragment(fragment);
    }

    /**
     * One provider read feeds the AgreementFragment view-model factory setter.
     */
    private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
      AgreementFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the AgreementFragment impl after the null check.
   */
  private final class AgreementFragmentSubcomponentFactory
      implements BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent create(
        AgreementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AgreementFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * SelfCertificateFragment follows the same one-field pattern.
   */
  private final class SelfCertificateFragmentSubcomponentImpl
      implements BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent {
    private SelfCertificateFragmentSubcomponentImpl(SelfCertificateFragment fragment) {}

    @Override
    public void inject(SelfCertificateFragment fragment) {
      injectSelfCertificateFragment(fragment);
    }

    /**
     * Sets only the SelfCertificateFragment view-model factory field.
     */
    private SelfCertificateFragment injectSelfCertificateFragment(
        SelfCertificateFragment instance) {
      SelfCertificateFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Null check, then a new SelfCertificateFragment impl.
   */
  private final class SelfCertificateFragmentSubcomponentFactory
      implements BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent create(
        SelfCertificateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelfCertificateFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Creates the SuccessRegistrationFragment subcomponent. This class declares no
   * SuccessRegistrationFragment injector import, only the fragment type itself.
   */
  private final class SuccessRegistrationFragmentSubcomponentFactory
      implements BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent create(
        SuccessRegistrationFragment fragment) {
      // A null fragment throws here, so the impl constructor always receives a non-null
      // SuccessRegistrationFragment.
      Preconditions.checkNotNull(fragment);
      return new SuccessRegistrationFragmentSubcomponentImpl(fragment);
    }
  }
}
