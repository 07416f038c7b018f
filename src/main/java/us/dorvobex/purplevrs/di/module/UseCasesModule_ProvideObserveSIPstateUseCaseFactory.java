/*
 * Supplies ObserveSIPstateUseCase through a Dagger Factory with five dependency providers: a
 * Context, a settings repository, a SIP registration manager, a user repository and an environment
 * repository. get() resolves each provider and forwards the results to
 * UseCasesModule.provideObserveSIPstateUseCase, whose return value is checked for null.
 * Construction via the constructor or create() only stores references, so no dependency is
 * resolved until get() is called.
 */
package us.dorvobex.purplevrs.di.module;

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

  /**
   * Provider fields are final and set once, so a factory instance stays bound to one set of
   * providers for its lifetime.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideObserveSIPstateUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public ObserveSIPstateUseCase get() {
    // Five provider calls run in order from context to environment repository before the module is
    // invoked; an exception from any provider aborts the rest and no use case is built.
    return provideObserveSIPstateUseCase(module, contextProvider.get(), settingsRepositoryProvider.get(), registrationManagerProvider.get(), userRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideObserveSIPstateUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    // Same as the constructor; arguments are stored without null checks, so a null provider
    // surfaces only when get() dereferences it.
    return new UseCasesModule_ProvideObserveSIPstateUseCaseFactory(module, contextProvider, settingsRepositoryProvider, registrationManagerProvider, userRepositoryProvider, environmentRepositoryProvider);
  }

  public static ObserveSIPstateUseCase provideObserveSIPstateUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository,
      ISIPRegistrationManager registrationManager, IUserRepository userRepository,
      IEnvironmentRepository environmentRepository) {
    // Throws NullPointerException with the stated message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideObserveSIPstateUseCase(context, settingsRepository, registrationManager, userRepository, environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
