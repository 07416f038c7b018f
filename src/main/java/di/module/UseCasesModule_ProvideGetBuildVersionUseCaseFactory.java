/*
 * Turns an Android Context into a GetBuildVersionUseCase by passing it to UseCasesModule's provide
 * method whenever Dagger calls get().
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase;

public final class UseCasesModule_ProvideGetBuildVersionUseCaseFactory implements Factory<GetBuildVersionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetBuildVersionUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetBuildVersionUseCase get() {
    // The Context is fetched from its provider on each call, and nothing is stored between calls.
    return provideGetBuildVersionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetBuildVersionUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetBuildVersionUseCaseFactory(module, contextProvider);
  }

  public static GetBuildVersionUseCase provideGetBuildVersionUseCase(UseCasesModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetBuildVersionUseCase(context));
  }
}
