package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.fireflytestdevcie.FireflyTestDeviceFragment;

/**
 * Registers a child injector for FireflyTestDeviceFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindFireflyTestDeviceFragment {

    private FragmentBuildersModule_BindFireflyTestDeviceFragment() {}

    /**
     * Adds the FireflyTestDeviceFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(FireflyTestDeviceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FireflyTestDeviceFragmentSubcomponent.Factory builder);

    /**
     * No modules: a FireflyTestDeviceFragment dependency the parent lacks fails the build, not
     * injection.
     */
    @Subcomponent
    public interface FireflyTestDeviceFragmentSubcomponent extends AndroidInjector<FireflyTestDeviceFragment> {
        /**
         * The fragment given to create is bound as an instance in this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FireflyTestDeviceFragment> {
        }

    }
}
