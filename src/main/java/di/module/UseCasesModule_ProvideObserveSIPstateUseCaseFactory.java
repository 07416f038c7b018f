/*
 * Produces an ObserveSIPstateUseCase by feeding a Context, a settings repository, a SIP
 * registration manager, a user repository and an environment repository into UseCasesModule.
 * Construction only records the module and five providers; nothing is resolved until get() runs.
 * get() then pulls one value from each provider and passes them, in the module method's parameter
 * order, to the static provideObserveSIPstateUseCase, which makes the module call and checks its
 * result for null.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.ObserveSIPstateUseCase;

public final class UseCasesModule_ProvideObserveSIPstateUseCaseFactory implements Factory<ObserveSIPstateUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideObserveSIPstateUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    // All six fields are final and set once here, so a given factory instance always draws from
    // the same module and the same providers.
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public ObserveSIPstateUseCase get() {
    // Five provider lookups happen on every call, in field order; if any of them throws, the
    // module is never reached and no use case is built.
    return provideObserveSIPstateUseCase(
        module,
        contextProvider.get(),
        settingsRepositoryProvider.get(),
        registrationManagerProvider.get(),
        userRepositoryProvider.get(),
        environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideObserveSIPstateUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideObserveSIPstateUseCaseFactory(
        module,
        contextProvider,
        settingsRepositoryProvider,
        registrationManagerProvider,
        userRepositoryProvider,
        environmentRepositoryProvider);
  }

  public static ObserveSIPstateUseCase provideObserveSIPstateUseCase(
      UseCasesModule instance,
      Context context,
      ISettingsRepository settingsRepository,
      ISIPRegistrationManager registrationManager,
      IUserRepository userRepository,
      IEnvironmentRepository environmentRepository) {
    // Arguments are forwarded by position, with context first and environmentRepository last,
    // matching the module method's declared parameters. A null result raises NullPointerException
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideObserveSIPstateUseCase(
            context,
            settingsRepository,
            registrationManager,
            userRepository,
            environmentRepository));
  }
}
