/*
 * Supplies GetVideoMailsUseCase instances as a Dagger Factory: get() resolves a contact repository
 * and a mail repository from the providers passed in at construction and hands them to
 * UseCasesModule.provideGetVideoMailsUseCase. The static provide method holds the actual call and
 * null check, so code that already has both repositories can use it without providers.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;

public final class UseCasesModule_ProvideGetVideoMailsUseCaseFactory implements Factory<GetVideoMailsUseCase> {
  private final UseCasesModule module;

  /**
   * Providers are stored unresolved and queried on each get(), so whether repeated calls see the
   * same repository depends on how these providers were built.
   */
  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IPurpleMailRepository> mailRepoProvider;

  public UseCasesModule_ProvideGetVideoMailsUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mailRepoProvider = mailRepoProvider;
  }

  @Override
  public GetVideoMailsUseCase get() {
    return provideGetVideoMailsUseCase(module, contactRepositoryProvider.get(), mailRepoProvider.get());
  }

  public static UseCasesModule_ProvideGetVideoMailsUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    return new UseCasesModule_ProvideGetVideoMailsUseCaseFactory(module, contactRepositoryProvider, mailRepoProvider);
  }

  public static GetVideoMailsUseCase provideGetVideoMailsUseCase(UseCasesModule instance,
      IContactRepository contactRepository, IPurpleMailRepository mailRepo) {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideGetVideoMailsUseCase(contactRepository, mailRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
