/*
 * Builds an IIncomingCallHandler from six inputs and passes them to SIPModule's incoming-call
 * provide method: the GeneralConfig, a Context, the user repository, the SDK manager, the SIP
 * registration manager and the contact repository. Its product is itself an input to the call
 * manager factory, so one call manager request can run this whole chain. The factory stores only
 * the module and the six providers. On every get it resolves them all before the module runs.
 */
package di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseFactory implements Factory<IIncomingCallHandler> {
  private final SIPModule module;

  /**
   * Config is the first argument here, while the call manager factory takes its context first.
   * Each factory follows its own module method's parameter order.
   */
  private final Provider<GeneralConfig> configProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  /**
   * Among the SIP factories here, only this handler takes a contact repository. A change to this
   * provider reaches the call manager only through the handler it receives.
   */
  private final Provider<IContactRepository> contactRepositoryProvider;

  public SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(
      SIPModule module, Provider<GeneralConfig> configProvider,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public IIncomingCallHandler get() {
    // The six lookups happen in argument order, config first and contact repository last. Any
    // exception stops the chain before the later providers or the module run.
    return provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionRelease(module, configProvider.get(), contextProvider.get(), userRepositoryProvider.get(), sdkManagerProvider.get(), sipRegistrationManagerProvider.get(), contactRepositoryProvider.get());
  }

  public static SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseFactory create(
      SIPModule module, Provider<GeneralConfig> configProvider,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider,
      Provider<IContactRepository> contactRepositoryProvider) {
    return new SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionReleaseFactory(module, configProvider, contextProvider, userRepositoryProvider, sdkManagerProvider, sipRegistrationManagerProvider, contactRepositoryProvider);
  }

  public static IIncomingCallHandler provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionRelease(
      SIPModule instance, GeneralConfig config, Context context,
      IUserRepository userRepository, ISDKManager sdkManager,
      ISIPRegistrationManager sipRegistrationManager,
      IContactRepository contactRepository) {
    // A null handler from the module is turned into a NullPointerException, so the call manager
    // never receives a null handler through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralProductionRelease(config, context, userRepository, sdkManager, sipRegistrationManager, contactRepository));
  }
}
