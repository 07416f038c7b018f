/*
 * Supplies GetEnvironmentUseCase instances built from an IEnvironmentRepository. The repository
 * provider is kept from construction and resolved anew on each get(). The resulting value goes
 * with the UseCasesModule to the static provide method, which calls the module and throws if it
 * returns null.
 */
package us.dorvobex.purplevrs.di.module;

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
   * Static alternative to the constructor that takes the same module and provider and adds no
   * checks of its own.
   */
  public static UseCasesModule_ProvideGetEnvironmentUseCaseFactory create(UseCasesModule module,
      Provider<IEnvironmentRepository> environmentRepositoryProvider) {
    return new UseCasesModule_ProvideGetEnvironmentUseCaseFactory(module, environmentRepositoryProvider);
  }

  public static GetEnvironmentUseCase provideGetEnvironmentUseCase(UseCasesModule module,
      IEnvironmentRepository environmentRepository) {
    // A null return from the module raises NullPointerException here rather than passing null on
    // to the caller.
    return Preconditions.checkNotNull(module.provideGetEnvironmentUseCase(environmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
