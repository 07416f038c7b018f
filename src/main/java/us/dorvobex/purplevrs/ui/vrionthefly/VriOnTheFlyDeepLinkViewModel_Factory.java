/*
 * Creates the deep-link view model from its two use cases. get() takes one SetupVriToolsUseCase
 * and one ConvertLinkToTokenUseCase from their providers and passes them to newInstance, which
 * calls the constructor. create() wraps providers that are already built, and newInstance() builds
 * the view model directly from use cases that are already available.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

/**
 * Builds VriOnTheFlyDeepLinkViewModel from the VRI tools setup and link-to-token use cases.
 */
public final class VriOnTheFlyDeepLinkViewModel_Factory implements Factory<VriOnTheFlyDeepLinkViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider;

  public VriOnTheFlyDeepLinkViewModel_Factory(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.convertLinkToTokenUseCaseProvider = convertLinkToTokenUseCaseProvider;
  }

  @Override
  public VriOnTheFlyDeepLinkViewModel get() {
    // Nothing is cached here, so every get() builds a new view model from whatever instances the
    // two bindings return at that moment.
    return newInstance(setupVriToolsUseCaseProvider.get(), convertLinkToTokenUseCaseProvider.get());
  }

  public static VriOnTheFlyDeepLinkViewModel_Factory create(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    return new VriOnTheFlyDeepLinkViewModel_Factory(setupVriToolsUseCaseProvider, convertLinkToTokenUseCaseProvider);
  }

  public static VriOnTheFlyDeepLinkViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase,
      ConvertLinkToTokenUseCase convertLinkToTokenUseCase) {
    // The arguments go in the constructor's order: the setup use case first, then the
    // link-to-token use case.
    return new VriOnTheFlyDeepLinkViewModel(setupVriToolsUseCase, convertLinkToTokenUseCase);
  }
}
