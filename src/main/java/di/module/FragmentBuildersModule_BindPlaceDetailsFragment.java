package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ui.placedetails.PlaceDetailsFragment;

/**
 * Registers a child injector for PlaceDetailsFragment, giving it access to parent component bindings.
 */
@dagger.Module(
        subcomponents = FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindPlaceDetailsFragment {

    /**
     * Dagger never needs an instance of this module.
     */
    private FragmentBuildersModule_BindPlaceDetailsFragment() {}

    /**
     * Adds the PlaceDetailsFragment injector factory to the class-keyed map used at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(PlaceDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceDetailsFragmentSubcomponent.Factory builder);

    /**
     * Lookup is by exact runtime class, so only PlaceDetailsFragment itself, not a subclass, finds
     * this injector.
     */
    @Subcomponent
    public interface PlaceDetailsFragmentSubcomponent extends AndroidInjector<PlaceDetailsFragment> {
        /**
         * Receives the fragment and binds it into this graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlaceDetailsFragment> {
        }

    }
}
