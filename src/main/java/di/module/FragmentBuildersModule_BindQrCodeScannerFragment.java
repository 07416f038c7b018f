package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment;

/**
 * Registers a child injector for QrCodeScannerFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindQrCodeScannerFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindQrCodeScannerFragment() {}

    /**
     * Adds the QrCodeScannerFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeScannerFragmentSubcomponent.Factory builder);

    /**
     * A QrCodeScannerFragment is injected through this child component, so it can use bindings
     * from its parent component.
     */
    @Subcomponent
    public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
        /**
         * This factory is bound under QrCodeScannerFragment's class key; a second entry with the
         * same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeScannerFragment> {
        }

    }
}
