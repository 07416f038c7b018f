package di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson instance by calling NetworkModule's Gson method. Other factories, such as the
 * converter factory, receive it through a Provider of Gson.
 */
public final class NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$purpleVrsMobile_phoenixGeneralProductionRelease(module);
  }

  public static NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGson$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module);
  }

  /**
   * The method takes no dependencies, so it can be called without a graph; a null return is
   * rejected with NullPointerException.
   */
  public static Gson provideGson$purpleVrsMobile_phoenixGeneralProductionRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson$purpleVrsMobile_phoenixGeneralProductionRelease());
  }
}
