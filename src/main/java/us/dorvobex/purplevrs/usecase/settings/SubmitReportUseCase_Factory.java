/*
 * Supplies SubmitReportUseCase instances from two stored providers, one for the user repository
 * and one for the issue report manager. get asks both providers for a value, in that order, and
 * hands the values to newInstance, which calls the constructor. create is a static shortcut for
 * this factory's constructor.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IUserRepository;

public final class SubmitReportUseCase_Factory implements Factory<SubmitReportUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IIssueReportManager> issueReportManagerProvider;

  public SubmitReportUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<IIssueReportManager> issueReportManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.issueReportManagerProvider = issueReportManagerProvider;
  }

  @Override
  public SubmitReportUseCase get() {
    // Both providers are read on every call, so each returned use case is a new object.
    return newInstance(userRepositoryProvider.get(), issueReportManagerProvider.get());
  }

  public static SubmitReportUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IIssueReportManager> issueReportManagerProvider) {
    return new SubmitReportUseCase_Factory(userRepositoryProvider, issueReportManagerProvider);
  }

  /**
   * Takes already resolved values. get delegates here, so the use case is constructed in one
   * place.
   */
  public static SubmitReportUseCase newInstance(IUserRepository userRepository,
      IIssueReportManager issueReportManager) {
    return new SubmitReportUseCase(userRepository, issueReportManager);
  }
}
