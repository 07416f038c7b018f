/*
 * Creates ObserveCallStatisticsUseCase instances for Dagger, each wired to the ICallManager that
 * callManagerProvider supplies at the moment get() is called.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;

public final class ObserveCallStatisticsUseCase_Factory implements Factory<ObserveCallStatisticsUseCase> {
  private final Provider<ICallManager> callManagerProvider;

  public ObserveCallStatisticsUseCase_Factory(Provider<ICallManager> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public ObserveCallStatisticsUseCase get() {
    // Every call returns a fresh use case; whether the call manager is shared across them depends
    // on how that provider is bound.
    return newInstance(callManagerProvider.get());
  }

  public static ObserveCallStatisticsUseCase_Factory create(
      Provider<ICallManager> callManagerProvider) {
    return new ObserveCallStatisticsUseCase_Factory(callManagerProvider);
  }

  public static ObserveCallStatisticsUseCase newInstance(ICallManager callManager) {
    return new ObserveCallStatisticsUseCase(callManager);
  }
}
