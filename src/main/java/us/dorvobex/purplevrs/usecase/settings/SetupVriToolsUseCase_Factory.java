/*
 * Supplies SetupVriToolsUseCase objects to the injector: create wraps a SharedPreferencesUtils
 * provider, get takes a value from it, and newInstance passes that value to the constructor.
 * Callers that already hold the preferences object can use newInstance directly.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.common.SharedPreferencesUtils;

public final class SetupVriToolsUseCase_Factory implements Factory<SetupVriToolsUseCase> {
  private final Provider<SharedPreferencesUtils> prefsProvider;

  public SetupVriToolsUseCase_Factory(Provider<SharedPreferencesUtils> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetupVriToolsUseCase get() {
    // Each call builds a new use case instead of caching one.
    return newInstance(prefsProvider.get());
  }

  public static SetupVriToolsUseCase_Factory create(
      Provider<SharedPreferencesUtils> prefsProvider) {
    return new SetupVriToolsUseCase_Factory(prefsProvider);
  }

  public static SetupVriToolsUseCase newInstance(SharedPreferencesUtils prefs) {
    return new SetupVriToolsUseCase(prefs);
  }
}
