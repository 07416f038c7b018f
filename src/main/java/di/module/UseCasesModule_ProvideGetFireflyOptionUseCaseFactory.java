/*
 * Builds GetFireflyOptionUseCase through UseCasesModule, passing a Context taken from its Provider
 * at the time of each request. No instance is kept, so repeated get() calls each run the module
 * method.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase;

public final class UseCasesModule_ProvideGetFireflyOptionUseCaseFactory implements Factory<GetFireflyOptionUseCase> {
  private final UseCasesModule module;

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

  /**
   * The Context argument is passed through unchecked. Only the module's return value is checked,
   * and a null there throws NullPointerException.
   */
  public static GetFireflyOptionUseCase provideGetFireflyOptionUseCase(UseCasesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFireflyOptionUseCase(context));
  }
}
