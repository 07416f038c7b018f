/*
 * Supplies GetContactForHistoryRecordUseCase, which depends on three repositories: user, call
 * history and contact. Each is held behind its own provider and resolved only when get() runs. The
 * three resolved values then go, together with the stored UseCasesModule, to the module's provide
 * method, and a null result is turned into an exception.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase;

public final class UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory implements Factory<GetContactForHistoryRecordUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ICallHistoryRepository> callHistoryRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.callHistoryRepositoryProvider = callHistoryRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactForHistoryRecordUseCase get() {
    // Providers are queried in argument order, user, then call history, then contact, on every
    // call. Nothing is cached, so each request repeats all three lookups and the module call.
    return provideGetContactForHistoryRecordUseCaseUseCase(module, userRepositoryProvider.get(), callHistoryRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<ICallHistoryRepository> callHistoryRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    // The parameter order of create and of the constructor is user, call history, contact.
    // Swapping two providers of different types would not compile, which keeps the wiring
    // consistent.
    return new UseCasesModule_ProvideGetContactForHistoryRecordUseCaseUseCaseFactory(module, userRepositoryProvider, callHistoryRepositoryProvider, contactRepositoryProvider);
  }

  public static GetContactForHistoryRecordUseCase provideGetContactForHistoryRecordUseCaseUseCase(
      UseCasesModule instance, IUserRepository userRepository,
      ICallHistoryRepository callHistoryRepository, IContactRepository contactRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // neither get() nor direct callers of this static method can receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactForHistoryRecordUseCaseUseCase(userRepository, callHistoryRepository, contactRepository));
  }
}
