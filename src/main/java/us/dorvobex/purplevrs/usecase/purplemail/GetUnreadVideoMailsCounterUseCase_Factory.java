/*
 * Supplies GetUnreadVideoMailsCounterUseCase instances through Dagger's Factory interface. It
 * pulls a mail repository from a stored provider and hands it to the use case constructor.
 */
package us.dorvobex.purplevrs.usecase.purplemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;

public final class GetUnreadVideoMailsCounterUseCase_Factory implements Factory<GetUnreadVideoMailsCounterUseCase> {
  private final Provider<IPurpleMailRepository> mailRepositoryProvider;

  public GetUnreadVideoMailsCounterUseCase_Factory(
      Provider<IPurpleMailRepository> mailRepositoryProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public GetUnreadVideoMailsCounterUseCase get() {
    // The provider is asked anew on every call, so each get() returns a fresh use case. Whether
    // the repository itself is shared depends on how its provider is bound.
    return newInstance(mailRepositoryProvider.get());
  }

  public static GetUnreadVideoMailsCounterUseCase_Factory create(
      Provider<IPurpleMailRepository> mailRepositoryProvider) {
    return new GetUnreadVideoMailsCounterUseCase_Factory(mailRepositoryProvider);
  }

  public static GetUnreadVideoMailsCounterUseCase newInstance(
      IPurpleMailRepository mailRepository) {
    return new GetUnreadVideoMailsCounterUseCase(mailRepository);
  }
}
