/*
 * Supplies PrepareCallToCustomerCareUseCase through a Dagger Factory holding providers for a
 * settings repository, a user repository and an environment repository. get() resolves them in
 * that order and passes them to UseCasesModule.providePrepareCallToCustomerCareUseCase, and the
 * static provide method turns a null result into a NullPointerException. Nothing is resolved at
 * construction time.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.PrepareCallToCustomerCareUseCase;

public final class UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory implements Factory<PrepareCallToCustomerCareUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Like the other two providers it is dereferenced only inside get(), so a null provider here
   * fails at injection time, not when the factory is built.
   */
  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public PrepareCallToCustomerCareUseCase get() {
    // Settings is resolved before user and environment; if an earlier provider throws, later ones
    // are not queried.
    return providePrepareCallToCustomerCareUseCase(module, settingsRepositoryProvider.get(), userRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory(module, settingsRepositoryProvider, userRepositoryProvider, environmentRepositoryProvider);
  }

  /**
   * Callable directly with resolved repositories, bypassing the providers while keeping the same
   * null check.
   */
  public static PrepareCallToCustomerCareUseCase providePrepareCallToCustomerCareUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository,
      IUserRepository userRepository, IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNull(instance.providePrepareCallToCustomerCareUseCase(settingsRepository, userRepository, environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
