package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.network.interceptor.RetryWithFallbackURLInterceptor;

/**
 * Supplies the RetryWithFallbackURLInterceptor that the HTTP client factory adds to its client. On
 * each get(), a Context and an IEnvironmentRepository are pulled from their providers and passed
 * to NetworkModule's interceptor method. The environment repository is also an input of the
 * network manager, so the interceptor and the manager each draw on that binding.
 */
public final class NetworkModule_ProvideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<RetryWithFallbackURLInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public NetworkModule_ProvideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public RetryWithFallbackURLInterceptor get() {
    // Context is resolved before the environment repository; if either provider throws, no
    // interceptor is created and building the HTTP client fails with it.
    return provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), environmentRepositoryProvider.get());
  }

  public static NetworkModule_ProvideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new NetworkModule_ProvideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, environmentRepositoryProvider);
  }

  /**
   * The static form lets code that already holds the module and both values build the interceptor
   * directly; checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static RetryWithFallbackURLInterceptor provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionRelease(
      NetworkModule instance, Context context, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetryWithFallbackURLInterceptor$purpleVrsMobile_phoenixGeneralProductionRelease(context, environmentRepository));
  }
}
