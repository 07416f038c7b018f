/*
 * Gives Dagger GetItrsCallGroupNumbersUseCase objects that wrap the ITRS call group repository.
 * The factory keeps one provider for that repository, and each get() resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IITRSCallGroupRepository;

public final class GetItrsCallGroupNumbersUseCase_Factory implements Factory<GetItrsCallGroupNumbersUseCase> {
  private final Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider;

  public GetItrsCallGroupNumbersUseCase_Factory(
      Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider) {
    this.itrsCallGroupRepositoryProvider = itrsCallGroupRepositoryProvider;
  }

  @Override
  public GetItrsCallGroupNumbersUseCase get() {
    return newInstance(itrsCallGroupRepositoryProvider.get());
  }

  public static GetItrsCallGroupNumbersUseCase_Factory create(
      Provider<IITRSCallGroupRepository> itrsCallGroupRepositoryProvider) {
    return new GetItrsCallGroupNumbersUseCase_Factory(itrsCallGroupRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, skipping the provider lookup that get()
   * performs first.
   */
  public static GetItrsCallGroupNumbersUseCase newInstance(
      IITRSCallGroupRepository itrsCallGroupRepository) {
    return new GetItrsCallGroupNumbersUseCase(itrsCallGroupRepository);
  }
}
