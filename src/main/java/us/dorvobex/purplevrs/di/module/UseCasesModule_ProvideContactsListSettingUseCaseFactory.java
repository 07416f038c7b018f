/*
 * Produces ContactsListSettingUseCase objects for Dagger from a Context and an
 * ISettingsRepository. get() resolves both providers, context first, and passes them with the held
 * module to a static helper, which calls the module's provide method and turns a null result into
 * an exception.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;

public final class UseCasesModule_ProvideContactsListSettingUseCaseFactory implements Factory<ContactsListSettingUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideContactsListSettingUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ContactsListSettingUseCase get() {
    // Both dependencies are fetched fresh on each call; the factory holds no use case, so repeated
    // get() calls go back to the module every time.
    return provideContactsListSettingUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideContactsListSettingUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideContactsListSettingUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * Public and static so code that already holds a context and a repository can obtain the use
   * case without providers, under the same null check.
   */
  public static ContactsListSettingUseCase provideContactsListSettingUseCase(UseCasesModule instance,
      Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideContactsListSettingUseCase(context, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
