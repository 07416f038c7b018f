package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;

/**
 * Registers a child injector for LabsFeaturesListFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindLabsFeaturesListFragment {

    private FragmentBuildersModule_BindLabsFeaturesListFragment() {}

    /**
     * Adds the LabsFeaturesListFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(LabsFeaturesListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabsFeaturesListFragmentSubcomponent.Factory builder);

    /**
     * With no modules listed, every dependency of LabsFeaturesListFragment must already be bound
     * in the parent component.
     */
    @Subcomponent
    public interface LabsFeaturesListFragmentSubcomponent extends AndroidInjector<LabsFeaturesListFragment> {
        /**
         * Bound into the map as the injector factory for this fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LabsFeaturesListFragment> {
        }

    }
}
