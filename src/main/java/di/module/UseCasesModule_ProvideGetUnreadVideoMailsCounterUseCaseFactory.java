/*
 * Builds GetUnreadVideoMailsCounterUseCase for Dagger from a mail repository. get() pulls the
 * repository from purpleMailRepositoryProvider and passes it to
 * UseCasesModule.provideGetUnreadVideoMailsCounterUseCase. The static method performs the same
 * call for holders of a repository. The factory keeps only the module and the provider, so the
 * repository is looked up on each get().
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;

public final class UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory implements Factory<GetUnreadVideoMailsCounterUseCase> {
  private final UseCasesModule module;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  public UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory(UseCasesModule module,
      Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    this.module = module;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
  }

  @Override
  public GetUnreadVideoMailsCounterUseCase get() {
    return provideGetUnreadVideoMailsCounterUseCase(module, purpleMailRepositoryProvider.get());
  }

  /**
   * Wraps the constructor so the component can build the factory once and call get() many times.
   */
  public static UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory create(
      UseCasesModule module, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    return new UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory(module, purpleMailRepositoryProvider);
  }

  public static GetUnreadVideoMailsCounterUseCase provideGetUnreadVideoMailsCounterUseCase(
      UseCasesModule instance, IPurpleMailRepository purpleMailRepository) {
    // The module's result is checked for null; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUnreadVideoMailsCounterUseCase(purpleMailRepository));
  }
}
