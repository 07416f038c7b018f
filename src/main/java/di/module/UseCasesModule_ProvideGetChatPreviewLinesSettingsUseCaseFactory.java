/*
 * Supplies GetChatPreviewLinesSettingsUseCase by passing an ISettingsRepository, obtained from its
 * provider, to UseCasesModule's provide method. The constructor and create only store the module
 * and the provider, and all work happens in get().
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesSettingsUseCase;

public final class UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory implements Factory<GetChatPreviewLinesSettingsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetChatPreviewLinesSettingsUseCase get() {
    // Each call resolves the settings repository again and asks the module for a new result.
    // Whether that result is a distinct object depends on the module.
    return provideGetChatPreviewLinesSettingsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetChatPreviewLinesSettingsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetChatPreviewLinesSettingsUseCase provideGetChatPreviewLinesSettingsUseCase(
      UseCasesModule instance, ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() and of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatPreviewLinesSettingsUseCase(settingsRepository));
  }
}
