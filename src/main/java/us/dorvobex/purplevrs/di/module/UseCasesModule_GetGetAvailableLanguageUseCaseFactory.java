/*
 * Produces a GetAvailableLanguageUseCase by resolving a Context from its provider on each get()
 * and passing it to the module's getGetAvailableLanguageUseCase. The static helper wraps that
 * module call in a null check, so a missing result surfaces as an exception rather than a null.
 */
package us.dorvobex.purplevrs.di.module;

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
    // The Context is fetched again on every call; this factory caches neither the Context nor the
    // resulting use case.
    return getGetAvailableLanguageUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetGetAvailableLanguageUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_GetGetAvailableLanguageUseCaseFactory(module, contextProvider);
  }

  public static GetAvailableLanguageUseCase getGetAvailableLanguageUseCase(UseCasesModule instance,
      Context context) {
    // A null return from the module throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.getGetAvailableLanguageUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
