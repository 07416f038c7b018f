/*
 * Produces GetChatPreviewLinesOptionsUseCase for Dagger by forwarding a provided Context to
 * UseCasesModule on each get() call.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.settings.GetChatPreviewLinesOptionsUseCase;

public final class UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory implements Factory<GetChatPreviewLinesOptionsUseCase> {
  /**
   * The module's instance method does the actual construction. If this field is null, get() fails
   * with NullPointerException when it makes that call.
   */
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  public UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetChatPreviewLinesOptionsUseCase get() {
    // The Context provider is consulted anew on every call, and no use case instance is reused by
    // this class.
    return provideGetChatPreviewLinesOptionsUseCase(module, contextProvider.get());
  }

  public static UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider) {
    return new UseCasesModule_ProvideGetChatPreviewLinesOptionsUseCaseFactory(module, contextProvider);
  }

  public static GetChatPreviewLinesOptionsUseCase provideGetChatPreviewLinesOptionsUseCase(
      UseCasesModule instance, Context context) {
    // Guards against a null return, which checkNotNullFromProvides turns into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatPreviewLinesOptionsUseCase(context));
  }
}
