/*
 * Gives out GetEnvironmentUseCase instances that UseCasesModule builds from an environment
 * repository fetched through a Provider. Nothing is resolved at construction. Every get() pulls
 * the repository again and runs the module method through the static helper, which turns a null
 * result into a NullPointerException.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;

public final class UseCasesModule_ProvideGetEnvironmentUseCaseFactory implements Factory<GetEnvironmentUseCase> {
  private final UseCasesModule module;

  private final Provider<IEnvironmentRepository> environmentRepositoryProvider;

  public UseCasesModule_ProvideGetEnvironmentUseCaseFactory(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetEnvironmentUseCase get() {
    return provideGetEnvironmentUseCase(module, environmentRepositoryProvider.get());
  }

  /**
   * A null module or provider is accepted here and only fails, as a NullPointerException, on the
   * first get().
   */
  public static UseCasesModule_ProvideGetEnvironmentUseCaseFactory create(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideGetEnvironmentUseCaseFactory(module, environmentRepositoryProvider);
  }

  public static GetEnvironmentUseCase provideGetEnvironmentUseCase(UseCasesModule instance,
      IEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnvironmentUseCase(environmentRepository));
  }
}
