/*
 * Supplies CheckPermissionsUseCase objects to Dagger from a Context obtained through
 * appContextProvider, passed with the held module to a static helper, which calls the module
 * method and fails on null.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;

public final class UseCasesModule_ProvideCheckPermissionsUseCaseFactory implements Factory<CheckPermissionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> appContextProvider;

  public UseCasesModule_ProvideCheckPermissionsUseCaseFactory(UseCasesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CheckPermissionsUseCase get() {
    // Resolves the Context at call time, so building this factory does not require the Context to
    // be available yet.
    return provideCheckPermissionsUseCase(module, appContextProvider.get());
  }

  public static UseCasesModule_ProvideCheckPermissionsUseCaseFactory create(UseCasesModule module,
      Provider<Context> appContextProvider) {
    return new UseCasesModule_ProvideCheckPermissionsUseCaseFactory(module, appContextProvider);
  }

  public static CheckPermissionsUseCase provideCheckPermissionsUseCase(UseCasesModule instance,
      Context appContext) {
    // checkNotNull turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCheckPermissionsUseCase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
