/*
 * Supplies a ContactsSortUseCase by fetching an Android Context and a settings repository and
 * passing them to UseCasesModule's provideSetContactsSortUseCase. The class and method names say
 * "Set" while the produced type does not, so look up bindings by the type ContactsSortUseCase.
 * Resolution happens only inside get(), and every call builds through the module again with no
 * caching.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideSetContactsSortUseCaseFactory
    implements Factory<ContactsSortUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read at get() time together with the context; neither is resolved at construction.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetContactsSortUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ContactsSortUseCase get() {
    // The context is fetched first, then the settings repository, before the module is called.
    return provideSetContactsSortUseCase(
        module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetContactsSortUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetContactsSortUseCaseFactory(
        module, contextProvider, settingsRepositoryProvider);
  }

  public static ContactsSortUseCase provideSetContactsSortUseCase(
      UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSetContactsSortUseCase(context, settingsRepository));
  }
}
