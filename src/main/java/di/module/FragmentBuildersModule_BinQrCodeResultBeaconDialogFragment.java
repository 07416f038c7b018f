/*
 * Registers QrCodeResultBeaconDialogFragment with dagger.android: the Binds method adds its
 * subcomponent factory to the injector map under the fragment's class key. The subcomponent that
 * factory creates performs the dialog fragment's field injection.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment {

    private FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment() {}

    /**
     * The key is the exact fragment class; dagger.android looks up by the instance's runtime
     * class, so subclasses of this dialog fragment are not covered by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeResultBeaconDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultBeaconDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface QrCodeResultBeaconDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultBeaconDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeResultBeaconDialogFragment> {
        }

    }
}
