/*
 * Builds a ResetColorSlotsListUseCase from an Android Context, a SharedPreferencesUtils and a Gson
 * instance, each pulled from its provider when get() is called. The constructor and create() only
 * record the module and the three providers. Every get() fetches all three values again and asks
 * the module for a new result, with no caching here. The static provide method performs the module
 * call and null check for callers that already hold the dependencies.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;

@SuppressWarnings("unchecked")
public final class UseCasesModule_ProvideResetColorSlotsListFactory
    implements Factory<ResetColorSlotsListUseCase> {
  /**
   * Module holding provideResetColorSlotsList, which does the real construction.
   */
  private final UseCasesModule module;

  /**
   * Deferred so the Context is obtained only at get() time, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideResetColorSlotsListFactory(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResetColorSlotsListUseCase get() {
    // The context is fetched first, then the preferences helper, then Gson, matching the module
    // method's parameter order.
    return provideResetColorSlotsList(
        module, contextProvider.get(), sharedPreferencesUtilsProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideResetColorSlotsListFactory create(
      UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideResetColorSlotsListFactory(
        module, contextProvider, sharedPreferencesUtilsProvider, gsonProvider);
  }

  public static ResetColorSlotsListUseCase provideResetColorSlotsList(
      UseCasesModule instance,
      Context context,
      SharedPreferencesUtils sharedPreferencesUtils,
      Gson gson) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideResetColorSlotsList(context, sharedPreferencesUtils, gson));
  }
}
