/*
 * Injects a DebugToolsFragment with one PhoenixViewModelFactory drawn from its provider. Each
 * injectMembers call fetches the value again and overwrites the field.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import dagger.MembersInjector;

import di.PhoenixViewModelFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugToolsFragment_MembersInjector implements MembersInjector<DebugToolsFragment> {
  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public DebugToolsFragment_MembersInjector(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DebugToolsFragment> create(
      Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new DebugToolsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DebugToolsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must stay non-private and reachable from this
  // package.
  public static void injectViewModelFactory(DebugToolsFragment instance,
      PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
