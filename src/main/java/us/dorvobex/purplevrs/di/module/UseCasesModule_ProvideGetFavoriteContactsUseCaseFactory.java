/*
 * Creates GetFavoriteContactsUseCase objects that need both a settings repository and a contact
 * repository. Both providers are captured at construction. get() resolves them, settings first,
 * and passes the results along with the UseCasesModule to the static provide method. That method
 * delegates to the module's provides method and turns a null return into a NullPointerException,
 * so callers of get() never receive null.
 */
package us.dorvobex.purplevrs.di.module;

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

  /**
   * Parameter order matches the constructor: module, settings provider, contact provider. Swapping
   * the two providers would not compile, because their generic types differ.
   */
  public static UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new UseCasesModule_ProvideGetFavoriteContactsUseCaseFactory(module, settingsRepositoryProvider, contactRepositoryProvider);
  }

  public static GetFavoriteContactsUseCase provideGetFavoriteContactsUseCase(UseCasesModule module,
      ISettingsRepository settingsRepository, IContactRepository contactRepository) {
    return Preconditions.checkNotNull(module.provideGetFavoriteContactsUseCase(settingsRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
