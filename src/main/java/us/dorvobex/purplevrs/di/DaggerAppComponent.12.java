/*
 * Dagger component that supplies dependencies to the app's screens. The nested Builder collects
 * four required inputs, checks that every one was set, and builds the component with new module
 * instances. For each supported screen, a factory takes a non-null activity or fragment and
 * returns a subcomponent. The subcomponent's inject method fills that screen's fields from the
 * outer component's providers: a result router, a local navigation holder and a view-model
 * factory. The inner classes are non-static so they can read those provider fields, which must be
 * assigned before any inject runs, or get() throws NullPointerException.
 */
package us.dorvobex.purplevrs.di;

import android.app.Application;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.di.module.AppModule;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBaseActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindBlockedNumbersActivity;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallHistoryDetailsFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindCallHistoryFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindDetailsPanelFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindKeyboardFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindSendSecondNumberFragment;
import us.dorvobex.purplevrs.di.module.BuildersModule_BindTabContainerFragment;
import us.dorvobex.purplevrs.di.module.DBModule;
import us.dorvobex.purplevrs.di.module.NavigationModule;
import us.dorvobex.purplevrs.di.module.NetworkModule;
import us.dorvobex.purplevrs.di.module.RepositoryModule;
import us.dorvobex.purplevrs.di.module.SIPModule;
import us.dorvobex.purplevrs.di.module.UseCasesModule;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseActivity;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the LocalCiceroneHolder passed to BaseActivity, SendSecondNumberFragment and both
   * panel-container fragments (tab container and details panel).
   */
  private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

  /**
   * Supplies the PhoenixViewModelFactory for the keyboard, send-second-number and call-history
   * screens; some of these screens receive it into two separate fields.
   */
  private Provider<PhoenixViewModelFactory> phoenixViewModelFactoryProvider;

  /**
   * Supplies the ResultRouter that BaseActivity receives as its default router.
   */
  private Provider<ResultRouter> provideRouterProvider;

  /**
   * The Application passed to the Builder, kept for the life of the component.
   */
  private final Application application;

  /**
   * The GeneralConfig passed to the Builder.
   */
  private final GeneralConfig generalConfig;

  private final class BaseActivitySubcomponentFactory implements BuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity instance) {
      // A null screen throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new BaseActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Fills BaseActivity with the default router and the local navigation holder.
   */
  private final class BaseActivitySubcomponentImpl implements BuildersModule_BindBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity baseActivity) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Sets the fields in a fixed order, router first and then navigation holder, and returns the
     * same instance for chaining.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  private final class BlockedNumbersActivitySubcomponentFactory implements BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory {
    @Override
    public BuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent create(BlockedNumbersActivity instance) {
      // Rejects a null activity up front, as every factory in this component does.
      Preconditions.checkNotNull(instance);
      return new BlockedNumbersActivitySubcomponentImpl(instance);
    }
  }

  private final class SendSecondNumberFragmentSubcomponentFactory implements BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent create(SendSecondNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SendSecondNumberFragmentSubcomponentImpl(instance);
    }
  }

  private final class SendSecondNumberFragmentSubcomponentImpl implements BuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent {
    private SendSecondNumberFragmentSubcomponentImpl(SendSecondNumberFragment sendSecondNumberFragment) {}

    @Override
    public void inject(SendSecondNumberFragment fragment) {
      injectSendSecondNumberFragment(fragment);
    }

    /**
     * The navigation holder is set before the view-model factory, and each value is taken fresh
     * from its provider at inject time.
     */
    private SendSecondNumberFragment injectSendSecondNumberFragment(SendSecondNumberFragment instance) {
      SendSecondNumberFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      SendSecondNumberFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the component's external inputs; each setter checks for null right away and returns
   * this, so calls can be chained in any order before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GeneralConfig generalConfig;

    private IEnvironmentDataSource environmentSource;

    private AuthConfig pwsAuth;

    @Override
    public Builder application(Application application) {
      // Passing null throws NullPointerException at once rather than failing later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder pwsAuth(AuthConfig pwsAuth) {
      this.pwsAuth = Preconditions.checkNotNull(pwsAuth);
      return this;
    }

    @Override
    public Builder generalConfig(GeneralConfig generalConfig) {
      this.generalConfig = Preconditions.checkNotNull(generalConfig);
      return this;
    }

    @Override
    public Builder environmentSource(IEnvironmentDataSource environmentSource) {
      this.environmentSource = Preconditions.checkNotNull(environmentSource);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each requirement throws IllegalStateException naming the missing type if its setter was
      // never called, so a partly configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(pwsAuth, AuthConfig.class);
      Preconditions.checkBuilderRequirement(generalConfig, GeneralConfig.class);
      Preconditions.checkBuilderRequirement(environmentSource, IEnvironmentDataSource.class);
      // Every build() creates new module objects, so two components never share module instances.
      // The bound values go in as pwsAuth, then generalConfig, then environmentSource, which is
      // not the order the setters are declared in.
      return new DaggerAppComponent(new AppModule(), new NavigationModule(), new NetworkModule(), new DBModule(), new RepositoryModule(), new SIPModule(), new UseCasesModule(), application, pwsAuth, generalConfig, environmentSource);
    }
  }

  private final class KeyboardFragmentSubcomponentFactory implements BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent create(KeyboardFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new KeyboardFragmentSubcomponentImpl(instance);
    }
  }

  private final class KeyboardFragmentSubcomponentImpl implements BuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent {
    private KeyboardFragmentSubcomponentImpl(KeyboardFragment keyboardFragment) {}

    @Override
    public void inject(KeyboardFragment fragment) {
      injectKeyboardFragment(fragment);
    }

    /**
     * KeyboardFragment receives only the view-model factory, not a navigation holder.
     */
    private KeyboardFragment injectKeyboardFragment(KeyboardFragment instance) {
      KeyboardFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CallHistoryFragmentSubcomponentFactory implements BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent create(CallHistoryFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new CallHistoryFragmentSubcomponentImpl(instance);
    }
  }

  private final class CallHistoryFragmentSubcomponentImpl implements BuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent {
    private CallHistoryFragmentSubcomponentImpl(CallHistoryFragment callHistoryFragment) {}

    @Override
    public void inject(CallHistoryFragment fragment) {
      injectCallHistoryFragment(fragment);
    }

    /**
     * BaseTabContentFragment's field is set before CallHistoryFragment's own field. Each comes
     * from a separate get() call, so whether both fields hold the same factory object depends on
     * how the provider is scoped.
     */
    private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      CallHistoryFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class TabContainerFragmentSubcomponentFactory implements BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent create(TabContainerFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new TabContainerFragmentSubcomponentImpl(instance);
    }
  }

  private final class TabContainerFragmentSubcomponentImpl implements BuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent {
    private TabContainerFragmentSubcomponentImpl(TabContainerFragment tabContainerFragment) {}

    @Override
    public void inject(TabContainerFragment fragment) {
      injectTabContainerFragment(fragment);
    }

    /**
     * Sets only the field inherited from BasePanelContainerFragment: the local navigation holder.
     */
    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  private final class DetailsPanelFragmentSubcomponentFactory implements BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent create(DetailsPanelFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new DetailsPanelFragmentSubcomponentImpl(instance);
    }
  }

  private final class DetailsPanelFragmentSubcomponentImpl implements BuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent {
    private DetailsPanelFragmentSubcomponentImpl(DetailsPanelFragment detailsPanelFragment) {}

    @Override
    public void inject(DetailsPanelFragment fragment) {
      injectDetailsPanelFragment(fragment);
    }

    /**
     * Same injection as the tab container: DetailsPanelFragment gets only the inherited navigation
     * holder.
     */
    private DetailsPanelFragment injectDetailsPanelFragment(DetailsPanelFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  private final class CallHistoryDetailsFragmentSubcomponentFactory implements BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory {
    @Override
    public BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent create(CallHistoryDetailsFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new CallHistoryDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class CallHistoryDetailsFragmentSubcomponentImpl implements BuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent {
    private CallHistoryDetailsFragmentSubcomponentImpl(CallHistoryDetailsFragment callHistoryDetailsFragment) {}

    @Override
    public void inject(CallHistoryDetailsFragment fragment) {
      injectCallHistoryDetailsFragment(fragment);
    }

    /**
     * Same two-step pattern as the call-history list: the inherited tab-content factory first,
     * then the details screen's own view-model factory, each from its own provider call.
     */
    private CallHistoryDetailsFragment injectCallHistoryDetailsFragment(CallHistoryDetailsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, phoenixViewModelFactoryProvider.get());
      CallHistoryDetailsFragment_MembersInjector.injectViewModelFactory(instance, phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }
}
