/*
 * Builds an UpdatePopDeviceUseCase for a Dagger graph from an INetworkManager and a Gson instance,
 * both taken from providers when get() runs. The static provide method holds the actual call to
 * UseCasesModule, and get() only resolves the two providers before delegating to it.
 */
package di.module;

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
    // The providers are resolved in declaration order, network manager first and then Gson. This
    // happens on every call, because nothing is stored between calls.
    return provideUpdatePopDevice(module, networkManagerProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideUpdatePopDeviceFactory create(UseCasesModule module,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideUpdatePopDeviceFactory(module, networkManagerProvider, gsonProvider);
  }

  public static UpdatePopDeviceUseCase provideUpdatePopDevice(UseCasesModule instance,
      INetworkManager networkManager, Gson gson) {
    // The module's return value is checked for null, and an exception is thrown rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePopDevice(networkManager, gson));
  }
}
