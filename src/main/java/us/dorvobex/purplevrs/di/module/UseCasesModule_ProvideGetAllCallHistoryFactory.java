/*
 * Supplies a GetCallHistoryUseCase, built from an IContactRepository and an
 * ICallHistoryRepository, through UseCasesModule.provideGetAllCallHistory. Each get call resolves
 * both repositories and passes them, contact repository first, to the static provide method. That
 * method throws NullPointerException if the module yields null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryUseCase;

/**
 * Implements Factory<GetCallHistoryUseCase>, so the type it produces is GetCallHistoryUseCase,
 * whatever the factory and module method are named.
 */
public final class UseCasesModule_ProvideGetAllCallHistoryFactory implements Factory<GetCallHistoryUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  public UseCasesModule_ProvideGetAllCallHistoryFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
  }

  @Override
  public GetCallHistoryUseCase get() {
    return provideGetAllCallHistory(module, contactRepositoryProvider.get(), callHistoryRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllCallHistoryFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider) {
    return new UseCasesModule_ProvideGetAllCallHistoryFactory(module, contactRepositoryProvider, callHistoryRepositoryProvider);
  }

  public static GetCallHistoryUseCase provideGetAllCallHistory(UseCasesModule instance,
      IContactRepository contactRepository, ICallHistoryRepository callHistoryRepository) {
    // The contact repository comes before the call-history repository, matching the module
    // method's parameter order.
    return Preconditions.checkNotNull(instance.provideGetAllCallHistory(contactRepository, callHistoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
