/*
 * Supplies GetUserSettingsUseCase to Dagger by passing a user repository from
 * userRepositoryProvider to UseCasesModule.provideGetSettingsUseCase. The module method's name
 * differs from the type it returns, so a search by the type name will not find it. Each get()
 * calls the provider and the module again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;

public final class UseCasesModule_ProvideGetSettingsUseCaseFactory implements Factory<GetUserSettingsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetSettingsUseCaseFactory(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    // The type is GetUserSettingsUseCase, but the method called is provideGetSettingsUseCase.
    // Renaming one side requires updating this call.
    return provideGetSettingsUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetSettingsUseCaseFactory create(UseCasesModule module,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetSettingsUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserSettingsUseCase provideGetSettingsUseCase(UseCasesModule instance,
      IUserRepository userRepository) {
    // NullPointerException is thrown when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSettingsUseCase(userRepository));
  }
}
