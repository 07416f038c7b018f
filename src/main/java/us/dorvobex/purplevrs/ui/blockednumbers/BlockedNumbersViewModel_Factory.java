/*
 * Creates BlockedNumbersViewModel from three use-case providers: unblock-number, current-user and
 * blocked-numbers. create and the constructor only store the providers, and nothing is resolved
 * until get. get calls get on each provider and hands the results to newInstance. Every get
 * therefore builds a new view model, while whether the use cases themselves are shared depends on
 * how their providers behave.
 */
package us.dorvobex.purplevrs.ui.blockednumbers;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class BlockedNumbersViewModel_Factory implements Factory<BlockedNumbersViewModel> {
  private final Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider;

  public BlockedNumbersViewModel_Factory(
      Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider) {
    this.unblockNumberUseCaseProvider = unblockNumberUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getBlockedNumbersUseCaseProvider = getBlockedNumbersUseCaseProvider;
  }

  @Override
  public BlockedNumbersViewModel get() {
    // Provider order sets the constructor argument order: unblock, current user, blocked numbers.
    // Because the three types differ, swapping two arguments would not compile rather than
    // silently misroute.
    return newInstance(unblockNumberUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getBlockedNumbersUseCaseProvider.get());
  }

  public static BlockedNumbersViewModel_Factory create(
      Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider) {
    return new BlockedNumbersViewModel_Factory(unblockNumberUseCaseProvider, getCurrentUserUseCaseProvider, getBlockedNumbersUseCaseProvider);
  }

  /**
   * Static entry for callers holding ready use cases; it bypasses the providers and just calls the
   * constructor.
   */
  public static BlockedNumbersViewModel newInstance(UnblockNumberUseCase unblockNumberUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      GetBlockedNumbersUseCase getBlockedNumbersUseCase) {
    return new BlockedNumbersViewModel(unblockNumberUseCase, getCurrentUserUseCase, getBlockedNumbersUseCase);
  }
}
