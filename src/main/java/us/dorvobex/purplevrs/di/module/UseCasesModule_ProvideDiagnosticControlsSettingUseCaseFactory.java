/*
 * Supplies a DiagnosticControlsSettingUseCase by passing an ISettingsRepository, fetched from its
 * provider on every get call, to the held UseCasesModule. Construction through create or the
 * constructor only stores references. The module method runs when get or the static provide method
 * is invoked, and a null result is rejected.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.DiagnosticControlsSettingUseCase;

public final class UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory implements Factory<DiagnosticControlsSettingUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DiagnosticControlsSettingUseCase get() {
    // No result is kept here, so repeated get calls ask the module again each time; any reuse
    // depends on the module or the scope around this factory.
    return provideDiagnosticControlsSettingUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideDiagnosticControlsSettingUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static DiagnosticControlsSettingUseCase provideDiagnosticControlsSettingUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideDiagnosticControlsSettingUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
