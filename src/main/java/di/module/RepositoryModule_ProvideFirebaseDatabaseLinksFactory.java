/*
 * Wraps the module's provideFirebaseDatabaseLinks() as a factory with no other dependencies, so
 * its result depends only on the module instance.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

/**
 * Dagger factory for the map of environment code to feature-config database link.
 */
public final class RepositoryModule_ProvideFirebaseDatabaseLinksFactory implements Factory<Map<String, String>> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideFirebaseDatabaseLinksFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    return provideFirebaseDatabaseLinks(module);
  }

  public static RepositoryModule_ProvideFirebaseDatabaseLinksFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideFirebaseDatabaseLinksFactory(module);
  }

  public static Map<String, String> provideFirebaseDatabaseLinks(RepositoryModule instance) {
    // A null map from the module raises NullPointerException here rather than being handed on as a
    // binding value.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabaseLinks());
  }
}
