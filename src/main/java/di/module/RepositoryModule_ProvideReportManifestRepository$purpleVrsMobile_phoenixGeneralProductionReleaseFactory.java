/*
 * Supplies an IReportManifestRepository to the Dagger graph. Each get() reads a Context and then a
 * Gson from their providers and passes both, with the module, to the static provide method. That
 * method calls the module's method of the same name and checks the result with
 * Preconditions.checkNotNullFromProvides, so a null result fails with an exception. The factory
 * stores no repository, so each get() calls the module again.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IReportManifestRepository;

/**
 * Dagger factory for IReportManifestRepository, built from the module method with the context and
 * Gson.
 */
public final class RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IReportManifestRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IReportManifestRepository get() {
    // Both providers are asked on every call; the factory holds only the providers, never their
    // values.
    return provideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionRelease(module, contextProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, contextProvider, gsonProvider);
  }

  public static IReportManifestRepository provideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionRelease(
      RepositoryModule instance, Context context, Gson gson) {
    // Usable without a factory instance when the context and Gson are already at hand; the null
    // check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideReportManifestRepository$purpleVrsMobile_phoenixGeneralProductionRelease(context, gson));
  }
}
