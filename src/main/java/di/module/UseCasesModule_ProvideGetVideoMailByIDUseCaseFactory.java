/*
 * Creates GetVideoMailByIDUseCase for Dagger from a contact repository and a mail repository.
 * get() pulls both from their providers and passes them, in that order, to
 * UseCasesModule.provideGetVideoMailByIDUseCase. The static method serves callers that already
 * hold both repositories. Every get() repeats both lookups and the module call, since nothing is
 * cached here.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;

public final class UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory implements Factory<GetVideoMailByIDUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  /**
   * Supplies the mail repository, which the module receives as its second argument after the
   * contact repository.
   */
  private final Provider<IPurpleMailRepository> mailRepoProvider;

  public UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mailRepoProvider = mailRepoProvider;
  }

  @Override
  public GetVideoMailByIDUseCase get() {
    // Arguments are evaluated left to right, so the contact repository is requested first. If its
    // provider throws, the mail repository is never requested.
    return provideGetVideoMailByIDUseCase(module, contactRepositoryProvider.get(), mailRepoProvider.get());
  }

  public static UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    return new UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory(module, contactRepositoryProvider, mailRepoProvider);
  }

  public static GetVideoMailByIDUseCase provideGetVideoMailByIDUseCase(UseCasesModule instance,
      IContactRepository contactRepository, IPurpleMailRepository mailRepo) {
    // The module's result passes through a null check that throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoMailByIDUseCase(contactRepository, mailRepo));
  }
}
