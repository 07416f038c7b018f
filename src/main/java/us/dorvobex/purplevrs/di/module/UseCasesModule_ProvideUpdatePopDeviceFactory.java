/*
 * Hands Dagger an UpdatePopDeviceUseCase built from an INetworkManager and a Gson instance.
 * create() wraps the constructor, which only stores the module and the two providers. get()
 * resolves the network manager, then Gson, and passes both through the static
 * provideUpdatePopDevice, where UseCasesModule builds the use case and a null result is rejected.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase;

public final class UseCasesModule_ProvideUpdatePopDeviceFactory implements Factory<UpdatePopDeviceUseCase> {
  private final UseCasesModule module;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideUpdatePopDeviceFactory(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdatePopDeviceUseCase get() {
    // No result is kept between calls; each get() asks the module again with values just taken
    // from the providers.
    return provideUpdatePopDevice(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUpdatePopDeviceFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideUpdatePopDeviceFactory(module, networkManagerProvider, gsonProvider);
  }

  public static UpdatePopDeviceUseCase provideUpdatePopDevice(UseCasesModule instance,
      INetworkManager networkManager, Gson gson) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUpdatePopDevice(networkManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
