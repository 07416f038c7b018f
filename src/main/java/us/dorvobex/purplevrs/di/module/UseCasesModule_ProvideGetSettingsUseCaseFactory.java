/*
 * Supplies a GetUserSettingsUseCase to Dagger from a user repository, even though the factory and
 * method names say GetSettings. get() pulls the repository, asks UseCasesModule for the use case,
 * and turns a null result into an exception.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.GetUserSettingsUseCase;

public final class UseCasesModule_ProvideGetSettingsUseCaseFactory
    implements Factory<GetUserSettingsUseCase> {
  private final UseCasesModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UseCasesModule_ProvideGetSettingsUseCaseFactory(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    // The repository provider is read once for each get() call, and the module method is then
    // called with that repository.
    return provideGetSettingsUseCase(module, userRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetSettingsUseCaseFactory create(
      UseCasesModule module, Provider<IUserRepository> userRepositoryProvider) {
    return new UseCasesModule_ProvideGetSettingsUseCaseFactory(module, userRepositoryProvider);
  }

  public static GetUserSettingsUseCase provideGetSettingsUseCase(
      UseCasesModule instance, IUserRepository userRepository) {
    // The declared return type, GetUserSettingsUseCase, is what consumers inject; a null from the
    // module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetSettingsUseCase(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
