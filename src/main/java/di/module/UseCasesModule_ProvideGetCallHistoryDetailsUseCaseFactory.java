/*
 * Supplies GetCallHistoryDetailsUseCase by pulling an ICallHistoryRepository from its provider and
 * passing it, with the stored UseCasesModule, to the module's provide method. Code that already
 * holds a repository can call the static provide method directly and skip the provider.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase;

public final class UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory implements Factory<GetCallHistoryDetailsUseCase> {
  private final UseCasesModule module;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory(UseCasesModule module,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public GetCallHistoryDetailsUseCase get() {
    // No result is cached here: every get() repeats both the provider lookup and the module call.
    return provideGetCallHistoryDetailsUseCase(module, callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory create(
      UseCasesModule module, Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideGetCallHistoryDetailsUseCaseFactory(module, callHistoryRepositoryProvider);
  }

  public static GetCallHistoryDetailsUseCase provideGetCallHistoryDetailsUseCase(
      UseCasesModule instance, ICallHistoryRepository callHistoryRepository) {
    // A null from the module is rejected with NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCallHistoryDetailsUseCase(callHistoryRepository));
  }
}
