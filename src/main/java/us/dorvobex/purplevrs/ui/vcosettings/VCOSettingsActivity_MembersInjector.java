/*
 * Injects three members into a VCOSettingsActivity. The default router and local Cicerone holder
 * are set through BaseActivity_MembersInjector's static helpers, and the activity's own factory
 * field through injectFactory. All three providers are stored at construction and read only inside
 * injectMembers, once each per call.
 */
package us.dorvobex.purplevrs.ui.vcosettings;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class VCOSettingsActivity_MembersInjector implements MembersInjector<VCOSettingsActivity> {
  private final Provider<ResultRouter> defaultRouterProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  private final Provider<PhoenixViewModelFactory> factoryProvider;

  public VCOSettingsActivity_MembersInjector(Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<PhoenixViewModelFactory> factoryProvider) {
    this.defaultRouterProvider = defaultRouterProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VCOSettingsActivity> create(Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider,
      Provider<PhoenixViewModelFactory> factoryProvider) {
    return new VCOSettingsActivity_MembersInjector(defaultRouterProvider, localCiceroneHolderProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VCOSettingsActivity instance) {
    // The base-class members are set before this class's own factory field. Each provider's get()
    // is called exactly once for each injectMembers call.
    BaseActivity_MembersInjector.injectDefaultRouter(instance, defaultRouterProvider.get());
    BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so a caller can assign a factory it already holds, bypassing the provider.
   */
  public static void injectFactory(VCOSettingsActivity instance, PhoenixViewModelFactory factory) {
    instance.factory = factory;
  }
}
