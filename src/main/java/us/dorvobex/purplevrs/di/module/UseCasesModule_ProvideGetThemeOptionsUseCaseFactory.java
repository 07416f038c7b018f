/*
 * Hands Dagger a GetThemeOptionsUseCase made by UseCasesModule from an Android Context. get()
 * resolves the context, delegates to the module, and null-checks what comes back; no state beyond
 * the module and the provider is kept.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetThemeOptionsUseCase;

public final class UseCasesModule_ProvideGetThemeOptionsUseCaseFactory
    implements Factory<GetThemeOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetThemeOptionsUseCaseFactory(
      UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetThemeOptionsUseCase get() {
    // Calls the module afresh every time, so this factory does not reuse a GetThemeOptionsUseCase
    // between requests.
    return provideGetThemeOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetThemeOptionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetThemeOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetThemeOptionsUseCase provideGetThemeOptionsUseCase(
      UseCasesModule instance, Context context) {
    // Rejects a null from the module with a NullPointerException using the message below.
    return Preconditions.checkNotNull(
        instance.provideGetThemeOptionsUseCase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
