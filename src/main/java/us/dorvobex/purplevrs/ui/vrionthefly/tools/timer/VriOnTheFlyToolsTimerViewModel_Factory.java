/*
 * Dagger factory for the timer view model: get() resolves one SetupVriToolsUseCase and passes it
 * through newInstance to the constructor.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.timer;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsTimerViewModel_Factory implements Factory<VriOnTheFlyToolsTimerViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsTimerViewModel_Factory(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsTimerViewModel get() {
    // No caching: every call builds a new view model from a freshly resolved provider value.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsTimerViewModel_Factory create(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsTimerViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can construct the view model without a
   * factory.
   */
  public static VriOnTheFlyToolsTimerViewModel newInstance(
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsTimerViewModel(setupVriToolsUseCase);
  }
}
