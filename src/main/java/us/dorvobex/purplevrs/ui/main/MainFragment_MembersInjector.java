/*
 * Dagger members injector for MainFragment: it holds three providers and, on injectMembers, takes
 * one value from each and assigns it to the matching field of the fragment. The fields are written
 * in a fixed order: view model factory, default router, then the local Cicerone holder. Each write
 * goes through a static method that can also be called on its own with a value already obtained.
 */
package us.dorvobex.purplevrs.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResultRouter> defaultRouterProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  // The providers are stored, not resolved, so nothing is fetched until injectMembers runs.
  public MainFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultRouterProvider = defaultRouterProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResultRouter> defaultRouterProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, defaultRouterProvider, localCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each call to injectMembers asks every provider again, so injecting twice may assign
    // different instances, depending on how each provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultRouter(instance, defaultRouterProvider.get());
    injectLocalCiceroneHolder(instance, localCiceroneHolderProvider.get());
  }

  public static void injectViewModelFactory(MainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDefaultRouter(MainFragment instance, ResultRouter defaultRouter) {
    instance.defaultRouter = defaultRouter;
  }

  public static void injectLocalCiceroneHolder(MainFragment instance,
      LocalCiceroneHolder localCiceroneHolder) {
    instance.localCiceroneHolder = localCiceroneHolder;
  }
}
