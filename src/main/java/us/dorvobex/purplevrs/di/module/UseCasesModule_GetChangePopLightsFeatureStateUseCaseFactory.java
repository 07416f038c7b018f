/*
 * Supplies a ChangePopLightsFeatureStateUseCase built by UseCasesModule from the settings
 * repository alone. get() fetches the repository from its provider on each call and passes it to
 * the module through the static method. A null result is converted into a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.ChangePopLightsFeatureStateUseCase;

public final class UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory implements Factory<ChangePopLightsFeatureStateUseCase> {
    private final UseCasesModule module;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    public UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
        this.module = module;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public ChangePopLightsFeatureStateUseCase get() {
        // The repository is fetched on each call and not stored, so each built use case receives
        // whatever the provider returns at that moment.
        return getChangePopLightsFeatureStateUseCase(module, settingsRepositoryProvider.get());
    }

    public static UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
        return new UseCasesModule_GetChangePopLightsFeatureStateUseCaseFactory(module, settingsRepositoryProvider);
    }

    public static ChangePopLightsFeatureStateUseCase getChangePopLightsFeatureStateUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
        // A null return from the module throws NullPointerException with the quoted message.
        return Preconditions.checkNotNull(instance.getChangePopLightsFeatureStateUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
