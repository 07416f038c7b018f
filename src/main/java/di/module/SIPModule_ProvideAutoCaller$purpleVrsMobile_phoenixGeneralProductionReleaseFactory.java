/*
 * Returns an AutoCaller from SIPModule's no-argument provide method. There are no dependencies to
 * resolve, so create needs only the module, and each get calls the module again.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import us.dorvobex.purplevrs.tools.AutoCaller;

public final class SIPModule_ProvideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<AutoCaller> {
  private final SIPModule module;

  public SIPModule_ProvideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(SIPModule module) {
    this.module = module;
  }

  @Override
  public AutoCaller get() {
    return provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionRelease(module);
  }

  public static SIPModule_ProvideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module) {
    return new SIPModule_ProvideAutoCaller$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module);
  }

  public static AutoCaller provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance) {
    // With no inputs, whether callers share one AutoCaller rests entirely on the module or outer
    // scoping. A null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoCaller$purpleVrsMobile_phoenixGeneralProductionRelease());
  }
}
