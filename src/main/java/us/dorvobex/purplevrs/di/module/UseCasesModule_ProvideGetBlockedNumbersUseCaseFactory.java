/*
 * Supplies a GetBlockedNumbersUseCase from an IContactRepository, the same repository type that
 * the contacts and call-history factories use. The provider is resolved on each get call and
 * handed to UseCasesModule.provideGetBlockedNumbersUseCase through the static provide method. That
 * method throws NullPointerException on a null result.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;

public final class UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory implements Factory<GetBlockedNumbersUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetBlockedNumbersUseCase get() {
    // This factory caches nothing, so whether successive calls share one repository depends on the
    // supplied provider.
    return provideGetBlockedNumbersUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider) {
    // Same as calling the constructor; no check is made here on the module or provider passed in.
    return new UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetBlockedNumbersUseCase provideGetBlockedNumbersUseCase(UseCasesModule instance,
      IContactRepository contactRepository) {
    return Preconditions.checkNotNull(instance.provideGetBlockedNumbersUseCase(contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
