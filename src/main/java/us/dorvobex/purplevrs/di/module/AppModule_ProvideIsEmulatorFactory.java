/*
 * Supplies the module's emulator flag as a boxed Boolean, calling AppModule.provideIsEmulator()
 * each time get() runs.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIsEmulatorFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideIsEmulatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsEmulator(module);
  }

  public static AppModule_ProvideIsEmulatorFactory create(AppModule module) {
    return new AppModule_ProvideIsEmulatorFactory(module);
  }

  // Returns a primitive boolean, so no null check is needed, and get() autoboxes it.
  public static boolean provideIsEmulator(AppModule instance) {
    return instance.provideIsEmulator();
  }
}
