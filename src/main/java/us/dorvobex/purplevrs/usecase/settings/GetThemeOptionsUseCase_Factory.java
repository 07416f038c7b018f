/*
 * Supplies GetThemeOptionsUseCase instances for Dagger, each built with an Android Context
 * obtained from a stored provider.
 */
package us.dorvobex.purplevrs.usecase.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetThemeOptionsUseCase_Factory implements Factory<GetThemeOptionsUseCase> {
  private final Provider<Context> appContextProvider;

  public GetThemeOptionsUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetThemeOptionsUseCase get() {
    // A new use case is made on every call, with the Context requested from the provider each
    // time.
    return newInstance(appContextProvider.get());
  }

  public static GetThemeOptionsUseCase_Factory create(Provider<Context> appContextProvider) {
    return new GetThemeOptionsUseCase_Factory(appContextProvider);
  }

  public static GetThemeOptionsUseCase newInstance(Context appContext) {
    return new GetThemeOptionsUseCase(appContext);
  }
}
