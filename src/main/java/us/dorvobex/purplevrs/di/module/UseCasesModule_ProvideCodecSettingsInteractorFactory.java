/*
 * Supplies CodecSettingsInteractor objects for Dagger from four dependencies: a Context, an
 * ISDKManager, an ISettingsRepository and an ISIPPropertiesRepository. get() resolves each
 * provider at the moment of the call and passes the results, with the held module, to the static
 * helper, which calls provideCodecSettingsInteractor on the module and throws if it returns null.
 * The factory stores only the module and the four providers, so it keeps no interactor between
 * calls.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;

public final class UseCasesModule_ProvideCodecSettingsInteractorFactory implements Factory<CodecSettingsInteractor> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the ISIPPropertiesRepository, which is passed last to match the last parameter of the
   * module method.
   */
  private final Provider<ISIPPropertiesRepository> sipISIPPropertiesRepositoryProvider;

  public UseCasesModule_ProvideCodecSettingsInteractorFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPPropertiesRepository> sipISIPPropertiesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sipISIPPropertiesRepositoryProvider = sipISIPPropertiesRepositoryProvider;
  }

  @Override
  public CodecSettingsInteractor get() {
    // Arguments are evaluated left to right, so the context provider is queried first and the SIP
    // properties provider last; if one throws, the later ones are not queried.
    return provideCodecSettingsInteractor(module, contextProvider.get(), sdkManagerProvider.get(), settingsRepositoryProvider.get(), sipISIPPropertiesRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideCodecSettingsInteractorFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<ISDKManager> sdkManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPPropertiesRepository> sipISIPPropertiesRepositoryProvider) {
    return new UseCasesModule_ProvideCodecSettingsInteractorFactory(module, contextProvider, sdkManagerProvider, settingsRepositoryProvider, sipISIPPropertiesRepositoryProvider);
  }

  public static CodecSettingsInteractor provideCodecSettingsInteractor(UseCasesModule instance,
      Context appContext, ISDKManager sdkManager, ISettingsRepository settingsRepository,
      ISIPPropertiesRepository sipIsipPropertiesRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCodecSettingsInteractor(appContext, sdkManager, settingsRepository, sipIsipPropertiesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
