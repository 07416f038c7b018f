/*
 * Supplies a CreateContactUseCase on demand by taking a network manager and a Context from their
 * providers and handing both to the module's getCreateContactUseCase method. The constructor and
 * create only store the module and the providers, so nothing is resolved until get() runs. get()
 * goes through the static helper, which turns a null result from the module into an immediate
 * failure.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;

public final class UseCasesModule_GetCreateContactUseCaseFactory implements Factory<CreateContactUseCase> {
  private final UseCasesModule module;

  /**
   * Providers are kept instead of values, so every get() asks them again rather than reusing
   * objects captured at construction time.
   */
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetCreateContactUseCaseFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateContactUseCase get() {
    // Java evaluates arguments left to right, so the network manager is obtained before the
    // Context on each call.
    return getCreateContactUseCase(module, networkManagerProvider.get(), contextProvider.get());
  }

  public static UseCasesModule_GetCreateContactUseCaseFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Context> contextProvider) {
    return new UseCasesModule_GetCreateContactUseCaseFactory(module, networkManagerProvider, contextProvider);
  }

  public static CreateContactUseCase getCreateContactUseCase(UseCasesModule instance,
      INetworkManager networkManager, Context context) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null;
    // otherwise the module's object is returned as is.
    return Preconditions.checkNotNull(instance.getCreateContactUseCase(networkManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
