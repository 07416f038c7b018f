/*
 * Supplies a SendCollectedCallStatisticsUseCase by taking a call statistic collector from its
 * provider and passing it to UseCasesModule.provideSendCollectedCallStatisticsUseCase. The result
 * is checked for null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.purplevrs.usecase.SendCollectedCallStatisticsUseCase;

public final class UseCasesModule_ProvideSendCollectedCallStatisticsUseCaseFactory implements Factory<SendCollectedCallStatisticsUseCase> {
  private final UseCasesModule module;

  /**
   * Queried once per get() call, never at construction.
   */
  private final Provider<ICallStatisticCollector> callStatisticCollectorProvider;

  public UseCasesModule_ProvideSendCollectedCallStatisticsUseCaseFactory(UseCasesModule module,
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    this.module = module;
    this.callStatisticCollectorProvider = callStatisticCollectorProvider;
  }

  @Override
  public SendCollectedCallStatisticsUseCase get() {
    // Each call reruns the module method with a newly resolved collector, and this factory caches
    // neither of them.
    return provideSendCollectedCallStatisticsUseCase(module, callStatisticCollectorProvider.get());
  }

  public static UseCasesModule_ProvideSendCollectedCallStatisticsUseCaseFactory create(
      UseCasesModule module,
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    // Equivalent to the public constructor.
    return new UseCasesModule_ProvideSendCollectedCallStatisticsUseCaseFactory(module, callStatisticCollectorProvider);
  }

  public static SendCollectedCallStatisticsUseCase provideSendCollectedCallStatisticsUseCase(
      UseCasesModule instance, ICallStatisticCollector callStatisticCollector) {
    // Rejects a null from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSendCollectedCallStatisticsUseCase(callStatisticCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
