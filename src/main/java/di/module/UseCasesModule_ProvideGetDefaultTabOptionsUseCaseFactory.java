/*
 * Supplies GetDefaultTabOptionsUseCase instances by resolving a Context and a settings repository
 * from their providers and handing both to UseCasesModule. The constructor and create() only store
 * the module and the providers, and no dependency is resolved until get() runs. The static method
 * is the one place that calls the module, so every path gets the same null check on the result.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase;

public final class UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory implements Factory<GetDefaultTabOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDefaultTabOptionsUseCase get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the settings
    // provider on each call.
    return provideGetDefaultTabOptionsUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static GetDefaultTabOptionsUseCase provideGetDefaultTabOptionsUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDefaultTabOptionsUseCase(context, settingsRepository));
  }
}
