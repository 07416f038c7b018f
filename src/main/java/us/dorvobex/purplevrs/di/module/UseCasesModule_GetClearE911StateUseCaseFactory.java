/*
 * Supplies a SetE911StateUseCase, obtained through UseCasesModule's getClearE911StateUseCase
 * method with the settings repository as its only input. The repository is resolved from its
 * provider on each get() call, and the module's result is null-checked before it is returned.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.e911.SetE911StateUseCase;

public final class UseCasesModule_GetClearE911StateUseCaseFactory implements Factory<SetE911StateUseCase> {
    private final UseCasesModule module;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    public UseCasesModule_GetClearE911StateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SetE911StateUseCase get() {
        // Each call fetches the settings repository from its provider and delegates; nothing is
        // held between calls.
        return getClearE911StateUseCase(module, settingsRepositoryProvider.get());
    }

    public static UseCasesModule_GetClearE911StateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
        return new UseCasesModule_GetClearE911StateUseCaseFactory(module, settingsRepositoryProvider);
    }

    public static SetE911StateUseCase getClearE911StateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
        // A null return from the module throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.getClearE911StateUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
