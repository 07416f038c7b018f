/*
 * Dagger factory for GetCurrentLocation. Each get() call asks the Context provider for a value and
 * passes it to newInstance, which can also be called directly with a Context.
 */
package usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentLocation_Factory implements Factory<GetCurrentLocation> {
  private final Provider<Context> contextProvider;

  public GetCurrentLocation_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCurrentLocation get() {
    return newInstance(contextProvider.get());
  }

  public static GetCurrentLocation_Factory create(Provider<Context> contextProvider) {
    return new GetCurrentLocation_Factory(contextProvider);
  }

  public static GetCurrentLocation newInstance(Context context) {
    return new GetCurrentLocation(context);
  }
}
