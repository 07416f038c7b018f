/*
 * Supplies GetAppLanguagesUseCase instances for Dagger, each built with an Android Context taken
 * from a stored provider when get() is called.
 */
package us.dorvobex.purplevrs.usecase.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppLanguagesUseCase_Factory implements Factory<GetAppLanguagesUseCase> {
  private final Provider<Context> appContextProvider;

  public GetAppLanguagesUseCase_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GetAppLanguagesUseCase get() {
    return newInstance(appContextProvider.get());
  }

  public static GetAppLanguagesUseCase_Factory create(Provider<Context> appContextProvider) {
    return new GetAppLanguagesUseCase_Factory(appContextProvider);
  }

  /**
   * Takes the Context directly, bypassing the provider, and the use case receives exactly the
   * object passed here.
   */
  public static GetAppLanguagesUseCase newInstance(Context appContext) {
    return new GetAppLanguagesUseCase(appContext);
  }
}
