/*
 * Supplies PreferredVideoCodecInteractor instances for Dagger from four stored providers: an
 * Android Context, an SDK manager, a settings repository and a SIP properties repository. Nothing
 * is resolved at construction. get() requests each dependency in that order and passes the four to
 * newInstance, which calls the interactor constructor with the same order.
 */
package us.dorvobex.purplevrs.usecase.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISettingsRepository;

public final class PreferredVideoCodecInteractor_Factory implements Factory<PreferredVideoCodecInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Holds the provider for the SIP properties repository. get() passes its value as the fourth
   * argument, which newInstance names sipPropertiesRepository.
   */
  private final Provider<ISIPPropertiesRepository> sipSIPPropertiesRepositoryProvider;

  public PreferredVideoCodecInteractor_Factory(Provider<Context> contextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPPropertiesRepository> sipSIPPropertiesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sipSIPPropertiesRepositoryProvider = sipSIPPropertiesRepositoryProvider;
  }

  @Override
  public PreferredVideoCodecInteractor get() {
    // Arguments are evaluated left to right, so the Context is requested first and the SIP
    // properties repository last. A new interactor is built on each call.
    return newInstance(contextProvider.get(), sdkManagerProvider.get(), settingsRepositoryProvider.get(), sipSIPPropertiesRepositoryProvider.get());
  }

  public static PreferredVideoCodecInteractor_Factory create(Provider<Context> contextProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPPropertiesRepository> sipSIPPropertiesRepositoryProvider) {
    return new PreferredVideoCodecInteractor_Factory(contextProvider, sdkManagerProvider, settingsRepositoryProvider, sipSIPPropertiesRepositoryProvider);
  }

  public static PreferredVideoCodecInteractor newInstance(Context context, ISDKManager sdkManager,
      ISettingsRepository settingsRepository, ISIPPropertiesRepository sipPropertiesRepository) {
    return new PreferredVideoCodecInteractor(context, sdkManager, settingsRepository, sipPropertiesRepository);
  }
}
