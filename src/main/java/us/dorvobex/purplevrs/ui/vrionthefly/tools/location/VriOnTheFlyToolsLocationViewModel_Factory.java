/*
 * Dagger factory for the location view model, which, unlike the other tool view models here, also
 * takes a Context; get() resolves both providers and passes the values to newInstance.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

public final class VriOnTheFlyToolsLocationViewModel_Factory implements Factory<VriOnTheFlyToolsLocationViewModel> {
  /**
   * Supplies the Context passed first to the constructor; which Context it yields is decided by
   * the binding, not by this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  public VriOnTheFlyToolsLocationViewModel_Factory(Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
  }

  @Override
  public VriOnTheFlyToolsLocationViewModel get() {
    // Providers are read in constructor order, context then use case, and each call yields a new
    // view model.
    return newInstance(appContextProvider.get(), setupVriToolsUseCaseProvider.get());
  }

  public static VriOnTheFlyToolsLocationViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider) {
    return new VriOnTheFlyToolsLocationViewModel_Factory(appContextProvider, setupVriToolsUseCaseProvider);
  }

  public static VriOnTheFlyToolsLocationViewModel newInstance(Context appContext,
      SetupVriToolsUseCase setupVriToolsUseCase) {
    return new VriOnTheFlyToolsLocationViewModel(appContext, setupVriToolsUseCase);
  }
}
