/*
 * Builds a SetChatPreviewLinesOptionUseCase from an Android Context and a settings repository,
 * each pulled from its provider when get() runs. The constructor and create() only store the
 * providers and the module. Each get() fetches both values again and asks the module for a new
 * result, with no caching in this class.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetChatPreviewLinesOptionUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory
    implements Factory<SetChatPreviewLinesOptionUseCase> {
  private final UseCasesModule module;

  /**
   * Deferred so the Context is obtained only at the moment get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetChatPreviewLinesOptionUseCase get() {
    // The context is fetched before the settings repository, matching the module method's
    // parameter order.
    return provideSetChatPreviewLinesOptionUseCase(
        module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetChatPreviewLinesOptionUseCaseFactory(
        module, contextProvider, settingsRepositoryProvider);
  }

  public static SetChatPreviewLinesOptionUseCase provideSetChatPreviewLinesOptionUseCase(
      UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSetChatPreviewLinesOptionUseCase(context, settingsRepository));
  }
}
