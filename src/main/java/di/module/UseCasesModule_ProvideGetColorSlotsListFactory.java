/*
 * Assembles GetColorSlotsListUseCase from three dependencies, a Context, SharedPreferencesUtils
 * and Gson, each held behind its own provider. On every get() the three are resolved and passed in
 * that order to UseCasesModule's provideGetColorSlotsList. The static provide method offers the
 * same construction to callers that already hold the dependencies.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase;

public final class UseCasesModule_ProvideGetColorSlotsListFactory implements Factory<GetColorSlotsListUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideGetColorSlotsListFactory(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GetColorSlotsListUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked for Context, then
    // SharedPreferencesUtils, then Gson, each time get() runs.
    return provideGetColorSlotsList(module, contextProvider.get(), sharedPreferencesUtilsProvider.get(), gsonProvider.get());
  }

  /**
   * Equivalent to the constructor, and gives callers a static entry point with the same three
   * providers.
   */
  public static UseCasesModule_ProvideGetColorSlotsListFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideGetColorSlotsListFactory(module, contextProvider, sharedPreferencesUtilsProvider, gsonProvider);
  }

  public static GetColorSlotsListUseCase provideGetColorSlotsList(UseCasesModule instance,
      Context context, SharedPreferencesUtils sharedPreferencesUtils, Gson gson) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetColorSlotsList(context, sharedPreferencesUtils, gson));
  }
}
