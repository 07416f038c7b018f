package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment;

/**
 * Registers a child injector for QrCodeResultTimerDialogFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindQrCodeResultTimerDialogFragment {

    private FragmentBuildersModule_BindQrCodeResultTimerDialogFragment() {}

    /**
     * Adds the QrCodeResultTimerDialogFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeResultTimerDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeResultTimerDialogFragmentSubcomponent.Factory builder);

    /**
     * Lookup uses the exact runtime class, so subclasses of QrCodeResultTimerDialogFragment need
     * their own map entries.
     */
    @Subcomponent
    public interface QrCodeResultTimerDialogFragmentSubcomponent extends AndroidInjector<QrCodeResultTimerDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeResultTimerDialogFragment> {
        }

    }
}
