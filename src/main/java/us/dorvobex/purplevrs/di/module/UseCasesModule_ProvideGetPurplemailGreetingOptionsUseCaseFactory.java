/*
 * Produces GetPurplemailGreetingOptionsUseCase for Dagger from an Android Context via
 * UseCasesModule. A call to get() fetches the context, delegates to the module's provide method,
 * and checks the result for null. The static create and provide methods let callers build the
 * factory or the use case without using the constructor.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase;

public final class UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory
    implements Factory<GetPurplemailGreetingOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory(
      UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPurplemailGreetingOptionsUseCase get() {
    // Each call resolves a Context again and calls the module again, so two get() calls can
    // produce two distinct use case objects unless the module itself reuses one.
    return provideGetPurplemailGreetingOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory(
        module, contextProvider);
  }

  public static GetPurplemailGreetingOptionsUseCase provideGetPurplemailGreetingOptionsUseCase(
      UseCasesModule instance, Context context) {
    // Throws NullPointerException with the given text when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideGetPurplemailGreetingOptionsUseCase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
