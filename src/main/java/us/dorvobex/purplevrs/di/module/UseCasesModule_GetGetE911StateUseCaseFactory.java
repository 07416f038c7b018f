/*
 * Provides a GetE911StateUseCase by passing a settings repository, obtained from its provider on
 * each get(), to the module's getGetE911StateUseCase. The static helper performs the module call
 * and guarantees a non-null result by throwing otherwise.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.e911.GetE911StateUseCase;

public final class UseCasesModule_GetGetE911StateUseCaseFactory implements Factory<GetE911StateUseCase> {
  private final UseCasesModule module;

  /**
   * The only dependency is this settings repository provider, which is resolved lazily inside
   * get().
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_GetGetE911StateUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetE911StateUseCase get() {
    // Each call resolves the repository again and invokes the module again, so the factory keeps
    // no result between calls.
    return getGetE911StateUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_GetGetE911StateUseCaseFactory create(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_GetGetE911StateUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetE911StateUseCase getGetE911StateUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    // checkNotNull passes a non-null use case through and throws a NullPointerException with this
    // message on null.
    return Preconditions.checkNotNull(instance.getGetE911StateUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
