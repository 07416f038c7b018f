/*
 * Supplies PreferredIpProtocolInteractor instances for Dagger from two stored providers, an SDK
 * manager and a settings repository. The constructor and the static create method only keep the
 * providers. get() resolves both on each call and passes them to newInstance.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISettingsRepository;

public final class PreferredIpProtocolInteractor_Factory implements Factory<PreferredIpProtocolInteractor> {
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public PreferredIpProtocolInteractor_Factory(Provider<ISDKManager> sdkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.sdkManagerProvider = sdkManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PreferredIpProtocolInteractor get() {
    return newInstance(sdkManagerProvider.get(), settingsRepositoryProvider.get());
  }

  public static PreferredIpProtocolInteractor_Factory create(
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new PreferredIpProtocolInteractor_Factory(sdkManagerProvider, settingsRepositoryProvider);
  }

  /**
   * Parameter order here matches the interactor's constructor, SDK manager then settings
   * repository, and get() supplies them in that same order.
   */
  public static PreferredIpProtocolInteractor newInstance(ISDKManager sdkManager,
      ISettingsRepository settingsRepository) {
    return new PreferredIpProtocolInteractor(sdkManager, settingsRepository);
  }
}
