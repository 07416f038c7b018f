/*
 * Injects a ViewModelProvider.Factory into ChatFragment's viewModelFactory field. injectMembers
 * pulls one value from the provider and delegates to the static setter.
 */
package us.dorvobex.purplevrs.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must be accessible within this package. A null argument is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
