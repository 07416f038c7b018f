/*
 * Supplies ContactsListSettingUseCase objects by combining two dependencies. Each get() fetches a
 * Context and an ISettingsRepository from their providers and passes both to
 * UseCasesModule.provideContactsListSettingUseCase. A null result is rejected. The static create
 * and provide methods offer the same construction and call path to wiring code that does not hold
 * a factory instance.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase;

public final class UseCasesModule_ProvideContactsListSettingUseCaseFactory
    implements Factory<ContactsListSettingUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Nothing is resolved at construction time; both providers are queried only inside get().
   */
  public UseCasesModule_ProvideContactsListSettingUseCaseFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Context provider is queried before the settings
   * repository provider on every call, and neither value is kept afterwards.
   */
  @Override
  public ContactsListSettingUseCase get() {
    return provideContactsListSettingUseCase(
        module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideContactsListSettingUseCaseFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideContactsListSettingUseCaseFactory(
        module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * The argument order here must match the module method's parameters, because it forwards context
   * first and repository second.
   */
  public static ContactsListSettingUseCase provideContactsListSettingUseCase(
      UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContactsListSettingUseCase(context, settingsRepository));
  }
}
