/*
 * Supplies AutoAnswerSettingUseCase objects to Dagger by resolving an ISettingsRepository and
 * passing it, with the held module, to a static helper that calls the module method and rejects
 * null.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.AutoAnswerSettingUseCase;

public final class UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory implements Factory<AutoAnswerSettingUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AutoAnswerSettingUseCase get() {
    // The repository provider is queried on every get(); this class stores no result, so any reuse
    // depends on the module or on scoping outside this factory.
    return provideAutoAnswerSettingUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideAutoAnswerSettingUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static AutoAnswerSettingUseCase provideAutoAnswerSettingUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // checkNotNull throws a NullPointerException with the message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAutoAnswerSettingUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
