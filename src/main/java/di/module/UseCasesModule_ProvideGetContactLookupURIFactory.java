/*
 * Supplies GetContactLookupURI by passing a Context, taken from its provider, to UseCasesModule's
 * provide method whenever get() is called.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;

public final class UseCasesModule_ProvideGetContactLookupURIFactory implements Factory<GetContactLookupURI> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetContactLookupURIFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetContactLookupURI get() {
    // Every call fetches the Context again and invokes the module anew. This class keeps no
    // instance between calls.
    return provideGetContactLookupURI(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetContactLookupURIFactory create(UseCasesModule module,
      Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetContactLookupURIFactory(module, contextProvider);
  }

  public static GetContactLookupURI provideGetContactLookupURI(UseCasesModule instance,
      Context context) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContactLookupURI(context));
  }
}
