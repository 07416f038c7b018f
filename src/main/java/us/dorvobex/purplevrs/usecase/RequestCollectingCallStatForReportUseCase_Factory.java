/*
 * Builds RequestCollectingCallStatForReportUseCase instances for Dagger from an
 * ICallStatisticCollector. get() takes the collector from the held provider, create wraps a
 * provider in a new factory, and newInstance skips the provider and uses a collector the caller
 * supplies.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallStatisticCollector;

public final class RequestCollectingCallStatForReportUseCase_Factory implements Factory<RequestCollectingCallStatForReportUseCase> {
  private final Provider<ICallStatisticCollector> callStatisticCollectorProvider;

  public RequestCollectingCallStatForReportUseCase_Factory(
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    this.callStatisticCollectorProvider = callStatisticCollectorProvider;
  }

  @Override
  public RequestCollectingCallStatForReportUseCase get() {
    // A new use case is made on each call. Whether it shares its collector with
    // SendCollectedCallStatisticsUseCase depends on the provider passed in.
    return new RequestCollectingCallStatForReportUseCase(callStatisticCollectorProvider.get());
  }

  public static RequestCollectingCallStatForReportUseCase_Factory create(
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    return new RequestCollectingCallStatForReportUseCase_Factory(callStatisticCollectorProvider);
  }

  public static RequestCollectingCallStatForReportUseCase newInstance(
      ICallStatisticCollector callStatisticCollector) {
    return new RequestCollectingCallStatForReportUseCase(callStatisticCollector);
  }
}
