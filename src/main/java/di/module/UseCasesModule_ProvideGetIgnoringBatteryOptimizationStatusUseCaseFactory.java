/*
 * Creates GetIgnoringBatteryOptimizationStatusUseCase by passing the Context from
 * appContextProvider, taken when a use case is requested, to UseCasesModule. Construction only
 * stores references. get() resolves the Context each time and relies on the static method to
 * reject a null result.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;

public final class UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory implements Factory<GetIgnoringBatteryOptimizationStatusUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> appContextProvider;

  public UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory(
      UseCasesModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetIgnoringBatteryOptimizationStatusUseCase get() {
    return provideGetIgnoringBatteryOptimizationStatusUseCase(module, appContextProvider.get());
  }

  public static UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory create(
      UseCasesModule module, Provider<Context> appContextProvider) {
    return new UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory(module, appContextProvider);
  }

  /**
   * Callers that hold a Context can skip the provider and call this directly. instance must be
   * non-null because the module method is invoked on it.
   */
  public static GetIgnoringBatteryOptimizationStatusUseCase provideGetIgnoringBatteryOptimizationStatusUseCase(
      UseCasesModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetIgnoringBatteryOptimizationStatusUseCase(appContext));
  }
}
