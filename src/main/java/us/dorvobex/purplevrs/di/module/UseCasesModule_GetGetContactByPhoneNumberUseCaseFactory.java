/*
 * Yields a GetContactByPhoneNumberUseCase by asking a provider for a contact repository and
 * passing it to the module's getGetContactByPhoneNumberUseCase. get() delegates to the static
 * helper, which rejects a null result, and create only stores the module and the provider.
 */
package us.dorvobex.purplevrs.di.module;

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
    // A fresh call to the repository provider happens on every get(); whether the same repository
    // comes back depends only on that provider.
    return getGetContactByPhoneNumberUseCase(module, contactRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory create(
      UseCasesModule module, Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_GetGetContactByPhoneNumberUseCaseFactory(module, contactRepositoryProvider);
  }

  public static GetContactByPhoneNumberUseCase getGetContactByPhoneNumberUseCase(
      UseCasesModule instance, IContactRepository contactRepository) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.getGetContactByPhoneNumberUseCase(contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
