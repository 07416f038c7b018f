/*
 * Supplies an AppLanguageUseCase from a Context and an ISettingsRepository by calling
 * UseCasesModule.provideGetAppLanguageUseCase. Both providers are kept from construction and
 * resolved, context first, whenever get runs. The static provide method forwards them to the
 * module and turns a null result into a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.AppLanguageUseCase;

/**
 * Produces AppLanguageUseCase, the type named in its Factory argument, even though the module
 * method it calls is provideGetAppLanguageUseCase.
 */
public final class UseCasesModule_ProvideGetAppLanguageUseCaseFactory implements Factory<AppLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetAppLanguageUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AppLanguageUseCase get() {
    // No instance is retained here, so whether each call yields a distinct use case depends on the
    // module.
    return provideGetAppLanguageUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetAppLanguageUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetAppLanguageUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static AppLanguageUseCase provideGetAppLanguageUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideGetAppLanguageUseCase(context, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
