/*
 * Builds a SetDefaultTabUseCase from an Android Context and a settings repository, both fetched
 * from their providers each time get() is called and handed to UseCasesModule. The constructor and
 * create() only record the module and providers. This class keeps no built instance, so each get()
 * goes back to the module.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetDefaultTabUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSetDefaultTabUseCaseFactory
    implements Factory<SetDefaultTabUseCase> {
  private final UseCasesModule module;

  /**
   * Deferred so the Context is obtained only when a use case is actually requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetDefaultTabUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetDefaultTabUseCase get() {
    // The context is resolved before the settings repository, matching the module method's
    // parameter order.
    return provideSetDefaultTabUseCase(
        module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetDefaultTabUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetDefaultTabUseCaseFactory(
        module, contextProvider, settingsRepositoryProvider);
  }

  public static SetDefaultTabUseCase provideSetDefaultTabUseCase(
      UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // A null from the module becomes a NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSetDefaultTabUseCase(context, settingsRepository));
  }
}
