/*
 * Fills a SyncUserWorker's current-user and refresh use-case fields from Dagger Providers once it
 * exists. create or the constructor keeps the Providers, and injectMembers calls get() on each in
 * turn and hands the value to a static setter that assigns the field directly, so neither field
 * may be private.
 */
package us.dorvobex.purplevrs.job;

import dagger.MembersInjector;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.RefreshUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class SyncUserWorker_MembersInjector implements MembersInjector<SyncUserWorker> {
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  public SyncUserWorker_MembersInjector(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider) {
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
  }

  public static MembersInjector<SyncUserWorker> create(
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider) {
    return new SyncUserWorker_MembersInjector(getCurrentUserUseCaseProvider, refreshUserUseCaseProvider);
  }

  @Override
  public void injectMembers(SyncUserWorker instance) {
    // The current-user field is set first; if its Provider throws, the refresh field is never
    // assigned.
    injectGetCurrentUserUseCase(instance, getCurrentUserUseCaseProvider.get());
    injectRefreshUserUseCase(instance, refreshUserUseCaseProvider.get());
  }

  /**
   * Also callable on its own to set this single field without a Provider.
   */
  public static void injectGetCurrentUserUseCase(SyncUserWorker instance,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    instance.getCurrentUserUseCase = getCurrentUserUseCase;
  }

  public static void injectRefreshUserUseCase(SyncUserWorker instance,
      RefreshUserUseCase refreshUserUseCase) {
    instance.refreshUserUseCase = refreshUserUseCase;
  }
}
