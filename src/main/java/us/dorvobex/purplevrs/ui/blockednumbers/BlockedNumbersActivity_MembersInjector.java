/*
 * Fills three injected fields on BlockedNumbersActivity. The ResultRouter and the
 * LocalCiceroneHolder are set through static helpers of BaseActivity_MembersInjector. The
 * PhoenixViewModelFactory is set here by injectViewModelFactory. injectMembers takes exactly one
 * value from each provider per call.
 */
package us.dorvobex.purplevrs.ui.blockednumbers;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class BlockedNumbersActivity_MembersInjector implements MembersInjector<BlockedNumbersActivity> {
  /**
   * Stored providers are not resolved until injectMembers runs, so creating the injector has no
   * side effects on the dependencies.
   */
  private final Provider<ResultRouter> defaultRouterProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public BlockedNumbersActivity_MembersInjector(Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.defaultRouterProvider = defaultRouterProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlockedNumbersActivity> create(
      Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new BlockedNumbersActivity_MembersInjector(defaultRouterProvider, localCiceroneHolderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlockedNumbersActivity instance) {
    // The two base-class fields are written before this activity's own field; each provider's get
    // runs once per injection.
    BaseActivity_MembersInjector.injectDefaultRouter(instance, defaultRouterProvider.get());
    BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BlockedNumbersActivity instance,
      PhoenixViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory must be reachable from this package; the method can
    // also be called alone with a ready factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
