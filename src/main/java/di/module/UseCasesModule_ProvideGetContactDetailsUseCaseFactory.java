/*
 * Supplies GetContactDetailsUseCase, which the module builds from both an IUserRepository and an
 * IContactRepository. The factory holds one provider for each. On every get() it resolves both and
 * passes them to UseCasesModule's provide method in user-then-contact order.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;

public final class UseCasesModule_ProvideGetContactDetailsUseCaseFactory implements Factory<GetContactDetailsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetContactDetailsUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactDetailsUseCase get() {
    // The user repository provider is called before the contact repository provider, following
    // Java's left-to-right argument evaluation, and neither value is cached.
    return provideGetContactDetailsUseCase(module, userRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetContactDetailsUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    // Arguments must match the constructor's order: the user repository provider first, then the
    // contact repository provider.
    return new UseCasesModule_ProvideGetContactDetailsUseCaseFactory(module, userRepositoryProvider, contactRepositoryProvider);
  }

  public static GetContactDetailsUseCase provideGetContactDetailsUseCase(UseCasesModule instance,
      IUserRepository userRepository, IContactRepository contactRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactDetailsUseCase(userRepository, contactRepository));
  }
}
