/*
 * Produces GetFireflyOptionsUseCase from UseCasesModule using a Context resolved through a
 * Provider on every get(). The constructor and create() only record the module and the provider,
 * and get() and direct callers share the static method's null check on the result.
 */
package di.module;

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
    // The Context is resolved here rather than in the constructor, so any failure to build it is
    // put off until a use case is actually requested.
    return provideGetFireflyOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetFireflyOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetFireflyOptionsUseCase provideGetFireflyOptionsUseCase(UseCasesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFireflyOptionsUseCase(context));
  }
}
