package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment;

/**
 * Registers a child injector for QrCodeResultLocationDialogFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindQrCodeResultLocationDialogFragment {

    private FragmentBuildersModule_BindQrCodeResultLocationDialogFragment() {}

    /**
     * Adds the QrCodeResultLocationDialogFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeResultLocationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultLocationDialogFragmentSubcomponent.Factory builder);

    /**
     * Each QrCodeResultLocationDialogFragment injection builds a new subcomponent backed only by
     * parent component bindings.
     */
    @Subcomponent
    public interface QrCodeResultLocationDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultLocationDialogFragment> {
        /**
         * create binds the dialog fragment instance into that subcomponent's graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeResultLocationDialogFragment> {
        }

    }
}
