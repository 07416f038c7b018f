/*
 * Declares a Dagger subcomponent that injects PlaceDetailsFragment, and registers that
 * subcomponent's factory in the class-keyed injector map. dagger.android then finds the factory by
 * the fragment's runtime class when the fragment requests injection.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.placedetails.PlaceDetailsFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent.class)
public abstract class BuildersModule_BindPlaceDetailsFragment {
    private BuildersModule_BindPlaceDetailsFragment() {}

    /**
     * Puts the factory in the map under the fragment's class key; Dagger rejects a second entry
     * with the same key.
     */
    @Binds
    @IntoMap
    @ClassKey(PlaceDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PlaceDetailsFragmentSubcomponent extends AndroidInjector<PlaceDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlaceDetailsFragment> {}
    }
}
