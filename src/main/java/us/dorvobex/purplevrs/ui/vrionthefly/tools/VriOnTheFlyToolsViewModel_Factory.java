/*
 * Dagger factory for the tools view model, whose only dependency is a SetupVriToolsUseCase. Each
 * get() call takes a use case from the stored provider and passes it to newInstance, the single
 * place the constructor is called, so a new view model is built on every call. create() and
 * newInstance() let callers obtain the factory or the view model without an existing factory
 * instance.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsViewModel_Factory implements Factory<VriOnTheFlyToolsViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsViewModel_Factory(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsViewModel get() {
    return newInstance(setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsViewModel_Factory create(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsViewModel_Factory(setupVriToolsUseCaseProvider);
  }

  public static VriOnTheFlyToolsViewModel newInstance(
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsViewModel(setupVriToolsUseCase);
  }
}
