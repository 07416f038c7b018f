/*
 * Produces the Retrofit Converter.Factory. On each get(), a Gson instance is taken from the
 * injected provider and passed to NetworkModule's converter method. The converter therefore
 * depends on the Gson binding, which has to be resolvable whenever a converter is requested.
 */
package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // gsonProvider.get() is called once per get(); whether the Gson is shared or fresh depends on
    // that provider's scoping, not on this class.
    return provideConverter$purpleVrsMobile_phoenixGeneralProductionRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverter$purpleVrsMobile_phoenixGeneralProductionRelease(
      NetworkModule instance, Gson gson) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConverter$purpleVrsMobile_phoenixGeneralProductionRelease(gson));
  }
}
