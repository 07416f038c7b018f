package di;

import android.app.Application;
import dagger.internal.Preconditions;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
import di.module.AppModule;
import di.module.DBModule;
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
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.about.AboutViewModel;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel;
import us.dorvobex.purplevrs.ui.accounts.AccountListViewModel;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel;
import us.dorvobex.purplevrs.ui.call.CallFragment;
import us.dorvobex.purplevrs.ui.call.CallFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferViewModel;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryViewModel;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsViewModel;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsViewModel;
import us.dorvobex.purplevrs.ui.common.BaseActivity;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel;
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment;
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory.AutoCallerHistoryViewModel;
import us.dorvobex.purplevrs.usecase.AddAutoCallerSessionUseCase;

/**
 * Holds the application-wide dependency graph together with one factory and one implementation per
 * activity or fragment type that gets injected. Every factory and subcomponent keeps a reference
 * to the single AppComponentImpl it was created from, so all of them share that component's
 * providers.
 */
public final class DaggerAppComponent {
  private static final class BaseActivitySubcomponentFactory implements ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent create(
        BaseActivity activity) {
      // A null activity is rejected here with a NullPointerException, before any subcomponent
      // exists. The activity itself is not kept; the subcomponent holds only the parent component.
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class BaseActivitySubcomponentImpl implements ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent {
    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored. Injection works on whatever instance is
     * later passed to inject(), which need not be this one.
     */
    private BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BaseActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Both values are taken from provider fields on the parent component each time inject runs.
     * The router is set before the local navigation holder; the method returns the same instance
     * it was given.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, appComponentImpl.provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  private static final class BaseTabContentFragmentSubcomponentFactory implements FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseTabContentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent create(
        BaseTabContentFragment fragment) {
      // Rejects a null fragment at create time. The fragment reference is then handed to the
      // subcomponent constructor, which does not keep it.
      Preconditions.checkNotNull(fragment);
      return new BaseTabContentFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class BaseTabContentFragmentSubcomponentImpl implements FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent {
    private final BaseTabContentFragmentSubcomponentImpl baseTabContentFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BaseTabContentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseTabContentFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BaseTabContentFragment fragment) {
      injectBaseTabContentFragment(fragment);
    }

    private BaseTabContentFragment injectBaseTabContentFragment(BaseTabContentFragment instance) {
      // Only the view-model factory declared on BaseTabContentFragment is injected here.
      // Subclasses with their own injection (call history, call history details) repeat this call
      // in their own inject methods.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class BlockedNumbersActivitySubcomponentFactory implements ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlockedNumbersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent create(
        BlockedNumbersActivity activity) {
      // Same null check as the other factories. It fails fast with a NullPointerException on a
      // null BlockedNumbersActivity.
      Preconditions.checkNotNull(activity);
      return new BlockedNumbersActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class BlockedNumbersActivitySubcomponentImpl implements ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent {
    private final BlockedNumbersActivitySubcomponentImpl blockedNumbersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BlockedNumbersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BlockedNumbersActivity activity) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(BlockedNumbersActivity activity) {
      injectBlockedNumbersActivity(activity);
    }

    /**
     * The order follows the class hierarchy. The fields that BlockedNumbersActivity inherits from
     * BaseActivity (router and local navigation holder) are injected first, then its own
     * view-model factory. If the activity's type hierarchy changes, this method must change too,
     * or the inherited fields will be left unset.
     */
    private BlockedNumbersActivity injectBlockedNumbersActivity(BlockedNumbersActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, appComponentImpl.provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      BlockedNumbersActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CallHistoryFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent create(
        CallHistoryFragment fragment) {
      // Null fragments are rejected before a CallHistoryFragment subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new CallHistoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class CallHistoryFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
      // CallHistoryFragment gets its view-model factory twice. It is set once through the
      // BaseTabContentFragment field it inherits and once through its own field, and
      // phoenixViewModelFactoryProvider.get() is called for each. Whether both fields end up with
      // the same object depends on how that provider is scoped.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      CallHistoryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CallHistoryDetailsFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallHistoryDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent create(
        CallHistoryDetailsFragment fragment) {
      // Null fragments are rejected before a CallHistoryDetailsFragment subcomponent is
      // constructed.
      Preconditions.checkNotNull(fragment);
      return new CallHistoryDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class CallHistoryDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent {
    private final CallHistoryDetailsFragmentSubcomponentImpl callHistoryDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallHistoryDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallHistoryDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CallHistoryDetailsFragment fragment) {
      injectCallHistoryDetailsFragment(fragment);
    }

    private CallHistoryDetailsFragment injectCallHistoryDetailsFragment(
        CallHistoryDetailsFragment instance) {
      // Same two-step pattern as the call history fragment. The inherited BaseTabContentFragment
      // field is filled first, then this fragment's own view-model factory field, each from a
      // separate get() call.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      CallHistoryDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CallFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent create(CallFragment fragment) {
      // Null fragments are rejected before the CallFragment subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new CallFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class CallFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent {
    private final CallFragmentSubcomponentImpl callFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, CallFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CallFragment fragment) {
      injectCallFragment(fragment);
    }

    private CallFragment injectCallFragment(CallFragment instance) {
      // CallFragment is given only its own view-model factory; none of the BaseTabContentFragment
      // injection is done for it.
      CallFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This is the only path that creates the root component. All four values must be supplied before
   * build(); none of them has a default.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private IEnvironmentDataSource environmentSource;

    private GeneralConfig generalConfig;

    private AuthConfig pwsAuth;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws a NullPointerException at once on a null argument, so the failure
      // happens at the setter call rather than later in build(). Calling a setter again replaces
      // the earlier value, and the last call before build() wins. The same applies to the other
      // three setters.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder pwsAuth(AuthConfig config) {
      pwsAuth = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public Builder generalConfig(GeneralConfig config) {
      generalConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public Builder environmentSource(IEnvironmentDataSource source) {
      environmentSource = Preconditions.checkNotNull(source);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() checks the four required inputs in this order: application, pwsAuth,
      // generalConfig, environmentSource. If any was never set,
      // Preconditions.checkBuilderRequirement throws an IllegalStateException naming that class,
      // and it reports only the first missing one. So leaving out both AuthConfig and
      // GeneralConfig reports AuthConfig alone.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(pwsAuth, AuthConfig.class);
      Preconditions.checkBuilderRequirement(generalConfig, GeneralConfig.class);
      Preconditions.checkBuilderRequirement(environmentSource, IEnvironmentDataSource.class);
      // Each build() call creates new module instances and a new AppComponentImpl. Two builds
      // therefore give two separate graphs that share only the four objects passed in through the
      // builder.
      return new AppComponentImpl(new AppModule(), new NavigationModule(), new NetworkModule(), new DBModule(),
          new RepositoryModule(), new SIPModule(), new UseCasesModule(), new NotificationModule(),
          application, pwsAuth, generalConfig, environmentSource);
    }
  }

  private static final class AutoCallerFragmentSubcomponentFactory implements FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoCallerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent create(
        AutoCallerFragment fragment) {
      // Rejects a null AutoCallerFragment before a subcomponent is built for it.
      Preconditions.checkNotNull(fragment);
      return new AutoCallerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AutoCallerFragmentSubcomponentImpl implements FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent {
    private final AutoCallerFragmentSubcomponentImpl autoCallerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutoCallerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutoCallerFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AutoCallerFragment fragment) {
      injectAutoCallerFragment(fragment);
    }

    /**
     * Only the fragment's own view-model factory field is set. The value comes from the shared
     * parent provider, not from anything inside this subcomponent.
     */
    private AutoCallerFragment injectAutoCallerFragment(AutoCallerFragment instance) {
      AutoCallerFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AutoCallerHistoryFragmentSubcomponentFactory implements FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutoCallerHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent create(
        AutoCallerHistoryFragment fragment) {
      // Null fragments are rejected before the AutoCallerHistoryFragment subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new AutoCallerHistoryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AutoCallerHistoryFragmentSubcomponentImpl implements FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent {
    private final AutoCallerHistoryFragmentSubcomponentImpl autoCallerHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AutoCallerHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutoCallerHistoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(AutoCallerHistoryFragment fragment) {
      injectAutoCallerHistoryFragment(fragment);
    }

    private AutoCallerHistoryFragment injectAutoCallerHistoryFragment(
        AutoCallerHistoryFragment instance) {
      // Sets just the view-model factory, taken from the parent component's provider each time
      // inject runs.
      AutoCallerHistoryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The root component. It keeps one Provider per subcomponent factory and per view model, and
   * every subcomponent in this file reads its dependencies from these fields. None of the fields
   * is final, so each must hold a provider before a subcomponent that reads it runs inject.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<AddAutoCallerSessionUseCase> addAutoCallerSessionUseCaseProvider;

    /**
     * Providers of subcomponent factories, one per bound activity or fragment type. A new screen
     * type needs both a field here and a matching factory class.
     */
    private Provider<FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.Factory> addEditContactFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory> accountListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent.Factory> callStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAutoCallerFragment.AutoCallerFragmentSubcomponent.Factory> autoCallerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindAutoCallerHistoryFragment.AutoCallerHistoryFragmentSubcomponent.Factory> autoCallerHistoryFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory> blockedNumbersActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent.Factory> callTransferFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent.Factory> baseTabContentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory> callHistoryDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory> callHistoryFragmentSubcomponentFactoryProvider;

    /**
     * View-model providers, one per screen view model. The view-model factory injected into the
     * screens is supplied through phoenixViewModelFactoryProvider.
     */
    private Provider<AddAccountViewModel> addAccountViewModelProvider;

    private Provider<AddEditContactViewModel> addEditContactViewModelProvider;

    private Provider<BlockedNumbersViewModel> blockedNumbersViewModelProvider;

    private Provider<AccountListViewModel> accountListViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<CallStatisticsViewModel> callStatisticsViewModelProvider;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<CallHistoryViewModel> callHistoryViewModelProvider;

    private Provider<AutoCallerViewModel> autoCallerViewModelProvider;

    private Provider<AutoCallerHistoryViewModel> autoCallerHistoryViewModelProvider;

    private Provider<CallHistoryDetailsViewModel> callHistoryDetailsViewModelProvider;

    private Provider<CallTransferViewModel> callTransferViewModelProvider;

  }
}
