/*
 * Creates SetupSendEmergencyLocationFeatureUseCase objects from a Context and an ISDKManager.
 * get() resolves both providers, context first, and hands them to newInstance, which calls the
 * constructor in the same order. create builds the factory from the two providers.
 */
package us.dorvobex.purplevrs.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;

public final class SetupSendEmergencyLocationFeatureUseCase_Factory implements Factory<SetupSendEmergencyLocationFeatureUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  public SetupSendEmergencyLocationFeatureUseCase_Factory(Provider<Context> appContextProvider,
      Provider<ISDKManager> sdkManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
  }

  @Override
  public SetupSendEmergencyLocationFeatureUseCase get() {
    // Every call builds a new use case, and the Context and SDK manager are resolved again each
    // time.
    return newInstance(appContextProvider.get(), sdkManagerProvider.get());
  }

  public static SetupSendEmergencyLocationFeatureUseCase_Factory create(
      Provider<Context> appContextProvider, Provider<ISDKManager> sdkManagerProvider) {
    return new SetupSendEmergencyLocationFeatureUseCase_Factory(appContextProvider, sdkManagerProvider);
  }

  /**
   * Direct construction for callers that already have both values in hand.
   */
  public static SetupSendEmergencyLocationFeatureUseCase newInstance(Context appContext,
      ISDKManager sdkManager) {
    return new SetupSendEmergencyLocationFeatureUseCase(appContext, sdkManager);
  }
}
