/*
 * Supplies a ContactsSortUseCase by resolving an Android context and a settings repository from
 * their providers and passing both to UseCasesModule.provideSetContactsSortUseCase. The result is
 * checked for null.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;

public final class UseCasesModule_ProvideSetContactsSortUseCaseFactory implements Factory<ContactsSortUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the module and the providers only. Nothing is resolved until get() is called.
   */
  public UseCasesModule_ProvideSetContactsSortUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ContactsSortUseCase get() {
    // On every call the context is resolved first, then the settings repository. This factory
    // keeps no instance.
    return provideSetContactsSortUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetContactsSortUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Static equivalent of the constructor.
    return new UseCasesModule_ProvideSetContactsSortUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  public static ContactsSortUseCase provideSetContactsSortUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSetContactsSortUseCase(context, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
