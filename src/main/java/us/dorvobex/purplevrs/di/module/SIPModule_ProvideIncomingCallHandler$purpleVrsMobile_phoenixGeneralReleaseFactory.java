/*
 * Supplies an IIncomingCallHandler on demand. It resolves five dependencies from their providers
 * and passes them, with a SIPModule instance, to that module's provide method. Construction only
 * stores the module and the providers, so no dependency is resolved until get() runs. Every get()
 * call resolves them again and asks the module again, because the class keeps no handler it has
 * built. A null result from the module is turned into a NullPointerException instead of being
 * returned.
 */
package us.dorvobex.purplevrs.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IIncomingCallHandler;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.GeneralConfig;

public final class SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseFactory implements Factory<IIncomingCallHandler> {
    /**
     * Module whose provide method builds the handler; the factory adds only the dependency lookup
     * and the null check around it.
     */
    private final SIPModule module;

    private final Provider<GeneralConfig> configProvider;

    private final Provider<Context> contextProvider;

    private final Provider<IUserRepository> userRepositoryProvider;

    private final Provider<ISDKManager> sdkManagerProvider;

    private final Provider<IContactRepository> contactRepositoryProvider;

    public SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseFactory(SIPModule module, Provider<GeneralConfig> configProvider, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IContactRepository> contactRepositoryProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sdkManagerProvider = sdkManagerProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
    }

    @Override
    public IIncomingCallHandler get() {
        // Providers are queried in argument order: config, context, user repository, SDK manager,
        // then contact repository. A provider that throws ends the build before the module is
        // called.
        return provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralRelease(module, configProvider.get(), contextProvider.get(), userRepositoryProvider.get(), sdkManagerProvider.get(), contactRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor. It checks nothing, so a null provider only fails
     * later, when get() dereferences it.
     */
    public static SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseFactory create(SIPModule module, Provider<GeneralConfig> configProvider, Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider, Provider<ISDKManager> sdkManagerProvider, Provider<IContactRepository> contactRepositoryProvider) {
        return new SIPModule_ProvideIncomingCallHandler$purpleVrsMobile_phoenixGeneralReleaseFactory(module, configProvider, contextProvider, userRepositoryProvider, sdkManagerProvider, contactRepositoryProvider);
    }

    /**
     * Lets callers that already hold resolved values build the handler without a factory. The
     * checkNotNull wrapper means a module that returns null raises a NullPointerException with the
     * quoted message, instead of handing null to the caller.
     */
    public static IIncomingCallHandler provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralRelease(SIPModule instance, GeneralConfig config, Context context, IUserRepository userRepository, ISDKManager sdkManager, IContactRepository contactRepository) {
        return Preconditions.checkNotNull(instance.provideIncomingCallHandler$purpleVrsMobile_phoenixGeneralRelease(config, context, userRepository, sdkManager, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
