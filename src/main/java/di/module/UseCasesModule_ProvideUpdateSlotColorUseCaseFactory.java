/*
 * Produces an UpdateSlotColorUseCase for a Dagger graph. On each get() it pulls five dependencies
 * from their providers: an Android Context, an INetworkManager, an IUserRepository,
 * SharedPreferencesUtils and Gson. It then passes them, in that order, to UseCasesModule through
 * the static provide method. The static create method builds the factory from the same module and
 * providers.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase;

/**
 * Holds providers rather than resolved objects, so each dependency is looked up only when get() is
 * called, not when the factory is built.
 */
public final class UseCasesModule_ProvideUpdateSlotColorUseCaseFactory implements Factory<UpdateSlotColorUseCase> {
  private final UseCasesModule module;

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
    // The argument order here must match the parameter order of provideUpdateSlotColorUseCase. Two
    // of the five parameters would not catch a swap at compile time only if they shared a type,
    // and all five types differ, so a reordering would fail to compile. Each call resolves all
    // five providers again.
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
    // The module's result passes through a null check, which throws if the module returned null.
    // Callers can therefore rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSlotColorUseCase(context, networkManager, userRepository, sharedPreferencesUtils, gson));
  }
}
