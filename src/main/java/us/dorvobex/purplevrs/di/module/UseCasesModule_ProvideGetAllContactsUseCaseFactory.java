/*
 * Supplies a GetAllContactsUseCase by giving an IContactRepository, pulled from its provider when
 * get is called, to UseCasesModule.provideGetAllContactsUseCase. create and the constructor just
 * hold the module and the provider. The static provide method, which get also uses, throws
 * NullPointerException if the module returns null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;

public final class UseCasesModule_ProvideGetAllContactsUseCaseFactory implements Factory<GetAllContactsUseCase> {
  private final UseCasesModule module;

  /**
   * Kept as a Provider rather than a resolved repository, so the lookup is put off until a use
   * case is requested.
   */
  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetAllContactsUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetAllContactsUseCase get() {
    return provideGetAllContactsUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAllContactsUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetAllContactsUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetAllContactsUseCase provideGetAllContactsUseCase(UseCasesModule instance,
      IContactRepository contactRepository) {
    return Preconditions.checkNotNull(instance.provideGetAllContactsUseCase(contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
