/*
 * Supplies the AppLanguageUseCase binding via UseCasesModule.provideGetAppLanguageUseCase. Each
 * get() fetches a Context and an ISettingsRepository from their providers and forwards both to
 * that module method. The returned use case must be non-null or an exception is thrown. The static
 * create and provide methods let wiring code follow the same path without a factory instance.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;

public final class UseCasesModule_ProvideGetAppLanguageUseCaseFactory
    implements Factory<AppLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Only references are stored; neither the Context nor the repository is requested before get().
   */
  public UseCasesModule_ProvideGetAppLanguageUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The Context provider is queried before the settings repository provider on each call, per
   * Java's left-to-right evaluation, and neither value is reused.
   */
  @Override
  public AppLanguageUseCase get() {
    return provideGetAppLanguageUseCase(
        module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAppLanguageUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetAppLanguageUseCaseFactory(
        module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * This method is named after the module method, not after the AppLanguageUseCase type it
   * returns.
   */
  public static AppLanguageUseCase provideGetAppLanguageUseCase(
      UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetAppLanguageUseCase(context, settingsRepository));
  }
}
