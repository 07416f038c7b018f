/*
 * Supplies GetFireflyOptionUseCase instances, each built by UseCasesModule from an Android
 * Context. get() fetches the Context from the held provider and passes it to the static provide
 * method. That method calls the module and throws NullPointerException if the module returns null.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase;

public final class UseCasesModule_ProvideGetFireflyOptionUseCaseFactory implements Factory<GetFireflyOptionUseCase> {
  private final UseCasesModule module;

  /**
   * The Context is taken from this provider only inside get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetFireflyOptionUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFireflyOptionUseCase get() {
    return provideGetFireflyOptionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetFireflyOptionUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetFireflyOptionUseCaseFactory(module, contextProvider);
  }

  public static GetFireflyOptionUseCase provideGetFireflyOptionUseCase(UseCasesModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideGetFireflyOptionUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
