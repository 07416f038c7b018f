/*
 * Yields a GetPhotoOptionsUseCase by resolving a Context from its provider on each get() and
 * passing it to the module's getGetPhotoOptionsUseCase. The static helper wraps that call so a
 * null from the module fails immediately.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;

public final class UseCasesModule_GetGetPhotoOptionsUseCaseFactory implements Factory<GetPhotoOptionsUseCase> {
  private final UseCasesModule module;

  /**
   * The Context is held as a provider and resolved only inside get().
   */
  private final Provider<Context> contextProvider;

  public UseCasesModule_GetGetPhotoOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPhotoOptionsUseCase get() {
    // The provider is queried each time, so a different Context from it would reach the next use
    // case built.
    return getGetPhotoOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_GetGetPhotoOptionsUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_GetGetPhotoOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetPhotoOptionsUseCase getGetPhotoOptionsUseCase(UseCasesModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGetPhotoOptionsUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
