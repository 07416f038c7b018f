/*
 * Builds IgnoreBatteryOptViewModel instances from a provider of the application Context. get
 * fetches a Context and passes it to newInstance, which calls the constructor, so each get returns
 * a new view model; create is a static shorthand for the constructor.
 */
package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IgnoreBatteryOptViewModel_Factory implements Factory<IgnoreBatteryOptViewModel> {
  private final Provider<Context> appContextProvider;

  public IgnoreBatteryOptViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IgnoreBatteryOptViewModel get() {
    return newInstance(appContextProvider.get());
  }

  public static IgnoreBatteryOptViewModel_Factory create(Provider<Context> appContextProvider) {
    return new IgnoreBatteryOptViewModel_Factory(appContextProvider);
  }

  public static IgnoreBatteryOptViewModel newInstance(Context appContext) {
    return new IgnoreBatteryOptViewModel(appContext);
  }
}
