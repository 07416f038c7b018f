/*
 * Assembles SubmitReportUseCase from three collaborators: the settings repository, the user
 * repository and the issue report manager. Each is resolved from its own provider and handed in
 * that order to UseCasesModule.provideSubmitReportUseCase. The constructor and create only record
 * the module and providers, and the work happens in get(), which can be called repeatedly.
 */
package di.module;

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
    // The three providers are asked in argument order, settings then user then issue report
    // manager, and the module method runs once per call.
    return provideSubmitReportUseCase(module, settingsRepositoryProvider.get(), userRepositoryProvider.get(), issueReportManagerProvider.get());
  }

  public static UseCasesModule_ProvideSubmitReportUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IIssueReportManager> issueReportManagerProvider) {
    // create is equivalent to the public constructor and keeps its parameter order, which matches
    // provideSubmitReportUseCase.
    return new UseCasesModule_ProvideSubmitReportUseCaseFactory(module, settingsRepositoryProvider, userRepositoryProvider, issueReportManagerProvider);
  }

  public static SubmitReportUseCase provideSubmitReportUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository, IUserRepository userRepository,
      IIssueReportManager issueReportManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitReportUseCase(settingsRepository, userRepository, issueReportManager));
  }
}
