/*
 * Hands out GetForgotPasswordLinkUseCase instances that UseCasesModule makes from an environment
 * repository obtained through a Provider. The repository is resolved on each get() call and never
 * at construction, and every path ends in the static method, which refuses a null from the module.
 */
package di.module;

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
    // No use case is cached here. Whether the same object comes back on repeated calls depends
    // entirely on what the module method returns.
    return provideGetForgotPasswordLinkUseCase(module, environmentRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory create(
      UseCasesModule module, Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideGetForgotPasswordLinkUseCaseFactory(module, environmentRepositoryProvider);
  }

  public static GetForgotPasswordLinkUseCase provideGetForgotPasswordLinkUseCase(UseCasesModule instance,
      IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetForgotPasswordLinkUseCase(environmentRepository));
  }
}
