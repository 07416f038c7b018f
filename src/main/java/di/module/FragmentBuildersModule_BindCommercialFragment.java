package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.commercial.CommercialFragment;

/**
 * Registers a child injector for CommercialFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindCommercialFragment {

    /**
     * The class is never created. Dagger reads the annotations only.
     */
    private FragmentBuildersModule_BindCommercialFragment() {}

    /**
     * Adds the CommercialFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(CommercialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommercialFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent is built for each CommercialFragment injection, and it inherits the parent
     * component's bindings.
     */
    @Subcomponent
    public interface CommercialFragmentSubcomponent extends AndroidInjector<CommercialFragment> {
        /**
         * This factory is stored under the CommercialFragment key. A type mismatch leaves that
         * fragment uninjectable.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommercialFragment> {
        }

    }
}
