/*
 * Assembles RegistrationPushNotificationTokenUseCase objects from three dependencies: a network
 * manager, a settings repository and a Gson instance. get() resolves the three providers in that
 * order and passes the results to newInstance, which forwards them to the constructor unchanged.
 * create builds the factory from the same three providers.
 */
package us.dorvobex.purplevrs.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.network.INetworkManager;

public final class RegistrationPushNotificationTokenUseCase_Factory implements Factory<RegistrationPushNotificationTokenUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Gson is resolved through a provider like the other dependencies, so the instance comes from
   * whatever Gson binding the graph holds.
   */
  private final Provider<Gson> gsonProvider;

  public RegistrationPushNotificationTokenUseCase_Factory(
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegistrationPushNotificationTokenUseCase get() {
    return newInstance(networkManagerProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get());
  }

  public static RegistrationPushNotificationTokenUseCase_Factory create(
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider) {
    return new RegistrationPushNotificationTokenUseCase_Factory(networkManagerProvider, settingsRepositoryProvider, gsonProvider);
  }

  /**
   * The parameter order here must match the constructor's: network manager, then settings
   * repository, then Gson.
   */
  public static RegistrationPushNotificationTokenUseCase newInstance(
      INetworkManager networkManager, ISettingsRepository settingsRepository, Gson gson) {
    return new RegistrationPushNotificationTokenUseCase(networkManager, settingsRepository, gson);
  }
}
