/*
 * Creates GetContactListSourceOptionsListUseCase by forwarding a provided Context to
 * UseCasesModule's provide method each time Dagger calls get().
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase;

public final class UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory implements Factory<GetContactListSourceOptionsListUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetContactListSourceOptionsListUseCase get() {
    // The Context is resolved per call instead of being captured at construction, and the use case
    // returned is not stored by this factory.
    return provideGetContactListSourceOptionsListUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetContactListSourceOptionsListUseCaseFactory(module, contextProvider);
  }

  public static GetContactListSourceOptionsListUseCase provideGetContactListSourceOptionsListUseCase(
      UseCasesModule instance, Context context) {
    // Converts a null return from the module into a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactListSourceOptionsListUseCase(context));
  }
}
