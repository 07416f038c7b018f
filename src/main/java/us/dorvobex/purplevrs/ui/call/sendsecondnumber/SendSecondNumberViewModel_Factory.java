/*
 * Builds a SendSecondNumberViewModel from the application Context alone. create stores the
 * provider, and get() fetches a Context and passes it through newInstance to the constructor,
 * giving a new view model on every call.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSecondNumberViewModel_Factory implements Factory<SendSecondNumberViewModel> {
  private final Provider<Context> appContextProvider;

  public SendSecondNumberViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SendSecondNumberViewModel get() {
    return newInstance(appContextProvider.get());}

  public static SendSecondNumberViewModel_Factory create(Provider<Context> appContextProvider) {
    return new SendSecondNumberViewModel_Factory(appContextProvider);
  }

  /**
   * Static entry point for building the view model when a Context is already at hand.
   */
  public static SendSecondNumberViewModel newInstance(Context appContext) {
    return new SendSecondNumberViewModel(appContext);
  }
}
