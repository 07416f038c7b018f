/*
 * Sets CreateAccountFragment's viewModelFactory field from a provider. injectMembers asks the
 * provider for a factory on every call and passes it to the static injectViewModelFactory, which
 * does a plain field assignment.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package. A null instance
   * throws NullPointerException, while a null factory is stored as is.
   */
  public static void injectViewModelFactory(CreateAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
