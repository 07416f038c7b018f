/*
 * Dagger factory for the pin-code view model: get() takes one SetupVriToolsUseCase from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsPinCodeViewModel_Factory implements Factory<VriOnTheFlyToolsPinCodeViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsPinCodeViewModel_Factory(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsPinCodeViewModel get() {
    // Each call resolves the provider again and constructs a new view model, so nothing is cached
    // here.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsPinCodeViewModel_Factory create(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsPinCodeViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  /**
   * Static entry point that skips the provider when a use case is already available.
   */
  public static VriOnTheFlyToolsPinCodeViewModel newInstance(
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsPinCodeViewModel(setupVriToolsUseCase);
  }
}
