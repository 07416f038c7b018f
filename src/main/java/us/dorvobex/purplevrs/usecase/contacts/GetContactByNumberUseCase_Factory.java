/*
 * Supplies GetContactByNumberUseCase objects to Dagger, wiring a contact repository and a user
 * repository into each one. Both providers are stored in the constructor and resolved only when
 * get() runs. get() then calls newInstance, which invokes the use case constructor with the
 * contact repository first.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IUserRepository;

public final class GetContactByNumberUseCase_Factory implements Factory<GetContactByNumberUseCase> {
  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public GetContactByNumberUseCase_Factory(Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetContactByNumberUseCase get() {
    // No null checks are made in this factory. A null provider field fails with a
    // NullPointerException at this call, not when the factory is built.
    return newInstance(contactRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetContactByNumberUseCase_Factory create(
      Provider<IContactRepository> contactRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new GetContactByNumberUseCase_Factory(contactRepositoryProvider, userRepositoryProvider);
  }

  public static GetContactByNumberUseCase newInstance(IContactRepository contactRepository,
      IUserRepository userRepository) {
    return new GetContactByNumberUseCase(contactRepository, userRepository);
  }
}
