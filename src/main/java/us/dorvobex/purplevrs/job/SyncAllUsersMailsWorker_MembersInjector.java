/*
 * Fills the two use-case fields of a SyncAllUsersMailsWorker from Dagger Providers once the worker
 * exists. create or the constructor stores the Providers, and injectMembers calls get() on each
 * and hands the result to the matching static setter. The setter assigns the worker field
 * directly, so that field cannot be private.
 */
package us.dorvobex.purplevrs.job;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.purplemail.SyncVideoMailsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase;

public final class SyncAllUsersMailsWorker_MembersInjector
    implements MembersInjector<SyncAllUsersMailsWorker> {
  private final Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider;

  private final Provider<GetUsersListUseCase> getUsersListUseCaseProvider;

  public SyncAllUsersMailsWorker_MembersInjector(
      Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    this.syncVideoMailsUseCaseProvider = syncVideoMailsUseCaseProvider;
    this.getUsersListUseCaseProvider = getUsersListUseCaseProvider;
  }

  public static MembersInjector<SyncAllUsersMailsWorker> create(
      Provider<SyncVideoMailsUseCase> syncVideoMailsUseCaseProvider,
      Provider<GetUsersListUseCase> getUsersListUseCaseProvider) {
    return new SyncAllUsersMailsWorker_MembersInjector(syncVideoMailsUseCaseProvider, getUsersListUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncAllUsersMailsWorker instance) {
    // The mail-sync use case is set before the user-list one; if its get() throws, neither field
    // is assigned.
    injectSyncVideoMailsUseCase(instance, syncVideoMailsUseCaseProvider.get());
    injectGetUsersListUseCase(instance, getUsersListUseCaseProvider.get());
  }

  /**
   * Can be used alone to set this one field without going through a Provider.
   */
  public static void injectSyncVideoMailsUseCase(SyncAllUsersMailsWorker instance,
      SyncVideoMailsUseCase syncVideoMailsUseCase) {
    instance.syncVideoMailsUseCase = syncVideoMailsUseCase;
  }

  public static void injectGetUsersListUseCase(SyncAllUsersMailsWorker instance,
      GetUsersListUseCase getUsersListUseCase) {
    instance.getUsersListUseCase = getUsersListUseCase;
  }
}
