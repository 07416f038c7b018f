/*
 * Supplies GetVideoMailByIDUseCase instances for Dagger from two stored providers, one for the
 * mail repository and one for the contact repository. Construction only keeps the providers. The
 * repositories are requested in get(), then passed to newInstance, which calls the use case
 * constructor.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;

public final class GetVideoMailByIDUseCase_Factory implements Factory<GetVideoMailByIDUseCase> {
  private final Provider<IPurpleMailRepository> mailRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public GetVideoMailByIDUseCase_Factory(
      Provider<IPurpleMailRepository> mailRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetVideoMailByIDUseCase get() {
    // Java evaluates arguments left to right, so the mail repository is requested before the
    // contact repository. The pair must match newInstance's parameter order.
    return newInstance(mailRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static GetVideoMailByIDUseCase_Factory create(
      Provider<IPurpleMailRepository> mailRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new GetVideoMailByIDUseCase_Factory(mailRepositoryProvider, contactRepositoryProvider);
  }

  public static GetVideoMailByIDUseCase newInstance(IPurpleMailRepository mailRepository,
      IContactRepository contactRepository) {
    return new GetVideoMailByIDUseCase(mailRepository, contactRepository);
  }
}
