/*
 * Provides the IDeviceAudioRepository, which RepositoryModule builds from four inputs: an
 * ISDKManager, an Android Context, a UsbDeviceAttachReceiver and an ISettingsRepository. The
 * constructor and create() only store the module and the four providers. On get(), each provider
 * is resolved in that argument order and the values go to the static method. That method calls the
 * module and throws a NullPointerException if it returns null. Here the SDK manager comes first,
 * ahead of the context.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IDeviceAudioRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.util.UsbDeviceAttachReceiver;

public final class RepositoryModule_ProvideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IDeviceAudioRepository> {
  private final RepositoryModule module;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UsbDeviceAttachReceiver> usbDeviceAttachReceiverProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(
      RepositoryModule module, Provider<ISDKManager> sdkManagerProvider,
      Provider<Context> contextProvider,
      Provider<UsbDeviceAttachReceiver> usbDeviceAttachReceiverProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.sdkManagerProvider = sdkManagerProvider;
    this.contextProvider = contextProvider;
    this.usbDeviceAttachReceiverProvider = usbDeviceAttachReceiverProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IDeviceAudioRepository get() {
    // Arguments are evaluated left to right: sdkManager, then the context, then the USB receiver,
    // then settings. All four are resolved before the module runs, so a provider that throws
    // prevents the module call.
    return provideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralRelease(module, sdkManagerProvider.get(), contextProvider.get(), usbDeviceAttachReceiverProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralReleaseFactory create(
      RepositoryModule module, Provider<ISDKManager> sdkManagerProvider,
      Provider<Context> contextProvider,
      Provider<UsbDeviceAttachReceiver> usbDeviceAttachReceiverProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralReleaseFactory(module, sdkManagerProvider, contextProvider, usbDeviceAttachReceiverProvider, settingsRepositoryProvider);
  }

  /**
   * Callable without a factory when the caller already has all four values.
   */
  public static IDeviceAudioRepository provideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralRelease(
      RepositoryModule instance, ISDKManager sdkManager, Context context,
      UsbDeviceAttachReceiver usbDeviceAttachReceiver,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideDeviceAudioRepository$purpleVrsMobile_phoenixGeneralRelease(sdkManager, context, usbDeviceAttachReceiver, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
