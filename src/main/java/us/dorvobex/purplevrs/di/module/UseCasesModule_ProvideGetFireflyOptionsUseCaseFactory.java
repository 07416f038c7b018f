/*
 * Builds GetFireflyOptionsUseCase objects by letting UseCasesModule turn an Android Context into
 * the use case. Each get() resolves the Context provider and hands the value to the static
 * provideGetFireflyOptionsUseCase. That method delegates to the module and rejects a null result
 * with NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase;

public final class UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory implements Factory<GetFireflyOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFireflyOptionsUseCase get() {
    // No instance is kept between calls, so each get() asks the provider and the module again.
    return provideGetFireflyOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetFireflyOptionsUseCase provideGetFireflyOptionsUseCase(UseCasesModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideGetFireflyOptionsUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
