/*
 * Supplies QrCodeScannerViewModel instances. create, or the constructor, keeps the two use case
 * providers. Each get resolves both, the setup use case first, and hands them to newInstance, the
 * only place here that calls the view model constructor. Nothing is cached, so each get builds a
 * new view model.
 */
package us.dorvobex.purplevrs.ui.vrionthefly;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase;
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase;

/**
 * Builds QrCodeScannerViewModel from the VRI tools setup and link-to-token use cases.
 */
public final class QrCodeScannerViewModel_Factory implements Factory<QrCodeScannerViewModel> {
  private final Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider;

  private final Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider;

  public QrCodeScannerViewModel_Factory(Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    this.setupVriToolsUseCaseProvider = setupVriToolsUseCaseProvider;
    this.convertLinkToTokenUseCaseProvider = convertLinkToTokenUseCaseProvider;
  }

  @Override
  public QrCodeScannerViewModel get() {
    return newInstance(setupVriToolsUseCaseProvider.get(), convertLinkToTokenUseCaseProvider.get());
  }

  public static QrCodeScannerViewModel_Factory create(
      Provider<SetupVriToolsUseCase> setupVriToolsUseCaseProvider,
      Provider<ConvertLinkToTokenUseCase> convertLinkToTokenUseCaseProvider) {
    return new QrCodeScannerViewModel_Factory(setupVriToolsUseCaseProvider, convertLinkToTokenUseCaseProvider);
  }

  /**
   * Usable without providers when both use cases are already at hand; the argument order must
   * match the view model constructor.
   */
  public static QrCodeScannerViewModel newInstance(SetupVriToolsUseCase setupVriToolsUseCase,
      ConvertLinkToTokenUseCase convertLinkToTokenUseCase) {
    return new QrCodeScannerViewModel(setupVriToolsUseCase, convertLinkToTokenUseCase);
  }
}
