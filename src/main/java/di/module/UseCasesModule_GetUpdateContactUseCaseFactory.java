/*
 * Supplies UpdateContactUseCase by passing a Context, a network manager, a contact repository and
 * a Gson instance to UseCasesModule.getUpdateContactUseCase. The four providers are captured at
 * construction. get resolves them in parameter order and hands the results to the static helper,
 * which rejects a null use case. Changing the module method's parameters means matching that order
 * in the constructor, create, get and the helper.
 */
package di.module;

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
    // Resolution order is Context, network manager, contact repository, then Gson, so a provider
    // that throws stops the call before the later ones are asked.
    return getUpdateContactUseCase(module, contextProvider.get(), networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_GetUpdateContactUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_GetUpdateContactUseCaseFactory(module, contextProvider, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static UpdateContactUseCase getUpdateContactUseCase(UseCasesModule instance,
      Context context, INetworkManager networkManager, IContactRepository contactRepository,
      Gson gson) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.getUpdateContactUseCase(context, networkManager, contactRepository, gson));
  }
}
