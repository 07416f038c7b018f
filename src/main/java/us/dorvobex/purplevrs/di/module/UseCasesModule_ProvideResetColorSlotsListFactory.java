/*
 * Supplies ResetColorSlotsListUseCase instances. The factory holds providers for an Android
 * Context, SharedPreferencesUtils and Gson; each get() resolves the three and passes them to
 * UseCasesModule.provideResetColorSlotsList, whose name lacks the UseCase suffix its return type
 * carries. A static helper wraps that call and rejects a null result.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase;

public final class UseCasesModule_ProvideResetColorSlotsListFactory implements Factory<ResetColorSlotsListUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Provider for the SharedPreferencesUtils helper, second in every parameter list of this class,
   * between Context and Gson.
   */
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> gsonProvider;

  public UseCasesModule_ProvideResetColorSlotsListFactory(UseCasesModule module,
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
    // Context, preferences helper and Gson are fetched in that order on each call; no value is
    // kept between calls.
    return provideResetColorSlotsList(module, contextProvider.get(), sharedPreferencesUtilsProvider.get(), gsonProvider.get());
  }

  public static UseCasesModule_ProvideResetColorSlotsListFactory create(UseCasesModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new UseCasesModule_ProvideResetColorSlotsListFactory(module, contextProvider, sharedPreferencesUtilsProvider, gsonProvider);
  }

  public static ResetColorSlotsListUseCase provideResetColorSlotsList(UseCasesModule instance,
      Context context, SharedPreferencesUtils sharedPreferencesUtils, Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResetColorSlotsList(context, sharedPreferencesUtils, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
