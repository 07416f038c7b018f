/*
 * Supplies GetContactByPhoneNumberUseCase through
 * UseCasesModule.getGetContactByPhoneNumberUseCase, which needs only a contact repository. get
 * resolves the repository from the stored provider at call time and hands it, with the module, to
 * the static helper.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;

public final class UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory implements Factory<GetContactByPhoneNumberUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactByPhoneNumberUseCase get() {
    // The repository is fetched on each call rather than once in the constructor, so the
    // provider's own scoping decides whether instances are shared.
    return getGetContactByPhoneNumberUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetContactByPhoneNumberUseCase getGetContactByPhoneNumberUseCase(UseCasesModule instance,
      IContactRepository contactRepository) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.getGetContactByPhoneNumberUseCase(contactRepository));
  }
}
