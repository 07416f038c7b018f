/*
 * Dagger factory for WhatsNewViewModel. get asks the provider for the use case and builds a new
 * view model on every call. create wraps a provider, and newInstance builds a view model directly
 * from a use case already in hand.
 */
package us.dorvobex.purplevrs.ui.whatsnew;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

/**
 * Builds WhatsNewViewModel from the current-user use case.
 */
public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public WhatsNewViewModel_Factory(Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // A new view model on every call; nothing is cached here.
    return newInstance(getCurrentUserUseCaseProvider.get());
  }

  public static WhatsNewViewModel_Factory create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new WhatsNewViewModel_Factory(getCurrentUserUseCaseProvider);
  }

  public static WhatsNewViewModel newInstance(GetCurrentUserUseCase getCurrentUserUseCase) {
    return new WhatsNewViewModel(getCurrentUserUseCase);
  }
}
