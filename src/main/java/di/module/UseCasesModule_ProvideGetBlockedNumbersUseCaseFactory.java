/*
 * Supplies GetBlockedNumbersUseCase to Dagger's object graph. It keeps the UseCasesModule and a
 * provider of IContactRepository, and each get() call hands a freshly fetched repository to the
 * module's provide method.
 */
package di.module;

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
    // The repository is looked up from its provider on every call and is not cached here, so
    // repeated get() calls ask the module again each time.
    return provideGetBlockedNumbersUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory create(
      UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetBlockedNumbersUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetBlockedNumbersUseCase provideGetBlockedNumbersUseCase(UseCasesModule instance,
      IContactRepository contactRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBlockedNumbersUseCase(contactRepository));
  }
}
