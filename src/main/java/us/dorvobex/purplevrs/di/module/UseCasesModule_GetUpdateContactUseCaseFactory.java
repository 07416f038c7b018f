/*
 * Supplies UpdateContactUseCase objects for Dagger, built from a Context, an INetworkManager, an
 * IContactRepository and a Gson instance. Each get() pulls all four from their providers at that
 * moment and passes them, with the held module, to the static helper, which calls
 * UseCasesModule.getUpdateContactUseCase and refuses a null result. The factory keeps only the
 * module and the four providers, so it holds no use case between calls.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;

public final class UseCasesModule_GetUpdateContactUseCaseFactory implements Factory<UpdateContactUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_GetUpdateContactUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    // Providers are resolved left to right: context, network manager, contact repository, then
    // Gson; an exception from one stops the rest from being queried.
    return getUpdateContactUseCase(module, contextProvider.get(), networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetUpdateContactUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetUpdateContactUseCaseFactory(module, contextProvider, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static UpdateContactUseCase getUpdateContactUseCase(UseCasesModule instance,
      Context context, INetworkManager networkManager, IContactRepository contactsRepository,
      Gson gson) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.getUpdateContactUseCase(context, networkManager, contactsRepository, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
