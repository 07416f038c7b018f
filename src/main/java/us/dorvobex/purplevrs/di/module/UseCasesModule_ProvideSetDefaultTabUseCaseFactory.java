/*
 * Supplies a SetDefaultTabUseCase by resolving an Android context and a settings repository from
 * their providers and passing both to UseCasesModule.provideSetDefaultTabUseCase. The result is
 * checked for null.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;

public final class UseCasesModule_ProvideSetDefaultTabUseCaseFactory implements Factory<SetDefaultTabUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Only keeps references. No dependency is created at construction.
   */
  public UseCasesModule_ProvideSetDefaultTabUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetDefaultTabUseCase get() {
    // Both providers are asked again on each call, so the providers' scoping decides whether the
    // same context or repository is reused.
    return provideSetDefaultTabUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetDefaultTabUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Equivalent to the constructor.
    return new UseCasesModule_ProvideSetDefaultTabUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static SetDefaultTabUseCase provideSetDefaultTabUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSetDefaultTabUseCase(context, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
