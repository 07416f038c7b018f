package di;
import dagger.internal.Preconditions;
import di.module.FragmentBuildersModule_BindAboutFragment;
import di.module.FragmentBuildersModule_BindAccountDetailsFragment;
import di.module.FragmentBuildersModule_BindAccountListFragment;
import di.module.FragmentBuildersModule_BindAddAccountFragment;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.about.AboutFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;

/**
 * Holds one subcomponent and one factory per fragment type; each factory shares the single
 * enclosing AppComponentImpl, so every fragment draws its view model factory from the same
 * phoenixViewModelFactoryProvider.
 */
public final class DaggerAppComponent {
  private static final class AddAccountFragmentSubcomponentImpl implements FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted but not stored; only the app component is kept, since
     * injection needs nothing else.
     */
    private AddAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddAccountFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      // Injection sets the field on the passed instance and returns that same instance; it does
      // not create a fragment.
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The subcomponent does not hold the fragment it was created for, so inject acts only on the
     * fragment passed here.
     */
    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }
  }

  private static final class AddAccountFragmentSubcomponentFactory implements FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent create(AddAccountFragment fragment) {
      // Rejects a null fragment at creation time, so a later inject call never starts from a
      // subcomponent built for null.
      Preconditions.checkNotNull(fragment);
      return new AddAccountFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AccountListFragmentSubcomponentImpl implements FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent {
    /**
     * Self-reference kept by the generated shape of the class; nothing in this class reads it.
     */
    private final AccountListFragmentSubcomponentImpl accountListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private AccountListFragment injectAccountListFragment(AccountListFragment instance) {
      // AccountListFragment has no injector of its own, so only the BaseTabContentFragment field
      // is filled here.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountListFragment fragment) {
      injectAccountListFragment(fragment);
    }
  }

  private static final class AccountListFragmentSubcomponentFactory implements FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent create(AccountListFragment fragment) {
      // Same null check as the other factories; it throws before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new AccountListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AccountDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent {
    private final AccountDetailsFragmentSubcomponentImpl accountDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      // The provider is read on each inject call, not when the subcomponent is built, so a
      // provider that creates new objects yields a fresh factory per injection.
      AccountDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }
  }

  private static final class AccountDetailsFragmentSubcomponentFactory implements FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent create(AccountDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AboutFragmentSubcomponentImpl implements FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent {
    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      // AboutFragment gets the factory twice: once through the BaseTabContentFragment injector and
      // once through its own; both calls ask the provider separately, so whether the two fields
      // hold the same instance depends on that provider's scoping.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      AboutFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }
  }

  private static final class AboutFragmentSubcomponentFactory implements FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }
}
