/*
 * Supplies a SetChatPreviewLinesOptionUseCase by resolving an Android context and a settings
 * repository from their providers and passing both to
 * UseCasesModule.provideSetChatPreviewLinesOptionUseCase. The static helper wraps that module call
 * in a null check and can be used by both get() and outside callers.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;

public final class UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory implements Factory<SetChatPreviewLinesOptionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Holds the module and the providers for the factory's lifetime. No dependency is created here.
   */
  public UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetChatPreviewLinesOptionUseCase get() {
    // The context is resolved before the settings repository, which matches the module method's
    // parameter order. Both are fetched again on each call.
    return provideSetChatPreviewLinesOptionUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static SetChatPreviewLinesOptionUseCase provideSetChatPreviewLinesOptionUseCase(
      UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSetChatPreviewLinesOptionUseCase(context, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
