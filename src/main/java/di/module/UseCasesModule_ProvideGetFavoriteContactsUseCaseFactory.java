/*
 * Supplies GetFavoriteContactsUseCase by passing a settings repository and a contact repository,
 * each taken from its Provider when requested, to UseCasesModule. The module and both providers
 * sit in final fields set once by the constructor or create(). Each get() resolves both
 * repositories afresh, settings first and then contacts, and goes through the static method so the
 * module's result is checked for null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;

public final class UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory implements Factory<GetFavoriteContactsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  public UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public GetFavoriteContactsUseCase get() {
    return provideGetFavoriteContactsUseCase(module, settingsRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory(module, settingsRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand. A null from the module
   * method throws NullPointerException instead of being returned.
   */
  public static GetFavoriteContactsUseCase provideGetFavoriteContactsUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFavoriteContactsUseCase(settingsRepository, contactRepository));
  }
}
