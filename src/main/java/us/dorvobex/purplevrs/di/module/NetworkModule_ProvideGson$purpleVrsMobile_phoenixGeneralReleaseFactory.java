/*
 * Provides the Gson instance from NetworkModule and has no dependencies of its own. get()
 * delegates to the static method, which calls the module and throws if the module returns null.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call reaches the module again, since this factory stores no Gson of its own.
    return provideGson$purpleVrsMobile_phoenixGeneralRelease(module);
  }

  public static NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralReleaseFactory(module);
  }

  public static Gson provideGson$purpleVrsMobile_phoenixGeneralRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson$purpleVrsMobile_phoenixGeneralRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
