/*
 * Builds a PrepareCallToCustomerCareUseCase by giving a settings repository, a user repository and
 * an environment repository to UseCasesModule.providePrepareCallToCustomerCareUseCase. The
 * providers are kept until get() is called, which resolves them and passes their values to the
 * static helper; that helper calls the module and rejects null.
 */
package di.module;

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

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory(
      UseCasesModule module,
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
    // Here the settings repository comes first and the user repository second, the reverse of the
    // order in the call-preparation factories, because it follows this module method's own
    // parameter list.
    return providePrepareCallToCustomerCareUseCase(
        module,
        settingsRepositoryProvider.get(),
        userRepositoryProvider.get(),
        environmentRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; its parameters follow the same settings, user,
   * environment order, so reordering them would mismatch the fields.
   */
  public static UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory create(
      UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvidePrepareCallToCustomerCareUseCaseFactory(
        module,
        settingsRepositoryProvider,
        userRepositoryProvider,
        environmentRepositoryProvider);
  }

  public static PrepareCallToCustomerCareUseCase providePrepareCallToCustomerCareUseCase(
      UseCasesModule instance,
      ISettingsRepository settingsRepository,
      IUserRepository userRepository,
      IEnvironmentRepository environmentRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // caller either gets a use case or a failure.
    return Preconditions.checkNotNullFromProvides(
        instance.providePrepareCallToCustomerCareUseCase(settingsRepository, userRepository, environmentRepository));
  }
}
