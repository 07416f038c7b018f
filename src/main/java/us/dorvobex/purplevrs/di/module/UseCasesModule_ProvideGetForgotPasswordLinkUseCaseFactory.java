/*
 * Produces GetForgotPasswordLinkUseCase objects from an IEnvironmentRepository through
 * UseCasesModule. The environment repository provider is stored at construction and resolved on
 * each get(). The value is passed with the module to the static
 * provideGetForgotPasswordLinkUseCase, which invokes the module and rejects a null return.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.purplevrs.usecase.user.GetForgotPasswordLinkUseCase;

public final class UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory implements Factory<GetForgotPasswordLinkUseCase> {
  private final UseCasesModule module;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetForgotPasswordLinkUseCase get() {
    // Each call repeats the provider lookup and the module call. Any reuse of instances has to
    // come from the provider or the module, not from this class.
    return provideGetForgotPasswordLinkUseCase(module, environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory create(
      UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory(module, environmentRepositoryProvider);
  }

  public static GetForgotPasswordLinkUseCase provideGetForgotPasswordLinkUseCase(UseCasesModule module,
      IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNull(module.provideGetForgotPasswordLinkUseCase(environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
