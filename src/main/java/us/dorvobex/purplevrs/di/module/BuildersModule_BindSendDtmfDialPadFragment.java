/*
 * Binds an injection subcomponent for SendDtmfDialPadFragment into the class-keyed AndroidInjector
 * factory map. When the fragment requests injection, the map lookup by its class returns this
 * factory, which creates a subcomponent for that instance and fills its @Inject members.
 */
package us.dorvobex.purplevrs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;

/**
 * This module maps the Fragment to an Injector.Factory.
 */
@dagger.Module(subcomponents = BuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent.class)
public abstract class BuildersModule_BindSendDtmfDialPadFragment {
    private BuildersModule_BindSendDtmfDialPadFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SendDtmfDialPadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SendDtmfDialPadFragmentSubcomponent.Factory builder);

    /**
     * The Factory inside receives the fragment instance and returns this subcomponent.
     */
    @Subcomponent
    public interface SendDtmfDialPadFragmentSubcomponent extends AndroidInjector<SendDtmfDialPadFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendDtmfDialPadFragment> {}
    }
}
