/*
 * Supplies a SubmitReportUseCase to Dagger, built by the module's provideSubmitReportUseCase from
 * the settings repository, the user repository and the issue report manager. The constructor and
 * create store one provider per dependency, and get resolves all three in that order. The static
 * helper then calls the module and turns a null result into an exception, so consumers always
 * receive a non-null use case or a failure.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase;

public final class UseCasesModule_ProvideSubmitReportUseCaseFactory implements Factory<SubmitReportUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IIssueReportManager> issueReportManagerProvider;

  /**
   * Only stores the arguments, and no provider is consulted here. A provider that fails therefore
   * surfaces on the first get, not at construction.
   */
  public UseCasesModule_ProvideSubmitReportUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IIssueReportManager> issueReportManagerProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.issueReportManagerProvider = issueReportManagerProvider;
  }

  @Override
  public SubmitReportUseCase get() {
    // Resolution order is settings repository, user repository, then issue report manager,
    // matching the module method's parameter order. A throwing provider stops the call before the
    // module is reached.
    return provideSubmitReportUseCase(module, settingsRepositoryProvider.get(), userRepositoryProvider.get(), issueReportManagerProvider.get());
  }

  public static UseCasesModule_ProvideSubmitReportUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IIssueReportManager> issueReportManagerProvider) {
    return new UseCasesModule_ProvideSubmitReportUseCaseFactory(module, settingsRepositoryProvider, userRepositoryProvider, issueReportManagerProvider);
  }

  public static SubmitReportUseCase provideSubmitReportUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository, IUserRepository userRepository,
      IIssueReportManager issueReportManager) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSubmitReportUseCase(settingsRepository, userRepository, issueReportManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
