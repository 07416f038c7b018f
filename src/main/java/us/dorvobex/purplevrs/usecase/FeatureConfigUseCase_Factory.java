/*
 * Supplies FeatureConfigUseCase objects to Dagger, each constructed from an environment repository
 * and a feature config repository. create() stores one provider for each, and get() resolves them
 * in that order and calls newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;

public final class FeatureConfigUseCase_Factory implements Factory<FeatureConfigUseCase> {
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  /**
   * Resolved second on each get(), after the environment repository.
   */
  private final Provider<IFeatureConfigRepository> featureConfigRepositoryProvider;

  public FeatureConfigUseCase_Factory(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<IFeatureConfigRepository> featureConfigRepositoryProvider) {
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FeatureConfigUseCase get() {
    // Neither the use case nor the resolved repositories are cached here; every call repeats both
    // lookups and builds a fresh use case.
    return newInstance(environmentRepositoryProvider.get(), featureConfigRepositoryProvider.get());
  }

  public static FeatureConfigUseCase_Factory create(
      Provider<IEnvironmentRepository> environmentRepositoryProvider,
      Provider<IFeatureConfigRepository> featureConfigRepositoryProvider) {
    return new FeatureConfigUseCase_Factory(environmentRepositoryProvider, featureConfigRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both repositories; the argument order
   * must match the constructor's, environment first.
   */
  public static FeatureConfigUseCase newInstance(IEnvironmentRepository environmentRepository,
      IFeatureConfigRepository featureConfigRepository) {
    return new FeatureConfigUseCase(environmentRepository, featureConfigRepository);
  }
}
