/*
 * Creates a GetContactByNumberUseCase from a contact repository and a user repository, both taken
 * from providers only at the moment get() is called. The module's getGetContactByNumberUseCase
 * builds the object, and the static helper of the same name checks that result for null before
 * returning it. The constructor and create just keep references and do no work.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByNumberUseCase;

public final class UseCasesModule_GetGetContactByNumberUseCaseFactory implements Factory<GetContactByNumberUseCase> {
  private final UseCasesModule module;

  /**
   * These two provider fields feed the two repository arguments; the module method receives them
   * in the order contact repository, then user repository.
   */
  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_GetGetContactByNumberUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetContactByNumberUseCase get() {
    // Both repositories are obtained anew on every call, contact repository first, and the factory
    // holds no result between calls.
    return getGetContactByNumberUseCase(module, contactRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetContactByNumberUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_GetGetContactByNumberUseCaseFactory(module, contactRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Callers with ready repository instances can call this directly and bypass the providers, and
   * they keep the same non-null guarantee.
   */
  public static GetContactByNumberUseCase getGetContactByNumberUseCase(UseCasesModule instance,
      IContactRepository contactRepository, IUserRepository userRepository) {
    return Preconditions.checkNotNull(instance.getGetContactByNumberUseCase(contactRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
