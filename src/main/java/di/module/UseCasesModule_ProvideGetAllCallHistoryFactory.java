/*
 * Supplies the GetCallHistoryUseCase binding through UseCasesModule.provideGetAllCallHistory. Each
 * get() resolves an IContactRepository and an ICallHistoryRepository from their providers and
 * passes them, contact repository first, to that module method. A null result is rejected with an
 * exception. The create method wraps the constructor, and the static provide method lets wiring
 * code invoke the module method with dependencies it already holds.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;

public final class UseCasesModule_ProvideGetAllCallHistoryFactory
    implements Factory<GetCallHistoryUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  /**
   * Construction just records the module and both providers; neither repository is requested here.
   */
  public UseCasesModule_ProvideGetAllCallHistoryFactory(
      UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  /**
   * Arguments evaluate left to right, so the contact repository provider is queried before the
   * call history provider on each call, and no result is cached.
   */
  @Override
  public GetCallHistoryUseCase get() {
    return provideGetAllCallHistory(
        module, contactRepositoryProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllCallHistoryFactory create(
      UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideGetAllCallHistoryFactory(
        module, contactRepositoryProvider, callHistoryRepositoryProvider);
  }

  /**
   * The static method's name follows the module method rather than the returned type; callers
   * looking for the call history binding must use this name.
   */
  public static GetCallHistoryUseCase provideGetAllCallHistory(
      UseCasesModule instance,
      IContactRepository contactRepository,
      ICallHistoryRepository callHistoryRepository) {
    // A null from the module method raises NullPointerException here, so consumers never receive a
    // null GetCallHistoryUseCase.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAllCallHistory(contactRepository, callHistoryRepository));
  }
}
