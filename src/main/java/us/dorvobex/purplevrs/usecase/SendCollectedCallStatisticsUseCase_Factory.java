/*
 * Builds SendCollectedCallStatisticsUseCase instances for Dagger from an ICallStatisticCollector.
 * get() takes the collector from the held provider, create wraps a provider in a new factory, and
 * newInstance builds directly from a collector the caller supplies.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallStatisticCollector;

public final class SendCollectedCallStatisticsUseCase_Factory implements Factory<SendCollectedCallStatisticsUseCase> {
  private final Provider<ICallStatisticCollector> callStatisticCollectorProvider;

  public SendCollectedCallStatisticsUseCase_Factory(
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    this.callStatisticCollectorProvider = callStatisticCollectorProvider;
  }

  @Override
  public SendCollectedCallStatisticsUseCase get() {
    // The provider is asked again on each get(), and nothing here caches the resulting use case.
    return new SendCollectedCallStatisticsUseCase(callStatisticCollectorProvider.get());
  }

  public static SendCollectedCallStatisticsUseCase_Factory create(
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    return new SendCollectedCallStatisticsUseCase_Factory(callStatisticCollectorProvider);
  }

  public static SendCollectedCallStatisticsUseCase newInstance(
      ICallStatisticCollector callStatisticCollector) {
    return new SendCollectedCallStatisticsUseCase(callStatisticCollector);
  }
}
