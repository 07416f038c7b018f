/*
 * Supplies an ObserveCallStatisticsUseCase by passing a call manager, resolved from its provider
 * on each get(), to the module's getObserveCallStatisticsUseCase. The static helper makes the
 * module call and throws if it returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase;

public final class UseCasesModule_GetObserveCallStatisticsUseCaseFactory implements Factory<ObserveCallStatisticsUseCase> {
  private final UseCasesModule module;

  /**
   * The call manager is stored as a provider, so it is not resolved until a use case is requested.
   */
  private final Provider<ICallManager> callManagerProvider;

  public UseCasesModule_GetObserveCallStatisticsUseCaseFactory(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    this.module = module;
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public ObserveCallStatisticsUseCase get() {
    // The call manager is requested on every call, and the factory caches no use case between
    // calls.
    return getObserveCallStatisticsUseCase(module, callManagerProvider.get());
  }

  public static UseCasesModule_GetObserveCallStatisticsUseCaseFactory create(UseCasesModule module,
      Provider<ICallManager> callManagerProvider) {
    return new UseCasesModule_GetObserveCallStatisticsUseCaseFactory(module, callManagerProvider);
  }

  public static ObserveCallStatisticsUseCase getObserveCallStatisticsUseCase(UseCasesModule instance,
      ICallManager callManager) {
    // A null from the module produces a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getObserveCallStatisticsUseCase(callManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
