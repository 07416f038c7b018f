/*
 * Supplies GetInterpreterLanguagesUseCase by resolving Android Resources and a settings repository
 * from their providers and giving both to UseCasesModule. The module and the providers are fixed
 * at construction by the constructor or create(), and nothing is resolved until get(). Each get()
 * fetches Resources first, then the settings repository, and goes through the static method, which
 * throws NullPointerException if the module returns null.
 */
package di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;

public final class UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory implements Factory<GetInterpreterLanguagesUseCase> {
  private final UseCasesModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory(UseCasesModule module,
      Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetInterpreterLanguagesUseCase get() {
    return provideGetInterpreterLanguagesUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory create(
      UseCasesModule module, Provider<Resources> resourcesProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  /**
   * Direct entry point for callers that already hold Resources and a repository. It adds no checks
   * on those arguments, only on the returned use case.
   */
  public static GetInterpreterLanguagesUseCase provideGetInterpreterLanguagesUseCase(
      UseCasesModule instance, Resources resources, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInterpreterLanguagesUseCase(resources, settingsRepository));
  }
}
