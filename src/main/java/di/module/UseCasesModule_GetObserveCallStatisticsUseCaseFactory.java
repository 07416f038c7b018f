/*
 * Supplies ObserveCallStatisticsUseCase by giving a call manager to
 * UseCasesModule.getObserveCallStatisticsUseCase. The call manager is obtained from its provider
 * each time get runs, then handed with the module to the static helper.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;

public final class UseCasesModule_GetObserveCallStatisticsUseCaseFactory implements Factory<ObserveCallStatisticsUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_GetObserveCallStatisticsUseCaseFactory(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public ObserveCallStatisticsUseCase get() {
    // Nothing is cached here, so repeated calls repeat both the provider lookup and the module
    // call.
    return getObserveCallStatisticsUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_GetObserveCallStatisticsUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_GetObserveCallStatisticsUseCaseFactory(module, callManagerProvider);
  }

  public static ObserveCallStatisticsUseCase getObserveCallStatisticsUseCase(UseCasesModule instance,
      ICallManager callManager) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getObserveCallStatisticsUseCase(callManager));
  }
}
