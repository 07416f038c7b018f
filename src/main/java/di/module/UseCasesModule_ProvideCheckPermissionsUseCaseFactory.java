/*
 * Produces CheckPermissionsUseCase objects for the object graph. Its get() reads a Context from
 * the app-context provider and passes it to UseCasesModule.provideCheckPermissionsUseCase. A null
 * result is not returned; it is turned into an exception.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase;

public final class UseCasesModule_ProvideCheckPermissionsUseCaseFactory
    implements Factory<CheckPermissionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Storing the provider rather than a Context means the Context is looked up fresh on every
   * get().
   */
  public UseCasesModule_ProvideCheckPermissionsUseCaseFactory(
      UseCasesModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * No caching happens here; the module method runs once per call.
   */
  @Override
  public CheckPermissionsUseCase get() {
    return provideCheckPermissionsUseCase(module, appContextProvider.get());
  }

  public static UseCasesModule_ProvideCheckPermissionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> appContextProvider) {
    return new UseCasesModule_ProvideCheckPermissionsUseCaseFactory(module, appContextProvider);
  }

  /**
   * Wraps the module call in Dagger's non-null check, so a null return throws
   * NullPointerException.
   */
  public static CheckPermissionsUseCase provideCheckPermissionsUseCase(
      UseCasesModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCheckPermissionsUseCase(appContext));
  }
}
