package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment;

/**
 * Registers a child injector for QrCodeResultPinCodeDialogFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment {

    /**
     * Not instantiable because nothing here needs a module instance.
     */
    private FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment() {}

    /**
     * Adds the QrCodeResultPinCodeDialogFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeResultPinCodeDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultPinCodeDialogFragmentSubcomponent.Factory builder);

    /**
     * Registering QrCodeResultPinCodeDialogFragment under another module too would duplicate the
     * map key and fail the build.
     */
    @Subcomponent
    public interface QrCodeResultPinCodeDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultPinCodeDialogFragment> {
        /**
         * The fragment passed to create becomes a binding within this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeResultPinCodeDialogFragment> {
        }

    }
}
