/*
 * Fills BaseActivity's two injected fields from providers. injectMembers asks each provider once
 * per call, router first and holder second; whether a fresh or shared instance comes back is up to
 * the provider. The static inject methods set a single field directly without a provider.
 */
package us.dorvobex.purplevrs.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ResultRouter> defaultRouterProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public BaseActivity_MembersInjector(Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.defaultRouterProvider = defaultRouterProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new BaseActivity_MembersInjector(defaultRouterProvider, localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call pulls a value from the provider at injection time, not when the factory is built.
    injectDefaultRouter(instance, defaultRouterProvider.get());
    injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }

  public static void injectDefaultRouter(BaseActivity instance, ResultRouter defaultRouter) {
    instance.defaultRouter = defaultRouter;
  }

  public static void injectLocalCiceroneHolder(BaseActivity instance,
      LocalCiceroneHolder localCiceroneHolder) {
    instance.localCiceroneHolder = localCiceroneHolder;
  }
}
