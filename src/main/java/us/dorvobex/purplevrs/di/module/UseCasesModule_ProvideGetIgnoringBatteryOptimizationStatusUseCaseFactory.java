/*
 * Supplies GetIgnoringBatteryOptimizationStatusUseCase instances built by UseCasesModule from a
 * Context held under the name appContext. get() resolves that provider and hands the Context, with
 * the module, to the static provide method. That method calls the module and throws
 * NullPointerException on a null return.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetIgnoringBatteryOptimizationStatusUseCase;

public final class UseCasesModule_ProvideGetIgnoringBatteryOptimizationStatusUseCaseFactory implements Factory<GetIgnoringBatteryOptimizationStatusUseCase> {
  private final UseCasesModule module;

  /**
   * Read only inside get(); the constructor stores the provider without calling it.
   */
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

  public static GetIgnoringBatteryOptimizationStatusUseCase provideGetIgnoringBatteryOptimizationStatusUseCase(
      UseCasesModule module, Context appContext) {
    // The module's provides method is not marked @Nullable, so a null return is treated as an
    // error and reported with this message.
    return Preconditions.checkNotNull(module.provideGetIgnoringBatteryOptimizationStatusUseCase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
