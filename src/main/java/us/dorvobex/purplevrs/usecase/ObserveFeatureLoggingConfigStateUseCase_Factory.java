/*
 * Assembles ObserveFeatureLoggingConfigStateUseCase objects from an environment repository and a
 * string-to-string map named firebaseLinks. Both values come from providers at get() time and pass
 * through newInstance to the constructor in declaration order. create only stores the providers.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;

public final class ObserveFeatureLoggingConfigStateUseCase_Factory implements Factory<ObserveFeatureLoggingConfigStateUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * This factory adds no copy or check of the map; whatever the provider yields goes straight to
   * the use case.
   */
  private final Provider<Map<String, String>> firebaseLinksProvider;

  public ObserveFeatureLoggingConfigStateUseCase_Factory(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<Map<String, String>> firebaseLinksProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.firebaseLinksProvider = firebaseLinksProvider;
  }

  @Override
  public ObserveFeatureLoggingConfigStateUseCase get() {
    return newInstance(environmentRepositoryProvider.get(), firebaseLinksProvider.get());
  }

  public static ObserveFeatureLoggingConfigStateUseCase_Factory create(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<Map<String, String>> firebaseLinksProvider) {
    return new ObserveFeatureLoggingConfigStateUseCase_Factory(environmentRepositoryProvider, firebaseLinksProvider);
  }

  /**
   * Accepts the map directly, so other callers or tests can pass one without going through a
   * provider.
   */
  public static ObserveFeatureLoggingConfigStateUseCase newInstance(
      IEnvironmentRepository environmentRepository, Map<String, String> firebaseLinks) {
    return new ObserveFeatureLoggingConfigStateUseCase(environmentRepository, firebaseLinks);
  }
}
