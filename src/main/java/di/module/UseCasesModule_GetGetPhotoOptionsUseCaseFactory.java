/*
 * Supplies GetPhotoOptionsUseCase by passing an Android Context to
 * UseCasesModule.getGetPhotoOptionsUseCase, resolving it from a provider when get runs. Which
 * Context arrives depends on how the context provider was bound.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;

public final class UseCasesModule_GetGetPhotoOptionsUseCaseFactory implements Factory<GetPhotoOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_GetGetPhotoOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPhotoOptionsUseCase get() {
    // The Context is looked up on every call, not when the factory is built.
    return getGetPhotoOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetGetPhotoOptionsUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_GetGetPhotoOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetPhotoOptionsUseCase getGetPhotoOptionsUseCase(UseCasesModule instance,
      Context context) {
    // A null return from the module method becomes a NullPointerException, so callers can rely on
    // a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.getGetPhotoOptionsUseCase(context));
  }
}
