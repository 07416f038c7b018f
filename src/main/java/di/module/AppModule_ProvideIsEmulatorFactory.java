/*
 * Exposes the boolean from AppModule.provideIsEmulator as a Boolean binding; get() autoboxes the
 * primitive, and no null check is made because a primitive result cannot be null.
 */
package di.module;

import dagger.internal.Factory;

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

  public static boolean provideIsEmulator(AppModule instance) {
    return instance.provideIsEmulator();
  }
}
