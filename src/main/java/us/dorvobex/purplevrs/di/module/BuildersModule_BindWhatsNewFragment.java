/*
 * Binds an injection subcomponent for WhatsNewFragment into the class-keyed injector map. When the
 * fragment asks to be injected, the subcomponent factory is looked up by its class and used.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class BuildersModule_BindWhatsNewFragment {
    private BuildersModule_BindWhatsNewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WhatsNewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WhatsNewFragmentSubcomponent.Factory builder);

    /**
     * Members of the fragment are injected from bindings visible to this subcomponent and its
     * parent.
     */
    @Subcomponent
    public interface WhatsNewFragmentSubcomponent extends AndroidInjector<WhatsNewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {}
    }
}
