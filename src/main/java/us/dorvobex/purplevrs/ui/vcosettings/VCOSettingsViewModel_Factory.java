/*
 * Builds VCOSettingsViewModel from an UpdateUserUseCase and a GetCurrentUserUseCase, each held
 * behind a Provider. get() resolves both providers on every call and passes the results to
 * newInstance, so each call gives a fresh view model. The constructor and create only store the
 * providers.
 */
package us.dorvobex.purplevrs.ui.vcosettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase;

public final class VCOSettingsViewModel_Factory implements Factory<VCOSettingsViewModel> {
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  public VCOSettingsViewModel_Factory(Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  @Override
  public VCOSettingsViewModel get() {
    // Order follows the constructor, with the update use case first and the current-user use case
    // second.
    return newInstance(updateUserUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  public static VCOSettingsViewModel_Factory create(
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    return new VCOSettingsViewModel_Factory(updateUserUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  /**
   * Creates the view model directly from use cases a caller already has, skipping the providers.
   */
  public static VCOSettingsViewModel newInstance(UpdateUserUseCase updateUserUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    return new VCOSettingsViewModel(updateUserUseCase, getCurrentUserUseCase);
  }
}
