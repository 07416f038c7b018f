/*
 * Provides RequestCollectingCallStatForReportUseCase by taking an ICallStatisticCollector from its
 * provider and passing it to UseCasesModule.provideRequestCollectingCallStatForReportUseCase, with
 * a null check on what comes back.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.purplevrs.usecase.RequestCollectingCallStatForReportUseCase;

public final class UseCasesModule_ProvideRequestCollectingCallStatForReportUseCaseFactory implements Factory<RequestCollectingCallStatForReportUseCase> {
  private final UseCasesModule module;

  /**
   * The only dependency; it is looked up again on every get(), so this class never holds a
   * collector instance itself.
   */
  private final Provider<ICallStatisticCollector> callStatisticCollectorProvider;

  public UseCasesModule_ProvideRequestCollectingCallStatForReportUseCaseFactory(
      UseCasesModule module,
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    this.module = module;
    this.callStatisticCollectorProvider = callStatisticCollectorProvider;
  }

  @Override
  public RequestCollectingCallStatForReportUseCase get() {
    return provideRequestCollectingCallStatForReportUseCase(module, callStatisticCollectorProvider.get());
  }

  public static UseCasesModule_ProvideRequestCollectingCallStatForReportUseCaseFactory create(
      UseCasesModule module,
      Provider<ICallStatisticCollector> callStatisticCollectorProvider) {
    // Same as the constructor; neither checks its arguments, so a null provider fails later inside
    // get().
    return new UseCasesModule_ProvideRequestCollectingCallStatForReportUseCaseFactory(module, callStatisticCollectorProvider);
  }

  public static RequestCollectingCallStatForReportUseCase provideRequestCollectingCallStatForReportUseCase(
      UseCasesModule instance, ICallStatisticCollector callStatisticCollector) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRequestCollectingCallStatForReportUseCase(callStatisticCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
