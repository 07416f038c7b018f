/*
 * Enters AddEditContactFragment into the dagger.android injector map, pointing its class key at
 * the factory for AddEditContactFragmentSubcomponent, which injects the fragment's fields.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;

@dagger.Module(
        subcomponents = FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAddEditContactFragment {

    private FragmentBuildersModule_BindAddEditContactFragment() {}

    /**
     * This method has no body and is never called by app code; Dagger reads it to add the
     * class-key entry to the map.
     */
    @Binds
    @IntoMap
    @ClassKey(AddEditContactFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddEditContactFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AddEditContactFragmentSubcomponent extends AndroidInjector<AddEditContactFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddEditContactFragment> {
        }

    }
}
