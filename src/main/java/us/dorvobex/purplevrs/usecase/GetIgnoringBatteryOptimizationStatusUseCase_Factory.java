/*
 * Supplies GetIgnoringBatteryOptimizationStatusUseCase objects to Dagger, each constructed with a
 * Context; create() wraps the Context provider, and get() resolves it and passes it to
 * newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIgnoringBatteryOptimizationStatusUseCase_Factory implements Factory<GetIgnoringBatteryOptimizationStatusUseCase> {
  private final Provider<Context> appContextProvider;

  public GetIgnoringBatteryOptimizationStatusUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetIgnoringBatteryOptimizationStatusUseCase get() {
    // The Context is fetched again on every call, and a new use case is returned each time.
    return newInstance(appContextProvider.get());
  }

  public static GetIgnoringBatteryOptimizationStatusUseCase_Factory create(
      Provider<Context> appContextProvider) {
    return new GetIgnoringBatteryOptimizationStatusUseCase_Factory(appContextProvider);
  }

  public static GetIgnoringBatteryOptimizationStatusUseCase newInstance(Context appContext) {
    return new GetIgnoringBatteryOptimizationStatusUseCase(appContext);
  }
}
