/*
 * Supplies GetVideoMailsUseCase instances for Dagger by combining the mail repository and the
 * contact repository held behind two providers. The static create method and the constructor only
 * store the providers, so neither repository is obtained until get() is called.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IPurpleMailRepository;

public final class GetVideoMailsUseCase_Factory implements Factory<GetVideoMailsUseCase> {
  private final Provider<IPurpleMailRepository> mailRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public GetVideoMailsUseCase_Factory(Provider<IPurpleMailRepository> mailRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetVideoMailsUseCase get() {
    // Resolves both providers on every call, mail repository first, and passes the results
    // straight to newInstance.
    return newInstance(mailRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static GetVideoMailsUseCase_Factory create(
      Provider<IPurpleMailRepository> mailRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new GetVideoMailsUseCase_Factory(mailRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Builds the use case from repositories already in hand, with no provider involved.
   */
  public static GetVideoMailsUseCase newInstance(IPurpleMailRepository mailRepository,
      IContactRepository contactRepository) {
    return new GetVideoMailsUseCase(mailRepository, contactRepository);
  }
}
