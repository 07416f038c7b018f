/*
 * Builds GetAllContactsUseCase objects from an IContactRepository. Its get() resolves the
 * repository through its provider and hands it to UseCasesModule.provideGetAllContactsUseCase. A
 * null result is converted into an exception instead of being returned.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;

public final class UseCasesModule_ProvideGetAllContactsUseCaseFactory
    implements Factory<GetAllContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * The constructor defers all lookups; the repository provider is used only inside get().
   */
  public UseCasesModule_ProvideGetAllContactsUseCaseFactory(
      UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  /**
   * Every call performs a new lookup and module call, since the factory keeps no instance.
   */
  @Override
  public GetAllContactsUseCase get() {
    return provideGetAllContactsUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllContactsUseCaseFactory create(
      UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetAllContactsUseCaseFactory(module, contactRepositoryProvider);
  }

  /**
   * Wraps the module call in Dagger's non-null check, so a null return throws
   * NullPointerException.
   */
  public static GetAllContactsUseCase provideGetAllContactsUseCase(
      UseCasesModule instance, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAllContactsUseCase(contactRepository));
  }
}
