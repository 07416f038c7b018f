/*
 * Builds PreferredVideoCodecViewModel instances for Dagger from a single
 * PreferredVideoCodecInteractor provider. get resolves the provider on each call and hands the
 * value to newInstance, so every get returns a new view model.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.PreferredVideoCodecInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferredVideoCodecViewModel_Factory implements Factory<PreferredVideoCodecViewModel> {
  // Only the provider is kept. The interactor is fetched on each get, so whether view models share
  // it depends on how it is bound.
  private final Provider<PreferredVideoCodecInteractor> preferredVideoCodecInteractorProvider;

  public PreferredVideoCodecViewModel_Factory(
      Provider<PreferredVideoCodecInteractor> preferredVideoCodecInteractorProvider) {
    this.preferredVideoCodecInteractorProvider = preferredVideoCodecInteractorProvider;
  }

  @Override
  public PreferredVideoCodecViewModel get() {
    return newInstance(preferredVideoCodecInteractorProvider.get());
  }

  public static PreferredVideoCodecViewModel_Factory create(
      Provider<PreferredVideoCodecInteractor> preferredVideoCodecInteractorProvider) {
    return new PreferredVideoCodecViewModel_Factory(preferredVideoCodecInteractorProvider);
  }

  public static PreferredVideoCodecViewModel newInstance(
      PreferredVideoCodecInteractor preferredVideoCodecInteractor) {
    return new PreferredVideoCodecViewModel(preferredVideoCodecInteractor);
  }
}
