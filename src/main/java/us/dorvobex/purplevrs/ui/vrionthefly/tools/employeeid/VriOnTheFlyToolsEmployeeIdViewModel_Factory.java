/*
 * Dagger factory that builds the employee-id view model: get() pulls a SetupVriToolsUseCase from
 * its provider and hands it to newInstance, which calls the constructor.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsEmployeeIdViewModel_Factory implements Factory<VriOnTheFlyToolsEmployeeIdViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsEmployeeIdViewModel_Factory(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsEmployeeIdViewModel get() {
    // The provider is resolved on each call and newInstance calls the constructor, so every get()
    // returns a new view model rather than a cached one.
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsEmployeeIdViewModel_Factory create(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsEmployeeIdViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  /**
   * Static and usable without a factory instance when the use case is already at hand.
   */
  public static VriOnTheFlyToolsEmployeeIdViewModel newInstance(
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsEmployeeIdViewModel(setupVriToolsUseCase);
  }
}
