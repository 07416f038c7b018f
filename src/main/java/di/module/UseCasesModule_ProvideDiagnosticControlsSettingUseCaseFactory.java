/*
 * Creates DiagnosticControlsSettingUseCase objects for the object graph. Its get() obtains an
 * ISettingsRepository from its provider and gives it to
 * UseCasesModule.provideDiagnosticControlsSettingUseCase. The returned use case must be non-null
 * or an exception is thrown. The static create and provide methods offer the same path without an
 * instance.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;

public final class UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory
    implements Factory<DiagnosticControlsSettingUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * The constructor only records references; the repository provider is first used inside get().
   */
  public UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call repeats the lookup and the module call, because this factory stores no result.
   */
  @Override
  public DiagnosticControlsSettingUseCase get() {
    return provideDiagnosticControlsSettingUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory(
        module, settingsRepositoryProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException at this point.
   */
  public static DiagnosticControlsSettingUseCase provideDiagnosticControlsSettingUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDiagnosticControlsSettingUseCase(settingsRepository));
  }
}
