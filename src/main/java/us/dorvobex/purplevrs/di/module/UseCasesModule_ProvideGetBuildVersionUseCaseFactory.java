/*
 * Supplies a GetBuildVersionUseCase whose only input is a Context, passed to
 * UseCasesModule.provideGetBuildVersionUseCase. The Context provider is resolved when get runs,
 * and the static provide method rejects a null module result with a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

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
    // The context is looked up on each call rather than captured at construction, so the factory
    // can be built before a Context is resolved.
    return provideGetBuildVersionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetBuildVersionUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetBuildVersionUseCaseFactory(module, contextProvider);
  }

  public static GetBuildVersionUseCase provideGetBuildVersionUseCase(UseCasesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGetBuildVersionUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
