/*
 * Fills the refresh and user-list use-case fields of a SyncAllUsersWorker from Dagger Providers
 * after construction. The Providers come in through create or the constructor, and injectMembers
 * resolves each with get() and passes it to a static setter. The setter writes the field directly,
 * so the worker must keep it non-private.
 */
package us.dorvobex.purplevrs.job;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class SyncAllUsersWorker_MembersInjector implements MembersInjector<SyncAllUsersWorker> {
  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  public SyncAllUsersWorker_MembersInjector(
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
  }

  public static MembersInjector<SyncAllUsersWorker> create(
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    return new SyncAllUsersWorker_MembersInjector(refreshUserUseCaseProvider, getUsersListUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncAllUsersWorker instance) {
    // get() runs on every injectMembers call, so injecting two workers asks each Provider twice.
    injectRefreshUserUseCase(instance, refreshUserUseCaseProvider.get());
    injectGetUsersListUseCase(instance, getUsersListUseCaseProvider.get());
  }

  /**
   * Writes the value as given, with no null check, and can be called without a Provider.
   */
  public static void injectRefreshUserUseCase(SyncAllUsersWorker instance,
      RefreshUserUseCase refreshUserUseCase) {
    instance.refreshUserUseCase = refreshUserUseCase;
  }

  public static void injectGetUsersListUseCase(SyncAllUsersWorker instance,
      GetUsersListUseCase getUsersListUseCase) {
    instance.getUsersListUseCase = getUsersListUseCase;
  }
}
