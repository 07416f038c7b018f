/*
 * Produces GetContactSortOptionsUseCase on request: get() obtains a Context from its provider and
 * lets UseCasesModule's provide method build the use case from it.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase;

public final class UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory implements Factory<GetContactSortOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetContactSortOptionsUseCase get() {
    // No caching happens here, so each get() performs a fresh provider lookup and module call.
    return provideGetContactSortOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetContactSortOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetContactSortOptionsUseCase provideGetContactSortOptionsUseCase(
      UseCasesModule instance, Context context) {
    // checkNotNullFromProvides ensures the returned use case is non-null, throwing
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactSortOptionsUseCase(context));
  }
}
