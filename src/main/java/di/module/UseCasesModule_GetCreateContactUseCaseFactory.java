/*
 * Builds a CreateContactUseCase through UseCasesModule from a network manager and a Context. get()
 * asks both providers per call, network manager first, and the static method rejects a null result
 * from the module.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;

public final class UseCasesModule_GetCreateContactUseCaseFactory implements Factory<CreateContactUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  /**
   * Whatever Context is bound in the graph reaches the module unchanged through this provider.
   */
  private final Provider<Context> contextProvider;

  public UseCasesModule_GetCreateContactUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // If the network manager provider throws, the context provider is never asked, because
    // arguments are evaluated left to right.
    return getCreateContactUseCase(module, networkManagerProvider.get(), contextProvider.get());
  }

  public static UseCasesModule_GetCreateContactUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider) {
    return new UseCasesModule_GetCreateContactUseCaseFactory(module, networkManagerProvider, contextProvider);
  }

  public static CreateContactUseCase getCreateContactUseCase(UseCasesModule instance,
      INetworkManager networkManager, Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getCreateContactUseCase(networkManager, context));
  }
}
