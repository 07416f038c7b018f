/*
 * Produces UpdateSlotColorUseCase objects for Dagger from five dependencies: an Android Context,
 * an INetworkManager, an IUserRepository, a SharedPreferencesUtils and a Gson instance.
 * Construction only records the module and the five providers, so no dependency is created until
 * get() runs. Each get() resolves the providers in declaration order and hands the values, with
 * the module, to the static provide method, which calls UseCasesModule and rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;

public final class UseCasesModule_ProvideUpdateSlotColorUseCaseFactory implements Factory<UpdateSlotColorUseCase> {
  private final UseCasesModule module;

  /**
   * The Context given to the use case is whatever this provider returns; the class neither chooses
   * nor holds a Context itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideUpdateSlotColorUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateSlotColorUseCase get() {
    // All five providers are resolved on every call, left to right, before the module is invoked.
    // If any provider throws, creation stops before UseCasesModule runs.
    return provideUpdateSlotColorUseCase(module, contextProvider.get(), networkManagerProvider.get(), userRepositoryProvider.get(), sharedPreferencesUtilsProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUpdateSlotColorUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideUpdateSlotColorUseCaseFactory(module, contextProvider, networkManagerProvider, userRepositoryProvider, sharedPreferencesUtilsProvider, gsonProvider);
  }

  public static UpdateSlotColorUseCase provideUpdateSlotColorUseCase(UseCasesModule instance,
      Context context, INetworkManager networkManager, IUserRepository userRepository,
      SharedPreferencesUtils sharedPreferencesUtils, Gson gson) {
    // Throws NullPointerException with the quoted message when the module returns null; otherwise
    // the use case is returned as is.
    return Preconditions.checkNotNull(instance.provideUpdateSlotColorUseCase(context, networkManager, userRepository, sharedPreferencesUtils, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
