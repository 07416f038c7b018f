/*
 * Supplies GetContactByNumberUseCase to the dependency graph by delegating to
 * UseCasesModule.getGetContactByNumberUseCase. The constructor or create only stores the module
 * and two providers. Each get call pulls a contact repository and a user repository from those
 * providers, then passes them through the static helper, which rejects a null result.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByNumberUseCase;

public final class UseCasesModule_GetGetContactByNumberUseCaseFactory implements Factory<GetContactByNumberUseCase> {
  private final UseCasesModule module;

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
    // Both providers are asked on every call, contact repository first, so whether calls share
    // repositories depends on those providers, not on this factory.
    return getGetContactByNumberUseCase(module, contactRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetContactByNumberUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_GetGetContactByNumberUseCaseFactory(module, contactRepositoryProvider, userRepositoryProvider);
  }

  public static GetContactByNumberUseCase getGetContactByNumberUseCase(UseCasesModule instance,
      IContactRepository contactRepository, IUserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.getGetContactByNumberUseCase(contactRepository, userRepository));
  }
}
