/*
 * Builds RemoveAllAutoCallerSessionUseCase instances around an IAutoCallerSessionRepository. The
 * repository is taken from its provider each time get() runs and handed to the constructor through
 * newInstance; create makes the factory without touching the provider.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IAutoCallerSessionRepository;

public final class RemoveAllAutoCallerSessionUseCase_Factory implements Factory<RemoveAllAutoCallerSessionUseCase> {
  /**
   * The repository is not resolved until get(), so creating the factory does not need the
   * repository to be available yet.
   */
  private final Provider<IAutoCallerSessionRepository> autocallerSessionsRepositoryProvider;

  public RemoveAllAutoCallerSessionUseCase_Factory(
      Provider<IAutoCallerSessionRepository> autocallerSessionsRepositoryProvider) {
    this.autocallerSessionsRepositoryProvider = autocallerSessionsRepositoryProvider;
  }

  @Override
  public RemoveAllAutoCallerSessionUseCase get() {
    return newInstance(autocallerSessionsRepositoryProvider.get());
  }

  public static RemoveAllAutoCallerSessionUseCase_Factory create(
      Provider<IAutoCallerSessionRepository> autocallerSessionsRepositoryProvider) {
    return new RemoveAllAutoCallerSessionUseCase_Factory(autocallerSessionsRepositoryProvider);
  }

  /**
   * Static path used by get(), which can also be called directly with a repository.
   */
  public static RemoveAllAutoCallerSessionUseCase newInstance(
      IAutoCallerSessionRepository autocallerSessionsRepository) {
    return new RemoveAllAutoCallerSessionUseCase(autocallerSessionsRepository);
  }
}
