/*
 * Creates GetContactUseCase instances for Dagger from an Android Context and a contact repository.
 * The factory keeps both providers, and get() resolves them together on every call. newInstance
 * then passes both values to the use case constructor.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;

public final class GetContactUseCase_Factory implements Factory<GetContactUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public GetContactUseCase_Factory(Provider<Context> contextProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetContactUseCase get() {
    // The Context is resolved before the repository, matching the constructor parameter order that
    // newInstance uses.
    return newInstance(contextProvider.get(), contactRepositoryProvider.get());
  }

  public static GetContactUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new GetContactUseCase_Factory(contextProvider, contactRepositoryProvider);
  }

  public static GetContactUseCase newInstance(Context context,
      IContactRepository contactRepository) {
    return new GetContactUseCase(context, contactRepository);
  }
}
