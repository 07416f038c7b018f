/*
 * Builds GetContactByPhoneNumberUseCase instances for Dagger from one contact repository provider.
 * The provider is resolved again in each get(), and the result is passed to newInstance, which
 * calls the use case constructor.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;

public final class GetContactByPhoneNumberUseCase_Factory implements Factory<GetContactByPhoneNumberUseCase> {
  private final Provider<IContactRepository> contactRepositoryProvider;

  public GetContactByPhoneNumberUseCase_Factory(
      Provider<IContactRepository> contactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactByPhoneNumberUseCase get() {
    // Each call yields a distinct use case object, even if the provider keeps returning the same
    // repository.
    return newInstance(contactRepositoryProvider.get());
  }

  public static GetContactByPhoneNumberUseCase_Factory create(
      Provider<IContactRepository> contactRepositoryProvider) {
    return new GetContactByPhoneNumberUseCase_Factory(contactRepositoryProvider);
  }

  public static GetContactByPhoneNumberUseCase newInstance(IContactRepository contactRepository) {
    return new GetContactByPhoneNumberUseCase(contactRepository);
  }
}
