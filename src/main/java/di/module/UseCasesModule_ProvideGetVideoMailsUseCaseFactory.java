/*
 * Supplies GetVideoMailsUseCase to Dagger from a contact repository and a mail repository. get()
 * takes both from their providers and forwards them to UseCasesModule.provideGetVideoMailsUseCase,
 * checking the result for null. The wiring matches the single-mail factory, but a different module
 * method is called. Each get() performs new provider lookups and a new module call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailsUseCase;

public final class UseCasesModule_ProvideGetVideoMailsUseCaseFactory implements Factory<GetVideoMailsUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IPurpleMailRepository> mailRepoProvider;

  /**
   * Keeps providers rather than repositories, so neither repository is created or looked up until
   * get() runs.
   */
  public UseCasesModule_ProvideGetVideoMailsUseCaseFactory(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mailRepoProvider = mailRepoProvider;
  }

  @Override
  public GetVideoMailsUseCase get() {
    // Java's left-to-right evaluation fetches the contact repository before the mail repository.
    return provideGetVideoMailsUseCase(module, contactRepositoryProvider.get(), mailRepoProvider.get());
  }

  public static UseCasesModule_ProvideGetVideoMailsUseCaseFactory create(UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    return new UseCasesModule_ProvideGetVideoMailsUseCaseFactory(module, contactRepositoryProvider, mailRepoProvider);
  }

  public static GetVideoMailsUseCase provideGetVideoMailsUseCase(UseCasesModule instance,
      IContactRepository contactRepository, IPurpleMailRepository mailRepo) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVideoMailsUseCase(contactRepository, mailRepo));
  }
}
