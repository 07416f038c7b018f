/*
 * Supplies ResetFallbackUrlStateUseCase instances built around a RetryWithFallbackURLInterceptor,
 * which is a concrete interceptor class rather than an interface. The interceptor is obtained from
 * its provider on each get() and passed through newInstance to the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.network.interceptor.RetryWithFallbackURLInterceptor;

public final class ResetFallbackUrlStateUseCase_Factory implements Factory<ResetFallbackUrlStateUseCase> {
  private final Provider<RetryWithFallbackURLInterceptor> retryWithFallbackURLInterceptorProvider;

  public ResetFallbackUrlStateUseCase_Factory(
      Provider<RetryWithFallbackURLInterceptor> retryWithFallbackURLInterceptorProvider) {
    this.retryWithFallbackURLInterceptorProvider = retryWithFallbackURLInterceptorProvider;
  }

  @Override
  public ResetFallbackUrlStateUseCase get() {
    // Whether this interceptor is the same instance used elsewhere depends on its binding's scope,
    // not on this factory.
    return newInstance(retryWithFallbackURLInterceptorProvider.get());
  }

  public static ResetFallbackUrlStateUseCase_Factory create(
      Provider<RetryWithFallbackURLInterceptor> retryWithFallbackURLInterceptorProvider) {
    return new ResetFallbackUrlStateUseCase_Factory(retryWithFallbackURLInterceptorProvider);
  }

  /**
   * Takes the interceptor directly, with no provider involved.
   */
  public static ResetFallbackUrlStateUseCase newInstance(
      RetryWithFallbackURLInterceptor retryWithFallbackURLInterceptor) {
    return new ResetFallbackUrlStateUseCase(retryWithFallbackURLInterceptor);
  }
}
