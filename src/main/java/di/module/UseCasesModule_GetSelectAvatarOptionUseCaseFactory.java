/*
 * Supplies SelectAvatarOptionUseCase by passing an Android Context from a provider into
 * UseCasesModule.getSelectAvatarOptionUseCase. The Context is resolved only when get is called,
 * not when the factory is created through create or the constructor.
 */
package di.module;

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
    // Each call resolves the Context anew and runs the module method again.
    return getSelectAvatarOptionUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetSelectAvatarOptionUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_GetSelectAvatarOptionUseCaseFactory(module, contextProvider);
  }

  public static SelectAvatarOptionUseCase getSelectAvatarOptionUseCase(UseCasesModule instance,
      Context context) {
    // Throws NullPointerException if the module method returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.getSelectAvatarOptionUseCase(context));
  }
}
