/*
 * Supplies GetVersionNameUseCase by passing the Context from appContextProvider to UseCasesModule.
 * get() resolves that context, calls the module, and null-checks the result before returning it.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetVersionNameUseCase;

public final class UseCasesModule_ProvideGetVersionNameUseCaseFactory
    implements Factory<GetVersionNameUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> appContextProvider;

  public UseCasesModule_ProvideGetVersionNameUseCaseFactory(
      UseCasesModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetVersionNameUseCase get() {
    // Whatever Context is bound to appContextProvider is passed on unchanged; this factory does
    // nothing to convert it to an application context.
    return provideGetVersionNameUseCase(module, appContextProvider.get());
  }

  public static UseCasesModule_ProvideGetVersionNameUseCaseFactory create(
      UseCasesModule module, Provider<Context> appContextProvider) {
    return new UseCasesModule_ProvideGetVersionNameUseCaseFactory(module, appContextProvider);
  }

  public static GetVersionNameUseCase provideGetVersionNameUseCase(
      UseCasesModule instance, Context appContext) {
    // Throws NullPointerException with this message if the module gives back null.
    return Preconditions.checkNotNull(
        instance.provideGetVersionNameUseCase(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
