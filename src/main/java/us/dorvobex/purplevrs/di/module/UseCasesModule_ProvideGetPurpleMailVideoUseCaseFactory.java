/*
 * Supplies GetPurpleMailVideoUseCase to Dagger by handing an Android Context to UseCasesModule.
 * get() reads the context provider, calls the module, and refuses a null result. Because the
 * module is called anew on each get(), this class creates no sharing of its own.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase;

public final class UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory
    implements Factory<GetPurpleMailVideoUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory(
      UseCasesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPurpleMailVideoUseCase get() {
    // The Context comes from whichever binding feeds contextProvider; this factory does not choose
    // between an application and an activity context.
    return provideGetPurpleMailVideoUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetPurpleMailVideoUseCaseFactory(module, contextProvider);
  }

  public static GetPurpleMailVideoUseCase provideGetPurpleMailVideoUseCase(
      UseCasesModule instance, Context context) {
    // A null from the module stops here with a NullPointerException carrying this message, rather
    // than failing later inside a consumer.
    return Preconditions.checkNotNull(
        instance.provideGetPurpleMailVideoUseCase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
