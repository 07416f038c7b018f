/*
 * Supplies an ICertificateRepository to Dagger by passing an app Context and an INetworkManager to
 * SIPModule's provide method. Both inputs stay behind Providers until get() is called, and each
 * get() resolves them again and rebuilds through the module. A null result is rejected.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<ICertificateRepository> {
  private final SIPModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ICertificateRepository get() {
    // The Context is resolved before the network manager because of left-to-right argument
    // evaluation. Neither provider is touched unless a repository is requested.
    return provideCertificateRepository$purpleVrsMobile_phoenixGeneralRelease(module, appContextProvider.get(), networkManagerProvider.get());
  }

  public static SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, appContextProvider, networkManagerProvider);
  }

  public static ICertificateRepository provideCertificateRepository$purpleVrsMobile_phoenixGeneralRelease(
      SIPModule instance, Context appContext, INetworkManager networkManager) {
    // checkNotNull converts a null from the module into a NullPointerException with this message,
    // so consumers always receive a non-null repository.
    return Preconditions.checkNotNull(instance.provideCertificateRepository$purpleVrsMobile_phoenixGeneralRelease(appContext, networkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
