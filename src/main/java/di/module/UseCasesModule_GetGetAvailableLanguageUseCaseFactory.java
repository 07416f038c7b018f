/*
 * Supplies a GetAvailableLanguageUseCase by passing a Context to UseCasesModule's
 * getGetAvailableLanguageUseCase. get() resolves the Context per call and null-checks the module's
 * result.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;

public final class UseCasesModule_GetGetAvailableLanguageUseCaseFactory implements Factory<GetAvailableLanguageUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetGetAvailableLanguageUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAvailableLanguageUseCase get() {
    // One Context lookup and one module call per get(); nothing is stored between calls.
    return getGetAvailableLanguageUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetGetAvailableLanguageUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_GetGetAvailableLanguageUseCaseFactory(module, contextProvider);
  }

  public static GetAvailableLanguageUseCase getGetAvailableLanguageUseCase(UseCasesModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.getGetAvailableLanguageUseCase(context));
  }
}
