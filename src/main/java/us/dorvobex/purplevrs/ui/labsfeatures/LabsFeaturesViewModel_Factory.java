/*
 * Creates a LabsFeaturesViewModel from a Context. get() asks the single Provider for a Context and
 * passes it to newInstance, which calls the constructor, so every get() builds a new view model.
 * create and the public constructor build the same factory.
 */
package us.dorvobex.purplevrs.ui.labsfeatures;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LabsFeaturesViewModel_Factory implements Factory<LabsFeaturesViewModel> {
  private final Provider<Context> appContextProvider;

  public LabsFeaturesViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LabsFeaturesViewModel get() {
    return newInstance(appContextProvider.get());
  }

  public static LabsFeaturesViewModel_Factory create(Provider<Context> appContextProvider) {
    return new LabsFeaturesViewModel_Factory(appContextProvider);
  }

  public static LabsFeaturesViewModel newInstance(Context appContext) {
    return new LabsFeaturesViewModel(appContext);
  }
}
