/*
 * Creates GetPurpleMailVideoUseCase for Dagger from an Android Context. get() reads the Context
 * from contextProvider on each call and passes it to
 * UseCasesModule.provideGetPurpleMailVideoUseCase. The static method performs the same module call
 * and null check for callers that already have a Context.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;

public final class UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory implements Factory<GetPurpleMailVideoUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPurpleMailVideoUseCase get() {
    // The Context is fetched per call, so whichever Context the provider yields at that moment is
    // the one handed to the module.
    return provideGetPurpleMailVideoUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory(module, contextProvider);
  }

  public static GetPurpleMailVideoUseCase provideGetPurpleMailVideoUseCase(UseCasesModule instance,
      Context context) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPurpleMailVideoUseCase(context));
  }
}
