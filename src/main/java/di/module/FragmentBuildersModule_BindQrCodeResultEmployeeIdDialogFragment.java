package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;

/**
 * Registers a child injector for QrCodeResultEmployeeIdDialogFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment {

    private FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment() {}

    /**
     * Adds the QrCodeResultEmployeeIdDialogFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeResultEmployeeIdDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory builder);

    /**
     * No modules are declared, so QrCodeResultEmployeeIdDialogFragment receives only what the
     * parent component binds.
     */
    @Subcomponent
    public interface QrCodeResultEmployeeIdDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultEmployeeIdDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeResultEmployeeIdDialogFragment> {
        }

    }
}
