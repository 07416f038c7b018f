/*
 * Builds the Retrofit Converter.Factory from a Gson instance. get() first resolves Gson through
 * gsonProvider, then passes it with the held NetworkModule to the static method. That method calls
 * the module and fails on a null result. Gson is looked up anew on every get(), so the converter
 * receives whatever gsonProvider returns at that moment.
 */
package us.dorvobex.purplevrs.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralReleaseFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverter$purpleVrsMobile_phoenixGeneralRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideConverter$purpleVrsMobile_phoenixGeneralReleaseFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverter$purpleVrsMobile_phoenixGeneralRelease(
      NetworkModule instance, Gson gson) {
    // checkNotNull throws a NullPointerException with this message instead of handing null back to
    // the caller.
    return Preconditions.checkNotNull(instance.provideConverter$purpleVrsMobile_phoenixGeneralRelease(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
