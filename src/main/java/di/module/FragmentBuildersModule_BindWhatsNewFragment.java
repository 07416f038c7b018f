/*
 * Makes WhatsNewFragment injectable. The module declares a subcomponent for the fragment, and the
 * binding method maps the fragment's class to that subcomponent's Factory.
 */
package di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;

/**
 * This is necessary as Dagger2 requires a module to create subcomponents.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindWhatsNewFragment {
    private FragmentBuildersModule_BindWhatsNewFragment() {}

    @Subcomponent
    public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {
        }
    }

    /**
     * The ClassKey must be the fragment's own class, because dagger.android looks the factory up
     * by the runtime class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatsNewFragmentSubcomponent.Factory factory);
}
