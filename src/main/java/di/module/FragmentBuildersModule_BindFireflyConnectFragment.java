package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.fireflyconnect.FireflyConnectFragment;

/**
 * Registers a child injector for FireflyConnectFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindFireflyConnectFragment {

    private FragmentBuildersModule_BindFireflyConnectFragment() {}

    /**
     * Adds the FireflyConnectFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(FireflyConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FireflyConnectFragmentSubcomponent.Factory builder);

    /**
     * Without modules of its own, this subcomponent resolves each FireflyConnectFragment
     * dependency from the parent graph.
     */
    @Subcomponent
    public interface FireflyConnectFragmentSubcomponent extends AndroidInjector<FireflyConnectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FireflyConnectFragment> {
        }

    }
}
