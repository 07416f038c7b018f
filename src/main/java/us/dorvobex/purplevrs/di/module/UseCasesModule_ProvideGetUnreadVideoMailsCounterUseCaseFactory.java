/*
 * Supplies GetUnreadVideoMailsCounterUseCase by passing a purple mail repository into
 * UseCasesModule. get() resolves the repository, asks the module for the use case, and refuses
 * null. The factory holds only the module and the repository provider, so any sharing of the
 * counter use case must come from the module or from scoping outside this class.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.purplevrs.usecase.purplemail.GetUnreadVideoMailsCounterUseCase;

public final class UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory
    implements Factory<GetUnreadVideoMailsCounterUseCase> {
  private final UseCasesModule module;

  private final Provider<IPurpleMailRepository> purpleMailRepositoryProvider;

  public UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory(
      UseCasesModule module, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    this.module = module;
    this.purpleMailRepositoryProvider = purpleMailRepositoryProvider;
  }

  @Override
  public GetUnreadVideoMailsCounterUseCase get() {
    // The repository is fetched from its provider on every call, so the repository's own binding
    // decides whether several counters share it.
    return provideGetUnreadVideoMailsCounterUseCase(module, purpleMailRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory create(
      UseCasesModule module, Provider<IPurpleMailRepository> purpleMailRepositoryProvider) {
    return new UseCasesModule_ProvideGetUnreadVideoMailsCounterUseCaseFactory(
        module, purpleMailRepositoryProvider);
  }

  public static GetUnreadVideoMailsCounterUseCase provideGetUnreadVideoMailsCounterUseCase(
      UseCasesModule instance, IPurpleMailRepository purpleMailRepository) {
    // Preconditions throws NullPointerException with this message if the module returns null;
    // otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideGetUnreadVideoMailsCounterUseCase(purpleMailRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
