/*
 * Creates an ICertificateRepository from an application Context and an INetworkManager via
 * SIPModule's certificate provide method. The factory holds only the module and the two providers.
 * Both providers are asked on every get, context first, and the module method runs only after both
 * have returned.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ICertificateRepository;
import us.dorvobex.core.network.INetworkManager;

public final class SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<ICertificateRepository> {
  private final SIPModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  public SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ICertificateRepository get() {
    // If the network manager provider throws, the context already obtained is dropped and no
    // repository is created.
    return provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, appContextProvider.get(), networkManagerProvider.get());
  }

  public static SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<Context> appContextProvider,
      Provider<INetworkManager> networkManagerProvider) {
    return new SIPModule_ProvideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, appContextProvider, networkManagerProvider);
  }

  public static ICertificateRepository provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, Context appContext, INetworkManager networkManager) {
    // The static form accepts values already in hand and applies the same null check. It throws
    // NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateRepository$purpleVrsMobile_phoenixGeneralProductionRelease(appContext, networkManager));
  }
}
