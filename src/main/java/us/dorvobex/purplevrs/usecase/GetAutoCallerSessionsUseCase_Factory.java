/*
 * Builds GetAutoCallerSessionsUseCase objects for Dagger around an auto-caller session repository;
 * the factory stores its provider, and each get() resolves it and hands the result to newInstance,
 * which calls the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IAutoCallerSessionRepository;

public final class GetAutoCallerSessionsUseCase_Factory implements Factory<GetAutoCallerSessionsUseCase> {
  /**
   * The only dependency, the auto-caller session repository.
   */
  private final Provider<IAutoCallerSessionRepository> autoCallerSessionRepositoryProvider;

  public GetAutoCallerSessionsUseCase_Factory(
      Provider<IAutoCallerSessionRepository> autoCallerSessionRepositoryProvider) {
    this.autoCallerSessionRepositoryProvider = autoCallerSessionRepositoryProvider;
  }

  @Override
  public GetAutoCallerSessionsUseCase get() {
    // A new use case on every call; whether it shares the repository with others depends on how
    // the provider is bound.
    return newInstance(autoCallerSessionRepositoryProvider.get());
  }

  public static GetAutoCallerSessionsUseCase_Factory create(
      Provider<IAutoCallerSessionRepository> autoCallerSessionRepositoryProvider) {
    return new GetAutoCallerSessionsUseCase_Factory(autoCallerSessionRepositoryProvider);
  }

  public static GetAutoCallerSessionsUseCase newInstance(
      IAutoCallerSessionRepository autoCallerSessionRepository) {
    return new GetAutoCallerSessionsUseCase(autoCallerSessionRepository);
  }
}
