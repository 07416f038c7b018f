/*
 * Supplies a GetAppLanguagesUseCase built from a single Context by calling
 * UseCasesModule.provideGetAppLanguagesUseCase. The Context provider is resolved on each get call,
 * and the static provide method rejects a null module result with a NullPointerException.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetAppLanguagesUseCase;

/**
 * Unlike the AppLanguageUseCase factory, this one needs only a Context and no settings repository.
 */
public final class UseCasesModule_ProvideGetAppLanguagesUseCaseFactory implements Factory<GetAppLanguagesUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetAppLanguagesUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAppLanguagesUseCase get() {
    return provideGetAppLanguagesUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetAppLanguagesUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetAppLanguagesUseCaseFactory(module, contextProvider);
  }

  public static GetAppLanguagesUseCase provideGetAppLanguagesUseCase(UseCasesModule instance,
      Context context) {
    // Callers that already hold a Context can use this static method directly, without building a
    // factory.
    return Preconditions.checkNotNull(instance.provideGetAppLanguagesUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
