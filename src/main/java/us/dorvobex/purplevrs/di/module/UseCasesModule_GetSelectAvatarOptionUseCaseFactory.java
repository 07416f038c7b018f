/*
 * Supplies SelectAvatarOptionUseCase objects to Dagger: get() pulls a Context from its provider
 * and hands it, with the held module, to the static helper, which calls the module's factory
 * method and rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;

public final class UseCasesModule_GetSelectAvatarOptionUseCaseFactory implements Factory<SelectAvatarOptionUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetSelectAvatarOptionUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectAvatarOptionUseCase get() {
    // The context is fetched again on each call and nothing is cached here, so each get() asks the
    // module again.
    return getSelectAvatarOptionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetSelectAvatarOptionUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_GetSelectAvatarOptionUseCaseFactory(module, contextProvider);
  }

  public static SelectAvatarOptionUseCase getSelectAvatarOptionUseCase(UseCasesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.getSelectAvatarOptionUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
