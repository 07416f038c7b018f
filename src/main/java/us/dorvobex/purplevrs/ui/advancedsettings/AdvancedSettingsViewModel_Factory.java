/*
 * Builds AdvancedSettingsViewModel instances for the dependency graph. get() asks the interactor
 * provider for a value on every call and passes it to newInstance, so each call creates a new view
 * model. create wraps a provider, and newInstance lets callers supply the interactor directly.
 */
package us.dorvobex.purplevrs.ui.advancedsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor;

public final class AdvancedSettingsViewModel_Factory implements Factory<AdvancedSettingsViewModel> {
  private final Provider<CodecSettingsInteractor> codecSettingsInteractorProvider;

  public AdvancedSettingsViewModel_Factory(
      Provider<CodecSettingsInteractor> codecSettingsInteractorProvider) {
    this.codecSettingsInteractorProvider = codecSettingsInteractorProvider;
  }

  @Override
  public AdvancedSettingsViewModel get() {
    // No caching happens here; any sharing of the interactor comes from the provider's scope.
    return newInstance(codecSettingsInteractorProvider.get());
  }

  public static AdvancedSettingsViewModel_Factory create(
      Provider<CodecSettingsInteractor> codecSettingsInteractorProvider) {
    return new AdvancedSettingsViewModel_Factory(codecSettingsInteractorProvider);
  }

  public static AdvancedSettingsViewModel newInstance(
      CodecSettingsInteractor codecSettingsInteractor) {
    return new AdvancedSettingsViewModel(codecSettingsInteractor);
  }
}
