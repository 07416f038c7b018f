package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment;

/**
 * Registers a child injector for VriOnTheFlyDeepLinkFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment {

    /**
     * Never instantiated; the module holds only the abstract binding and the subcomponent
     * declaration.
     */
    private FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment() {}

    /**
     * Adds the VriOnTheFlyDeepLinkFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(VriOnTheFlyDeepLinkFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VriOnTheFlyDeepLinkFragmentSubcomponent.Factory builder);

    /**
     * A VriOnTheFlyDeepLinkFragment is injected through this child component, so it can use
     * bindings from its parent component.
     */
    @Subcomponent
    public interface VriOnTheFlyDeepLinkFragmentSubcomponent extends AndroidInjector<VriOnTheFlyDeepLinkFragment> {
        /**
         * This factory is bound under VriOnTheFlyDeepLinkFragment's class key; a second entry with
         * the same key fails the build.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VriOnTheFlyDeepLinkFragment> {
        }

    }
}
