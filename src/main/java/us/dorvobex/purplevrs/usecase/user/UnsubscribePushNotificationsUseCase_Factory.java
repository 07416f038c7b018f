/*
 * Supplies UnsubscribePushNotificationsUseCase instances that need a settings repository, a
 * network manager and a Gson instance. Providers for all three are stored once in the constructor.
 * get resolves them in the newInstance parameter order and passes the values to the use case
 * constructor. create and newInstance expose these two steps statically.
 */
package us.dorvobex.purplevrs.usecase.user;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.network.INetworkManager;

public final class UnsubscribePushNotificationsUseCase_Factory implements Factory<UnsubscribePushNotificationsUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public UnsubscribePushNotificationsUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UnsubscribePushNotificationsUseCase get() {
    // The settings repository is resolved first and Gson last. If a provider throws, the later
    // providers are not called and no use case is returned.
    return newInstance(settingsRepositoryProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static UnsubscribePushNotificationsUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    return new UnsubscribePushNotificationsUseCase_Factory(settingsRepositoryProvider, networkManagerProvider, gsonProvider);
  }

  /**
   * Used by get and by any caller already holding the three values.
   */
  public static UnsubscribePushNotificationsUseCase newInstance(
      ISettingsRepository settingsRepository, INetworkManager networkManager, Gson gson) {
    return new UnsubscribePushNotificationsUseCase(settingsRepository, networkManager, gson);
  }
}
