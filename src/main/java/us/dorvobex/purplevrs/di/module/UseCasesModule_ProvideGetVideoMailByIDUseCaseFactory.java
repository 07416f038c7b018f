/*
 * Builds GetVideoMailByIDUseCase for Dagger from a contact repository and a purple mail repository
 * through UseCasesModule. On get() the contact repository is resolved first, then the mail
 * repository, and both are passed to the module's provide method, whose result is null-checked.
 * Each call goes to both providers and the module again, and this class caches nothing.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase;

public final class UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory
    implements Factory<GetVideoMailByIDUseCase> {
  private final UseCasesModule module;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IPurpleMailRepository> mailRepoProvider;

  public UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory(
      UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mailRepoProvider = mailRepoProvider;
  }

  @Override
  public GetVideoMailByIDUseCase get() {
    // Left-to-right evaluation resolves the contact repository before the mail repository; an
    // exception from the contact provider means the mail provider and the module are never
    // reached.
    return provideGetVideoMailByIDUseCase(
        module, contactRepositoryProvider.get(), mailRepoProvider.get());
  }

  public static UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory create(
      UseCasesModule module,
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IPurpleMailRepository> mailRepoProvider) {
    return new UseCasesModule_ProvideGetVideoMailByIDUseCaseFactory(
        module, contactRepositoryProvider, mailRepoProvider);
  }

  /**
   * The parameters are passed to the module in the same order, contacts first and mail second, and
   * a call with a non-null module behaves exactly like get() with those values.
   */
  public static GetVideoMailByIDUseCase provideGetVideoMailByIDUseCase(
      UseCasesModule instance,
      IContactRepository contactRepository,
      IPurpleMailRepository mailRepo) {
    // Dagger's Preconditions turns a null module result into a NullPointerException with this
    // message, so injection fails at this point and not later in a consumer.
    return Preconditions.checkNotNull(
        instance.provideGetVideoMailByIDUseCase(contactRepository, mailRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
