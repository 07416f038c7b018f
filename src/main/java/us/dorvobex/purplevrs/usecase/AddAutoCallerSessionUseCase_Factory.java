/*
 * Supplies AddAutoCallerSessionUseCase objects to Dagger, each built around an auto-caller session
 * repository. The factory keeps a provider for that repository, and get() asks the provider for
 * one and hands it to newInstance, which calls the use case constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IAutoCallerSessionRepository;

public final class AddAutoCallerSessionUseCase_Factory implements Factory<AddAutoCallerSessionUseCase> {
  private final Provider<IAutoCallerSessionRepository> autocallerSessionsRepositoryProvider;

  public AddAutoCallerSessionUseCase_Factory(
      Provider<IAutoCallerSessionRepository> autocallerSessionsRepositoryProvider) {
    this.autocallerSessionsRepositoryProvider = autocallerSessionsRepositoryProvider;
  }

  @Override
  public AddAutoCallerSessionUseCase get() {
    // Each call builds a new use case and asks the provider again, so whether use cases share one
    // repository depends on how that provider is bound.
    return newInstance(autocallerSessionsRepositoryProvider.get());
  }

  public static AddAutoCallerSessionUseCase_Factory create(
      Provider<IAutoCallerSessionRepository> autocallerSessionsRepositoryProvider) {
    return new AddAutoCallerSessionUseCase_Factory(autocallerSessionsRepositoryProvider);
  }

  public static AddAutoCallerSessionUseCase newInstance(
      IAutoCallerSessionRepository autocallerSessionsRepository) {
    return new AddAutoCallerSessionUseCase(autocallerSessionsRepository);
  }
}
