/*
 * Supplies GetPurplemailGreetingOptionsUseCase to Dagger by passing a Context from contextProvider
 * to UseCasesModule.provideGetPurplemailGreetingOptionsUseCase. create() and the constructor only
 * store the module and provider. The Context is first requested when get() runs, and every get()
 * repeats the module call without caching.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase;

public final class UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory implements Factory<GetPurplemailGreetingOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPurplemailGreetingOptionsUseCase get() {
    return provideGetPurplemailGreetingOptionsUseCase(module, contextProvider.get());
  }

  /**
   * Same effect as the public constructor. The component calls it to wire the module and Context
   * provider together once.
   */
  public static UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetPurplemailGreetingOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetPurplemailGreetingOptionsUseCase provideGetPurplemailGreetingOptionsUseCase(
      UseCasesModule instance, Context context) {
    // A null returned by the module method ends in NullPointerException instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPurplemailGreetingOptionsUseCase(context));
  }
}
