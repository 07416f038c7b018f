/*
 * Builds GetVersionNameUseCase for Dagger from a Context obtained through appContextProvider.
 * get() passes that Context to UseCasesModule.provideGetVersionNameUseCase and rejects a null
 * result. The Context is requested afresh on every get(), and no use case is kept in this class.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;

public final class UseCasesModule_ProvideGetVersionNameUseCaseFactory implements Factory<GetVersionNameUseCase> {
  private final UseCasesModule module;

  /**
   * The Context given to the module comes from this provider and is read only when get() is
   * called.
   */
  private final Provider<Context> appContextProvider;

  public UseCasesModule_ProvideGetVersionNameUseCaseFactory(UseCasesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetVersionNameUseCase get() {
    return provideGetVersionNameUseCase(module, appContextProvider.get());
  }

  public static UseCasesModule_ProvideGetVersionNameUseCaseFactory create(UseCasesModule module,
      Provider<Context> appContextProvider) {
    return new UseCasesModule_ProvideGetVersionNameUseCaseFactory(module, appContextProvider);
  }

  public static GetVersionNameUseCase provideGetVersionNameUseCase(UseCasesModule instance,
      Context appContext) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetVersionNameUseCase(appContext));
  }
}
