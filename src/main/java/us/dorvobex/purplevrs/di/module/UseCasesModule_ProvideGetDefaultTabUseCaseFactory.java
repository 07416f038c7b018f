/*
 * Supplies GetDefaultTabUseCase instances by taking an Android Context and an ISettingsRepository
 * from their providers and handing both to UseCasesModule. get() resolves both providers on every
 * call and delegates to the static provideGetDefaultTabUseCase, which rejects a null result.
 * create() builds the factory from the module and the two providers without any extra checks.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabUseCase;

public final class UseCasesModule_ProvideGetDefaultTabUseCaseFactory implements Factory<GetDefaultTabUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDefaultTabUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDefaultTabUseCase get() {
    // Arguments are evaluated left to right, so the Context provider is queried before the
    // settings provider. Nothing is cached here, so every get() reaches the module again.
    return provideGetDefaultTabUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDefaultTabUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDefaultTabUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static GetDefaultTabUseCase provideGetDefaultTabUseCase(UseCasesModule module,
      Context context, ISettingsRepository repository) {
    // checkNotNull returns the module's value unchanged, or throws NullPointerException with this
    // message when the module returns null.
    return Preconditions.checkNotNull(module.provideGetDefaultTabUseCase(context, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
